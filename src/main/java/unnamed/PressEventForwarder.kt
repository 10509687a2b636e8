package unnamed

import androidx.compose.foundation.interaction.PressInteraction

// Emits the interaction that ends the given press to the owner's handler, if one is set.
private suspend fun PressEventForwarder(owner: OwnerViewModel, press: PressInput) {
	// With no handler set, the press is silently dropped.
	owner.pressHandler?.handle(PressInteraction.Press(press))
}
