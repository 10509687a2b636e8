package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torrivo.android.R

// The composable blocks TutorialScreens hands to layouts (ModifierUtils.rememberComposableLambda) and the language
// picker it opens.

/** TutorialOverlay's content: the caller's content in a box of the overlay's modifier, under the provided locals. */
class y36(private val modifier: Modifier, content: ActionSlot) : ComposableBlock {
    private val slot = content

    private val block: @Composable () -> Unit = {
        Box(modifier) {
            slot.Content(currentComposer, 0)
        }
    }

    override val content: Any get() = block
    override val arity: Int get() = 2
}

/**
 * The step card's animated content for one step: the skip control, the title, then the description, which scrolls
 * when it is taller than contentMaxHeight.
 */
class dy6(private val contentMaxHeight: Float, private val onEnd: Invokable) : ComposableBlock {
    private val block: @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
        val step = target as StepInfo
        Column(Modifier.fillMaxWidth()) {
            // The skip pill sits at the end of its own row, above the title.
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                TutorialScreens.SkipAllButton(0, currentComposer, onEnd)
            }
            Spacer(Modifier.height(4.dp))
            TutorialScreens.TitleText(stringResource(step.titleRes), Modifier, currentComposer, 0)
            Spacer(Modifier.height(8.dp))
            Box(Modifier.heightIn(max = contentMaxHeight.dp).verticalScroll(rememberScrollState())) {
                Text(
                    text = stringResource(step.descriptionRes),
                    color = colorOf(ColorPalette.textPrimary).copy(alpha = 0.8f),
                    style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
                )
            }
        }
    }

    override val content: Any get() = block
    override val arity: Int get() = 4
}

/**
 * The skip control inside SkipAllLabel's constraints: the labelled "skip all" pill when the label fits the width,
 * else the close glyph alone (read out with the accessibility label).
 */
class yx6(
    private val accessibilityLabel: String,
    private val skipLabel: String,
    private val density: DensityScope,
    private val textMeasurer: TextMeasurerHandle,
    private val onClick: Invokable,
) : ComposableBlock {
    private val block: @Composable BoxWithConstraintsScope.() -> Unit = {
        val labelWidth = textMeasurer.measurer.measure(skipLabel, TextStyle(fontSize = 10.sp)).size.width
        // The pill adds 9dp of padding on each side, a 3dp gap and the glyph (about 10dp).
        val needed = labelWidth + density.dpToPx(9f * 2 + 3f + 10f)
        val fits = needed <= constraints.maxWidth
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            if (fits) {
                TutorialScreens.SkipAllButton(0, currentComposer, onClick)
            } else {
                Box(Modifier.semantics { contentDescription = accessibilityLabel }) {
                    TutorialScreens.SkipAllClickable(0, currentComposer, onClick)
                }
            }
        }
    }

    override val content: Any get() = block
    override val arity: Int get() = 3
}

/** The language picker: one radio row per language option; choosing one sets it and closes the picker. */
@Composable
fun LanguagePickerDialog(language: String, onLanguageSelected: (String) -> Any?, onDismiss: () -> Any?) {
    val selected = LanguageOption.normalize(language)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.tutorial_language_view_description)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (option in LanguageOption.all()) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(role = Role.RadioButton) {
                                onLanguageSelected(option.code)
                                onDismiss()
                            }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = option.code == selected, onClick = null)
                        Spacer(Modifier.padding(start = 12.dp))
                        Text(option.displayName, color = Color.Unspecified)
                    }
                }
            }
        },
    )
}
