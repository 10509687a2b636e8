/*
 * Reads and writes GooglePlayPreflightResponseData as a JSON object for Moshi. fromJson collects
 * each of the six known keys into a nullable local and skips any other key. It builds the object
 * only after the closing brace, once every key has been seen. Since no field has a default, no
 * mask or reflective constructor is needed. toJson writes all six keys in a fixed order and passes
 * each value to the typed adapters held as fields.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class GooglePlayPreflightResponseDataJsonAdapter(
    moshi: z64
) : s83<GooglePlayPreflightResponseData>() {
    private val options = a93.of(
        "contractVersion",
        "requestId",
        "allowed",
        "plan",
        "configVersion",
        "expiresAt"
    )

    private val intAdapter: s83<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contractVersion")
    /**
     * One String adapter serves requestId, configVersion and expiresAt, and it is obtained once
     * per adapter instance.
     */
    private val stringAdapter: s83<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val booleanAdapter: s83<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "allowed")
    /**
     * Nested plan objects go to whatever adapter Moshi resolves for GooglePlayPreflightPlan.
     */
    private val googlePlayPreflightPlanAdapter: s83<GooglePlayPreflightPlan> =
        moshi.adapter(GooglePlayPreflightPlan::class.java, emptySet(), "plan")

    override fun fromJson(reader: c93): GooglePlayPreflightResponseData {
        reader.beginObject()

        // A null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value, so the last one wins.
        var contractVersion: Int? = null
        var requestId: String? = null
        var allowed: Boolean? = null
        var plan: GooglePlayPreflightPlan? = null
        var configVersion: String? = null
        var expiresAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull, which is a different
                // error from the missingProperty raised below for an absent key.
                0 -> contractVersion = intAdapter.fromJson(reader) ?: throw td7.unexpectedNull("contractVersion", "contractVersion", reader)
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("requestId", "requestId", reader)
                2 -> allowed = booleanAdapter.fromJson(reader) ?: throw td7.unexpectedNull("allowed", "allowed", reader)
                3 -> plan = googlePlayPreflightPlanAdapter.fromJson(reader) ?: throw td7.unexpectedNull("plan", "plan", reader)
                4 -> configVersion = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("configVersion", "configVersion", reader)
                5 -> expiresAt = stringAdapter.fromJson(reader) ?: throw td7.unexpectedNull("expiresAt", "expiresAt", reader)
            }
        }

        reader.endObject()
        // Arguments are evaluated in order, so when several keys are absent the error names the
        // first missing one in this list, for example contractVersion before plan.
        return GooglePlayPreflightResponseData(
            contractVersion = contractVersion ?: throw td7.missingProperty("contractVersion", "contractVersion", reader),
            requestId = requestId ?: throw td7.missingProperty("requestId", "requestId", reader),
            allowed = allowed ?: throw td7.missingProperty("allowed", "allowed", reader),
            plan = plan ?: throw td7.missingProperty("plan", "plan", reader),
            configVersion = configVersion ?: throw td7.missingProperty("configVersion", "configVersion", reader),
            expiresAt = expiresAt ?: throw td7.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: k93, value: GooglePlayPreflightResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.name("plan")
        googlePlayPreflightPlanAdapter.toJson(writer, value.plan)
        writer.name("configVersion")
        stringAdapter.toJson(writer, value.configVersion)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 53 equals the length of the appended text.
        return buildString(53) { append("GeneratedJsonAdapter(GooglePlayPreflightResponseData)") }
    }
}
