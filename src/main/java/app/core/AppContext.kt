/*
 * Gives Java and Kotlin callers the Application held by ApplicationHolder as a Context.
 */
package app.core

import android.content.Context
import application.ApplicationHolder

object AppContext {
    @JvmStatic
    fun get(): Context = ApplicationHolder.getApplication()
}
