/*
 * Epoxy model for a template cell whose preview is always drawn at 1080:1440, whatever the
 * template's own ratio. It keeps the plain item model's four fields and rules. All view calls go
 * through the HomeTemplateItemView type that the ratio view extends. The fixed ratio takes effect
 * when handlePostBind calls bindData, which reaches the overridden updateAspectRatio. addTo
 * requires the item and grid column, while the listener and loadMore count only by null-ness in
 * equals, hashCode and the diffing bind.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import callback.LoadMoreCallback;
import hashing.HashUtils;
import ixvelio.app.magiccut.data.template.Template;

/**
 * Same contract as HomeTemplateItemViewModel_, but it builds
 * HomeTemplateItemViewRatio1080_1440View.
 */
public final class HomeTemplateItemViewRatio1080_1440Model_ extends EpoxyModel implements GeneratedModel {
    // Bit 0 marks the item as set, bit 1 the grid column.
    public final BitSet assignedFields = new BitSet(4);
    /**
     * Optional and null by default. Its setter marks no bit.
     */
    public View.OnClickListener clickListener = null;
    /**
     * Required through bit 1. bindData passes it to TemplateUtils.computeItemSize to size the
     * cell's width.
     */
    public String gridCol;
    /**
     * Required through bit 0. bindData still reads it for the thumbnail and the width, even though
     * the preview's ratio is fixed.
     */
    public Template item;
    /**
     * Set only through loadMore(Function0), which wraps the lambda. The view calls it at the end
     * of every bindData.
     */
    public LoadMoreCallback loadMore = null;

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Throws when the model's state differs from what addWithDebugValidation recorded in
        // addTo, for example after a setter call following the add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        // Assigning to a HomeTemplateItemView compiles only because the ratio view extends it. The
        // setters and bindData all come from that type.
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemViewRatio1080_1440View) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // bindData reaches the overridden updateAspectRatio, so the preview's ratio is 1080:1440.
        // computeItemSize still receives the template's own aspect ratio.
        homeTemplateItemView.bindData();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The checks below run after the model is already with the controller.
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // The grid column is checked before the item, so with both missing the setGridCol message
        // wins.
        if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        } else if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemViewRatio1080_1440View) obj;
        // A different previous type gives nothing to compare, so every field is applied in bind
        // order, item last.
        if (!(previousModel instanceof HomeTemplateItemViewRatio1080_1440Model_)) {
            homeTemplateItemView.setClickListener(this.clickListener);
            homeTemplateItemView.setGridCol(this.gridCol);
            homeTemplateItemView.setLoadMore(this.loadMore);
            homeTemplateItemView.setItem(this.item);
            return;
        }
        HomeTemplateItemViewRatio1080_1440Model_ previous = (HomeTemplateItemViewRatio1080_1440Model_) previousModel;
        // The listener and loadMore follow null-ness only. One non-null callback replacing another
        // does not reach the view.
        if ((this.clickListener == null) != (previous.clickListener == null)) {
            homeTemplateItemView.setClickListener(this.clickListener);
        }
        String gridCol = this.gridCol;
        // The grid column and item are compared with equals. Both null counts as unchanged; any
        // other difference calls the setter, passing null if that is the new value.
        if (gridCol != null) {
            if (!gridCol.equals(previous.gridCol)) {
                homeTemplateItemView.setGridCol(this.gridCol);
            }
        } else if (previous.gridCol != null) {
            homeTemplateItemView.setGridCol(this.gridCol);
        }
        if ((this.loadMore == null) != (previous.loadMore == null)) {
            homeTemplateItemView.setLoadMore(this.loadMore);
        }
        Template item = this.item;
        Template previousItem = previous.item;
        if (item != null) {
            if (!item.equals(previousItem)) {
                homeTemplateItemView.setItem(this.item);
            }
        } else if (previousItem != null) {
            homeTemplateItemView.setItem(this.item);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeTemplateItemViewRatio1080_1440Model_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeTemplateItemViewRatio1080_1440Model_ other = (HomeTemplateItemViewRatio1080_1440Model_) obj;
        // Null matches only null here. Otherwise Template.equals and String.equals decide.
        Template item = this.item;
        if (item == null ? other.item != null : !item.equals(other.item)) {
            return false;
        }
        String gridCol = this.gridCol;
        if (gridCol == null ? other.gridCol != null : !gridCol.equals(other.gridCol)) {
            return false;
        }
        // Both callbacks must agree on null-ness for the models to be equal.
        if ((this.clickListener == null) == (other.clickListener == null)) {
            return (this.loadMore == null) == (other.loadMore == null);
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemViewRatio1080_1440View) obj;
        // This is the full bind with no previous model. The item is set last so that bindData can
        // read it in handlePostBind.
        homeTemplateItemView.setClickListener(this.clickListener);
        homeTemplateItemView.setGridCol(this.gridCol);
        homeTemplateItemView.setLoadMore(this.loadMore);
        homeTemplateItemView.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        // The one-argument constructor passes a null AttributeSet. No context null check runs
        // here, unlike HomeTemplateItemViewModel_.
        HomeTemplateItemViewRatio1080_1440View homeTemplateItemViewRatio1080_1440View = new HomeTemplateItemViewRatio1080_1440View(viewGroup.getContext());
        // Full width is only the starting value. bindData overwrites it whenever computeItemSize
        // returns a size.
        homeTemplateItemViewRatio1080_1440View.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeTemplateItemViewRatio1080_1440View;
    }

    @Override
    public final int hashCode() {
        int gridColHash;
        // A null item adds 0, as a null grid column does below.
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.item != null ? this.item.hashCode() : 0);
        if (this.gridCol != null) {
            gridColHash = this.gridCol.hashCode();
        } else {
            gridColHash = 0;
        }
        // Example with a base of 7, no grid column, a listener and a loadMore: ((7 * 31) + 0) * 31
        // + 1 = 6728, then 6728 * 31 + 1 = 208569.
        int partial = ((hashCode * 31) + gridColHash) * 31 + (this.clickListener != null ? 1 : 0);
        return partial * 31 + (this.loadMore != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come only from buildView, never from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The cell spans the whole row; for example, 4 total spans returns 4.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        // This must stay 0 because getDefaultLayout throws.
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // The result is typed as EpoxyModel, so setters chained after id need a cast.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemViewRatio1080_1440View) obj;
        // Only the callbacks are cleared. The item and grid column remain on the recycled view.
        homeTemplateItemView.setClickListener(null);
        homeTemplateItemView.setLoadMore(null);
    }

    @Override
    public final String toString() {
        // loadMore does not appear in the text.
        return "HomeTemplateItemViewRatio1080_1440Model_{item_Template=" + this.item + ", gridCol_String=" + this.gridCol + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public HomeTemplateItemViewRatio1080_1440Model_ item(Template item) {
        // Marking bit 0 is what addTo checks, so item(null) still passes.
        this.assignedFields.set(0);
        this.item = item;
        return this;
    }

    public HomeTemplateItemViewRatio1080_1440Model_ gridCol(String gridCol) {
        // Marking bit 1 satisfies addTo even for gridCol(null).
        this.assignedFields.set(1);
        this.gridCol = gridCol;
        return this;
    }

    public HomeTemplateItemViewRatio1080_1440Model_ clickListener(View.OnClickListener clickListener) {
        // No bit is marked because the listener is optional.
        this.clickListener = clickListener;
        return this;
    }

    public HomeTemplateItemViewRatio1080_1440Model_ loadMore(Function0<Unit> loadMore) {
        // Each call makes a fresh LoadMoreCallback whose onLoadMore runs the lambda's invoke. A
        // null lambda leaves the field null.
        this.loadMore = loadMore == null ? null : loadMore::invoke;
        return this;
    }
}
