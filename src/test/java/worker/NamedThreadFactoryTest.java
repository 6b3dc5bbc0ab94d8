/*
 * Tests the thread names NamedThreadFactory hands out and where an exception from a thread's
 * runnable ends up. Names are expected as glide-, the given name, -thread- and a counter from 0. A
 * throwing runnable must be caught inside the thread and logged as the same object, as captured by
 * Robolectric's ShadowLog.
 */
package worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void namesThreadsInOrderWithNoRepeats() {
        NamedThreadFactory factory = new NamedThreadFactory(new y6.a_2(), "disk", false);
        // Threads are requested concurrently, and a repeated number would shrink the set below 200
        // and fail the comparison.
        Set<String> names = IntStream.range(0, 200).parallel()
                .mapToObj(i -> factory.newThread(() -> {}).getName()).collect(Collectors.toSet());
        Set<String> expected = IntStream.range(0, 200)
                .mapToObj(i -> "glide-disk-thread-" + i).collect(Collectors.toSet());
        assertEquals(expected, names);
    }

    @Test
    public void throwableGoesToTheErrorHandler() throws InterruptedException {
        RuntimeException boom = new RuntimeException("boom");
        AtomicReference<Throwable> escaped = new AtomicReference<>();
        Thread thread = new NamedThreadFactory(new y6.a_2(), "source", false).newThread(() -> {
            throw boom;
        });
        thread.setUncaughtExceptionHandler((t, e) -> escaped.set(e));
        thread.start();
        // join lets the thread end before the checks read what it left behind.
        thread.join();
        assertNull(escaped.get());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == boom));
    }
}
