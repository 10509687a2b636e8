package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

/*
 * Compose values under the type names the paywall's screen file declares them with. Each hands on to the real
 * value it holds and compares equal by it, so a value built again in a recomposition is not seen as a change.
 */

/** A shape (rounded corners, a circle). */
data class CornerShape(@JvmField val shape: Shape) : Shape by shape

/** A box's content alignment. */
data class BoxAlignment(@JvmField val alignment: Alignment) : Alignment by alignment

/** A row's measure policy. */
data class RowMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A row's horizontal arrangement. */
data class HorizontalArrangement(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** Arrangement.spacedBy: for rows and columns alike. */
data class SpacedArrangement(@JvmField val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement

/**
 * Insets a screen pads by: padding values in dp (start, top, end, bottom: the paywall's buttons), or a window's insets
 * (the sites list pads by the navigation bars').
 */
class Insets private constructor(
    @JvmField val values: PaddingValues,
    private val window: androidx.compose.foundation.layout.WindowInsets?,
) : PaddingValues by values {
    constructor(values: PaddingValues) : this(values, null)

    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp), null)

    constructor(windowInsets: androidx.compose.foundation.layout.WindowInsets) : this(PaddingValues(0.dp), windowInsets)

    /** The window's insets these were made from. */
    val windowInsets: androidx.compose.foundation.layout.WindowInsets
        get() = window ?: error("padding values, not a window's insets")

    override fun equals(other: Any?): Boolean = other is Insets && other.values == values && other.window == window

    override fun hashCode(): Int = values.hashCode() * 31 + window.hashCode()
}

/** A button's colours. */
data class ButtonColorSet(@JvmField val colors: ButtonColors)

/** A vector icon. */
data class VectorIcon(@JvmField val vector: ImageVector)

/** A remembered scroll position. */
data class ScrollStateRef(@JvmField val state: ScrollState)

/** A packed TextUnit as an object (Java cannot box TextUnit itself). */
data class TextUnitBox(@JvmField val packed: Long) {
    companion object {
        /** The number of a packed TextUnit (its value in its unit). */
        @JvmStatic
        fun rawValue(packed: Long): Float = textUnitOf(packed).value
    }
}

/** The line breaking of a text style: LineBreak.Heading, balanced lines for short texts such as badges. */
class LineBreakStyle {
    val lineBreak: androidx.compose.ui.text.style.LineBreak get() = androidx.compose.ui.text.style.LineBreak.Heading

    override fun equals(other: Any?): Boolean = other is LineBreakStyle

    override fun hashCode(): Int = 1
}

/** A semantics Role by its number (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down). */
data class RoleRef(@JvmField val value: Int) {
    fun role(): Role = when (value) {
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> Role.Button
    }

    companion object {
        /** A Role (boxed) handed as a RoleRef, an unnamed.Role or a Role; null stays null. */
        @JvmStatic
        fun roleOf(role: Any?): Any? = when (role) {
            is RoleRef -> role.role()
            is Role -> role
            is unnamed.Role -> role.toRole()
            else -> null
        }
    }
}

/** A semantics block that gives the node [description] as its content description. */
class SemanticsDescription(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Fn1 {
    /** The DNS filter's running-task status (kind 0): its title, then its progress when there is any. */
    constructor(kind: Int, title: String, progress: String) : this(if (progress.isEmpty()) title else "$title, $progress", kind)

    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
        return Unit
    }
}

/**
 * A remembered flag's action: kinds 21 and 19 turn it around (the gift badge's info, the store-actions menu), the
 * other kinds (20, 22, 23) set it to false (a menu, popup or sheet put away).
 */
class StateToggle(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Invokable {
    override fun invoke(): Any {
        state.value = if (kind == 19 || kind == 21) !(state.value as Boolean) else false
        return Unit
    }
}

/** A gradient brush: a linear gradient of colours (ColorAlpha boxes) with their stops, from start to end (packed offsets). */
class GradientBrush(@JvmField val brush: ShaderBrush) : ShaderBrush() {
    constructor(colors: List<*>, stops: List<*>?, start: Long, end: Long) : this(LinearGradientSpec(colors, stops, start, end))

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()
}

/** A measured text: its packed size (width in the upper 32 bits) and whether it overflows. */
class TextLayoutOutcome(result: TextLayoutResult) : TextLayoutInfo(result) {
    override fun equals(other: Any?): Boolean = other is TextLayoutOutcome && other.result == result

    override fun hashCode(): Int = result.hashCode()
}

/** A composable content block (a remembered ComposableLambda) as the paywall hands it to its layouts. */
class ComposableContent(@JvmField val lambda: Any) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (lambda is ComposableLambda) lambda.invoke(composer, changed) else (lambda as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (lambda is ComposableLambda) lambda.invoke(scope, composer, changed)
        else (lambda as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, changed)
    }

    /** Content with no scope. */
    fun invokeContent(composer: Composer, changed: Int) = invoke(composer, changed)

    /** Content in a layout's scope (a column's). */
    fun invokeScoped(scope: Any?, composer: Composer, changed: Int) = invoke(scope, composer, changed)

    override fun equals(other: Any?): Boolean = other is ComposableContent && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()

    companion object {
        @JvmStatic
        fun of(lambda: ComposableLambda): ComposableContent = ComposableContent(lambda)
    }
}

/** A brush as a scaled text takes it (the brand gradient). */
class BrushRef(@JvmField val brush: ShaderBrush) : ShaderBrush() {
    override fun createShader(size: Size): Shader = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize

    override fun equals(other: Any?): Boolean = other is BrushRef && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()
}
