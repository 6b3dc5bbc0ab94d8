// Stands in for Epoxy's EpoxyViewHolder (com.airbnb.android:epoxy): holds the item view being bound.
package com.airbnb.epoxy;

import android.view.View;

/**
 * Not a RecyclerView.ViewHolder here, unlike Epoxy's.
 */
public class EpoxyViewHolder {
    public final View itemView;

    public EpoxyViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
