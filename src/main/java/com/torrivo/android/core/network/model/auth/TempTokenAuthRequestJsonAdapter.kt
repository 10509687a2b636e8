/*
 * Reads and writes TempTokenAuthRequest as a one-key JSON object through a shared String adapter.
 * Unknown keys are skipped. A null authToken fails inside the loop, and a missing one fails after
 * endObject.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TempTokenAuthRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TempTokenAuthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authToken")

  override fun toString(): String = "GeneratedJsonAdapter(TempTokenAuthRequest)"

  override fun fromJson(reader: JsonReader): TempTokenAuthRequest {
    var authToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for authToken and -1 for any other key. Both skipName and skipValue are
      // needed so the reader moves past the whole unmatched pair.
      when (reader.selectName(options)) {
        0 -> authToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authToken", "authToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TempTokenAuthRequest(
        authToken = authToken ?: throw Util.missingProperty("authToken", "authToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TempTokenAuthRequest?) {
    // A null value cannot be written directly; callers that want a JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    stringAdapter.toJson(writer, value_.authToken)
    writer.endObject()
  }
}
