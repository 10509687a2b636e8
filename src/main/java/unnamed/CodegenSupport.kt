package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/**
 * Small pieces shared by the generated JSON adapters.
 */
object CodegenSupport {
    /**
     * The text of an adapter's toString, built with the capacity given beside it so that the
     * builder never grows.
     */
    @JvmStatic
    fun sizedString(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /**
     * Writes a Boolean value under the name already opened on the writer, then opens the next
     * name, which the caller fills with its own value.
     */
    @JvmStatic
    fun writeBooleanAndName(value: Boolean, adapter: JsonAdapter<Boolean>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
