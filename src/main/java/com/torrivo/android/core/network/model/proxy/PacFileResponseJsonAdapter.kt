/*
 * Converts PacFileResponse to and from a JSON object with the keys success, data and error.
 * Reading fills locals from known keys, skips the rest, and clears bit 2 of a mask only when error
 * is seen, since error is the one parameter with a default. When error is present, the primary
 * constructor runs. Otherwise a cached reflective constructor lets Kotlin supply the default for
 * error. Writing emits all three keys in order.
 */
package com.torrivo.android.core.network.model.proxy

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.internal.Util as JsonUtils
import com.squareup.moshi.JsonWriter

class PacFileResponseJsonAdapter(
    moshi: JsonConverter,
) : JsonAdapter<PacFileResponse>() {
    /**
     * Looked up on the first read that lacks error and reused after that; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PacFileResponse>? = null

    private val options: JsonReaderOptions = JsonReaderOptions.of("success", "data", "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val nullablePacFileDataAdapter: JsonAdapter<PacFileData?> =
        moshi.adapter(PacFileData::class.java, emptySet(), "data")

    private val nullableProxyApiErrorAdapter: JsonAdapter<ProxyApiError?> =
        moshi.adapter(ProxyApiError::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): PacFileResponse {
        var success: Boolean? = null
        var data: PacFileData? = null
        var error: ProxyApiError? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for success throws at once; a missing success throws later from
                // the missing-property check.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull("success", "success", reader)
                // data has no default and no missing-property check, so an absent key and a null
                // value both leave it null without touching the mask.
                1 -> data = nullablePacFileDataAdapter.fromJson(reader)
                2 -> {
                    error = nullableProxyApiErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only error sets a bit. If error was read, mask0 is 0xfffffffb and the direct call runs;
        // without it, mask0 stays -1 and the reflective path passes bit 2 as set.
        if (mask0 == 0xfffffffb.toInt()) {
            return PacFileResponse(
                success = success ?: throw JsonUtils.missingProperty("success", "success", reader),
                data = data,
                error = error,
            )
        } else {
            // Missing values fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<PacFileResponse> =
                this.constructorRef ?: PacFileResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    PacFileData::class.java,
                    ProxyApiError::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtils.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker slot; the Kotlin-generated
            // constructor reads mask0 to decide that error takes its default.
            return localConstructor.newInstance(
                success ?: throw JsonUtils.missingProperty("success", "success", reader),
                data,
                error,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PacFileResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written even when data or error is null; the writer's serializeNulls
        // setting decides whether those nulls appear.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullablePacFileDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableProxyApiErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PacFileResponse)"
}
