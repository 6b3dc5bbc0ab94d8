/*
 * Adds headers to outgoing OkHttp requests: a bearer token on calls to the app's own endpoint that
 * lack one, and a purchase token on the rest. The access token and its expiry are kept in
 * preferences. TokenStore supplies a new token when little time remains.
 */
package app.network

import android.app.Application
import android.content.Context
import app.core.AppContext
import app.core.AppUtils
import java.util.Calendar
import okhttp3.Interceptor
import okhttp3.Response
import ixvelio.app.magiccut.R

class AuthInterceptor(
    private val tokenStore: TokenStore,
    private val context: Application
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val authHeader = original.header("Authorization")
        // Only requests that have no Authorization header and whose URL begins with the
        // base_endpoint string get a bearer token.
        if (authHeader.isNullOrEmpty() && original.url.toUrl().toString().startsWith(context.getString(R.string.base_endpoint))) {
            val expirationTime = AppUtils.getLong(AppUtils.getPreferences(), "ACCESS_TOKEN_EXPIRED_AT")
            val currentTime = Calendar.getInstance().timeInMillis
            // A new token is fetched when the expiry is near or already past. For example, with
            // the expiry at 1,000,000 ms and now at 950,000 ms, 50,000 is under 60,000, so the
            // token is refreshed.
            if (expirationTime - currentTime < 60000L) { // Less than 1 minute
                // If no token comes back, the untouched original request goes out without either
                // added header.
                val tokenInfo = tokenStore.accessTokenInfo() ?: return chain.proceed(original)
                requestBuilder.addHeader("Authorization", "Bearer ${tokenInfo.token}")
                AppUtils.putString(AppUtils.getPreferences(), "ACCESS_TOKEN", tokenInfo.token)
                AppUtils.putLong(tokenInfo.expires_in_milliseconds, AppUtils.getPreferences(), "ACCESS_TOKEN_EXPIRED_AT")
            } else {
                val token = AppUtils.getString(AppUtils.getPreferences(), "ACCESS_TOKEN")
                // A missing stored token produces the header "Bearer " with nothing after it.
                requestBuilder.addHeader("Authorization", "Bearer ${token ?: ""}")
            }
        }
        val purchaseToken = AppContext.get().getSharedPreferences(
            "snap_edit",
            Context.MODE_PRIVATE
        ).getString("PURCHASE_TOKEN", null)
        // This header is sent even when no purchase token is saved, with an empty value.
        requestBuilder.addHeader("X-PURCHASE-TOKEN", purchaseToken ?: "")
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
