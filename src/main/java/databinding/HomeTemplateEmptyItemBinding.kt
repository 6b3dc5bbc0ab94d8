/*
 * Binding for an empty template cell: inflate attaches the layout to parent and then finds its
 * four views there.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.magiccut.R

class HomeTemplateEmptyItemBinding(
    val container: View,
    val previewContainer: View,
    val viewThumbnail: ImageView,
    val title: TextView
) {
    companion object {
        /**
         * Adds the layout's views to parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): HomeTemplateEmptyItemBinding {
            // With a parent given, inflate attaches the new views to it, so the lookups below
            // search the whole parent. The first match wins, and each !! throws if an id is
            // absent.
            inflater.inflate(R.layout.home_template_empty_item, parent)
            return HomeTemplateEmptyItemBinding(
                parent.findViewById<View>(R.id.container)!!,
                parent.findViewById<View>(R.id.preview_container)!!,
                parent.findViewById<ImageView>(R.id.view_thumbnail)!!,
                parent.findViewById<TextView>(R.id.title)!!
            )
        }
    }
}
