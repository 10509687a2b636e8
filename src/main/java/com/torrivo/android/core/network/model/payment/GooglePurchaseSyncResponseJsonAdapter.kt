/*
 * Converts GooglePurchaseSyncResponse to and from JSON with Moshi. fromJson reads success through
 * a boolean adapter that rejects JSON null. It reads data and error through nullable adapters, so
 * an explicit null is accepted as a value. Two mask bits record whether data and error appeared;
 * if both did, the plain constructor is used, and otherwise the cached default-argument
 * constructor fills in the absent ones. toJson passes all three fields to their adapters in a
 * fixed order.
 */
package com.torrivo.android.core.network.model.payment

import com.torrivo.android.core.network.model.user.APIError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GooglePurchaseSyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePurchaseSyncResponse>() {
    /**
     * selectName returns the position in this list, matching the when branches: 0 success, 1 data,
     * 2 error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val nullableGooglePurchaseSyncResponseDataAdapter: JsonAdapter<GooglePurchaseSyncResponseData?> =
        moshi.adapter(GooglePurchaseSyncResponseData::class.java, emptySet(), "data")
    private val nullableAPIErrorAdapter: JsonAdapter<APIError?> =
        moshi.adapter(APIError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<GooglePurchaseSyncResponse>? = null

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncResponse {
        // success has no mask bit because it has no default; if it is absent, construction ends in
        // missingProperty.
        var success: Boolean? = null
        var data: GooglePurchaseSyncResponseData? = null
        var error: APIError? = null
        // Bits still set mark parameters that fall back to their constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> {
                    // The nullable adapter lets an explicit null through, and it still counts as
                    // present for the mask.
                    data = nullableGooglePurchaseSyncResponseDataAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    error = nullableAPIErrorAdapter.fromJson(reader)
                    // Bit 2 stands for the third parameter, error, and bit 1 for data.
                    mask = mask and 0x4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x6.inv() is -7, meaning both bits were cleared, so data and error were each given,
        // possibly as null.
        if (mask == 0x6.inv()) {
            return GooglePurchaseSyncResponse(
                success ?: throw Util.missingProperty("success", "success", reader),
                data,
                error
            )
        }
        // For example, if only data was given the mask is -3, bit 2 is still set, and the
        // constructor uses error's default; if neither was given the mask stays -1.
        val localConstructor: Constructor<GooglePurchaseSyncResponse> = constructorRef
            ?: GooglePurchaseSyncResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                GooglePurchaseSyncResponseData::class.java,
                APIError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            success ?: throw Util.missingProperty("success", "success", reader),
            data,
            error,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePurchaseSyncResponse?) {
        // A null value is refused; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        nullableGooglePurchaseSyncResponseDataAdapter.toJson(writer, value.data)
        writer.name("error")
        nullableAPIErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GooglePurchaseSyncResponse").append(')')
    }
}
