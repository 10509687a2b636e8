/*
 * Converts AuthData to and from JSON, with each of the four keys named after its property.
 * fromJson collects values into local variables and records in mask0 which of the two defaulted
 * properties were present. If both were read, it calls the primary constructor directly. Otherwise
 * it calls Kotlin's default-arguments constructor, found once by reflection and kept in
 * constructorRef, so that missing properties receive their declared defaults. Required strings
 * that are null or absent fail with an error naming the property and key. toJson writes all four
 * keys in declaration order.
 */
package com.torrivo.android.core.network.model.auth

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options as a93
import com.squareup.moshi.JsonReader as c93
import com.squareup.moshi.JsonWriter as k93
import com.squareup.moshi.JsonAdapter as s83
import com.squareup.moshi.internal.Util as td7
import com.squareup.moshi.Moshi as z64

class AuthDataJsonAdapter(
  moshi: z64,
) : s83<AuthData>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * below match on.
   */
  private val options: a93 = a93.of("torrivoUserId",
      "torrivoUserAccessToken", "isDeviceRegistered", "authMethod")

  private val stringAdapter: s83<String> =
      moshi.adapter(String::class.java, emptySet(), "torrivoUserId")

  private val booleanAdapter: s83<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDeviceRegistered")

  private val nullableStringAdapter: s83<String?> =
      moshi.adapter(String::class.java, emptySet(), "authMethod")

  /**
   * Cached after the first reflective lookup. Marking it Volatile lets a constructor found on one
   * thread be seen by later parses on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuthData>? = null

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(AuthData)") }

  override fun fromJson(reader: c93): AuthData {
    // This starts as false instead of null, so the cast in the primary-constructor branch cannot
    // fail. When the key is absent, the bit left set in mask0 makes the constructor use the
    // default instead.
    var isDeviceRegistered: Boolean? = false
    var torrivoUserId: String? = null
    var torrivoUserAccessToken: String? = null
    var authMethod: String? = null
    // Bits are cleared for each defaulted property that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> torrivoUserId = stringAdapter.fromJson(reader) ?:
            throw td7.unexpectedNull("torrivoUserId", "torrivoUserId", reader)
        1 -> torrivoUserAccessToken = stringAdapter.fromJson(reader) ?:
            throw td7.unexpectedNull("torrivoUserAccessToken", "torrivoUserAccessToken", reader)
        2 -> {
          isDeviceRegistered = booleanAdapter.fromJson(reader) ?:
              throw td7.unexpectedNull("isDeviceRegistered", "isDeviceRegistered", reader)
          // The cleared bit's position matches the parameter's index in the constructor, which is
          // 2 here.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // An explicit JSON null is accepted and still clears bit 3, so null is passed as a read
          // value rather than as the default.
          authMethod = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 2 and 3 gives -13, so this test means both defaulted keys
    // were read. If only isDeviceRegistered was present, mask0 is -5, bit 3 is still set, and the
    // path below fills in authMethod's default.
    if (mask0 == -13) {
      // All defaulted properties were read, so the primary constructor is enough.
      return AuthData(
          torrivoUserId = torrivoUserId ?: throw td7.missingProperty("torrivoUserId", "torrivoUserId", reader),
          torrivoUserAccessToken = torrivoUserAccessToken ?:
              throw td7.missingProperty("torrivoUserAccessToken", "torrivoUserAccessToken", reader),
          isDeviceRegistered = isDeviceRegistered as Boolean,
          authMethod = authMethod
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<AuthData> = this.constructorRef ?:
        AuthData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        td7.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the declared parameter order, followed by the mask and a null for the
    // DefaultConstructorMarker slot. Required ids are still checked here, so a missing one fails
    // before the constructor runs.
    return localConstructor.newInstance(
        torrivoUserId ?: throw td7.missingProperty("torrivoUserId", "torrivoUserId", reader),
        torrivoUserAccessToken ?:
            throw td7.missingProperty("torrivoUserAccessToken", "torrivoUserAccessToken", reader),
        isDeviceRegistered,
        authMethod,
        mask0,
        null
    )
  }

  override fun toJson(writer: k93, value_: AuthData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("torrivoUserId")
    stringAdapter.toJson(writer, value_.torrivoUserId)
    writer.name("torrivoUserAccessToken")
    stringAdapter.toJson(writer, value_.torrivoUserAccessToken)
    writer.name("isDeviceRegistered")
    booleanAdapter.toJson(writer, value_.isDeviceRegistered)
    writer.name("authMethod")
    // A null authMethod is written through the nullable adapter instead of being omitted by this
    // code.
    nullableStringAdapter.toJson(writer, value_.authMethod)
    writer.endObject()
  }
}
