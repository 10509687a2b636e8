/*
 * Converts GooglePurchaseSyncResponseData to and from JSON with Moshi. fromJson walks the object
 * once, matching keys against a fixed options table and passing each value to the int, string or
 * list adapter built from the shared Moshi instance. contractVersion and requestId are required,
 * while results may be absent. A bit mask records whether results was seen, which decides between
 * the plain constructor and the cached default-argument constructor. toJson writes all three
 * fields in declaration order.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GooglePurchaseSyncResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePurchaseSyncResponseData>() {
    /**
     * selectName returns the position in this list, so the order must stay aligned with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractVersion", "requestId", "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contractVersion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val listOfGooglePurchaseSyncResultDataAdapter: JsonAdapter<List<GooglePurchaseSyncResultData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GooglePurchaseSyncResultData::class.java), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<GooglePurchaseSyncResponseData>? = null

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncResponseData {
        // Here null means the key was not seen, which becomes a missingProperty error at
        // construction; a JSON null fails earlier with unexpectedNull.
        var contractVersion: Int? = null
        var requestId: String? = null
        var results: List<GooglePurchaseSyncResultData>? = null
        // Bits still set mark parameters that fall back to their constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contractVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractVersion", "contractVersion", reader)
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                2 -> {
                    results = listOfGooglePurchaseSyncResultDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                    // Clears bit 2, the third constructor parameter, to record that the default
                    // empty list is not needed.
                    mask = mask and 0x4.inv()
                }
                else -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, which is 0x4.inv(); only then is results non-null, so the
        // cast holds.
        if (mask == 0x4.inv()) {
            return GooglePurchaseSyncResponseData(
                contractVersion ?: throw Util.missingProperty("contractVersion", "contractVersion", reader),
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                results as List<GooglePurchaseSyncResultData>
            )
        }
        // Reached when results was absent and the mask stays -1; the synthetic constructor sees
        // bit 2 set and substitutes the default empty list for the null passed in.
        val localConstructor: Constructor<GooglePurchaseSyncResponseData> = constructorRef
            ?: GooglePurchaseSyncResponseData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The required fields are checked on this path too, so a reply without requestId fails
        // whichever constructor is chosen.
        return localConstructor.newInstance(
            contractVersion ?: throw Util.missingProperty("contractVersion", "contractVersion", reader),
            requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            results,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePurchaseSyncResponseData?) {
        // A null value is refused; wrap the adapter with nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("results")
        listOfGooglePurchaseSyncResultDataAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GooglePurchaseSyncResponseData").append(')')
    }
}
