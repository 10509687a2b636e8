package com.torrivo.android.core.network.model.user

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.z64

/**
 * The single property is nullable and has no default. A missing key and a JSON null both give
 * null, so no mask is tracked.
 */
class UserEmailDataJsonAdapter : s83<UserEmailData> {
    constructor(moshi: z64) {
        options = a93.a("torrivoUserEmail")

        this.nullableStringAdapter = moshi.b(String::class.java, emptySet(), "torrivoUserEmail")
    }
    private val options: a93
    private val nullableStringAdapter: s83<String?>
    override fun fromJson(reader: c93): UserEmailData {
        var torrivoUserEmail: String? = null
        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                // The branch number is the position of the name in options.
                0 -> torrivoUserEmail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        return UserEmailData(torrivoUserEmail = torrivoUserEmail)
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: k93, value: UserEmailData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.p("torrivoUserEmail")
        nullableStringAdapter.toJson(writer, value.torrivoUserEmail)
        writer.l()
    }

    /**
     * 21 + 13 + 1 = 35 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("UserEmailData")
        append(')')
    }
}
