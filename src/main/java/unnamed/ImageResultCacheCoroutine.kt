/*
 * Builds the success result for one image load in an interceptor chain. First the owner creates
 * the result. Then the component-callback observer is registered with the loader's context once,
 * or unregistered when the loader is gone. Finally a bitmap result is stored in the memory cache
 * when the request allows it. The returned SuccessResult reports the memory cache key only when
 * that write happened, together with the disk cache key, the sampled flag and a flag taken from
 * the chain.
 */
package unnamed

import coil.EventListener as ImageEventListener
import coil.ImageLoader as ImageLoaderImpl
import coil.request.Options as ImageOptions
import coil.request.ImageRequest
import coil.request.SuccessResult as ImageResultSuccess

import android.graphics.drawable.BitmapDrawable

import kotlinx.coroutines.CoroutineScope

class ImageResultCacheCoroutine(
    private val owner: ImageResultCacheInterceptor,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val options: ImageOptions,
    private val eventListener: ImageEventListener,
    private val cacheKey: MemoryCacheKey?,
    private val chain: ImageChain,
) : suspend (CoroutineScope) -> ImageResultSuccess {

    override suspend fun invoke(scope: CoroutineScope): ImageResultSuccess {
        // Execute the actual image loading
        val executionResult = owner.createResult(
            request = request,
            data = mappedData,
            options = options,
            eventListener = eventListener,
        )

        // Register the component callbacks once while the loader is alive, otherwise shut them down
        val observer = owner.observer
        // Locking on the observer means concurrent loads register it at most once; a non-null
        // receiver marks it as already registered.
        synchronized(observer) {
            val loader = observer.contextRef.get()
            // A null loader from contextRef means there is no context to register with, so the
            // observer unregisters instead.
            if (loader != null) {
                if (observer.receiver == null) {
                    val context = loader.context
                    observer.receiver = context
                    context.registerComponentCallbacks(observer)
                }
            } else {
                observer.unregister()
            }
        }

        // Write to memory cache if write-enabled
        val cached = if (request.memoryCachePolicy.writeEnabled) {
            val cacheRef = (owner.memoryCacheService.captured as ImageLoaderImpl).memoryCache.value
            val key = cacheKey
            if (cacheRef != null && key != null) {
                val bitmap = (executionResult.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    // Extras stored with the bitmap: the sampled flag always, and the disk cache
                    // key only when there is one.
                    val entries = buildMap<String, Any> {
                        put("coil#is_sampled", executionResult.isSampled)
                        val dck = executionResult.diskCacheKey
                        if (dck != null) {
                            put("coil#disk_cache_key", dck)
                        }
                    }
                    val immutableEntries = ImmutableMaps.copyOf(entries)
                    val immutableKey = MemoryCacheKey(
                        key = key.key,
                        extras = ImmutableMaps.copyOf(key.extras),
                    )
                    cacheRef.cache.put(immutableKey, bitmap, immutableEntries)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }

        // True only when the chain is a ChainWithFlag whose isImplicit is set.
        val strictEnabled = chain is ChainWithFlag && chain.isImplicit

        // Passing the key only when cached keeps callers from getting a memory cache key with
        // nothing stored under it.
        return ImageResultSuccess(
            executionResult.drawable,
            request,
            executionResult.source,
            if (cached) cacheKey else null,
            executionResult.diskCacheKey,
            executionResult.isSampled,
            strictEnabled,
        )
    }
}
