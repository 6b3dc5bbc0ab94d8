/*
 * TokenStore reads the sign-in service's token under its refreshLock and packs the pair, token
 * first and expiry second, into TokenInfo; TokenHolder only carries a TokenStore.
 */
package app.network

import signin.SignInService

/** expires_in_milliseconds: the time the token expires, in ms. */
data class TokenInfo(val token: String, val expires_in_milliseconds: Long)

class TokenStore(val tokenSource: SignInService) {
    /** Blocks until the sign-in service gives the current token. */
    fun accessTokenInfo(): TokenInfo? = synchronized(tokenSource.refreshLock) {
        tokenSource.accessToken().let { TokenInfo(it.first, it.second) }
    }
}

class TokenHolder(val tokenStore: TokenStore)
