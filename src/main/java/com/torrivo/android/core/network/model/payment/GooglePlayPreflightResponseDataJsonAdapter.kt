package com.torrivo.android.core.network.model.payment

import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * All six keys are required and none has a default, so there is no mask and no defaults
 * constructor.
 */
class GooglePlayPreflightResponseDataJsonAdapter(
    moshi: z64
) : s83<GooglePlayPreflightResponseData>() {
    /**
     * The order must match the when branches, from 0 for contractVersion through 5 for expiresAt.
     */
    private val options = a93.a(
        "contractVersion",
        "requestId",
        "allowed",
        "plan",
        "configVersion",
        "expiresAt"
    )

    private val intAdapter: s83<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "contractVersion")
    /**
     * This adapter also reads and writes configVersion and expiresAt, not only requestId.
     */
    private val stringAdapter: s83<String> = moshi.b(String::class.java, emptySet(), "requestId")
    private val booleanAdapter: s83<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "allowed")
    private val googlePlayPreflightPlanAdapter: s83<GooglePlayPreflightPlan> =
        moshi.b(GooglePlayPreflightPlan::class.java, emptySet(), "plan")

    override fun fromJson(reader: c93): GooglePlayPreflightResponseData {
        reader.g()

        // These stay null after the loop only if their key never appeared.
        var contractVersion: Int? = null
        var requestId: String? = null
        var allowed: Boolean? = null
        var plan: GooglePlayPreflightPlan? = null
        var configVersion: String? = null
        var expiresAt: String? = null

        while (reader.o()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
                // A JSON null throws immediately, so a local stays null only when its key is
                // missing.
                0 -> contractVersion = intAdapter.fromJson(reader) ?: throw td7.l("contractVersion", "contractVersion", reader)
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw td7.l("requestId", "requestId", reader)
                2 -> allowed = booleanAdapter.fromJson(reader) ?: throw td7.l("allowed", "allowed", reader)
                3 -> plan = googlePlayPreflightPlanAdapter.fromJson(reader) ?: throw td7.l("plan", "plan", reader)
                4 -> configVersion = stringAdapter.fromJson(reader) ?: throw td7.l("configVersion", "configVersion", reader)
                5 -> expiresAt = stringAdapter.fromJson(reader) ?: throw td7.l("expiresAt", "expiresAt", reader)
            }
        }

        reader.i()
        // Missing keys are checked in parameter order, so the first absent one is the one
        // reported.
        return GooglePlayPreflightResponseData(
            contractVersion = contractVersion ?: throw td7.g("contractVersion", "contractVersion", reader),
            requestId = requestId ?: throw td7.g("requestId", "requestId", reader),
            allowed = allowed ?: throw td7.g("allowed", "allowed", reader),
            plan = plan ?: throw td7.g("plan", "plan", reader),
            configVersion = configVersion ?: throw td7.g("configVersion", "configVersion", reader),
            expiresAt = expiresAt ?: throw td7.g("expiresAt", "expiresAt", reader)
        )
    }

    override fun toJson(writer: k93, value: GooglePlayPreflightResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()

        writer.p("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.p("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.p("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.p("plan")
        googlePlayPreflightPlanAdapter.toJson(writer, value.plan)
        writer.p("configVersion")
        stringAdapter.toJson(writer, value.configVersion)
        writer.p("expiresAt")
        stringAdapter.toJson(writer, value.expiresAt)

        writer.l()
    }

    override fun toString(): String {
        // 53 is the exact text length: 21 + 31 + 1.
        return buildString(53) { append("GeneratedJsonAdapter(GooglePlayPreflightResponseData)") }
    }
}
