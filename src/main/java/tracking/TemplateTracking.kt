/*
 * Builds a template event for a screen, carrying the template id.
 */
package tracking

import analytics.ScreenTracker
import analytics.TrackingEvent

object TemplateTracking {
    fun eventFor(tracker: ScreenTracker, templateId: String) = TrackingEvent(tracker.screenName(), "template", templateId)
}
