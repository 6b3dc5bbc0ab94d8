/*
 * A centred TextView built in code that shows the home_see_all string and is bound by
 * HomeSeeAllModel_.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import ixvelio.app.magiccut.R

/**
 * The "See all" cell at the end of a category's preview.
 */
class HomeSeeAllView(context: Context) : TextView(context) {
    init {
        setText(R.string.home_see_all)
        gravity = Gravity.CENTER
    }
}
