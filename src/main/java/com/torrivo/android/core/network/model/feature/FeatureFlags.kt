/*
 * Holds the feature switches as a JSON model. Its constructor defaults turn on push notifications
 * and analytics, turn off the other three switches, use a default GooglePlayBillingFeatureFlags
 * and leave yearlyPurchaseGift null.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 功能開關資料
 */
@JsonClass(generateAdapter = true)
data class FeatureFlags(
    @Json(name = "enablePushNotifications")
    val enablePushNotifications: Boolean = true,
    
    @Json(name = "enableAnalytics")
    val enableAnalytics: Boolean = true,
    
    @Json(name = "enableGoogleAdMob")
    val enableGoogleAdMob: Boolean = false,
    
    @Json(name = "enableNewDashboard")
    val enableNewDashboard: Boolean = false,
    
    @Json(name = "enableAdvancedTutorial")
    val enableAdvancedTutorial: Boolean = false,

    @Json(name = "googlePlayBilling")
    @JvmField val googlePlayBilling: GooglePlayBillingFeatureFlags = GooglePlayBillingFeatureFlags(),

    @Json(name = "yearlyPurchaseGift")
    val yearlyPurchaseGift: YearlyPurchaseGiftFeature? = null
) {
    /**
     * DEFAULT is one shared instance built from those constructor defaults.
     */
    companion object {
        /**
         * 預設的功能開關值
         */
        val DEFAULT = FeatureFlags()
    }
}
