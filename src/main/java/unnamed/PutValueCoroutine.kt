/*
 * Stores the value under valueKey, or removes that key when the value is null.
 */
package unnamed

suspend fun PreferenceEditor.putValueCoroutine(value: String?) {
    val k = PreferenceKeys.valueKey
    if (value != null) this.put(k, value) else this.remove(k)
}
