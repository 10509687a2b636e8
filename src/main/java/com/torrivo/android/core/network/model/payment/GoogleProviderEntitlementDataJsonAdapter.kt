/*
 * Converts GoogleProviderEntitlementData to and from a JSON object using Moshi. fromJson accepts
 * keys in any order, maps each known key to its index in the options table, reads it with one of
 * three shared delegate adapters, and skips unknown keys. Six fields are required and fail on
 * explicit null or absence, while basePlanId and expiresAt are tracked in a bit mask so that
 * absent ones are left for the class's defaults constructor. toJson writes all eight keys in a
 * fixed order.
 */
package com.torrivo.android.core.network.model.payment

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleProviderEntitlementDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleProviderEntitlementData>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the indices
     * in fromJson's when branches; inserting or reordering names without renumbering them would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider",
            "planId", "tier", "productId", "basePlanId", "subscriptionState", "entitled",
            "expiresAt")

    /**
     * One non-null string adapter serves all six required string fields, and each read is followed
     * by an explicit null check that throws with the field name and JSON path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "provider")
    /**
     * Shared by basePlanId and expiresAt, the two fields that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "basePlanId")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "entitled")

    @Volatile
    private var constructorRef: Constructor<GoogleProviderEntitlementData>? = null

    override fun fromJson(reader: JsonReader): GoogleProviderEntitlementData {
        var provider: String? = null
        var planId: String? = null
        var tier: String? = null
        var productId: String? = null
        var basePlanId: String? = null
        var subscriptionState: String? = null
        var entitled: Boolean? = null
        var expiresAt: String? = null
        // Starts with every bit set; reading a field whose parameter has a default clears the bit
        // at that parameter's index: 0x10 is bit 4 for basePlanId and 0x80 is bit 7 for expiresAt.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the next hasNext call
                    // sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    provider = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here, before the rest of the object
                    // is read.
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }

                1 -> {
                    planId = stringAdapter.fromJson(reader)
                    if (planId == null) {
                        throw Util.unexpectedNull("planId", "planId", reader)
                    }
                }

                2 -> {
                    tier = stringAdapter.fromJson(reader)
                    if (tier == null) {
                        throw Util.unexpectedNull("tier", "tier", reader)
                    }
                }

                3 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }

                4 -> {
                    basePlanId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    subscriptionState = stringAdapter.fromJson(reader)
                    if (subscriptionState == null) {
                        throw Util.unexpectedNull("subscriptionState",
                                "subscriptionState", reader)
                    }
                }

                6 -> {
                    entitled = booleanAdapter.fromJson(reader)
                    if (entitled == null) {
                        throw Util.unexpectedNull("entitled", "entitled", reader)
                    }
                }

                7 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff6f is -1 with bits 4 and 7 cleared, meaning both optional fields were present.
        // If only basePlanId appeared, mask0 is 0xffffffef, bit 7 stays set, and the reflective
        // branch lets the constructor fill in expiresAt.
        if (mask0 == 0xffffff6f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GoogleProviderEntitlementData(
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
                tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                basePlanId = basePlanId,
                subscriptionState = subscriptionState ?:
                        throw Util.missingProperty("subscriptionState", "subscriptionState", reader),
                entitled = entitled ?: throw Util.missingProperty("entitled", "entitled", reader),
                expiresAt = expiresAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GoogleProviderEntitlementData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also {
                        // Cached only after a successful lookup, so a failed lookup is retried on
                        // the next call.
                        this.constructorRef = it
                    }
            // Required fields still throw missingProperty before the call. The last two arguments
            // are the mask, whose set bits select the parameters to replace with defaults, and
            // null for the marker parameter.
            return localConstructor.newInstance(
                provider ?: throw Util.missingProperty("provider", "provider", reader),
                planId ?: throw Util.missingProperty("planId", "planId", reader),
                tier ?: throw Util.missingProperty("tier", "tier", reader),
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                basePlanId,
                subscriptionState ?:
                        throw Util.missingProperty("subscriptionState", "subscriptionState", reader),
                entitled ?: throw Util.missingProperty("entitled", "entitled", reader),
                expiresAt,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected, not written as JSON null; callers that need null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GoogleProviderEntitlementData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)
        writer.name("tier")
        stringAdapter.toJson(writer, value_.tier)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("basePlanId")
        nullableStringAdapter.toJson(writer, value_.basePlanId)
        writer.name("subscriptionState")
        stringAdapter.toJson(writer, value_.subscriptionState)
        writer.name("entitled")
        booleanAdapter.toJson(writer, value_.entitled)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 characters for the prefix, 29 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GoogleProviderEntitlementData")
                .append(')')
    }
}
