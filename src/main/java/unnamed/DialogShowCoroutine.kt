/*
 * Shows the given dialog when invoked; the call returns without waiting for dismissal.
 */
package unnamed

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [dialog].
 */
private class DialogShowCoroutine(
	private val dialog: Dialog
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        dialog.show()
    }
}
