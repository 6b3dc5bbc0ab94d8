/*
 * Base for template cell models: chained setters store the template, grid column, load-more hook
 * and tap listener, and bind copies them onto the HomeTemplateItemView before calling bindData.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.view.View
import callback.LoadMoreCallback
import ixvelio.app.magiccut.data.template.Template

/**
 * The fixed-ratio template cells: bind hands the fields to the view and lays it out.
 */
abstract class HomeTemplateCellModel<V : HomeTemplateItemView>(create: (Context) -> V) : HomeEpoxyModel<V>(create) {
    private var item: Template? = null
    private var gridCol = ""
    private var loadMore: LoadMoreCallback? = null
    private var clickListener: View.OnClickListener? = null

    fun item(item: Template) = apply { this.item = item }

    fun gridCol(gridCol: String) = apply { this.gridCol = gridCol }

    /**
     * A null lambda stays null; any other lambda is wrapped by LoadMoreCallback's SAM constructor.
     */
    fun loadMore(loadMore: (() -> Unit)?) = apply { this.loadMore = loadMore?.let { LoadMoreCallback(it) } }

    fun clickListener(clickListener: View.OnClickListener?) = apply { this.clickListener = clickListener }

    override fun bind(view: V) {
        // item must be set before bind, or !! throws NullPointerException.
        view.item = item!!
        view.gridCol = gridCol
        view.loadMore = loadMore
        view.clickListener = clickListener
        view.bindData()
    }
}
