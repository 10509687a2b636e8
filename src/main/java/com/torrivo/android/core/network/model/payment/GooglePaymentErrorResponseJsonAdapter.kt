/*
 * Converts GooglePaymentErrorResponse to and from JSON and hands the nested error object to the
 * Moshi adapter for GooglePaymentErrorBody. Reading walks the object once and skips unknown keys.
 * Unlike the body adapter, it never throws for a missing key, because both fields have fallbacks.
 * Writing puts success first, then error.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GooglePaymentErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePaymentErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val nullableGooglePaymentErrorBodyAdapter: JsonAdapter<GooglePaymentErrorBody?> =
        moshi.adapter(GooglePaymentErrorBody::class.java, emptySet(), "error")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePaymentErrorResponse)"

    override fun fromJson(reader: JsonReader): GooglePaymentErrorResponse {
        // Starts false so that an object without a success key, such as {"error": {...}}, reads as
        // success = false.
        var success: Boolean = false
        var error: GooglePaymentErrorBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A success key whose value is JSON null is rejected rather than falling back to
                // false.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // An absent or null error leaves the field null; a present error object goes
                // through the body adapter and can throw there if its code is missing.
                1 -> error = nullableGooglePaymentErrorBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePaymentErrorResponse(
            success = success,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePaymentErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("error")
        nullableGooglePaymentErrorBodyAdapter.toJson(writer, value_.error)

        writer.endObject()
    }
}
