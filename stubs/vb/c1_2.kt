// Stands in for the shrunk kotlinx.coroutines delay entry point: a suspending pause.
package vb

import kotlinx.coroutines.delay

object c1_2 {
    suspend fun k(ms: Long) = delay(ms)
}
