/*
 * A Density whose value comes from a mutable float state that starts at 1.0, so getDensity returns
 * whatever the state holds at the time of the call. fold applies the function once, to the initial
 * value and this element. then, any and all are handed off to DelayKt.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FixedDensity implements Density {
    public final MutableFloatState scale;

    public FixedDensity() {
        this.scale = StateFactory.create(1.0f);
    }

    @Override
    public final float getDensity() {
        // Read from the state on every call rather than cached, so a change to the state is seen
        // by the next caller.
        return this.scale.getFloatValue();
    }

    @Override
    public final DensityContext then(DensityContext context) {
        return DelayKt.then(this, context);
    }

    @Override
    public final DensityResult any(DensityPredicate densityPredicate) {
        return DelayKt.any(this, densityPredicate);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final DensityContext all(DensityPredicate densityPredicate) {
        return DelayKt.all(this, densityPredicate);
    }
}
