package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import unnamed.ScreenStates.ha4;

/**
 * Two of the settings' one-row cards: kind 14 (context, rating launcher) asks for a rating of the app; kind 15
 * (device id, the section state) leads into the developer section.
 */
public final class CardContentLambda implements og2 {
    private final Object first;
    private final int kind;
    private final Object second;

    public CardContentLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 14) {
            SettingsCardsKt.RatingCard((Context) first, (RatingLauncher) second, composer, 0);
        } else {
            SettingsCardsKt.DeveloperEntryCard((String) first, (ha4) second, composer, 0);
        }
        return d37.a;
    }
}
