/*
 * Converts UserRoleData to and from JSON through Moshi delegate adapters built once per instance.
 * fromJson reads each known key and records in a bit mask which defaulted fields appeared. It then
 * calls the plain constructor if both optional keys came, or else a reflected defaults constructor
 * cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CodegenSupport

class UserRoleDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRoleData>() {
    /**
     * The index order here is what the branch tests on i rely on: 0 is torrivoUserRole, 1 is
     * premiumGift and 2 is serverTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("torrivoUserRole", "premiumGift", "serverTime")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "torrivoUserRole")
    private val nullablePremiumGiftDataAdapter: JsonAdapter<PremiumGiftData?> = moshi.adapter(PremiumGiftData::class.java, emptySet(), "premiumGift")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    /**
     * Holds the reflected constructor across calls. It is volatile so a lookup made on one thread
     * is seen by others, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserRoleData>? = null

    override fun fromJson(reader: JsonReader): UserRoleData {
        var torrivoUserRole: String? = null
        var premiumGift: PremiumGiftData? = null
        var serverTime: String? = null
        // A set bit means "use the default": bit 1 is premiumGift and bit 2 is serverTime. The
        // mask starts with every bit set, and bit 0 is never cleared because torrivoUserRole has no
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val i = reader.selectName(options)
            // Keys not in options are skipped along with their values, so extra fields in the
            // object do not fail the parse.
            if (i == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                if (i == 0) {
                    // An explicit JSON null here is rejected at once, unlike an absent key, which
                    // is only caught after the object ends.
                    torrivoUserRole = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "torrivoUserRole",
                        "torrivoUserRole",
                        reader
                    )
                } else {
                    if (i == 1) {
                        // A JSON null still clears the bit, so null is passed as a given value
                        // rather than taken as the default, which gives the same result here.
                        premiumGift = nullablePremiumGiftDataAdapter.fromJson(reader)

                        mask = mask and 2.inv()
                    } else {
                        if (i == 2) {
                            serverTime = nullableStringAdapter.fromJson(reader)

                            mask = mask and 4.inv()
                        }
                    }
                }
            }
        }

        reader.endObject()
        // -1 with bits 1 and 2 cleared is -7, meaning both optional keys were present and no
        // default is needed.
        if (mask == -7) {
            torrivoUserRole = torrivoUserRole ?: throw Util.missingProperty(
                "torrivoUserRole",
                "torrivoUserRole",
                reader
            )
            return UserRoleData(torrivoUserRole, premiumGift, serverTime)
        } else {
            // Example: only premiumGift arrives, so mask is -3; bit 2 stays set and the
            // constructor fills serverTime with its default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    UserRoleData::class.java.getDeclaredConstructor(
                        String::class.java,
                        PremiumGiftData::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }

            torrivoUserRole = torrivoUserRole ?: throw Util.missingProperty(
                "torrivoUserRole",
                "torrivoUserRole",
                reader
            )
            return localConstructor.newInstance(
                torrivoUserRole,
                premiumGift,
                serverTime,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserRoleData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("torrivoUserRole")
        stringAdapter.toJson(writer, value_.torrivoUserRole)

        writer.name("premiumGift")
        nullablePremiumGiftDataAdapter.toJson(writer, value_.premiumGift)

        writer.name("serverTime")
        nullableStringAdapter.toJson(writer, value_.serverTime)

        writer.endObject()
    }

    override fun toString(): String =
        CodegenSupport.sizedString(34, "GeneratedJsonAdapter(UserRoleData)")
}
