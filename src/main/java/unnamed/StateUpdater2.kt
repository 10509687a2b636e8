/*
 * Copies a ProviderSelection into connectState, retrying compareAndSet so that a concurrent update
 * is not overwritten.
 */
package unnamed

suspend fun ConnectViewModel.StateUpdater2(selection: ProviderSelection) {
    val saved = selection.provider
    val custom = selection.customHost
    val provider = if (selection.enabled) saved else null
    // The label is empty with no provider, the trimmed custom host for a non-blank CUSTOM entry,
    // and otherwise saved.label(); it is computed even when the selection is disabled.
    val value = if (saved == null) {
        ""
    } else if (saved == ProviderType.CUSTOM && custom != null && custom.isNotBlank()) {
        custom.trim()
    } else {
        saved.label()
    }
    // A disabled selection makes provider null, so hasCustom is false and the hint is empty.
    val hasCustom = provider != null
    while (true) {
        val value1 = connectState.value
        val value2 = value1.copy(
            provider = provider,
            customHost = if (provider == ProviderType.CUSTOM) custom else null,
            hasCustom = hasCustom,
            hint = if (hasCustom) value else "",
            enabled = selection.enabled,
            label = value
        )
        if (connectState.compareAndSet(value1, value2)) break
    }
}
