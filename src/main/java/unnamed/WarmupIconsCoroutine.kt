package unnamed

import android.content.Context
import coil.ImageLoader as CoilImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun warmupIconsCoroutine(iconUrlsToWarmup: Set<String>, imageLoader: CoilImageLoader, appContext: Context) =
    coroutineScope {
        // Each URL loads in parallel on IO. An empty set returns an empty list at once. If one
        // load fails, the rest are cancelled and the failure is rethrown.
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
