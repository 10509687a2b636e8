/*
 * Reads and writes the response envelope with the keys "success", "data" and "error". "success"
 * and "data" are required and have no fallback, so a body that lacks either one fails even when it
 * carries an error object. "error" is optional and stays null when absent. The nested "data" and
 * "error" values are parsed by the FeatureFlagsData and ApiError adapters taken from the same
 * Moshi instance.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlagsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlagsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val featureFlagsDataAdapter: JsonAdapter<FeatureFlagsData> =
      moshi.adapter(FeatureFlagsData::class.java, emptySet(), "data")

  private val nullableApiErrorAdapter: JsonAdapter<ApiError?> =
      moshi.adapter(ApiError::class.java, emptySet(), "error")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeatureFlagsResponse").append(')') }

  /**
   * For example, {"success": true, "data": {"features": {}}} gives success true, error null and a
   * FeatureFlags holding every fallback value. A body with success false, an error object and no
   * data key throws, because "data" is missing.
   */
  override fun fromJson(reader: JsonReader): FeatureFlagsResponse {
    var success: Boolean? = null
    var data_: FeatureFlagsData? = null
    var error: ApiError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> data_ = featureFlagsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        2 -> error = nullableApiErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Error messages name the property as "data_" and the JSON key as "data".
    return FeatureFlagsResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader),
      data = data_ ?: throw Util.missingProperty("data_", "data", reader),
      error = error,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeatureFlagsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    featureFlagsDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableApiErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
