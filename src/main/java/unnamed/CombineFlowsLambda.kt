/*
 * Hands the repository's items and the view model's locale flow, with repeated locales dropped, to
 * a launcher together with a resolver and a collector bound to the view model.
 */
package unnamed

suspend fun CombineFlowsLambda(viewModel: CountryCatalogViewModel) {
    val items = viewModel.repository.items
    val locales = CollectionUtils2.distinctUntilChanged(viewModel.scope.localeFlow)
    val resolver = LocaleResolver(viewModel, null)
    val collector = LocaleCollector(viewModel)
    val flows = arrayOf(items, locales)
    MiscUtils.launchCoroutine(collector, ArrayFactories.nullArray, TransformCoroutine(resolver, null), flows)
}
