/*
 * Converts the subscription screen's values into the paywall's terms once, then passes every
 * composable call to that paywall. The tier snapshot becomes an access-status holder, the current
 * and selected plans are each wrapped as a yearly product UI state, and each MutableValueState is
 * cast to ha4 as the paywall expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.torrivo.android.core.network.model.feature.GooglePlayBillingFeatureFlags;
import java.util.List;
import unnamed.ScreenStates.MutableValueState;
import unnamed.ScreenStates.ha4;

/**
 * The subscription sheet's content as SubscriptionScreen builds it: the sheet (PaywallScreen) with the screen's
 * values in the sheet's terms (the account's access from its tier, the current and selected plans as the
 * purchase actions take them).
 */
final class SubscriptionSheetContent implements pg2 {
    /**
     * Built once in the constructor and reused by each call to g, so the values given at
     * construction stay fixed for the life of this instance.
     */
    private final PaywallScreen sheet;

    SubscriptionSheetContent(SubscriptionTier activeTier, Invokable closeSheet, YearlyPurchaseViewModel viewModel, Context context, TierSnapshot tierSnapshot,
            boolean compact, LifecycleOwnerRef controller, GooglePlayBillingFeatureFlags billingFlags, GooglePlayPlanUiModel currentPlan,
            MutableValueState billingStatus, MutableValueState restoreState, boolean tierLoading, MutableValueState giftReceipt, MutableValueState premiumGift,
            MutableValueState usage, MutableValueState showInfo, List visiblePlans, GooglePlayPlanUiModel selectedPlan, boolean canCheckout,
            boolean billingUnavailable, Activity activity, CountryListState countries, MutableValueState showCountries, MutableValueState yearlyGift,
            MutableValueState yearlyGiftLoading, MutableValueState plans, MutableValueState selectedPlanId) {
        // Each cast to ha4 throws a ClassCastException if the state passed in is not an ha4. Both
        // plan arguments go through the same YearlyProductUiState wrapper.
        sheet = new PaywallScreen(activeTier, closeSheet, viewModel, context, AccessStatusHolder.of(tierSnapshot), compact, controller, billingFlags,
                new YearlyProductUiState(currentPlan), (ha4) billingStatus, (ha4) restoreState, tierLoading, (ha4) giftReceipt, (ha4) premiumGift,
                (ha4) usage, (ha4) showInfo, visiblePlans, new YearlyProductUiState(selectedPlan), canCheckout, billingUnavailable, activity, countries,
                (ha4) showCountries, (ha4) yearlyGift, (ha4) yearlyGiftLoading, (ha4) plans, (ha4) selectedPlanId);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        // Passes scope, composer and the changed bits through unchanged and returns whatever the
        // paywall returns.
        return sheet.g(scope, composer, changed);
    }
}
