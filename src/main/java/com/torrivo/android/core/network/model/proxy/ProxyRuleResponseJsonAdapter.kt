/*
 * Turns a JSON object into a ProxyRuleResponse and back using Moshi. fromJson reads keys in any
 * order into local holders, hands each value to a per-field adapter, and then builds the object. A
 * bit mask records whether the defaulted error key was seen, and it picks between the plain
 * constructor and a cached reflective defaults constructor. toJson writes all three keys in a
 * fixed order.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProxyRuleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProxyRuleResponse>() {
    /**
     * selectName returns a key's index in this list (0 success, 1 data, 2 error), or -1 for an
     * unknown key, so this order must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "data", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val nullableProxyRulesWrapperAdapter: JsonAdapter<ProxyRulesWrapper?> =
        moshi.adapter(ProxyRulesWrapper::class.java, emptySet(), "data")

    private val nullableProxyApiErrorAdapter: JsonAdapter<ProxyApiError?> =
        moshi.adapter(ProxyApiError::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<ProxyRuleResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ProxyRuleResponse"})"

    override fun fromJson(reader: JsonReader): ProxyRuleResponse {
        var success: Boolean? = null
        var data: ProxyRulesWrapper? = null
        var error: ProxyApiError? = null
        // All bits set means no defaulted parameter has been seen yet; only bit 2, for error, is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success throws here; a repeated key just overwrites the earlier
                // value.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                1 -> data = nullableProxyRulesWrapperAdapter.fromJson(reader)
                2 -> {
                    error = nullableProxyApiErrorAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "error" parameter.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success":true,"error":null} clears bit 2, giving the inverse of 4, so the
        // direct path runs; {"success":true} leaves the mask at -1, so the defaults constructor
        // runs and error becomes null.
        if (mask0 == (1 shl 2).inv()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return ProxyRuleResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                data = data,
                error = error,
            )
        }
        // Use the synthetic defaults constructor so that missing parameters take their defaults.
        val localConstructor: Constructor<ProxyRuleResponse> = this.constructorRef
            ?: ProxyRuleResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, ProxyRulesWrapper::class.java,
                ProxyApiError::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            success ?: throw Util.missingProperty("success", "success", reader),
            data,
            error,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProxyRuleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableProxyRulesWrapperAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableProxyApiErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
