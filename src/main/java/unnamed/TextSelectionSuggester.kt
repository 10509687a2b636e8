/*
 * Asks a TextClassifier to suggest a selection for the given text and range, and returns the
 * suggested range. On API 31 and above, a classification that comes with the suggestion is stored
 * in the controller's state while its mutex is held. Otherwise the controller is asked to classify
 * the new range itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuggester(
    private val controller: TextSelectionController,
    private val text: CharSequence,
    private val selection: Long
) {
    suspend operator fun invoke(classifier: TextClassifier): SelectionRange {
        // Both ends come out of the single Long selection, and packRange packs the suggested ends
        // back into one value.
        val start = SelectionRange.start(selection)
        val end = SelectionRange.end(selection)

        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(controller.locales())

        if (Build.VERSION.SDK_INT >= 31) {
            request.setIncludeTextClassification(true)
        }

        val selectionResult = classifier.suggestSelection(request.build())
        val newSelection = packRange(selectionResult.selectionStartIndex, selectionResult.selectionEndIndex)

        // This branch also covers API 31+ classifiers that return no classification even though
        // one was requested.
        if (Build.VERSION.SDK_INT < 31 || selectionResult.textClassification == null) {
            controller.applyClassification(text, newSelection, classifier)
            return SelectionRange(newSelection)
        }

        val mutex = controller.mutex
        // The unlock sits in finally, so the mutex is released even if the state write throws.
        mutex.lock()
        try {
            controller.state.value = ClassificationResult(
                text,
                newSelection,
                selectionResult.textClassification!!
            )
        } finally {
            mutex.unlock(null)
        }

        return SelectionRange(newSelection)
    }
}
