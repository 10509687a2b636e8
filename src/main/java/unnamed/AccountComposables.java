package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The settings' account card under the name SettingsContent calls it by (SettingsCards.kt draws it). */
public final class AccountComposables {
    private AccountComposables() {
    }

    /**
     * The account card: its label, whether a plan is known, whether the account has no address (or is loading),
     * whether a session is signed in, whether it is signed in without an address, whether the card offers the
     * upgrade, whether the plan is a paid one, and the tap.
     */
    public static void AccountStatusCard(String label, boolean hasPlan, boolean noAddress, boolean signedIn,
            boolean signedInWithoutAddress, boolean offerUpgrade, boolean paid, Function0 onClick, Composer composer, int changed) {
        SettingsCardsKt.AccountStatusCardView(label, hasPlan, noAddress, signedIn, signedInWithoutAddress, offerUpgrade, paid,
                onClick, composer, 0);
    }
}
