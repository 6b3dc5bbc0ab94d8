// Stands in for Epoxy's GeneratedModel (com.airbnb.android:epoxy): the hooks around a model's bind.
package com.airbnb.epoxy;

public interface GeneratedModel<T> {
    /**
     * Epoxy declares both hooks abstract, with no default body.
     */
    default void handlePreBind(EpoxyViewHolder holder, T view, int position) {
    }

    default void handlePostBind(T view, int position) {
    }
}
