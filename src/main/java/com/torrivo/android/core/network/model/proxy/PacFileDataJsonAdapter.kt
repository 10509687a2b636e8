/*
 * Reads and writes PacFileData as a JSON object whose single pac_url key maps to pacUrl, skipping
 * any other keys on read.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.internal.Util as JsonUtils
import com.squareup.moshi.JsonWriter

class PacFileDataJsonAdapter(
    moshi: JsonConverter,
) : JsonAdapter<PacFileData>() {
    private val options: JsonReaderOptions = JsonReaderOptions.of("pac_url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pacUrl")

    override fun fromJson(reader: JsonReader): PacFileData {
        var pacUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for pac_url; every other key gives -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for pac_url fails at once, naming the pacUrl property and
                    // the pac_url key.
                    pacUrl = stringAdapter.fromJson(reader)
                        ?: throw JsonUtils.unexpectedNull("pacUrl", "pac_url", reader)
                }
            }
        }
        reader.endObject()
        // A body without pac_url ends here with a missing-property JsonDataException, so an empty
        // object {} is rejected.
        return PacFileData(
            pacUrl = pacUrl ?: throw JsonUtils.missingProperty("pacUrl", "pac_url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PacFileData?,
    ) {
        // Null top-level values must go through nullSafe() instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pac_url")
        stringAdapter.toJson(writer, value_.pacUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PacFileData)"
}
