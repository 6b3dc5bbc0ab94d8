// Stands in for the social SDK's logging behaviours.
package com.facebook

enum class y_2 {
    APP_EVENTS
}
