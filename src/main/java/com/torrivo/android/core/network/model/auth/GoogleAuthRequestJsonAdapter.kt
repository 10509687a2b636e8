/*
 * Converts GoogleAuthRequest to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option list and sends both fields through one shared
 * String adapter. It skips unknown keys and fails if either field is null or absent. Writing emits
 * both keys in a fixed order.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleAuthRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoogleAuthRequest>() {
  /**
   * Index order must match the when branches in fromJson: 0 is googleIdToken, 1 is googleEmail,
   * and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("googleIdToken", "googleEmail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googleIdToken")

  override fun toString(): String = "GeneratedJsonAdapter(GoogleAuthRequest)"

  override fun fromJson(reader: JsonReader): GoogleAuthRequest {
    var googleIdToken: String? = null
    var googleEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> googleIdToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("googleIdToken", "googleIdToken", reader)
        1 -> googleEmail = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("googleEmail", "googleEmail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read. A missing field reports
    // missingProperty, while an explicit JSON null was already rejected in the loop as
    // unexpectedNull.
    return GoogleAuthRequest(
        googleIdToken = googleIdToken ?: throw Util.missingProperty("googleIdToken",
            "googleIdToken", reader),
        googleEmail = googleEmail ?: throw Util.missingProperty("googleEmail", "googleEmail",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleAuthRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("googleIdToken")
    stringAdapter.toJson(writer, value_.googleIdToken)
    writer.name("googleEmail")
    stringAdapter.toJson(writer, value_.googleEmail)
    writer.endObject()
  }
}
