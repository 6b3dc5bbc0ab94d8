/*
 * An Epoxy model for the top action card whose only property is its click listener. bind stores
 * the listener on the view, and handlePostBind, which runs afterwards, copies it from the view
 * onto the card's container and root. unbind clears the listener stored on the view. equals,
 * hashCode and the diff in bind all look only at whether a listener is set, so they agree on when
 * the model has changed.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import binding.HomeTopActionBinding;
import hashing.HashUtils;

/**
 * Epoxy model for HomeTopActionView. Its only state is the click listener, and equality looks only
 * at whether a listener is set.
 */
public final class HomeTopActionViewModel_ extends EpoxyModel implements GeneratedModel {
    /**
     * Null by default, so a model built without a listener leaves the card without one.
     */
    public View.OnClickListener clickListener = null;

    /**
     * Returns this so setters can be chained. A null listener is stored as given.
     */
    public final HomeTopActionViewModel_ clickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // The cast runs before the check, so a view of the wrong type fails here with a
        // ClassCastException.
        HomeTopActionView homeTopActionView = (HomeTopActionView) obj;
        // A model that was changed after it was added fails here, before the view's listeners are
        // touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        // Because bind has already run, the view holds whichever listener the diff chose to keep.
        HomeTopActionView homeTopActionView = (HomeTopActionView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The listener is read back from the view, not from this model. It goes on both the
        // container and the root so a tap on either reaches the same handler.
        HomeTopActionBinding homeTopActionBinding = homeTopActionView.binding;
        homeTopActionBinding.container.setOnClickListener(homeTopActionView.clickListener);
        homeTopActionBinding.root.setOnClickListener(homeTopActionView.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // No property is required, so the model is added without any required-property check.
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HomeTopActionView homeTopActionView = (HomeTopActionView) obj;
        // When the previous model is a different type, nothing can be compared, so the listener is
        // always applied.
        if (!(previousModel instanceof HomeTopActionViewModel_)) {
            homeTopActionView.setClickListener(this.clickListener);
            return;
        }
        HomeTopActionViewModel_ previous = (HomeTopActionViewModel_) previousModel;
        // Only a change between null and non-null rebinds. Swapping one non-null listener for
        // another leaves the old one on the view.
        if ((this.clickListener == null) != (previous.clickListener == null)) {
            homeTopActionView.setClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeTopActionViewModel_)) {
            return false;
        }
        // The base model's own state must match before the listener is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        HomeTopActionViewModel_ other = (HomeTopActionViewModel_) obj;
        // This matches the diff rule: two models with different non-null listeners are still
        // equal.
        if ((this.clickListener == null) == (other.clickListener == null)) {
            return true;
        }
        return false;
    }

    /**
     * With no previous model, the listener is always stored on the view.
     */
    @Override
    public final void bind(Object obj) {
        ((HomeTopActionView) obj).setClickListener(this.clickListener);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        // Built in code, at full width and wrapped height.
        HomeTopActionView homeTopActionView = new HomeTopActionView(viewGroup.getContext());
        homeTopActionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeTopActionView;
    }

    @Override
    public final int hashCode() {
        // The listener adds only 1 or 0, so hashCode agrees with equals, which compares null-ness
        // alone.
        return HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Views come from buildView and are never inflated from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The card takes every span, so it fills its row in a grid.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        // This must stay 0 because getDefaultLayout throws, so no layout id can serve as the view
        // type.
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this so id() can be chained with clickListener().
        super.id(id);
        return this;
    }

    /**
     * Clearing the listener keeps a recycled view from holding this model's handler.
     */
    @Override
    public final void unbind(Object obj) {
        ((HomeTopActionView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "HomeTopActionViewModel_{clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
