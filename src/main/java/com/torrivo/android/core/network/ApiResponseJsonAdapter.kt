/*
 * Converts ApiResponse to and from JSON, where the type of data comes from the single type
 * argument supplied at construction. Reading requires success and treats data and error as
 * optional. A bit mask records which optional keys appeared, which decides whether the object is
 * built directly or through a reflective constructor that also takes the mask. Writing always
 * emits all three keys in a fixed order.
 */
package com.torrivo.android.core.network

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util as AdapterUtil
import unnamed.ApiError
import unnamed.ApiResponse
import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonWriter as JsonOutput

class ApiResponseJsonAdapter<T : Any>(
    moshi: JsonConverter,
    types: Array<out Type>,
) : JsonCodec<ApiResponse>() {
    init {
        // Exactly one type argument is allowed, and it becomes the type of data. For example,
        // passing List<String> makes data decode as a List<String>.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonOptions = JsonOptions.of("success", "data", "error")

    private val booleanAdapter: JsonCodec<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableTNullableAnyAdapter: JsonCodec<Any?>

    private val nullableApiErrorAdapter: JsonCodec<ApiError?>

    init {
        // The data adapter is looked up for types[0], so its decoding follows that type. Both the
        // data and error adapters may return null.
        nullableTNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "data")
        nullableApiErrorAdapter = moshi.adapter(ApiError::class.java, emptySet(), "error")
    }

    /**
     * The reflective constructor is cached after the first lookup. Threads racing on that first
     * call may each look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponse)"

    override fun fromJson(reader: JsonInput): ApiResponse {
        reader.beginObject()
        var success: Boolean? = null
        var data: Any? = null
        var error: ApiError? = null
        // Each optional field that was read clears its bit in the mask
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other two keys, success has no bit in the mask. It is always
                    // required, and a JSON null throws.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw AdapterUtil.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    // Clearing bit value 2 turns -1 into -3. When error is then read, clearing bit
                    // value 4 gives -7.
                    mask = mask and 2.inv()
                }
                2 -> {
                    error = nullableApiErrorAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional fields present: use the primary constructor
        if (mask == -7) {
            // Reached only when both data and error were present, even if their values were null.
            // This path skips reflection.
            return ApiResponse(
                success = success ?: throw AdapterUtil.missingProperty("success", "success", reader),
                data = data,
                error = error
            )
        }
        // Otherwise the defaults constructor fills in the fields marked missing in the mask
        val localConstructor: Constructor<ApiResponse> = constructorRef ?: ApiResponse::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Any::class.java,
            ApiError::class.java,
            Int::class.javaPrimitiveType,
            AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask goes to the constructor with its bits still set for keys that were absent. For
        // example, if only data was read, the mask is -3 and the bit for error stays set. If
        // success is missing, the call throws before the constructor runs.
        return localConstructor.newInstance(
            success ?: throw AdapterUtil.missingProperty("success", "success", reader),
            data,
            error,
            mask,
            null
        )
    }

    /**
     * Writes success, data and error in that order, so data and error are emitted even when null.
     * A null response throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonOutput, value_: ApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableApiErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
