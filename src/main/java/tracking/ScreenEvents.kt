/*
 * Builds tracking events tagged with the tracker's screen name. Click and action events carry a
 * name, which may be null, while open and close events carry none.
 */
package tracking

import analytics.ScreenTracker
import analytics.TrackingEvent

object ScreenEvents {
    fun clickEvent(tracker: ScreenTracker, name: String?) = TrackingEvent(tracker.screenName(), "click", name)

    fun openEvent(tracker: ScreenTracker) = TrackingEvent(tracker.screenName(), "open")

    fun closeEvent(tracker: ScreenTracker) = TrackingEvent(tracker.screenName(), "close")

    fun actionEvent(tracker: ScreenTracker, name: String?) = TrackingEvent(tracker.screenName(), "action", name)
}
