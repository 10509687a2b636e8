/*
 * Runs an image request through the loader's interceptor chain, starting from the first
 * interceptor and flagging whether a placeholder bitmap was supplied.
 */
package unnamed

import coil.request.ImageResult

import coil.EventListener as ImageEventListener
import coil.request.ImageRequest
import coil.ImageLoader as RealImageLoader
import coil.size.Size as ScaleResolver

import android.graphics.Bitmap

class ImageLoadJob(
    private val request: ImageRequest,
    private val loader: RealImageLoader,
    private val size: ScaleResolver,
    private val eventListener: ImageEventListener,
    private val placeholderBitmap: Bitmap?
) {
    suspend fun load(): ImageResult {
        // Index 0 starts the chain at the first interceptor, and the same request serves as both
        // the initial and the current request.
        val chain = InterceptorRunner(
            initialRequest = request,
            interceptors = loader.interceptors,
            index = 0,
            request = request,
            size = size,
            eventListener = eventListener,
            isPlaceholderCached = placeholderBitmap != null
        )
        return chain.load(request = request)
    }
}
