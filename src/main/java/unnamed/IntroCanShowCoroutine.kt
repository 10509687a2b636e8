/*
 * Sets canShow to true 1.3 s after awaitUntil returns for the launch intro visibility check.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend inline fun IntroCanShowCoroutine(noinline launchIntroVisible: () -> Boolean, canShow: MutableState<Boolean>)
{
    awaitUntil(launchIntroVisible)
    delay(1300L)
    canShow.value = true
}
