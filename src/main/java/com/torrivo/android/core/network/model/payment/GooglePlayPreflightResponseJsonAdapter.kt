package com.torrivo.android.core.network.model.payment

import com.torrivo.android.core.network.model.user.APIError
import java.lang.reflect.Constructor
import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * success is required. data and error are optional and may also be JSON null.
 */
class GooglePlayPreflightResponseJsonAdapter(
    moshi: z64
) : s83<GooglePlayPreflightResponse>() {
    private val options = a93.a(
        "success",
        "data",
        "error"
    )

    private val booleanAdapter: s83<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    /**
     * This adapter is nullable, so an explicit null for data or error is accepted rather than
     * thrown.
     */
    private val nullableGooglePlayPreflightResponseDataAdapter: s83<GooglePlayPreflightResponseData?> = moshi.b(
        GooglePlayPreflightResponseData::class.java,
        emptySet(),
        "data"
    )
    private val nullableAPIErrorAdapter: s83<APIError?> = moshi.b(APIError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<GooglePlayPreflightResponse>? = null

    override fun fromJson(reader: c93): GooglePlayPreflightResponse {
        reader.g()

        var success: Boolean? = null
        var data: GooglePlayPreflightResponseData? = null
        var error: APIError? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        while (reader.o()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
                // success never clears a bit because it has no default. Its absence throws after
                // the loop.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw td7.l("success", "success", reader)
                1 -> {
                    data = nullableGooglePlayPreflightResponseDataAdapter.fromJson(reader)
                    // Bit 1 is data and bit 2 is error. An explicit JSON null still clears the
                    // bit.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.i()
        // -7 is -1 with bits 1 and 2 cleared, meaning both keys were present. Only data gives -3,
        // only error gives -5, neither leaves -1.
        if (mask0 == -7) {
            return GooglePlayPreflightResponse(
                success = success ?: throw td7.g("success", "success", reader),
                data = data,
                error = error
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef
            ?: GooglePlayPreflightResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                GooglePlayPreflightResponseData::class.java,
                APIError::class.java,
                Int::class.javaPrimitiveType,
                td7.c
            ).also { this.constructorRef = it }
        // The set bits tell the defaults constructor to use null for each absent key.
        return localConstructor.newInstance(
            success ?: throw td7.g("success", "success", reader),
            data,
            error,
            mask0,
            null
        )
    }

    override fun toJson(writer: k93, value: GooglePlayPreflightResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()

        writer.p("success")
        booleanAdapter.toJson(writer, value.success)
        writer.p("data")
        nullableGooglePlayPreflightResponseDataAdapter.toJson(writer, value.data)
        writer.p("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)

        writer.l()
    }

    override fun toString(): String {
        // 49 is the exact text length: 21 + 27 + 1.
        return buildString(49) { append("GeneratedJsonAdapter(GooglePlayPreflightResponse)") }
    }
}
