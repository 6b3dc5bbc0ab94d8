// Stands in for the social SDK's settings: whether app events are logged automatically.
package com.facebook

object e0_2 {
    var autoLogAppEvents = true

    fun b(): Boolean = autoLogAppEvents
}
