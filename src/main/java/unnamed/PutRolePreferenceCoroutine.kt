/*
 * Writes the given role string into the editor under the ROLE key.
 */
package unnamed

internal fun PreferenceEditor.putRolePreferenceCoroutine(role: String) {
    this@putRolePreferenceCoroutine.put(PreferenceKeys.ROLE, role)
}
