/*
 * Suspending helper that passes the request id and locale to loadCatalog.
 */
package unnamed

import java.util.Locale

internal suspend fun CountryCatalogLoader.RequestRunCoroutine(requestId: Long, locale: Locale) = loadCatalog(requestId, locale)
