/*
 * Forwards the selected-context value of each PreferenceEditor to the delegate; that value may be
 * null.
 */
package unnamed

internal class ContextForwarder(private val delegate: SelectedContextChannel<ComposeContext?>) : SelectedContextChannel<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        delegate.emit(value.get(PreferenceKeys.selectedContext))
    }
}
