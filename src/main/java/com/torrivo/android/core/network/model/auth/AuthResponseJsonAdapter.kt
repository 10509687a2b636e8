/*
 * Converts AuthResponse to and from JSON, delegating the nested data and error objects to adapters
 * for AuthData and TorrivoApiError taken from Moshi. fromJson reads the keys success, data and
 * error in any order and skips unknown keys. Only error has a declared default, so it is the only
 * property tracked in mask0. When error was present, the primary constructor builds the result.
 * When it was absent, the cached default-arguments constructor is called with the mask so that
 * error takes its default. A missing or null success fails the parse.
 */
package com.torrivo.android.core.network.model.auth

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class AuthResponseJsonAdapter(
  moshi: z64,
) : s83<AuthResponse>() {
  private val options: a93 = a93.of("success", "data", "error")

  private val booleanAdapter: s83<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val nullableAuthDataAdapter: s83<AuthData?> =
      moshi.adapter(AuthData::class.java, emptySet(), "data")

  private val nullableTorrivoApiErrorAdapter: s83<TorrivoApiError?> =
      moshi.adapter(TorrivoApiError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<AuthResponse>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(AuthResponse)") }

  override fun fromJson(reader: c93): AuthResponse {
    // This stays null until the key is read, and the null is then used to report a missing
    // property when the object is built.
    var success: Boolean? = null
    var data: AuthData? = null
    var error: TorrivoApiError? = null
    // Bits are cleared for each defaulted property that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw td7.unexpectedNull("success", "success", reader)
        // data has no declared default, so it sets no mask bit. Whether it is absent or an
        // explicit null, it ends up as null.
        1 -> data = nullableAuthDataAdapter.fromJson(reader)
        2 -> {
          error = nullableTorrivoApiErrorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 2 from -1 gives -5, which means the error key was present, even if its value
    // was null.
    if (mask0 == -5) {
      // All defaulted properties were read, so the primary constructor is enough.
      return AuthResponse(
          success = success ?: throw td7.missingProperty("success", "success", reader),
          data = data,
          error = error
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<AuthResponse> = this.constructorRef ?:
        AuthResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        AuthData::class.java, TorrivoApiError::class.java, Int::class.javaPrimitiveType,
        td7.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is -1 at this point, so bit 2 is set and the constructor applies error's default.
    return localConstructor.newInstance(
        success ?: throw td7.missingProperty("success", "success", reader),
        data,
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: k93, value_: AuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    // success is a primitive Boolean, so it is always written as true or false.
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableAuthDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableTorrivoApiErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
