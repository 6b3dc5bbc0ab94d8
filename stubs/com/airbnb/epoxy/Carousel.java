// Stands in for Epoxy's Carousel (com.airbnb.android:epoxy): a horizontal row of models.
package com.airbnb.epoxy;

import android.content.Context;

public class Carousel extends EpoxyRecyclerView {
    public Carousel(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Epoxy also applies the padding's item spacing; this does not.
     */
    public void setPadding(l_2 padding) {
        setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
