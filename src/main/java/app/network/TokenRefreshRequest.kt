/*
 * Rebuilds a rejected request with a freshly fetched access token. The token and its expiry are
 * saved to the same preferences that AuthInterceptor reads.
 */
package app.network

import app.core.AppUtils
import okhttp3.Request
import okhttp3.Response

class TokenRefreshRequest(
    private val tokenHolder: TokenHolder,
    private val response: Response,
) {

    suspend operator fun invoke(): Request? {
        tokenHolder.tokenStore.tokenSource.refreshLock.reset()
        // Returns null when TokenStore yields no token.
        val tokenInfo = tokenHolder.tokenStore.accessTokenInfo() ?: return null
        AppUtils.putString(AppUtils.getPreferences(), "ACCESS_TOKEN", tokenInfo.token)
        AppUtils.putLong(tokenInfo.expires_in_milliseconds, AppUtils.getPreferences(), "ACCESS_TOKEN_EXPIRED_AT")
        return response.request.run {
            // Removing the old header first leaves a single Authorization header, because
            // addHeader appends rather than replaces.
            newBuilder()
                .removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    "Bearer ${tokenInfo.token}",
                ).build()
        }
    }
}
