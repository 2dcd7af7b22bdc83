/* Stand-in for Play services' BaseGmsClient as TaskHandler uses it (obfuscated in the library): connect with scopes, and the failure listener. */
package services.common;

import java.util.Set;

public abstract class ServiceClient {
    public ConnectionFailedListener failedListener;

    public abstract void connect(Object accountAccessor, Set scopes);

    public abstract Set getScopes();
}
