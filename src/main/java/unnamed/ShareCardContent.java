/*
 * Composable block that draws the settings share card from the launcher and share-text state it
 * was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import unnamed.ScreenStates.ha4;

/** The help section's share card (kind 0): shares the app's invitation text. */
public final class ShareCardContent implements og2 {
    private final ProxySettingsViewModel launcher;
    private final ha4 shareText;
    private final int kind;

    public ShareCardContent(ProxySettingsViewModel launcher, ha4 shareText, int kind) {
        this.launcher = launcher;
        this.shareText = shareText;
        this.kind = kind;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A 2 in the low two bits of changed marks unchanged inputs; if the composer is also
        // skipping, the card's group is skipped rather than drawn again.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsCardsKt.ShareCard(launcher, shareText, composer, 0);
        }
        return d37.a;
    }
}
