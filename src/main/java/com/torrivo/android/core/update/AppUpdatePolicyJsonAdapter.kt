/*
 * Converts AppUpdatePolicy to and from JSON. fromJson reads keys in any order. The two version
 * codes are required and carry no mask bit, while each of the five keys with defaults clears one
 * bit when read. When all five are present it builds the object directly. Otherwise it passes the
 * mask to the synthetic constructor, which is looked up once by reflection and cached, so missing
 * keys take their defaults. toJson writes all seven keys in declaration order.
 */
package com.torrivo.android.core.update

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.Types as qj6
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class AppUpdatePolicyJsonAdapter(moshi: z64) : s83<AppUpdatePolicy>() {

    @Volatile
    private var constructorRef: Constructor<AppUpdatePolicy>? = null

    /**
     * selectName returns the index in this list, which must stay aligned with the when branches.
     * Each optional key's mask bit is 1 shl its index.
     */
    private val options: a93 = a93.of(
        "latestVersionCode",
        "latestVersionName",
        "minimumSupportedVersionCode",
        "title",
        "message",
        "changelog",
        "target",
    )

    /**
     * One adapter serves both version codes.
     */
    private val longAdapter: s83<Long> =
        moshi.adapter(Long::class.java, emptySet(), "latestVersionCode")

    /**
     * Shared by latestVersionName, title and message.
     */
    private val nullableStringAdapter: s83<String?> =
        moshi.adapter(String::class.java, emptySet(), "latestVersionName")

    /**
     * Built with a parameterized List<String> type so that Moshi resolves a string adapter for the
     * elements.
     */
    private val listOfStringAdapter: s83<List<String>> =
        moshi.adapter(
            qj6.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "changelog",
        )

    private val appUpdateTargetAdapter: s83<AppUpdateTarget> =
        moshi.adapter(AppUpdateTarget::class.java, emptySet(), "target")

    override fun fromJson(reader: c93): AppUpdatePolicy {
        // Each optional property read clears its bit; bits still set make the constructor use the default value.
        var mask = -1
        var latestVersionCode: Long? = null
        var latestVersionName: String? = null
        var minimumSupportedVersionCode: Long? = null
        var title: String? = null
        var message: String? = null
        var changelog: List<String>? = null
        var target: AppUpdateTarget? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    latestVersionCode = longAdapter.fromJson(reader)
                    // An explicit null fails here. An absent key is reported only after the whole
                    // object has been read.
                    if (latestVersionCode == null) {
                        throw td7.unexpectedNull("latestVersionCode", "latestVersionCode", reader)
                    }
                }

                1 -> {
                    latestVersionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    minimumSupportedVersionCode = longAdapter.fromJson(reader)
                    if (minimumSupportedVersionCode == null) {
                        throw td7.unexpectedNull("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
                    }
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    changelog = listOfStringAdapter.fromJson(reader)
                    // changelog is non-nullable, so a JSON null throws. An absent key is still
                    // allowed and takes the default empty list.
                    if (changelog == null) {
                        throw td7.unexpectedNull("changelog", "changelog", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    target = appUpdateTargetAdapter.fromJson(reader)
                    // target follows the same rule: null throws, and an absent key gives the
                    // default AppUpdateTarget().
                    if (target == null) {
                        throw td7.unexpectedNull("target", "target", reader)
                    }
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // -123 is -1 with bits 2, 8, 16, 32 and 64 cleared (sum 122). All five optional keys were
        // present, so changelog and target are known to be non-null for the casts below.
        if (mask == -123) {
            if (latestVersionCode == null) {
                throw td7.missingProperty("latestVersionCode", "latestVersionCode", reader)
            }
            if (minimumSupportedVersionCode == null) {
                throw td7.missingProperty("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
            }

            return AppUpdatePolicy(
                latestVersionCode = latestVersionCode,
                latestVersionName = latestVersionName,
                minimumSupportedVersionCode = minimumSupportedVersionCode,
                title = title,
                message = message,
                changelog = changelog as List<String>,
                target = target as AppUpdateTarget,
            )
        }

        // This path runs when any optional key was absent. Example: JSON lacking only title leaves
        // bit 8 set, so mask = -1 and not 114 = -115, and the constructor defaults title to null.
        val localConstructor = this.constructorRef ?: AppUpdatePolicy::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            List::class.java,
            AppUpdateTarget::class.java,
            Int::class.javaPrimitiveType,
            td7.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The required checks run on this path too, so the defaults path still rejects a missing
        // version code.
        if (latestVersionCode == null) {
            throw td7.missingProperty("latestVersionCode", "latestVersionCode", reader)
        }
        if (minimumSupportedVersionCode == null) {
            throw td7.missingProperty("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
        }
        // The trailing null fills the marker parameter of the synthetic constructor.
        return localConstructor.newInstance(
            latestVersionCode,
            latestVersionName,
            minimumSupportedVersionCode,
            title,
            message,
            changelog,
            target,
            mask,
            null,
        )
    }

    override fun toJson(writer: k93, value_: AppUpdatePolicy?) {
        // A null value throws here. Callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Null optional strings go through the nullable adapter. Whether their names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("latestVersionCode")
        longAdapter.toJson(writer, value_.latestVersionCode)
        writer.name("latestVersionName")
        nullableStringAdapter.toJson(writer, value_.latestVersionName)
        writer.name("minimumSupportedVersionCode")
        longAdapter.toJson(writer, value_.minimumSupportedVersionCode)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("changelog")
        listOfStringAdapter.toJson(writer, value_.changelog)
        writer.name("target")
        appUpdateTargetAdapter.toJson(writer, value_.target)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppUpdatePolicy)"
}
