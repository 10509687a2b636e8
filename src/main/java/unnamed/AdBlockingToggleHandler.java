package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ScreenStates.BooleanState;

/**
 * The settings' ad-blocking switch. Signed out, it opens the sign-in ([signInOpen]); on a plan without ad
 * blocking (a free one), it opens the paywall; otherwise it stores the switch, the running connection rebuilds
 * its config without or with the ad-block rule set, and a notification says which.
 */
public final class AdBlockingToggleHandler implements UnaryFunction {
    private final boolean entitled;
    private final boolean signedIn;
    private final AccountStatus account;
    private final SessionViewModel settings;
    private final NotificationViewModel notifications;
    private final String onMessage;
    private final String offMessage;
    private final String details;
    private final ConnectViewModel connect;
    private final BooleanState signInOpen;
    private final BooleanState vpnState;

    public AdBlockingToggleHandler(boolean entitled, boolean signedIn, AccountStatus account, SessionViewModel settings,
            NotificationViewModel notifications, String onMessage, String offMessage, String details,
            ConnectViewModel connect, BooleanState signInOpen, BooleanState vpnState) {
        this.entitled = entitled;
        this.signedIn = signedIn;
        this.account = account;
        this.settings = settings;
        this.notifications = notifications;
        this.onMessage = onMessage;
        this.offMessage = offMessage;
        this.details = details;
        this.connect = connect;
        this.signInOpen = signInOpen;
        this.vpnState = vpnState;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        if (!signedIn) {
            signInOpen.setValue(Boolean.TRUE);
        } else if (!entitled || account.needsUpgrade()) {
            settings.paywall.open(PaywallSource.SETTINGS);
        } else {
            BuildersKt.launch(providerScopeOf(connect), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new AdBlockingSwitch(connect, on));
            notifications.show(NotificationType.SUCCESS, on ? onMessage : offMessage, null, null, null, 2.0, true);
        }
        return Unit.INSTANCE;
    }

    private static kotlinx.coroutines.CoroutineScope providerScopeOf(ConnectViewModel viewModel) {
        return ProviderScopes.providerScope(viewModel);
    }
}
