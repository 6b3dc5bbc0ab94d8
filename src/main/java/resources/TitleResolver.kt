/*
 * Turns a resource name into its string by looking it up in the app package at run time.
 */
package resources

import android.content.Context

object TitleResolver {
    /**
     * The string resource named name, or null when there is none.
     */
    fun resolveTitle(context: Context, name: String?): String? {
        if (name.isNullOrEmpty()) return null
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        // 0 means no string resource has that name.
        return if (id == 0) null else context.getString(id)
    }
}
