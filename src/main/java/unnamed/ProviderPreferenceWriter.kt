/*
 * Writes the provider preference, or removes its key when given null.
 */
package unnamed

suspend fun PreferenceEditor.ProviderPreferenceWriter(provider: String?) {
    if (provider != null) {
        set(PreferenceKeys.PROVIDER, provider)
    } else {
        remove(PreferenceKeys.PROVIDER)
    }
}
