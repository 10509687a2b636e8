/*
 * Converts between JSON objects with success, data and error keys and ActiveUnlocksResponse, using
 * child adapters fetched once from Moshi. fromJson collects fields in any order and uses a mask to
 * record whether error was present. With error present it calls the primary constructor. Otherwise
 * it uses the defaults constructor cached in constructorRef. toJson writes success, data and error
 * in that fixed order.
 */
package com.torrivo.android.core.network.model.rewards

import com.torrivo.android.core.network.model.user.APIError
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveUnlocksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveUnlocksResponse>() {
  /**
   * Positions here map to the when branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableActiveUnlocksDataAdapter: JsonAdapter<ActiveUnlocksData?> =
      moshi.adapter(ActiveUnlocksData::class.java, emptySet(), "data")

  private val nullableAPIErrorAdapter: JsonAdapter<APIError?> = moshi.adapter(APIError::class.java,
      emptySet(), "error")

  /**
   * Filled on the first payload without error. A concurrent first use may look it up twice, each
   * storing an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveUnlocksResponse>? = null

  override fun fromJson(reader: JsonReader): ActiveUnlocksResponse {
    var success: Boolean? = null
    var data: ActiveUnlocksData? = null
    var error: APIError? = null
    // Cleared bits mark defaulted parameters that were present in the JSON.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // A JSON null for success throws at once. An absent success is only detected after the
          // object ends.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        // Absent or null data both stay null, as data has no default to apply.
        1 -> data = nullableActiveUnlocksDataAdapter.fromJson(reader)
        2 -> {
          error = nullableAPIErrorAdapter.fromJson(reader)
          // Clears bit 2 (value 4) for error, the third parameter: -1 becomes -5.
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
    // error was supplied, so only success needs checking before the plain constructor.
    if (mask == -5) {
      if (success == null) {
        throw Util.missingProperty("success", "success", reader)
      }
      return ActiveUnlocksResponse(
          success = success,
          data = data,
          error = error
      )
    }
    // A defaulted parameter is missing: call the synthetic defaults constructor.
    val localConstructor: Constructor<ActiveUnlocksResponse> = this.constructorRef
        ?: ActiveUnlocksResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, ActiveUnlocksData::class.java,
            APIError::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    // Example: {"success":false,"data":null} keeps mask at -1, so error takes its default of null.
    // The final null fills the marker parameter.
    return localConstructor.newInstance(success, data, error, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ActiveUnlocksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableActiveUnlocksDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableAPIErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActiveUnlocksResponse)"
}
