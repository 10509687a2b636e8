package unnamed

import androidx.compose.runtime.snapshots.StateRecord

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.torrivo.android.R
import com.torrivo.android.core.update.AppUpdateTarget
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

fun getSharedInstance(): SharedValue =
    SharedValues.DEFAULT

var cachedState: StateRecord? = null
/**
 * Volatile, so a write on one thread is visible to reads on other threads; cachedState has no such
 * guarantee.
 */
@Volatile var cachedInstance: InstanceHolder? = null

val EMPTY_STATE: StateRecord = StateRecord(null, null, null)

val LOCK: Any = Any()

/**
 * One-to-one mapping between the two prefix enums. Any value not listed is rejected with
 * GeneralSecurityException rather than mapped to a default.
 */
@Throws(GeneralSecurityException::class)
fun convertPrefixType(prefixType: PrefixType): OutputPrefixKind =
    when {
        prefixType == PrefixType.UNKNOWN_PREFIX -> OutputPrefixKind.UNKNOWN_PREFIX
        prefixType == PrefixType.TINK -> OutputPrefixKind.TINK
        prefixType == PrefixType.LEGACY -> OutputPrefixKind.LEGACY
        prefixType == PrefixType.RAW -> OutputPrefixKind.RAW
        prefixType == PrefixType.CRUNCHY -> OutputPrefixKind.CRUNCHY
        prefixType == PrefixType.WITH_ID_REQUIREMENT -> OutputPrefixKind.WITH_ID_REQUIREMENT
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: $prefixType")
    }

/**
 * Inverse of convertPrefixType, so a round trip either way returns the starting value.
 */
fun toOutputPrefixType(kind: OutputPrefixKind): PrefixType =
    when (kind) {
        OutputPrefixKind.UNKNOWN_PREFIX -> PrefixType.UNKNOWN_PREFIX
        OutputPrefixKind.TINK -> PrefixType.TINK
        OutputPrefixKind.LEGACY -> PrefixType.LEGACY
        OutputPrefixKind.RAW -> PrefixType.RAW
        OutputPrefixKind.CRUNCHY -> PrefixType.CRUNCHY
        OutputPrefixKind.WITH_ID_REQUIREMENT -> PrefixType.WITH_ID_REQUIREMENT
        else -> throw GeneralSecurityException("Unknown OutputPrefixType: $kind")
    }

/**
 * One-to-one mapping between the two key material enums; unlisted values throw.
 */
@Throws(GeneralSecurityException::class)
fun convertKeyMaterialType(material: LegacyKeyMaterial): KeyMaterialKind =
    when (material) {
        LegacyKeyMaterial.UNKNOWN -> KeyMaterialKind.UNKNOWN_KEYMATERIAL
        LegacyKeyMaterial.SYMMETRIC -> KeyMaterialKind.SYMMETRIC
        LegacyKeyMaterial.ASYMMETRIC_PRIVATE -> KeyMaterialKind.ASYMMETRIC_PRIVATE
        LegacyKeyMaterial.ASYMMETRIC_PUBLIC -> KeyMaterialKind.ASYMMETRIC_PUBLIC
        LegacyKeyMaterial.REMOTE -> KeyMaterialKind.REMOTE
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: $material")
    }

/**
 * Inverse of convertKeyMaterialType.
 */
@Throws(GeneralSecurityException::class)
fun toLegacyKeyMaterialType(kind: KeyMaterialKind): LegacyKeyMaterial =
    when (kind) {
        KeyMaterialKind.UNKNOWN_KEYMATERIAL -> LegacyKeyMaterial.UNKNOWN
        KeyMaterialKind.SYMMETRIC -> LegacyKeyMaterial.SYMMETRIC
        KeyMaterialKind.ASYMMETRIC_PRIVATE -> LegacyKeyMaterial.ASYMMETRIC_PRIVATE
        KeyMaterialKind.ASYMMETRIC_PUBLIC -> LegacyKeyMaterial.ASYMMETRIC_PUBLIC
        KeyMaterialKind.REMOTE -> LegacyKeyMaterial.REMOTE
        else -> throw GeneralSecurityException("Unknown KeyMaterialType: $kind")
    }

/**
 * RAW keys must have no id requirement and get the empty prefix; TINK, LEGACY and CRUNCHY must
 * have one. LEGACY and CRUNCHY share the same prefix form.
 */
@Throws(GeneralSecurityException::class)
fun buildPrefixParameters(prefixType: PrefixType, idRequirement: Int?): PrefixBytes? =
    if (prefixType === PrefixType.RAW) {
        if (idRequirement == null) {
            OutputPrefixes.EMPTY
        } else {
            // The null after fail is reached only if fail returns.
            SecurityErrors.fail("RAW output prefix type cannot have an id requirement")
            null
        }
    } else if (idRequirement == null) {
        // Every type other than RAW needs a non-null id before its kind is examined.
        throw GeneralSecurityException(
            MiscSupport.concat3("idRequirement must be non-null for ", prefixType.toString(), " type")
        )
    } else {
        // WITH_ID_REQUIREMENT and UNKNOWN_PREFIX reach the throw below even when an id is given.
        when {
            prefixType === PrefixType.TINK -> OutputPrefixes.tink(idRequirement)
            prefixType === PrefixType.LEGACY || prefixType === PrefixType.CRUNCHY -> OutputPrefixes.legacy(idRequirement)
            else -> throw GeneralSecurityException("Unknown OutputPrefixType: $prefixType")
        }
    }

val COMPOSABLE_LAMBDA: ComposableBlock =
    ComposableBlock(2120062961, ComposableBody(1), false)

fun BackNavigationButton(
    changedFlags: Int,
    composer: UiComposer,
    onClick: () -> Unit,
    modifier: UiModifier
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1517188183)
    // Each parameter contributes its own change bits: 4 when onClick changed and 2 when not, and
    // 32 or 16 for modifier. Bits from the caller are merged in.
    val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changedFlags or (if (impl.changed(modifier)) 32 else 16)
    // 18 is the state where both parameters reported unchanged (2 and 16) and bit 0 is clear; any
    // other combination runs the body.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val radius = 10f
        val shape = CornerShapes.rounded(radius)
        val outerPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
        val outerKeyHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentLocalMap()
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
        val clickable = androidx.compose.foundation.a.e(
            decorated,
            (if (remembered === ComposerConsts.EMPTY) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState,
            null, false, null, onClick, 28
        )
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
        val description = ComposeSupport.stringRes(R.string.cross_platform_back, impl)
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
        impl.skipToGroupEnd()
    }
    // The restart scope re-invokes this function with the same arguments when only its own state
    // changed.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BackButtonRestart(onClick, modifier, changedFlags, 2)
    }
}

/**
 * CancellationException has no constructor that takes a cause, so the cause is attached with
 * initCause on the fresh instance. initCause would throw on an exception that already had a cause.
 */
fun createCancellation(
    message: String,
    cause: Throwable
): CancellationException =
    CancellationException(message).apply {
        initCause(cause)
    }

// Picks the largest (or, with pickLarger false, the smallest) measured value; falls back when none is found.
fun pickExtremeValue(source: ValueSource, pickLarger: Boolean, keys: Array<ValueKey>, fallback: Float): Float {
    // NaN marks that nothing has been taken yet, so no keys, or only NaN measurements, return the
    // fallback. Measurements 3, 7, 5 give 7 when pickLarger is true and 3 otherwise.
    var extreme: Float = Float.NaN
    for (key in keys) {
        val value: Float = source.measure(key)
        // With pickLarger false an equal value also replaces the current one, which leaves the
        // result unchanged.
        if (extreme.isNaN() || pickLarger == (value > extreme)) {
            extreme = value
        }
    }
    if (extreme.isNaN()) {
        return fallback
    }
    return extreme
}

fun appendCodePoint(
    codePoint: Int,
    builder: StringBuilder
): StringBuilder =
    builder.appendCodePoint(codePoint)

/**
 * Renders bytes in escaped-literal form. Control characters, backslash and quotes get named
 * escapes, printable ASCII 32 to 126 is copied, and everything else becomes a three-digit octal
 * escape.
 */
fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.c): String {
    // The capacity is only a starting size; escapes make the result longer than the input.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val value = bytes.f(i)
        // Bytes are signed, so values 128 to 255 arrive negative, fail the printable range test
        // and take the octal branch.
        when (value.toInt()) {
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            12 -> builder.append("\\f")
            10 -> builder.append("\\n")
            13 -> builder.append("\\r")
            9 -> builder.append("\\t")
            11 -> builder.append("\\v")
            92 -> builder.append("\\\\")
            39 -> builder.append("\\\'")
            34 -> builder.append("\\\"")
            else ->
                if (value >= 32 && value <= 126) {
                    builder.append(value.toInt().toChar())
                } else {
                    builder.append('\\')
                    // The masks keep only the low eight bits after sign extension. Byte 0xC8 (200)
                    // gives digits 3, 1, 0, written as "\310", and byte 0 gives "\000".
                    builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((value.toInt() and 7) + 48).toChar())
                }
        }
    }
    return builder.toString()
}

@Suppress("UNCHECKED_CAST")
fun TokenInputSection(
    isLoading: Boolean,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit,
    modifier: UiModifier,
    composer: UiComposer,
    changedFlags: Int
) {
    val policy = Alignments.STRUCTURAL_POLICY
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1939307700)
    val dirty = changedFlags or (if (impl.changedBoolean(isLoading)) 4 else 2) or (if (impl.changedInstance(onSubmit)) 256 else 128)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val focus = FocusHandles.current(impl)
        val clipboard = impl.consume(UiLocals.CLIPBOARD) as ClipboardAccess
        // Three remembered states in fixed order: token text, error message (null when none) and
        // whether the how-to panel is open. They survive recomposition but not removal from the
        // composition.
        var tokenValue = impl.rememberedValue()
        val empty = ComposerConsts.EMPTY
        if (tokenValue === empty) {
            tokenValue = RuntimeBridge.mutableValue("", policy)
            impl.updateRememberedValue(tokenValue)
        }
        val tokenState = tokenValue as MutableValue
        var errorValue = impl.rememberedValue()
        if (errorValue === empty) {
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
        val requiredMessage = ComposeSupport.stringRes(R.string.cross_platform_error_required, impl)
        val invalidMessage = ComposeSupport.stringRes(R.string.cross_platform_error_invalid, impl)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d.c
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
        val insetModifier = InsetModifiers.systemInsetsPadding(InsetModifiers.navigationInsetsPadding(fillMaxSize))
        // The 24 dp horizontal padding is reused as the bottom spacer height, so changing it moves
        // both.
        val horizontalPadding = 24f
        val columnModifier = androidx.compose.foundation.layout.c.k(insetModifier, horizontalPadding, 0.0f, 2)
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
        BackNavigationButton(0, impl, backClick, androidx.compose.foundation.layout.a.a.a(root, centerStart))
        TextRenderer.text(
            ComposeSupport.stringRes(R.string.cross_platform_title, impl), null, AppColors.textPrimary,
            TextUnits.sp(18), FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, impl, 1597824, 0, 262058
        )
        impl.end(true)
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 28f))
        val subtitle = ComposeSupport.stringRes(R.string.cross_platform_subtitle, impl)
        val subtitleColor = AppColors.textSecondary
        val subtitleSize = TextUnits.sp(14)
        TextRenderer.text(
            subtitle, androidx.compose.foundation.layout.d.d(root, 1.0f), subtitleColor, subtitleSize, null, null, 0L,
            null, TextAlignValue(3), 0L, 0, false, 0, 0, null, impl, 25008, 0, 261096
        )
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 20f))
        val token = tokenState.value as String
        var changeValue = impl.rememberedValue()
        if (changeValue === empty) {
            changeValue = TokenChangeAction(tokenState, 6, errorState)
            impl.updateRememberedValue(changeValue)
        }
        val onTokenChange = changeValue as (String) -> Unit
        // Both the field's error border and the animated error text depend only on the message
        // being non-null, so clearing the message hides both.
        val hasError = (errorState.value as String?) != null
        val inputEnabled = !isLoading
        val pasteInputsChanged = impl.changedInstance(focus) or impl.changedInstance(clipboard)
        var pasteValue = impl.rememberedValue()
        if (pasteInputsChanged || pasteValue === empty) {
            val paste = PasteAction(focus, clipboard, tokenState, errorState, 1)
            impl.updateRememberedValue(paste)
            pasteValue = paste
        }
        val onPaste = pasteValue as () -> Unit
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
        TokenInputField(token, onTokenChange, hasError, inputEnabled, onPaste, doneValue as () -> Unit, impl, 48)
        val showError = (errorState.value as String?) != null
        val errorContent = ComposeExtras.rememberLambda(-708472992, ErrorTextContent(errorState, 0), impl)
        val columnScope = ColumnScopeRef.INSTANCE
        androidx.compose.animation.b.b(columnScope, showError, null, null, null, null, errorContent, impl, 1572870, 30)
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, 14f))
        val expanded = howToExpanded.value as Boolean
        val toggleFocusChanged = impl.changedInstance(focus)
        var toggleValue = impl.rememberedValue()
        if (toggleFocusChanged || toggleValue === empty) {
            toggleValue = ToggleAction(focus, howToExpanded, 2)
            impl.updateRememberedValue(toggleValue)
        }
        HowToSection(expanded, toggleValue as () -> Unit, impl, 0)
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
        val submitChanged = impl.changed(requiredMessage) or impl.changed(invalidMessage) or
            impl.changedInstance(focus) or (submitFlags == 256)
        var submitValue = impl.rememberedValue()
        if (submitChanged || submitValue === empty) {
            val submit = SubmitTokenAction(requiredMessage, invalidMessage, focus, onSubmit, tokenState, errorState, 1)
            impl.updateRememberedValue(submit)
            submitValue = submit
        }
        SubmitButton(isLoading, submitValue as () -> Unit, impl, dirty and 0xe)
        UiResources.spacer(impl, androidx.compose.foundation.layout.d.f(root, horizontalPadding))
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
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
    val token = (tokenState.value as String).trim()
    if (token.length == 0) {
        errorState.value = requiredMessage
        return
    }
    if (!Regex("^[a-fA-F0-9]{64}$").matches(token)) {
        errorState.value = invalidMessage
        return
    }
    errorState.value = null
    focus.clear(3)
    // onSubmit receives the trimmed token, while tokenState keeps the text as typed.
    onSubmit(token)
}

fun HowToSection(
    expanded: Boolean,
    onToggle: () -> Unit,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(422078522)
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
        val interaction = (if (remembered === ComposerConsts.EMPTY) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState
        val root = ModifierRoot.INSTANCE
        val clickable = androidx.compose.foundation.a.e(root, interaction, null, false, null, onToggle, 28)
        // The value 6 serves as both the vertical padding and the gap between the text and the
        // chevron.
        val spacing = 6f
        val rowModifier = androidx.compose.foundation.layout.c.k(clickable, 0.0f, spacing, 1)
        val centerVertically = Alignments.CENTER_VERTICALLY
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
        TextRenderer.text(
            ComposeSupport.stringRes(R.string.cross_platform_how_to, impl), null, AppColors.accent(),
            TextUnits.sp(13), FontWeights.MEDIUM, null, 0L, null, null, 0L,
            0, false, 0, 0, null, impl, 1597440, 0, 262058
        )
        val chevron = UiResources.painter(R.drawable.ic_chevron_down, 0, impl)
        val tint = AppColors.accent()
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
        scope.updateBlock = HowToRestart(expanded, onToggle, changedFlags, 0)
    }
}

fun InstructionStep(
    number: Int,
    text: String,
    composer: UiComposer,
    changedFlags: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(1787241703)
    val dirty = changedFlags or (if (impl.changed(text)) 32 else 16)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val root = ModifierRoot.INSTANCE
        val rowModifier = androidx.compose.foundation.layout.d.d(root, 1.0f)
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
        scope.updateBlock = StepRestart(text, number, changedFlags)
    }
}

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
        val borderWidth = 1f
        val cardModifier = androidx.compose.foundation.layout.c.i(
            BorderSupport.border(background, borderWidth, AppColors.outline, shape), 16f
        )
        val spacing = 8f
        val arrangement = Arrangements.spacedBy(spacing)
        val start = Alignments.START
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
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InstructionsRestart(modifier, changedFlags, 0)
    }
}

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
    val dirty = if ((changedFlags and 0x30) == 0) withLoading or (if (impl.changedInstance(onClick)) 32 else 16) else withLoading
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var pressedValue = impl.rememberedValue()
        val empty = ComposerConsts.EMPTY
        if (pressedValue === empty) {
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
        val clickEnabled = !isLoading
        val remembered = impl.rememberedValue()
        val interaction = (if (remembered === empty) MiscSupport.newInteractionSource(impl) else remembered) as InteractionState
        // The click action is rebuilt only when onClick is reported changed, which is 32 within
        // 0x70.
        val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var clickValue = impl.rememberedValue()
        if (onClickChanged != 0 || clickValue === empty) {
            clickValue = PressedClickAction(onClick, pressed, 0)
            impl.updateRememberedValue(clickValue)
        }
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
            ProgressIndicators.circular(
                androidx.compose.foundation.layout.d.m(root, 20f), indicatorColor, 2f, 0L, 0, 0.0f, impl, 438, 56
            )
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
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SubmitRestart(isLoading, onClick, changedFlags, 0)
    }
}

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
    val dirty = changedFlags or (if (impl.changed(t)) 4 else 2) or (if (impl.changedBoolean(isError)) 256 else 128) or
        (if (impl.changedBoolean(enabled)) 2048 else 1024) or (if (impl.changedInstance(onPaste)) 16384 else 8192) or
        (if (impl.changedInstance(onDone)) 131072 else 65536)
    // Six parameters each have a changed and an unchanged bit value; the body is skipped only for
    // the all-unchanged combination.
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val radius = 12f
        val shape = CornerShapes.rounded(radius)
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
        val cursorBrush = SolidBrush(AppColors.accent())
        val keyboardSettings = KeyboardSettings(0, 7, 119)
        // A value of 131072 within 0x70000 means onDone changed. Apart from first composition,
        // that is the only case in which the keyboard action is rebuilt.
        val doneChanged = if ((0x70000 and dirty) == 131072) 1 else 0
        var doneValue = impl.rememberedValue()
        val empty = ComposerConsts.EMPTY
        if (doneChanged != 0 || doneValue === empty) {
            doneValue = KeyboardDoneAction(1, onDone)
            impl.updateRememberedValue(doneValue)
        }
        val onKeyboardDone = doneValue as (Any?) -> Unit
        val keyboardCallbacks = KeyboardCallbacks(onKeyboardDone, null, 62)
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
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TokenFieldRestart(t, onTokenChange, isError, enabled, onPaste, onDone, changedFlags)
    }
}

/**
 * Returns false as soon as any backing field, accessor, default caller or constructor behind the
 * callable is not accessible. Members that resolve to null are ignored.
 */
fun isCallableAccessible(callable: CallableRef): Boolean {
    // Branch order matters. Mutable properties must match before PropertyRef, and getter and
    // setter references before FunctionRef, because the code casts them to those types.
    when (callable) {
        is MutablePropertyRef -> {
            val property = callable as PropertyRef
            val field: AccessibleObject? = RuntimeBridge.backingField(property)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(property.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
            val setter: AccessibleObject? = RuntimeBridge.javaMember(callable.setter())
            if (setter != null && !setter.isAccessible) {
                return false
            }
        }

        is PropertyRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable)
            if (field != null && !field.isAccessible) {
                return false
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(callable.getter())
            if (getter != null && !getter.isAccessible) {
                return false
            }
        }

        is GetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null && !method.isAccessible) {
                return false
            }
        }

        is SetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null && !field.isAccessible) {
                return false
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null && !method.isAccessible) {
                return false
            }
        }

        is FunctionRef -> {
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable)
            if (method != null && !method.isAccessible) {
                return false
            }
            // Besides the method itself, the default-argument caller and a constructor caller can
            // each be a separate member that must also be accessible.
            val impl = CallableImpls.asImpl(callable)
            val defaultMember: Member? = impl?.defaultCaller()?.member()
            val defaultAccessible = defaultMember as? AccessibleObject
            if (defaultAccessible != null && !defaultAccessible.isAccessible) {
                return false
            }
            val constructorImpl = CallableImpls.asImpl(callable)
            val member: Member? = constructorImpl?.caller()?.member()
            val constructor = member as? Constructor<*>
            if (constructor != null && !constructor.isAccessible) {
                return false
            }
        }

        else -> throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ')')
    }
    return true
}

/**
 * Resolves the same members as isCallableAccessible and sets each one accessible, so a callable
 * passed through here then passes that check. Unknown kinds throw the same
 * UnsupportedOperationException.
 */
fun makeCallableAccessible(callable: CallableRef) {
    when (callable) {
        is MutablePropertyRef -> {
            val property = callable as PropertyRef
            val field: AccessibleObject? = RuntimeBridge.backingField(property)
            if (field != null) {
                field.setAccessible(true)
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(property.getter())
            if (getter != null) {
                getter.setAccessible(true)
            }
            val setter: AccessibleObject? = RuntimeBridge.javaMember(callable.setter())
            if (setter != null) {
                setter.setAccessible(true)
            }
        }
        is PropertyRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable)
            if (field != null) {
                field.setAccessible(true)
            }
            val getter: AccessibleObject? = RuntimeBridge.javaMember(callable.getter())
            if (getter != null) {
                getter.setAccessible(true)
            }
        }
        is GetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null) {
                field.setAccessible(true)
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null) {
                method.setAccessible(true)
            }
        }
        is SetterRef -> {
            val field: AccessibleObject? = RuntimeBridge.backingField(callable.property())
            if (field != null) {
                field.setAccessible(true)
            }
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable as FunctionRef)
            if (method != null) {
                method.setAccessible(true)
            }
        }
        is FunctionRef -> {
            val method: AccessibleObject? = RuntimeBridge.javaMember(callable)
            if (method != null) {
                method.setAccessible(true)
            }
            val impl = CallableImpls.asImpl(callable)
            val defaultMember: Member? = impl?.defaultCaller()?.member()
            val defaultAccessible = defaultMember as? AccessibleObject
            if (defaultAccessible != null) {
                defaultAccessible.setAccessible(true)
            }
            val constructorImpl = CallableImpls.asImpl(callable)
            val member: Member? = constructorImpl?.caller()?.member()
            val constructor = member as? Constructor<*>
            if (constructor != null) {
                constructor.setAccessible(true)
            }
        }
        else -> throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ')')
    }
}

/**
 * The packed size holds one dimension in the high 32 bits and the other in the low 32 bits, and
 * vertical layouts take the low half. For example, 0x00000064000000C8 gives 100 horizontally and
 * 200 vertically.
 */
fun unpackIntSize(layout: AxisLayout): Int {
    return if (layout.orientation == Axis.Vertical) {
        (layout.packedSize() and 0xFFFFFFFFL).toInt()
    } else {
        (layout.packedSize() shr 32).toInt()
    }
}

/**
 * Same unpacking as unpackIntSize, for an AxisMeasure.
 */
fun unpackIntSizeWith(measure: AxisMeasure): Int {
    return if (measure.orientation == Axis.Vertical) {
        (measure.packedSize() and 0xFFFFFFFFL).toInt()
    } else {
        (measure.packedSize() shr 32).toInt()
    }
}

// Up to three attempts; only authorization failures for the same session id on every attempt count as rejected.
suspend fun checkSessionState(
    isCurrent: () -> Boolean,
    validate: suspend () -> Boolean,
    currentSessionId: () -> Long
): SessionState {
    var failureCount = 0
    var lastSessionId: Long? = null
    var attempt = 0
    while (attempt < 3) {
        if (!isCurrent()) {
            return SessionState.SUPERSEDED
        }
        val sessionId = currentSessionId()
        val failure: Exception = try {
            val active = validate()
            // A result that arrives after the caller stopped being current is discarded as
            // SUPERSEDED.
            if (!isCurrent()) {
                return SessionState.SUPERSEDED
            }
            return if (active) SessionState.ACTIVE else SessionState.INACTIVE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        if (!isCurrent()) {
            return SessionState.SUPERSEDED
        }
        // Only HTTP 401 or UnauthorizedError count toward rejection; any other failure returns
        // RECOVERABLE at once without retrying.
        val unauthorized = failure is HttpStatusError && failure.statusCode() == 401 || failure is UnauthorizedError
        if (!unauthorized) {
            return SessionState.RECOVERABLE
        }
        // The count restarts whenever the session id differs from the one seen on the previous
        // attempt.
        if (lastSessionId == null || lastSessionId != sessionId) {
            failureCount = 0
        }
        lastSessionId = sessionId
        // If the session id changed while validate ran, this attempt counts as zero. Ids 5, 5, 5
        // all failing with 401 give counts 1, 2, 3 and REJECTED; ids 5, 5, 6 give 1, 2, then 1 and
        // RECOVERABLE.
        failureCount = if (sessionId == currentSessionId()) failureCount + 1 else 0
        if (attempt == 2) {
            return if (failureCount == 3) SessionState.REJECTED else SessionState.RECOVERABLE
        }
        // Attempts are 150 ms apart. The third attempt always returns above, so the loop never
        // reaches error().
        delay(150L)
        attempt++
    }
    error("Unreachable session validation result")
}

// Validates a FLAC frame header including its CRC-8 and stores the frame's first sample number.
fun isValidFlacFrameHeader(
    reader: ByteReader,
    streamInfo: FlacStreamInfo,
    frameStartMarker: Int,
    sampleNumberHolder: SampleNumberBox
): Boolean {
    var position = reader.position
    val header = reader.readUnsignedInt()
    val syncBits = header ushr 16
    // The top 16 bits of the header word must equal the caller's frame start marker; any other
    // value means this is not a frame start.
    if (syncBits == frameStartMarker.toLong()) {
        // The lowest bit of those 16 bits is the blocking strategy. When set, the coded number is
        // a sample number; when clear, it is a frame number.
        val isBlockSizeVariable = (syncBits and 1L) == 1L
        val blockSizeBits = header shr 12
        val sampleRateBits = header shr 8
        val bitsPerSampleBits = header shr 1
        val reservedBit = header and 1L
        // Channel codes 0 to 7 mean that many channels plus one. Codes 8 to 10 are stereo
        // decorrelation modes and need exactly two channels; 11 to 15 fail.
        val channelKey = (header shr 4 and 0xFL).toInt()
        if (if (channelKey <= 7) channelKey == streamInfo.channels - 1 else channelKey <= 10 && streamInfo.channels == 2) {
            val bitsPerSampleKey = (bitsPerSampleBits and 7L).toInt()
            // Bits-per-sample code 0 defers to the stream info and any other code must match it.
            // The reserved bit must be zero.
            if ((bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) && reservedBit != 1L) {
                var sampleNumber: Long
                try {
                    // A malformed UTF-8 coded number rejects the frame instead of throwing out of
                    // this function.
                    sampleNumber = reader.readUtf8Long()
                } catch (e: NumberFormatException) {
                    return false
                }
                // With fixed blocking the coded value is a frame index, so it is scaled by the
                // block size. Frame 10 with a 4096 maximum block starts at sample 40960.
                if (!isBlockSizeVariable) {
                    sampleNumber *= streamInfo.maxBlockSize.toLong()
                }
                val totalSamples = streamInfo.totalSamples
                // A total of zero means the stream length is unknown, so no upper bound is
                // checked.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    // The holder is written before the remaining checks, so it can hold a value
                    // even when false is returned.
                    sampleNumberHolder.sampleNumber = sampleNumber
                    // Block size bytes, then sample rate bytes, then the CRC byte follow the coded
                    // number in that order, so these reads must not be reordered.
                    val blockSize = readBlockSize((blockSizeBits and 0xFL).toInt(), reader)
                    val total = streamInfo.totalSamples
                    // Only a frame that reaches the total may be shorter than the minimum block
                    // size; every frame must fit within the maximum.
                    if (blockSize != -1 &&
                        (!(total != 0L && sampleNumber + blockSize < total) || blockSize >= streamInfo.minBlockSize) &&
                        blockSize <= streamInfo.maxBlockSize
                    ) {
                        val sampleRate = streamInfo.sampleRate
                        val sampleRateKey = (sampleRateBits and 0xFL).toInt()
                        // Rate code 0 defers to the stream info, and 1 to 11 must equal the
                        // stream's own code. Code 12 reads kHz as one byte, so 44 gives 44000.
                        // Code 13 reads Hz and code 14 reads tens of Hz as two bytes, so 4410
                        // under 14 gives 44100. Code 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamInfo.sampleRateKey) {
                                    return false
                                }
                            } else if (sampleRateKey == 12) {
                                if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val rateValue = reader.readUnsignedShort()
                                if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                                    return false
                                }
                            }
                        }
                        val expectedCrc = reader.readUnsignedByte()
                        val endPosition = reader.position
                        val bytes = reader.data
                        // The CRC covers every header byte from the sync code up to, but not
                        // including, the CRC byte just read.
                        val crcEnd = endPosition - 1
                        var crc = 0
                        while (position < crcEnd) {
                            crc = MediaUtil.CRC8_TABLE[crc xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        val deviceInfo = MediaUtil.DEVICE_INFO
                        if (expectedCrc == crc) {
                            // The first subframe header is only peeked, so the reader stays
                            // positioned at the subframe. Its top bit must be zero padding.
                            if (reader.bytesLeft() != 0) {
                                val subframeHeader = reader.peekUnsignedByte()
                                if ((subframeHeader and 0x80) != 0) {
                                    return false
                                }
                                val subframeType = (subframeHeader and 0x7e) shr 1
                                // Subframe types 2 to 7 and 13 to 31 are reserved, and a frame
                                // that starts with one is treated as a false sync.
                                if (subframeType in 2..7 || subframeType in 13..31) {
                                    val length = subframeType.toString().length
                                    MediaLog.warn(
                                        "FlacFrameReader",
                                        StringBuilder(length + 57)
                                            .append("Ignoring frame where first subframe has a reserved type: ")
                                            .append(subframeType).toString()
                                    )
                                    return false
                                }
                            }
                            return true
                        }
                    }
                }
            }
        }
    }
    return false
}

/**
 * Maps a FLAC block size code to a sample count and returns -1 for code 0. For example, code 1
 * gives 192, code 3 gives 576·2 = 1152 and code 10 gives 256·4 = 1024.
 */
fun readBlockSize(key: Int, reader: ByteReader): Int =
    when (key) {
        1 -> 192
        2, 3, 4, 5 -> {
            val shift = key - 2
            576 shl shift
        }
        // Codes 6 and 7 read the size minus one from the header as 8 or 16 bits, so a stored 255
        // means 256.
        6 -> reader.readUnsignedByte() + 1
        7 -> reader.readUnsignedShort() + 1
        8, 9, 10, 11, 12, 13, 14, 15 -> {
            val shift = key - 8
            256 shl shift
        }
        else -> -1
    }

/**
 * The index selects both the parameter name and the method named in the message, and unlisted
 * indexes fall back to "a" and assertEqualTypes. This function always throws.
 */
fun throwNotNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

// Matches the name itself (when requested) or any of its suffixes after a dot.
fun matchesPackageOrSuffix(
    onCheck: Trigger,
    names: HashSet<String>,
    name: String,
    matchExact: Boolean
): Boolean {
    // onCheck runs on every call, before any lookup and whatever the result.
    onCheck.invoke()
    if (matchExact && names.contains(name)) {
        return true
    }
    // For example, "a.b.c" checks "b.c" and then "c". A name without a dot can match only exactly.
    var i = name.indexOf('.')
    while (i >= 0) {
        i++
        val suffix = name.substring(i)
        if (names.contains(suffix)) {
            return true
        }
        i = name.indexOf('.', i)
    }
    return false
}

/**
 * Returns 0 when the movement is shorter than the minimum distance in pixels, 1 for larger
 * positive movement and 2 for larger negative movement. A movement exactly at the threshold
 * counts.
 */
fun signOfThreshold(delta: Float, density: PixelDensity): Int {
    return if (Math.abs(delta) < density.toPx(Thresholds.MIN_DISTANCE)) {
        0
    } else if (delta > 0.0f) {
        1
    } else {
        2
    }
}

fun resolveUpdateTarget(
    target: AppUpdateTarget,
    packageName: String
): UpdateLinks {
    val update = target.url
        ?.trim()
        ?.takeIf { candidate -> candidate.startsWith("https://") }
    return when (target.type) {
        UpdateSource.URL -> {
            if (update != null) {
                return UpdateLinks(
                    update,
                    null
                )
            }
            // A URL target without a usable link falls back to the store links. The recursion ends
            // because the PLAY_STORE branch does not recurse.
            resolveUpdateTarget(
                target = AppUpdateTarget(
                    type = UpdateSource.PLAY_STORE
                ),
                packageName = packageName
            )
        }
        // The market link is primary, and the web page is the fallback for when it cannot be
        // opened.
        UpdateSource.PLAY_STORE -> UpdateLinks(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
    }
}

fun openUpdateLink(context: Context, target: AppUpdateTarget) {
    val packageName = context.packageName
    val resolvedUpdateTarget = resolveUpdateTarget(
        target = target,
        packageName = packageName
    )
    val primaryIntent = Intent(
        "android.intent.action.VIEW",
        Uri.parse(resolvedUpdateTarget.primaryUrl)
    ).apply {
        // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    val marketFallbackUrl = resolvedUpdateTarget.fallbackUrl
    val fallbackIntent =
        marketFallbackUrl?.let { uri ->
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(uri)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    val primaryStart = runCatching {
        context.startActivity(primaryIntent)
    }
    // The fallback is tried only when starting the primary intent threw, for example with
    // ActivityNotFoundException. A failure of the fallback is also swallowed.
    if (primaryStart.exceptionOrNull() != null && fallbackIntent != null) {
        runCatching { context.startActivity(fallbackIntent) }
    }
}

// True when a tiny square around (x, y) overlaps the given path.
fun rectIntersectsPath(
    x: Float,
    y: Float,
    path: PathHolder
): Boolean {
    // The square is 0.01 units wide and centred on the point. A NaN coordinate is reported through
    // Paths.fail.
    val leftValue = x - 0.005f
    val topValue = y - 0.005f
    val rightValue = x + 0.005f
    val bottomValue = y + 0.005f

    val rectPath = Paths.obtain()
    if (leftValue.isNaN() || topValue.isNaN() || rightValue.isNaN() || bottomValue.isNaN()) {
        Paths.fail("Invalid rectangle, make sure no value is NaN")
    }
    if (rectPath.rect == null) {
        rectPath.rect = RectF()
    }
    val rect = rectPath.rect
    rect.set(leftValue, topValue, rightValue, bottomValue)
    // The RectF is created only when rectPath has none, and is reused afterwards.
    rectPath.path.addRect(rectPath.rect, Path.Direction.CCW)

    val intersection = Paths.obtain()
    intersection.op(path, rectPath, 1)
    // isEmpty must be read before the resets below, which clear both paths.
    val isEmpty = intersection.path.isEmpty
    intersection.reset()
    rectPath.reset()

    return !isEmpty
}

/**
 * Copies in 8 KiB chunks until end of stream, and a read of 0 simply loops again. Neither stream
 * is closed or flushed here, so the caller owns both and must flush output.
 */
@Throws(IOException::class)
fun copyStream(
    input: InputStream,
    output: BufferedOutputStream
) {
    val buffer = ByteArray(8 * 1024)
    while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        output.write(buffer, 0, read)
    }
}

fun isOne(value: Int): Boolean =
    1 == value

val TOKEN_SENTINEL: MarkerSymbol =
    MarkerSymbol(27)

val NULL_SENTINEL: MarkerSymbol =
    MarkerSymbol(0)

/**
 * radii packs two float bit patterns, with the horizontal radius in the high 32 bits and the
 * vertical radius in the low 32. With radii 2 and 1, an offset of (1, 0.5) gives 0.25 + 0.25 =
 * 0.5, which is inside; the boundary itself counts as inside.
 */
fun isInsideEllipse(
    x: Float,
    y: Float,
    centerX: Float,
    centerY: Float,
    radii: Long
): Boolean {
    val dx = x - centerX
    val dy = y - centerY

    val width =
        Float.fromBits(
            (radii shr 32).toInt()
        )

    val height =
        Float.fromBits(
            radii.and(4294967295L).toInt()
        )

    // A zero radius divides by zero and yields Infinity or NaN, so every point then tests false.
    return dx * dx / (width * width) +
        dy * dy / (height * height) <= 1.0f
}

val ID_KEY: JsonKey =
    JsonKey("id")

val TYPE_KEY: JsonKey =
    JsonKey("type")

/**
 * The sequence starts at the parent, so the view itself is not included.
 */
fun viewAncestors(view: View): LazySequence {
    val parent: ViewParent? = view.parent
    return SequenceBuilders.generate(ParentLinks.NEXT, parent)
}

abstract class MiscHelpers {
    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean
}
