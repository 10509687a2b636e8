/*
 * Base for drawable content that subclasses render in onDraw. draw applies alpha, colour filter
 * and layout direction, offering each change first to the subclass through applyAlpha,
 * applyColorFilter and onLayoutDirectionChanged. When the subclass declines, the value goes into a
 * Paint made on first need, and the content is drawn through an offscreen layer. Drawing is
 * limited to the requested size by insetting the draw transform, and the inset is undone
 * afterwards even when onDraw throws.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    /**
     * Created only when the base class itself has to apply alpha or a colour filter.
     */
    public Paint paint;
    public ColorFilter colorFilter = null;
    public float alpha = 1.0f;
    /**
     * True while the fallback Paint carries a partial alpha or a colour filter, so onDraw runs
     * inside saveLayer.
     */
    public boolean useLayer = false;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract boolean applyAlpha(float f);

    public abstract boolean applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    public final void draw(DrawScope drawScope, long j, float f, ColorFilter colorFilter) {
        // Work happens only when the alpha changes. A subclass that returns true from applyAlpha
        // handles alpha itself and the Paint is left alone; full alpha clears the layer flag.
        if (this.alpha != f) {
            if (!applyAlpha(f)) {
                Paint paint2 = this.paint;
                if (f == 1.0f) {
                    if (paint2 != null) {
                        paint2.setAlpha(f);
                    }
                    this.useLayer = false;
                } else {
                    if (paint2 == null) {
                        paint2 = AndroidPaint_androidKt.Paint();
                        this.paint = paint2;
                    }
                    paint2.setAlpha(f);
                    this.useLayer = true;
                }
            }
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            // Same pattern for the filter: a null filter clears it from the Paint and drops the
            // layer, and a non-null one needs the layer.
            if (!applyColorFilter(colorFilter)) {
                Paint paint6 = this.paint;
                if (colorFilter == null) {
                    if (paint6 != null) {
                        paint6.setColorFilter(null);
                    }
                    this.useLayer = false;
                } else {
                    if (paint6 == null) {
                        paint6 = AndroidPaint_androidKt.Paint();
                        this.paint = paint6;
                    }
                    paint6.setColorFilter(colorFilter);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // Sizes are packed with the width bits in the high 32 bits and the height bits in the low
        // 32. The right and bottom insets are the scope size minus the requested size: a 100 by 80
        // scope with a 60 by 40 size gives insets of 40 and 40, leaving a 60 by 40 area at the
        // top-left.
        float scopeWidth = Float.intBitsToFloat((int) (DrawScopeSize.packedSize(drawScope) >> 32));
        int i = (int) (j >> 32);
        float intBitsToFloat = scopeWidth - Float.intBitsToFloat(i);
        float scopeHeight = Float.intBitsToFloat((int) (DrawScopeSize.packedSize(drawScope) & 4294967295L));
        int i2 = (int) (j & 4294967295L);
        float intBitsToFloat2 = scopeHeight - Float.intBitsToFloat(i2);
        drawScope.getDrawContext().getTransform().inset(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // Zero alpha, or a width or height that is not positive, draws nothing, but the inset is
        // still undone below.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat(i) > 0.0f && Float.intBitsToFloat(i2) > 0.0f) {
                    if (this.useLayer) {
                        float width = Float.intBitsToFloat(i);
                        float height = Float.intBitsToFloat(i2);
                        long widthBits = Float.floatToRawIntBits(width);
                        // Layer bounds from the origin to the packed (width, height) size
                        Rect rect = FlowFactory.toRect(0L, Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
                        Canvas canvas = drawScope.getDrawContext().getCanvas();
                        Paint paint8 = this.paint;
                        if (paint8 == null) {
                            paint8 = AndroidPaint_androidKt.Paint();
                            this.paint = paint8;
                        }
                        try {
                            // The layer runs the whole content through the Paint at once, so alpha
                            // and filter apply to the finished result; restore runs even if onDraw
                            // throws.
                            canvas.saveLayer(rect, paint8);
                            onDraw(drawScope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(drawScope);
                    }
                }
            } catch (Throwable th2) {
                // Undoes the inset before rethrowing so the transform is left as it was found.
                drawScope.getDrawContext().getTransform().inset(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                throw th2;
            }
        }
        drawScope.getDrawContext().getTransform().inset(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}
