/*
 * Describes one template cell for an Epoxy list. The fluent setters fill the fields, addTo
 * registers the model and then rejects it unless item and gridCol were set, and bind copies the
 * four fields onto the view. handlePostBind reads those values back from the view to set the
 * preview and container ratios, the cell width, the thumbnail and the title. equals and hashCode
 * cover the same fields but treat the listener only as present or absent, which is also the test
 * bind uses to decide whether to copy it.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import resources.TitleResolver
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Template
import java.util.BitSet

/**
 * Epoxy model for HomeTemplateEmptyItemView. item and gridCol are required, and addTo enforces
 * this.
 */
class HomeTemplateWhiteItemViewModel_ :
    EpoxyModel<HomeTemplateEmptyItemView>(), GeneratedModel<HomeTemplateEmptyItemView> {

    /**
     * Required, and compared with Template.equals in both equals and bind.
     */
    @JvmField
    var item: Template? = null

    /**
     * Required. It holds a column count as text, which handlePostBind parses.
     */
    @JvmField
    var gridCol: String? = null

    // Assigned required props: bit 0 = item, bit 1 = gridCol
    @JvmField
    val assignedAttributes = BitSet(4)

    /**
     * Optional ratio string for the outer container. When it is null, the container falls back to
     * the template's ratio.
     */
    @JvmField
    var maxDimension: String? = null

    /**
     * Optional. handlePostBind puts it on the cell after bind has passed it to the view.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Epoxy's check fails when the model's state changed after addTo, so a model must not be
     * mutated once it is added.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, view: HomeTemplateEmptyItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Layout and loading run after bind has copied the fields, so item and gridCol are already set
     * on the view.
     */
    override fun handlePostBind(view: HomeTemplateEmptyItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        with(view) {
            with(binding) {
                previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The preview always follows the template's own ratio. The outer container
                    // takes maxDimension instead when it is set.
                    dimensionRatio = TemplateUtils.dimensionRatio(item)
                }
                container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Example: with maxDimension "1:1" the container is square, while the preview
                    // inside it keeps the template's ratio.
                    dimensionRatio = maxDimension ?: TemplateUtils.dimensionRatio(item)
                }

                // Width is forced only when gridCol parses. Otherwise the MATCH_PARENT from
                // buildView stays.
                TemplateUtils.computeItemSize(gridCol, TemplateUtils.aspectRatio(item))?.let {
                    // This sets the whole cell's width. The height is left as it was.
                    updateLayoutParams {
                        this.width = it.first
                    }
                }

                // The 2-column fallback only sizes the locally rendered thumbnail.
                val columns = gridCol.toFloatOrNull() ?: 2f

                // Render width is screen width over columns with no padding or gap, so it is
                // slightly wider than the cell.
                val widthPx = Resources.getSystem().displayMetrics.widthPixels / columns
                // Example: on a 1080 px wide screen, gridCol "3" gives widthPx 360, while an
                // unparsable gridCol such as "abc" falls back to 2 columns and gives 540.
                val thumb = item.optimizeThumbnailUrl
                // With no remote thumbnail, a local render fills the container. With one, the
                // image is shown at the fixed thumbnailSize with a placeholder.
                if (thumb.isNullOrBlank()) {
                    binding.viewThumbnail.apply {
                        val lp = layoutParams
                        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        // Assigning the params back is what makes the view request a new layout.
                        // Changing lp in place does not do that by itself.
                        layoutParams = lp
                        // loadThumbnail renders the template at widthPx and hands back an image
                        // uri. post makes the Coil load run on the UI thread, whichever thread the
                        // callback arrives on.
                        TemplateUtils.loadThumbnail(view, item, widthPx.toInt()){imageUri ->
                            post {
                                binding.viewThumbnail.load(imageUri)
                            }
                        }
                    }
                } else {
                    binding.viewThumbnail.apply {
                        val lp = layoutParams
                        lp.width = thumbnailSize
                        lp.height = thumbnailSize
                        layoutParams = lp
                        binding.viewThumbnail.load(thumb) {
                            placeholder(R.drawable.ic_image_place_holder)
                        }
                    }

                }


                // Resolved title first, then the raw title. An empty result hides the title view.
                val titleName = TitleResolver.resolveTitle(context, item.titleIdName) ?: item.title ?: ""
                // isBlank is used here, so a title made only of spaces hides the view as well.
                binding.title.visibility = if (titleName.isBlank()) View.GONE else View.VISIBLE
                binding.title.text = titleName
                // The listener comes from the view. A null listener clears any earlier click
                // handler on the cell.
                setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Throws IllegalStateException when setGridCol or setItem was never called, checking gridCol
     * first.
     */
    override fun addTo(controller: EpoxyController) {
        // The model is added to the controller before the required props are checked, so a model
        // that fails the check has already been added when the exception is thrown.
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    /**
     * Copies only the fields that differ from the previous model. As in equals, listeners count as
     * changed only when they switch between null and non-null.
     */
    override fun bind(view: HomeTemplateEmptyItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is HomeTemplateWhiteItemViewModel_) {
            view.clickListener = clickListener
            view.maxDimension = maxDimension
            // The !! cannot fail for a model that passed addTo, because addTo rejects a missing
            // gridCol or item.
            view.gridCol = gridCol!!
            view.item = item!!
        } else {
            // Example: going from listener A to listener B copies nothing, so the view keeps A.
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (maxDimension != previouslyBoundModel.maxDimension) {
                view.maxDimension = maxDimension
            }
            if (gridCol != previouslyBoundModel.gridCol) {
                view.gridCol = gridCol!!
            }
            if (item != previouslyBoundModel.item) {
                view.item = item!!
            }
        }
    }

    /**
     * A listener's identity is ignored, so swapping one non-null listener for another alone does
     * not make models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HomeTemplateWhiteItemViewModel_) {
            return false
        }
        // The base model's own state is compared first, so models that differ there are unequal
        // whatever these fields hold.
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        if (maxDimension != other.maxDimension) {
            return false
        }
        return (clickListener == null) == (other.clickListener == null)
    }

    /**
     * This runs with no previous model, so every field is copied unconditionally.
     */
    override fun bind(view: HomeTemplateEmptyItemView) {
        view.clickListener = clickListener
        view.maxDimension = maxDimension
        view.gridCol = gridCol!!
        view.item = item!!
    }

    override fun buildView(parent: ViewGroup): HomeTemplateEmptyItemView =
        HomeTemplateEmptyItemView(parent.context, null).apply {
            // Full width and wrapped height. handlePostBind may later replace the width using
            // gridCol.
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

    /**
     * Must match equals: the listener adds only 1 or 0 for present or absent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each of these four steps only multiplies by 31. Together they scale the base hash by
        // 923521 and add nothing else.
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (gridCol?.hashCode() ?: 0)
        result = 31 * result + (maxDimension?.hashCode() ?: 0)
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    /**
     * Views come from buildView, never from a layout resource.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Always spans the whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    /**
     * Every model of this class reports view type 0, since no layout id exists to use for it.
     */
    override fun getViewType(): Int = 0

    override fun id(id: Long): HomeTemplateWhiteItemViewModel_ {
        super.id(id)
        return this
    }

    /**
     * Only the listener is cleared. The other fields stay until the next bind overwrites them.
     */
    override fun unbind(view: HomeTemplateEmptyItemView) {
        view.clickListener = null
    }

    override fun toString(): String =
        "HomeTemplateWhiteItemViewModel_{item_Template=" + item + ", gridCol_String=" + gridCol + ", maxDimension_String=" +
            maxDimension + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()

    /**
     * Marking the bit is what lets addTo pass. Assigning the public item field directly skips the
     * mark.
     */
    fun item(item: Template): HomeTemplateWhiteItemViewModel_ {
        assignedAttributes.set(0)
        this.item = item
        return this
    }

    /**
     * Marks bit 1, which addTo checks before bit 0.
     */
    fun gridCol(gridCol: String): HomeTemplateWhiteItemViewModel_ {
        assignedAttributes.set(1)
        this.gridCol = gridCol
        return this
    }

    fun maxDimension(maxDimension: String?): HomeTemplateWhiteItemViewModel_ {
        this.maxDimension = maxDimension
        return this
    }

    fun clickListener(clickListener: View.OnClickListener?): HomeTemplateWhiteItemViewModel_ {
        this.clickListener = clickListener
        return this
    }
}
