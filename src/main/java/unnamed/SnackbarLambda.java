/*
 * Serves two composable blocks chosen by kind: 14 reruns SuggestedRulesKt.loadingSkeleton, and
 * every other kind draws the dismiss button. The two-argument constructor starts changed at 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 15: the error dialog's confirm button, which clears the view model's error. Kind 14: the restart
 * block of SuggestedRulesKt.loadingSkeleton.
 */
public final class SnackbarLambda implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Object capture;

    public SnackbarLambda(int kind, Object viewModel) {
        this(0, kind, viewModel);
    }

    public SnackbarLambda(int changed, int kind, Object capture) {
        this.changed = changed;
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Kind 14 casts capture to ShimmerState and ignores flags, rerunning with the saved bits
        // plus the force bit.
        if (kind == 14) {
            SuggestedRulesKt.loadingSkeleton((ShimmerState) capture, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SuggestedRulesParts.dismissButton(new ErrorDismissLambda(0, capture, ProxyRulesViewModel.class, "clearError", "clearError()V", 0, 23), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
