/*
 * Reads and writes the wrapper object whose only key, "features", is required. Its value goes to
 * the FeatureFlags adapter taken from the Moshi instance given to the constructor. Unknown keys
 * are skipped, so only "features" reaches the result.
 */
package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlagsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlagsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features")

  private val featureFlagsAdapter: JsonAdapter<FeatureFlags> =
      moshi.adapter(FeatureFlags::class.java, emptySet(), "features")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeatureFlagsData").append(')') }

  /**
   * An empty object {} fails with a missing-property error after endObject. {"features": {}}
   * succeeds and yields a FeatureFlags with every field at its fallback.
   */
  override fun fromJson(reader: JsonReader): FeatureFlagsData {
    var features: FeatureFlags? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> features = featureFlagsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("features", "features", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureFlagsData(
      features = features ?: throw Util.missingProperty("features", "features", reader)
    )
  }

  /**
   * Passing null throws instead of writing a JSON null, and the message points callers to
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FeatureFlagsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    featureFlagsAdapter.toJson(writer, value_.features)
    writer.endObject()
  }
}
