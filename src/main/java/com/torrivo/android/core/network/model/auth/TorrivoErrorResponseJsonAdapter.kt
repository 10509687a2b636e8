/*
 * Reads and writes TorrivoErrorResponse, using the TorrivoApiError adapter obtained from Moshi for
 * the nested error field. success must be a present, non-null boolean. error is optional and is
 * tracked by bit 1 of a mask. After the object closes, the mask chooses between the plain
 * constructor and the cached reflective defaults constructor.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TorrivoErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TorrivoErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableTorrivoApiErrorAdapter: JsonAdapter<TorrivoApiError?> =
      moshi.adapter(TorrivoApiError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<TorrivoErrorResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TorrivoErrorResponse)"

  override fun fromJson(reader: JsonReader): TorrivoErrorResponse {
    var success: Boolean? = null
    var error: TorrivoApiError? = null
    // Bit set for each defaulted parameter that was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        1 -> {
          error = nullableTorrivoApiErrorAdapter.fromJson(reader)
          // For example, {"success":false,"error":null} clears bit 1. That makes mask0 -3, which
          // equals (1 shl 1).inv(), so the direct constructor runs with error = null.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with bit 1 still set when no error key appeared. For example, with {"success":true}
    // mask0 stays -1, so the reflective path runs and Kotlin supplies error = null.
    if (mask0 == (1 shl 1).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TorrivoErrorResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TorrivoErrorResponse> = this.constructorRef ?:
          TorrivoErrorResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          TorrivoApiError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments mirror the looked-up signature: primitive boolean, TorrivoApiError, int mask and
      // a null marker. A missing success still throws before the constructor is invoked.
      return localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          error,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TorrivoErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableTorrivoApiErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
