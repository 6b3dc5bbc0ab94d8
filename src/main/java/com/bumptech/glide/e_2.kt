package com.bumptech.glide

import analytics.ScreenTracker
import analytics.TrackingEvent
import ixvelio.app.magiccut.data.template.Shadow

object e_2 {
    /** A shadow without a colour is none. */
    fun V(shadow: Shadow): Boolean = shadow.color == null

    fun A(tracker: ScreenTracker, name: String?) = TrackingEvent(tracker.screenName(), "click", name)

    fun B(tracker: ScreenTracker) = TrackingEvent(tracker.screenName(), "open")

    fun z(tracker: ScreenTracker) = TrackingEvent(tracker.screenName(), "close")

    fun y(tracker: ScreenTracker, name: String?) = TrackingEvent(tracker.screenName(), "action", name)
}
