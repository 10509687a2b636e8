/*
 * Converts PremiumGiftData to and from JSON with Moshi's streaming reader and writer. The
 * constructor builds the key table and three delegate adapters once. fromJson matches each key
 * against that table and hands its value to the delegate for its type. It also records in a bit
 * mask which of the eight keys appeared. If every key appeared, the data class constructor is
 * called directly; otherwise the mask goes to the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef.
 */
package com.torrivo.android.core.network.model.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class PremiumGiftDataJsonAdapter : s83<PremiumGiftData> {
    constructor(moshi: z64) {
        // The order of these names matters. selectName returns a name's position in this list, so
        // index 0 is status and 7 is durationHours, and the when branches and mask bits use the
        // same numbering.
        options = a93.of("status", "startsAt", "endsAt", "durationDays", "canShowExpiryOffer", "giftId", "activationDeadline", "durationHours")

        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "status")
        // A boxed Int lets a JSON null come back as null; durationHours shares this adapter.
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationDays")
        // This is the primitive boolean adapter; fromJson turns a null result into an error
        // instead of storing it.
        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canShowExpiryOffer")
    }
    @Volatile
    private var constructorRef: Constructor<PremiumGiftData>? = null
    private val options: a93
    private val nullableStringAdapter: s83<String?>
    private val nullableIntAdapter: s83<Int?>
    private val booleanAdapter: s83<Boolean>
    override fun fromJson(reader: c93): PremiumGiftData {
        var status: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var durationDays: Int? = null
        // It starts as false rather than null, and only non-null values are assigned later. So
        // neither the non-null assertion nor the primitive boolean slot in the reflective call
        // receives null. When the key is absent, its mask bit makes the constructor use its own
        // default instead.
        var canShowExpiryOffer: Boolean? = false
        var giftId: String? = null
        var activationDeadline: String? = null
        var durationHours: Int? = null
        // All 32 bits start set, and each key found clears bit n, where n is its index in options.
        // For example, JSON with every key but giftId (index 5) leaves 0xffffff20.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // A JSON null is stored and still clears the bit, so an explicit null replaces
                    // the constructor default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    durationDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // Unlike the other keys, a null here throws instead of being stored, because
                    // the constructor takes this parameter as a primitive boolean.
                    canShowExpiryOffer = booleanAdapter.fromJson(
                            reader
                    ) ?: throw td7.unexpectedNull(
                            "canShowExpiryOffer", "canShowExpiryOffer", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    giftId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    activationDeadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    durationHours = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 were all cleared. A repeated key clears the same bit again,
        // so duplicates count once and the last value wins.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PremiumGiftData(
                    status = status,
                    startsAt = startsAt,
                    endsAt = endsAt,
                    durationDays = durationDays,
                    canShowExpiryOffer = canShowExpiryOffer!!,
                    giftId = giftId,
                    activationDeadline = activationDeadline,
                    durationHours = durationHours
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: PremiumGiftData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    td7.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters were absent. In the giftId
            // example, bit 5 is still set, so giftId takes its declared default while the other
            // seven get the parsed values.
            return localConstructor.newInstance(
                    status,
                    startsAt,
                    endsAt,
                    durationDays,
                    canShowExpiryOffer,
                    giftId,
                    activationDeadline,
                    durationHours,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers needing that wrap the
     * adapter with nullSafe(). Every property is written in options order, null ones included.
     */
    override fun toJson(writer: k93, value: PremiumGiftData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("startsAt")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("endsAt")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.name("durationDays")
        nullableIntAdapter.toJson(writer, value.durationDays)
        writer.name("canShowExpiryOffer")
        booleanAdapter.toJson(writer, value.canShowExpiryOffer)
        writer.name("giftId")
        nullableStringAdapter.toJson(writer, value.giftId)
        writer.name("activationDeadline")
        nullableStringAdapter.toJson(writer, value.activationDeadline)
        writer.name("durationHours")
        nullableIntAdapter.toJson(writer, value.durationHours)
        writer.endObject()
    }

    /**
     * A capacity of 37 is the exact result length: a 21-character prefix, the 15-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("PremiumGiftData")
        append(')')
    }
}
