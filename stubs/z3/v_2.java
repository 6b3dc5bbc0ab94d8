// Stands in for the library's default ErrorHandler of named threads: it logs the throwable.
package z3;

import android.util.Log;

import worker.ErrorHandler;

public final class v_2 implements ErrorHandler {
    public v_2(Object owner) {}

    @Override
    public void handleError(Throwable t) {
        Log.e("ErrorHandler", "Uncaught throwable", t);
    }
}
