/*
 * Composable content lambda for the error dialog's body text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The error dialog's text: the message. */
public final class MessageTextLambda implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final int kind;

    public MessageTextLambda(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) == 2 means the force bit is clear; if the composer is also skipping, the
        // text is left as it was last composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SuggestedRulesParts.messageText(message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
