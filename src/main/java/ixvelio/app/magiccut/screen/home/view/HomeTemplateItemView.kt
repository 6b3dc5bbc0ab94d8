/*
 * A grid cell that shows a template thumbnail. bindData fixes the preview's ratio, sizes the
 * cell's width from gridCol, and loads either the template's optimized thumbnail URL or an image
 * rendered by TemplateUtils. It then installs its click handling and fires loadMore. The item must
 * be set before bindData runs.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import callback.LoadMoreCallback
import coil.load
import databinding.HomeTemplateItemViewBinding
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Template

typealias ClickableTemplateItemView = HomeTemplateItemView

/**
 * A template cell: the thumbnail at the template's ratio, as wide as one of gridCol columns.
 */
open class HomeTemplateItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = HomeTemplateItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * lateinit: reading it before any set throws, so bindData depends on a model's bind having set
     * the item first.
     */
    lateinit var item: Template
    var gridCol = ""
    var loadMore: LoadMoreCallback? = null

    var clickListener: OnClickListener? = null

    /**
     * Subclasses override this to force a fixed ratio instead of the template's own.
     */
    open fun updateAspectRatio() {
        setPreviewRatio(TemplateUtils.dimensionRatio(item))
    }

    protected fun setPreviewRatio(ratio: String) {
        binding.previewWithThumbnail.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = ratio
        }
    }

    fun bindData() {
        updateAspectRatio()
        val size = TemplateUtils.computeItemSize(gridCol, TemplateUtils.aspectRatio(item))
        // When no size comes back, the width stays as it was, for example the full width set by a
        // model's buildView.
        size?.let { updateLayoutParams { width = it.first } }
        val thumb = item.optimizeThumbnailUrl
        if (thumb.isNullOrBlank()) {
            // Without a computed size, the screen width in pixels becomes the render width.
            val renderWidth = size?.first ?: resources.displayMetrics.widthPixels
            // The result is posted to the view so that load runs on the main thread, whatever
            // thread delivers imageUri.
            TemplateUtils.loadThumbnail(this, item, renderWidth) { imageUri ->
                post { binding.previewWithThumbnail.load(imageUri) }
            }
        } else {
            binding.previewWithThumbnail.load(thumb) {
                placeholder(R.drawable.ic_image_place_holder)
            }
        }
        // The view's own click handler is replaced on every bindData, so any handler set directly
        // on the view before is lost.
        setOnClickListener(ClickListenerAdapter(this, 0))
        // This runs once per bindData, and therefore once per bind of the cell.
        loadMore?.onLoadMore()
    }
}
