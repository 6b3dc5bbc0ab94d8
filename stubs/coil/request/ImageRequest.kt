// Stands in for Coil's ImageRequest (io.coil-kt:coil): what to load, the placeholder and the listeners.
package coil.request

class ImageRequest internal constructor(
    val data: Any?,
    internal val placeholder: Int,
    internal val onStart: (ImageRequest) -> Unit,
    internal val onCancel: (ImageRequest) -> Unit,
    internal val onError: (ImageRequest, ImageResult) -> Unit,
    internal val onSuccess: (ImageRequest, ImageResult) -> Unit,
) {
    /**
     * The builder takes the data directly, where Coil's takes a Context and sets the data through
     * data().
     */
    class Builder(private val data: Any?) {
        private var placeholder = 0
        private var onStart: (ImageRequest) -> Unit = {}
        private var onCancel: (ImageRequest) -> Unit = {}
        private var onError: (ImageRequest, ImageResult) -> Unit = { _, _ -> }
        private var onSuccess: (ImageRequest, ImageResult) -> Unit = { _, _ -> }

        fun placeholder(drawableResId: Int) = apply { placeholder = drawableResId }

        fun listener(
            onStart: (ImageRequest) -> Unit = {},
            onCancel: (ImageRequest) -> Unit = {},
            onError: (ImageRequest, ImageResult) -> Unit = { _, _ -> },
            onSuccess: (ImageRequest, ImageResult) -> Unit = { _, _ -> },
        ) = apply {
            this.onStart = onStart
            this.onCancel = onCancel
            this.onError = onError
            this.onSuccess = onSuccess
        }

        fun build() = ImageRequest(data, placeholder, onStart, onCancel, onError, onSuccess)
    }
}
