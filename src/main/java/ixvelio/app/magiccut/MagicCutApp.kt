/*
 * Puts itself into ApplicationHolder in onCreate, which AppContext and EditorSettings need, and
 * builds apiService once, on first use.
 */
package ixvelio.app.magiccut

import android.app.Application
import app.network.ApiClient
import app.network.ApiService
import application.ApplicationHolder

class MagicCutApp : Application() {
    val apiService: ApiService by lazy { ApiClient.create(this) }

    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.setApplication(this)
    }
}
