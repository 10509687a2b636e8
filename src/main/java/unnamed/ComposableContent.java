/*
 * Composes a size-aware animated scene. From the available width and height it computes and
 * remembers a ComputedLayout, which scales and centres the outer rect of the ShapeBounds in
 * density and works out how much the shape must grow to cover the area's corners. Timing, a
 * reusable matrix buffer and several effect and draw objects are also remembered, and each is
 * rebuilt only when its keys change. Two launched effects drive the animation from the checked,
 * reverse, enabled and layout inputs. Two canvas draws paint a background and, under a graphics
 * layer tied to interaction, a foreground; a Marker is placed below the shape whenever a layout
 * exists.
 */
package unnamed;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;

public final class ComposableContent implements ThreeArgFunction {
  /**
   * Supplies outerRect and innerRect for the layout maths and is itself a remember key.
   */
  public final ShapeBounds density;
  public final boolean reverse;
  public final ZeroArgFunction shape;
  public final boolean enabled;
  public final AnimatedValue interaction;
  public final MutableBoolState state;
  public final boolean checked;
  public final AnimatedValue colors;
  public final AnimatedValue borderColors;
  /**
   * Used only as a key and an argument for PlaybackAnimation.
   */
  public final MutableBoolState thumbPadding;
  /**
   * Read as ha: it goes to SyncAnimationEffect and, together with sizeB, decides whether the
   * Marker shows.
   */
  public final MutableBoolState sizeA;
  /**
   * Passed to PlaybackAnimation; the Marker stays hidden while this is true.
   */
  public final MutableBoolState sizeB;

  public ComposableContent(ShapeBounds density, boolean reverse, ZeroArgFunction shape, boolean enabled, AnimatedValue interaction, MutableBoolState state, boolean checked, AnimatedValue colors, AnimatedValue borderColors, MutableBoolState thumbPadding, MutableBoolState sizeA, MutableBoolState sizeB) {
    this.density = density;
    this.reverse = reverse;
    this.shape = shape;
    this.enabled = enabled;
    this.interaction = interaction;
    this.state = state;
    this.checked = checked;
    this.colors = colors;
    this.borderColors = borderColors;
    this.thumbPadding = thumbPadding;
    this.sizeA = sizeA;
    this.sizeB = sizeB;
  }

  /**
   * Runs with the SizeScope as scope and the Compose changed bitmask as changedFlags, and returns
   * UnitValue.INSTANCE, or null after an Errors.noSuchElement call.
   */
  @Override
  public final Object invoke(Object scope, Object composer, Object changedFlags) {
    final SizeScope element = (SizeScope) scope;
    final Composer composer2 = (Composer) composer;
    int changed = (Integer) changedFlags;
    // When the caller did not report the scope's state (bits 2 and 4 both clear), the composer is
    // asked: 4 means changed and 2 means unchanged.
    if ((changed & 6) == 0) {
      changed = (((Composer) composer2).changed(element) ? 4 : 2) | changed;
    }
    final Composer composerImpl2 = (Composer) composer2;
    // The body is skipped only when bits 16 and 2 are set, bit 1 is clear and the composer is
    // skipping. For example, 18 skips, while 20 (scope changed) or 19 runs the body.
    if (!((changed & 19) != 18 || !composerImpl2.getSkipping())) {
      composerImpl2.skipToGroupEnd();
      return UnitValue.INSTANCE;
    }
    // Every size from here on is in pixels for the ambient density; scale6 is the spacing plus
    // Marker.SIZE.
    DensityScope densityScope = (DensityScope) composerImpl2.consume(CompositionLocals.DENSITY);
    float scale = densityScope.toPx(element.maxWidth());
    float scale2 = densityScope.toPx(element.maxHeight());
    float scale4 = densityScope.toPx(LayoutDimens.minSize);
    float scale5 = densityScope.toPx(LayoutDimens.maxSize);
    float scale6 = densityScope.toPx(LayoutDimens.spacing + Marker.SIZE);
    // The layout is keyed on these five pixel values and on the bounds object, so a resize or a
    // density change recomputes it.
    boolean changed2 = composerImpl2.changed(scale) | composerImpl2.changed(scale2) | composerImpl2.changed(scale4) | composerImpl2.changed(scale5) | composerImpl2.changed(scale6);
    final ShapeBounds bounds = density;
    boolean changed3 = changed2 | composerImpl2.changed(bounds);
    Object nextSlot = composerImpl2.rememberedValue();
    Object empty = EmptySlot.VALUE;
    if (changed3 || nextSlot == empty) {
      // A zero or negative width or height remembers null, which later skips both the sideEffect
      // and the Marker.
      if (!(scale <= 0.0F) && !(scale2 <= 0.0F)) {
        FloatRect outer = bounds.outerRect;
        FloatRect inner = bounds.innerRect;
        Iterable points = ShapePoints.POINTS;
        // The base scale maps the outer rect's height to 34% of the shorter side, clamped to the
        // min and max sizes. For example, 1000x2000 px gives 340; with a 200–400 range it stays
        // 340, and an outer height of 100 gives a factor of 3.4.
        float factor = MathUtils.clamp(Math.min(scale, scale2) * 0.34F, scale4, scale5) / (outer.bottom - outer.top);
        long outerCenter = RectMath.center(outer);
        long innerCenter = RectMath.center(inner);
        float centerX = scale / 2.0F;
        float centerY = scale2 / 2.0F;
        // Offsets are packed with x's raw float bits in the high 32 bits and y's in the low 32;
        // half holds the area centre.
        long half = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        // The origin puts the scaled outer centre at the area centre and then lifts it by half of
        // scale6.
        float originX = centerX - Float.intBitsToFloat((int) (outerCenter >> 32)) * factor;
        float originY = centerY - scale6 / 2.0F - Float.intBitsToFloat((int) (outerCenter & 0xffffffffL)) * factor;
        long origin = (long) Float.floatToRawIntBits(originX) << 32 | Float.floatToRawIntBits(originY) & 0xffffffffL;
        float innerX = Float.intBitsToFloat((int) (innerCenter >> 32));
        float innerY = Float.intBitsToFloat((int) (innerCenter & 0xffffffffL));
        // focus is where the inner rect's centre lands after scaling by factor and shifting by
        // origin.
        float focusX = originX + innerX * factor;
        float focusY = originY + innerY * factor;
        long focus = (long) Float.floatToRawIntBits(focusX) << 32 | Float.floatToRawIntBits(focusY) & 0xffffffffL;
        // The four area corners (top-left, top-right, bottom-left, bottom-right) are tested
        // against the shape's extent, measured from the area centre.
        PackedOffset[] corners = new PackedOffset[4];
        corners[0] = new PackedOffset((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
        corners[1] = new PackedOffset((long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
        corners[2] = new PackedOffset((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(scale2) & 0xffffffffL);
        corners[3] = new PackedOffset((long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale2) & 0xffffffffL);
        Iterator iterator = CollectionUtils.listOf(corners).iterator();
        if (!iterator.hasNext()) {
          Errors.noSuchElement();
          return null;
        }
        // Largest ratio between a corner's distance from the centre and the furthest shape point in that direction
        float maxRatio = 0.0F;
        boolean first = true;
        while (iterator.hasNext()) {
          long corner = ((PackedOffset) iterator.next()).packed;
          float dx = Float.intBitsToFloat((int) (corner >> 32)) - centerX;
          float dy = Float.intBitsToFloat((int) (corner & 0xffffffffL)) - centerY;
          float length = (float) Math.hypot(dx, dy);
          float ratio;
          // A corner that coincides with the centre gives a ratio of 1.
          if (length <= 0.0F) {
            ratio = 1.0F;
          } else {
            float dirX = dx / length;
            float dirY = dy / length;
            Iterator pointIterator = points.iterator();
            if (!pointIterator.hasNext()) {
              Errors.noSuchElement();
              return null;
            }
            long point = ((PackedOffset) pointIterator.next()).packed;
            // This is the furthest extent of the unscaled shape points along the corner's
            // direction, measured from the inner rect's centre.
            float maxProjection = (Float.intBitsToFloat((int) (point & 0xffffffffL)) - innerY) * dirY
                + (Float.intBitsToFloat((int) (point >> 32)) - innerX) * dirX;
            while (pointIterator.hasNext()) {
              point = ((PackedOffset) pointIterator.next()).packed;
              maxProjection = Math.max(maxProjection,
                  (Float.intBitsToFloat((int) (point & 0xffffffffL)) - innerY) * dirY
                  + (Float.intBitsToFloat((int) (point >> 32)) - innerX) * dirX);
            }
            // If no point extends that way the ratio is 1. Otherwise it is the scale at which that
            // extent spans the corner distance; for example, distance 500 and extent 50 give 10.
            if (maxProjection <= 0.0F) {
              ratio = 1.0F;
            } else {
              ratio = length / maxProjection;
            }
          }
          maxRatio = first ? ratio : Math.max(maxRatio, ratio);
          first = false;
        }
        // The ratio becomes a multiple of factor and is never below 1. With maxRatio 10 and factor
        // 3.4, fitScale ≈ 2.94 and maxScale = 1.72 × 2.94 ≈ 5.06.
        float fitScale = maxRatio / factor;
        if (fitScale < 1.0F) {
          fitScale = 1.0F;
        }
        float zoomed = 1.72F * fitScale;
        float maxScale = zoomed < 1.0F ? 1.0F : zoomed;
        nextSlot = new ComputedLayout(factor, fitScale, maxScale, outerCenter, innerCenter, half, origin, focus);
      } else {
        nextSlot = null;
      }
      composerImpl2.updateRememberedValue(nextSlot);
    }
    final ComputedLayout layout = (ComputedLayout) nextSlot;
    final boolean isReverse = reverse;
    changed3 = composerImpl2.changed(isReverse);
    nextSlot = composerImpl2.rememberedValue();
    if (changed3 || nextSlot == empty) {
      // Timing is remembered per reverse value: 80, 0, false when reversing, otherwise 180, 1020,
      // true.
      nextSlot = isReverse ? new AnimationTiming(80, 0, false) : new AnimationTiming(180, 1020, true);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    final AnimationTiming timing = (AnimationTiming) nextSlot;
    // Remembered with no keys, so one MatrixValues buffer lasts for the life of this slot; its
    // values array goes to DrawForeground.
    Object matrixSlot = composerImpl2.rememberedValue();
    if (matrixSlot == empty) {
      float[] fArr = MatrixValues.create();
      MatrixValues inlineClassOrNull = new MatrixValues(fArr);
      composerImpl2.updateRememberedValue(inlineClassOrNull);
      matrixSlot = inlineClassOrNull;
    }
    float[] trackColorValues = ((MatrixValues) matrixSlot).values;
    // Separate replace-group keys keep the slot layout of the two branches apart. With a layout,
    // the IndexedCallback over shape is rebuilt only when shape changes, and it is then passed to
    // AlertHost.sideEffect.
    if (layout != null) {
      composerImpl2.startReplaceGroup(510582488);
      final ZeroArgFunction t = shape;
      changed2 = composerImpl2.changed(t);
      nextSlot = composerImpl2.rememberedValue();
      if (changed2 || nextSlot == empty) {
        nextSlot = new IndexedCallback(7, t);
        composerImpl2.updateRememberedValue(nextSlot);
      }
      AlertHost.sideEffect((ZeroArgFunction) nextSlot, composerImpl2);
    } else {
      composerImpl2.startReplaceGroup(505831149);
    }
    composerImpl2.endReplaceGroup();
    // The launch key is only whether layout is null, while the effect object is rebuilt whenever
    // layout, enabled, interaction, reverse or state changes.
    Boolean hasLayout = layout != null;
    final boolean isEnabled = enabled;
    final AnimatedValue interactionValue = interaction;
    final MutableBoolState ha = sizeA;
    changed2 = composerImpl2.changed(layout) | composerImpl2.changed(isEnabled) | composerImpl2.changedInstance(interactionValue) | composerImpl2.changed(isReverse) | composerImpl2.changed(state);
    nextSlot = composerImpl2.rememberedValue();
    if (changed2 || nextSlot == empty) {
      nextSlot = new SyncAnimationEffect(layout, isEnabled, interactionValue, isReverse, ha, state, null);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    AlertHost.launchedEffect(composerImpl2, (Function2) nextSlot, hasLayout);
    // PlaybackAnimation is launched with checked, reverse, layout and enabled as keys. Its object
    // is recreated on a wider set of changes, which also covers the colours, timing and
    // thumbPadding.
    Object[] objArr = new Object[]{Boolean.valueOf(checked), Boolean.valueOf(isReverse), layout, Boolean.valueOf(isEnabled)};
    changed2 = composerImpl2.changed(isEnabled) | composerImpl2.changed(checked) | composerImpl2.changed(layout) | composerImpl2.changedInstance(interactionValue) | composerImpl2.changedInstance(colors) | composerImpl2.changedInstance(borderColors) | composerImpl2.changed(timing) | composerImpl2.changed(thumbPadding);
    nextSlot = composerImpl2.rememberedValue();
    if (changed2 || nextSlot == empty) {
      nextSlot = new PlaybackAnimation(isEnabled, checked, layout, colors, borderColors, timing, interactionValue, sizeB, thumbPadding, null);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    AlertHost.launchedEffectKeys(objArr, (Function2) nextSlot, composerImpl2);
    // Both canvas layers fill the available size; the background is emitted first, and the
    // foreground follows under a graphics layer driven by interaction.
    final FillElement fillModifier = androidx.compose.foundation.layout.d.c;
    changed2 = composerImpl2.changed(layout) | composerImpl2.changed(isEnabled) | composerImpl2.changed(isReverse) | composerImpl2.changedInstance(borderColors) | composerImpl2.changedInstance(colors);
    nextSlot = composerImpl2.rememberedValue();
    if (changed2 || nextSlot == empty) {
      nextSlot = new DrawBackground(layout, isEnabled, isReverse, borderColors, colors);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    AnimationSpecs.drawCanvas(fillModifier, (Function1) nextSlot, composerImpl2, 6);
    boolean interactionChanged = composerImpl2.changedInstance(interactionValue);
    nextSlot = composerImpl2.rememberedValue();
    if (interactionChanged || nextSlot == empty) {
      nextSlot = new GraphicsLayerBlock(interactionValue, 2);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    final Modifier layered = androidx.compose.ui.graphics.a.a(fillModifier, (Function1) nextSlot);
    changed2 = composerImpl2.changed(layout) | composerImpl2.changedInstance(bounds) | composerImpl2.changed(isReverse) | composerImpl2.changedInstance(borderColors) | composerImpl2.changedInstance(colors) | composerImpl2.changedInstance(trackColorValues);
    nextSlot = composerImpl2.rememberedValue();
    if (changed2 || nextSlot == empty) {
      nextSlot = new DrawForeground(layout, bounds, isReverse, borderColors, colors, trackColorValues);
      composerImpl2.updateRememberedValue(nextSlot);
    }
    AnimationSpecs.drawCanvas(layered, (Function1) nextSlot, composerImpl2, 0);
    if (layout != null) {
      composerImpl2.startReplaceGroup(517932402);
      float originY = Float.intBitsToFloat((int) (layout.origin & 0xFFFFFFFFL));
      // The Marker's vertical offset is the bottom of the scaled outer rect in area pixels plus
      // the spacing. For example, bottom 100, layout.scale 3.4 and originY 200 give 540 before the
      // spacing is added.
      float bottomY = bounds.outerRect.bottom * layout.scale + originY;
      float emptySpace = densityScope.toPx(LayoutDimens.spacing) + bottomY;
      // The Marker shows only while sizeA is true, sizeB is false and enabled is false.
      boolean showMarker = (Boolean) ha.getValue() && !(Boolean) sizeB.getValue() && !isEnabled;
      BoxAlignment t2 = Colors.DEFAULT_ALIGNMENT;
      Modifier aligned = androidx.compose.foundation.layout.a.a.a(ComposeModifierObjects.INSTANCE, t2);
      changed2 = composerImpl2.changed(layout) | composerImpl2.changed(emptySpace);
      nextSlot = composerImpl2.rememberedValue();
      if (changed2 || nextSlot == empty) {
        nextSlot = new OffsetBlock(layout, emptySpace, 0);
        composerImpl2.updateRememberedValue(nextSlot);
      }
      Marker.show(0, 0, composerImpl2, androidx.compose.foundation.layout.c.f(aligned, (Function1) nextSlot), showMarker);
    } else {
      composerImpl2.startReplaceGroup(505831149);
    }
    composerImpl2.endReplaceGroup();
    return UnitValue.INSTANCE;
  }
}
