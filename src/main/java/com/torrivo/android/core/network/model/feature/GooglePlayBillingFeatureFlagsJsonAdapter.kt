/*
 * Converts GooglePlayBillingFeatureFlags to and from a JSON object by matching field names through
 * a prebuilt option table and handing each value to a Moshi adapter for Boolean or String. Reading
 * starts every field at the data class's own defaults, overwrites only the names present, and
 * builds the object once the closing brace is consumed. Writing emits the four constructor fields
 * in a fixed order. The derived enabled and checkoutEnabled properties are never written, because
 * they are not constructor fields.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePlayBillingFeatureFlagsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePlayBillingFeatureFlags>() {
    /**
     * Option indices 0 to 3 follow this order, and the when branches in fromJson depend on it, so
     * reordering names here requires reordering those branches.
     */
    private val options = JsonReader.Options.of(
        "purchaseUiVisible",
        "purchaseLaunchEnabled",
        "restoreEnabled",
        "configVersion",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "purchaseUiVisible")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "configVersion")

    override fun fromJson(reader: JsonReader): GooglePlayBillingFeatureFlags {
        // These starting values equal the data class defaults, so reading {} gives
        // purchaseUiVisible false, purchaseLaunchEnabled false, restoreEnabled true and the
        // default configVersion.
        var purchaseUiVisible = false
        var purchaseLaunchEnabled = false
        var restoreEnabled = true
        var configVersion = "google-play-billing-config-v1"

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchaseUiVisible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseUiVisible", "purchaseUiVisible", reader)
                1 -> purchaseLaunchEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseLaunchEnabled", "purchaseLaunchEnabled", reader)
                2 -> restoreEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("restoreEnabled", "restoreEnabled", reader)
                3 -> configVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configVersion", "configVersion", reader)
                else -> {
                    // Unknown keys, for which selectName returns -1, are dropped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePlayBillingFeatureFlags(purchaseUiVisible, purchaseLaunchEnabled, restoreEnabled, configVersion)
    }

    override fun toJson(writer: JsonWriter, value: GooglePlayBillingFeatureFlags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseUiVisible")
        booleanAdapter.toJson(writer, value.purchaseUiVisible)
        writer.name("purchaseLaunchEnabled")
        booleanAdapter.toJson(writer, value.purchaseLaunchEnabled)
        writer.name("restoreEnabled")
        booleanAdapter.toJson(writer, value.restoreEnabled)
        writer.name("configVersion")
        stringAdapter.toJson(writer, value.configVersion)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("GooglePlayBillingFeatureFlags").append(')')
        }
}
