/*
 * Keeps the seven arguments of one TutorialPopup call so the popup can be composed again alone
 * with them. These run from the tutorial state and its four callbacks to the backdrop and the
 * language view model. invoke hands them back in the same order, with the stored changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts TutorialScreens.TutorialPopup with its arguments; exitPoint tells which return registered it (0 inactive, 1 end, 2 no step). */
final class by6 implements Function2<Composer, Integer, Unit> {
    private final TutorialUiState state;
    private final Invokable onPrevious;
    private final Invokable onNext;
    private final Invokable onEnd;
    private final Invokable onCompleteExit;
    private final BackdropState hazeState;
    private final LanguageViewModel languageViewModel;
    /**
     * The changed mask of the registering call. On restart its lowest bit is set before
     * updateChangedFlags processes it.
     */
    private final int changed;
    private final int exitPoint;

    by6(TutorialUiState state, Invokable onPrevious, Invokable onNext, Invokable onEnd, Invokable onCompleteExit, BackdropState hazeState, LanguageViewModel languageViewModel, int changed, int exitPoint) {
        this.state = state;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onEnd = onEnd;
        this.onCompleteExit = onCompleteExit;
        this.hazeState = hazeState;
        this.languageViewModel = languageViewModel;
        this.changed = changed;
        this.exitPoint = exitPoint;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The incoming integer is not read. Each restart starts from the same stored mask, so
        // repeated restarts produce the same flags.
        TutorialScreens.TutorialPopup(state, onPrevious, onNext, onEnd, onCompleteExit, hazeState, languageViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
