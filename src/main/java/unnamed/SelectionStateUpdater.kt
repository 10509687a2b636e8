/*
 * Stores the chosen provider on success and clears it otherwise.
 */
package unnamed

private class SelectionStateUpdater(
    private val viewModel: DohViewModel
) {
    suspend operator fun invoke(result: ProviderResult) {
        val isSelected = result.success
        val provider = result.provider
        val name = result.name
        viewModel._provider.value = if (isSelected) provider else null
        // The name is kept only for a successful CUSTOM selection; every other case clears it.
        viewModel._customServers.value = if (isSelected && provider == DnsProvider.CUSTOM) name else null
    }
}
