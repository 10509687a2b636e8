/*
 * Converts UserStatusData to and from JSON with a single Moshi String adapter. The only field has
 * no default, so fromJson needs no mask or reflected constructor and calls the constructor
 * directly once the object is read.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.CodegenSupport

class UserStatusDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserStatusData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("torrivoUserStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "torrivoUserStatus")

    override fun fromJson(reader: JsonReader): UserStatusData {
        var torrivoUserStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val i = reader.selectName(options)
            // Unknown keys and their values are skipped.
            if (i == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                if (i == 0) {
                    // A JSON null throws here, whereas an absent key is reported only after
                    // endObject.
                    torrivoUserStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "torrivoUserStatus",
                        "torrivoUserStatus",
                        reader
                    )
                }
            }
        }

        reader.endObject()
        // If the key appeared more than once, the last value read wins.
        torrivoUserStatus = torrivoUserStatus ?: throw Util.missingProperty(
            "torrivoUserStatus",
            "torrivoUserStatus",
            reader
        )
        return UserStatusData(torrivoUserStatus)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserStatusData?,
    ) {
        // Only non-null values can be written; a null is rejected before any output is produced.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("torrivoUserStatus")
        stringAdapter.toJson(writer, value_.torrivoUserStatus)

        writer.endObject()
    }

    override fun toString(): String =
        CodegenSupport.sizedString(36, "GeneratedJsonAdapter(UserStatusData)")
}
