/*
 * A TextView built in code that shows the home_generate_background_title string; nothing is
 * inflated.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.widget.TextView
import ixvelio.app.magiccut.R

/**
 * The "generate background" row of the top actions.
 */
class HomeGenerateBackgroundView(context: Context) : TextView(context) {
    init {
        setText(R.string.home_generate_background_title)
    }
}
