/*
 * Converts ApiError to and from a JSON object with a single required message key. Other keys are
 * skipped on read and dropped on write, so round-tripping keeps only the message.
 */
package com.torrivo.android.core.network

import com.squareup.moshi.internal.Util as AdapterUtil
import unnamed.ApiError
import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonOutput

class ApiErrorJsonAdapter(moshi: JsonConverter) : JsonCodec<ApiError>() {
    private val options: JsonOptions = JsonOptions.of("message")

    private val stringAdapter: JsonCodec<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ApiError)"

    override fun fromJson(reader: JsonInput): ApiError {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null message throws with both the property name and the JSON key. A
                    // repeated key keeps its last value.
                    message = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after the object closes. An object with no message key, such as {},
        // throws here.
        return ApiError(
            message = message ?: throw AdapterUtil.missingProperty("message", "message", reader)
        )
    }

    /**
     * Writes exactly one key. A null ApiError throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonOutput, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
