package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager

/*
 * The names the cross-platform token screen (TokenInput.kt) calls Compose and its own parts by: the runtime's
 * composer, the modifier, the focus and clipboard managers under the short names the code gives them, the
 * composer members under the names it calls, and the screen's own actions and restart blocks.
 */

typealias TokenComposer = Composer
typealias TokenComposerImpl = Composer
typealias TokenModifier = Modifier
typealias TokenFocusHandle = FocusManager
typealias TokenClipboard = ClipboardManager
typealias TokenInteractionSource = MutableInteractionSource

/** The token screen's remembered values (its text, its error, whether the how-to is open); TokenInput.kt imports it as MutableValue. */
typealias TokenScreenValue = MutableState<Any?>

/** A modifier the code types by the element it comes from (fillMaxSize's element); TokenInput.kt imports it as FillElement. */
typealias FillModifier = Modifier

/** Modifier.weight(weight, fill) outside a row or column scope (the element the scopes build); imported as LayoutWeightElement. */
fun weightElement(weight: Float, fill: Boolean): Modifier = TokenLayoutWeights.element(weight, fill)

fun Composer.tokenChangedBoolean(value: Boolean): Boolean = changed(value)

/** The composer's skip check: the body runs when its parameters changed or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.tokenShouldExecute(forced: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.tokenCurrentLocalMap() = currentCompositionLocalMap

/** Ends the node (true) or the replace group (false) that the code opened last. */
fun Composer.tokenEnd(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The restart block of a composable's scope, as the code sets it: setting it hands it to updateScope. */
var ScopeUpdateScope.tokenUpdateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** Clears the focus (the mask picks the defaults: not forced). */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.tokenClear(mask: Int) = clearFocus()

/** Composer.Empty under the name the code compares remembered values with. */
object TokenComposerConsts {
    @JvmField val EMPTY: Any? = Composer.Empty
}

/** The token screen's back button: the focus leaves the field, then [onBack]. */
class BackClickAction(private val focus: FocusManager, private val onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        focus.clearFocus()
        onBack()
    }
}

/** The token field's edit: the new text, and any error goes. */
class TokenChangeAction(
    private val token: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val error: MutableState<Any?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        token.value = text
        error.value = null
    }
}

/** The token field's paste: the clipboard's text replaces the token, any error goes, and the focus leaves the field. */
class PasteAction(
    private val focus: FocusManager,
    private val clipboard: ClipboardManager,
    private val token: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val pasted = clipboard.getText()?.text ?: return
        token.value = pasted.trim()
        error.value = null
        focus.clearFocus()
    }
}

/** The token screen's submit (the keyboard's done, kind 0, and the button, kind 1): submitToken's checks. */
class SubmitTokenAction(
    private val requiredMessage: String,
    private val invalidMessage: String,
    private val focus: FocusManager,
    private val onSubmit: (String) -> Unit,
    private val token: MutableState<Any?>,
    private val error: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = submitToken(requiredMessage, invalidMessage, focus, onSubmit, token as MutableState<Any?>, error)
}

/** The how-to's toggle: the focus leaves the field, and the how-to opens or closes. */
class ToggleAction(private val focus: FocusManager, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        focus.clearFocus()
        expanded.value = !(expanded.value as Boolean)
    }
}

/** The submit button's tap (kind 0): pressed while the tap is handled, then [onClick]. */
class PressedClickAction(
    private val onClick: () -> Unit,
    private val pressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        pressed.value = true
        onClick()
        pressed.value = false
    }
}

/** The keyboard's done action of the token field (kind 1): submits. */
class KeyboardDoneAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onDone()
}

/** KeyboardActions with the done action (the mask leaves the others to their defaults). */
@Suppress("UNUSED_PARAMETER")
fun tokenKeyboardCallbacks(onDone: (KeyboardActionScope) -> Unit, onGo: ((KeyboardActionScope) -> Unit)?, mask: Int): KeyboardActions =
    KeyboardActions(onDone = onDone)

/** The error under the token field, as AnimatedVisibility's content. */
class ErrorTextContent(private val error: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        TokenScreenParts.errorText((error.value as String?).orEmpty(), composer)
    }
}

/** The how-to's body, as AnimatedVisibility's content: the instructions (SettingsScreenContent's variant 6). */
object CrossPlatformContent {
    @JvmField
    val HOW_TO_BODY: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        object : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
            private val content = SettingsScreenContent(6)

            override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
                content.g(scope, composer, changed)
            }
        }
}

private fun restart(changed: Int) = vj1.X(changed or 1)

class BackButtonRestart(private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = BackNavigationButton(restart(changed), composer, onClick, modifier)
}

class TokenScreenRestart(
    private val isLoading: Boolean,
    private val onBack: () -> Unit,
    private val onSubmit: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = TokenInputSection(isLoading, onBack, onSubmit, modifier, composer, restart(changed))
}

class HowToRestart(private val expanded: Boolean, private val onToggle: () -> Unit, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = HowToSection(expanded, onToggle, composer, restart(changed))
}

class StepRestart(private val text: String, private val number: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InstructionStep(number, text, composer, restart(changed))
}

class InstructionsRestart(private val modifier: Modifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InstructionsSection(modifier, composer, restart(changed))
}

class SubmitRestart(private val isLoading: Boolean, private val onClick: () -> Unit, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SubmitButton(isLoading, onClick, composer, restart(changed))
}

class TokenFieldRestart(
    private val token: String,
    private val onTokenChange: (String) -> Unit,
    private val isError: Boolean,
    private val enabled: Boolean,
    private val onPaste: () -> Unit,
    private val onDone: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TokenInputField(token, onTokenChange, isError, enabled, onPaste, onDone, composer, restart(changed))
}
