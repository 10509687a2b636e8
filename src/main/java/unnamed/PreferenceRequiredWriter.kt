/*
 * Stores the given required flag under the REQUIRED preference key.
 */
package unnamed

internal fun PreferenceEditor.writeRequired(required: Boolean) {
    put(PreferenceKeys.REQUIRED, required)
}
