package unnamed

class TitleFetcher(private val sessionViewModel: SessionViewModel) {
    suspend fun fetch(): String? {
        // A missing or whitespace-only title yields null, never an empty string.
        return sessionViewModel.sessionProvider.current()?.title?.let { it.trim().ifEmpty { null } }
    }
}
