/*
 * A fun interface, so Kotlin lambdas convert to it, as HomeTemplateCellModel does.
 */
package callback

fun interface LoadMoreCallback {
    fun onLoadMore()
}
