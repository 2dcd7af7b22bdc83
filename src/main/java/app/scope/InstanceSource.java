/*
 * Source whose get always returns the object given to its constructor.
 */
package app.scope;

public final class InstanceSource implements Source {
  public final Object instance;

  public InstanceSource(Object instance) {
    this.instance = instance;
  }

  @Override
  public final Object get() {
    return instance;
  }
}
