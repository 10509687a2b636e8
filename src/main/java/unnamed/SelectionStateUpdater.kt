package unnamed

private class SelectionStateUpdater(
    private val viewModel: DohViewModel
) {
    suspend operator fun invoke(result: ProviderResult) {
        val isSelected = result.selected
        val provider = result.provider
        val name = result.customName
        // Deselecting clears both states.
        viewModel.providerState.value = if (isSelected) provider else null
        // A custom name is only kept for a selected CUSTOM provider.
        viewModel.nameState.value = if (isSelected && provider == DohProvider.CUSTOM) name else null
    }
}
