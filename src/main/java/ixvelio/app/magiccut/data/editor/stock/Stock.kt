/*
 * Stock photo search and collection models; every field defaults when absent, so a partial reply
 * still parses.
 */
package ixvelio.app.magiccut.data.editor.stock

data class SearchPhotoResult(val total: Int = 0, val results: List<StockPhotoItem> = emptyList())

/** urls: the photo's sizes ("regular", "small", "thumb", …) by name. */
data class StockPhotoItem(val id: String = "", val urls: Map<String, String> = emptyMap())

data class StockCollectionItem(val id: String = "", val title: String? = null)
