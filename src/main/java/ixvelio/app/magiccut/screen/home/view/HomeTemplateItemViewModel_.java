/*
 * Epoxy model that binds one template cell in a HomeTemplateItemView. It carries the template, the
 * grid column string and two optional callbacks. addTo refuses a model whose item or grid column
 * setter never ran. Epoxy then calls handlePreBind, a bind overload and handlePostBind. The bind
 * overloads only pass field values to the view's setters, and handlePostBind calls bindData, which
 * does the sizing, image loading and loadMore. equals, hashCode and the diffing bind all compare
 * the callbacks by null-ness and the other fields by value.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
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
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import ixvelio.app.magiccut.data.template.Template;

/**
 * Model for HomeTemplateItemView. The item and grid column are required and compared by value. The
 * click listener and load-more callback are optional and compared only by null-ness.
 */
public final class HomeTemplateItemViewModel_ extends EpoxyModel implements GeneratedModel {
    // Bit 0 marks the item as set, bit 1 the grid column.
    public final BitSet assignedFields = new BitSet(4);
    /**
     * Optional. Its setter marks no bit, so addTo never requires it.
     */
    public View.OnClickListener clickListener = null;
    /**
     * Required through bit 1. The string is passed to the view unchanged, and bindData hands it to
     * TemplateUtils.computeItemSize.
     */
    public String gridCol;
    /**
     * Required through bit 0 and compared with Template.equals. The view's bindData reads it, so
     * it must reach the view before handlePostBind.
     */
    public Template item;
    /**
     * Holds the wrapper made by loadMore(Function0). The view calls onLoadMore on it at the end of
     * every bindData.
     */
    public LoadMoreCallback loadMore = null;

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Paired with addWithDebugValidation in addTo, this throws if a setter changed the model
        // after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // No field is applied here. After the check, the view's bindData is the only step.
        homeTemplateItemView.bindData();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is already with the controller when a missing field throws below.
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // The grid column is checked first, so when both values are missing the error names
        // setGridCol.
        if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for setGridCol");
        } else if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemView) obj;
        // When the previous model is a different type, all four setters run in the same order as
        // bind, with the item last.
        if (!(previousModel instanceof HomeTemplateItemViewModel_)) {
            homeTemplateItemView.setClickListener(this.clickListener);
            homeTemplateItemView.setGridCol(this.gridCol);
            homeTemplateItemView.setLoadMore(this.loadMore);
            homeTemplateItemView.setItem(this.item);
            return;
        }
        HomeTemplateItemViewModel_ previous = (HomeTemplateItemViewModel_) previousModel;
        // Callbacks rebind only on a null/non-null change. A new non-null listener or loadMore
        // replacing an old one leaves the old one on the view.
        if ((this.clickListener == null) != (previous.clickListener == null)) {
            homeTemplateItemView.setClickListener(this.clickListener);
        }
        String gridCol = this.gridCol;
        // The grid column and item use equals. Null to null is no change; any other difference
        // calls the setter, even with null.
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
        if (!(obj instanceof HomeTemplateItemViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeTemplateItemViewModel_ other = (HomeTemplateItemViewModel_) obj;
        // The item and grid column are compared by value. Null matches only null.
        Template item = this.item;
        if (item == null ? other.item != null : !item.equals(other.item)) {
            return false;
        }
        String gridCol = this.gridCol;
        if (gridCol == null ? other.gridCol != null : !gridCol.equals(other.gridCol)) {
            return false;
        }
        // loadMore is compared only once the listener null-ness already matches; otherwise the
        // result is false.
        if ((this.clickListener == null) == (other.clickListener == null)) {
            return (this.loadMore == null) == (other.loadMore == null);
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemView) obj;
        // With no previous model, every field is pushed with the item last, so bindData in
        // handlePostBind finds the item set.
        homeTemplateItemView.setClickListener(this.clickListener);
        homeTemplateItemView.setGridCol(this.gridCol);
        homeTemplateItemView.setLoadMore(this.loadMore);
        homeTemplateItemView.setItem(this.item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // No AttributeSet is passed, and a null context throws before the view is built. bindData
        // later replaces the width set here whenever computeItemSize returns a size.
        HomeTemplateItemView homeTemplateItemView = new HomeTemplateItemView(context, null);
        homeTemplateItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeTemplateItemView;
    }

    @Override
    public final int hashCode() {
        int gridColHash;
        // The item hash counts as 0 when the item is null, and the grid column below follows the
        // same rule.
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.item != null ? this.item.hashCode() : 0);
        if (this.gridCol != null) {
            gridColHash = this.gridCol.hashCode();
        } else {
            gridColHash = 0;
        }
        // Example with a base of 7 (combine plus item hash), no grid column, a listener and no
        // loadMore: ((7 * 31) + 0) * 31 + 1 = 6728, then 6728 * 31 + 0 = 208568.
        int partial = ((hashCode * 31) + gridColHash) * 31 + (this.clickListener != null ? 1 : 0);
        return partial * 31 + (this.loadMore != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full span: with 3 total spans the cell takes all 3, so any narrower width has to come
        // from bindData changing the layout params.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        // This must stay 0 because getDefaultLayout throws.
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this typed as EpoxyModel, so setters chained after id need a cast.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        HomeTemplateItemView homeTemplateItemView = (HomeTemplateItemView) obj;
        // Both callbacks are dropped so a recycled view keeps no handlers. The item and grid
        // column stay until the next bind.
        homeTemplateItemView.setClickListener(null);
        homeTemplateItemView.setLoadMore(null);
    }

    @Override
    public final String toString() {
        // loadMore is left out of the text, although equals and hashCode use it.
        return "HomeTemplateItemViewModel_{item_Template=" + this.item + ", gridCol_String=" + this.gridCol + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    public HomeTemplateItemViewModel_ item(Template item) {
        // The bit stays set even for item(null), which then passes addTo and reaches the view's
        // setItem.
        this.assignedFields.set(0);
        this.item = item;
        return this;
    }

    public HomeTemplateItemViewModel_ gridCol(String gridCol) {
        // As with item, gridCol(null) counts as assigned.
        this.assignedFields.set(1);
        this.gridCol = gridCol;
        return this;
    }

    public HomeTemplateItemViewModel_ clickListener(View.OnClickListener clickListener) {
        // Unlike the required setters, this marks no bit.
        this.clickListener = clickListener;
        return this;
    }

    public HomeTemplateItemViewModel_ loadMore(Function0<Unit> loadMore) {
        // A new LoadMoreCallback is made on each call, so passing the same lambda twice still
        // gives two different objects. Only null-ness matters to equals and bind, so this does not
        // trigger a rebind. The callback's onLoadMore runs the lambda's invoke.
        this.loadMore = loadMore == null ? null : loadMore::invoke;
        return this;
    }
}
