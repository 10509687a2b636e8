/*
 * Applies the cached catalog first if one exists, then always forces a remote refresh.
 */
package unnamed

internal suspend fun CountryCatalogViewModel.loadCachedItemCoroutine() {
  val cachedCatalog = catalogLoader.readCache()
  if (cachedCatalog != null) {
    applyCatalog(
      catalog = cachedCatalog,
      source = CatalogSource.CACHE,
      cacheAgeMs = 0L
    )
  }
  refresh(forceRemote = true)
}
