/*
 * Reads and writes GooglePlayPreflightResponse as a JSON object for Moshi. success is required,
 * while data and error accept JSON null and have defaults. fromJson clears a bit in mask0 for each
 * of data and error that appears. If both appeared, it calls the constructor directly; otherwise
 * it builds the object through a cached reflective defaults constructor that fills in the missing
 * ones. toJson writes all three keys.
 */
package com.torrivo.android.core.network.model.payment

import com.torrivo.android.core.network.model.user.APIError
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class GooglePlayPreflightResponseJsonAdapter(
    moshi: z64
) : s83<GooglePlayPreflightResponse>() {
    private val options = a93.of(
        "success",
        "data",
        "error"
    )

    private val booleanAdapter: s83<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    /**
     * This adapter is nullable: a JSON null for data is passed through instead of being rejected,
     * unlike success.
     */
    private val nullableGooglePlayPreflightResponseDataAdapter: s83<GooglePlayPreflightResponseData?> = moshi.adapter(
        GooglePlayPreflightResponseData::class.java,
        emptySet(),
        "data"
    )
    private val nullableAPIErrorAdapter: s83<APIError?> = moshi.adapter(APIError::class.java, emptySet(), "error")

    /**
     * Volatile so a constructor found once is visible to other threads; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePlayPreflightResponse>? = null

    override fun fromJson(reader: c93): GooglePlayPreflightResponse {
        reader.beginObject()

        var success: Boolean? = null
        var data: GooglePlayPreflightResponseData? = null
        var error: APIError? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = booleanAdapter.fromJson(reader) ?: throw td7.unexpectedNull("success", "success", reader)
                1 -> {
                    data = nullableGooglePlayPreflightResponseDataAdapter.fromJson(reader)
                    // Bit 1 (value 2) marks data as present even when its value was null, so an
                    // explicit null is passed on instead of the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    // Bit 2 (value 4) does the same for error.
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()
        // The value -7 is -1 with bits 1 and 2 cleared, meaning both data and error were present
        // in the JSON.
        if (mask0 == -7) {
            return GooglePlayPreflightResponse(
                success = success ?: throw td7.missingProperty("success", "success", reader),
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
                td7.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"success":true,"data":{...}} ends with mask0 = -1 and not 2 = -3. Bit 2 is
        // still set, so the defaults constructor uses the default for error while data is taken as
        // read.
        return localConstructor.newInstance(
            success ?: throw td7.missingProperty("success", "success", reader),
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

        writer.beginObject()

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableGooglePlayPreflightResponseDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(GooglePlayPreflightResponse)") }
    }
}
