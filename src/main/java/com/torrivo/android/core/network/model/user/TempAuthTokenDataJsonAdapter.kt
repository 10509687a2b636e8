/*
 * Converts TempAuthTokenData to and from JSON, with both keys required: fromJson fails if either
 * is absent or null, and toJson writes both in options order. Neither parameter has a default, so
 * there is no mask and no reflective constructor.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class TempAuthTokenDataJsonAdapter : s83<TempAuthTokenData> {
    constructor(moshi: z64) {
        options = a93.of("authToken", "expiresIn")

        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "authToken")
        // This is a primitive int adapter, yet fromJson still guards its result against null
        // before storing it.
        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")
    }
    private val options: a93
    private val stringAdapter: s83<String>
    private val intAdapter: s83<Int>
    override fun fromJson(reader: c93): TempAuthTokenData {
        var authToken: String? = null
        var expiresIn: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once via unexpectedNull. That error differs from the
                // missingProperty error raised after the loop when the key never appears at all.
                0 -> authToken = stringAdapter.fromJson(
                        reader
                ) ?: throw td7.unexpectedNull(
                        "authToken", "authToken", reader
                )
                1 -> expiresIn = intAdapter.fromJson(reader) ?: throw td7.unexpectedNull(
                        "expiresIn", "expiresIn", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both locals start null and only non-null values are ever assigned, so a null here means
        // the key was absent. A repeated key overwrites the earlier value.
        reader.endObject()
        return TempAuthTokenData(
                authToken = authToken ?: throw td7.missingProperty("authToken", "authToken", reader),
                expiresIn = expiresIn ?: throw td7.missingProperty("expiresIn", "expiresIn", reader)
        )
    }

    override fun toJson(writer: k93, value: TempAuthTokenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authToken")
        stringAdapter.toJson(writer, value.authToken)
        writer.name("expiresIn")
        intAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }

    /**
     * 39 is the exact length: a 21-character prefix, the 17-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("TempAuthTokenData")
        append(')')
    }
}
