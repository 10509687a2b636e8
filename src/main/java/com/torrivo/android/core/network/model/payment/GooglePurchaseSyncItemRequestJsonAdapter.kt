/*
 * Converts GooglePurchaseSyncItemRequest to and from a JSON object using Moshi. fromJson accepts
 * keys in any order, skips unknown ones, and reads the three required strings with a strict null
 * check. The two optional fields are read with a nullable adapter and recorded in a bit mask.
 * After the object ends, the mask chooses between calling the constructor directly and calling the
 * cached defaults constructor by reflection. toJson writes all five keys in a fixed order.
 */
package com.torrivo.android.core.network.model.payment

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePurchaseSyncItemRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GooglePurchaseSyncItemRequest>() {
    /**
     * The when branches in fromJson depend on this order: index 3 is expectedPlanId and index 4 is
     * productId, matching their constructor parameter positions used as mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientItemId",
            "purchaseToken", "packageName", "expectedPlanId", "productId")

    /**
     * Shared by the three required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "clientItemId")
    /**
     * Shared by the two optional fields, so a JSON null is stored as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "expectedPlanId")

    @Volatile
    private var constructorRef: Constructor<GooglePurchaseSyncItemRequest>? = null

    override fun fromJson(reader: JsonReader): GooglePurchaseSyncItemRequest {
        var clientItemId: String? = null
        var purchaseToken: String? = null
        var packageName: String? = null
        var expectedPlanId: String? = null
        var productId: String? = null
        // All bits start set. Reading expectedPlanId clears 0x08 (bit 3), and reading productId
        // clears 0x10 (bit 4).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Both the name and the value are consumed so that unknown keys do not break
                    // the loop.
                    reader.skipValue()
                }

                0 -> {
                    clientItemId = stringAdapter.fromJson(reader)
                    // An explicit null for a required field throws immediately with its JSON path.
                    if (clientItemId == null) {
                        throw Util.unexpectedNull("clientItemId", "clientItemId", reader)
                    }
                }

                1 -> {
                    purchaseToken = stringAdapter.fromJson(reader)
                    if (purchaseToken == null) {
                        throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                    }
                }

                2 -> {
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) {
                        throw Util.unexpectedNull("packageName", "packageName", reader)
                    }
                }

                3 -> {
                    expectedPlanId = nullableStringAdapter.fromJson(reader)
                    // Cleared even for JSON null, so an explicit null is kept instead of the
                    // default.
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, so both optional keys appeared. If only
        // expectedPlanId is present, mask0 is 0xffffffef and the reflective path lets productId
        // take its default.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GooglePurchaseSyncItemRequest(
                clientItemId = clientItemId ?:
                        throw Util.missingProperty("clientItemId", "clientItemId", reader),
                purchaseToken = purchaseToken ?:
                        throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
                packageName = packageName ?:
                        throw Util.missingProperty("packageName", "packageName", reader),
                expectedPlanId = expectedPlanId,
                productId = productId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GooglePurchaseSyncItemRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        // Stored only after getDeclaredConstructor succeeds.
                        this.constructorRef = it
                    }
            // Missing required fields throw before invocation. mask0 tells the defaults
            // constructor which parameters to default, and null fills the marker parameter.
            return localConstructor.newInstance(
                clientItemId ?:
                        throw Util.missingProperty("clientItemId", "clientItemId", reader),
                purchaseToken ?:
                        throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
                packageName ?:
                        throw Util.missingProperty("packageName", "packageName", reader),
                expectedPlanId,
                productId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GooglePurchaseSyncItemRequest?) {
        // A null value is rejected; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientItemId")
        stringAdapter.toJson(writer, value_.clientItemId)
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value_.purchaseToken)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("expectedPlanId")
        nullableStringAdapter.toJson(writer, value_.expectedPlanId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }

    /**
     * The capacity 51 equals the result's length: 21 for the prefix, 29 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GooglePurchaseSyncItemRequest")
                .append(')')
    }
}
