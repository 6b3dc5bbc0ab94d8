/*
 * One handler class plays several roles, chosen by variant. Variant 0 shows progress and a white
 * rounded background when an image request starts. Variants 1 and 2 forward the click. Any other
 * variant toggles the selection before forwarding.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View
import ixvelio.app.magiccut.R

class ThumbnailClickHandler(
    val itemView: RecentTemplateItemView,
    val variant: Int
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        when (variant) {
            // Image request started
            0 -> {
                itemView.binding.progress.visibility = View.VISIBLE
                itemView.binding.thumbnail.setImageResource(R.drawable.bg_white_rounded_corner_12dp)
            }
            1, 2 -> {
                // For these variants, data must be the clicked View, or the cast throws.
                itemView.clickListener?.onClick(data as View)
            }
            else -> {
                itemView.binding.selectedView.isSelected =
                    !itemView.binding.selectedView.isSelected
                itemView.clickListener?.onClick(data as View)
            }
        }
    }
}
