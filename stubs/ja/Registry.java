/* Stand-in for Firebase encoders' JSON encoder builder under its machine name: the encoder registered for each class. */
package ja;

import java.util.HashMap;
import java.util.Map;

import ia.RegistryConfig;

public final class Registry implements RegistryConfig {
    public final Map<Class, Object> encoders = new HashMap<>();

    public Registry register(Class type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
