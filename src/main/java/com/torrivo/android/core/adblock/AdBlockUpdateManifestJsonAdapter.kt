/*
 * Converts AdBlockUpdateManifest to and from a JSON object with Moshi's streaming reader and
 * writer. Reading collects each known key into a nullable local and builds the manifest only after
 * all eight keys have been seen. Writing emits all eight keys in a fixed order.
 */
package com.torrivo.android.core.adblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdBlockUpdateManifestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdBlockUpdateManifest>() {
  /**
   * A key's position here is its branch number in fromJson, so reordering or adding a name must be
   * mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schemaVersion",
      "listVersion", "srsFormatVersion", "generatedAtEpochMillis", "url", "byteSize", "sha256",
      "operationalEnabled")

  /**
   * One adapter per value type is shared: the Int adapter serves both schemaVersion and
   * srsFormatVersion, the String adapter three fields and the Long adapter two.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "schemaVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "listVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "generatedAtEpochMillis")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "operationalEnabled")

  /**
   * The capacity 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for
   * the class name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AdBlockUpdateManifest").append(')') }

  /**
   * After the loop, a null local means that key never appeared, and a repeated key overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): AdBlockUpdateManifest {
    var schemaVersion: Int? = null
    var listVersion: String? = null
    var srsFormatVersion: Int? = null
    var generatedAtEpochMillis: Long? = null
    var url: String? = null
    var byteSize: Long? = null
    var sha256: String? = null
    var operationalEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name, which is
      // why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // Every property is non-null, so an explicit JSON null such as {"url": null} throws here
        // at once.
        0 -> schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion",
            "schemaVersion", reader)
        1 -> listVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listVersion",
            "listVersion", reader)
        2 -> srsFormatVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srsFormatVersion",
            "srsFormatVersion", reader)
        3 -> generatedAtEpochMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generatedAtEpochMillis",
            "generatedAtEpochMillis", reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> byteSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byteSize",
            "byteSize", reader)
        6 -> sha256 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sha256",
            "sha256", reader)
        7 -> operationalEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationalEnabled",
            "operationalEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before the presence checks below run.
    reader.endObject()
    // The first absent key in constructor order is the one reported by missingProperty.
    return AdBlockUpdateManifest(
        schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion", "schemaVersion", reader),
        listVersion = listVersion ?: throw Util.missingProperty("listVersion", "listVersion", reader),
        srsFormatVersion = srsFormatVersion ?: throw Util.missingProperty("srsFormatVersion", "srsFormatVersion", reader),
        generatedAtEpochMillis = generatedAtEpochMillis ?: throw Util.missingProperty("generatedAtEpochMillis", "generatedAtEpochMillis", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        byteSize = byteSize ?: throw Util.missingProperty("byteSize", "byteSize", reader),
        sha256 = sha256 ?: throw Util.missingProperty("sha256", "sha256", reader),
        operationalEnabled = operationalEnabled ?: throw Util.missingProperty("operationalEnabled", "operationalEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdBlockUpdateManifest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same order as options.
    writer.beginObject()
    writer.name("schemaVersion")
    intAdapter.toJson(writer, value_.schemaVersion)
    writer.name("listVersion")
    stringAdapter.toJson(writer, value_.listVersion)
    writer.name("srsFormatVersion")
    intAdapter.toJson(writer, value_.srsFormatVersion)
    writer.name("generatedAtEpochMillis")
    longAdapter.toJson(writer, value_.generatedAtEpochMillis)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("byteSize")
    longAdapter.toJson(writer, value_.byteSize)
    writer.name("sha256")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("operationalEnabled")
    booleanAdapter.toJson(writer, value_.operationalEnabled)
    writer.endObject()
  }
}
