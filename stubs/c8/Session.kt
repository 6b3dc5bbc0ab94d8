// Stands in for the social SDK's session data (m_2), session id (c_2) and package checksum helpers (l_2).
package c8

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.UUID

/** a: start, b: last event, e: time since the last session (ms); d: interruptions; f: launch source. */
class m_2(var a: Long? = null, var b: Long? = null, var d: Int = 0, var e: Long? = null, var f: String? = null)

object c_2 {
    private val sessionId = UUID.randomUUID()

    fun a(): UUID = sessionId
}

object l_2 {
    /** The checksum of the first split APK; null without splits. */
    fun f(context: Context): String? = context.applicationInfo.splitSourceDirs?.firstOrNull()?.let { e(it) }

    /** MD5 of the file as 32 hex digits; null when it cannot be read. */
    fun e(path: String?): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        File(path!!).forEachBlock { buffer, count -> digest.update(buffer, 0, count) }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
