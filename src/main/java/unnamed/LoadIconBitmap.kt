/*
 * Loads the image at iconUrl with Coil and returns the result, or Unit on any other failure;
 * cancellation is rethrown so the coroutine still stops.
 */
package unnamed

import coil.ImageLoader
import coil.request.ImageRequest

import android.content.Context
import java.util.concurrent.CancellationException

suspend fun loadIconBitmap(imageLoader: ImageLoader, appContext: Context, iconUrl: String): Any = try {
        val request = ImageRequest.Builder(appContext)
            .data(iconUrl)
            .build()
        imageLoader.execute(request)
    } catch (cause: CancellationException) {
        throw cause
    } catch (_: Throwable) {
        Unit
    }
