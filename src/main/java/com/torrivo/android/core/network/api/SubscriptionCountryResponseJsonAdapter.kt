/*
 * Maps SubscriptionCountryResponse to a JSON object with the single key available_countries, using
 * a List<String> adapter taken from Moshi when this adapter is built. fromJson reads names in any
 * order. It keeps the value for the matched key, skips everything else, and builds the result only
 * once the closing brace is consumed. A null array fails immediately, and an absent key fails
 * after the object ends. toJson refuses a null value and writes the one key back.
 */
package com.torrivo.android.core.network.api

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.Types as qj6
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class SubscriptionCountryResponseJsonAdapter(
  moshi: z64,
) : s83<SubscriptionCountryResponse>() {
  private val options: a93 = a93.of("available_countries")

  private val listOfStringAdapter: s83<List<String>> =
      moshi.adapter(qj6.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableCountries")

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(SubscriptionCountryResponse)") }

  override fun fromJson(reader: c93): SubscriptionCountryResponse {
    var availableCountries: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When the key is duplicated, the last occurrence wins. An empty array is valid and yields
        // an empty list.
        0 -> availableCountries = listOfStringAdapter.fromJson(reader) ?:
            throw td7.unexpectedNull("availableCountries", "available_countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionCountryResponse(
        availableCountries = availableCountries ?:
            throw td7.missingProperty("availableCountries", "available_countries", reader)
    )
  }

  /**
   * Null input is rejected here. Callers that need to write nulls must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: k93, value_: SubscriptionCountryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_countries")
    listOfStringAdapter.toJson(writer, value_.availableCountries)
    writer.endObject()
  }
}
