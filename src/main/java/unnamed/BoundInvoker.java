/*
 * Carries fourteen captured arguments so that Content.content can be called later as a
 * two-argument function that takes a composer.
 */
package unnamed;

public final class BoundInvoker implements TwoArgFunction {
  public final boolean enabled;
  public final ZeroArgFunction modifier;
  public final Modifier2 contentColor;
  public final long primaryValue;
  public final ShapeSpec shapeSpec;
  public final PaddingSpec paddingSpec;
  public final ColorSpec colorSpec;
  public final long secondaryValue;
  public final float firstSize;
  public final float secondSize;
  public final BorderSpec borderSpec;
  public final ActionSlot actionSlot;
  public final int flags;
  public final int flags2;

  /**
   * Stores each argument as given, with no checks; null values are forwarded unchanged.
   */
  public BoundInvoker(boolean enabled, ZeroArgFunction modifier, Modifier2 contentColor, long primaryValue, ShapeSpec shapeSpec, PaddingSpec paddingSpec, ColorSpec colorSpec, long secondaryValue, float firstSize, float secondSize, BorderSpec borderSpec, ActionSlot actionSlot, int flags, int flags2) {
    this.enabled = enabled;
    this.modifier = modifier;
    this.contentColor = contentColor;
    this.primaryValue = primaryValue;
    this.shapeSpec = shapeSpec;
    this.paddingSpec = paddingSpec;
    this.colorSpec = colorSpec;
    this.secondaryValue = secondaryValue;
    this.firstSize = firstSize;
    this.secondSize = secondSize;
    this.borderSpec = borderSpec;
    this.actionSlot = actionSlot;
    this.flags = flags;
    this.flags2 = flags2;
  }

  /**
   * Ignores changedFlags and forwards every stored value along with the composer. The lowest bit
   * of flags is set before ComposeFlags.updateChangedFlags, flags2 is passed to it as is, and the
   * call returns UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    Content.content(enabled, modifier, contentColor, primaryValue, shapeSpec, paddingSpec, colorSpec, secondaryValue, firstSize, secondSize, borderSpec, actionSlot, (UiComposer) composer, ComposeFlags.updateChangedFlags(flags | 1), ComposeFlags.updateChangedFlags(flags2));
    return UnitValue.INSTANCE;
  }
}
