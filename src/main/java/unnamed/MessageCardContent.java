package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of the "picked for you" message card: its subtitle text. */
public final class MessageCardContent implements Function2<Object, Object, Object> {
    private final String subtitle;

    public MessageCardContent(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Bit 0 of changed tells whether the card asked for a recomposition; skip when it did not.
        if (((Integer) changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            HubCardViews.PickedMessageText(subtitle, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
