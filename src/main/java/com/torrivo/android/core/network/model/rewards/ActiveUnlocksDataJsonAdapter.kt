/*
 * Converts between a JSON object with an unlocks array and ActiveUnlocksData, delegating each
 * element to the adapter Moshi provides for List of RewardedUnlockDto. fromJson uses a one-bit
 * mask to tell whether the array appeared. If it did, it calls the primary constructor. If not, it
 * calls the defaults constructor, which is looked up once and cached.
 */
package com.torrivo.android.core.network.model.rewards

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActiveUnlocksDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveUnlocksData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unlocks")

  private val listOfRewardedUnlockDtoAdapter: JsonAdapter<List<RewardedUnlockDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardedUnlockDto::class.java),
      emptySet(), "unlocks")

  @Volatile
  private var constructorRef: Constructor<ActiveUnlocksData>? = null

  override fun fromJson(reader: JsonReader): ActiveUnlocksData {
    var unlocks: List<RewardedUnlockDto>? = null
    // Cleared bits mark defaulted parameters that were present in the JSON.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated unlocks key overwrites the earlier list, and other keys are skipped.
      when (reader.selectName(options)) {
        0 -> {
          unlocks = listOfRewardedUnlockDtoAdapter.fromJson(reader)
          // An explicit JSON null is rejected, unlike an absent key, which falls back to the
          // default.
          if (unlocks == null) {
            throw Util.unexpectedNull("unlocks", "unlocks", reader)
          }
          // Clears bit 0 for the first parameter: -1 becomes -2.
          mask = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -2) {
      return ActiveUnlocksData(
          unlocks = unlocks!!
      )
    }
    // A defaulted parameter is missing: call the synthetic defaults constructor.
    val localConstructor: Constructor<ActiveUnlocksData> = this.constructorRef
        ?: ActiveUnlocksData::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: {} leaves unlocks null and mask -1, so the constructor substitutes the empty-list
    // default.
    return localConstructor.newInstance(unlocks, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ActiveUnlocksData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unlocks")
    listOfRewardedUnlockDtoAdapter.toJson(writer, value_.unlocks)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActiveUnlocksData)"
}
