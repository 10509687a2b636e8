package unnamed

suspend fun PreferenceEditor.clearListCoroutine() {
    // Called before clear so that state can be modified.
    ensureMutable()
    this.state.clear()
}
