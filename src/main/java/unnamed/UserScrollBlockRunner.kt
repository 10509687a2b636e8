/*
 * Runs the given block as a scroll on the scrollable state with StartMode.UserInput, after casting
 * it to a ScrollScope lambda.
 */
package unnamed

import kotlin.jvm.functions.Function2
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

suspend fun UserScrollBlockRunner(scope: ScrollableState, block: Function2<Any?, Any?, Any?>) {
    @Suppress("UNCHECKED_CAST") scope.scroll(StartMode.UserInput, block as suspend ScrollScope.() -> Unit)
}
