/*
 * Two-argument function that takes a MeasureScope and a number, converts the number to float, and
 * passes both with the stored rulers to SetupScreens.findExtremeValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RulerScaleFunction extends LambdaBase implements Function2 {
  final Ruler[] rulers;

  public RulerScaleFunction(Ruler[] rulers) {
    super(2);
    this.rulers = rulers;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MeasureScope measureScope = (MeasureScope) obj;
    float width = ((Number) obj2).floatValue();
    Ruler[] rulerArr = this.rulers;
    // The flag passed here is always false.
    return SetupScreens.findExtremeValue(measureScope, false, rulerArr, width);
  }
}
