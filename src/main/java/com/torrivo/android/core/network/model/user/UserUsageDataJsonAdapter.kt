/*
 * Converts UserUsageData to and from a JSON object with three optional keys. fromJson accepts the
 * keys in any order and records which ones appeared in a bit mask. When all three are present it
 * calls the primary constructor directly. Otherwise it finds the synthetic defaults constructor by
 * reflection once and caches it in constructorRef. toJson always writes all three keys in a fixed
 * order through the same two value adapters.
 */
package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class UserUsageDataJsonAdapter(moshi: z64) : s83<UserUsageData>() {

    @Volatile
    private var constructorRef: Constructor<UserUsageData>? = null

    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson: 0, 1 and 2.
     */
    private val options: a93 = a93.of("totalBandwidthUsage", "usageLimit", "totalBandwidthUsageExpiredAt")

    private val nullableStringAdapter: s83<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalBandwidthUsage")

    /**
     * javaObjectType gives the boxed Double, so a JSON null can be held as null instead of failing
     * as a primitive.
     */
    private val nullableDoubleAdapter: s83<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "usageLimit")

    override fun fromJson(reader: c93): UserUsageData {
        var totalBandwidthUsage: String? = null
        var usageLimit: Double? = null
        var totalBandwidthUsageExpiredAt: String? = null
        // Each property read clears its bit; bits still set make the constructor use the default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were present. Example: if only
        // usageLimit came, mask is -1 and not 2 = -3, and the reflective path below runs.
        if (mask == -8) {
            return UserUsageData(
                totalBandwidthUsage = totalBandwidthUsage,
                usageLimit = usageLimit,
                totalBandwidthUsageExpiredAt = totalBandwidthUsageExpiredAt,
            )
        }
        val localConstructor = this.constructorRef ?: UserUsageData::class.java.getDeclaredConstructor(
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            td7.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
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
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("totalBandwidthUsage")
            nullableStringAdapter.toJson(writer, value_.totalBandwidthUsage)
            writer.name("usageLimit")
            nullableDoubleAdapter.toJson(writer, value_.usageLimit)
            writer.name("totalBandwidthUsageExpiredAt")
            nullableStringAdapter.toJson(writer, value_.totalBandwidthUsageExpiredAt)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserUsageData)"
    }
}
