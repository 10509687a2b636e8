package com.torrivo.android.core.network.model.user

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Both properties are required and neither has a default, so no mask or reflective constructor is
 * needed.
 */
class TempAuthTokenDataJsonAdapter : s83<TempAuthTokenData> {
    constructor(moshi: z64) {
        options = a93.a("authToken", "expiresIn")

        this.stringAdapter = moshi.b(String::class.java, emptySet(), "authToken")
        this.intAdapter = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")
    }
    private val options: a93
    private val stringAdapter: s83<String>
    private val intAdapter: s83<Int>
    override fun fromJson(reader: c93): TempAuthTokenData {
        var authToken: String? = null
        var expiresIn: Int? = null
        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                // An explicit JSON null for either key throws here, at that key.
                0 -> authToken = stringAdapter.fromJson(
                        reader
                ) ?: throw td7.l(
                        "authToken", "authToken", reader
                )
                1 -> expiresIn = intAdapter.fromJson(reader) ?: throw td7.l(
                        "expiresIn", "expiresIn", reader
                )
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        // A key missing from the object throws here instead, after the whole object has been read.
        return TempAuthTokenData(
                authToken = authToken ?: throw td7.g("authToken", "authToken", reader),
                expiresIn = expiresIn ?: throw td7.g("expiresIn", "expiresIn", reader)
        )
    }

    override fun toJson(writer: k93, value: TempAuthTokenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.p("authToken")
        stringAdapter.toJson(writer, value.authToken)
        writer.p("expiresIn")
        intAdapter.toJson(writer, value.expiresIn)
        writer.l()
    }

    /**
     * 21 + 17 + 1 = 39 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("TempAuthTokenData")
        append(')')
    }
}
