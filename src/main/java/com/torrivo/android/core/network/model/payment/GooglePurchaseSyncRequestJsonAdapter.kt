/*
 * Converts GooglePurchaseSyncRequest to and from JSON with Moshi, matching the keys
 * contractVersion, requestId and purchases against a fixed options table. fromJson reads the keys
 * in any order and hands each value to a per-type adapter taken from the shared Moshi instance. It
 * keeps a bit mask of which defaulted parameter was seen, then calls the plain constructor when it
 * was present, or the cached default-argument constructor when it was not. toJson writes the three
 * fields in a fixed order.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GooglePurchaseSyncRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePurchaseSyncRequest>() {
    /**
     * selectName returns the position in this list (0 contractVersion, 1 requestId, 2 purchases),
     * so reordering it would misroute the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractVersion", "requestId", "purchases")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contractVersion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestId")
    private val listOfGooglePurchaseSyncItemRequestAdapter: JsonAdapter<List<GooglePurchaseSyncItemRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GooglePurchaseSyncItemRequest::class.java), emptySet(), "purchases")

    /**
     * Filled on first use; two threads racing here may both look it up, and both get the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GooglePurchaseSyncRequest>? = null

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncRequest {
        // Starts at 0 rather than null so the default-argument constructor still gets an int when
        // the key is absent; the mask then tells it to use its own default and ignore this 0.
        var contractVersion: Int? = 0
        var requestId: String? = null
        var purchases: List<GooglePurchaseSyncItemRequest>? = null
        // Bits still set mark parameters that fall back to their constructor defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with unexpectedNull, unlike a missing key, which
                    // falls back to the constructor default.
                    contractVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractVersion", "contractVersion", reader)
                    mask = mask and 0x1.inv()
                }
                // requestId and purchases have no mask bit because they are required; a missing
                // one fails below with missingProperty.
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                2 -> purchases = listOfGooglePurchaseSyncItemRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchases", "purchases", reader)
                else -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which is 0x1.inv(), so contractVersion was read and the
        // plain constructor can take every value directly.
        if (mask == 0x1.inv()) {
            return GooglePurchaseSyncRequest(
                contractVersion as Int,
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                purchases ?: throw Util.missingProperty("purchases", "purchases", reader)
            )
        }
        // Reached only when contractVersion was absent and the mask is still -1; the synthetic
        // constructor takes the parameters plus an int mask and a DefaultConstructorMarker, and
        // applies contractVersion's declared default because bit 0 is set.
        val localConstructor: Constructor<GooglePurchaseSyncRequest> = constructorRef
            ?: GooglePurchaseSyncRequest::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            contractVersion,
            requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
            purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePurchaseSyncRequest?) {
        // A null value is refused; callers that need nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractVersion")
        intAdapter.toJson(writer, value.contractVersion)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("purchases")
        listOfGooglePurchaseSyncItemRequestAdapter.toJson(writer, value.purchases)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GooglePurchaseSyncRequest").append(')')
    }
}
