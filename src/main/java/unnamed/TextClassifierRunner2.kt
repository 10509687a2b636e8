/*
 * Runs the block with the text classifier when one is present and returns its result; otherwise
 * null.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifierRunner2(
    private val textClassificationSession: TextClassifier?,
    private val block: suspend (TextClassifier) -> Any
) {
    suspend operator fun invoke(): Any? {
        return textClassificationSession?.let { session ->
            block(session)
        }
    }
}
