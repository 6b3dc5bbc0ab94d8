/*
 * Finds the thumbnail, progress and selected_view children once, in the constructor; findViewById
 * gives null for a missing id, so any field may be null.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import ixvelio.app.magiccut.R;

public final class RecentTemplateItemBinding {
    public final View root;
    public final ImageView thumbnail;
    public final View progress;
    public final View selectedView;

    public RecentTemplateItemBinding(View root) {
        this.root = root;
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.progress = root.findViewById(R.id.progress);
        this.selectedView = root.findViewById(R.id.selected_view);
    }
}
