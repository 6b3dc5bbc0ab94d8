/*
 * Chained setters store the uri and listener, bind pushes both onto HomeEditorCutoutView, and
 * homeEditorCutout adds a configured model to a controller.
 */
package ixvelio.app.magiccut.screen.home.view

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy model for HomeEditorCutoutView: the cutout uri it shows and the tap listener.
 */
class HomeEditorCutoutViewModel_ : HomeEpoxyModel<HomeEditorCutoutView>(::HomeEditorCutoutView) {

    private var uri: Uri? = null

    private var clickListener: View.OnClickListener? = null

    fun uri(uri: Uri) = apply { this.uri = uri }

    fun clickListener(clickListener: View.OnClickListener) = apply { this.clickListener = clickListener }

    override fun bind(view: HomeEditorCutoutView) {
        view.uri = uri
        view.setOnClickListener(clickListener)
    }

    /**
     * Only the listener is dropped, so a recycled view keeps no earlier tap handler; the image
     * stays until the next bind.
     */
    override fun unbind(view: HomeEditorCutoutView) = view.setOnClickListener(null)
}

fun EpoxyController.homeEditorCutout(block: HomeEditorCutoutViewModel_.() -> Unit) {
    add(HomeEditorCutoutViewModel_().apply(block))
}
