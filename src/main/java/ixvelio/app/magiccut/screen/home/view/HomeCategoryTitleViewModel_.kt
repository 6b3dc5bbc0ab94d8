/*
 * Header model for a home category: chained setters store its fields, and bind pushes them into a
 * HomeCategoryTitleView. homeCategoryTitle adds a configured model to a controller.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View
import com.airbnb.epoxy.EpoxyController

class HomeCategoryTitleViewModel_ : HomeEpoxyModel<HomeCategoryTitleView>(::HomeCategoryTitleView) {
    private var title: String? = null
    private var count = ""
    private var showCount = false
    private var badge: String? = null
    private var clickListener: View.OnClickListener? = null
    private var loadMore: (() -> Unit)? = null

    fun title(title: String?) = apply { this.title = title }

    fun count(count: String) = apply { this.count = count }

    fun showCount(showCount: Boolean) = apply { this.showCount = showCount }

    fun badge(badge: String?) = apply { this.badge = badge }

    fun clickListener(clickListener: View.OnClickListener?) = apply { this.clickListener = clickListener }

    fun loadMore(loadMore: (() -> Unit)?) = apply { this.loadMore = loadMore }

    /**
     * Showing the row asks for more categories when it has a loadMore.
     */
    override fun bind(view: HomeCategoryTitleView) {
        // The count goes through only with showCount: count("12") with showCount(false) passes
        // null, which the view hides.
        view.bind(title, count.takeIf { showCount }, badge)
        view.setOnClickListener(clickListener)
        // This runs on every bind, so a row that is bound again calls loadMore again.
        loadMore?.invoke()
    }
}

fun EpoxyController.homeCategoryTitle(block: HomeCategoryTitleViewModel_.() -> Unit) {
    add(HomeCategoryTitleViewModel_().apply(block))
}
