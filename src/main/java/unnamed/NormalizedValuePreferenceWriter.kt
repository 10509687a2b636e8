package unnamed

// Stores the normalized value, or removes the entry when there is none.
class NormalizedValuePreferenceWriter(
    private val `$normalized`: String?
) : suspend (PreferenceEditor) -> Unit {
    override suspend fun invoke(`$this$edit`: PreferenceEditor) {
        val normalized = `$normalized`
        // Null removes the entry, so an earlier value does not linger; non-null values are stored
        // as given.
        if (normalized != null) {
            `$this$edit`.set(
                PreferenceKeys.NORMALIZED_VALUE, normalized
            )
        } else {
            `$this$edit`.remove(PreferenceKeys.NORMALIZED_VALUE)
        }
    }
}
