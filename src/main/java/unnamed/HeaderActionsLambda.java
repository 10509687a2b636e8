/*
 * A composable lambda the header calls with a Composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The panel header's trailing content: the close button, which runs onClose. */
public final class HeaderActionsLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final zf2 onClose;

    public HeaderActionsLambda(int kind, zf2 onClose) {
        this.kind = kind;
        this.onClose = onClose;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two change bits equal 2 (no input changed) and the composer allows
        // skipping, the earlier output is kept. Otherwise the close action is composed again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SuggestedRulesParts.closeAction(onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
