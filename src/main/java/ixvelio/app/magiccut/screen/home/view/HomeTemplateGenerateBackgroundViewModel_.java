/*
 * Epoxy model that puts one HomeTemplateGenerateBackgroundView in a list and gives it a uri and an
 * optional click listener. The controller calls addTo, which rejects a model whose uri setter
 * never ran. Epoxy then builds the view with buildView and runs handlePreBind, one of the bind
 * overloads, and then handlePostBind. The bind overloads push values into the view through its
 * setters. handlePostBind reads them back from the view and applies them to the binding's root and
 * ivLayer. equals and hashCode see the uri by value and the listener only by null-ness, so they
 * agree with the diffing bind.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import binding.HomeTemplateGenerateBackgroundViewBinding;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

/**
 * Model for HomeTemplateGenerateBackgroundView. The uri is required and compared by value; the
 * click listener is optional and compared only by null-ness.
 */
public final class HomeTemplateGenerateBackgroundViewModel_ extends EpoxyModel implements GeneratedModel {
    // Bit 0 marks that the uri has been set.
    public final BitSet assignedFields = new BitSet(2);
    /**
     * Null unless clickListener is called, and null is handed to the view's setter like any other
     * value.
     */
    public View.OnClickListener clickListener = null;
    /**
     * addTo only checks that uri(...) was called, so uri(null) passes addTo and the null then
     * reaches the view's setUri.
     */
    public Uri uri;

    public final HomeTemplateGenerateBackgroundViewModel_ uri(Uri uri) {
        // The bit is set before the value and never cleared, so later calls only replace the uri.
        this.assignedFields.set(0);
        this.uri = uri;
        return this;
    }

    // Bit 1 marks the click listener, which is optional.
    public final HomeTemplateGenerateBackgroundViewModel_ clickListener(View.OnClickListener onClickListener) {
        this.assignedFields.set(1);
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Together with addWithDebugValidation in addTo, this throws when a setter ran after the
        // model was added, because the state no longer matches what was recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        HomeTemplateGenerateBackgroundView homeTemplateGenerateBackgroundView = (HomeTemplateGenerateBackgroundView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Epoxy calls this after whichever bind overload ran, so the image is set again on every
        // bind, even when the diffing bind skipped setUri because the uri was equal.
        HomeTemplateGenerateBackgroundViewBinding homeTemplateGenerateBackgroundViewBinding = homeTemplateGenerateBackgroundView.binding;
        // Both values are read from the view. getUri throws if no uri has reached the view before
        // this point.
        homeTemplateGenerateBackgroundViewBinding.getRoot().setOnClickListener(homeTemplateGenerateBackgroundView.clickListener);
        homeTemplateGenerateBackgroundViewBinding.ivLayer.setImageURI(homeTemplateGenerateBackgroundView.getUri());
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is already with the controller when the required-field check runs, so a
        // missing uri throws out of the controller's build after the add.
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // Only the bit is checked. Writing the uri field directly without setting bit 0 still
        // fails here.
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setUri");
        }
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        HomeTemplateGenerateBackgroundView homeTemplateGenerateBackgroundView = (HomeTemplateGenerateBackgroundView) obj;
        // When the previous model is a different type, both setters run unconditionally, listener
        // first.
        if (!(previousModel instanceof HomeTemplateGenerateBackgroundViewModel_)) {
            homeTemplateGenerateBackgroundView.setClickListener(this.clickListener);
            homeTemplateGenerateBackgroundView.setUri(this.uri);
            return;
        }
        HomeTemplateGenerateBackgroundViewModel_ previous = (HomeTemplateGenerateBackgroundViewModel_) previousModel;
        // Replacing one non-null listener with another does not rebind.
        if ((this.clickListener == null) != (previous.clickListener == null)) {
            homeTemplateGenerateBackgroundView.setClickListener(this.clickListener);
        }
        Uri uri = this.uri;
        Uri previousUri = previous.uri;
        // Two null uris, or two equal by Uri.equals, count as unchanged. Any other pair, including
        // non-null to null, reaches setUri.
        if (uri != null) {
            if (uri.equals(previousUri)) {
                return;
            }
        } else if (previousUri == null) {
            return;
        }
        homeTemplateGenerateBackgroundView.setUri(this.uri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HomeTemplateGenerateBackgroundViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HomeTemplateGenerateBackgroundViewModel_ other = (HomeTemplateGenerateBackgroundViewModel_) obj;
        Uri uri = this.uri;
        // The uri is compared by value: null matches only null, and otherwise Uri.equals decides.
        if (uri == null ? other.uri != null : !uri.equals(other.uri)) {
            return false;
        }
        // The listener takes part only by null-ness, matching the diff in bind(view, previousModel).
        if ((this.clickListener == null) == (other.clickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        HomeTemplateGenerateBackgroundView homeTemplateGenerateBackgroundView = (HomeTemplateGenerateBackgroundView) obj;
        // Used when there is no previous model to diff against, so both values are always pushed.
        homeTemplateGenerateBackgroundView.setClickListener(this.clickListener);
        // The uri must land on the view here, because handlePostBind later reads it through getUri.
        homeTemplateGenerateBackgroundView.setUri(this.uri);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // No AttributeSet is passed, so the view starts from its code defaults only. A null
        // context fails the check above before any view is made.
        HomeTemplateGenerateBackgroundView homeTemplateGenerateBackgroundView = new HomeTemplateGenerateBackgroundView(context, null);
        // Full parent width and a height taken from the content.
        homeTemplateGenerateBackgroundView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return homeTemplateGenerateBackgroundView;
    }

    @Override
    public final int hashCode() {
        // The uri hash is 0 when null. With a combined base of 10, a uri hash of 5 and a listener
        // set, the result is (15 * 31) + 1 = 466.
        int hashCode = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.uri != null ? this.uri.hashCode() : 0);
        return (hashCode * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Every view here comes from buildView, so a request for a layout resource is treated as
        // an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The cell spans every column the layout has. For example, a grid with 2 total spans gets
        // 2.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Only the base id is set. The return type is EpoxyModel, so calling uri or clickListener
        // after id needs a cast.
        super.id(id);
        return this;
    }

    /**
     * Only the listener is cleared. The uri stays on the view until the next bind overwrites it.
     */
    @Override
    public final void unbind(Object obj) {
        ((HomeTemplateGenerateBackgroundView) obj).setClickListener(null);
    }

    @Override
    public final String toString() {
        // Both fields appear, followed by the base model's own text.
        return "HomeTemplateGenerateBackgroundViewModel_{uri_Uri=" + this.uri + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }
}
