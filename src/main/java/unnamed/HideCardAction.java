package unnamed;

import kotlin.Unit;

/** Hides a card of the help section for good: kind 0 the rating card, kind 1 the share card. */
public final class HideCardAction implements Invokable {
    private final SessionViewModel settings;
    private final int kind;

    public HideCardAction(SessionViewModel settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            settings.hideRatingCard();
        } else {
            settings.hideShareCard();
        }
        return Unit.INSTANCE;
    }
}
