package unnamed

/**
 * Gives the picked-for-you carousel the label of each of its items. A card shows its label and
 * draws the flag of it, so the label is the location's two-letter country code.
 */
fun interface CarouselSource {
    fun label(item: Any?): String

    companion object {
        /** Labels each item (a country code) with the code itself. */
        @JvmField
        val countryCodes: CarouselSource = CarouselSource { it.toString() }
    }
}
