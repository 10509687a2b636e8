/*
 * Converts GooglePaymentErrorBody to and from a JSON object with keys "code" and "message".
 * Reading matches each key against a fixed option list, keeps the last value seen for each key and
 * skips unknown keys. It builds the object only after the loop, so a missing code is caught only
 * once the whole object has been read. Writing puts code first, then message.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GooglePaymentErrorBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GooglePaymentErrorBody>() {
    /**
     * Option order matters: selectName returns the index that the branches below use, 0 for code
     * and 1 for message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePaymentErrorBody)"

    override fun fromJson(reader: JsonReader): GooglePaymentErrorBody {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null code, as in {"code": null}, fails here, while an absent code
                // fails later at construction.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePaymentErrorBody(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePaymentErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
