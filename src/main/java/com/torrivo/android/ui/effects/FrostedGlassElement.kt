/*
 * Puts a RenderLayerNode into a Compose modifier chain and keeps it in step with a state, a style
 * and a paint transform. Compose calls create for a new node. When a different element takes its
 * place, Compose calls update, which copies the three values onto the live node. Equality over
 * those three values decides whether update runs at all.
 */
package com.torrivo.android.ui.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import unnamed.Invokable as FrostedGlassPaintTransform
import unnamed.RenderState as FrostedGlassState
import unnamed.RenderParams as FrostedGlassStyle
import unnamed.RenderLayerNode

private class FrostedGlassElement(
    val state: FrostedGlassState,
    val style: FrostedGlassStyle,
    val paintTransform: FrostedGlassPaintTransform,
) : ModifierNodeElement<RenderLayerNode>() {
    override fun create(): RenderLayerNode {
        return RenderLayerNode(
            state,
            style,
            paintTransform,
        )
    }

    override fun update(node: RenderLayerNode) {
        node.state = state
        node.params = style
        node.onInvalidate = paintTransform
        // Without this the node keeps showing the old style until something else triggers a draw.
        node.invalidateDraw()
    }

    /**
     * If paintTransform is a new object on each recomposition, elements never compare equal and
     * update runs every time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrostedGlassElement) return false
        if (state != other.state) return false
        if (style != other.style) return false
        if (paintTransform != other.paintTransform) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + paintTransform.hashCode()
        return result
    }

    override fun toString(): String = "FrostedGlassElement(state=$state, style=$style, paintTransform=$paintTransform)"
}

/**
 * Frosted glass behind this element's content: state's backdrop, blurred and tinted as style
 * says (or style's flat fallback while there is no backdrop); paintTransform runs at the start of
 * every draw.
 */
fun Modifier.frostedGlass(
    state: FrostedGlassState,
    style: FrostedGlassStyle,
    paintTransform: FrostedGlassPaintTransform,
): Modifier = this.then(FrostedGlassElement(state, style, paintTransform))
