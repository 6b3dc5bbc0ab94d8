/*
 * Makes threads through a delegate factory and gives each one a sequential, pool-specific name.
 */
package worker;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String poolName;
    public final ThreadFactory delegate;
    public final ErrorHandler errorHandler;
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final boolean daemon;

    public NamedThreadFactory(y6.a_2 delegate, String poolName, boolean daemon) {
        this.delegate = delegate;
        this.poolName = poolName;
        this.errorHandler = ErrorHandler.DEFAULT_HANDLER;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The runnable is wrapped together with this factory before the delegate creates the thread.
        Thread result = delegate.newThread(new j_2(16, this, runnable));
        // The counter belongs to this factory and is atomic, so concurrent calls get distinct
        // numbers: with pool name "disk" the first two threads become glide-disk-thread-0 and
        // glide-disk-thread-1.
        result.setName("glide-" + poolName + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
