/*
 * Writes the JSON under its preference key, or removes the key when it is null.
 */
package unnamed

class JsonPreferenceWriter(
    private val json: String?
) {
    suspend operator fun invoke(t: PreferenceEditor) {
        val fz = PreferenceKeys.JSON
        if (json != null) {
            t.set(fz, json)
        } else {
            t.remove(fz)
        }
    }
}
