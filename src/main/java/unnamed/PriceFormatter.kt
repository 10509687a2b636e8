package unnamed

/** The price text shown on a plan card. */
object PriceFormatter {
    /**
     * The price as Google Play formatted it in [currency], with surrounding white space removed;
     * null when nothing is left to show.
     */
    fun format(price: String, currency: String): String? = price.trim().takeIf { it.isNotEmpty() }
}
