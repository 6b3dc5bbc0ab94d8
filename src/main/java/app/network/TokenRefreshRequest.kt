package app.network

import kotlin.jvm.internal.f0_2
import okhttp3.Request
import okhttp3.Response

class TokenRefreshRequest(
    private val tokenHolder: TokenHolder,
    private val requestWrapper: Response,
) {

    /**
     * Returns null when no token info is available; otherwise a copy of the original request with
     * its Authorization header replaced, never duplicated.
     */
    suspend operator fun invoke(): Request? {
        tokenHolder.tokenStore.tokenSource.refreshLock.reset()
        val tokenInfo = tokenHolder.tokenStore.accessTokenInfo() ?: return null
        f0_2.e0(f0_2.I(), "ACCESS_TOKEN", tokenInfo.token)
        f0_2.d0(tokenInfo.expires_in_milliseconds, f0_2.I(), "ACCESS_TOKEN_EXPIRED_AT")
        return requestWrapper.request.run {
            newBuilder()
                .removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    "Bearer ${tokenInfo.token}",
                ).build()
        }
    }
}
