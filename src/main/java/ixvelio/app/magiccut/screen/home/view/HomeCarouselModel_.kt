/*
 * A carousel model built in code: its padding and child models are stored through chained setters
 * and applied to the HomeCarousel on every bind. homeCarousel adds a configured model to a
 * controller.
 */
package ixvelio.app.magiccut.screen.home.view

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.l_2

class HomeCarouselModel_ : HomeEpoxyModel<HomeCarousel>(::HomeCarousel) {
    private var padding = l_2()
    private var models: List<EpoxyModel<*>> = emptyList()

    fun padding(padding: l_2) = apply { this.padding = padding }

    fun models(models: List<EpoxyModel<*>>) = apply { this.models = models }

    override fun bind(view: HomeCarousel) {
        view.setPadding(padding)
        view.setModels(models)
    }
}

fun EpoxyController.homeCarousel(block: HomeCarouselModel_.() -> Unit) {
    add(HomeCarouselModel_().apply(block))
}
