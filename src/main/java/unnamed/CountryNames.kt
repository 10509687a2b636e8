package unnamed

import java.util.Locale

/** Country names for ISO country codes. */
object CountryNames {
    /** The name of the country with this ISO code in the device language; the code itself when the locale knows no name. */
    @JvmStatic
    fun displayName(countryCode: String): String =
        Locale("", countryCode).getDisplayCountry(Locale.getDefault()).ifEmpty { countryCode }
}
