/*
 * Switches each visibility flag on in a fixed order, pausing between steps so the elements appear
 * staggered; the final flag is set 1250 ms after the first.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun CardEntranceCoroutine(
    background: MutableBoolState,
    card: MutableBoolState,
    sparkle: MutableBoolState,
    icon: MutableBoolState,
    title: MutableBoolState,
    message: MutableBoolState,
    action: MutableBoolState,
    continuous: MutableBoolState
) {
    background.value = true
    delay(120L)
    card.value = true
    delay(220L)
    sparkle.value = true
    delay(160L)
    icon.value = true
    delay(220L)
    title.value = true
    delay(150L)
    message.value = true
    delay(160L)
    action.value = true
    delay(220L)
    continuous.value = true
}
