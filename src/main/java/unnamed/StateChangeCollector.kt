/*
 * Releases the target's state only when the new value is false.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

suspend fun StateChangeCollector(state: AuthErrorCoroutine, value: Boolean) {
    if (!value) (state as StateEffectTarget).onStateReleased()
}
