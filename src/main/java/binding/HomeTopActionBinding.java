/*
 * Pairs a ConstraintLayout root with its LinearLayout container; both are passed in and fixed once
 * the binding is built.
 */
package binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HomeTopActionBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;

    public HomeTopActionBinding(ConstraintLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }
}
