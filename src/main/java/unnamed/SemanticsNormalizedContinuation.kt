package unnamed

internal class SemanticsNormalizedContinuation(private val normalized: String) {
    /**
     * Unlike the JSON entry, an empty string removes the key here.
     */
    suspend operator fun invoke(editor: t94) {
        // An empty value clears the stored entry
        if (normalized.isEmpty()) {
            editor.c(NORMALIZED_KEY)
        } else {
            editor.d(NORMALIZED_KEY, normalized)
        }
    }
}
