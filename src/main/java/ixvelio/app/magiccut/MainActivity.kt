/*
 * Shows the home list in code: an EpoxyRecyclerView inside a ScrollView, driven by the controller
 * from ControllerFactory. onCreate fetches the active home categories on an IO coroutine and sets
 * them on the controller from the UI thread; a result that is not a success changes nothing.
 */
package ixvelio.app.magiccut

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import app.controllers.ControllerFactory
import app.network.SafeApiCall
import app.result.SuccessResult
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.magiccut.data.HomeCategoryResponse
import ixvelio.app.magiccut.screen.home.view.HomeTopActionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The launcher: the home screen, its categories loaded from the API. */
class MainActivity : Activity() {
    /**
     * The cast throws ClassCastException when the activity is created if the factory returns
     * another type.
     */
    val controller = ControllerFactory.homeTopActionKind() as HomeTopActionController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = EpoxyRecyclerView(this)
        setContentView(ScrollView(this).apply { addView(list) })
        list.setController(controller)
        val api = (application as MagicCutApp).apiService
        CoroutineScope(Dispatchers.IO).launch {
            val result = SafeApiCall { api.getTemplateCategories("home", "active") }()
            if (result is SuccessResult<*>) {
                runOnUiThread { controller.items = (result.data as HomeCategoryResponse).categories }
            }
        }
    }
}
