/*
 * Forwards a press to pressHandler, and does nothing when no handler is set.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

internal suspend fun OwnerViewModel.forwardPressCoroutine(press: PressInteraction) {
  pressHandler?.handle(press)
}
