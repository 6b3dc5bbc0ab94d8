/*
 * The home categories reply; a missing list keeps its empty default.
 */
package ixvelio.app.magiccut.data

data class HomeCategoryResponse(
    val categories: List<HomeTemplateCategory> = emptyList()
)
