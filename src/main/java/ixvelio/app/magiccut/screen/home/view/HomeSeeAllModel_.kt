/*
 * A "See all" cell model whose width fits its content; bind sets the listener every time, so a
 * null listener clears one left on a reused view.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View
import android.view.ViewGroup

class HomeSeeAllModel_ : HomeEpoxyModel<HomeSeeAllView>(::HomeSeeAllView, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var clickListener: View.OnClickListener? = null

    fun clickListener(clickListener: View.OnClickListener?) = apply { this.clickListener = clickListener }

    override fun bind(view: HomeSeeAllView) {
        view.setOnClickListener(clickListener)
    }
}
