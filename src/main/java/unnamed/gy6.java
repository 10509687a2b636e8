/*
 * Captures all sixteen arguments of TutorialScreens.StepCardContent and both of its changed masks,
 * so the step card can be composed again with the same values when its restart scope is
 * invalidated. Invoke only forwards them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.StepCardContent with its arguments. */
final class gy6 implements Function2<Composer, Integer, Unit> {
    private final Brush buttonBrush;
    private final Brush borderBrush;
    private final float maxHeight;
    private final Callback1 onSized;
    private final StepInfo step;
    private final int stepIndex;
    private final int totalSteps;
    private final String languageName;
    private final boolean isLast;
    private final boolean isFirst;
    private final float contentMaxHeight;
    private final boolean drawShadow;
    private final Invokable onLanguageClick;
    private final Invokable onPrevious;
    private final Invokable onNext;
    private final Invokable onEnd;
    /**
     * Two masks are kept because StepCardContent takes two; both go back in the same order they
     * were received.
     */
    private final int changed;
    private final int changed1;

    gy6(Brush buttonBrush, Brush borderBrush, float maxHeight, Callback1 onSized, StepInfo step, int stepIndex, int totalSteps, String languageName, boolean isLast, boolean isFirst, float contentMaxHeight, boolean drawShadow, Invokable onLanguageClick, Invokable onPrevious, Invokable onNext, Invokable onEnd, int changed, int changed1) {
        this.buttonBrush = buttonBrush;
        this.borderBrush = borderBrush;
        this.maxHeight = maxHeight;
        this.onSized = onSized;
        this.step = step;
        this.stepIndex = stepIndex;
        this.totalSteps = totalSteps;
        this.languageName = languageName;
        this.isLast = isLast;
        this.isFirst = isFirst;
        this.contentMaxHeight = contentMaxHeight;
        this.drawShadow = drawShadow;
        this.onLanguageClick = onLanguageClick;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onEnd = onEnd;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first mask gets bit 0 set, so a saved changed of 0 goes in as 0 | 1 = 1, while
        // changed1 passes through updateChangedFlags as it is. The argument order must track
        // StepCardContent's signature: neighbours share types (the two Brushes, isLast and
        // isFirst, and onLanguageClick, onPrevious, onNext, onEnd), so a swap would still compile.
        TutorialScreens.StepCardContent(buttonBrush, borderBrush, maxHeight, onSized, step, stepIndex, totalSteps, languageName, isLast,
                isFirst, contentMaxHeight, drawShadow, onLanguageClick, onPrevious, onNext, onEnd, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
