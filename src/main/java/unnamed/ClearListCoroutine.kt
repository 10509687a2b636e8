/*
 * Suspending extension that empties the preference editor by calling clear.
 */
package unnamed

suspend fun PreferenceEditor.clearListCoroutine() {
    clear()
}
