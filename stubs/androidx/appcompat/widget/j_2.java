// Stands in for the library's shared Runnable wrapper; kind 16 (the one used) runs a NamedThreadFactory's runnable.
package androidx.appcompat.widget;

import worker.NamedThreadFactory;

public final class j_2 implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable runnable;

    public j_2(int kind, NamedThreadFactory factory, Runnable runnable) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Throwable t) {
            factory.errorHandler.handleError(t);
        }
    }
}
