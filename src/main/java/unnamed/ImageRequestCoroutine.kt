/*
 * Turns a Coil ImageRequest into a UI state. It copies the request with the owner's target, clears
 * the placeholder, error and fallback drawables, and fills in size, scale and precision where the
 * request left them unset. It then runs the copy through SingleRequest on the owner's loader. A
 * success becomes ImageSuccessState and an ErrorResultValue becomes ImageErrorState, each with its
 * drawable passed through the owner's mapDrawable. Any other result goes to
 * UnreachableHelper.fail.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

import coil.ImageLoader as ImageLoaderImpl
import coil.request.ImageRequest
import coil.request.SuccessResult as ImageResultSuccess

import kotlinx.coroutines.coroutineScope

class ImageRequestCoroutine(private val owner: ImageLoaderScope) : suspend (ImageRequest) -> Any? {

    override suspend fun invoke(request: ImageRequest): Any? {
        val loader = owner.loader.value

        val builder = ImageRequest.newBuilder(request)
        builder.target = ImageTargetLambda(9, owner)
        builder.placeholder = null
        builder.error = null
        builder.fallback = null

        val sizeResolver = request.parameters
        // The owner's size resolver is added only when the request's parameters carry no size.
        if (sizeResolver.size == null) {
            builder.sizeResolver = ImageSizeResolver(2, owner)
            builder.placeholder = null
            builder.error = null
            builder.fallback = null
        }

        if (sizeResolver.scale == null) {
            val scale = owner.scale
            // Fit becomes FIT; every other ContentScale, Crop included, becomes FILL.
            builder.scale = if (scale == ContentScale.Fit) {
                ImageScale.FIT
            } else {
                ImageScale.FILL
            }
        }

        // An explicit EXACT precision is kept; every other value is replaced with INEXACT.
        if (sizeResolver.precision != ImagePrecision.EXACT) {
            builder.precision = ImagePrecision.INEXACT
        }

        val built = builder.build()
        // Runs inside coroutineScope, so this returns only after SingleRequest and any children it
        // starts have finished.
        val result = coroutineScope(SingleRequest(built, loader as ImageLoaderImpl))

        if (result is ImageResultSuccess) {
            val mappedDrawable = owner.mapDrawable(result.drawable)
            return ImageSuccessState(mappedDrawable, result)
        }

        if (result is ErrorResultValue) {
            val drawable = result.drawable()
            // An error result may carry no drawable; the error state then holds null.
            val mappedDrawable = if (drawable != null) {
                owner.mapDrawable(drawable)
            } else {
                null
            }
            return ImageErrorState(mappedDrawable, result)
        }

        UnreachableHelper.fail()
        return null
    }
}
