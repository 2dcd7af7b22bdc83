package injection;

import injector.Injector;

/**
 * An application that hands out the injector which fills its activities', fragments' and
 * services' members.
 */
public interface AppComponentProvider {
    Injector injector();
}
