/*
 * A FrameLayout that inflates the cutout layout into itself and shows whatever uri is assigned in
 * its ImageView.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.magiccut.R

/**
 * The "edit cutout" row: shows the cutout image beside its label.
 */
class HomeEditorCutoutView(context: Context) : FrameLayout(context) {

    val cutout = LayoutInflater.from(context).inflate(R.layout.home_editor_cutout_view, this, true)
        .requireViewById<ImageView>(R.id.iv_cutout)

    var uri: Uri? = null
        set(value) {
            field = value
            // Each assignment reloads the image; null clears it.
            cutout.setImageURI(value)
        }
}
