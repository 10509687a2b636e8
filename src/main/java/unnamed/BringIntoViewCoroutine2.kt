/*
 * Works out the rectangle of the text cursor from the current layout and hands it to the
 * BlockRunner so the field can be brought into view.
 */
package unnamed

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.ui.geometry.Rect

private suspend fun BringIntoViewCoroutine2(requester: BlockRunner, value: TextFieldValue, state: TextFieldState, layoutResult: LayoutResultHolder, offsetMapping: OffsetMapping) {
    val textDelegate = state.textDelegate
    val textLayout = layoutResult.value
    val originalOffset = offsetMapping.i(value.selection.start)
    val cursorRect = when {
        // The cursor sits before a character, so that character's box is used.
        originalOffset < textLayout.layoutInput.text.length -> {
            textLayout.getBoundingBox(originalOffset)
        }

        // The cursor is at the end of non-empty text, for example offset 5 in a 5-character text,
        // so the box of the last character (index 4) is used instead.
        originalOffset != 0 -> {
            textLayout.getBoundingBox(originalOffset - 1)
        }

        else -> {
            // Empty text: use the height of the default text size (low 32 bits of the packed size)
            val defaultSize = computeDefaultTextSize(textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver)
            Rect(left = 0f, top = 0f, right = 1f, bottom = (defaultSize and 0xffffffffL).toInt().toFloat())
        }
    }
    // The rectangle is passed on unchanged, with no padding added around the cursor.
    requester.runBlocks(cursorRect)
}
