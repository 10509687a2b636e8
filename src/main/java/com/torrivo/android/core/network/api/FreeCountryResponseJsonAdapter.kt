package com.torrivo.android.core.network.api

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.qj6
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Only the free_available_countries key is read or written; other keys are skipped.
 */
class FreeCountryResponseJsonAdapter(
  moshi: z64,
) : s83<FreeCountryResponse>() {
  private val options: a93 = a93.a("free_available_countries")

  private val listOfStringAdapter: s83<List<String>> =
      moshi.b(qj6.l(List::class.java, String::class.java), emptySet(),
      "freeAvailableCountries")

  /**
   * 41 is the exact length of the fixed text, so the builder never grows.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(FreeCountryResponse)") }

  override fun fromJson(reader: c93): FreeCountryResponse {
    var freeAvailableCountries: List<String>? = null
    reader.g()
    while (reader.o()) {
      when (reader.O(options)) {
        // An explicit JSON null throws here, while a missing key throws after the loop, so the two
        // cases report through different calls.
        0 -> freeAvailableCountries = listOfStringAdapter.fromJson(reader) ?:
            throw td7.l("freeAvailableCountries", "free_available_countries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.b0()
        }
      }
    }
    reader.i()
    return FreeCountryResponse(
        freeAvailableCountries = freeAvailableCountries ?:
            throw td7.g("freeAvailableCountries", "free_available_countries", reader)
    )
  }

  override fun toJson(writer: k93, value_: FreeCountryResponse?) {
    // Null is refused; callers with nullable values must wrap the adapter as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.p("free_available_countries")
    listOfStringAdapter.toJson(writer, value_.freeAvailableCountries)
    writer.l()
  }
}
