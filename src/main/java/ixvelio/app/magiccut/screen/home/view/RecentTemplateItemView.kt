/*
 * A frame cell that inflates recent_template_item_view into itself and sends taps on the
 * thumbnail, the cell and the selected view to ThumbnailClickHandler instances. Setting thumbnail
 * stores the uri and starts a Coil load with a placeholder. That load reports its start, error and
 * success to handler objects built around this view.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import binding.RecentTemplateItemBinding
import coil.load
import ixvelio.app.magiccut.R

/**
 * A recent template cell. A tap on the thumbnail or the cell is forwarded to clickListener; a tap
 * on the selection mark toggles the selection first.
 */
class RecentTemplateItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = RecentTemplateItemBinding(
        LayoutInflater.from(context).inflate(R.layout.recent_template_item_view, this, true)
    )

    var clickListener: OnClickListener? = null

    var thumbnail: Uri? = null
        set(value) {
            field = value
            // Every set starts a new load, and a null uri is passed to Coil unchanged.
            binding.thumbnail.load(value) {
                placeholder(R.drawable.ic_image_place_holder)
                listener(
                    onStart = ThumbnailClickHandler(this@RecentTemplateItemView, 0),
                    onError = ThumbnailLoadListener(this@RecentTemplateItemView, 0),
                    onSuccess = ThumbnailLoadListener(this@RecentTemplateItemView, 1)
                )
            }
        }

    init {
        // The three handlers differ only in the number passed alongside this view. Each is
        // registered as a click listener through its invoke function.
        binding.thumbnail.setOnClickListener(ThumbnailClickHandler(this, 1)::invoke)
        setOnClickListener(ThumbnailClickHandler(this, 2)::invoke)
        binding.selectedView.setOnClickListener(ThumbnailClickHandler(this, 3)::invoke)
    }
}
