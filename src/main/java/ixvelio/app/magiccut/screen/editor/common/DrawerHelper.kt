/*
 * Turns a template TextInfo into a TextItem: the text with an anti-aliased TextPaint sized to
 * text.size.
 */
package ixvelio.app.magiccut.screen.editor.common

import android.graphics.Color
import android.text.TextPaint
import checks.ColorChecks
import ixvelio.app.magiccut.data.template.TextInfo

object DrawerHelper {
    class TextItem(val text: String, val paint: TextPaint)

    fun draw(text: TextInfo): TextItem {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.textSize = text.size
        /**
         * An unreadable or null colour keeps the paint's default colour instead of throwing.
         */
        if (ColorChecks.isParsable(text.color)) paint.color = Color.parseColor(text.color)
        return TextItem(text.text, paint)
    }
}
