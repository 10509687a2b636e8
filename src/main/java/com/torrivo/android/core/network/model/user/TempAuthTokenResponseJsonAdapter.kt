/*
 * Converts the TempAuthTokenResponse envelope to and from JSON, passing the data and error objects
 * to adapters fetched from the same Moshi instance. success is required and may not be null, and
 * data is nullable with no default. error is the only parameter with a default, so only its bit is
 * tracked in the mask. The reflective defaults constructor is looked up once and cached in
 * constructorRef.
 */
package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class TempAuthTokenResponseJsonAdapter : s83<TempAuthTokenResponse> {
    constructor(moshi: z64) {
        options = a93.of("success", "data", "error")

        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
        // This adapter is obtained through Moshi, so any error the nested adapter raises while
        // reading data propagates out of fromJson.
        this.nullableTempAuthTokenDataAdapter =
                moshi.adapter(TempAuthTokenData::class.java, emptySet(), "data")
        this.nullableAPIErrorAdapter = moshi.adapter(APIError::class.java, emptySet(), "error")
    }
    @Volatile
    private var constructorRef: Constructor<TempAuthTokenResponse>? = null
    private val options: a93
    private val booleanAdapter: s83<Boolean>
    private val nullableTempAuthTokenDataAdapter: s83<TempAuthTokenData?>
    private val nullableAPIErrorAdapter: s83<APIError?>
    override fun fromJson(reader: c93): TempAuthTokenResponse {
        var success: Boolean? = null
        var data: TempAuthTokenData? = null
        var error: APIError? = null
        // Only bit 2, the index of error, is ever cleared; if error is absent the mask stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(
                        reader
                ) ?: throw td7.unexpectedNull(
                        "success", "success", reader
                )
                // data has no mask bit because it has no default; an absent key leaves it null.
                1 -> data = nullableTempAuthTokenDataAdapter.fromJson(reader)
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
        // 0xfffffffb is -1 with bit 2 cleared, which means error was present, even if it was JSON
        // null.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TempAuthTokenResponse(
                    success = success ?: throw td7.missingProperty("success", "success", reader),
                    data = data,
                    error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: TempAuthTokenResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    TempAuthTokenData::class.java,
                    APIError::class.java,
                    Int::class.javaPrimitiveType,
                    td7.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The success check runs before the reflective call, so a missing success fails with
            // missingProperty rather than a reflection error. With mask -1, the error parameter
            // takes its declared default of null.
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
     * All three keys are written, including a null data or error; a null value itself throws
     * instead.
     */
    override fun toJson(writer: k93, value: TempAuthTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableTempAuthTokenDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 43 is the exact length: a 21-character prefix, the 21-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("TempAuthTokenResponse")
        append(')')
    }
}
