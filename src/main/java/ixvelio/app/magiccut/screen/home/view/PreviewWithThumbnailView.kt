/*
 * A home template item view whose preview with thumbnail keeps a fixed 552:686 width-to-height
 * ratio, set by overriding the base class's updateAspectRatio.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class PreviewWithThumbnailView(context: Context) : HomeTemplateItemView(context, null) {
    override fun updateAspectRatio() {
        binding.previewWithThumbnail.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = "552:686"
        }
    }
}
