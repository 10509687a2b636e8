package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import unnamed.a93
import unnamed.c93
import unnamed.e93
import unnamed.k93
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Reads and writes UserUsageData. All three properties are nullable with defaults, so any subset
 * of the keys is accepted.
 */
class UserUsageDataJsonAdapter(moshi: z64) : s83<UserUsageData>() {

    @Volatile
    private var constructorRef: Constructor<UserUsageData>? = null

    /**
     * The order here sets the indexes matched below: 0 is totalBandwidthUsage, 1 is usageLimit, 2
     * is totalBandwidthUsageExpiredAt.
     */
    private val options: a93 = a93.a("totalBandwidthUsage", "usageLimit", "totalBandwidthUsageExpiredAt")

    private val nullableStringAdapter: s83<String?> =
        moshi.b(String::class.java, emptySet(), "totalBandwidthUsage")

    private val nullableDoubleAdapter: s83<Double?> =
        moshi.b(Double::class.javaObjectType, emptySet(), "usageLimit")

    override fun fromJson(reader: c93): UserUsageData {
        var totalBandwidthUsage: String? = null
        var usageLimit: Double? = null
        var totalBandwidthUsageExpiredAt: String? = null
        // Each property read clears its bit; bits still set make the constructor use the default value.
        var mask = -1
        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                0 -> {
                    totalBandwidthUsage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    usageLimit = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    totalBandwidthUsageExpiredAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // A name outside options gives -1. Nothing is stored for it and no mask bit
                    // changes.
                    reader.Y()
                    reader.b0()
                }
            }
        }
        reader.i()
        // -8 is -1 with bits 1, 2 and 4 cleared, so every key was present and the plain
        // constructor is enough.
        if (mask == -8) {
            return UserUsageData(
                totalBandwidthUsage = totalBandwidthUsage,
                usageLimit = usageLimit,
                totalBandwidthUsageExpiredAt = totalBandwidthUsageExpiredAt,
            )
        }
        // The lookup result is cached in a volatile field, and a race only repeats the lookup.
        // Parameters are the three properties, then the mask, then one more that is always passed
        // null.
        val localConstructor = this.constructorRef ?: UserUsageData::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            td7.c,
        ).also { this.constructorRef = it }
        // For example, a body with only usageLimit gives mask -3. Bits 1 and 4 stay set, so those
        // two properties take their defaults.
        return localConstructor.newInstance(
            totalBandwidthUsage,
            usageLimit,
            totalBandwidthUsageExpiredAt,
            mask,
            null,
        )
    }

    override fun toJson(writer: k93, value_: UserUsageData?) {

        if (value_ == null) {
            e93.p("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.g()
            writer.p("totalBandwidthUsage")
            nullableStringAdapter.toJson(writer, value_.totalBandwidthUsage)
            writer.p("usageLimit")
            nullableDoubleAdapter.toJson(writer, value_.usageLimit)
            writer.p("totalBandwidthUsageExpiredAt")
            nullableStringAdapter.toJson(writer, value_.totalBandwidthUsageExpiredAt)
            writer.l()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserUsageData)"
    }
}
