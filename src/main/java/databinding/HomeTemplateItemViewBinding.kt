/*
 * Inflates the item layout into parent and binds its preview_with_thumbnail ImageView, found by
 * searching parent; !! throws if it is absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import ixvelio.app.magiccut.R

class HomeTemplateItemViewBinding(val previewWithThumbnail: ImageView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): HomeTemplateItemViewBinding {
            inflater.inflate(R.layout.home_template_item_view, parent)
            return HomeTemplateItemViewBinding(parent.findViewById<ImageView>(R.id.preview_with_thumbnail)!!)
        }
    }
}
