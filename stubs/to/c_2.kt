// Stands in for the logging library: a logger on android.util.Log.
package to

import android.util.Log

class c_2 {
    private var tag = "App"

    fun j(tag: String) {
        this.tag = tag
    }

    fun a(message: String) {
        Log.d(tag, message)
    }

    fun c(t: Throwable) {
        Log.e(tag, t.message, t)
    }

    fun g(t: Throwable) {
        Log.w(tag, t)
    }

    companion object {
        @JvmField
        val a = c_2()
    }
}
