/*
 * A category header built in code: init inflates its layout into this LinearLayout and keeps the
 * three TextViews, which bind fills and shows or hides.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.magiccut.R

/**
 * A category's title row: its title, the number of its templates and its badge.
 */
class HomeCategoryTitleView(context: Context) : LinearLayout(context) {
    val title: TextView
    val count: TextView
    val badge: TextView

    init {
        inflate(context, R.layout.home_category_title_view, this)
        // Each !! throws during construction if the layout lacks that id.
        title = findViewById<TextView>(R.id.title)!!
        count = findViewById<TextView>(R.id.count)!!
        badge = findViewById<TextView>(R.id.badge)!!
    }

    /**
     * A null count and a blank badge are hidden.
     */
    fun bind(title: String?, count: String?, badge: String?) {
        this.title.text = title
        this.count.text = count
        // Only null hides the count; an empty string is still shown, as an empty view.
        this.count.visibility = if (count == null) GONE else VISIBLE
        this.badge.text = badge
        this.badge.visibility = if (badge.isNullOrBlank()) GONE else VISIBLE
    }
}
