package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Draws a scaled-down copy of state.layer, shifted to this node's screen position, under a clipped
 * brush. It falls back to a flat brush when that is not possible.
 */
public final class RenderLayerNode extends ModifierNode implements PlacedNode, ModifierLifecycleNode, DrawNode {
    public GraphicsLayer layer;
    public CornerRadius cornerRadius;
    public LayoutCoordinates coordinates;
    public RenderState state;
    public RenderParams params;
    public Invokable onInvalidate;
    public float lastRadius;
    public long position;
    public long lastSize;
    public final int[] windowOffset;

    public RenderLayerNode(RenderState state, RenderParams params, Invokable onInvalidate) {
        super();
        this.state = state;
        this.params = params;
        this.onInvalidate = onInvalidate;
        // NaN never equals a number, so the first draw always builds a CornerRadius.
        lastRadius = Float.NaN;
        // packed value of an unspecified offset
        position = 9205357640488583168L;
        lastSize = 0L;
        windowOffset = new int[2];
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Redraws are requested explicitly from onPlaced instead.
        return false;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDetach() {
        // Returns the layer to the provider it came from. Clearing the caches and setting NaN
        // forces a new layer and a new radius on the next draw.
        GraphicsLayer layerValue = layer;
        if (layerValue != null) {
            ((LayerProvider) CoreHelpers.currentValue(this, UiLocals.layerProvider)).release(layerValue);
        }
        layer = null;
        cornerRadius = null;
        lastRadius = Float.NaN;
        coordinates = null;
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
        long root = coordinates.localToRoot(0L);
        // Invalidates only when the root position or the size changed, which avoids a redraw on
        // every placement pass.
        if (PackedFloats.isEqual(root, position) && SizeSpec.isSameSize(coordinates.size, lastSize)) {
            return;
        }
        position = root;
        lastSize = coordinates.size;
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawContext drawContext = scope.drawContext;
        // Called at the start of every draw, before any state is read.
        onInvalidate.invoke();
        GraphicsLayer sourceLayer = state.layer;
        // A released source layer is treated as absent.
        if (sourceLayer == null || sourceLayer.released) {
            sourceLayer = null;
        }
        LayoutCoordinates coordinatesValue = coordinates;
        PackedFloats layerOffset;
        if (coordinatesValue != null) {
            // Coordinates from a node that is no longer attached are ignored.
            if (!coordinatesValue.getNode().isAttached) {
                coordinatesValue = null;
            }
            if (coordinatesValue != null) {
                long stateOffset = ((PackedFloats) state.offsetState.getValue()).value;
                // an unspecified state offset leaves no offset to draw with
                if ((0x7fffffff7fffffffL & stateOffset) != 9205357640488583168L) {
                    View rootView = ((View) CoreHelpers.currentValue(this, AndroidCompositionLocals_androidKt.f)).getRootView();
                    int[] locationOnScreen = windowOffset;
                    rootView.getLocationOnScreen(locationOnScreen);
                    long root = coordinatesValue.localToRoot(0L);
                    float x = locationOnScreen[0];
                    float y = locationOnScreen[1];
                    // Offset = root position + this window's screen location − state offset. x is
                    // packed into the high 32 bits and y into the low 32 bits as raw float bits.
                    long offset = PackedFloats.minus(PackedFloats.plus(root,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL), stateOffset);
                    layerOffset = new PackedFloats(offset);
                } else {
                    layerOffset = null;
                }
            } else {
                layerOffset = null;
            }
        } else {
            layerOffset = null;
        }
        // The layer path needs API 32 or higher and a hardware-accelerated canvas. Otherwise the
        // fallback brush is drawn.
        if (sourceLayer != null && layerOffset != null && Build.VERSION.SDK_INT >= 32
                && CanvasAdapters.toAndroidCanvas(drawContext.canvas.getNativeCanvas()).isHardwareAccelerated()) {
            long offset = layerOffset.value;
            float radius = scope.toPx(params.cornerRadius);
            // A radius of zero or less, or an empty draw size, also falls back.
            if (!(radius <= 0.0F) && !Size.isEmpty(drawContext.getSize())) {
                // Example: radius 24 px gives scale 0.5. Radius 6 gives 2, clamped to 1. Radius
                // 100 gives 0.12, clamped to 0.2.
                float scale = MathHelpers.clamp(12.0F / radius, 0.2F, 1.0F);
                float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                float padding = 2.0F * radius;
                // layer size is the padded draw size scaled down, at least 1 pixel per side
                int layerWidth = (int) (float) Math.ceil((width + padding) * scale);
                int clampedWidth = layerWidth < 1 ? 1 : layerWidth;
                int layerHeight = (int) (float) Math.ceil((Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) + padding) * scale);
                long layerSize = (long) clampedWidth << 32 | (layerHeight >= 1 ? layerHeight : 1) & 0xffffffffL;
                GraphicsLayer layerValue = layer;
                // A layer released elsewhere is replaced with a fresh one from the provider.
                if (layerValue != null) {
                    if (layerValue.released) {
                        layerValue = null;
                    }
                    if (layerValue == null) {
                        layerValue = layer = ((LayerProvider) CoreHelpers.currentValue(this, UiLocals.layerProvider)).create();
                    }
                } else {
                    layerValue = layer = ((LayerProvider) CoreHelpers.currentValue(this, UiLocals.layerProvider)).create();
                }
                LayerContentDrawer contentDrawer = new LayerContentDrawer(this, scale, radius, offset, sourceLayer);
                DrawNode node = scope.node;
                layerValue.record(scope, scope.getLayoutDirection(), layerSize, new DrawLayerBlock(scope, node, contentDrawer));
                float scaledRadius = radius * scale;
                CornerRadius radiusValue = cornerRadius;
                // Reuses the cached CornerRadius until the scaled radius changes.
                if (radiusValue == null || scaledRadius != lastRadius) {
                    radiusValue = new CornerRadius(scaledRadius, scaledRadius, 0);
                    cornerRadius = radiusValue;
                    lastRadius = scaledRadius;
                }
                layerValue.setCornerRadius(radiusValue);
                float drawWidth = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                float drawHeight = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
                CanvasScope outerCanvas = drawContext.canvas;
                long outerSave = outerCanvas.save();
                outerCanvas.getNativeCanvas().begin();
                try {
                    ((CanvasMatrix) outerCanvas.matrix).clipRect(0.0F, 0.0F, drawWidth, drawHeight, 1);
                    float inverseScale = 1.0F / scale;
                    CanvasScope innerCanvas = drawContext.canvas;
                    long innerSave = innerCanvas.save();
                    innerCanvas.getNativeCanvas().begin();
                    try {
                        ((CanvasMatrix) innerCanvas.matrix).scale(inverseScale, inverseScale, 0L);
                        float shift = -scaledRadius;
                        ((CanvasMatrix) drawContext.canvas.matrix).translate(shift, shift);
                        try {
                            ResultKt.drawLayer(scope, layerValue);
                        } finally {
                            CanvasMatrix matrix = (CanvasMatrix) drawContext.canvas.matrix;
                            float shiftBack = -shift;
                            matrix.translate(shiftBack, shiftBack);
                        }
                    } finally {
                        innerCanvas.getNativeCanvas().end();
                        innerCanvas.restoreToCount(innerSave);
                    }
                    // The brush is painted over the layer, still inside the clip, before the outer
                    // restore.
                    DrawScope.drawRect(scope, params.brush, 0L, 0L, 0.0F, 0, 126);
                } finally {
                    CanvasKt.restore(outerCanvas, outerSave);
                }
                // Content is drawn last so it sits above both the layer and the brush.
                scope.drawContent();
                return;
            }
            DrawScope.drawRect(scope, params.fallbackBrush, 0L, 0L, 0.0F, 0, 126);
        } else {
            DrawScope.drawRect(scope, params.fallbackBrush, 0L, 0L, 0.0F, 0, 126);
        }
        scope.drawContent();
    }
}
