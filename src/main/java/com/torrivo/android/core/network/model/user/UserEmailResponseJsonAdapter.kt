/*
 * Converts the UserEmailResponse envelope to and from JSON: success is required, data is nullable
 * and error defaults to null. fromJson accepts keys in any order and tracks only whether error
 * appeared. It then calls either the constructor directly or, when error is missing, a reflective
 * defaults constructor cached after its first lookup. toJson writes all three keys in options
 * order.
 */
package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class UserEmailResponseJsonAdapter : s83<UserEmailResponse> {
    constructor(moshi: z64) {
        options = a93.of("success", "data", "error")

        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
        // This adapter is fetched from Moshi, so errors thrown while reading the nested data
        // object surface from this fromJson.
        this.nullableUserEmailDataAdapter = moshi.adapter(UserEmailData::class.java, emptySet(), "data")
        this.nullableAPIErrorAdapter = moshi.adapter(APIError::class.java, emptySet(), "error")
    }
    @Volatile
    private var constructorRef: Constructor<UserEmailResponse>? = null
    private val options: a93
    private val booleanAdapter: s83<Boolean>
    private val nullableUserEmailDataAdapter: s83<UserEmailData?>
    private val nullableAPIErrorAdapter: s83<APIError?>
    override fun fromJson(reader: c93): UserEmailResponse {
        var success: Boolean? = null
        var data: UserEmailData? = null
        var error: APIError? = null
        // For example, {"success":true} leaves -1 and selects the reflective path. Adding
        // "error":null clears bit 2, giving 0xfffffffb, and selects the direct call.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws here. An absent success throws
                // missingProperty later, in whichever branch runs.
                0 -> success = booleanAdapter.fromJson(
                        reader
                ) ?: throw td7.unexpectedNull(
                        "success", "success", reader
                )
                // data is passed as null when missing because it has no default and no mask bit.
                1 -> data = nullableUserEmailDataAdapter.fromJson(reader)
                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserEmailResponse(
                    success = success ?: throw td7.missingProperty("success", "success", reader),
                    data = data,
                    error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: UserEmailResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    UserEmailData::class.java,
                    APIError::class.java,
                    Int::class.javaPrimitiveType,
                    td7.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 is -1 on this path, so the defaults constructor fills error with null. The
            // trailing marker argument is always null and only selects the synthetic constructor
            // signature.
            return localConstructor.newInstance(
                    success ?: throw td7.missingProperty("success", "success", reader),
                    data,
                    error,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null data or error is still emitted under its key; whether it appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: k93, value: UserEmailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableUserEmailDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 39 is the exact length: a 21-character prefix, the 17-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("UserEmailResponse")
        append(')')
    }
}
