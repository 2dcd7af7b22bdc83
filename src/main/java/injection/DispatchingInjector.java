/*
 * Injects Android objects by looking up a Provider of AndroidInjector.Factory under the runtime
 * class name of each instance, in a read-only map built at construction. The provided factory
 * creates an injector for that instance, which then performs the injection. When the exact class
 * has no binding, it walks the superclass chain, lists the supertypes that are bound, and throws
 * IllegalArgumentException naming them.
 */
package injection;

import dagger.android.AndroidInjector;
import dagger.android.InvalidInjectorBindingException;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import maps.MapBuilder;


public final class DispatchingInjector implements AndroidInjector {

  /**
   * Keys are class names from Class.getName and values are Providers of AndroidInjector.Factory.
   * The map is either empty or unmodifiable.
   */
  public final Map injectorFactories;
  
  @SuppressWarnings("unchecked")
  public DispatchingInjector() {
    this.injectorFactories = Collections.emptyMap();
  }


  @Override
  public void inject(Object instance) {

    boolean success = false;
    Class instanceClass = instance.getClass();

    // Only the exact runtime class is looked up, so a factory bound to a superclass does not match
    // here.
    Provider provider = (Provider) injectorFactories.get(instanceClass.getName());

    if(provider != null) {
      AndroidInjector.Factory factory = (AndroidInjector.Factory)provider.get();
      // A ClassCastException means the bound factory's types do not fit this instance, and it is
      // rethrown as InvalidInjectorBindingException.
      try {
        factory.create(instance).inject(instance);
        success = true;
      }
      catch (ClassCastException cause) {
        String message = String.format("%s does not implement AndroidInjector.Factory<%s>",
                factory.getClass().getCanonicalName(),
                instance.getClass().getCanonicalName());

        throw new InvalidInjectorBindingException(message, cause);
      }
    }

    if(!success) {
      List parentNames = new ArrayList();
      Class parent = instance.getClass();

      // Starts at the instance's own class and climbs to Object, collecting every class in that
      // chain that has a key in the map.
      do {
        if (injectorFactories.containsKey(parent.getName())) {
          parentNames.add(parent.getCanonicalName());
        }

        parent = parent.getSuperclass();
      }
      while(parent != null);

      String message = parentNames.isEmpty()
              ? String.format("No injector factory bound for Class<%s>", instance.getClass().getCanonicalName())
              : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes "
              + "of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?",
              instance.getClass().getCanonicalName(), parentNames);

      throw new IllegalArgumentException(message);
    }


  }


  public DispatchingInjector(MapBuilder injectorFactoriesBuilder) {
    Map merged = MapBuilder.EMPTY;
    if (!injectorFactoriesBuilder.isEmpty()) {
      // For 3 or more entries the capacity is size/0.75+1, so 4 entries give 6. Below 3 it is
      // size+1.
      int expectedSize = 0 + injectorFactoriesBuilder.size;
      // Capacity that holds the expected size at the default load factor
      Map map = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
              : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
      map.putAll(merged);
      for (Map.Entry entry : (Iterable<Map.Entry>) injectorFactoriesBuilder.entries()) {
        // Class keys are stored as their names so they match the getName lookup in inject.
        map.put(((Class) entry.getKey()).getName(), entry.getValue());
      }
      merged = Collections.unmodifiableMap(map);
    }
    this.injectorFactories = merged;
  }

}
