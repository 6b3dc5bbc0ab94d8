/*
 * A home template cell that answers updateAspectRatio with a fixed 1:1 preview ratio.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context

class HomeTemplateItemViewRatio1_1View(context: Context) : HomeTemplateItemView(context, null) {
    override fun updateAspectRatio() = setPreviewRatio("1:1")
}
