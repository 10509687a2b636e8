/*
 * Collects the view model's appPreferences.themeFlow, handing it to ThemeFlowHandler.
 */
package unnamed

suspend fun watchState(viewModel: ProxySettingsViewModel) {
    FlowCalls.collect(viewModel.appPreferences.themeFlow, ThemeFlowHandler(viewModel, null))
}
