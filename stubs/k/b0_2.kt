// Stands in for the support library's menu presenter callback.
package k

interface b0_2 {
    fun c(menu: o_2?, allMenusAreClosing: Boolean)

    fun j(menu: o_2?): Boolean
}
