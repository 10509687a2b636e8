/*
 * Stores the JSON under its preference key, or removes that key when null.
 */
package unnamed

class JsonSendCoroutine(private val json: String?) {

    suspend operator fun invoke(update: PreferenceEditor) {
        if (json != null) {
            update.saveString(PreferenceKeys.json, json)
        } else {
            update.remove(PreferenceKeys.json)
        }
    }
}
