/*
 * Converts GooglePurchaseSyncErrorData to and from a JSON object using Moshi. fromJson takes the
 * two keys in any order, skips unknown keys, and rejects a JSON null for either field as soon as
 * it is read. After the object ends, it throws if either key never appeared. Neither field has a
 * default, so no mask or reflective constructor is needed. toJson writes code and then message.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePurchaseSyncErrorDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePurchaseSyncErrorData>() {
    /**
     * Indices returned by selectName follow this list: 0 is code and 1 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "message")

    /**
     * A single string adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncErrorData {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit null fails here with the field name and JSON path, separately
                    // from the missing-key check made after the object ends.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read. For example, {"code":"x"} throws
        // missingProperty for message.
        return GooglePurchaseSyncErrorData(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePurchaseSyncErrorData?) {
        // A null value is rejected, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GooglePurchaseSyncErrorData")
                .append(')')
    }
}
