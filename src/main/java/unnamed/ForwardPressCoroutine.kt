package unnamed

import androidx.compose.foundation.interaction.PressInteraction as PressEvent

internal suspend fun OwnerViewModel.forwardPressCoroutine(press: PressEvent) {
  // Presses that arrive while no handler is set are dropped.
  pressHandler?.handle(press)
}
