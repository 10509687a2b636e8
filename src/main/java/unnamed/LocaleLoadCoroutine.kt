package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The free countries of the catalog, loaded on the IO dispatcher as the subscription's are. */
suspend fun LocaleLoadCoroutine(loader: CountryCatalogLoader, locale: Locale): List<String> =
    withContext(Dispatchers.IO, FreeCountryLoader(loader.repository, locale, null))
