package unnamed

/**
 * The default value of an app composition local (a TextStyleHolder's defaultFactory), chosen by kind:
 * 4 the unavailable countries of the country filter bar and the sites list (FilterBarKt.titleTextStyle): none; 5 the filter bar's
 * PlaceholderSpec (FilterBarKt.bodyTextStyle): menu closed, country selectable. Other kinds have no default yet.
 */
class Counter(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4 -> emptySet<String>()
        5 -> PlaceholderSpec(0, false, true)
        else -> throw IllegalStateException("composition local of kind $kind was not provided")
    }
}
