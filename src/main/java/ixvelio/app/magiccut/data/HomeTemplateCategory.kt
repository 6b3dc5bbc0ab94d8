/*
 * One home category as the API sends it: id, title, templates and display hints held as strings,
 * each defaulting when absent.
 */
package ixvelio.app.magiccut.data

import ixvelio.app.magiccut.data.template.Template

data class HomeTemplateCategory(
    val id: String = "",
    val titleName: String? = null,
    val items: List<Template>? = null,
    val section: String? = null,
    val badge: String? = null,
    val maxDimension: String? = null,
    val gridCol: String? = null,
    // The category shows its templates as white cells.
    val whiteItem: Boolean = false
)
