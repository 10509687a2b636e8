package com.torrivo.android.core.network.model.payment

import java.lang.reflect.Constructor
import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Indexes in options must match the when branches: 0 is contractVersion, 1 requestId, 2 planId.
 */
class GooglePlayPreflightRequestJsonAdapter(moshi: z64) : s83<GooglePlayPreflightRequest>() {
    private val options = a93.a("contractVersion", "requestId", "planId")

    private val intAdapter: s83<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "contractVersion")

    private val stringAdapter: s83<String> = moshi.b(String::class.java, emptySet(), "requestId")

    /**
     * This is cached after the first read that needs defaults. Concurrent first reads may each
     * look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePlayPreflightRequest>? = null

    override fun fromJson(reader: c93): GooglePlayPreflightRequest {
        var contractVersion: Int = 0
        reader.g()
        var requestId: String? = null
        var planId: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.o()) {
            when (reader.O(options)) {
                0 -> {
                    // A JSON null throws here, while an absent key is only caught after the loop.
                    contractVersion = intAdapter.fromJson(reader) ?: throw td7.l("contractVersion", "contractVersion", reader)
                    // Bit 0 is contractVersion, so -1 and 1.inv() gives -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw td7.l("requestId", "requestId", reader)
                2 -> planId = stringAdapter.fromJson(reader) ?: throw td7.l("planId", "planId", reader)
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        // -2 means contractVersion was present. requestId and planId are required on both paths.
        if (mask0 == -2) {
            return GooglePlayPreflightRequest(
                contractVersion = contractVersion,
                requestId = requestId ?: throw td7.g("requestId", "requestId", reader),
                planId = planId ?: throw td7.g("planId", "planId", reader)
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef
            ?: GooglePlayPreflightRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                td7.c
            ).also { this.constructorRef = it }
        // If contractVersion was absent, the placeholder 0 is passed, but bit 0 stays set, so the
        // class default is used.
        return localConstructor.newInstance(
            contractVersion,
            requestId ?: throw td7.g("requestId", "requestId", reader),
            planId ?: throw td7.g("planId", "planId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: k93, value: GooglePlayPreflightRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.p("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.p("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.p("planId")
        stringAdapter.toJson(writer, value.planId)
        writer.l()
    }

    override fun toString(): String {
        // 48 is the exact text length: 21 + 26 + 1.
        return buildString(48) { append("GeneratedJsonAdapter(GooglePlayPreflightRequest)") }
    }
}
