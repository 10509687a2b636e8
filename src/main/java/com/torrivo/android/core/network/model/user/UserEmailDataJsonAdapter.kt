/*
 * Converts UserEmailData to and from a JSON object holding one optional string. An absent key, an
 * explicit null and a null property all map to null, so no mask or reflection is needed.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.Moshi as z64

class UserEmailDataJsonAdapter : s83<UserEmailData> {
    constructor(moshi: z64) {
        options = a93.of("torrivoUserEmail")

        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "torrivoUserEmail")
    }
    private val options: a93
    private val nullableStringAdapter: s83<String?>
    override fun fromJson(reader: c93): UserEmailData {
        var torrivoUserEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; unknown keys fall to the -1 branch
                // and are skipped.
                0 -> torrivoUserEmail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserEmailData(torrivoUserEmail = torrivoUserEmail)
    }

    /**
     * A null UserEmailData throws here rather than being written as JSON null.
     */
    override fun toJson(writer: k93, value: UserEmailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("torrivoUserEmail")
        nullableStringAdapter.toJson(writer, value.torrivoUserEmail)
        writer.endObject()
    }

    /**
     * 35 is the exact length: a 21-character prefix, the 13-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("UserEmailData")
        append(')')
    }
}
