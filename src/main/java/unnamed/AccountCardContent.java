package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import unnamed.ScreenStates.ha4;

/**
 * The account section's two cards. Kind 3 (settings state, context, the sign-in's open state, settings view model,
 * notifications): the account and its sign-in token for another device, or the way to the sign-in. Kind 4
 * (authentication view model, context, settings view model, the account's sign-in state, settings state): sign out
 * and delete the account.
 */
public final class AccountCardContent implements og2 {
    private final Object first;
    private final Context context;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int kind;

    public AccountCardContent(ha4 settingsState, Context context, ha4 signInOpen, SessionViewModel settings,
            NotificationViewModel notifications, int kind) {
        this.first = settingsState;
        this.context = context;
        this.third = signInOpen;
        this.fourth = settings;
        this.fifth = notifications;
        this.kind = kind;
    }

    public AccountCardContent(AuthenticationViewModel auth, Context context, SessionViewModel settings, ha4 authState,
            ha4 settingsState, int kind) {
        this.first = auth;
        this.context = context;
        this.third = settings;
        this.fourth = authState;
        this.fifth = settingsState;
        this.kind = kind;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 3) {
            SettingsCardsKt.AccountInfoCard((ha4) first, context, (ha4) third, (SessionViewModel) fourth,
                    (NotificationViewModel) fifth, composer, 0);
        } else {
            SettingsCardsKt.AccountActionsCard((AuthenticationViewModel) first, context, (ha4) fourth,
                    (SessionViewModel) third, composer, 0);
        }
        return d37.a;
    }
}
