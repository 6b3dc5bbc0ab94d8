/*
 * Looks up a bound view by id. findViewById also matches rootView itself.
 */
package viewutil;

import android.view.View;

public final class ViewBindings {
    /**
     * The view with this id under rootView, or null when there is none.
     */
    public static View findChildViewById(int id, View rootView) {
        return rootView.findViewById(id);
    }
}
