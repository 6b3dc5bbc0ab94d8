/*
 * runCatching turns parseColor's exception into false, and null is rejected before any parsing.
 */
package checks

import android.graphics.Color

object ColorChecks {
    /**
     * Whether color is a colour that Color.parseColor reads.
     */
    @JvmStatic
    fun isParsable(color: String?): Boolean = color != null && runCatching { Color.parseColor(color) }.isSuccess
}
