package unnamed

class RefreshTask(
    private val refreshOwner: RefreshBinding,
    private val onRefreshCompleted: () -> Unit,
) {
    /**
     * Executes refresh and always triggers completion callback.
     */
    suspend fun run() {
        try {
            refreshOwner.refresh()
        } finally {
            onRefreshCompleted()
        }
    }
}
