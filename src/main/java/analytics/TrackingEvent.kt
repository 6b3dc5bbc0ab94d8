/*
 * An analytics event: screen, kind and an optional name, which is null by default.
 */
package analytics

data class TrackingEvent(val screen: String, val kind: String, val name: String? = null)
