/*
 * Reads and writes TorrivoApiErrorDetails, whose only field has a Kotlin default. fromJson records
 * in a bit mask whether that field appeared. If it did, the constructor is called directly.
 * Otherwise the mask is passed to the defaults constructor, which is looked up by reflection once
 * and then cached, so Kotlin applies the default.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TorrivoApiErrorDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TorrivoApiErrorDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("restrictionEndDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "restrictionEndDate")

  /**
   * Volatile so a constructor cached by one thread is visible to others. Threads that race may
   * each perform the same lookup before one result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<TorrivoApiErrorDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TorrivoApiErrorDetails)"

  override fun fromJson(reader: JsonReader): TorrivoApiErrorDetails {
    var restrictionEndDate: String? = null
    // Bit set for each defaulted parameter that was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          restrictionEndDate = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is JSON null, so an explicit null counts as read.
          // For example, -1 becomes -2, which equals (1 shl 0).inv().
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == (1 shl 0).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TorrivoApiErrorDetails(
          restrictionEndDate = restrictionEndDate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TorrivoApiErrorDetails> = this.constructorRef ?:
          TorrivoApiErrorDetails::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the defaults constructor's shape: the field value, the mask whose
      // still-set bit 0 tells Kotlin to use the default, and a null marker.
      return localConstructor.newInstance(
          restrictionEndDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TorrivoApiErrorDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restrictionEndDate")
    nullableStringAdapter.toJson(writer, value_.restrictionEndDate)
    writer.endObject()
  }
}
