package unnamed

internal suspend fun ListState.DispatchDefaultWork() {
    // The block is empty; only what mutate itself does under StartMode.Default happens.
    mutate(StartMode.Default) { }
}
