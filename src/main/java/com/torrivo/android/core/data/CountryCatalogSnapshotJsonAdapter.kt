/*
 * Converts CountryCatalogSnapshot to and from a JSON object with four named keys. Only
 * schemaVersion is tracked in the default mask; the two country lists and fetchedAtMillis must be
 * present and non-null, or reading fails with missingProperty or unexpectedNull. If schemaVersion
 * was read, the primary constructor is used. Otherwise a cached reflective constructor lets Kotlin
 * supply its default. Writing emits all four keys in a fixed order.
 */
package com.torrivo.android.core.data

import java.lang.reflect.Constructor
import unnamed.CountryCatalogSnapshot
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.Types as qj6
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class CountryCatalogSnapshotJsonAdapter(
    moshi: z64,
) : s83<CountryCatalogSnapshot>() {
    /**
     * The positions here are the branch numbers in fromJson, and -1 marks an unknown key.
     */
    private val options: a93 = a93.of(
        "schemaVersion",
        "fullCountries",
        "freeCountries",
        "fetchedAtMillis",
    )

    private val intAdapter: s83<Int> = moshi.adapter(Int::class.java, emptySet(), "schemaVersion")

    private val listOfStringAdapter: s83<List<String>> =
        moshi.adapter(qj6.newParameterizedType(List::class.java, String::class.java), emptySet(), "fullCountries")

    private val longAdapter: s83<Long> = moshi.adapter(Long::class.java, emptySet(), "fetchedAtMillis")

    /**
     * Looked up on the first read that lacks schemaVersion, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<CountryCatalogSnapshot>? = null

    override fun fromJson(reader: c93): CountryCatalogSnapshot {
        var schemaVersion: Int? = 0
        var fullCountries: List<String>? = null
        var freeCountries: List<String>? = null
        var fetchedAtMillis: Long? = null

        reader.beginObject()
        // Only bit 0, for schemaVersion, is ever cleared. The other three fields have no bit, so a
        // missing key cannot fall back to a default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    schemaVersion = intAdapter.fromJson(reader)
                        ?: throw td7.unexpectedNull("schemaVersion", "schemaVersion", reader)
                    mask = mask and 1.inv()
                }
                // No mask bit is cleared here, because these fields are required and checked after
                // the object ends.
                1 -> fullCountries = listOfStringAdapter.fromJson(reader)
                    ?: throw td7.unexpectedNull("fullCountries", "fullCountries", reader)

                2 -> freeCountries = listOfStringAdapter.fromJson(reader)
                    ?: throw td7.unexpectedNull("freeCountries", "freeCountries", reader)

                3 -> fetchedAtMillis = longAdapter.fromJson(reader)
                    ?: throw td7.unexpectedNull("fetchedAtMillis", "fetchedAtMillis", reader)
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared, so schemaVersion was read and every value can go straight to
        // the primary constructor.
        if (mask == -2) {
            return CountryCatalogSnapshot(
                schemaVersion = schemaVersion!!,
                fullCountries = fullCountries ?: throw td7.missingProperty("fullCountries", "fullCountries", reader),
                freeCountries = freeCountries ?: throw td7.missingProperty("freeCountries", "freeCountries", reader),
                fetchedAtMillis = fetchedAtMillis ?: throw td7.missingProperty("fetchedAtMillis", "fetchedAtMillis", reader),
            )
        }

        // This path is reached only when schemaVersion was absent. The mask stays -1, which tells
        // the constructor to use the schemaVersion default.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = CountryCatalogSnapshot::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                td7.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // These checks run before the reflective call, so a missing required key is reported by
        // name instead of surfacing as a reflection failure.
        if (fullCountries == null) throw td7.missingProperty("fullCountries", "fullCountries", reader)
        if (freeCountries == null) throw td7.missingProperty("freeCountries", "freeCountries", reader)
        if (fetchedAtMillis == null) throw td7.missingProperty("fetchedAtMillis", "fetchedAtMillis", reader)

        // For example, input with both lists and fetchedAtMillis but no schemaVersion arrives here
        // with mask -1, and the placeholder 0 is ignored in favour of the default.
        return ctor.newInstance(schemaVersion, fullCountries, freeCountries, fetchedAtMillis, mask, null)
    }

    /**
     * Writes all four fields in order. Passing null throws, so callers must wrap the adapter with
     * nullSafe to write a null snapshot.
     */
    override fun toJson(writer: k93, value_: CountryCatalogSnapshot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("schemaVersion")
        intAdapter.toJson(writer, value_.schemaVersion)
        writer.name("fullCountries")
        listOfStringAdapter.toJson(writer, value_.fullCountries)
        writer.name("freeCountries")
        listOfStringAdapter.toJson(writer, value_.freeCountries)
        writer.name("fetchedAtMillis")
        longAdapter.toJson(writer, value_.fetchedAtMillis)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryCatalogSnapshot)"
}
