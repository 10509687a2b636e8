/*
 * Converts APIResponse to and from a JSON object with the keys success and error, passing each
 * value to a Moshi adapter for its type. fromJson records in a bit mask whether error appeared. It
 * then builds the object either directly or through the Kotlin defaults constructor, so a missing
 * error takes its declared default.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class APIResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableAPIErrorAdapter: JsonAdapter<APIError?> =
      moshi.adapter(APIError::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<APIResponse>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("APIResponse").append(')') }

  public override fun fromJson(reader: JsonReader): APIResponse {
    var success: Boolean? = null
    var error: APIError? = null
    // A set bit i means parameter i was not read, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          error = nullableAPIErrorAdapter.fromJson(reader)
          // Clears bit 1 (value 2), the error slot, even when the value read is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"success":true,"error":null} leaves 0xfffffffd and takes this path, while
    // {"success":true} keeps -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return APIResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          error = error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<APIResponse> = this.constructorRef ?:
          APIResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          APIError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The last two arguments are the mask, which tells the constructor which defaults to apply,
      // and the marker slot, passed as null.
      return localConstructor.newInstance(
          success ?: throw Util.missingProperty("success", "success", reader),
          error,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: APIResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableAPIErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
