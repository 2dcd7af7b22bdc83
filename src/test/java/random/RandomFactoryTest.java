/*
 * Checks two sources of Random. RandomFactory's default source must return
 * ThreadLocalRandom.current() itself under this runner. CachedRandomSource must hand back the same
 * Random on repeat calls from one thread and a different one on another thread.
 */
package random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RandomFactoryTest {

    @Test
    public void onApi34AndLaterTheDefaultSourceIsTheThreadsThreadLocalRandom() {
        assertSame(ThreadLocalRandom.current(), RandomFactory.defaultSource.getRandom());
    }

    @Test
    public void cachedSourceKeepsOneRandomPerThread() throws InterruptedException {
        CachedRandomSource source = new CachedRandomSource();
        Random mine = source.getRandom();
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.getRandom()));
        thread.start();
        // join() waits for the other thread, so other is set before it is read.
        thread.join();
        assertSame(mine, source.getRandom());
        assertNotSame(mine, other.get());
    }
}
