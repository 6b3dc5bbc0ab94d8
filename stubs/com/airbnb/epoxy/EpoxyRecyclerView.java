// Stands in for Epoxy's EpoxyRecyclerView (com.airbnb.android:epoxy): a vertical list that builds and binds each model's view.
package com.airbnb.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every model's view is built and kept as a child, with no scrolling or recycling, where Epoxy's
 * RecyclerView creates views only for visible items.
 */
public class EpoxyRecyclerView extends LinearLayout {
    private List<EpoxyModel<?>> shownModels = new ArrayList<>();
    private List<View> shownViews = new ArrayList<>();
    private List<EpoxyModel<?>> pending;
    private boolean showing;

    public EpoxyRecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setController(EpoxyController controller) {
        controller.host = this;
        controller.requestModelBuild();
    }

    public void setModels(List<? extends EpoxyModel<?>> models) {
        // A build asked for while binding is shown once the current pass ends.
        pending = new ArrayList<>(models);
        if (showing) {
            return;
        }
        showing = true;
        try {
            while (pending != null) {
                List<EpoxyModel<?>> next = pending;
                pending = null;
                show(next);
            }
        } finally {
            showing = false;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void show(List<EpoxyModel<?>> models) {
        List<EpoxyModel<?>> oldModels = new ArrayList<>(shownModels);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            EpoxyModel model = models.get(i);
            EpoxyModel previous = null;
            View view = null;
            for (int k = 0; k < oldModels.size(); k++) {
                EpoxyModel<?> old = oldModels.get(k);
                // A view is kept only for the same id and class; Epoxy reuses any recycled view of
                // the same view type.
                if (old != null && old.id() == model.id() && old.getClass() == model.getClass()) {
                    previous = old;
                    view = shownViews.get(k);
                    oldModels.set(k, null);
                    break;
                }
            }
            if (view == null) {
                view = model.buildView(this);
            }
            if (model instanceof GeneratedModel) {
                ((GeneratedModel) model).handlePreBind(new EpoxyViewHolder(view), view, i);
            }
            if (previous != null) {
                model.bind(view, previous);
            } else {
                model.bind(view);
            }
            if (model instanceof GeneratedModel) {
                ((GeneratedModel) model).handlePostBind(view, i);
            }
            views.add(view);
        }
        for (int k = 0; k < oldModels.size(); k++) {
            EpoxyModel old = oldModels.get(k);
            if (old != null) {
                old.unbind(shownViews.get(k));
            }
        }
        shownModels = models;
        shownViews = views;
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
    }
}
