/*
 * Draws the developer settings card. It keeps the values the card needs from construction and
 * hands them to SettingsCardsKt.DeveloperCard whenever the composer does not skip this group.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ScreenStates.ha4;

/** The developer section's card: the last connection's sing-box config, the API proxy's token, the device's id. */
public final class DeveloperCardContent implements og2 {
    private final CoroutineScope scope;
    private final SessionViewModel settings;
    private final NotificationViewModel notifications;
    private final Context context;
    private final String deviceId;
    private final ha4 settingsState;

    public DeveloperCardContent(CoroutineScope scope, SessionViewModel settings, NotificationViewModel notifications,
            Context context, String deviceId, ha4 settingsState) {
        this.scope = scope;
        this.settings = settings;
        this.notifications = notifications;
        this.context = context;
        this.deviceId = deviceId;
        this.settingsState = settingsState;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask are 2, no argument changed. If the composer is
        // also skipping, the group is left as it was and the card is not recomposed.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsCardsKt.DeveloperCard(scope, settings, notifications, context, deviceId, composer, 0);
        }
        return d37.a;
    }
}
