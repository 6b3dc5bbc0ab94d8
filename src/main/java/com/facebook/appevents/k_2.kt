package com.facebook.appevents

import android.view.View
import ixvelio.app.magiccut.data.template.Template
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object k_2 {
    /**
     * Width over height, so 1080 x 1920 gives 0.5625.
     */
    @JvmStatic
    fun j(template: Template): Float = template.aspectRatio.width.toFloat() / template.aspectRatio.height

    @JvmStatic
    fun k(template: Template): String = "${template.aspectRatio.width}:${template.aspectRatio.height}"

    /**
     * A scope for work the view starts; it is cancelled when the view leaves the window.
     */
    @JvmStatic
    fun l(view: View): CoroutineScope {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                scope.cancel()
            }
        })
        return scope
    }
}
