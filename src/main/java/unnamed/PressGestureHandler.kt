package unnamed

import androidx.compose.foundation.interaction.PressInteraction

import kotlinx.coroutines.delay

suspend fun PressGestureHandler(interactionSource: PressInteractionSource, press: PressInteraction, owner: OwnerViewModel) {
    // Wait before emitting the press so it is only reported after the tap delay.
    delay(PressTiming.tapDelay)
    (interactionSource as EmittingInteractionSource).emit(press)
    // Recorded only after emitting, so a cancelled wait leaves pressInteraction unchanged.
    owner.pressInteraction = press
}
