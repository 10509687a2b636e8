/*
 * Reads and writes an ApiError as a JSON object with the string fields "code" and "message", and
 * both are required when reading. fromJson stores each matched field in a local nullable, skips
 * unknown keys, and builds the object only after the closing brace, so the order of keys in the
 * input does not matter.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiError>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')') }

  /**
   * A repeated key keeps its last value. An explicit null fails at once, while a missing key fails
   * only after endObject.
   */
  override fun fromJson(reader: JsonReader): ApiError {
    var code: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiError(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError?) {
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
}
