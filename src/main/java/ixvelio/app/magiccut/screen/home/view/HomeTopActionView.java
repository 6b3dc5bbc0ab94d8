/*
 * A card view that inflates home_top_action as its single child and wraps that child and its
 * container in a binding. The click listener is only stored here, for the model to apply.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.HomeTopActionBinding;
import ixvelio.app.magiccut.R;
import viewutil.ViewBindings;

/**
 * The top action card. It holds the listener that its model pushes in; the model puts it on the
 * card's views.
 */
public final class HomeTopActionView extends ConstraintLayout {
    public View.OnClickListener clickListener;
    public final HomeTopActionBinding binding;

    public HomeTopActionView(Context context) {
        super(context, null);
        // Inflating without attaching and then calling addView makes the inflated layout a child
        // of this view. That child, not this view, becomes the binding's root.
        View root = LayoutInflater.from(context).inflate(R.layout.home_top_action, this, false);
        addView(root);
        this.binding = new HomeTopActionBinding((ConstraintLayout) root,
                (LinearLayout) ViewBindings.findChildViewById(R.id.container, root));
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
