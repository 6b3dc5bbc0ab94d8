// Stands in for the social SDK's internal logger: writes to android.util.Log.
package g8

import android.util.Log
import com.facebook.y_2

object h_2 {
    fun i(behavior: y_2, tag: String, message: String) {
        Log.d(tag, "$behavior: $message")
    }
}
