/*
 * Forwards an image fetch result to the dispatcher's execute, passing the mapped data as its data
 * argument, and returns what execute produces, which may be null.
 */
package unnamed

import coil.fetch.FetchResult

import coil.EventListener as ImageEventListener
import coil.request.Options as ImageOptions
import coil.request.ImageRequest

internal suspend fun FetchRequestDispatcher.dispatch(
    fetchResult: FetchResult,
    components: ImageComponents,
    request: ImageRequest,
    mappedData: Any,
    options: ImageOptions,
    eventListener: ImageEventListener,
): Any? = execute(
    fetchResult = fetchResult,
    components = components,
    request = request,
    data = mappedData,
    options = options,
    eventListener = eventListener,
)
