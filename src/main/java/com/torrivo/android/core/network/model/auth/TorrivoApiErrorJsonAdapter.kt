/*
 * Reads and writes TorrivoApiError. Strings go through one String adapter, and the nested details
 * object goes through the TorrivoApiErrorDetails adapter obtained from Moshi. code and message
 * must be present and non-null. details is optional and is tracked by bit 2 of a mask, matching
 * its parameter position. If details was read, the constructor is called directly; otherwise the
 * cached reflective defaults constructor fills it in.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TorrivoApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TorrivoApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

  /**
   * Shared by code and message, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableTorrivoApiErrorDetailsAdapter: JsonAdapter<TorrivoApiErrorDetails?> =
      moshi.adapter(TorrivoApiErrorDetails::class.java, emptySet(), "details")

  @Volatile
  private var constructorRef: Constructor<TorrivoApiError>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TorrivoApiError)"

  override fun fromJson(reader: JsonReader): TorrivoApiError {
    var code: String? = null
    var message: String? = null
    var details: TorrivoApiErrorDetails? = null
    // Bit set for each defaulted parameter that was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        2 -> {
          details = nullableTorrivoApiErrorDetailsAdapter.fromJson(reader)
          // Bit 2 is the details parameter's index. Clearing it turns -1 into -5, which is the
          // value the check after endObject compares against.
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
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TorrivoApiError(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          details = details
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TorrivoApiError> = this.constructorRef ?:
          TorrivoApiError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          TorrivoApiErrorDetails::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here, so a missing code or message throws before the
      // mask is used. With mask bit 2 still set, details takes its default of null.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          details,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TorrivoApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("details")
    // A null details is handed to the nullable adapter, so whether the key appears with a null
    // value depends on the writer's serializeNulls setting.
    nullableTorrivoApiErrorDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
