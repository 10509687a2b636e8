/*
 * A TextPaint that caches the last applied Compose color, brush, shader size, shadow, decoration
 * and draw style, so each setter returns early when handed the value it already holds. It creates
 * a Paint2 wrapper on first use for calls that plain TextPaint doesn't offer. Color and brush
 * share state: a new color clears any brush shader, and a shader brush clears the cached color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {

    public Paint2 nativePaint;

    public ColorAlpha composeColor;
    public int colorInt;

    public PackedSize shaderSize;
    public StateValue shader;

    public BrushSpec brush;

    public ShadowSpec shadow;

    public DecorationSpec textDecoration;

    public DrawStyleSpec drawStyle;

    public ComposeTextPaint(int flags) {
        super(flags);
    }

    public final Paint2 getNativePaint() {
        Paint2 paint = this.nativePaint;
        if (paint != null) return paint;
        this.nativePaint = new Paint2(this);
        return this.nativePaint;
    }

    public final void setNativeColor(int value) {
        if (value == this.colorInt) return;
        getNativePaint().setBlendMode(value);
        colorInt = value;
    }

    public final void setBrush(BrushSpec b, long size, float alpha) {
        if (b == null) {
            shader = null;
            brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }

        if (b instanceof SolidColorBrush) {
            setComposeColor(ColorUtils.modulateAlpha(alpha, ((SolidColorBrush) b).color));
            return;
        }

        // For a shader brush, the derived shader state is rebuilt only when the brush or size
        // differs from the cached pair and the size is specified; otherwise the existing shader
        // state is reused.
        if (b instanceof ShaderProvidingBrush) {
            // 0x7FC000007FC00000 marks an unspecified size
            if (!(KotlinSupport.areEqual(this.brush, b) && shaderSize != null
                    && PackedSize.isSame(shaderSize.packed, size)) && size != 9205357640488583168L) {
                this.brush = b;
                shaderSize = new PackedSize(size);
                shader = FlowFactory.derivedState(new BrushShaderFactory(b, size));
            }

            StateValue currentShader = this.shader;
            getNativePaint().setShader(currentShader != null ? (Shader) currentShader.getValue() : null);

            // Clearing the cached color makes a later setComposeColor with the earlier value apply
            // again instead of returning early.
            composeColor = null;

            CollectionUtils2.applyAlpha(this, alpha);
            return;
        }

        UnreachableHelper.unreachable();
    }

    public final void setComposeColor(long color) {
        ColorAlpha colorAlpha = this.composeColor;
        // Goes on only when no color is cached or the cached one differs from the new value.
        if (!(colorAlpha == null ? true : !ColorAlpha.isSame(colorAlpha.value, color))) return;
        // 16 marks an unspecified color
        if (color == 16L) {
            return;
        }

        composeColor = new ColorAlpha(color);
        setColor(PreferenceKeys.toArgb(color));
        shader = null;
        brush = null;
        shaderSize = null;
        setShader(null);
    }

    public final void setDrawStyle(DrawStyleSpec style) {
        if (style == null || KotlinSupport.areEqual(this.drawStyle, style)) return;

        drawStyle = style;
        if (style.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (style instanceof StrokeStyle) {
            getNativePaint().setStyleType(1);
            getNativePaint().setStrokeWidth(((StrokeStyle) style).width);
            getNativePaint().internalPaint.setStrokeMiter(((StrokeStyle) style).miter);
            getNativePaint().setStrokeJoin(((StrokeStyle) style).join);
            getNativePaint().setStrokeCap(((StrokeStyle) style).cap);
            getNativePaint().internalPaint.setPathEffect(null);
        } else {
            UnreachableHelper.unreachable();
        }
    }

    public final void setShadowStyle(ShadowSpec shadowStyle) {
        if (shadowStyle == null || KotlinSupport.areEqual(this.shadow, shadowStyle)) return;

        shadow = shadowStyle;
        if (shadowStyle.equals(ShadowSpec.NONE)) {
            clearShadowLayer();
        } else {
            // Paint.setShadowLayer removes the shadow layer for a radius of 0, so 0 is raised to
            // Float.MIN_VALUE; the offset packs x as float bits in the high 32 bits and y in the
            // low 32.
            setShadowLayer(
                    shadow.blurRadius == 0f ? Float.MIN_VALUE : shadow.blurRadius,
                    Float.intBitsToFloat((int) (shadow.offset >> 32)),
                    Float.intBitsToFloat((int) (shadow.offset & 0xffffffffL)),
                    PreferenceKeys.toArgb(shadow.color));
        }
    }

    public final void setTextDecorationStyle(DecorationSpec decoration) {
        if (decoration == null || KotlinSupport.areEqual(this.textDecoration, decoration)) return;

        this.textDecoration = decoration;
        // Bit 1 of mask turns on underline and bit 2 strike-through; mask 3 sets both, mask 2 only
        // strike-through.
        setUnderlineText((this.textDecoration.mask | 1) == this.textDecoration.mask);
        setStrikeThruText((this.textDecoration.mask | 2) == this.textDecoration.mask);
    }
}
