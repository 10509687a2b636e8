package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Executes a block on the held TextClassifier. Under `activationGate` a new classifier is
 * created when none is held or the held one is destroyed.
 */
suspend fun <T> TextClassifierHolder.TextClassifierRunner(block: suspend (TextClassifier) -> T): T {
    // The gate keeps the check and the creation atomic across concurrent callers.
    val classifier: TextClassifier = activationGate.withLock {
        textClassifier?.takeIf { !it.isDestroyed } ?: withTimeout(300L) { TextClassifierCreator() }
    }
    // Runs outside the lock, limited to 200 ms.
    return withTimeout(200L) { block(classifier) }
}
