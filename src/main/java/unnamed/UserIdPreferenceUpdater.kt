/*
 * Stores the normalized user id, or removes the key when the id is null.
 */
package unnamed

suspend fun UserIdPreferenceUpdater(editor: PreferenceEditor, normalizedUserId: String?) {
    val key = PreferenceKeys.userId
    if (normalizedUserId != null) {
        editor.put(key, normalizedUserId)
    } else {
        editor.remove(key)
    }
}
