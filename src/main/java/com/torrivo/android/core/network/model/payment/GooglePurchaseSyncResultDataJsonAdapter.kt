/*
 * Converts GooglePurchaseSyncResultData to and from a JSON object with Moshi, using one key per
 * constructor parameter. Reading stores each known key in a local, skips unknown keys, and records
 * in a bit mask which of providerEntitlement, acknowledgementPending and error were seen. When all
 * three were seen, the primary constructor is called. Otherwise a reflective constructor, looked
 * up once and cached in a volatile field, fills the absent ones with their defaults. Writing emits
 * every field in a fixed order through the same per-type adapters.
 */
package com.torrivo.android.core.network.model.payment

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.internal.Util as JsonUtils
import com.squareup.moshi.JsonWriter

class GooglePurchaseSyncResultDataJsonAdapter(
    moshi: JsonConverter,
) : JsonAdapter<GooglePurchaseSyncResultData>() {
    /**
     * Set on the first read that lacks one of the optional keys, then reused. Concurrent first
     * reads may each look it up, and the last write wins with an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePurchaseSyncResultData>? = null

    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson rely on positions 0 to 6.
     */
    private val options: JsonReaderOptions =
        JsonReaderOptions.of("clientItemId", "status", "retryable", "providerEntitlement", "acknowledgementPending", "supportReference", "error")

    /**
     * Shared by the three non-null string fields clientItemId, status and supportReference.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientItemId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "retryable")

    private val nullableGoogleProviderEntitlementDataAdapter: JsonAdapter<GoogleProviderEntitlementData?> =
        moshi.adapter(GoogleProviderEntitlementData::class.java, emptySet(), "providerEntitlement")

    /**
     * Uses the boxed Boolean type so an explicit JSON null can be stored, unlike booleanAdapter,
     * which is used for retryable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acknowledgementPending")

    private val nullableGooglePurchaseSyncErrorDataAdapter: JsonAdapter<GooglePurchaseSyncErrorData?> =
        moshi.adapter(GooglePurchaseSyncErrorData::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncResultData {
        var clientItemId: String? = null
        var status: String? = null
        var retryable: Boolean? = null
        var providerEntitlement: GoogleProviderEntitlementData? = null
        var acknowledgementPending: Boolean? = null
        var supportReference: String? = null
        var error: GooglePurchaseSyncErrorData? = null
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field that is present but null throws a JsonDataException naming both
                // the Kotlin property and the JSON key, before the missing-key checks run.
                0 -> clientItemId = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("clientItemId", "clientItemId", reader)

                1 -> status = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("status", "status", reader)

                2 -> retryable = booleanAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("retryable", "retryable", reader)

                3 -> {
                    providerEntitlement = nullableGoogleProviderEntitlementDataAdapter.fromJson(reader)
                    // Clears bit 3, the position of providerEntitlement in the parameter list. A
                    // JSON null still counts as present, so it is kept as null rather than
                    // replaced by a default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    acknowledgementPending = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> supportReference = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("supportReference", "supportReference", reader)

                6 -> {
                    error = nullableGooglePurchaseSyncErrorDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bits 3, 4 and 6 cleared is 0xffffffa7. For example, a body without
        // acknowledgementPending leaves bit 4 set, giving 0xffffffb7, so the else branch runs.
        if (mask0 == 0xffffffa7.toInt()) {
            // All parameters with defaults were present, so the constructor is called directly
            return GooglePurchaseSyncResultData(
                clientItemId = clientItemId ?: throw JsonUtils.missingProperty("clientItemId", "clientItemId", reader),
                status = status ?: throw JsonUtils.missingProperty("status", "status", reader),
                retryable = retryable ?: throw JsonUtils.missingProperty("retryable", "retryable", reader),
                providerEntitlement = providerEntitlement,
                acknowledgementPending = acknowledgementPending,
                supportReference = supportReference ?: throw JsonUtils.missingProperty("supportReference", "supportReference", reader),
                error = error,
            )
        } else {
            // Missing values fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<GooglePurchaseSyncResultData> =
                this.constructorRef ?: GooglePurchaseSyncResultData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    GoogleProviderEntitlementData::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    GooglePurchaseSyncErrorData::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtils.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask goes in as the extra Int argument, and the final null fills the
            // default-constructor marker slot. Bits still set tell the Kotlin-generated
            // constructor which optional parameters to default. Required fields still throw a
            // JsonDataException when absent.
            return localConstructor.newInstance(
                clientItemId ?: throw JsonUtils.missingProperty("clientItemId", "clientItemId", reader),
                status ?: throw JsonUtils.missingProperty("status", "status", reader),
                retryable ?: throw JsonUtils.missingProperty("retryable", "retryable", reader),
                providerEntitlement,
                acknowledgementPending,
                supportReference ?: throw JsonUtils.missingProperty("supportReference", "supportReference", reader),
                error,
                mask0,
                null,
            )
        }
    }

    /**
     * Emits all seven keys in a fixed order, including null optional values; the writer's
     * serializeNulls setting decides whether those nulls appear in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: GooglePurchaseSyncResultData?,
    ) {
        // A null top-level value is rejected; callers that may pass null must use the adapter's
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientItemId")
        stringAdapter.toJson(writer, value_.clientItemId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("retryable")
        booleanAdapter.toJson(writer, value_.retryable)
        writer.name("providerEntitlement")
        nullableGoogleProviderEntitlementDataAdapter.toJson(writer, value_.providerEntitlement)
        writer.name("acknowledgementPending")
        nullableBooleanAdapter.toJson(writer, value_.acknowledgementPending)
        writer.name("supportReference")
        stringAdapter.toJson(writer, value_.supportReference)
        writer.name("error")
        nullableGooglePurchaseSyncErrorDataAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(GooglePurchaseSyncResultData)"
}
