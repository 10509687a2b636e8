/*
 * Converts ProxyApiError to and from a JSON object with the keys message and code, skipping
 * unknown keys on read. code is the only parameter with a default, so one mask bit records whether
 * it was read. If it was, the primary constructor runs. Otherwise a reflective constructor, cached
 * in a volatile field, lets Kotlin apply the default for code.
 */
package com.torrivo.android.core.network.model.proxy

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.internal.Util as JsonUtils
import com.squareup.moshi.JsonWriter

class ProxyApiErrorJsonAdapter(
    moshi: JsonConverter,
) : JsonAdapter<ProxyApiError>() {
    @Volatile
    private var constructorRef: Constructor<ProxyApiError>? = null

    private val options: JsonReaderOptions = JsonReaderOptions.of("message", "code")

    /**
     * Non-null adapter for message; code uses the separate nullable adapter below so that a JSON
     * null can be kept.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ProxyApiError {
        var message: String? = null
        var code: String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null message throws here; a missing one throws later in either constructor
                // path.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw JsonUtils.unexpectedNull("message", "message", reader)
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the parameter position of code, even when the JSON value is
                    // null, so an explicit null is kept instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"message":"x"} leaves mask0 at -1, so the reflective constructor defaults
        // code; adding any code value, null included, makes mask0 0xfffffffd.
        if (mask0 == 0xfffffffd.toInt()) {
            return ProxyApiError(
                message = message ?: throw JsonUtils.missingProperty("message", "message", reader),
                code = code,
            )
        } else {
            // Missing values fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ProxyApiError> =
                this.constructorRef ?: ProxyApiError::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtils.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker,
            // matching the getDeclaredConstructor signature above.
            return localConstructor.newInstance(
                message ?: throw JsonUtils.missingProperty("message", "message", reader),
                code,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProxyApiError?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always passed to the writer, including code when it is null.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProxyApiError)"
}
