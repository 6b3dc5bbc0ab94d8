/*
 * Fingerprints the app's first signing certificate, read from its own package info.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

object AppSignature {
    /** Base64 of the SHA-1 of the app's signing certificate; null when it has none. */
    fun certificateHash(context: Context): String? {
        // GET_SIGNATURES is deprecated, hence the suppression; any certificates after the first
        // are ignored.
        @Suppress("DEPRECATION")
        val signature = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull() ?: return null
        // A 20-byte SHA-1 digest encodes to 28 Base64 characters.
        return Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()), Base64.NO_WRAP)
    }
}
