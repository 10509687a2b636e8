package unnamed

import android.content.Context
import coil.ImageLoader as CoilImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun warmupIconsCoroutine(iconUrlsToWarmup: Set<String>, imageLoader: CoilImageLoader, appContext: Context) =
    coroutineScope {
        // Each URL loads in parallel on IO. An empty set returns an empty list at once. A failed
        // load gives Unit (loadIconBitmap) and the others go on; only cancellation is rethrown.
        iconUrlsToWarmup.map { url ->
            async(Dispatchers.IO) {
                loadIconBitmap(
                    imageLoader,
                    appContext,
                    url,
                )
            }
        }.awaitAll()
    }
