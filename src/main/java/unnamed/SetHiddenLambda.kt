package unnamed

suspend fun SetHiddenLambda(viewModel: SessionViewModel, hidden: Boolean) {
    // Persists the hidden flag through a data store preferences edit.
    ContextDelays.editPreferences(viewModel.preferences.dataStore, SetHiddenCoroutine(hidden, null))
}
