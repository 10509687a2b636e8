/*
 * Applies the suspending transform to the current data and returns its result.
 */
package unnamed

suspend fun <T> TransformCoroutine2(transform: suspend (T) -> T, curData: T): T = transform(curData)
