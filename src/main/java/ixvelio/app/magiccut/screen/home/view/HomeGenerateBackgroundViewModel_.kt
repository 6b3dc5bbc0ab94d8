/*
 * Keeps a tap listener and sets it on HomeGenerateBackgroundView at bind; unbind clears it, so a
 * recycled view carries no earlier handler. Until clickListener is called, bind sets null.
 */
package ixvelio.app.magiccut.screen.home.view

import android.view.View

/**
 * Epoxy model for HomeGenerateBackgroundView. A tap passes the tapped view to clickListener.
 */
class HomeGenerateBackgroundViewModel_ : HomeEpoxyModel<HomeGenerateBackgroundView>(::HomeGenerateBackgroundView) {

    private var clickListener: View.OnClickListener? = null

    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun bind(view: HomeGenerateBackgroundView) = view.setOnClickListener(clickListener)

    override fun unbind(view: HomeGenerateBackgroundView) = view.setOnClickListener(null)
}
