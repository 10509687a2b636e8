/*
 * Converts between JSON objects with success, data and error keys and SuggestedProxyRulesResponse
 * through Moshi. Child adapters are fetched once at construction and shared by fromJson and
 * toJson. fromJson reads keys in any order into locals and uses a bit mask to record whether error
 * was present. It then calls either the primary constructor or a defaults constructor, found by
 * reflection and cached in constructorRef.
 */
package com.torrivo.android.core.network.model.proxy

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestedProxyRulesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestedProxyRulesResponse>() {
  /**
   * selectName returns the index in this list, so the when branches 0, 1 and 2 must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableSuggestedProxyRulesDataAdapter: JsonAdapter<SuggestedProxyRulesData?> =
      moshi.adapter(SuggestedProxyRulesData::class.java, emptySet(), "data")

  private val nullableProxyApiErrorAdapter: JsonAdapter<ProxyApiError?> =
      moshi.adapter(ProxyApiError::class.java, emptySet(), "error")

  /**
   * Looked up on the first payload that lacks error. Two threads may both look it up, each storing
   * an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestedProxyRulesResponse>? = null

  override fun fromJson(reader: JsonReader): SuggestedProxyRulesResponse {
    var success: Boolean? = null
    var data: SuggestedProxyRulesData? = null
    var error: ProxyApiError? = null
    // Cleared bits mark defaulted parameters that were present in the JSON.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1. A repeated key is read again and overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        // No null check here, so a JSON null or a missing key both leave data null.
        1 -> data = nullableSuggestedProxyRulesDataAdapter.fromJson(reader)
        2 -> {
          error = nullableProxyApiErrorAdapter.fromJson(reader)
          // Starting from -1, with all bits set, clearing bit 2 (value 4) for error, the third
          // parameter, gives -5.
          mask = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each defaulted parameter was supplied, so the plain constructor needs no defaults.
    if (mask == -5) {
      if (success == null) {
        throw Util.missingProperty("success", "success", reader)
      }
      return SuggestedProxyRulesResponse(
          success = success,
          data = data,
          error = error
      )
    }
    // A defaulted parameter is missing: call the synthetic defaults constructor.
    val localConstructor: Constructor<SuggestedProxyRulesResponse> = this.constructorRef
        ?: SuggestedProxyRulesResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, SuggestedProxyRulesData::class.java,
            ProxyApiError::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    // Example: {"success":true} leaves mask at -1, so bit 2 tells the constructor to use error's
    // default. The trailing null fills the marker slot.
    return localConstructor.newInstance(success, data, error, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: SuggestedProxyRulesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableSuggestedProxyRulesDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableProxyApiErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SuggestedProxyRulesResponse)"
}
