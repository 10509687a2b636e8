/*
 * Reads and writes an AppUpdateTarget as a JSON object with "type" and "url" names, handing each
 * value to its own Moshi adapter. While reading, fromJson clears one bit of a mask per name it
 * meets. If both names were read, it calls the plain constructor. Otherwise it calls a constructor
 * found by reflection that takes the mask and a marker, and caches that constructor. toJson always
 * writes both names, even when url is null.
 */
package com.torrivo.android.core.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.AppUpdateTargetType

internal class AppUpdateTargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppUpdateTarget>() {
    /**
     * The order of names fixes what selectName returns: 0 for "type" and 1 for "url", which the
     * branches in fromJson match.
     */
    private val options: JsonReader.Options  = JsonReader.Options.of("type", "url")
    private val appUpdateTargetTypeAdapter: JsonAdapter<AppUpdateTargetType>  = moshi.adapter(AppUpdateTargetType::class.java, kotlin.collections.emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "url")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * each looks it up and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AppUpdateTarget>? = null

    public override fun fromJson(reader: JsonReader): AppUpdateTarget  {
        var type: AppUpdateTargetType?  = null
        var url: String?  = null
        // Each bit that is still set marks a property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "type" is rejected here, while "url" below accepts null.
                    type = appUpdateTargetTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                    // Clears bit 0 for "type"; the "url" branch clears bit 1 with 0xfffffffd.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both names were read. With only "type" present the mask
        // stays 0xfffffffe, so the reflective path runs with bit 1 still set for url.
        if (mask0 == 0xfffffffc.toInt()) {
            return AppUpdateTarget(
                type = type as AppUpdateTargetType,
                url = url,
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<AppUpdateTarget> = this.constructorRef
                ?: AppUpdateTarget::class.java.getDeclaredConstructor(
                    AppUpdateTargetType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // If "type" never appeared, type is still null here and its bit stays set in the mask
            // passed along.
            return localConstructor.newInstance(
                type,
                url,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AppUpdateTarget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        appUpdateTargetTypeAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String  = buildString {
        append("GeneratedJsonAdapter(").append("AppUpdateTarget").append(')')
    }
}
