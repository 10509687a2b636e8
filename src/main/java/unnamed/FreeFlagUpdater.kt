/*
 * Writes the free-tier flag to preferences under the IS_FREE key.
 */
package unnamed

@Suppress("FunctionName")
suspend fun PreferenceEditor.updateFreeFlag(isFree: Boolean) {
    put(PreferenceKeys.IS_FREE, isFree)
}
