/*
 * Base for the home models: buildView makes the view through create with the parent's context, so
 * subclasses only pass a constructor and write bind.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * A model whose view is made in code by create, layoutWidth wide and as tall as its content.
 */
abstract class HomeEpoxyModel<V : View>(
    private val create: (Context) -> V,
    private val layoutWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : EpoxyModel<V>() {

    override fun buildView(parent: ViewGroup): V = create(parent.context).apply {
        // Height is always WRAP_CONTENT; HomeSeeAllModel_ passes WRAP_CONTENT for the width too.
        layoutParams = ViewGroup.MarginLayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Views come from buildView, never from a layout resource.
    override fun getDefaultLayout(): Int = 0
}
