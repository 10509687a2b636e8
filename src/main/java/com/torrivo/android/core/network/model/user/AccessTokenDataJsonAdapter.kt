/*
 * Converts AccessTokenData to and from a JSON object holding one string key,
 * torrivoUserAccessToken. fromJson keeps that key and skips any other key along with its value,
 * and toJson writes only that key.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessTokenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessTokenData>() {
  /**
   * Index 0 returned by selectName means "torrivoUserAccessToken" in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("torrivoUserAccessToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torrivoUserAccessToken")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccessTokenData").append(')') }

  public override fun fromJson(reader: JsonReader): AccessTokenData {
    var torrivoUserAccessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null token throws unexpectedNull at once, and a repeated key keeps the last
        // value.
        0 -> torrivoUserAccessToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("torrivoUserAccessToken", "torrivoUserAccessToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing token is found only after the whole object is read, so {"other":1} consumes the
    // object and then throws missingProperty.
    return AccessTokenData(
        torrivoUserAccessToken = torrivoUserAccessToken ?: throw
            Util.missingProperty("torrivoUserAccessToken", "torrivoUserAccessToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccessTokenData?) {
    // toJson refuses a null value rather than writing JSON null, so callers that want null output
    // must wrap the adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("torrivoUserAccessToken")
    stringAdapter.toJson(writer, value_.torrivoUserAccessToken)
    writer.endObject()
  }
}
