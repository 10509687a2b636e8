/*
 * Serves as the card's composable body, called with a Composer and change flags. Only tabState
 * reaches HelpAccountCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.ScreenStates.ha4;

/** The overview's help and account card (kind 0): rows into the help and the account sections. */
public final class HelpAccountCardContent implements og2 {
    private final ha4 tabState;
    private final ha4 settingsState;
    private final int kind;

    public HelpAccountCardContent(ha4 tabState, ha4 settingsState, int kind) {
        this.tabState = tabState;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Change bits equal to 2 with a skipping composer mean no input changed, so the group is
        // skipped instead of composing the card again.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsCardsKt.HelpAccountCard(tabState, composer, 0);
        }
        return d37.a;
    }
}
