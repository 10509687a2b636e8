package unnamed

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions as the screens hand them to text fields; the real actions are [actions]. */
class KeyboardActionSet(@JvmField val actions: KeyboardActions) {
    companion object {
        /** KeyboardActions.Default: no action of its own for any IME action. */
        @JvmField val none: KeyboardActionSet = KeyboardActionSet(KeyboardActions.Default)
    }
}
