// Stands in for Epoxy's EpoxyController (com.airbnb.android:epoxy): builds the model list a host shows.
package com.airbnb.epoxy;

import java.util.ArrayList;
import java.util.List;

public abstract class EpoxyController {
    private final List<EpoxyModel<?>> models = new ArrayList<>();
    EpoxyRecyclerView host;

    public EpoxyController() {
    }

    protected abstract void buildModels();

    public void add(EpoxyModel<?> model) {
        model.addTo(this);
    }

    public void addInternal(EpoxyModel<?> model) {
        models.add(model);
    }

    /**
     * Builds at once, where Epoxy posts the build to its handler.
     */
    public void requestModelBuild() {
        models.clear();
        buildModels();
        if (host != null) {
            host.setModels(models);
        }
    }

    public List<EpoxyModel<?>> getModels() {
        return models;
    }
}
