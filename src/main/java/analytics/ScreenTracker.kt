/*
 * Analytics contract for one screen: its name, and factories that build its TrackingEvents, some
 * taking an optional name.
 */
package analytics

interface ScreenTracker {
    fun screenName(): String

    fun clickEvent(name: String?): TrackingEvent

    fun openEvent(): TrackingEvent

    fun closeEvent(): TrackingEvent

    fun actionEvent(name: String?): TrackingEvent

    fun templateEvent(templateId: String): TrackingEvent
}
