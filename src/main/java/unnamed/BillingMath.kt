package unnamed

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** A regular expression, matched as the paywall's screen file matches one. */
class PatternMatcher(@JvmField val regex: Regex) {
    /** The match of the whole [input]; null when it does not match. */
    fun matchEntire(input: CharSequence): MatchOutcome? = regex.matchEntire(input)?.let { MatchOutcome(it) }
}

/** One match: its group values (an empty string for a group that matched nothing). */
class MatchOutcome(private val result: MatchResult) {
    fun groupValues(): GroupValues = GroupValues(result.groupValues)
}

/** The group values of a match, by group number (0 is the whole match). */
class GroupValues(private val values: List<String>) {
    fun get(index: Int): Any = values[index]
}

/** The price arithmetic of the plan cards. */
object BillingMath {
    /** An ISO-8601 period of years, months, weeks and days ("P1Y", "P7D", "P1M2W"); groups 1 to 4. */
    @JvmField
    val ISO_PERIOD = PatternMatcher(Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?"))

    /**
     * What a year of the yearly plan saves against twelve months of the monthly one, in whole currency units; null
     * when a price is missing, the currencies differ or nothing is saved.
     */
    @JvmStatic
    fun yearlySavings(yearly: GooglePlayPlanUiModel?, monthly: GooglePlayPlanUiModel?): BigDecimal? {
        val yearlyMicros = yearly?.priceMicros ?: return null
        val monthlyMicros = monthly?.priceMicros ?: return null
        if (yearly.currencyCode != monthly.currencyCode) return null
        val savings = BigDecimal.valueOf(monthlyMicros).multiply(BigDecimal(12)).subtract(BigDecimal.valueOf(yearlyMicros)).movePointLeft(6)
        return savings.takeIf { it.signum() > 0 }
    }

    /** A price as the card shows it: without the spaces a formatter may leave around it. */
    @JvmStatic
    fun displayPrice(price: String?): String = price?.trim().orEmpty()
}

/** Prices in a currency, in the device's locale. */
object CurrencyFormatter {
    /** [amount] in [currencyCode] (two decimals, or the currency's own); the mask is the compiled call's default mask. */
    @JvmStatic
    fun format(amount: BigDecimal, currencyCode: String?, @Suppress("UNUSED_PARAMETER") mask: Int): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        runCatching { currencyCode?.let { format.currency = Currency.getInstance(it) } }
        return format.format(amount)
    }
}
