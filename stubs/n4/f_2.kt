// Stands in for the animation library's JSON token names.
package n4

import android.util.JsonToken

object f_2 {
    /** The name of the 1-based token number that o6.b_2.r() gives. */
    fun B(token: Int): String = JsonToken.values()[token - 1].name
}
