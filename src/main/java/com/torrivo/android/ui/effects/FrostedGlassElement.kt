package com.torrivo.android.ui.effects

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import unnamed.FrostedGlassPaintTransform
import unnamed.FrostedGlassState
import unnamed.FrostedGlassStyle
import unnamed.RenderLayerNode

/**
 * Compose compares elements with equals to decide whether to call update, so all three fields take
 * part.
 */
private class FrostedGlassElement(
    val state: FrostedGlassState,
    val style: FrostedGlassStyle,
    val paintTransform: FrostedGlassPaintTransform,
) : ModifierNodeElement<RenderLayerNode>() {
    override fun create(): RenderLayerNode {
        return RenderLayerNode(
            state = state,
            params = style,
            onInvalidate = paintTransform,
        )
    }

    /**
     * The node is reused instead of rebuilt. The draw is invalidated so the new style and
     * transform are painted.
     */
    override fun update(node: RenderLayerNode) {
        node.state = state
        node.params = style
        node.onInvalidate = paintTransform
        node.invalidateDraw()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrostedGlassElement) return false
        if (state != other.state) return false
        if (style != other.style) return false
        if (paintTransform != other.paintTransform) return false
        return true
    }

    /**
     * Combines the same fields as equals, so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + paintTransform.hashCode()
        return result
    }

    override fun toString(): String = "FrostedGlassElement(state=$state, style=$style, paintTransform=$paintTransform)"
}
