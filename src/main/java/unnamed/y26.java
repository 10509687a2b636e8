/*
 * Supplies the sign-in hero box's content: it keeps the active flag and ten a13 values from
 * construction and, each time the box composes its content, draws the rings by passing all eleven
 * unchanged to SignInHeroRings. The box scope is not used.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.ScreenStates.a13;

/** The sign-in hero's box content (SignInHero): its drawing, SignInHeroRings, with the transition's values. */
public final class y26 implements Function3<BoxScope, Composer, Integer, Unit> {
    /**
     * The ten fields after active all have the type a13, so putting them in the wrong order in the
     * SignInHeroRings call would still compile and give one value to another's parameter.
     */
    private final boolean active;
    private final a13 faintAlpha;
    private final a13 rotation;
    private final a13 primaryAlpha;
    private final a13 breathScale;
    private final a13 secondaryAlpha;
    private final a13 counterScale;
    private final a13 offsetX;
    private final a13 outerScale;
    private final a13 offsetY;
    private final a13 innerScale;

    public y26(boolean active, a13 faintAlpha, a13 rotation, a13 primaryAlpha, a13 breathScale, a13 secondaryAlpha,
            a13 counterScale, a13 offsetX, a13 outerScale, a13 offsetY, a13 innerScale) {
        this.active = active;
        this.faintAlpha = faintAlpha;
        this.rotation = rotation;
        this.primaryAlpha = primaryAlpha;
        this.breathScale = breathScale;
        this.secondaryAlpha = secondaryAlpha;
        this.counterScale = counterScale;
        this.offsetX = offsetX;
        this.outerScale = outerScale;
        this.offsetY = offsetY;
        this.innerScale = innerScale;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // The two trailing ints are always 0 here, and the changed flags given to invoke are not
        // passed on.
        SignInHeroPartsKt.SignInHeroRings(active, faintAlpha, rotation, primaryAlpha, breathScale, secondaryAlpha,
                counterScale, offsetX, outerScale, offsetY, innerScale, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
