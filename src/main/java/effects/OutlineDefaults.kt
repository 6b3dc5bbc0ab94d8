/*
 * applyOutline uses color when outline.color does not parse; DEFAULT gives white.
 */
package effects

import android.graphics.Color

/** What an outline takes where its own colour is missing. */
enum class OutlineDefaults(val color: Int) {
    DEFAULT(Color.WHITE)
}
