/*
 * Loads countries on DispatcherHolder's dispatcher through a FreeCountryLoader built from the
 * license repository and the default locale, returning the loader's result.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.withContext

suspend fun CountryCatalogViewModel.localeUpdateCoroutine(): Any? {
    val g = licenseRepository
    val locale = Locale.getDefault()
    return withContext(DispatcherHolder.dispatcher, FreeCountryLoader(g, locale, null))
}
