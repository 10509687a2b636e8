package com.torrivo.android.core.update

import java.lang.reflect.Constructor
import unnamed.a93
import unnamed.c93
import unnamed.e93
import unnamed.k93
import unnamed.qj6
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Both version codes are required. The other five properties fall back to their defaults when
 * their keys are absent.
 */
class AppUpdatePolicyJsonAdapter(moshi: z64) : s83<AppUpdatePolicy>() {

    @Volatile
    private var constructorRef: Constructor<AppUpdatePolicy>? = null

    /**
     * The order sets the indexes 0 to 6 matched in fromJson.
     */
    private val options: a93 = a93.a(
        "latestVersionCode",
        "latestVersionName",
        "minimumSupportedVersionCode",
        "title",
        "message",
        "changelog",
        "target",
    )

    private val longAdapter: s83<Long> =
        moshi.b(Long::class.java, emptySet(), "latestVersionCode")

    private val nullableStringAdapter: s83<String?> =
        moshi.b(String::class.java, emptySet(), "latestVersionName")

    private val listOfStringAdapter: s83<List<String>> =
        moshi.b(
            qj6.l(List::class.java, String::class.java),
            emptySet(),
            "changelog",
        )

    private val appUpdateTargetAdapter: s83<AppUpdateTarget> =
        moshi.b(AppUpdateTarget::class.java, emptySet(), "target")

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

        reader.g()
        while (reader.o()) {
            when (reader.O(options)) {
                -1 -> {
                    // A name outside options gives -1. Nothing is stored for it and the mask is
                    // unchanged.
                    reader.Y()
                    reader.b0()
                }

                0 -> {
                    // A required property gets no mask bit. An explicit null throws here, and an
                    // absent key throws after the loop.
                    latestVersionCode = longAdapter.fromJson(reader)
                    if (latestVersionCode == null) {
                        throw td7.l("latestVersionCode", "latestVersionCode", reader)
                    }
                }

                1 -> {
                    latestVersionName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    minimumSupportedVersionCode = longAdapter.fromJson(reader)
                    if (minimumSupportedVersionCode == null) {
                        throw td7.l("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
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
                    // changelog and target have non-null defaults, yet an explicit null still
                    // throws. Only a missing key gets the default.
                    changelog = listOfStringAdapter.fromJson(reader)
                    if (changelog == null) {
                        throw td7.l("changelog", "changelog", reader)
                    }
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    target = appUpdateTargetAdapter.fromJson(reader)
                    if (target == null) {
                        throw td7.l("target", "target", reader)
                    }
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.i()

        // -123 is -1 with bits 2, 8, 16, 32 and 64 cleared, which total 122. All five optional
        // keys were read, so changelog and target are non-null and the casts hold.
        if (mask == -123) {
            if (latestVersionCode == null) {
                throw td7.g("latestVersionCode", "latestVersionCode", reader)
            }
            if (minimumSupportedVersionCode == null) {
                throw td7.g("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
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

        // The parameter order must match the constructor: the seven properties, then the mask,
        // then one more passed null. The result is cached in a volatile field, and a race only
        // repeats the lookup.
        val localConstructor = this.constructorRef ?: AppUpdatePolicy::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            List::class.java,
            AppUpdateTarget::class.java,
            Int::class.javaPrimitiveType,
            td7.c,
        ).also { this.constructorRef = it }
        if (latestVersionCode == null) {
            throw td7.g("latestVersionCode", "latestVersionCode", reader)
        }
        if (minimumSupportedVersionCode == null) {
            throw td7.g("minimumSupportedVersionCode", "minimumSupportedVersionCode", reader)
        }
        // For example, a body with only the two codes and title gives mask -9. Bits 2, 16, 32 and
        // 64 remain set, so latestVersionName, message, changelog and target take their defaults.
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

    /**
     * Writes all seven keys in a fixed order. Nullable properties are handed to their adapters
     * even when null. A null value writes nothing.
     */
    override fun toJson(writer: k93, value_: AppUpdatePolicy?) {
        if (value_ == null) {
            e93.p("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.g()
        writer.p("latestVersionCode")
        longAdapter.toJson(writer, value_.latestVersionCode)
        writer.p("latestVersionName")
        nullableStringAdapter.toJson(writer, value_.latestVersionName)
        writer.p("minimumSupportedVersionCode")
        longAdapter.toJson(writer, value_.minimumSupportedVersionCode)
        writer.p("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.p("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.p("changelog")
        listOfStringAdapter.toJson(writer, value_.changelog)
        writer.p("target")
        appUpdateTargetAdapter.toJson(writer, value_.target)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppUpdatePolicy)"
}
