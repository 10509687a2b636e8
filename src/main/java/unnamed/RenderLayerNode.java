/*
 * Compose draw modifier node that paints a blurred layer behind its content, or a plain brush fill
 * when it cannot blur. onPlaced records the node's coordinates and root position, and asks for a
 * redraw only when the position or size changed. draw works out the node's offset relative to the
 * shared state's offset. It then records into its own smaller layer the content of a
 * LayerContentDrawer built from the source layer, applies a blur render effect, and draws the
 * layer back scaled up and clipped to the node bounds. It then fills with params.brush and draws
 * the content. The node's own layer and the BlurEffect are cached across draws and dropped in
 * onDetach.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.BlurEffect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class RenderLayerNode extends Modifier.Node implements LayoutAwareModifierNode, CompositionLocalConsumerModifierNode, DrawModifierNode {
    /**
     * Layer owned by this node, created on demand from LocalGraphicsContext and released in
     * onDetach.
     */
    public GraphicsLayer layer;
    /**
     * Cached BlurEffect, rebuilt only when the scaled radius differs from lastRadius.
     */
    public BlurEffect cornerRadius;
    public LayoutCoordinates coordinates;
    public RenderState state;
    public RenderParams params;
    public Invokable onInvalidate;
    /**
     * NaN equals no float, so after construction or detach the next blur draw always builds a
     * fresh effect.
     */
    public float lastRadius;
    /**
     * Root position from the last onPlaced, two floats packed into one long.
     */
    public long position;
    public long lastSize;
    /**
     * Reused buffer for the root view's screen location, so draw does not allocate an array each
     * time.
     */
    public final int[] windowOffset;

    public RenderLayerNode(RenderState state, RenderParams params, Invokable onInvalidate) {
        super();
        this.state = state;
        this.params = params;
        this.onInvalidate = onInvalidate;
        lastRadius = Float.NaN;
        // packed value of an unspecified offset
        position = 9205357640488583168L;
        lastSize = 0L;
        windowOffset = new int[2];
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDetach() {
        // Hands the owned layer back to the graphics context, and clears the cached effect and
        // radius so the next attach starts fresh.
        GraphicsLayer layerValue = layer;
        if (layerValue != null) {
            ((GraphicsContext) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalGraphicsContext())).releaseGraphicsLayer(layerValue);
        }
        layer = null;
        cornerRadius = null;
        lastRadius = Float.NaN;
        coordinates = null;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
        long root = NodeGeometry.localToRoot(coordinates);
        // Returns early when neither root position nor size changed, so a layout pass that moves
        // nothing does not trigger a redraw.
        if (root == position && NodeGeometry.size(coordinates) == lastSize) {
            return;
        }
        position = root;
        lastSize = NodeGeometry.size(coordinates);
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawContext drawContext = scope.getDrawContext();
        // onInvalidate runs at the start of every draw, before the state's layer or offset is
        // read.
        onInvalidate.invoke();
        GraphicsLayer sourceLayer = state.layer;
        // A released source layer counts as absent, which leads to the fallback fill.
        if (sourceLayer == null || sourceLayer.isReleased()) {
            sourceLayer = null;
        }
        LayoutCoordinates coordinatesValue = coordinates;
        Long layerOffset;
        if (coordinatesValue != null) {
            // Detached coordinates count as absent and also lead to the fallback fill.
            if (!coordinatesValue.isAttached()) {
                coordinatesValue = null;
            }
            if (coordinatesValue != null) {
                long stateOffset = NodeGeometry.packed(state.offsetState.getValue());
                // an unspecified state offset leaves no offset to draw with
                if ((0x7fffffff7fffffffL & stateOffset) != 9205357640488583168L) {
                    View rootView = ((View) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView())).getRootView();
                    int[] locationOnScreen = windowOffset;
                    rootView.getLocationOnScreen(locationOnScreen);
                    long root = NodeGeometry.localToRoot(coordinatesValue);
                    float x = locationOnScreen[0];
                    float y = locationOnScreen[1];
                    // Offset = root position + root view screen position - state offset. For
                    // example, root (10,20), screen (0,100) and state (0,50) give (10,70).
                    long offset = NodeGeometry.minus(NodeGeometry.plus(root,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL), stateOffset);
                    layerOffset = offset;
                } else {
                    layerOffset = null;
                }
            } else {
                layerOffset = null;
            }
        } else {
            layerOffset = null;
        }
        // Blurring needs a source layer, an offset, API 32 or newer and a hardware-accelerated
        // canvas; without any one of them only the fallback brush is drawn.
        if (sourceLayer != null && layerOffset != null && Build.VERSION.SDK_INT >= 32
                && AndroidCanvas_androidKt.getNativeCanvas(drawContext.getCanvas()).isHardwareAccelerated()) {
            long offset = layerOffset;
            // The radius is params.cornerRadius multiplied by density, so 8 at density 3 gives 24
            // pixels.
            float radius = scope.getDensity() * params.cornerRadius;
            // A radius of zero or less, or an empty draw size, skips the blur and falls through to
            // the fallback fill.
            if (!(radius <= 0.0F) && !NodeGeometry.isEmptySize(NodeGeometry.drawSize(drawContext))) {
                // The scale shrinks the layer as the radius grows: 12/radius clamped to [0.2, 1].
                // Radius 24 gives 0.5, radius 6 gives 1, and radius 120 gives 0.2.
                float scale = MathHelpers.clamp(12.0F / radius, 0.2F, 1.0F);
                float width = Float.intBitsToFloat((int) (NodeGeometry.drawSize(drawContext) >> 32));
                // Adds one radius on each side. For example, width 100, radius 24 and scale 0.5
                // give ceil(148*0.5) = 74.
                float padding = 2.0F * radius;
                // layer size is the padded draw size scaled down, at least 1 pixel per side
                int layerWidth = (int) (float) Math.ceil((width + padding) * scale);
                int clampedWidth = layerWidth < 1 ? 1 : layerWidth;
                int layerHeight = (int) (float) Math.ceil((Float.intBitsToFloat((int) (NodeGeometry.drawSize(drawContext) & 0xffffffffL)) + padding) * scale);
                // Width goes in the high 32 bits and height in the low 32 bits.
                long layerSize = (long) clampedWidth << 32 | (layerHeight >= 1 ? layerHeight : 1) & 0xffffffffL;
                // Keeps the owned layer unless it is missing or released; otherwise creates a new
                // one and stores it in layer.
                GraphicsLayer layerValue = layer;
                if (layerValue != null) {
                    if (layerValue.isReleased()) {
                        layerValue = null;
                    }
                    if (layerValue == null) {
                        layerValue = layer = ((GraphicsContext) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalGraphicsContext())).createGraphicsLayer();
                    }
                } else {
                    layerValue = layer = ((GraphicsContext) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalGraphicsContext())).createGraphicsLayer();
                }
                LayerContentDrawer contentDrawer = new LayerContentDrawer(this, scale, radius, offset, sourceLayer);
                DrawModifierNode node = this;
                // Records contentDrawer's output into the owned layer at layerSize.
                NodeGeometry.record(layerValue, scope, layerSize, contentDrawer);
                // The blur radius is taken in layer space, so once the layer is drawn back at
                // 1/scale it spreads over the full radius: 24*0.5 = 12 becomes 24 again.
                float scaledRadius = radius * scale;
                BlurEffect radiusValue = cornerRadius;
                // Builds a new effect only on first use or when the scaled radius changes, so
                // repeated draws reuse one BlurEffect.
                if (radiusValue == null || scaledRadius != lastRadius) {
                    radiusValue = NodeGeometry.blur(scaledRadius);
                    cornerRadius = radiusValue;
                    lastRadius = scaledRadius;
                }
                layerValue.setRenderEffect(radiusValue);
                float drawWidth = Float.intBitsToFloat((int) (NodeGeometry.drawSize(drawContext) >> 32));
                float drawHeight = Float.intBitsToFloat((int) (NodeGeometry.drawSize(drawContext) & 0xffffffffL));
                Canvas outerCanvas = drawContext.getCanvas();
                long outerSave = NodeGeometry.drawSize(drawContext);
                // The outer save clips to the node bounds and the inner save scales by 1/scale.
                // Each finally restores the canvas and draw size in reverse order, even if drawing
                // throws.
                outerCanvas.save();
                try {
                    NodeGeometry.clipRect(drawContext, 0.0F, 0.0F, drawWidth, drawHeight);
                    float inverseScale = 1.0F / scale;
                    Canvas innerCanvas = drawContext.getCanvas();
                    long innerSave = NodeGeometry.drawSize(drawContext);
                    innerCanvas.save();
                    try {
                        NodeGeometry.scale(drawContext, inverseScale, inverseScale);
                        // Shifts back by the padding in layer space, which becomes one radius in
                        // node space after scaling, so the padding lies outside the clip.
                        float shift = -scaledRadius;
                        drawContext.getTransform().translate(shift, shift);
                        try {
                            GraphicsLayerKt.drawLayer(scope, layerValue);
                        } finally {
                            DrawTransform matrix = drawContext.getTransform();
                            float shiftBack = -shift;
                            matrix.translate(shiftBack, shiftBack);
                        }
                    } finally {
                        innerCanvas.restore();
                        NodeGeometry.setDrawSize(drawContext, innerSave);
                    }
                    // The brush fill is painted over the blurred layer, still inside the outer
                    // clip.
                    NodeGeometry.fill(scope, params.brush);
                } finally {
                    outerCanvas.restore(); NodeGeometry.setDrawSize(drawContext, outerSave);
                }
                // Content is drawn last, on top of the blur and fill; the return keeps it from
                // being drawn a second time below.
                scope.drawContent();
                return;
            }
            // Reached when the radius or draw size rules out the blur even though all other
            // conditions held.
            NodeGeometry.fill(scope, params.fallbackBrush);
        } else {
            NodeGeometry.fill(scope, params.fallbackBrush);
        }
        scope.drawContent();
    }
}
