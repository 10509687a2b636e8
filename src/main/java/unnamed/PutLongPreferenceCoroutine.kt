/*
 * Stores a long under LONG_VALUE, or removes that key when the value is null.
 */
package unnamed

internal fun PreferenceEditor.putLongPreferenceCoroutine(value: Long?) {
    val key = PreferenceKeys.LONG_VALUE
    if (value != null) {
        this@putLongPreferenceCoroutine.put(key, value)
    } else {
        this@putLongPreferenceCoroutine.remove(key)
    }
}
