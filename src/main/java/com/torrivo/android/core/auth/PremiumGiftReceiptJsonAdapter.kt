package com.torrivo.android.core.auth

import java.lang.reflect.Constructor
import java.util.Objects
import unnamed.PremiumGiftReceipt
import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.qj6
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Reads and writes PremiumGiftReceipt with one JSON key per constructor parameter. Only
 * connectionCount, targetCount, regions, endsAt and needsActivation reject a JSON null.
 */
class PremiumGiftReceiptJsonAdapter(
    moshi: z64,
) : s83<PremiumGiftReceipt>() {
    /**
     * A key's position in this list is the number its when branch in fromJson handles, and bit i
     * of the mask belongs to key i. Reordering the list means renumbering those branches and their
     * bits.
     */
    private val options: a93 = a93.a(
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

    private val intAdapter: s83<Int> = moshi.b(Int::class.java, emptySet(), "connectionCount")

    private val setOfStringAdapter: s83<Set<String>> =
        moshi.b(qj6.l(Set::class.java, String::class.java), emptySet(), "regions")

    private val nullableListOfStringAdapter: s83<List<String>?> =
        moshi.b(qj6.l(List::class.java, String::class.java), emptySet(), "recentRegions")

    private val nullableLongAdapter: s83<Long?> =
        moshi.b(java.lang.Long::class.java, emptySet(), "accumulatedConnectionMillis")

    private val stringAdapter: s83<String> = moshi.b(String::class.java, emptySet(), "endsAt")

    private val nullableStringAdapter: s83<String?> =
        moshi.b(String::class.java, emptySet(), "lastSession")

    private val booleanAdapter: s83<Boolean> = moshi.b(Boolean::class.java, emptySet(), "needsActivation")

    /**
     * Holds the reflective constructor once it has been looked up. It is volatile so other threads
     * see a stored value, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumGiftReceipt>? = null

    override fun fromJson(reader: c93): PremiumGiftReceipt {
        // These are placeholders for primitive parameters, because newInstance cannot pass null to
        // an int or boolean. The value is ignored whenever its mask bit stays set.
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

        reader.g()
        // Bit i stays set while key i is absent. Kotlin's defaults constructor fills every
        // parameter whose bit is set with its declared default.
        var mask = -1

        // A repeated key overwrites the earlier value, and its bit is already cleared.
        while (reader.o()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
                0 -> {
                    connectionCount = intAdapter.fromJson(reader)
                        ?: throw td7.l("connectionCount", "connectionCount", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    targetCount = intAdapter.fromJson(reader)
                        ?: throw td7.l("targetCount", "targetCount", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    regions = setOfStringAdapter.fromJson(reader)
                        ?: throw td7.l("regions", "regions", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    recentRegions = nullableListOfStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // rather than falling back to it.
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
                        ?: throw td7.l("endsAt", "endsAt", reader)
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
                        ?: throw td7.l("needsActivation", "needsActivation", reader)
                    mask = mask and 1024.inv()
                }
            }
        }

        reader.i()

        // -2048 is -1 with bits 0 to 10 cleared, which means all eleven keys were read. In that
        // case the primary constructor is called and no defaults are needed.
        if (mask == -2048) {
            return PremiumGiftReceipt(
                connectionCount!!,
                targetCount!!,
                Objects.requireNonNull(regions),
                recentRegions,
                accumulatedMs,
                activeSinceMs,
                Objects.requireNonNull(endsAt),
                lastSession,
                firstAppSession,
                lastShownLocalDate,
                needsActivation!!,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // The parameters match the primary constructor, followed by the Int mask and a final
            // marker parameter that is passed null.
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
                td7.c,
            )
            constructorRef = ctor
        }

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
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: k93, value_: PremiumGiftReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.g()
        writer.p("connectionCount")
        intAdapter.toJson(writer, value_.connectionCount)
        writer.p("targetCount")
        intAdapter.toJson(writer, value_.targetCount)
        writer.p("regions")
        setOfStringAdapter.toJson(writer, value_.regions)
        writer.p("recentRegions")
        nullableListOfStringAdapter.toJson(writer, value_.recentRegions)
        writer.p("accumulatedConnectionMillis")
        nullableLongAdapter.toJson(writer, value_.accumulatedConnectionMillis)
        writer.p("activeConnectionStartedAtMillis")
        nullableLongAdapter.toJson(writer, value_.activeConnectionStartedAtMillis)
        writer.p("endsAt")
        stringAdapter.toJson(writer, value_.endsAt)
        writer.p("lastSession")
        nullableStringAdapter.toJson(writer, value_.lastSession)
        writer.p("firstAppSession")
        nullableStringAdapter.toJson(writer, value_.firstAppSession)
        writer.p("lastShownLocalDate")
        nullableStringAdapter.toJson(writer, value_.lastShownLocalDate)
        writer.p("needsActivation")
        booleanAdapter.toJson(writer, value_.needsActivation)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PremiumGiftReceipt)"
}
