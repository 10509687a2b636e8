/*
 * Loads country names for the locale on the IO dispatcher, giving an empty list when the load
 * yields null.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocaleLoaderCoroutine(
    private val loader: CountryCatalogLoader,
    private val locale: Locale
) {
    suspend operator fun invoke(): List<String> = withContext(Dispatchers.IO) {
        LoadCountriesLambda(loader.repository, locale)(this).orEmpty()
    }
}
