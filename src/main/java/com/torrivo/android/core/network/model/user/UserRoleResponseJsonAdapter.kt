/*
 * Converts UserRoleResponse to and from JSON through Moshi delegate adapters. fromJson reads
 * success, data and error, and its mask tracks only whether error appeared, because error is the
 * one parameter with a default. With error present it uses the plain constructor; otherwise it
 * uses a reflected defaults constructor, looked up once and cached in constructorRef. toJson
 * writes success, data and error in that order.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CodegenSupport

class UserRoleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRoleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val nullableUserRoleDataAdapter: JsonAdapter<UserRoleData?> = moshi.adapter(UserRoleData::class.java, emptySet(), "data")
    private val nullableAPIErrorAdapter: JsonAdapter<APIError?> = moshi.adapter(APIError::class.java, emptySet(), "error")

    /**
     * This volatile cache lets later parses skip the reflective lookup; a race between threads
     * only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<UserRoleResponse>? = null

    override fun fromJson(reader: JsonReader): UserRoleResponse {
        var success: Boolean? = null
        var data: UserRoleData? = null
        var error: APIError? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val i = reader.selectName(options)
            if (i == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                if (i == 0) {
                    // A JSON null for success throws here, while a missing key throws after the
                    // object is read.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                } else {
                    if (i == 1) {
                        // data has no default and no mask bit, so an absent key and a JSON null
                        // both leave it null.
                        data = nullableUserRoleDataAdapter.fromJson(reader)
                    } else {
                        if (i == 2) {
                            error = nullableAPIErrorAdapter.fromJson(reader)

                            mask = mask and 4.inv()
                        }
                    }
                }
            }
        }

        reader.endObject()
        // -1 with bit 2 cleared is -5: error was present, so every argument is given explicitly.
        if (mask == -5) {
            success = success ?: throw Util.missingProperty("success", "success", reader)
            return UserRoleResponse(success, data, error)
        } else {
            // This path is reached when error is absent. mask stays -1, and bit 2 tells the
            // constructor to default error to null. The set bits for success and data are ignored,
            // as those parameters have no defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    UserRoleResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        UserRoleData::class.java,
                        APIError::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }

            success = success ?: throw Util.missingProperty("success", "success", reader)
            return localConstructor.newInstance(
                success,
                data,
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserRoleResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("success")
        // The helper receives the next key name, data, and no separate writer.name call for it
        // follows.
        CodegenSupport.writeBooleanAndName(value_.success, booleanAdapter, writer, "data")
        nullableUserRoleDataAdapter.toJson(writer, value_.data)

        writer.name("error")
        nullableAPIErrorAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String =
        CodegenSupport.sizedString(38, "GeneratedJsonAdapter(UserRoleResponse)")
}
