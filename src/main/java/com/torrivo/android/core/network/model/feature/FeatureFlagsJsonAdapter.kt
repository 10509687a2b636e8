/*
 * Reads and writes FeatureFlags, matching seven JSON keys to its properties. fromJson stores each
 * key it finds in a nullable local and skips keys it does not know. After the object closes it
 * fills every absent key with a fallback, so a partial or empty object still produces a complete
 * value. toJson writes all seven keys in a fixed order. One boolean adapter serves all five
 * switches, and the billing and gift objects go through their own adapters from the same Moshi
 * instance.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlags>() {
  /**
   * selectName returns indices 0 to 6 in this order, so adding or moving a key needs the same
   * change in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enablePushNotifications",
      "enableAnalytics", "enableGoogleAdMob", "enableNewDashboard", "enableAdvancedTutorial",
      "googlePlayBilling", "yearlyPurchaseGift")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enablePushNotifications")

  private val googlePlayBillingFeatureFlagsAdapter: JsonAdapter<GooglePlayBillingFeatureFlags> =
      moshi.adapter(GooglePlayBillingFeatureFlags::class.java, emptySet(), "googlePlayBilling")

  private val nullableYearlyPurchaseGiftFeatureAdapter:
      JsonAdapter<YearlyPurchaseGiftFeature?> =
      moshi.adapter(YearlyPurchaseGiftFeature::class.java, emptySet(), "yearlyPurchaseGift")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeatureFlags").append(')') }

  /**
   * Absent and null keys are handled differently. An absent switch or billing object takes its
   * fallback, but an explicit null for any of them throws, while yearlyPurchaseGift accepts null.
   */
  override fun fromJson(reader: JsonReader): FeatureFlags {
    var enablePushNotifications: Boolean? = null
    var enableAnalytics: Boolean? = null
    var enableGoogleAdMob: Boolean? = null
    var enableNewDashboard: Boolean? = null
    var enableAdvancedTutorial: Boolean? = null
    var googlePlayBilling: GooglePlayBillingFeatureFlags? = null
    var yearlyPurchaseGift: YearlyPurchaseGiftFeature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enablePushNotifications = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enablePushNotifications", "enablePushNotifications", reader)
        1 -> enableAnalytics = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enableAnalytics", "enableAnalytics", reader)
        2 -> enableGoogleAdMob = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enableGoogleAdMob", "enableGoogleAdMob", reader)
        3 -> enableNewDashboard = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enableNewDashboard", "enableNewDashboard", reader)
        4 -> enableAdvancedTutorial = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enableAdvancedTutorial", "enableAdvancedTutorial", reader)
        5 -> googlePlayBilling = googlePlayBillingFeatureFlagsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("googlePlayBilling", "googlePlayBilling", reader)
        // There is no null check here, so whatever the adapter returns, null included, is stored.
        6 -> yearlyPurchaseGift = nullableYearlyPurchaseGiftFeatureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These fallbacks repeat the constructor defaults in FeatureFlags and must be changed together
    // with them. For example, {"enableAnalytics": false} gives push notifications true, analytics
    // false, the other three switches false, a default GooglePlayBillingFeatureFlags and no gift.
    return FeatureFlags(
      enablePushNotifications = enablePushNotifications ?: true,
      enableAnalytics = enableAnalytics ?: true,
      enableGoogleAdMob = enableGoogleAdMob ?: false,
      enableNewDashboard = enableNewDashboard ?: false,
      enableAdvancedTutorial = enableAdvancedTutorial ?: false,
      googlePlayBilling = googlePlayBilling ?: GooglePlayBillingFeatureFlags(),
      yearlyPurchaseGift = yearlyPurchaseGift,
    )
  }

  /**
   * Every key is written, even keys that hold their default values, so the output never depends on
   * the fallbacks in fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: FeatureFlags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enablePushNotifications")
    booleanAdapter.toJson(writer, value_.enablePushNotifications)
    writer.name("enableAnalytics")
    booleanAdapter.toJson(writer, value_.enableAnalytics)
    writer.name("enableGoogleAdMob")
    booleanAdapter.toJson(writer, value_.enableGoogleAdMob)
    writer.name("enableNewDashboard")
    booleanAdapter.toJson(writer, value_.enableNewDashboard)
    writer.name("enableAdvancedTutorial")
    booleanAdapter.toJson(writer, value_.enableAdvancedTutorial)
    writer.name("googlePlayBilling")
    googlePlayBillingFeatureFlagsAdapter.toJson(writer, value_.googlePlayBilling)
    writer.name("yearlyPurchaseGift")
    nullableYearlyPurchaseGiftFeatureAdapter.toJson(writer, value_.yearlyPurchaseGift)
    writer.endObject()
  }
}
