// Stands in for Epoxy's GeneratedModel (com.airbnb.android:epoxy): the hooks around a model's bind.
package com.airbnb.epoxy;

public interface GeneratedModel<T> {
    default void handlePreBind(EpoxyViewHolder holder, T view, int position) {
        a(view, position);
    }

    default void handlePostBind(T view, int position) {
        b(position, view);
    }

    default void a(Object view, int position) {
    }

    default void b(int position, Object view) {
    }
}
