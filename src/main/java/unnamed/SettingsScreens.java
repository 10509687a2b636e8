/*
 * Draws the settings screen inside a restart group. show opens the group, hands every argument to
 * SettingsCardsKt.SettingsScreenBody, closes the group, and then registers a SettingsScreenLambda
 * built from the same arguments and the caller's changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A settings screen of switches, which the advanced tools draw through (SettingsCardsKt.SettingsScreenBody says what
 * each value shows); SettingsScreenLambda draws it again when its scope is invalidated.
 */
public final class SettingsScreens {

    public static void show(String title, ArrayList items, List labels, Set flags, boolean enabled, boolean visible, boolean loading, Invokable onPrimary, Invokable onSecondary, Function2 leadingSlot, Function2 trailingSlot, Function1 onClick, Invokable onDismiss, Function1 onLongClick, Function1 onSelect, Object extra, String subtitle, Composer composer, int changed) {
        // This must stay paired with endRestartGroup below, because the body is composed between
        // the two calls.
        Composer composerImpl = composer.startRestartGroup(-1163285913);
        // The body gets composerImpl and 0, 0 for its flags, so the caller's changed is not
        // forwarded to it.
        SettingsCardsKt.SettingsScreenBody(title, items, labels, flags, enabled, visible, loading, onPrimary, onSecondary, leadingSlot, trailingSlot, onClick, onDismiss, onLongClick, onSelect, extra, subtitle, composerImpl, 0, 0);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        // Only a non-null scope can take the redraw lambda. On null, nothing is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsScreenLambda(title, items, labels, flags, enabled, visible, loading, onPrimary, onSecondary, leadingSlot, trailingSlot, onClick, onDismiss, onLongClick, onSelect, extra, subtitle, changed));
        }
    }
}
