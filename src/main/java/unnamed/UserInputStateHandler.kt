@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

class UserInputStateHandler(private val state: StateEffectTarget) {
    suspend operator fun invoke() {
        // Switches the target to user-input mode as soon as invoked.
        state.applyMode(StartMode.UserInput)
    }
}
