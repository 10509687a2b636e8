/*
 * Holds the yearly-purchase gift settings parsed from JSON and decides how many bonus months to
 * grant.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearlyPurchaseGiftFeature(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "eligible")
    val eligible: Boolean = false,
    @Json(name = "bonusMonths")
    val bonusMonths: Int = 0,
    @Json(name = "activation")
    val activation: String = "",
) {
    // Bonus months only apply when enabled, eligible, within 1..24 and activated after paid access ends.
    fun eligibleBonusMonths(paidAccessEnded: Boolean): Int? =
        bonusMonths.takeIf {
            // For example, bonusMonths 12 with both flags true and activation
            // after_paid_access_ends returns 12, while bonusMonths 25 or paidAccessEnded false
            // returns null.
            paidAccessEnded &&
                enabled &&
                eligible &&
                it in 1..24 &&
                activation == "after_paid_access_ends"
        }
}
