/*
 * Maps a Google purchase sync result to a value picked by the variant number given at
 * construction. Variant 10 gives a Boolean entitlement flag, variant 11 gives the matching PlanId
 * or null, and any other variant throws. Both working variants cast the argument to
 * GooglePurchaseSyncResultData. Any exception raised, including a failed cast, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import com.torrivo.android.core.network.model.payment.GoogleProviderEntitlementData;
import com.torrivo.android.core.network.model.payment.GooglePurchaseSyncResultData;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class BillingPurchaseResultMapper implements UnaryFunction {
    public final int variant;

    public BillingPurchaseResultMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 10: {
                    GooglePurchaseSyncResultData data = (GooglePurchaseSyncResultData) obj;
                    // The result is autoboxed to Boolean. It is true only when status is exactly
                    // "entitled" and blocked is false, so a blocked entitled purchase gives false.
                    return Equality.areEqual(data.getStatus(), "entitled") && !data.blocked;
                }
                case 11: {
                    GooglePurchaseSyncResultData data = (GooglePurchaseSyncResultData) obj;
                    GoogleProviderEntitlementData entitlement = data.getProviderEntitlement();
                    PlanId plan = null;
                    if (entitlement != null) {
                        // An entitlement from another provider, or one that is not entitled, is
                        // dropped here, and the method then returns null.
                        if (!Equality.areEqual(entitlement.getProvider(), "google_play") || !entitlement.getEntitled()) {
                            entitlement = null;
                        }
                        if (entitlement != null) {
                            GooglePlayPlan offer = GooglePlayPlans.find(entitlement.getProductId(), entitlement.getBasePlanId(), null);
                            if (offer != null) {
                                if (Equality.areEqual(entitlement.getPlanId(), offer.entitlement.getId())) {
                                    String tier = entitlement.getTier();
                                    // Lowercasing with Locale.ROOT keeps the comparison the same
                                    // on every device locale. A tier of "premium" matches an enum
                                    // named PREMIUM.
                                    String offerTier = offer.tier.name().toLowerCase(Locale.ROOT);
                                    if (!Equality.areEqual(tier, offerTier)) {
                                        offer = null;
                                    }
                                } else {
                                    offer = null;
                                }
                                if (offer != null) {
                                    plan = offer.entitlement;
                                }
                            }
                        }
                    }
                    return plan;
                }
                default:
                    // The other variants stand in BillingPurchaseResultMapper2, which stays out of the build.
                    throw new IllegalArgumentException("BillingPurchaseResultMapper variant " + this.variant);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, checked or not. The throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable propagates
        // without a wrapper.
        throw (T) thrown;
    }
}
