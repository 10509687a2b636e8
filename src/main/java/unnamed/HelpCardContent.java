package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The help section's card (kind 0): the consent's privacy options ([onPrivacyOptions]) and the app's version. The
 * settings view model, the notifications and the context are those of the section, which the card keeps for its
 * rows.
 */
public final class HelpCardContent implements og2 {
    private final zf2 onPrivacyOptions;
    private final HelpLinksProvider links;
    private final HapticController haptics;
    private final HelpNavigator navigator;
    private final SessionViewModel settings;
    private final NotificationViewModel notifications;
    private final Context context;
    private final int kind;

    public HelpCardContent(zf2 onPrivacyOptions, HelpLinksProvider links, HapticController haptics, HelpNavigator navigator,
            SessionViewModel settings, NotificationViewModel notifications, Context context, int kind) {
        this.onPrivacyOptions = onPrivacyOptions;
        this.links = links;
        this.haptics = haptics;
        this.navigator = navigator;
        this.settings = settings;
        this.notifications = notifications;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsCardsKt.HelpCard((Function0) onPrivacyOptions, links, haptics, composer, 0);
        }
        return d37.a;
    }
}
