/*
 * Fetches the free-available country codes from a fixed remote JSON file and returns them sorted
 * with a locale-aware collator. The class also acts as a suspend function over CoroutineScope, so
 * it can be handed over as a block. Its invoke ignores the scope and calls load.
 */
package unnamed

import java.text.Collator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class FreeCountryLoader(
    private val licenseRepository: LicenseRepository,
    private val locale: Locale
) : suspend (CoroutineScope) -> List<String> {
    /** Handed to withContext with a trailing continuation, as a compiled suspend lambda is built. */
    constructor(licenseRepository: LicenseRepository, locale: Locale, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(licenseRepository, locale)

    override suspend fun invoke(scope: CoroutineScope): List<String> = load()

    suspend fun load(): List<String> {
        // Errors from the fetch are not caught here and reach the caller.
        val response = licenseRepository.countryApi.fetchFreeCountries(
            "https://public.files.example/available_countries/free_available_country_codes.json"
        )
        // The collator comes from the given locale, so the order follows that language's rules
        // rather than raw character codes.
        val collator  = Collator.getInstance(locale)

        val list = response.freeAvailableCountries
        return list.sortedWith(CollatorComparator(collator, locale, 0))
    }
}
