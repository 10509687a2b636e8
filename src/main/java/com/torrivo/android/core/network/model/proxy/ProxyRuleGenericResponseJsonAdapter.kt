package com.torrivo.android.core.network.model.proxy

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

class ProxyRuleGenericResponseJsonAdapter(
    moshi: z64,
) : s83<ProxyRuleGenericResponse>() {
    /**
     * The index in the when below follows this order: 0 is success and 1 is error. If keys are
     * reordered, the branches must be renumbered.
     */
    private val options: a93 = a93.a("success", "error")

    private val booleanAdapter: s83<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableProxyApiErrorAdapter: s83<ProxyApiError?> = moshi.b(ProxyApiError::class.java, emptySet(), "error")

    override fun fromJson(reader: c93): ProxyRuleGenericResponse {
        var success: Boolean? = null
        var error: ProxyApiError? = null
        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                0 -> {
                    // A JSON null for success throws here. It does not wait for the missing-field
                    // check at the end.
                    success = booleanAdapter.fromJson(reader) ?: throw td7.l("success", "success", reader)
                }
                1 -> error = nullableProxyApiErrorAdapter.fromJson(reader)
                -1 -> {
                    // Keys that are not in options land here and do not end the loop.
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        // success is still null only if the key never appeared. That case throws after the whole
        // object has been read.
        return ProxyRuleGenericResponse(
            success = success ?: throw td7.g("success", "success", reader),
            error = error,
        )
    }

    override fun toJson(writer: k93, value: ProxyRuleGenericResponse?) {
        if (value == null) {
            // Null values are refused; the message points to nullSafe for writing them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.p("success")
        booleanAdapter.toJson(writer, value.success)
        // The error key is always written, even when value.error is null.
        writer.p("error")
        nullableProxyApiErrorAdapter.toJson(writer, value.error)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProxyRuleGenericResponse)"
}
