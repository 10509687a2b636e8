/*
 * Converts between a JSON object with country_code and expires_at keys and RewardedUnlockDto.
 * Neither field has a default, so no mask or reflective constructor is needed. fromJson reads both
 * strings into locals, rejects explicit nulls at once and missing keys after the object ends, then
 * calls the constructor. toJson writes both keys in a fixed order.
 */
package com.torrivo.android.core.network.model.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardedUnlockDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardedUnlockDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "expires_at")

  /**
   * Shared by both fields because both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun fromJson(reader: JsonReader): RewardedUnlockDto {
    var countryCode: String? = null
    var expiresAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and unknown keys are skipped.
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            // Errors carry both the Kotlin property name and the JSON key, here countryCode and
            // country_code.
            throw Util.unexpectedNull("countryCode", "country_code", reader)
          }
        }
        1 -> {
          expiresAt = stringAdapter.fromJson(reader)
          if (expiresAt == null) {
            throw Util.unexpectedNull("expiresAt", "expires_at", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"country_code":"DE"} ends with expiresAt null, so the second check throws
    // missingProperty for expires_at.
    if (countryCode == null) {
      throw Util.missingProperty("countryCode", "country_code", reader)
    }
    if (expiresAt == null) {
      throw Util.missingProperty("expiresAt", "expires_at", reader)
    }
    return RewardedUnlockDto(
        countryCode = countryCode,
        expiresAt = expiresAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardedUnlockDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RewardedUnlockDto)"
}
