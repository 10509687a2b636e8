package unnamed

/**
 * A null provider removes the stored key rather than writing null.
 */
suspend fun Preferences.PreferenceEditor.ProviderPreferenceWriter(provider: String?) {
    if (provider != null) {
        set(PreferenceKeys.PROVIDER, provider)
    } else {
        remove(PreferenceKeys.PROVIDER)
    }
}
