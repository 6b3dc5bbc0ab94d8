package ixvelio.app.magiccut.screen.editor.common

import android.text.TextPaint
import com.bumptech.glide.c_2
import ixvelio.app.magiccut.data.template.TextInfo

object DrawerHelper {
    class TextItem(val text: String, val paint: TextPaint)

    fun draw(text: TextInfo): TextItem {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        paint.textSize = text.size
        if (c_2.R(text.color)) paint.color = c_2.l0(text.color)
        return TextItem(text.text, paint)
    }
}
