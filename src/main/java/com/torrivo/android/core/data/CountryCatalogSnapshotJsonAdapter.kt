package com.torrivo.android.core.data

import java.lang.reflect.Constructor
import unnamed.CountryCatalogSnapshot
import unnamed.a93
import unnamed.c93
import unnamed.k93
import unnamed.qj6
import unnamed.s83
import unnamed.td7
import unnamed.z64

/**
 * Only schemaVersion is tracked in the mask and can take its default. fullCountries, freeCountries
 * and fetchedAtMillis must be present and non-null, or the read throws.
 */
class CountryCatalogSnapshotJsonAdapter(
    moshi: z64,
) : s83<CountryCatalogSnapshot>() {
    private val options: a93 = a93.a(
        "schemaVersion",
        "fullCountries",
        "freeCountries",
        "fetchedAtMillis",
    )

    private val intAdapter: s83<Int> = moshi.b(Int::class.java, emptySet(), "schemaVersion")

    private val listOfStringAdapter: s83<List<String>> =
        moshi.b(qj6.l(List::class.java, String::class.java), emptySet(), "fullCountries")

    private val longAdapter: s83<Long> = moshi.b(Long::class.java, emptySet(), "fetchedAtMillis")

    @Volatile
    private var constructorRef: Constructor<CountryCatalogSnapshot>? = null

    override fun fromJson(reader: c93): CountryCatalogSnapshot {
        // This placeholder exists because the int parameter is primitive. It is ignored while bit
        // 0 is still set.
        var schemaVersion: Int? = 0
        var fullCountries: List<String>? = null
        var freeCountries: List<String>? = null
        var fetchedAtMillis: Long? = null

        reader.g()
        var mask = -1

        while (reader.o()) {
            when (reader.O(options)) {
                -1 -> {
                    reader.Y()
                    reader.b0()
                }
                0 -> {
                    schemaVersion = intAdapter.fromJson(reader)
                        ?: throw td7.l("schemaVersion", "schemaVersion", reader)
                    mask = mask and 1.inv()
                }
                // This key has no mask bit because the parameter has no default, so an absent key
                // is caught after the loop instead.
                1 -> fullCountries = listOfStringAdapter.fromJson(reader)
                    ?: throw td7.l("fullCountries", "fullCountries", reader)

                2 -> freeCountries = listOfStringAdapter.fromJson(reader)
                    ?: throw td7.l("freeCountries", "freeCountries", reader)

                3 -> fetchedAtMillis = longAdapter.fromJson(reader)
                    ?: throw td7.l("fetchedAtMillis", "fetchedAtMillis", reader)
            }
        }
        reader.i()

        // -2 is -1 with bit 0 cleared, which means schemaVersion was read and nothing needs a
        // default.
        if (mask == -2) {
            return CountryCatalogSnapshot(
                schemaVersion = schemaVersion!!,
                fullCountries = fullCountries ?: throw td7.g("fullCountries", "fullCountries", reader),
                freeCountries = freeCountries ?: throw td7.g("freeCountries", "freeCountries", reader),
                fetchedAtMillis = fetchedAtMillis ?: throw td7.g("fetchedAtMillis", "fetchedAtMillis", reader),
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // The parameters are the four fields, then the Int mask and a marker passed as null.
            ctor = CountryCatalogSnapshot::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                td7.c,
            )
            constructorRef = ctor
        }
        // Required values are checked before newInstance. A null for the primitive long parameter
        // would otherwise fail inside reflection without naming the field.
        if (fullCountries == null) throw td7.g("fullCountries", "fullCountries", reader)
        if (freeCountries == null) throw td7.g("freeCountries", "freeCountries", reader)
        if (fetchedAtMillis == null) throw td7.g("fetchedAtMillis", "fetchedAtMillis", reader)

        return ctor.newInstance(schemaVersion, fullCountries, freeCountries, fetchedAtMillis, mask, null)
    }

    override fun toJson(writer: k93, value_: CountryCatalogSnapshot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        writer.p("schemaVersion")
        intAdapter.toJson(writer, value_.schemaVersion)
        writer.p("fullCountries")
        listOfStringAdapter.toJson(writer, value_.fullCountries)
        writer.p("freeCountries")
        listOfStringAdapter.toJson(writer, value_.freeCountries)
        writer.p("fetchedAtMillis")
        longAdapter.toJson(writer, value_.fetchedAtMillis)
        writer.l()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryCatalogSnapshot)"
}
