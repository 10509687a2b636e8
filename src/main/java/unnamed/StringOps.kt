package unnamed

/** Text helpers of the location lists. */
object StringOps {
    /** The name of the country with this ISO code in the device language; the code itself when the locale knows no name. */
    @JvmStatic
    fun toDisplayName(countryCode: String): String = CountryNames.displayName(countryCode)
}
