/*
 * Builds a coroutine body that keeps an OkHttp call alive exactly as long as its coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import okhttp3.Call

/** Suspends until cancelled, then cancels [call]. */
internal fun cancelCallOnCancellation(call: Call): suspend CoroutineScope.() -> Nothing = {
    try {
        awaitCancellation()
    } finally {
        call.cancel()
    }
}
