/*
 * Builds the token sign-in screen by driving the Compose runtime directly. Each composable opens a
 * restart group, folds per-parameter change bits into a dirty mask, and emits layout nodes that it
 * closes with end(true). TokenInputSection owns three remembered states: token text, error message
 * and how-to expanded. It hands them, wrapped in remembered action objects, to TokenInputField,
 * HowToSection, SubmitButton and BackNavigationButton. submitToken checks the trimmed token and
 * either stores an error message or clears it and calls onSubmit. Every composable ends by storing
 * a restart object with its arguments, so the runtime can rerun that composable alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.torrivo.android.R
import unnamed.FillModifier as FillElement
import unnamed.TokenScreenValue as MutableValue
import unnamed.weightElement as LayoutWeightElement
import unnamed.TokenModifierRoot as ModifierRoot
import unnamed.TokenModifierHelpers as ModifierHelpers
import unnamed.TokenMiscSupport as MiscSupport
import unnamed.TokenCoreSupport as CoreSupport
import unnamed.TokenComposeExtras as ComposeExtras
import unnamed.TokenUiResources as UiResources
import unnamed.TokenRuntimeBridge as RuntimeBridge
import unnamed.TokenFocusHandles as FocusHandles
import unnamed.TokenUiLocals as UiLocals
import unnamed.TokenInsetModifiers as InsetModifiers
import unnamed.TokenGraphicsModifiers as GraphicsModifiers
import unnamed.TokenBrushes as Brushes
import unnamed.TokenBorderSupport as BorderSupport
import unnamed.TokenTextStyling as TextStyling
import unnamed.TokenTextRenderer as TextRenderer
import unnamed.ko6 as TextAlignValue
import unnamed.TokenIconRenderer as IconRenderer
import unnamed.TokenProgressIndicators as ProgressIndicators
import unnamed.TokenTextFieldRenderer as TextFieldRenderer
import unnamed.TokenColumnScopeRef as ColumnScopeRef
import unnamed.TokenComposer as UiComposer
import unnamed.TokenComposerImpl as UiComposerImpl
import unnamed.TokenModifier as UiModifier
import unnamed.TokenFocusHandle as FocusHandle
import unnamed.TokenClipboard as ClipboardAccess
import unnamed.TokenInteractionSource as InteractionState
import unnamed.TokenComposerConsts as ComposerConsts
import unnamed.tokenSolidBrush as SolidBrush
import unnamed.tokenKeyboardCallbacks as KeyboardCallbacks
import unnamed.tokenChangedBoolean as changedBoolean
import unnamed.tokenShouldExecute as shouldExecute
import unnamed.tokenCurrentLocalMap as currentLocalMap
import unnamed.tokenEnd as end
import unnamed.tokenUpdateBlock as updateBlock
import unnamed.tokenClear as clear

/*
 * The cross-platform token screen of the sign-in (TokenInputSection with its field, how-to, instructions and
 * submit button, and the back button it shares), moved unchanged from MiscHelpers.kt, which holds library copies
 * that stay out of the build. The names it calls them by are in TokenInputNames.kt.
 */

fun BackNavigationButton(
    changedFlags: Int,
    composer: UiComposer,
    onClick: () -> Unit,
    modifier: UiModifier
) {
    // The cast requires the runtime's own composer implementation. Any other Composer fails here
    // with ClassCastException, and every group, node and slot call below goes through impl.
    val impl = composer as UiComposerImpl
    // The integer is this group's key. The runtime matches groups by key and position, so each
    // call site needs its own key.
    impl.startRestartGroup(-1517188183)
    // Each parameter contributes its own change bits: 4 when onClick changed and 2 when not, and
    // 32 or 16 for modifier. Bits from the caller are merged in.
    val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changedFlags or (if (impl.changed(modifier)) 32 else 16)
    // 18 is the state where both parameters reported unchanged (2 and 16) and bit 0 is clear; any
    // other combination runs the body.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The same 10 is the corner radius of the shape and the elevation argument passed to
        // CoreSupport.elevate below, so changing it changes both.
        val radius = 10f
        val shape = CornerShapes.rounded(radius)
        // The outer box places its single child at top start. Centring the chevron is left to the
        // inner box's policy.
        val outerPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        // The compound key hash identifies this place in the composition. It is written to the
        // node, and the remembered copy is compared before each rewrite.
        val outerKeyHash = impl.compoundKeyHash.hashCode()
        // The current composition locals are captured before the node starts, then written to the
        // node so its modifiers resolve against the same locals.
        val outerLocals = impl.currentLocalMap()
        // The modifier is resolved against this composer before startNode and only applied to the
        // node after the measure policy, locals and key hash.
        val outerModifier = ModifierHelpers.materialize(impl, modifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        // createNode runs on first composition and useNode reuses the existing node afterwards.
        // Every startNode is closed by one end(true) below, so added children must keep the pairs
        // balanced.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        // Every node in this file sets its properties in the same order: measure policy, locals,
        // key hash, modifier.
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        ComposeSupport.update(impl, setMeasurePolicy, outerPolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        ComposeSupport.update(impl, setLocals, outerLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        // The key hash is written only on insertion or when it differs from the remembered one,
        // which avoids a redundant node update.
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), outerKeyHash)) {
            MiscSupport.applyKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.SET_MODIFIER
        ComposeSupport.update(impl, setModifier, outerModifier)
        val root = ModifierRoot.INSTANCE
        // The overlay colour at 80% alpha and the rounded shape go into the same chain as the
        // clip. Background and clip therefore share the same corners, and radius also feeds the
        // elevation call.
        val decorated = CoreSupport.elevate(
            androidx.compose.foundation.a.b(
                ComposeExtras.clip(androidx.compose.foundation.layout.d.m(root, 36f), shape),
                ColorValue.withAlpha(0.8f, AppColors.overlay),
                shape
            ),
            radius, 1, null, 60
        )
        // Remembered slots are matched by call order, so the remembered reads in this function
        // must keep their sequence.
        val remembered = impl.rememberedValue()
        // The button is clickable with onClick and the remembered interaction source. When the
        // slot is still EMPTY, MiscSupport.newInteractionSource supplies the source from this
        // composer; otherwise the stored one is reused, so press state survives recomposition.
        val clickable = androidx.compose.foundation.a.e(
            decorated,
            (if (remembered === ComposerConsts.EMPTY) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState,
            null, false, null, onClick, 28
        )
        // The inner box centres the icon within the decorated, clickable area. It reuses the same
        // node constructor and property setters as the outer box.
        val innerPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
        val innerKeyHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentLocalMap()
        val innerModifier = ModifierHelpers.materialize(impl, clickable)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, innerPolicy)
        ComposeSupport.update(impl, setLocals, innerLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), innerKeyHash)) {
            MiscSupport.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, innerModifier)
        val icon = UiResources.painter(R.drawable.ic_chevron_right, 0, impl)
        // The back action's accessible description comes from a string resource, so it follows the
        // app's locale like the visible strings do.
        val description = ComposeSupport.stringRes(R.string.cross_platform_back, impl)
        // The tint is read from AppColors each time the body runs, not remembered.
        val tint = AppColors.accent()
        // The right-pointing chevron is drawn rotated 180 degrees, through the same graphics-layer
        // argument HowToSection animates, so it points back.
        IconRenderer.draw(
            icon,
            description,
            androidx.compose.ui.graphics.a.c(
                androidx.compose.foundation.layout.d.m(root, 18f), 0.0f, 0.0f, 0.0f, 180.0f, null, 524031
            ),
            tint, impl, 384, 0
        )
        // Closes the inner box first, then the outer one.
        impl.end(true)
        impl.end(true)
    } else {
        // A skipped body leaves the nodes and remembered slots of the previous run untouched,
        // including the interaction source.
        impl.skipToGroupEnd()
    }
    // The restart scope re-invokes this function with the same arguments when only its own state
    // changed.
    val scope = impl.endRestartGroup()
    // endRestartGroup returns null when the group has no recompose scope to keep, and then no
    // restart block is stored.
    if (scope != null) {
        // The restart keeps the caller's original changedFlags, not dirty. On rerun each
        // parameter's change bits are therefore computed again against the stored slots.
        scope.updateBlock = BackButtonRestart(onClick, modifier, changedFlags, 2)
    }
}

/**
 * The screen root. It remembers the token, error and how-to states, builds a full-screen box
 * holding a padded column, and wires remembered actions to the header's back button, the field,
 * the how-to toggle and the submit button.
 */
@Suppress("UNCHECKED_CAST")
fun TokenInputSection(
    isLoading: Boolean,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit,
    modifier: UiModifier,
    composer: UiComposer,
    changedFlags: Int
) {
    // The same policy object is used for all three mutable states created below.
    val policy = Alignments.STRUCTURAL_POLICY
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1939307700)
    // isLoading adds 4 when changed and 2 when not; onSubmit adds 256 or 128. The caller's bits
    // fill the slots of onBack (16/32) and modifier (1024/2048).
    val dirty = changedFlags or (if (impl.changedBoolean(isLoading)) 4 else 2) or (if (impl.changedInstance(onSubmit)) 256 else 128)
    // 0x493 keeps bit 0 and one bit from each of the four slots. A value of 1170 = 2 + 16 + 128 +
    // 1024 means every slot reported unchanged, and only then is the body skipped.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Focus and clipboard come from composition locals. Their identity feeds the change checks
        // that rebuild the back, paste, toggle and submit actions.
        val focus = FocusHandles.current(impl)
        val clipboard = impl.consume(UiLocals.CLIPBOARD) as ClipboardAccess
        // Three remembered states in fixed order: token text, error message (null when none) and
        // whether the how-to panel is open. They survive recomposition but not removal from the
        // composition.
        var tokenValue = impl.rememberedValue()
        // EMPTY marks a slot that was never written. The identity check (===) tells it apart from
        // any remembered value, null included.
        val empty = ComposerConsts.EMPTY
        if (tokenValue === empty) {
            // The token starts as the empty string, which makes TokenInputField draw the hint.
            tokenValue = RuntimeBridge.mutableValue("", policy)
            impl.updateRememberedValue(tokenValue)
        }
        val tokenState = tokenValue as MutableValue
        var errorValue = impl.rememberedValue()
        if (errorValue === empty) {
            // A null error message means no error border and no error text.
            errorValue = RuntimeBridge.mutableValue(null, policy)
            impl.updateRememberedValue(errorValue)
        }
        val errorState = errorValue as MutableValue
        var expandedValue = impl.rememberedValue()
        if (expandedValue === empty) {
            expandedValue = RuntimeBridge.mutableValue(false, policy)
            impl.updateRememberedValue(expandedValue)
        }
        val howToExpanded = expandedValue as MutableValue
        // Both messages are read on every run. Their change checks further down rebuild the submit
        // actions when the resolved text differs.
        val requiredMessage = ComposeSupport.stringRes(R.string.cross_platform_error_required, impl)
        val invalidMessage = ComposeSupport.stringRes(R.string.cross_platform_error_invalid, impl)
        // The same fill element sizes both the screen box and the inset column below.
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d.c
        // The screen background is painted with a rectangle shape behind all content, on the
        // modifier that the caller passed in.
        val screenModifier = androidx.compose.foundation.a.b(
            modifier.then(fillMaxSize),
            ColorValue.SCREEN_BACKGROUND,
            ModifierHelpers.RECTANGLE
        )
        val screenPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        val screenKeyHash = impl.compoundKeyHash.hashCode()
        val screenLocals = impl.currentLocalMap()
        val screenMaterialized = ModifierHelpers.materialize(impl, screenModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        ComposeSupport.update(impl, setMeasurePolicy, screenPolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        ComposeSupport.update(impl, setLocals, screenLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), screenKeyHash)) {
            MiscSupport.applyKeyHash(screenKeyHash, impl, screenKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.SET_MODIFIER
        ComposeSupport.update(impl, setModifier, screenMaterialized)
        // The column starts from the shared fill element, then adds navigation and system inset
        // padding before the horizontal padding.
        val insetModifier = InsetModifiers.systemInsetsPadding(InsetModifiers.navigationInsetsPadding(fillMaxSize))
        // The 24 dp horizontal padding is reused as the bottom spacer height, so changing it moves
        // both.
        val horizontalPadding = 24f
        val columnModifier = androidx.compose.foundation.layout.c.k(insetModifier, horizontalPadding, 0.0f, 2)
        // Column children stack from the top and align to the start edge. The order of the calls
        // below is the visual order.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, impl, 0)
        val columnKeyHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentLocalMap()
        val columnMaterialized = ModifierHelpers.materialize(impl, columnModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, columnPolicy)
        ComposeSupport.update(impl, setLocals, columnLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), columnKeyHash)) {
            MiscSupport.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, columnMaterialized)
        val root = ModifierRoot.INSTANCE
        val headerModifier = androidx.compose.foundation.layout.c.m(
            androidx.compose.foundation.layout.d.d(root, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
        )
        // The header box centres its content, which places the title in the middle. The back
        // button is given CENTER_START and sits at the leading edge.
        val headerPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
        val headerKeyHash = impl.compoundKeyHash.hashCode()
        val headerLocals = impl.currentLocalMap()
        val headerMaterialized = ModifierHelpers.materialize(impl, headerModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, headerPolicy)
        ComposeSupport.update(impl, setLocals, headerLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), headerKeyHash)) {
            MiscSupport.applyKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, headerMaterialized)
        // changed and changedInstance use slots too. They are read before rememberedValue so that,
        // on every run, the slots are visited in the same order.
        val focusChanged = impl.changedInstance(focus)
        var backValue = impl.rememberedValue()
        // The back action is rebuilt whenever the focus handle changes, so it never holds an
        // outdated one.
        if (focusChanged || backValue === empty) {
            backValue = BackClickAction(focus, onBack, 5)
            impl.updateRememberedValue(backValue)
        }
        val backClick = backValue as () -> Unit
        val centerStart = Alignments.CENTER_START
        // Passing 0 as the flags leaves BackNavigationButton to compare onClick and modifier
        // itself.
        BackNavigationButton(0, impl, backClick, androidx.compose.foundation.layout.a.a.a(root, centerStart))
        TextRenderer.text(
            ComposeSupport.stringRes(R.string.cross_platform_title, impl), null, AppColors.textPrimary,
            TextUnits.sp(18), FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, impl, 1597824, 0, 262058
        )
        // This closes the header box. The spacer and subtitle that follow are children of the
        // column again.
        impl.end(true)
        // 28 dp gap between the header and the subtitle.
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 28f))
        val subtitle = ComposeSupport.stringRes(R.string.cross_platform_subtitle, impl)
        val subtitleColor = AppColors.textSecondary
        val subtitleSize = TextUnits.sp(14)
        TextRenderer.text(
            subtitle, androidx.compose.foundation.layout.d.d(root, 1.0f), subtitleColor, subtitleSize, null, null, 0L,
            null, TextAlignValue(3), 0L, 0, false, 0, 0, null, impl, 25008, 0, 261096
        )
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 20f))
        // Reading tokenState during composition subscribes this scope, so each edit recomposes the
        // section and passes the new text to the field.
        val token = tokenState.value as String
        var changeValue = impl.rememberedValue()
        if (changeValue === empty) {
            // TokenChangeAction is built once and never rebuilt. Its only inputs are the two
            // remembered states, and their identity does not change while the section stays
            // composed.
            changeValue = TokenChangeAction(tokenState, 6, errorState)
            impl.updateRememberedValue(changeValue)
        }
        val onTokenChange = changeValue as (String) -> Unit
        // Both the field's error border and the animated error text depend only on the message
        // being non-null, so clearing the message hides both.
        val hasError = (errorState.value as String?) != null
        // The field and the paste label are disabled while loading, which blocks edits while a
        // submit is in flight.
        val inputEnabled = !isLoading
        // Kotlin's infix or on Booleans evaluates both sides. Both change checks therefore always
        // run and keep the slot order fixed, where || could skip one.
        val pasteInputsChanged = impl.changedInstance(focus) or impl.changedInstance(clipboard)
        var pasteValue = impl.rememberedValue()
        if (pasteInputsChanged || pasteValue === empty) {
            // The paste action captures focus, clipboard and both states. It is rebuilt only when
            // focus or clipboard changes identity.
            val paste = PasteAction(focus, clipboard, tokenState, errorState, 1)
            impl.updateRememberedValue(paste)
            pasteValue = paste
        }
        val onPaste = pasteValue as () -> Unit
        // Any changed message string, or a new focus handle, rebuilds the keyboard-done action
        // below.
        val messagesChanged = impl.changed(requiredMessage) or impl.changed(invalidMessage) or impl.changedInstance(focus)
        // Bits 0x380 carry onSubmit's change state, and 256 means it changed. In that case both
        // submit actions are rebuilt, so neither calls an outdated callback.
        val submitFlags = dirty and 0x380
        val doneChanged = messagesChanged or (submitFlags == 256)
        var doneValue = impl.rememberedValue()
        if (doneChanged || doneValue === empty) {
            // The keyboard-done action and the button action are separate instances in separate
            // slots, built from the same messages, focus and states.
            doneValue = SubmitTokenAction(requiredMessage, invalidMessage, focus, onSubmit, tokenState, errorState, 0)
            impl.updateRememberedValue(doneValue)
        }
        // The value 48 sets bit 4 (16) for onTokenChange, which TokenInputField never compares
        // itself. Its skip mask expects exactly that bit, so a stable action is reported as
        // unchanged.
        TokenInputField(token, onTokenChange, hasError, inputEnabled, onPaste, doneValue as () -> Unit, impl, 48)
        val showError = (errorState.value as String?) != null
        // ErrorTextContent receives the state object rather than the message string. It is wrapped
        // once under a fixed key.
        val errorContent = ComposeExtras.rememberLambda(-708472992, ErrorTextContent(errorState, 0), impl)
        val columnScope = ColumnScopeRef.INSTANCE
        androidx.compose.animation.b.b(columnScope, showError, null, null, null, null, errorContent, impl, 1572870, 30)
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 14f))
        // Reading howToExpanded here recomposes the section on each toggle. The new value then
        // reaches HowToSection.
        val expanded = howToExpanded.value as Boolean
        val toggleFocusChanged = impl.changedInstance(focus)
        var toggleValue = impl.rememberedValue()
        if (toggleFocusChanged || toggleValue === empty) {
            // ToggleAction captures focus and the expanded state. It is rebuilt only when the
            // focus handle changes identity.
            toggleValue = ToggleAction(focus, howToExpanded, 2)
            impl.updateRememberedValue(toggleValue)
        }
        // Passing 0 as the flags leaves HowToSection to compare expanded and onToggle itself.
        HowToSection(expanded, toggleValue as () -> Unit, impl, 0)
        // The how-to body enters with fadeIn plus expandVertically and leaves with fadeOut plus
        // shrinkVertically. Its visibility reads the expanded state directly, which gives the same
        // value as the read above within one run.
        androidx.compose.animation.b.b(
            columnScope, howToExpanded.value as Boolean, null,
            Transitions.fadeIn(null, 15).plus(Transitions.expandVertically(null, 3)),
            Transitions.fadeOut(null, 15).plus(Transitions.shrinkVertically(null, 3)), null,
            CrossPlatformContent.HOW_TO_BODY, impl, 1600518, 18
        )
        if (!(1.0f > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        // The weighted spacer takes the remaining height and pushes the submit button to the
        // bottom.
        UiResources.spacer(impl, LayoutWeightElement(1.0f, true))
        // This check uses its own slots, separate from the keyboard-done check, even though it
        // tests the same four inputs.
        val submitChanged = impl.changed(requiredMessage) or impl.changed(invalidMessage) or
            impl.changedInstance(focus) or (submitFlags == 256)
        var submitValue = impl.rememberedValue()
        if (submitChanged || submitValue === empty) {
            // The trailing 1 tells this instance apart from the keyboard-done one built with 0.
            // How SubmitTokenAction uses it is up to that class.
            val submit = SubmitTokenAction(requiredMessage, invalidMessage, focus, onSubmit, tokenState, errorState, 1)
            impl.updateRememberedValue(submit)
            submitValue = submit
        }
        // dirty and 0xe forwards isLoading's own change bits, so SubmitButton does not compare
        // isLoading again. Its onClick slot is left at zero, so it compares the click action
        // itself.
        SubmitButton(isLoading, submitValue as () -> Unit, impl, dirty and 0xe)
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, horizontalPadding))
        // The first end closes the column and the second closes the screen box, the reverse of the
        // order in which they were started.
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart stores all five arguments with the caller's flags, so a rerun rebuilds the
        // section exactly as called.
        scope.updateBlock = TokenScreenRestart(isLoading, onBack, onSubmit, modifier, changedFlags)
    }
}

/**
 * Trims the input, then requires exactly 64 hexadecimal characters in either case. The first
 * failing rule sets its message and stops: blank input sets requiredMessage, and 63 hex characters
 * set invalidMessage. Only a valid token clears the error, clears focus and reaches onSubmit.
 */
fun submitToken(
    requiredMessage: String,
    invalidMessage: String,
    focus: FocusHandle,
    onSubmit: (String) -> Unit,
    tokenState: MutableValue,
    errorState: MutableValue
) {
    // Trimming removes surrounding whitespace, such as a newline that came with pasted text,
    // before both checks. A value in tokenState that is not a String throws ClassCastException.
    val token = (tokenState.value as String).trim()
    if (token.length == 0) {
        errorState.value = requiredMessage
        return
    }
    // The regex is compiled on each call. Because the whole trimmed string must match, 65 hex
    // characters fail. So does "ab cd…" with an inner space, because trim strips only the ends.
    if (!Regex("^[a-fA-F0-9]{64}$").matches(token)) {
        errorState.value = invalidMessage
        return
    }
    // The error is cleared before onSubmit runs, so the border and the message are gone even if
    // onSubmit recomposes the screen.
    errorState.value = null
    // Focus is cleared only on success. After either error the field keeps focus, so the user can
    // correct the text.
    focus.clear(3)
    // onSubmit receives the trimmed token, while tokenState keeps the text as typed.
    onSubmit(token)
}

/**
 * A clickable row with the how-to label and a chevron that rotates as expanded changes. The toggle
 * itself is the onToggle action passed in.
 */
fun HowToSection(
    expanded: Boolean,
    onToggle: () -> Unit,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(422078522)
    // expanded adds 4 or 2 and onToggle 32 or 16. Within 0x13, a value of 18 = 2 + 16 means both
    // are unchanged and bit 0 is clear, so the body is skipped.
    val dirty = (if (impl.changedBoolean(expanded)) 4 else 2) or changedFlags or (if (impl.changedInstance(onToggle)) 32 else 16)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The chevron springs between 0 and 180 degrees as expanded flips. The label only names
        // the animation.
        val rotation = FloatAnimations.animateFloat(
            if (expanded) 180.0f else 0.0f,
            AnimationSpecs.spring(0.0f, 0.0f, 7, null),
            "how_to_chevron", impl, 3120, 20
        )
        val remembered = impl.rememberedValue()
        // On first composition the interaction source comes from MiscSupport.newInteractionSource;
        // later runs reuse the remembered one.
        val interaction = (if (remembered === ComposerConsts.EMPTY) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState
        val root = ModifierRoot.INSTANCE
        val clickable = androidx.compose.foundation.a.e(root, interaction, null, false, null, onToggle, 28)
        // The value 6 serves as both the vertical padding and the gap between the text and the
        // chevron.
        val spacing = 6f
        val rowModifier = androidx.compose.foundation.layout.c.k(clickable, 0.0f, spacing, 1)
        val centerVertically = Alignments.CENTER_VERTICALLY
        // The row centres the label and the chevron vertically, and spacedBy(spacing) puts the gap
        // between them.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, impl, 54)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocalMap()
        val materialized = ModifierHelpers.materialize(impl, rowModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, UiNodeOps.SET_MEASURE_POLICY, rowPolicy)
        ComposeSupport.update(impl, UiNodeOps.SET_LOCALS, locals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), keyHash)) {
            MiscSupport.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeSupport.update(impl, UiNodeOps.SET_MODIFIER, materialized)
        // The label's colour is read from AppColors.accent on each run, like the chevron's tint.
        TextRenderer.text(
            ComposeSupport.stringRes(R.string.cross_platform_how_to, impl), null, AppColors.accent(),
            TextUnits.sp(13), FontWeights.MEDIUM, null, 0L, null, null, 0L,
            0, false, 0, 0, null, impl, 1597440, 0, 262058
        )
        val chevron = UiResources.painter(R.drawable.ic_chevron_down, 0, impl)
        val tint = AppColors.accent()
        // rotation.value is read here, during composition. Every animation frame therefore
        // recomposes this function, not just the drawing step.
        IconRenderer.draw(
            chevron,
            null,
            androidx.compose.ui.graphics.a.c(
                androidx.compose.foundation.layout.d.m(root, 14f), 0.0f, 0.0f, 0.0f,
                (rotation.value as Number).toFloat(), null, 524031
            ),
            tint, impl, 48, 0
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // HowToRestart keeps expanded, onToggle and the caller's flags, and a rerun calls
        // HowToSection again with them.
        scope.updateBlock = HowToRestart(expanded, onToggle, changedFlags, 0)
    }
}

/**
 * One numbered row: a tinted round badge with the number, then the step text taking the width that
 * is left.
 */
fun InstructionStep(
    number: Int,
    text: String,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1787241703)
    // number gets no change check of its own. InstructionsSection passes 6, which sets bit 1 (2)
    // for it. If text is also unchanged (16), the masked value is 18 and the body is skipped.
    val dirty = changedFlags or (if (impl.changed(text)) 32 else 16)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val root = ModifierRoot.INSTANCE
        val rowModifier = androidx.compose.foundation.layout.d.d(root, 1.0f)
        // The row is top-aligned, so a step text that wraps over several lines keeps the badge
        // beside its first line.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8f), Alignments.TOP, impl, 6)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentLocalMap()
        val rowMaterialized = ModifierHelpers.materialize(impl, rowModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        ComposeSupport.update(impl, setMeasurePolicy, rowPolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        ComposeSupport.update(impl, setLocals, rowLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), rowKeyHash)) {
            MiscSupport.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.SET_MODIFIER
        ComposeSupport.update(impl, setModifier, rowMaterialized)
        // The badge uses the accent colour at 15% alpha with 50% rounded corners, and its number
        // is drawn in the full accent colour.
        val badgeModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d.m(root, 18f),
            ColorValue.withAlpha(0.15f, AppColors.accent()),
            CornerShapes.roundedPercent(50)
        )
        val badgePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
        val badgeKeyHash = impl.compoundKeyHash.hashCode()
        val badgeLocals = impl.currentLocalMap()
        val badgeMaterialized = ModifierHelpers.materialize(impl, badgeModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, badgePolicy)
        ComposeSupport.update(impl, setLocals, badgeLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), badgeKeyHash)) {
            MiscSupport.applyKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, badgeMaterialized)
        // The number is drawn from its Int value, so the step numbers come only from the literal
        // arguments.
        TextRenderer.text(
            number.toString(), null, AppColors.accent(), TextUnits.sp(11), FontWeights.BOLD, null, 0L, null, null,
            0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058
        )
        impl.end(true)
        val textColor = AppColors.textSecondary
        val textSize = TextUnits.sp(12)
        if (!(1.0f > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        // ((dirty shr 3) and 0xe) moves text's change bits from slot 2 down to the text call's
        // first slot. For example, a changed text gives 32, and 32 shr 3 = 4. The value 0x6180 is
        // added as constant flags.
        TextRenderer.text(
            text, LayoutWeightElement(1.0f, true), textColor, textSize, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, impl, ((dirty shr 3) and 0xe) or 0x6180, 0, 262120
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart keeps text and number with the caller's flags. The constructor takes them in
        // that order, not in the function's order.
        scope.updateBlock = StepRestart(text, number, changedFlags)
    }
}

/**
 * A bordered card with a title, five numbered steps and a tinted warning box holding a security
 * title and body.
 */
fun InstructionsSection(
    modifier: UiModifier,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1915824025)
    // No parameter change is checked here, so only the caller's bits decide whether the body is
    // skipped.
    if (impl.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
        val radius = 12f
        val shape = CornerShapes.rounded(radius)
        val background = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.d.d(modifier, 1.0f), AppColors.surface, shape
        )
        // The same 1 dp width is used for the card border and the warning box border.
        val borderWidth = 1f
        val cardModifier = androidx.compose.foundation.layout.c.i(
            BorderSupport.border(background, borderWidth, AppColors.outline, shape), 16f
        )
        val spacing = 8f
        val arrangement = Arrangements.spacedBy(spacing)
        val start = Alignments.START
        // The card's children stack with 8 dp gaps and align to the start.
        val cardPolicy = ColumnLayout.measurePolicy(arrangement, start, impl, 6)
        val cardKeyHash = impl.compoundKeyHash.hashCode()
        val cardLocals = impl.currentLocalMap()
        val cardMaterialized = ModifierHelpers.materialize(impl, cardModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        ComposeSupport.update(impl, setMeasurePolicy, cardPolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        ComposeSupport.update(impl, setLocals, cardLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), cardKeyHash)) {
            MiscSupport.applyKeyHash(cardKeyHash, impl, cardKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.SET_MODIFIER
        ComposeSupport.update(impl, setModifier, cardMaterialized)
        val title = ComposeSupport.stringRes(R.string.cross_platform_instructions_title, impl)
        val titleColor = AppColors.textPrimary
        val titleSize = TextUnits.sp(13)
        val semiBold = FontWeights.SEMI_BOLD
        TextRenderer.text(title, null, titleColor, titleSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262058)
        // Steps are numbered by the literal argument, not by position, so inserting a step means
        // renumbering the later calls.
        InstructionStep(1, ComposeSupport.stringRes(R.string.cross_platform_step_1, impl), impl, 6)
        InstructionStep(2, ComposeSupport.stringRes(R.string.cross_platform_step_2, impl), impl, 6)
        InstructionStep(3, ComposeSupport.stringRes(R.string.cross_platform_step_3, impl), impl, 6)
        InstructionStep(4, ComposeSupport.stringRes(R.string.cross_platform_step_4, impl), impl, 6)
        InstructionStep(5, ComposeSupport.stringRes(R.string.cross_platform_step_5, impl), impl, 6)
        val smallSpacing = 2f
        val root = ModifierRoot.INSTANCE
        // The 2 dp spacer adds to the card's 8 dp gap before the warning box, and 2 dp is also the
        // gap between the two warning texts.
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, smallSpacing))
        val fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0f)
        val warning = AppColors.warning
        // The card's 8 dp spacing is also the warning box's corner radius, and the 12 dp card
        // radius is also its padding, so changing either constant changes both boxes.
        val warningModifier = androidx.compose.foundation.layout.c.i(
            BorderSupport.border(
                androidx.compose.foundation.a.b(fullWidth, ColorValue.withAlpha(0.08f, warning), CornerShapes.rounded(spacing)),
                borderWidth,
                ColorValue.withAlpha(0.25f, warning),
                CornerShapes.rounded(spacing)
            ),
            radius
        )
        // The warning column uses smallSpacing as its gap. Its padding and corner radius come from
        // the card's constants, as the comment above states.
        val warningPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(smallSpacing), start, impl, 6)
        val warningKeyHash = impl.compoundKeyHash.hashCode()
        val warningLocals = impl.currentLocalMap()
        val warningMaterialized = ModifierHelpers.materialize(impl, warningModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, warningPolicy)
        ComposeSupport.update(impl, setLocals, warningLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), warningKeyHash)) {
            MiscSupport.applyKeyHash(warningKeyHash, impl, warningKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, warningMaterialized)
        // A fixed prefix is joined to the localized security title, and the title is drawn in the
        // warning colour with the semi-bold weight.
        TextRenderer.text(
            MiscSupport.concat(
                "\u26a0\ufe0f ",
                ComposeSupport.stringRes(R.string.cross_platform_security_title, impl)
            ),
            null, warning, TextUnits.sp(12), semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            impl, 1597824, 0, 262058
        )
        TextRenderer.text(
            ComposeSupport.stringRes(R.string.cross_platform_security_body, impl), null, AppColors.textSecondary,
            TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262122
        )
        impl.end(true)
        // The first end closes the warning box and the second closes the card.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // InstructionsRestart keeps the modifier and the caller's flags. The skip check above
        // depends only on those flags.
        scope.updateBlock = InstructionsRestart(modifier, changedFlags, 0)
    }
}

/**
 * A full-width gradient button. It scales down while pressed and, while loading, is dimmed and
 * stops taking clicks. Its content switches between a spinner and the submit label.
 */
@Suppress("UNCHECKED_CAST")
fun SubmitButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1828253857)
    // A parameter's change check runs only when the caller left its bits at zero; otherwise the
    // caller's bits are used as given.
    val withLoading = if ((changedFlags and 6) == 0) {
        (if (impl.changedBoolean(isLoading)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    // With flags such as 2 from TokenInputSection, isLoading is taken as given. The onClick slot
    // is zero, so onClick is still compared and adds 16 or 32.
    val dirty = if ((changedFlags and 0x30) == 0) withLoading or (if (impl.changedInstance(onClick)) 32 else 16) else withLoading
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var pressedValue = impl.rememberedValue()
        val empty = ComposerConsts.EMPTY
        if (pressedValue === empty) {
            // The pressed flag starts false. Here it is used as the scale target and handed to
            // PressedClickAction, and nothing else in this function writes it.
            pressedValue = RuntimeBridge.mutableValue(false, Alignments.STRUCTURAL_POLICY)
            impl.updateRememberedValue(pressedValue)
        }
        val pressed = pressedValue as MutableValue
        // While pressed, the button springs down to 97% scale.
        val scale = FloatAnimations.animateFloat(
            if (pressed.value as Boolean) 0.97f else 1.0f,
            AnimationSpecs.spring(0.6f, 0.0f, 6, null),
            "submit_scale", impl, 3120, 20
        )
        val root = ModifierRoot.INSTANCE
        // Loading dims the button to 70% opacity; clicks are disabled below with the same flag.
        val sized = ModifierHelpers.alpha(
            GraphicsModifiers.scale(
                androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(root, 1.0f), 50f),
                (scale.value as Number).toFloat()
            ),
            if (isLoading) 0.7f else 1.0f
        )
        // Both gradient stops are filled before the list is built: accent on the start side,
        // accentSecondary on the end.
        val colors = arrayOfNulls<ColorValue>(2)
        val startColor = AppColors.accent()
        colors[0] = ColorValue(startColor)
        val endColor = AppColors.accentSecondary()
        colors[1] = ColorValue(endColor)
        val background = androidx.compose.foundation.a.a(
            sized,
            Brushes.horizontalGradient(ListUtils.listOf(colors), 0.0f, 0.0f, 14),
            CornerShapes.rounded(12f),
            4
        )
        // The same !isLoading rule disables the click, next to the 70% alpha above.
        val clickEnabled = !isLoading
        val remembered = impl.rememberedValue()
        val interaction = (if (remembered === empty) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState
        // The click action is rebuilt only when onClick is reported changed, which is 32 within
        // 0x70.
        val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var clickValue = impl.rememberedValue()
        if (onClickChanged != 0 || clickValue === empty) {
            // PressedClickAction captures onClick and the pressed state. The state keeps its
            // identity, so only a change of onClick needs a rebuild.
            clickValue = PressedClickAction(onClick, pressed, 0)
            impl.updateRememberedValue(clickValue)
        }
        // The interaction source is still remembered while clicks are disabled, so it survives
        // loading without being recreated.
        val clickable = androidx.compose.foundation.a.e(background, interaction, null, clickEnabled, null, clickValue as () -> Unit, 24)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocalMap()
        val materialized = ModifierHelpers.materialize(impl, clickable)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, UiNodeOps.SET_MEASURE_POLICY, boxPolicy)
        ComposeSupport.update(impl, UiNodeOps.SET_LOCALS, locals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), keyHash)) {
            MiscSupport.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeSupport.update(impl, UiNodeOps.SET_MODIFIER, materialized)
        // The two branches use distinct replace-group keys, so switching between spinner and label
        // replaces the content rather than patching one into the other.
        if (isLoading) {
            impl.startReplaceGroup(-1554163167)
            val indicatorColor = AppColors.textPrimary
            // The 20 dp spinner uses the text colour with a 2 dp stroke, so it matches the label
            // it replaces.
            ProgressIndicators.circular(
                androidx.compose.foundation.layout.d.m(root, 20f), indicatorColor, 2f, 0L, 0, 0.0f, impl, 438, 56
            )
            // end(false) pairs with startReplaceGroup and end(true) with startNode. Swapping them
            // would leave the group structure unbalanced.
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1553959280)
            TextRenderer.text(
                ComposeSupport.stringRes(R.string.cross_platform_submit, impl), null, AppColors.textPrimary,
                TextUnits.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, null,
                0L, 0, false, 0, 0, null, impl, 1597824, 0, 262058
            )
            impl.end(false)
        }
        // Closes the button's box node, the only node this function starts outside the branches.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SubmitRestart(isLoading, onClick, changedFlags, 0)
    }
}

/**
 * The token input row: a bordered, rounded field whose weighted box holds the hint and a monospace
 * text field, followed by a clickable paste label.
 */
@Suppress("UNCHECKED_CAST")
fun TokenInputField(
    t: String,
    onTokenChange: (String) -> Unit,
    isError: Boolean,
    enabled: Boolean,
    onPaste: () -> Unit,
    onDone: () -> Unit,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(749366392)
    // When every parameter is unchanged, the masked value adds up to 2 (t) + 16 (onTokenChange,
    // from the caller) + 128 (isError) + 1024 (enabled) + 8192 (onPaste) + 65536 (onDone) = 74898.
    val dirty = changedFlags or (if (impl.changed(t)) 4 else 2) or (if (impl.changedBoolean(isError)) 256 else 128) or
        (if (impl.changedBoolean(enabled)) 2048 else 1024) or (if (impl.changedInstance(onPaste)) 16384 else 8192) or
        (if (impl.changedInstance(onDone)) 131072 else 65536)
    // Six parameters each have a changed and an unchanged bit value; the body is skipped only for
    // the all-unchanged combination.
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val radius = 12f
        val shape = CornerShapes.rounded(radius)
        // An error turns the border to the error colour at 80% alpha; otherwise the accent at 35%
        // alpha is used. Only the border changes, not the background.
        val borderColor =
            if (isError) {
                ColorValue.withAlpha(0.8f, AppColors.error)
            } else {
                ColorValue.withAlpha(0.35f, AppColors.accent())
            }
        val root = ModifierRoot.INSTANCE
        val fieldModifier = BorderSupport.border(
            androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(root, 1.0f), 52f),
                AppColors.surface,
                shape
            ),
            1f, borderColor, shape
        )
        // endPadding is the row's end padding and is reused, together with radius, in the paste
        // label's modifier.
        val endPadding = 8f
        val rowModifier = androidx.compose.foundation.layout.c.m(fieldModifier, 16f, 0.0f, endPadding, 0.0f, 10)
        val centerVertically = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, impl, 48)
        val rowKeyHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentLocalMap()
        val rowMaterialized = ModifierHelpers.materialize(impl, rowModifier)
        val constructor = UiNodeOps.CONSTRUCTOR
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
        ComposeSupport.update(impl, setMeasurePolicy, rowPolicy)
        val setLocals = UiNodeOps.SET_LOCALS
        ComposeSupport.update(impl, setLocals, rowLocals)
        val setKeyHash = UiNodeOps.SET_KEY_HASH
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), rowKeyHash)) {
            MiscSupport.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.SET_MODIFIER
        ComposeSupport.update(impl, setModifier, rowMaterialized)
        if (!(1.0f > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero")
        }
        // The weighted box takes the row width left over by the paste label. The hint and the text
        // field are stacked inside it, top start.
        val weight = LayoutWeightElement(1.0f, true)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        val boxKeyHash = impl.compoundKeyHash.hashCode()
        val boxLocals = impl.currentLocalMap()
        val boxMaterialized = ModifierHelpers.materialize(impl, weight)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.update(impl, setMeasurePolicy, boxPolicy)
        ComposeSupport.update(impl, setLocals, boxLocals)
        if (impl.inserting || !CoreSupport.isEqual(impl.rememberedValue(), boxKeyHash)) {
            MiscSupport.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposeSupport.update(impl, setModifier, boxMaterialized)
        // One monospace style serves the field. The hint uses a copy of it that changes only the
        // colour to AppColors.hint.
        val textStyle = TextStyling(AppColors.textPrimary, TextUnits.sp(13), null, FontFamilies.MONOSPACE, 0L, 0, 0L, null, 16777180)
        // The hint is drawn only for empty text. The empty else group keeps start and end
        // balanced, so both branches leave the same group structure.
        if (t.length == 0) {
            impl.startReplaceGroup(903800379)
            TextRenderer.text(
                ComposeSupport.stringRes(R.string.cross_platform_token_hint, impl), null, 0L, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0,
                TextStyling.copy(textStyle, AppColors.hint, 0L, null, null, 0L, 0L, null, null, 16777214),
                impl, 0, 0, 131070
            )
        } else {
            impl.startReplaceGroup(894080980)
        }
        impl.end(false)
        // The cursor is painted with a solid brush in the accent colour, read on each run.
        val cursorBrush = SolidBrush(AppColors.accent())
        val keyboardSettings = KeyboardSettings(0, 7, 119)
        // A value of 131072 within 0x70000 means onDone changed. Apart from first composition,
        // that is the only case in which the keyboard action is rebuilt.
        val doneChanged = if ((0x70000 and dirty) == 131072) 1 else 0
        var doneValue = impl.rememberedValue()
        val empty = ComposerConsts.EMPTY
        if (doneChanged != 0 || doneValue === empty) {
            // KeyboardDoneAction wraps onDone as the keyboard's done callback, passed as the first
            // argument of KeyboardCallbacks.
            doneValue = KeyboardDoneAction(1, onDone)
            impl.updateRememberedValue(doneValue)
        }
        val onKeyboardDone = doneValue as (Any?) -> Unit
        val keyboardCallbacks = KeyboardCallbacks(onKeyboardDone, null, 62)
        // (dirty and 0xe) forwards t's change bits and (dirty and 0x1c00) forwards enabled's bits,
        // both in slots that match the field's own slots for value and enabled. The value
        // 0x61801b0 adds constant flags for the other arguments.
        TextFieldRenderer.basicTextField(
            t, onTokenChange, androidx.compose.foundation.layout.d.d(root, 1.0f), enabled, textStyle,
            keyboardSettings, keyboardCallbacks, true, 0, 0, null, null, null, cursorBrush, null, impl,
            (dirty and 0xe) or 0x61801b0 or (dirty and 0x1c00), 0, 48656
        )
        impl.end(true)
        val pasteLabel = ComposeSupport.stringRes(R.string.cross_platform_paste, impl)
        // When the field is disabled, the paste label uses the hint color and stops taking clicks.
        val pasteColor = if (enabled) AppColors.accent() else AppColors.hint
        val pasteSize = TextUnits.sp(13)
        val semiBold = FontWeights.SEMI_BOLD
        // The paste label remembers its own interaction source, separate from the field.
        val remembered = impl.rememberedValue()
        TextRenderer.text(
            pasteLabel,
            androidx.compose.foundation.layout.c.j(
                androidx.compose.foundation.a.e(
                    root,
                    (if (remembered === empty) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState,
                    null, enabled, null, onPaste, 24
                ),
                radius, endPadding
            ),
            pasteColor, pasteSize, semiBold, null, 0L, null, null,
            0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056
        )
        // Closes the field row. Together with the earlier end(true) for the weighted box, it
        // balances both startNode calls.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // TokenFieldRestart keeps all six arguments with the caller's flags, so a rerun compares
        // each of them again.
        scope.updateBlock = TokenFieldRestart(t, onTokenChange, isError, enabled, onPaste, onDone, changedFlags)
    }
}
