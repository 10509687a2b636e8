/*
 * Moshi adapter that turns AccessTokenRequest into a one-field JSON object and back. Reading
 * matches each name against a prepared options list and delegates the value to a String adapter,
 * and writing emits the single field through the same adapter.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccessTokenRequest>() {
  /**
   * selectName returns 0 for this name and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("torrivoUserRefreshToken")

  /**
   * Nested String adapter, used for both reading and writing the field's value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torrivoUserRefreshToken")

  override fun toString(): String = "GeneratedJsonAdapter(AccessTokenRequest)"

  /**
   * torrivoUserRefreshToken is required; a null value throws while reading, a missing key throws
   * after endObject.
   */
  override fun fromJson(reader: JsonReader): AccessTokenRequest {
    // Stays null until the key is read; a repeated key overwrites the earlier value.
    var torrivoUserRefreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> torrivoUserRefreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("torrivoUserRefreshToken", "torrivoUserRefreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessTokenRequest(
        torrivoUserRefreshToken = torrivoUserRefreshToken ?: throw Util.missingProperty(
            "torrivoUserRefreshToken", "torrivoUserRefreshToken", reader)
    )
  }

  /**
   * Throws on a null request; callers that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AccessTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("torrivoUserRefreshToken")
    stringAdapter.toJson(writer, value_.torrivoUserRefreshToken)
    writer.endObject()
  }
}
