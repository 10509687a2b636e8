package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

class TempAuthTokenResponseJsonAdapter : s83<TempAuthTokenResponse> {
    constructor(moshi: z64) {
        // Only error has a default, so only branch 2 touches mask0 by clearing bit 2.
        options = a93.a("success", "data", "error")

        this.booleanAdapter = moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
        this.nullableTempAuthTokenDataAdapter =
                moshi.b(TempAuthTokenData::class.java, emptySet(), "data")
        this.nullableAPIErrorAdapter = moshi.b(APIError::class.java, emptySet(), "error")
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
        var mask0 = -1
        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                // success is a primitive Boolean. An explicit null throws here, and a missing key
                // throws when the object is built.
                0 -> success = booleanAdapter.fromJson(
                        reader
                ) ?: throw td7.l(
                        "success", "success", reader
                )
                // data has no default, so a missing key and a JSON null both leave it null without
                // touching the mask.
                1 -> data = nullableTempAuthTokenDataAdapter.fromJson(reader)
                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        // 0xfffffffb means "error" was read, so the plain constructor is enough. If the key was
        // absent, mask0 stays -1 and the defaults constructor supplies error.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TempAuthTokenResponse(
                    success = success ?: throw td7.g("success", "success", reader),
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
                    td7.c
            ).also { this.constructorRef = it }
            // A missing success throws on this path too, because the primitive boolean parameter
            // cannot take null.
            return localConstructor.newInstance(
                    success ?: throw td7.g("success", "success", reader),
                    data,
                    error,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: k93, value: TempAuthTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.p("success")
        booleanAdapter.toJson(writer, value.success)
        writer.p("data")
        nullableTempAuthTokenDataAdapter.toJson(writer, value.data)
        writer.p("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)
        writer.l()
    }

    /**
     * 21 + 21 + 1 = 43 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("TempAuthTokenResponse")
        append(')')
    }
}
