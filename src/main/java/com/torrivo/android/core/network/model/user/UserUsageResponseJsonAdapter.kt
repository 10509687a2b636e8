/*
 * Converts UserUsageResponse to and from JSON. fromJson requires success and accepts data as
 * nullable with no default. Only error is tracked in the mask, because it is the one property with
 * a default. Without an error key, the cached synthetic constructor supplies that default; with
 * one, the primary constructor is used. toJson always writes all three keys.
 */
package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class UserUsageResponseJsonAdapter(moshi: z64) : s83<UserUsageResponse>() {

    @Volatile
    private var constructorRef: Constructor<UserUsageResponse>? = null

    /**
     * The index order here matches the when branches: 0 is success, 1 is data and 2 is error.
     */
    private val options: a93 = a93.of("success", "data", "error")

    private val booleanAdapter: s83<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableUserUsageDataAdapter: s83<UserUsageData?> =
        moshi.adapter(UserUsageData::class.java, emptySet(), "data")

    private val nullableAPIErrorAdapter: s83<APIError?> =
        moshi.adapter(APIError::class.java, emptySet(), "error")

    override fun fromJson(reader: c93): UserUsageResponse {
        var success: Boolean? = null
        var data: UserUsageData? = null
        var error: APIError? = null
        // The error bit is cleared when read; while set, the constructor uses the default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for success fails at once. A missing key is a separate
                    // case and fails only after the object ends.
                    if (success == null) throw td7.unexpectedNull("success", "success", reader)
                }

                // data gets no mask bit because it has no default, so an absent key and a null
                // value both leave it null.
                1 -> data = nullableUserUsageDataAdapter.fromJson(reader)

                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, so an error key was present, even if its value was null.
        // Example: {"success":true} keeps the mask at -1 and goes to the reflective constructor.
        if (mask == -5) {
            if (success == null) throw td7.missingProperty("success", "success", reader)
            return UserUsageResponse(success, data, error)
        }
        val localConstructor = this.constructorRef ?: UserUsageResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            UserUsageData::class.java,
            APIError::class.java,
            Int::class.javaPrimitiveType,
            td7.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The required check also runs on this path, so a missing success still throws before any
        // instance is built.
        if (success == null) throw td7.missingProperty("success", "success", reader)
        return localConstructor.newInstance(success, data, error, mask, null)
    }

    override fun toJson(writer: k93, value_: UserUsageResponse?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.toJson(writer, value_.success)
            writer.name("data")
            nullableUserUsageDataAdapter.toJson(writer, value_.data)
            writer.name("error")
            nullableAPIErrorAdapter.toJson(writer, value_.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserUsageResponse)"
    }
}
