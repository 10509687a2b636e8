/*
 * Stores the persisted flag under its preference key in an editor.
 */
package unnamed

internal class PersistedFlagSetter(
    private val persisted: Boolean
) {

    suspend fun PreferenceEditor.setPersisted() {
        put(PreferenceKeys.PERSISTED, persisted)
    }
}
