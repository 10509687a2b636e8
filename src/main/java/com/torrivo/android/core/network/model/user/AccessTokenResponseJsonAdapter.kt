/*
 * Converts AccessTokenResponse to and from a JSON object with the keys success, data and error,
 * each handled by a Moshi adapter for its type. fromJson uses a bit mask to track only whether
 * error was read, since error is the one parameter with a default. A missing data key simply
 * leaves null. The mask then picks either a direct constructor call or the reflective Kotlin
 * defaults constructor, which is cached in constructorRef.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccessTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableAccessTokenDataAdapter: JsonAdapter<AccessTokenData?> =
      moshi.adapter(AccessTokenData::class.java, emptySet(), "data")

  private val nullableAPIErrorAdapter: JsonAdapter<APIError?> =
      moshi.adapter(APIError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<AccessTokenResponse>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AccessTokenResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AccessTokenResponse {
    var success: Boolean? = null
    var data: AccessTokenData? = null
    var error: APIError? = null
    // Every bit is set at the start, and bit 2 (value 4) stands for error, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        // No mask bit changes here, because data has no default, so an absent or null value both
        // pass null.
        1 -> data = nullableAccessTokenDataAdapter.fromJson(reader)
        2 -> {
          error = nullableAPIErrorAdapter.fromJson(reader)
          // Clearing bit 2 gives 0xfffffffb, the value the check below compares against.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"success":false,"data":null,"error":{"message":"x"}} reaches 0xfffffffb and
    // calls the constructor directly, while omitting error keeps -1 and takes the reflective path.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccessTokenResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          data = data,
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AccessTokenResponse> = this.constructorRef ?:
          AccessTokenResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          AccessTokenData::class.java, APIError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor order success, data, error, then the mask and a null
      // marker, and a missing success still throws before the call.
      return localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          data,
          error,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccessTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    nullableAccessTokenDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableAPIErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
