package unnamed

internal class SemanticsJsonContinuation(private val json: String?) {
    /**
     * Null removes the key; any string, even an empty one, is stored.
     */
    suspend operator fun invoke(editor: t94) {
        // A missing value clears the stored entry
        if (json != null) {
            editor.d(JSON_KEY, json)
        } else {
            editor.c(JSON_KEY)
        }
    }
}
