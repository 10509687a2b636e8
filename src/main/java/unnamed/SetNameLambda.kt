/*
 * Stores the name under NAME, or removes that key when the name is null.
 */
package unnamed

suspend fun PreferenceEditor.SetNameLambda(name: String?) {
    val key: PreferenceKey = PreferenceKeys.NAME
    if (name != null) {
        set(key, name)
    } else {
        remove(key)
    }
}
