/*
 * When run, requests focus on the held focus requester; the scope argument goes unused.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class FocusRequesterContinuation(private val focusRequester: FocusRequester) {
    suspend operator fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
