/*
 * Immutable card data for one plan, built from billing details. The constructor rejects nulls in
 * six required fields and copies five values into alias fields that the paywall reads. equals,
 * hashCode and toString all work over the same fourteen constructor values, in the same order.
 * They leave the aliases out, and this holds together because each alias always equals its source.
 */
package unnamed;

public final class GooglePlayPlanUiModel {
    public final PlanId planId;
    public final SubscriptionTier tier;
    public final BillingCadence cadence;
    public final String billingPeriod;
    public final String localizedPriceText;
    public final String introText;
    public final String productId;
    public final String basePlanId;
    public final String offerId;
    public final boolean isAvailable;
    public final boolean isOwned;
    public final String statusMessage;
    public final Long priceAmountMicros;
    public final String priceCurrencyCode;
    /** The fields under the names the paywall's plan cards read them by. */
    public final boolean currentPlan;
    public final String formattedPrice;
    public final Long priceMicros;
    public final String currencyCode;
    public final String freeTrialPeriod;

    /**
     * getClass on planId, tier, cadence, billingPeriod, productId and basePlanId throws
     * NullPointerException for a null. The price text, intro text, offer id, status message,
     * micros and currency code may be null.
     */
    public GooglePlayPlanUiModel(PlanId planId, SubscriptionTier tier, BillingCadence cadence, String billingPeriod, String localizedPriceText, String introText, String productId, String basePlanId, String offerId, boolean isAvailable, boolean isOwned, String statusMessage, Long priceAmountMicros, String priceCurrencyCode) {
        planId.getClass();
        tier.getClass();
        cadence.getClass();
        billingPeriod.getClass();
        productId.getClass();
        basePlanId.getClass();
        this.planId = planId;
        this.tier = tier;
        this.cadence = cadence;
        this.billingPeriod = billingPeriod;
        this.localizedPriceText = localizedPriceText;
        this.introText = introText;
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.isAvailable = isAvailable;
        this.isOwned = isOwned;
        this.statusMessage = statusMessage;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        // Each alias is set from a constructor argument and never changes afterwards. So
        // currentPlan always equals isOwned, and formattedPrice, priceMicros, currencyCode and
        // freeTrialPeriod always equal localizedPriceText, priceAmountMicros, priceCurrencyCode
        // and introText.
        this.currentPlan = isOwned;
        this.formattedPrice = localizedPriceText;
        this.priceMicros = priceAmountMicros;
        this.currencyCode = priceCurrencyCode;
        this.freeTrialPeriod = introText;
    }

    /** The plan's part of the paywall's test tags, e.g. "premium_yearly" in billing_card_premium_yearly. */
    public final String testTag() {
        return this.planId.getId();
    }

    /** A card can be chosen only for a plan that can be bought. */
    public final boolean isSelectable() {
        return this.isAvailable;
    }

    public final PlanId getPlanId() {
        return this.planId;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    /**
     * Returns false at the first field that differs. planId, tier and cadence are compared by
     * reference, the other objects through BuildersKt.v and the two flags directly.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof GooglePlayPlanUiModel)) {
            return false;
        }
        if(this.planId != ((GooglePlayPlanUiModel)other).planId) {
            return false;
        }
        if(this.tier != ((GooglePlayPlanUiModel)other).tier) {
            return false;
        }
        if(this.cadence != ((GooglePlayPlanUiModel)other).cadence) {
            return false;
        }
        if(!BuildersKt.v(this.billingPeriod, ((GooglePlayPlanUiModel)other).billingPeriod)) {
            return false;
        }
        if(!BuildersKt.v(this.localizedPriceText, ((GooglePlayPlanUiModel)other).localizedPriceText)) {
            return false;
        }
        if(!BuildersKt.v(this.introText, ((GooglePlayPlanUiModel)other).introText)) {
            return false;
        }
        if(!BuildersKt.v(this.productId, ((GooglePlayPlanUiModel)other).productId)) {
            return false;
        }
        if(!BuildersKt.v(this.basePlanId, ((GooglePlayPlanUiModel)other).basePlanId)) {
            return false;
        }
        if(!BuildersKt.v(this.offerId, ((GooglePlayPlanUiModel)other).offerId)) {
            return false;
        }
        if(this.isAvailable != ((GooglePlayPlanUiModel)other).isAvailable) {
            return false;
        }
        if(this.isOwned != ((GooglePlayPlanUiModel)other).isOwned) {
            return false;
        }
        if(!BuildersKt.v(this.statusMessage, ((GooglePlayPlanUiModel)other).statusMessage)) {
            return false;
        }
        if(!BuildersKt.v(this.priceAmountMicros, ((GooglePlayPlanUiModel)other).priceAmountMicros)) {
            return false;
        }
        return BuildersKt.v(this.priceCurrencyCode, ((GooglePlayPlanUiModel)other).priceCurrencyCode);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial hash. It starts from planId and folds in tier, cadence and
        // billingPeriod in that order, the same order that equals uses.
        int afterPeriod = HashUtils.g(this.billingPeriod, (this.cadence.hashCode() + (this.tier.hashCode() + this.planId.hashCode() * 0x1F) * 0x1F) * 0x1F, 0x1F);
        String priceText = this.localizedPriceText;
        // A null nullable field adds 0 before the next multiply by 31, so nullable fields never
        // throw here.
        int afterPrice = (afterPeriod + (priceText == null ? 0 : priceText.hashCode())) * 0x1F;
        String intro = this.introText;
        int afterProduct = HashUtils.g(this.productId, (afterPrice + (intro == null ? 0 : intro.hashCode())) * 0x1F, 0x1F);
        int afterBasePlan = HashUtils.g(this.basePlanId, afterProduct, 0x1F);
        String offer = this.offerId;
        // The two booleans are folded in through HashUtils.f between offerId and statusMessage,
        // matching their place in equals.
        int afterStatus = (HashUtils.f(HashUtils.f((afterBasePlan + (offer == null ? 0 : offer.hashCode())) * 0x1F, 0x1F, this.isAvailable), 0x1F, this.isOwned) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode())) * 0x1F;
        Long micros = this.priceAmountMicros;
        int afterMicros = (afterStatus + (micros == null ? 0 : micros.hashCode())) * 0x1F;
        String currency = this.priceCurrencyCode;
        return afterMicros + (currency == null ? 0 : currency.hashCode());
    }

    @Override
    public final String toString() {
        // The output has the form GooglePlayPlanUiModel(planId=..., tier=..., ...), with null
        // fields printed as null, and leaves out the alias fields.
        StringBuilder builder = new StringBuilder("GooglePlayPlanUiModel(planId=");
        builder.append(this.planId);
        builder.append(", tier=");
        builder.append(this.tier);
        builder.append(", cadence=");
        builder.append(this.cadence);
        builder.append(", billingPeriod=");
        builder.append(this.billingPeriod);
        builder.append(", localizedPriceText=");
        HashUtils.p(builder, this.localizedPriceText, ", introText=", this.introText, ", productId=");
        HashUtils.p(builder, this.productId, ", basePlanId=", this.basePlanId, ", offerId=");
        builder.append(this.offerId);
        builder.append(", isAvailable=");
        builder.append(this.isAvailable);
        builder.append(", isOwned=");
        builder.append(this.isOwned);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(", priceAmountMicros=");
        builder.append(this.priceAmountMicros);
        builder.append(", priceCurrencyCode=");
        builder.append(this.priceCurrencyCode);
        builder.append(")");
        return builder.toString();
    }
}
