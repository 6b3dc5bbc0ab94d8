package com.bumptech.glide

import android.graphics.Color
import ixvelio.app.magiccut.data.HomeTemplateCategory

object c_2 {
    @JvmStatic
    fun V(category: HomeTemplateCategory): Boolean = category.whiteItem

    /**
     * Whether color is a colour that Color.parseColor reads.
     */
    @JvmStatic
    fun R(color: String?): Boolean = color != null && runCatching { Color.parseColor(color) }.isSuccess

    @JvmStatic
    fun l0(color: String?): Int = Color.parseColor(color)
}
