package unnamed

/** Country names for ISO country codes. */
object CountryNames {
    /**
     * The name of the country with this ISO code in the device language; the code itself when the
     * locale knows no name. The filter bar's cached lookup does the work.
     */
    @JvmStatic
    fun displayName(countryCode: String): String = FilterBarKt.getCountryName(countryCode)
}
