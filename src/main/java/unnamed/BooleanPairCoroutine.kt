/*
 * Wraps the two flags into a ProviderSelection: the first becomes manualEnabled and the second
 * manualFileHasProvider.
 */
package unnamed

private suspend fun BooleanPairCoroutine(first: Boolean, second: Boolean): ProviderSelection = ProviderSelection(manualEnabled = first, manualFileHasProvider = second)
