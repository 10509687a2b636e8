/*
 * Starts both locale loads concurrently in the receiver scope and pairs their lists once both
 * finish, the first from LocaleLoaderCoroutine.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.LocaleLoadCoroutine2(loader: CountryCatalogLoader, locale: Locale): Pair<List<String>, List<String>> {
    val loaderJob = async { LocaleLoaderCoroutine(loader, locale)() }
    val loadJob = async { LocaleLoadCoroutine(loader, locale) }
    return Pair(loaderJob.await(), loadJob.await())
}
