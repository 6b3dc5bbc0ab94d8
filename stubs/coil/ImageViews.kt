// Stands in for Coil's ImageView.load (io.coil-kt:coil): local sources decoded at once, http(s) fetched with OkHttp.
package coil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import coil.request.ImageRequest
import coil.request.ImageResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.WeakHashMap

private val client by lazy { OkHttpClient() }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

// The latest request of each view; an older one that finishes later is cancelled.
private val current = WeakHashMap<ImageView, ImageRequest>()

/**
 * Returns nothing, where Coil's load returns a Disposable; nothing is cached or sized to the view,
 * so each call decodes the full bitmap again.
 */
fun ImageView.load(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) {
    val request = ImageRequest.Builder(data).apply(builder).build()
    current[this] = request
    if (request.placeholder != 0) setImageResource(request.placeholder) else setImageDrawable(null)
    request.onStart(request)
    val uri = when (data) {
        is Uri -> data
        is File -> Uri.fromFile(data)
        else -> Uri.parse(data.toString())
    }
    if (uri.scheme == "http" || uri.scheme == "https") {
        client.newCall(Request.Builder().url(uri.toString()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = deliver(request, Result.failure(e))

            override fun onResponse(call: Call, response: Response) = deliver(request, runCatching {
                response.use {
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $uri")
                    decoded(BitmapFactory.decodeStream(it.body!!.byteStream()), uri)
                }
            })
        })
    } else {
        // Local sources are decoded at once on the calling thread, where Coil loads every source
        // off the main thread.
        finish(request, runCatching {
            val stream = when (uri.scheme) {
                "file" -> File(uri.path!!).inputStream()
                null -> File(uri.toString()).inputStream()
                else -> context.contentResolver.openInputStream(uri)!!
            }
            stream.use { decoded(BitmapFactory.decodeStream(it), uri) }
        })
    }
}

private fun decoded(bitmap: Bitmap?, uri: Uri) = bitmap ?: throw IOException("Cannot decode $uri")

private fun ImageView.deliver(request: ImageRequest, result: Result<Bitmap>) {
    mainHandler.post { finish(request, result) }
}

private fun ImageView.finish(request: ImageRequest, result: Result<Bitmap>) {
    if (current[this] !== request) {
        request.onCancel(request)
        return
    }
    current.remove(this)
    val bitmap = result.getOrNull()
    if (bitmap != null) {
        setImageBitmap(bitmap)
        request.onSuccess(request, ImageResult(bitmap, null))
    } else {
        if (request.placeholder != 0) setImageResource(request.placeholder)
        request.onError(request, ImageResult(null, result.exceptionOrNull()))
    }
}
