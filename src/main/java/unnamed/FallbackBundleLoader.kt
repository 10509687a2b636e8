/*
 * Asks the time provider's client for a result using the context and fallback request, casts it to
 * Bundle, then passes it to i3.a.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class FallbackBundleLoader(
    private val timeProvider: TimeProvider,
    private val context: Context,
    private val fallbackRequest: oi2,
) {
    suspend fun run() = i3.a(timeProvider.client.b(context, fallbackRequest).a.c as Bundle)
}
