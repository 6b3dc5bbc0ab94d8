/*
 * Holds views found elsewhere: a ConstraintLayout root, three ImageViews, two TextViews and the
 * classId passed with them. Every field is final, so a binding stays tied to the views it was
 * built with; getRoot returns the root typed as a plain View.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HomeTemplateGenerateBackgroundViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivLayer;
    public final ImageView ivObject;
    public final ImageView ivTitle;
    public final TextView title;
    public final TextView tvDescription;
    public final int classId;

    public HomeTemplateGenerateBackgroundViewBinding(ConstraintLayout rootView, ImageView ivLayer, ImageView ivObject,
            ImageView ivTitle, TextView title, TextView tvDescription, int classId) {
        this.rootView = rootView;
        this.ivLayer = ivLayer;
        this.ivObject = ivObject;
        this.ivTitle = ivTitle;
        this.title = title;
        this.tvDescription = tvDescription;
        this.classId = classId;
    }

    public View getRoot() {
        return rootView;
    }
}
