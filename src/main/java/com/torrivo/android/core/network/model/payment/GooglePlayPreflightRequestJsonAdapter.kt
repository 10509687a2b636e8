/*
 * Converts GooglePlayPreflightRequest to and from a JSON object with the keys contractVersion,
 * requestId and planId, as a Moshi adapter. fromJson reads the keys in any order and skips unknown
 * ones. It tracks in a bit mask whether contractVersion was present. When it was, the data class
 * constructor is called directly; when it was not, a reflectively found defaults constructor is
 * used and cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.torrivo.android.core.network.model.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class GooglePlayPreflightRequestJsonAdapter(moshi: z64) : s83<GooglePlayPreflightRequest>() {
    /**
     * selectName returns the index of a matched key in this list, so the order here fixes the
     * branch numbers used in fromJson.
     */
    private val options = a93.of("contractVersion", "requestId", "planId")

    private val intAdapter: s83<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contractVersion")

    private val stringAdapter: s83<String> = moshi.adapter(String::class.java, emptySet(), "requestId")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; two threads may both
     * look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePlayPreflightRequest>? = null

    override fun fromJson(reader: c93): GooglePlayPreflightRequest {
        // This value is only a placeholder: if the key is absent, bit 0 of mask0 stays set and the
        // defaults constructor ignores this 0.
        var contractVersion: Int = 0
        reader.beginObject()
        var requestId: String? = null
        var planId: String? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here even though this parameter has a
                    // default; only an absent key falls back to the default.
                    contractVersion = intAdapter.fromJson(reader) ?: throw td7.unexpectedNull("contractVersion", "contractVersion", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("requestId", "requestId", reader)
                2 -> planId = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("planId", "planId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -2 is -1 with bit 0 cleared, meaning contractVersion was read, so no default
        // is needed.
        if (mask0 == -2) {
            return GooglePlayPreflightRequest(
                contractVersion = contractVersion,
                requestId = requestId ?: throw td7.missingProperty("requestId", "requestId", reader),
                planId = planId ?: throw td7.missingProperty("planId", "planId", reader)
            )
        }
        // Missing parameters are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef
            ?: GooglePlayPreflightRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                td7.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"requestId":"r","planId":"p"} leaves mask0 at -1, so bit 0 is set and the
        // default contractVersion is used; the final null fills the marker parameter.
        return localConstructor.newInstance(
            contractVersion,
            requestId ?: throw td7.missingProperty("requestId", "requestId", reader),
            planId ?: throw td7.missingProperty("planId", "planId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: k93, value: GooglePlayPreflightRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("planId")
        stringAdapter.toJson(writer, value.planId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(GooglePlayPreflightRequest)") }
    }
}
