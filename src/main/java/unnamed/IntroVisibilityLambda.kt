/*
 * Waits until the intro is visible, pauses 1450 ms, then launches LoadDataCoroutine in the scope
 * that scopeOf returns for the update view model.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnimationSpecFactory.scopeOf
import unnamed.awaitUntil as waitUntil

internal suspend fun introVisibilityLambda(
    launchIntroVisible: () -> Boolean,
    appUpdateViewModel: AppUpdateViewModel,
) {
    waitUntil(launchIntroVisible)
    delay(1450)
    scopeOf(appUpdateViewModel).launch(block = LoadDataCoroutine(appUpdateViewModel, null))
}
