/*
 * A process-wide singleton, created when the class loads, that reads strings from the
 * editor_settings preferences of the application in ApplicationHolder. Each call looks the file up
 * again, so it works only after the application has been set.
 */
package config

import android.content.Context
import application.ApplicationHolder

/**
 * The editor's settings, kept in their own SharedPreferences file of the running application.
 */
class EditorSettings private constructor() {

    /** The stored value, or null when unset. */
    fun getString(key: String): String? =
        ApplicationHolder.getApplication()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(key, null)

    companion object {
        private const val PREFS_NAME = "editor_settings"
        private val instance = EditorSettings()

        @JvmStatic
        fun getInstance(): EditorSettings = instance
    }
}
