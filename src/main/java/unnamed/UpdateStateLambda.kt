package unnamed

import kotlinx.coroutines.flow.update

/**
 * Stores the given text in the settings state of [SessionViewModel].
 */
class UpdateStateLambda(
    @JvmField
    val this0: SessionViewModel
) {
    suspend operator fun invoke(text: String) {
        // update retries the copy if another writer changes the state concurrently.
        this0.settingsState.update { it.copy(text = text) }
    }
}
