package unnamed

import java.text.Collator
import java.util.Locale

class FreeCountryLoader(
    private val licenseRepository: LicenseRepository,
    private val locale: Locale
) {
    suspend fun load(): List<String> {
        val response = licenseRepository.countryApi.fetchFreeCountries(
            "https://public.files.example/available_countries/free_available_country_codes.json"
        )
        // Locale-aware collation instead of plain string order, which would sort by code points.
        val collator  = Collator.getInstance(locale)

        val list = response.freeAvailableCountries
        return list.sortedWith(CollatorComparator(collator, locale, 0))
    }
}
