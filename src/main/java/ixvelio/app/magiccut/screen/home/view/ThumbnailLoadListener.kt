/*
 * Handles the end of a Coil request for a recent template item, chosen by variant. Variant 0,
 * failure, shows the placeholder icon and hides progress. Any other variant only hides progress.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View
import coil.request.ImageRequest
import coil.request.ImageResult
import ixvelio.app.magiccut.R

class ThumbnailLoadListener(
    val itemView: RecentTemplateItemView,
    val variant: Int
) : (ImageRequest, ImageResult) -> Unit {
    override fun invoke(request: ImageRequest, result: ImageResult) {
        when (variant) {
            // Load failed
            0 -> {
                itemView.binding.thumbnail.setImageResource(R.drawable.ic_image_place_holder)
                itemView.binding.progress.visibility = View.GONE
            }
            // Load succeeded
            else -> {
                itemView.binding.progress.visibility = View.GONE
            }
        }
    }
}
