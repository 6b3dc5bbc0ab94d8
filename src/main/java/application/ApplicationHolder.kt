/*
 * Holds the Application; getApplication throws UninitializedPropertyAccessException until
 * setApplication runs, as MagicCutApp.onCreate does.
 */
package application

import android.app.Application

object ApplicationHolder {
    private lateinit var app: Application

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun setApplication(application: Application) {
        app = application
    }
}
