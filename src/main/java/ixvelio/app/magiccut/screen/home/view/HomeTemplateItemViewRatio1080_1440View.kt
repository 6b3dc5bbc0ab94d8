/*
 * Template cell whose preview ratio is fixed at 1080:1440, not the template's own.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context

class HomeTemplateItemViewRatio1080_1440View(context: Context) : HomeTemplateItemView(context, null) {
    override fun updateAspectRatio() = setPreviewRatio("1080:1440")
}
