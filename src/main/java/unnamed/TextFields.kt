package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation

/**
 * BasicTextField for a String value, in the argument order the screens pass: value,
 * onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
 * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
 * decorationBox. A maxLines or minLines of 0 or less means the default (one line for a single
 * line field, else unbounded; at least one line). Only minLines, visualTransformation,
 * onTextLayout and interactionSource have defaults, so the callers' default mask (one bit per
 * argument) leaves the others as given.
 */
object TextFields {
    @JvmStatic
    @Composable
    fun basicTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyleValue,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardActionSet,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int = 1,
        visualTransformation: VisualTransformation? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: SolidColorBrush,
        decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)?,
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle.style,
            keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions.actions,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            onTextLayout = onTextLayout ?: {},
            interactionSource = interactionSource,
            cursorBrush = cursorBrush.toBrush(),
            decorationBox = decorationBox ?: { innerTextField -> innerTextField() },
        )
    }
}
