/*
 * Restarts the tutorial's step card: it keeps the arguments that one StepCard call received, plus
 * that call's changed flags, and when invoked it calls StepCard again with those same values and
 * the composer it is given. The Integer passed to invoke is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.StepCard with its arguments. */
final class z05 implements Function2<Composer, Integer, Unit> {
    private final StepInfo step;
    private final int stepIndex;
    private final int totalSteps;
    private final String languageName;
    private final Invokable glowAlpha;
    private final Invokable onLanguageClick;
    private final Invokable onPrevious;
    private final Invokable onNext;
    private final Invokable onEnd;
    private final float maxCardHeight;
    private final Callback1 onCardSized;
    private final int changed;

    z05(StepInfo step, int stepIndex, int totalSteps, String languageName, Invokable glowAlpha, Invokable onLanguageClick, Invokable onPrevious, Invokable onNext, Invokable onEnd, float maxCardHeight, Callback1 onCardSized, int changed) {
        this.step = step;
        this.stepIndex = stepIndex;
        this.totalSteps = totalSteps;
        this.languageName = languageName;
        this.glowAlpha = glowAlpha;
        this.onLanguageClick = onLanguageClick;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onEnd = onEnd;
        this.maxCardHeight = maxCardHeight;
        this.onCardSized = onCardSized;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets bit 0, Compose's force flag, so StepCard recomposes instead of skipping
        // over its unchanged arguments; for example, stored flags 0b0110 become 0b0111 before
        // updateChangedFlags adjusts them.
        TutorialScreens.StepCard(step, stepIndex, totalSteps, languageName, glowAlpha, onLanguageClick, onPrevious, onNext, onEnd,
                maxCardHeight, onCardSized, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
