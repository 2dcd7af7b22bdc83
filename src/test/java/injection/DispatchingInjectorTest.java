/*
 * Checks that DispatchingInjector chooses the factory bound to the instance's exact class: a
 * Screen reaches that factory's injector, while a SubScreen, whose superclass alone is bound, is
 * rejected with IllegalArgumentException.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;

import maps.MapBuilder;

import org.junit.Test;

public class DispatchingInjectorTest {
    static class Screen {
    }

    static final class SubScreen extends Screen {
    }

    @Test
    public void injectsThroughTheFactoryBoundToTheExactClass() {
        List<Object> injected = new ArrayList<>();
        // The factory ignores its argument and returns an injector that adds each injected
        // instance to the list.
        AndroidInjector.Factory factory = instance -> injected::add;
        DispatchingInjector injector = new DispatchingInjector(new MapBuilder().put(Screen.class, (javax.inject.Provider) () -> factory));
        Screen screen = new Screen();
        injector.inject(screen);
        assertEquals(List.of(screen), injected);
        try {
            // SubScreen extends Screen but has no binding of its own, so reaching fail() would
            // mean a subclass was accepted.
            injector.inject(new SubScreen());
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("No injector factory bound for Class<injection.DispatchingInjectorTest.SubScreen>"));
        }
    }
}
