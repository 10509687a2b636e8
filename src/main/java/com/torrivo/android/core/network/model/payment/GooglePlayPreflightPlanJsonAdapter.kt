/*
 * Converts GooglePlayPreflightPlan to and from a JSON object with six keys. Reading loops over the
 * object once, stores each recognised key in a local and skips any other key together with its
 * value. It then checks the five required strings while building the plan. One string adapter
 * serves all five string fields, and a list adapter serves allowedOfferIds. Writing emits all six
 * keys in declaration order.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GooglePlayPreflightPlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePlayPreflightPlan>() {
    /**
     * Indices 0 to 5 in this list are the branch numbers in fromJson, so adding or reordering a
     * name means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("planId", "tier", "cadence",
        "productId", "basePlanId", "allowedOfferIds")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "planId")

    /**
     * Built from a parameterized List<String> type so that each element is read and written as a
     * string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "allowedOfferIds")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePlayPreflightPlan)"

    override fun fromJson(reader: JsonReader): GooglePlayPreflightPlan {
        var planId: String? = null
        var tier: String? = null
        var cadence: String? = null
        var productId: String? = null
        var basePlanId: String? = null
        // Starts empty rather than null, so plan JSON without allowedOfferIds yields an empty
        // list, while an explicit null still throws below.
        var allowedOfferIds: List<String> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
                    "planId", reader)
                1 -> tier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier",
                    "tier", reader)
                2 -> cadence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cadence",
                    "cadence", reader)
                3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "productId", reader)
                4 -> basePlanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePlanId",
                    "basePlanId", reader)
                5 -> allowedOfferIds = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("allowedOfferIds", "allowedOfferIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so for {"planId":"p","tier":"t"} the
        // error names cadence, the first absent one.
        return GooglePlayPreflightPlan(
            planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
            tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
            cadence = cadence ?: throw Util.missingProperty("cadence", "cadence", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            basePlanId = basePlanId ?: throw Util.missingProperty("basePlanId", "basePlanId",
                reader),
            allowedOfferIds = allowedOfferIds,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlayPreflightPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)

        writer.name("tier")
        stringAdapter.toJson(writer, value_.tier)

        writer.name("cadence")
        stringAdapter.toJson(writer, value_.cadence)

        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("basePlanId")
        stringAdapter.toJson(writer, value_.basePlanId)

        writer.name("allowedOfferIds")
        // The list is written as a JSON array even when empty, so a round trip keeps [] instead of
        // losing the key.
        listOfStringAdapter.toJson(writer, value_.allowedOfferIds)

        writer.endObject()
    }
}
