// Stands in for Epoxy's EpoxyModel (com.airbnb.android:epoxy): one item of a list, with its id and view binding.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EpoxyModel<T> {
    private static long nextAutoId = -1;
    private long id = nextAutoId--;
    private boolean added;
    private int hashWhenAdded;

    public EpoxyModel() {
    }

    /**
     * The id can change at any time here; Epoxy throws once the model has been added.
     */
    public EpoxyModel<T> id(long id) {
        this.id = id;
        return this;
    }

    public EpoxyModel<T> id(CharSequence key) {
        // 64-bit FNV-1a of the text.
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < key.length(); i++) {
            hash = (hash ^ key.charAt(i)) * 0x100000001b3L;
        }
        return id(hash);
    }

    public long id() {
        return id;
    }

    public void addTo(EpoxyController controller) {
        controller.addInternal(this);
    }

    protected final void addWithDebugValidation(EpoxyController controller) {
        added = true;
        hashWhenAdded = hashCode();
    }

    protected final void validateStateHasNotChangedSinceAdded(String message, int position) {
        if (added && hashWhenAdded != hashCode()) {
            throw new IllegalStateException(message);
        }
    }

    public void bind(T view) {
    }

    public void bind(T view, EpoxyModel<?> previouslyBoundModel) {
        bind(view);
    }

    public void unbind(T view) {
    }

    public View buildView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getDefaultLayout(), parent, false);
    }

    protected abstract int getDefaultLayout();

    protected int getViewType() {
        return getDefaultLayout();
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, where Epoxy also compares view type and visibility.
        return o instanceof EpoxyModel && ((EpoxyModel<?>) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "{id=" + id + "}";
    }
}
