/*
 * Converts ProxyRuleGenericResponse to and from JSON with Moshi, using a boolean adapter and a
 * ProxyApiError adapter fetched once from the Moshi instance at construction. fromJson matches
 * each key by its index in a fixed options table and skips unknown keys. It builds the response
 * only after the object closes, so an absent success key can be reported. toJson writes success
 * and then error.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class ProxyRuleGenericResponseJsonAdapter(
    moshi: z64,
) : s83<ProxyRuleGenericResponse>() {
    /**
     * selectName returns a key's position in this list, so 0 means success and 1 means error in
     * fromJson.
     */
    private val options: a93 = a93.of("success", "error")

    private val booleanAdapter: s83<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableProxyApiErrorAdapter: s83<ProxyApiError?> = moshi.adapter(ProxyApiError::class.java, emptySet(), "error")

    override fun fromJson(reader: c93): ProxyRuleGenericResponse {
        var success: Boolean? = null
        var error: ProxyApiError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A success key that is present but null fails here as an unexpected null,
                    // which is a separate error from the missing-key error raised when the result
                    // is built.
                    success = booleanAdapter.fromJson(reader) ?: throw td7.unexpectedNull("success", "success", reader)
                }
                1 -> error = nullableProxyApiErrorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProxyRuleGenericResponse(
            success = success ?: throw td7.missingProperty("success", "success", reader),
            error = error,
        )
    }

    override fun toJson(writer: k93, value: ProxyRuleGenericResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("error")
        nullableProxyApiErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProxyRuleGenericResponse)"
}
