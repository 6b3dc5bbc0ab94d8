// Stands in for the sign-in service that issues the app's access tokens: a random token valid for an hour.
package signin

import java.util.UUID

class SignInService {
    val refreshLock = RefreshLock()

    /** The token held and its expiry time in ms; a new one once none is held, it has under a minute left or the lock was reset. */
    fun accessToken(): Pair<String, Long> = synchronized(refreshLock) {
        refreshLock.held?.takeIf { it.second - System.currentTimeMillis() >= 60_000L }
            ?: Pair(UUID.randomUUID().toString(), System.currentTimeMillis() + 3_600_000L).also { refreshLock.held = it }
    }

    class RefreshLock {
        internal var held: Pair<String, Long>? = null

        fun reset() = synchronized(this) { held = null }
    }
}
