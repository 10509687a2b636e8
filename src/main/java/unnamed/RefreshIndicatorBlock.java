package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the sites screen's pull-to-refresh indicator (FilterBarKt.showRefreshIndicator):
 * the spinner for the pulled fraction, turning while refreshing.
 */
public final class RefreshIndicatorBlock implements Function3<Object, Composer, Integer, Unit> {
    public final float fraction;
    public final boolean refreshing;

    public RefreshIndicatorBlock(float fraction, boolean refreshing) {
        this.fraction = fraction;
        this.refreshing = refreshing;
    }

    @Override
    public Unit invoke(Object boxScope, Composer composer, Integer changed) {
        // Bits 0x11 = 0x10: the box scope is unchanged and nothing forces a run.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RefreshIndicatorDefaults.INSTANCE.Spinner(fraction, refreshing, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
