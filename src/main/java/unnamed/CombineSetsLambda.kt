/*
 * Pairs the provider source with the given set in a new ProviderSelection.
 */
package unnamed

suspend fun CombineSetsLambda(source: ProviderSource, set: Set<Any?>): ProviderSelection =
    ProviderSelection(source, set)
