package com.torrivo.android.core.network.api

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.qj6
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Only the available_countries key is read or written; other keys are skipped.
 */
class SubscriptionCountryResponseJsonAdapter(
  moshi: z64,
) : s83<SubscriptionCountryResponse>() {
  private val options: a93 = a93.a("available_countries")

  private val listOfStringAdapter: s83<List<String>> =
      moshi.b(qj6.l(List::class.java, String::class.java), emptySet(),
      "availableCountries")

  /**
   * 49 is the exact length of the fixed text, so the builder never grows.
   */
  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(SubscriptionCountryResponse)") }

  override fun fromJson(reader: c93): SubscriptionCountryResponse {
    var availableCountries: List<String>? = null
    reader.g()
    while (reader.o()) {
      when (reader.O(options)) {
        // An explicit JSON null throws here, while a missing key throws after the loop, so the two
        // cases report through different calls.
        0 -> availableCountries = listOfStringAdapter.fromJson(reader) ?:
            throw td7.l("availableCountries", "available_countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.b0()
        }
      }
    }
    reader.i()
    return SubscriptionCountryResponse(
        availableCountries = availableCountries ?:
            throw td7.g("availableCountries", "available_countries", reader)
    )
  }

  override fun toJson(writer: k93, value_: SubscriptionCountryResponse?) {
    // Null is refused; callers with nullable values must wrap the adapter as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.p("available_countries")
    listOfStringAdapter.toJson(writer, value_.availableCountries)
    writer.l()
  }
}
