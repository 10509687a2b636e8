/*
 * Reads and writes YearlyPurchaseGiftFeature as a JSON object, mapping each known key through a
 * fixed option table to a Boolean, Int or String Moshi adapter. Reading seeds each field with the
 * data class default, overwrites only the keys present, and constructs the object after the
 * closing brace. Writing always emits all four fields in table order. No range or activation check
 * happens here, so a bonusMonths of 99 is parsed as it stands and left for eligibleBonusMonths to
 * reject.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YearlyPurchaseGiftFeatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<YearlyPurchaseGiftFeature>() {
    /**
     * Indices 0 to 3 match the when branches in fromJson, so the order here and there must change
     * together.
     */
    private val options =
        JsonReader.Options.of("enabled", "eligible", "bonusMonths", "activation")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "bonusMonths")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "activation")

    override fun fromJson(reader: JsonReader): YearlyPurchaseGiftFeature {
        var enabled = false
        var eligible = false
        var bonusMonths = 0
        var activation = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws instead of keeping the default, while a
                // missing key keeps it.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> eligible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eligible", "eligible", reader)
                2 -> bonusMonths = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bonusMonths", "bonusMonths", reader)
                3 -> activation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("activation", "activation", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return YearlyPurchaseGiftFeature(enabled, eligible, bonusMonths, activation)
    }

    override fun toJson(writer: JsonWriter, value: YearlyPurchaseGiftFeature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("eligible")
        booleanAdapter.toJson(writer, value.eligible)
        writer.name("bonusMonths")
        intAdapter.toJson(writer, value.bonusMonths)
        writer.name("activation")
        stringAdapter.toJson(writer, value.activation)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("YearlyPurchaseGiftFeature").append(')')
        }
}
