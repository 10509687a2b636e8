/*
 * Draws the settings overview's title as a composable block, skipping its group when Compose
 * reports nothing changed and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The overview's heading (SettingsContent's first block): the screen's title. */
public final class SettingsHeader implements mo0 {
    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A value of 2 in the two low changed bits means no input changed, so the title's group
        // can be skipped.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsRowsKt.SettingsTitle(composer, 0);
        }
        return d37.a;
    }
}
