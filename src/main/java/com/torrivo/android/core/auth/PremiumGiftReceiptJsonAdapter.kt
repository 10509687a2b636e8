/*
 * Converts PremiumGiftReceipt to and from a JSON object with eleven named keys, using Moshi
 * adapters fetched once in the constructor for each value type. Reading walks the object key by
 * key, stores each value in a local variable and clears one bit of an Int mask for each key it
 * sees. After the object ends, the mask decides how the receipt is built. If all eleven keys were
 * present, the primary constructor is called directly. Otherwise a cached reflective constructor
 * is called, and Kotlin applies the parameter defaults for the keys that were absent. Writing
 * emits all eleven keys in a fixed order.
 */
package com.torrivo.android.core.auth

import java.lang.reflect.Constructor
import java.util.Objects
import unnamed.PremiumGiftReceipt
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.Types as qj6
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class PremiumGiftReceiptJsonAdapter(
    moshi: z64,
) : s83<PremiumGiftReceipt>() {
    /**
     * selectName returns a key's position in this list, or -1 for an unknown key, so the order
     * here must match the numbered branches in fromJson.
     */
    private val options: a93 = a93.of(
        "connectionCount",
        "targetCount",
        "regions",
        "recentRegions",
        "accumulatedConnectionMillis",
        "activeConnectionStartedAtMillis",
        "endsAt",
        "lastSession",
        "firstAppSession",
        "lastShownLocalDate",
        "needsActivation",
    )

    /**
     * The adapters come from the Moshi instance once per adapter object. Non-null targets share
     * plain adapters, and a JSON null read through one of them is turned into an unexpectedNull
     * error by the caller.
     */
    private val intAdapter: s83<Int> = moshi.adapter(Int::class.java, emptySet(), "connectionCount")

    private val setOfStringAdapter: s83<Set<String>> =
        moshi.adapter(qj6.newParameterizedType(Set::class.java, String::class.java), emptySet(), "regions")

    private val nullableListOfStringAdapter: s83<List<String>?> =
        moshi.adapter(qj6.newParameterizedType(List::class.java, String::class.java), emptySet(), "recentRegions")

    /**
     * The boxed java.lang.Long class lets both millisecond fields hold JSON null.
     */
    private val nullableLongAdapter: s83<Long?> =
        moshi.adapter(java.lang.Long::class.java, emptySet(), "accumulatedConnectionMillis")

    private val stringAdapter: s83<String> = moshi.adapter(String::class.java, emptySet(), "endsAt")

    private val nullableStringAdapter: s83<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastSession")

    private val booleanAdapter: s83<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "needsActivation")

    /**
     * Filled lazily on the first read that misses a key. Volatile makes a stored constructor
     * visible to other threads, and a duplicate lookup from concurrent first reads gives an
     * equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumGiftReceipt>? = null

    override fun fromJson(reader: c93): PremiumGiftReceipt {
        // These starting values are only placeholders. When a key is absent its mask bit stays
        // set, and the constructor uses the declared default instead of the passed value.
        var connectionCount: Int? = 0
        var targetCount: Int? = 0
        var regions: Set<String>? = null
        var recentRegions: List<String>? = null
        var accumulatedMs: Long? = null
        var activeSinceMs: Long? = null
        var endsAt: String? = null
        var lastSession: String? = null
        var firstAppSession: String? = null
        var lastShownLocalDate: String? = null
        var needsActivation: Boolean? = false

        reader.beginObject()
        // Bit i stands for option index i. It starts set, meaning "use default", and is cleared
        // once that key is read; for example, reading only connectionCount and endsAt gives -1 and
        // not 1 and not 64, which is -66.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra fields in the
                    // input never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field fails here rather than falling
                    // back to the default.
                    connectionCount = intAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("connectionCount", "connectionCount", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    targetCount = intAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("targetCount", "targetCount", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    regions = setOfStringAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("regions", "regions", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null here is stored and still clears the bit, so the receipt gets
                    // null rather than the field's default.
                    recentRegions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    accumulatedMs = nullableLongAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    activeSinceMs = nullableLongAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    endsAt = stringAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("endsAt", "endsAt", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    lastSession = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    firstAppSession = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    lastShownLocalDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    needsActivation = booleanAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("needsActivation", "needsActivation", reader)
                    mask = mask and 1024.inv()
                }
            }
        }

        reader.endObject()

        // -2048 is -1 with its low eleven bits cleared, which happens only when all eleven keys
        // appeared at least once.
        if (mask == -2048) {
            return PremiumGiftReceipt(
                connectionCount!!,
                targetCount!!,
                regions!!,
                recentRegions,
                accumulatedMs,
                activeSinceMs,
                endsAt!!,
                lastSession,
                firstAppSession,
                lastShownLocalDate,
                needsActivation!!,
            )
        }

        // This path uses the constructor overload that takes an extra Int bitmask and a marker
        // argument. Each set bit in the mask makes Kotlin ignore the passed argument and apply
        // that parameter's default.
        var ctor = constructorRef
        if (ctor == null) {
            // The types must match the parameter order exactly. Int and Boolean fields are
            // primitives and the Long fields are boxed, followed by the mask Int and the marker
            // type.
            ctor = PremiumGiftReceipt::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Set::class.java,
                List::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                td7.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }

        // The marker argument is passed as null. Its only role is to pick this overload.
        return ctor.newInstance(
            connectionCount,
            targetCount,
            regions,
            recentRegions,
            accumulatedMs,
            activeSinceMs,
            endsAt,
            lastSession,
            firstAppSession,
            lastShownLocalDate,
            needsActivation,
            mask,
            null,
        )
    }

    /**
     * Writes every field by name in the same order as the options list, including the nullable
     * ones. A null receipt is rejected rather than written as JSON null.
     */
    override fun toJson(writer: k93, value_: PremiumGiftReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectionCount")
        intAdapter.toJson(writer, value_.connectionCount)
        writer.name("targetCount")
        intAdapter.toJson(writer, value_.targetCount)
        writer.name("regions")
        setOfStringAdapter.toJson(writer, value_.regions)
        writer.name("recentRegions")
        nullableListOfStringAdapter.toJson(writer, value_.recentRegions)
        writer.name("accumulatedConnectionMillis")
        nullableLongAdapter.toJson(writer, value_.accumulatedConnectionMillis)
        writer.name("activeConnectionStartedAtMillis")
        nullableLongAdapter.toJson(writer, value_.activeConnectionStartedAtMillis)
        writer.name("endsAt")
        stringAdapter.toJson(writer, value_.endsAt)
        writer.name("lastSession")
        nullableStringAdapter.toJson(writer, value_.lastSession)
        writer.name("firstAppSession")
        nullableStringAdapter.toJson(writer, value_.firstAppSession)
        writer.name("lastShownLocalDate")
        nullableStringAdapter.toJson(writer, value_.lastShownLocalDate)
        writer.name("needsActivation")
        booleanAdapter.toJson(writer, value_.needsActivation)
        writer.endObject()
    }

    /**
     * This label is what shows up when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PremiumGiftReceipt)"
}
