package unnamed

/** Gives the picked-for-you carousel the label of each of its items (country codes). */
fun interface CarouselSource {
    fun label(item: Any?): String

    companion object {
        /** Labels a country code with the country's name in the device language. */
        @JvmField
        val countryNames: CarouselSource = CarouselSource { CountryNames.displayName(it.toString()) }
    }
}
