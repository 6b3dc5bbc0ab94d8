// Stands in for the social SDK's crash shield: an object that threw is switched off.
package l8

import android.util.Log
import java.util.Collections

object a_2 {
    private val crashing = Collections.synchronizedSet(HashSet<Any>())

    @JvmStatic
    fun b(o: Any): Boolean = o in crashing

    @JvmStatic
    fun a(o: Any, t: Throwable) {
        crashing.add(o)
        Log.e("l8", "Switched off $o", t)
    }
}
