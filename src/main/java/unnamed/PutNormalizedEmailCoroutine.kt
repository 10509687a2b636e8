/*
 * Stores the normalized email under the email key, or removes that key when null.
 */
package unnamed

suspend fun PreferenceEditor.putNormalizedEmailCoroutine(normalizedEmail: String?) {
    val k = PreferenceKeys.email
    if (normalizedEmail != null) this.put(k, normalizedEmail) else this.remove(k)
}
