/*
 * Builds the subscription sheet with Jetpack Compose. SubscriptionScreen collects a purchase view
 * model's flows and returns early for accounts that cannot buy. Otherwise it picks the visible
 * plans and the default selection, launches effects keyed on readiness, tier and billing status,
 * and opens a modal sheet whose content is SubscriptionSheetContent. PlanPricingSection derives
 * the savings, per-month and placeholder prices; PlanPriceCardItem fits one plan's texts and
 * parses its trial period; PlanPriceCard draws the card, with skeletons while prices are null.
 * Every composable uses its Composer in one order: open a restart group, fold each argument's
 * change state into a dirty mask, skip when nothing changed, emit nodes and groups, then register
 * a restart.
 */
package unnamed;

import static unnamed.paywall.PaywallScreenKt.*;
import unnamed.compose.ComposeHelpers;
import unnamed.ScreenStates.MutableValueState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetState;
import unnamed.paywallkt.TextMeasurer;
import unnamed.paywallkt.TextStyle;
import unnamed.paywallkt.FontWeights;
import unnamed.paywallkt.Colors;
import unnamed.paywallkt.Arrangement;
import unnamed.paywallkt.Shapes;
import unnamed.paywallkt.ButtonStyles;
import unnamed.paywallkt.RowPolicies;
import unnamed.paywallkt.ColumnPolicies;
import unnamed.paywallkt.ColorUtils;
import unnamed.paywallkt.FlowStates;
import unnamed.paywallkt.TextMeasurers;
import unnamed.paywallkt.AnimationSpecFactory;
import unnamed.paywallkt.Icon2;
import unnamed.paywallkt.ProgressIndicators;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.paywallkt.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;
import com.torrivo.android.core.network.model.feature.FeatureFlags;
import com.torrivo.android.core.network.model.feature.GooglePlayBillingFeatureFlags;
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature;
import com.torrivo.android.core.network.model.user.UserUsageData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public abstract class PaywallScreenKt {
    /**
     * Cadences a premium plan must have to be listed. SubscriptionScreen keeps only PREMIUM plans
     * whose cadence appears here, so weekly plans never reach the price cards even when the store
     * returns them. The order of this list has no effect on the order shown, which follows the
     * plan list itself; contains() is the only use made of it in this code.
     */
    public static final List subscriptionCadences = CollectionUtils2.listOf(new BillingCadence[]{BillingCadence.MONTHLY, BillingCadence.YEARLY});
    /**
     * Packed colour shared by the sheet and its cards. SubscriptionScreen passes it unchanged as
     * the modal sheet's container colour. The cards, the availability card, the comparison table
     * and the icon buttons draw it through ColorValue.withAlpha at 0.88 to 0.96, so each surface
     * stays slightly translucent over whatever lies below it.
     */
    public static final long surfaceColor = ColorUtils.colorFromArgb(4279900701L);

    /**
     * Full-width continue button shown under the price cards. The label follows a set priority:
     * processing first, then a plan that is already the account's current plan, then a null plan
     * (still loading), and only after those a cadence-based call to action, with gift months added
     * for a yearly plan. The accessibility description appends the plan's price and cadence to
     * that label, so screen readers hear the price even though the visible text may not carry it.
     */
    public static final void PlanContinueButton(GooglePlayPlanUiModel plan, Integer giftMonths, boolean enabled, boolean processing,
            boolean compact, Invokable onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(855308926);
        // Dirty mask. Each argument owns three bits, starting at bit 1, in parameter order: plan
        // in bits 1-3, giftMonths in 4-6, enabled in 7-9, processing in 10-12, compact in 13-15
        // and onClick in 16-18. Within a slot, 4 marks a value that differs from the last
        // composition and 2 an unchanged one. The result is OR-ed over whatever bits the caller
        // already passed in changed.
        int dirty = changed | (impl.changed(plan) ? 4 : 2) | (impl.changed(giftMonths) ? 32 : 16) | (impl.changed(enabled) ? 256 : 128)
                | (impl.changed(processing) ? 2048 : 1024) | (impl.changed(compact) ? 16384 : 8192)
                | (impl.changedInstance(onClick) ? 131072 : 65536);
        // Skip test. 0x12493 keeps bit 0 and the low bit of all six slots. The result equals 74898
        // (0x12492) only when every slot reported 2, unchanged, and bit 0 is clear. Only then, and
        // only when the composer allows skipping, is the body skipped and the previous output
        // kept. One changed argument, for example processing turning true, rebuilds the whole
        // button.
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            long contentColor = ColorValue.CONTENT;
            String label;
            // Each string lookup runs inside its own group key. That lets the composer tell the
            // branches apart when the state moves between them across recompositions, for example
            // from the processing text back to a plan label, instead of reusing slots written by a
            // different branch.
            if (processing) {
                label = ComposeNodeInserter.groupStringResource(impl, 1613136542, R.string.subscription_google_play_cta_processing, impl, false);
            } else if (plan != null && plan.currentPlan) {
                label = ComposeNodeInserter.groupStringResource(impl, 1613139932, R.string.subscription_google_play_current_plan, impl, false);
            } else if (plan == null) {
                label = ComposeNodeInserter.groupStringResource(impl, 1613142967, R.string.subscription_google_play_loading, impl, false);
            } else {
                BillingCadence cadence = plan.cadence;
                // The gift wording is used only for a yearly plan with a non-null gift count. A
                // monthly plan, or a yearly plan with giftMonths null, falls back to the plain
                // continue text with the cadence label. The plural form is chosen by giftMonths,
                // and the text is formatted with the cadence label first and the month count
                // second.
                if (cadence == BillingCadence.YEARLY && giftMonths != null) {
                    impl.startReplaceGroup(1613149538);
                    // dirty << 3 & 0x380 moves giftMonths' change bits from its slot here (bits
                    // 4-6) to bits 7-9. That is the slot quantityString uses for its own third
                    // argument, which is the same count. The call can therefore reuse this
                    // comparison instead of repeating it; every other slot is passed as 0.
                    label = PluralResources.quantityString(R.string.subscription_paywall_continue_with_gift,
                            R.plurals.subscription_paywall_continue_with_gift_months, giftMonths,
                            new Object[]{getCadenceLabel(cadence, impl), giftMonths}, impl, dirty << 3 & 0x380);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1613159266);
                    label = ComposeHelpers.formattedString(R.string.subscription_paywall_continue_with, new Object[]{getCadenceLabel(cadence, impl)}, impl);
                    impl.endReplaceGroup();
                }
            }
            String priceSummary;
            if (plan == null) {
                // An empty group under its own key stands in for the summary when plan is null.
                // The group sequence then has the same shape in both cases, so switching between a
                // null and a real plan replaces this one group instead of shifting the groups that
                // follow it.
                impl.startReplaceGroup(-1531496147);
                impl.endReplaceGroup();
                priceSummary = null;
            } else {
                impl.startReplaceGroup(-1531496146);
                // Joins the non-null parts with a comma and a space. A formattedPrice of "9.99"
                // and a cadence label such as "Monthly" give "9.99, Monthly". While the price is
                // still null only the cadence label remains, because listOfNotNull drops the null
                // entry before joining.
                priceSummary = CollectionUtils.joinToString(SetUtils.listOfNotNull(new String[]{plan.formattedPrice, getCadenceLabel(plan.cadence, impl)}), ", ", null, null, null, 62);
                impl.endReplaceGroup();
            }
            String description;
            // The accessibility text is the label, then ", ", then the summary. A label L with
            // summary "9.99, Monthly" becomes "L, 9.99, Monthly". When plan is null there is no
            // summary and the label is used alone.
            if (priceSummary != null) {
                description = ComposeNodeInserter.concat(label, ", ", priceSummary);
            } else {
                description = label;
            }
            Modifier modifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F),
                    compact ? 48 : 52, 0.0F, 2);
            // The semantics block is cached in the slot table. It is rebuilt only when description
            // differs from the last composition, or on first composition, when the slot still
            // holds ComposerEmpty.EMPTY. In every other case the cached instance is reused.
            boolean descriptionChanged = impl.changed(description);
            Object semanticsBlock = impl.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new SemanticsDescription(description, 12);
                impl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
            CornerShape shape = Shapes.rounded(16);
            Insets defaultPadding = ButtonStyles.contentPadding;
            long clear = ColorValue.CLEAR;
            // Both container colour arguments are ColorValue.CLEAR, given alongside contentColor
            // and BrandColors.SECONDARY. The 16 rounded shape is passed as the button's shape.
            ButtonColorSet colors = ButtonStyles.colors(clear, contentColor, clear, BrandColors.SECONDARY, impl, 0);
            float zero = 0;
            // Zero insets hand the full button area to ContinueButtonContent, which receives
            // compact, processing, the content colour and the label. In the changed argument,
            // dirty >> 15 & 0xe moves onClick's bits (16-18) into bits 1-3, where filledButton
            // takes onClick. dirty & 0x380 keeps enabled in bits 7-9, which is its slot there too.
            PaywallComposables.filledButton(onClick, semanticModifier, enabled, shape, colors, null, null, new Insets(zero, zero, zero, zero),
                    ColorUtils.rememberComposableLambda(18536046, new ContinueButtonContent(compact, processing, contentColor, label), impl),
                    impl, dirty >> 15 & 0xe | 0x30c00000 | dirty & 0x380, 352);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be re-run on its own. The restart
        // object is built from the original arguments and the caller's changed bits, not from the
        // dirty mask computed above.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanContinueButtonRestart(plan, giftMonths, enabled, processing, compact, onClick, changed));
        }
    }

    /**
     * Derives the pricing copy from the plan list: the yearly savings percentage and its badge, a
     * placeholder badge and price while the yearly price is unknown, the yearly price per month,
     * and the gift bonus months. It hands everything to PricingSectionContent inside a full-width
     * transparent surface. None of these values is cached; each is recomputed whenever the body
     * runs.
     */
    public static final void PlanPricingSection(boolean compact, List plans, GooglePlayPlanUiModel selectedPlan, YearlyPurchaseGiftFeature giftFeature,
            boolean processing, boolean giftEligible, boolean purchaseEnabled, boolean loading, Function1 onSelectPlan, Invokable onContinue,
            boolean restoreEnabled, RestoreState restoreState, Invokable onRestore, Invokable onPrivacyPolicy, Invokable onTerms,
            Composer composer, int changed) {
        // getClass() on each of these parameters throws NullPointerException at once if a caller
        // passes null, before any group is opened on the composer. selectedPlan and giftFeature
        // are not checked this way and may be null.
        plans.getClass();
        onSelectPlan.getClass();
        onContinue.getClass();
        restoreState.getClass();
        onRestore.getClass();
        onPrivacyPolicy.getClass();
        onTerms.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1327989695);
        // Ten arguments fill slots 0 to 9 of dirty (bits 1-30). plans and the two callbacks are
        // compared by instance with changedInstance; the others are compared by value.
        int dirty = changed | (impl.changed(compact) ? 4 : 2) | (impl.changedInstance(plans) ? 32 : 16) | (impl.changed(selectedPlan) ? 256 : 128)
                | (impl.changed(giftFeature) ? 2048 : 1024) | (impl.changed(processing) ? 16384 : 8192) | (impl.changed(giftEligible) ? 131072 : 65536)
                | (impl.changed(purchaseEnabled) ? 1048576 : 524288) | (impl.changed(loading) ? 8388608 : 4194304)
                | (impl.changedInstance(onSelectPlan) ? 67108864 : 33554432)
                | (impl.changedInstance(onContinue) ? 536870912 : 268435456);
        // The last five arguments get a second mask whose slots start again at bit 1. restoreState
        // is compared through its ordinal int. The caller's changed bits are folded only into the
        // first mask.
        int dirtyExtra = (impl.changed(restoreEnabled) ? 4 : 2) | (impl.changed(restoreState.ordinal()) ? 32 : 16) | (impl.changedInstance(onRestore) ? 256 : 128)
                | (impl.changedInstance(onPrivacyPolicy) ? 2048 : 1024) | (impl.changedInstance(onTerms) ? 16384 : 8192);
        // The body is skipped only when all fifteen compared arguments are unchanged. 306783378 is
        // 0x12492492, the low bit of each of the ten slots, and 9362 is 0x2492 for the five slots
        // of the second mask. A change to any one of them reruns the whole derivation below.
        if (((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362 || !impl.getSkipping())) {
            // Linear scan for the first plan with MONTHLY cadence, or null when none exists. The
            // do-while casts every element it reaches, so each entry of plans must be a
            // GooglePlayPlanUiModel.
            Iterator monthlyIterator = plans.iterator();
            Object monthlyCandidate;
            do {
                if (!monthlyIterator.hasNext()) {
                    monthlyCandidate = null;
                    break;
                }
                monthlyCandidate = monthlyIterator.next();
            } while (((GooglePlayPlanUiModel) monthlyCandidate).cadence != BillingCadence.MONTHLY);
            GooglePlayPlanUiModel monthlyPlan = (GooglePlayPlanUiModel) monthlyCandidate;
            // Same scan for the first YEARLY plan. Later YEARLY or MONTHLY entries are ignored, so
            // duplicates in the list never change the savings or the per-month price.
            Iterator yearlyIterator = plans.iterator();
            Object yearlyCandidate;
            do {
                if (!yearlyIterator.hasNext()) {
                    yearlyCandidate = null;
                    break;
                }
                yearlyCandidate = yearlyIterator.next();
            } while (((GooglePlayPlanUiModel) yearlyCandidate).cadence != BillingCadence.YEARLY);
            GooglePlayPlanUiModel yearlyPlan = (GooglePlayPlanUiModel) yearlyCandidate;
            Number savingsPercent;
            if (yearlyPlan != null) {
                // Savings need both plans and a monthly price. yearlySavings returning null, a
                // missing monthly plan or a null monthly priceMicros each leave savingsPercent
                // null, and the savings badge is then not shown.
                BigDecimal savings = BillingMath.yearlySavings(yearlyPlan, monthlyPlan);
                if (savings != null && monthlyPlan != null) {
                    Long monthlyMicros = monthlyPlan.priceMicros;
                    if (monthlyMicros != null) {
                        // yearly cost of the monthly plan, converted from micros
                        BigDecimal monthlyPerYear = BigDecimal.valueOf(monthlyMicros.longValue()).multiply(new BigDecimal(12))
                                .movePointLeft(6);
                        // Savings as a percentage of the monthly plan's yearly cost, rounded half
                        // up to a whole number. Example: a monthly price of 9,990,000 micros gives
                        // 119.88 a year. Savings of 39.88 give 3988 / 119.88 = 33.27, so the badge
                        // shows 33.
                        int percent = savings.multiply(new BigDecimal(100)).divide(monthlyPerYear, 0, RoundingMode.HALF_UP)
                                .intValue();
                        savingsPercent = percent;
                        // Zero or negative savings, where the yearly plan is not cheaper, are
                        // dropped rather than shown as a 0% or negative badge.
                        if (percent <= 0) {
                            savingsPercent = null;
                        }
                    } else {
                        savingsPercent = null;
                    }
                } else {
                    savingsPercent = null;
                }
            } else {
                savingsPercent = null;
            }
            String savingsBadge;
            if (savingsPercent == null) {
                // With no percentage an empty group keeps the structure; with one, the save-badge
                // string is formatted with the whole percentage inside its own group.
                impl.startReplaceGroup(-1196367824);
                impl.endReplaceGroup();
                savingsBadge = null;
            } else {
                impl.startReplaceGroup(-1196367823);
                savingsBadge = ComposeHelpers.formattedString(R.string.subscription_paywall_save_badge, new Object[]{savingsPercent.intValue()}, impl);
                impl.endReplaceGroup();
            }
            String badge;
            // While a yearly plan exists but its formattedPrice is still null, badge text is
            // formatted from the save-badge string with the constant argument 73. This gives
            // placeholder badge text before real prices arrive. Once the price is loaded this
            // branch yields null.
            if (yearlyPlan != null && yearlyPlan.formattedPrice == null) {
                impl.startReplaceGroup(-1196185419);
                badge = ComposeHelpers.formattedString(R.string.subscription_paywall_save_badge, new Object[]{73}, impl);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1196106308);
                impl.endReplaceGroup();
                badge = null;
            }
            // A computed savings badge always replaces that placeholder text. badge therefore ends
            // up as the real badge, the placeholder, or null; savingsBadge is also passed on
            // separately.
            if (savingsBadge != null) {
                badge = savingsBadge;
            }
            String monthlyEquivalent;
            if (yearlyPlan != null) {
                PatternMatcher isoPeriod = BillingMath.ISO_PERIOD;
                // A per-month figure is produced only for an available yearly plan whose
                // billingPeriod equals "P1Y" exactly. A plan billed over any other period, or
                // marked unavailable, yields null and shows no per-month line.
                if (yearlyPlan.isAvailable && BooleanUtils.areEqual(yearlyPlan.billingPeriod, "P1Y")) {
                    Long yearlyMicros = yearlyPlan.priceMicros;
                    if (yearlyMicros != null) {
                        // Non-positive prices count as missing, so a zero or negative price never
                        // turns into a per-month figure.
                        if (yearlyMicros.longValue() <= 0L) {
                            yearlyMicros = null;
                        }
                        if (yearlyMicros != null) {
                            // Micros become currency units, which are then divided by 12 at six
                            // decimals, rounding half up. Example: 119,880,000 micros is 119.88,
                            // and 119.88 / 12 = 9.990000. CurrencyFormatter then renders that in
                            // the plan's currency code.
                            BigDecimal perMonth = BigDecimal.valueOf(yearlyMicros.longValue()).movePointLeft(6)
                                    .divide(new BigDecimal(12), 6, RoundingMode.HALF_UP);
                            perMonth.getClass();
                            monthlyEquivalent = CurrencyFormatter.format(perMonth, yearlyPlan.currencyCode, 4);
                        } else {
                            monthlyEquivalent = null;
                        }
                    } else {
                        monthlyEquivalent = null;
                    }
                } else {
                    monthlyEquivalent = null;
                }
            } else {
                monthlyEquivalent = null;
            }
            String placeholderPrice;
            if (yearlyPlan != null) {
                GooglePlayPlanUiModel loadingPlan;
                // Only a yearly plan that still lacks formattedPrice gets a placeholder price. As
                // soon as the price arrives this value becomes null again.
                if (yearlyPlan.formattedPrice == null) {
                    loadingPlan = yearlyPlan;
                } else {
                    loadingPlan = null;
                }
                if (loadingPlan != null) {
                    BigDecimal placeholderAmount = BigDecimal.valueOf(99L);
                    placeholderAmount.getClass();
                    String currency = loadingPlan.currencyCode;
                    // The placeholder amount is always 99. It is formatted in the plan's currency
                    // code, or in "HKD" when the plan carries none, so the placeholder text is
                    // shaped like a formatted price.
                    placeholderPrice = CurrencyFormatter.format(placeholderAmount, currency == null ? "HKD" : currency, 4);
                } else {
                    placeholderPrice = null;
                }
            } else {
                placeholderPrice = null;
            }
            // Bonus months come from the gift feature. The flag it receives is true when a yearly
            // plan exists and is either available or giftEligible is set. Without a gift feature,
            // bonusMonths is null.
            Integer bonusMonths = giftFeature != null ? giftFeature.eligibleBonusMonths(yearlyPlan != null && (yearlyPlan.isAvailable || giftEligible)) : null;
            // Everything derived above, together with the flags, states and callbacks, is passed
            // to the PricingSectionContent lambda. That lambda is drawn inside a full-width
            // surface with a transparent colour.
            SurfaceComponents.surface(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), null, ColorValue.CLEAR, 0L, 0.0F, 0, null,
                    ColorUtils.rememberComposableLambda(-1276187236,
                    new PricingSectionContent(compact, restoreEnabled, restoreState, loading, onRestore, bonusMonths, processing, yearlyPlan, plans, badge,
                            monthlyEquivalent, placeholderPrice, savingsBadge, selectedPlan, onSelectPlan, purchaseEnabled, onContinue, onPrivacyPolicy,
                            onTerms), impl),
                    impl, 12779910, 90);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // A re-run through the restart scope receives the same arguments and the caller's
            // original changed bits.
            scope.updateScope(new PlanPricingSectionRestart(compact, plans, selectedPlan, giftFeature, processing, giftEligible, purchaseEnabled, loading,
                    onSelectPlan, onContinue, restoreEnabled, restoreState, onRestore, onPrivacyPolicy, onTerms, changed));
        }
    }

    /**
     * Prepares one price card for plans[index] and passes the result to PlanPriceCard. The list
     * arguments are parallel: skeletonBadges, priceTexts, periodTexts, badgeWidths, planNames and
     * planPrices are all read at the same index, so each must hold at least index + 1 entries.
     * This method opens no restart group; it runs inside the caller's composition through impl,
     * and its changed value is only partly forwarded.
     */
    public static final void PlanPriceCardItem(List plans, ArrayList skeletonBadges, TextMeasurer measurer, List priceTexts, TextStyle priceStyle,
            long priceSize, int maxWidth, boolean showPeriod, ArrayList periodTexts, ArrayList badgeWidths, int spacing, TextStyle badgeStyle,
            ArrayList planNames, ArrayList planPrices, String savingsBadge, String monthlyEquivalent, String placeholderPrice,
            TextUnitBox equivalentSize, GooglePlayPlanUiModel activePlan, boolean processing, boolean compact, Function1 onSelect,
            GooglePlayPlanUiModel yearlyPlan, int index, Modifier modifier, ComposerImpl impl, int changed) {
        GooglePlayPlanUiModel plan = (GooglePlayPlanUiModel) plans.get(index);
        String skeletonBadge = (String) skeletonBadges.get(index);
        BillingCadence cadence = plan.cadence;
        PlanId planId = plan.planId;
        String formattedPrice = plan.formattedPrice;
        boolean loadingYearly;
        // loadingYearly marks a yearly plan whose price hasn't arrived yet. It decides whether the
        // skeleton badge is kept, and it is passed to PlanPriceCard as the flag that replaces the
        // per-month line with a skeleton.
        if (cadence == BillingCadence.YEARLY && formattedPrice == null) {
            loadingYearly = true;
        } else {
            loadingYearly = false;
        }
        float periodWidthFraction = 1.0F;
        float priceWidthFraction;
        // Skeleton bar width for the price. The price text is measured at priceSize, the high 32
        // bits of the packed size give its width in pixels, and that width over maxWidth is
        // clamped to 0.1-1. Example: 120 px in a 300 px card gives 0.4, while 20 px gives 0.067,
        // raised to 0.1. A loaded price keeps 1.
        if (formattedPrice == null) {
            priceWidthFraction = PainterResources.clamp((float) (int) (TextMeasurer.measure(measurer, (String) priceTexts.get(index),
                    TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), false, 0L, 996).size >> 32) / maxWidth, 0.1F,
                    1.0F);
        } else {
            priceWidthFraction = 1.0F;
        }
        if (formattedPrice == null && showPeriod) {
            // The period line gets its own fraction, measured from periodTexts[index] in the same
            // style. This happens only while the price is loading and the period sits on its own
            // line; otherwise the fraction stays 1.
            periodWidthFraction = PainterResources.clamp((float) (int) (TextMeasurer.measure(measurer, (String) periodTexts.get(index),
                    TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), false, 0L, 996).size >> 32) / maxWidth, 0.1F,
                    1.0F);
        }
        // Room left for the badge text: maxWidth minus the badge's precomputed width and the
        // spacing, never below 1. Example: 300 - 190 - 8 = 102 px. A negative result such as 300 -
        // 320 - 8 becomes 1, which keeps the measurement constraint valid.
        int badgeAreaWidth = maxWidth - ((Number) badgeWidths.get(index)).intValue() - spacing;
        if (badgeAreaWidth < 1) {
            badgeAreaWidth = 1;
        }
        // shrink the badge font until the text fits, but not below 5sp
        float badgeFontSize = 10.0F;
        // The size starts at 10 and steps down by 0.25 while the skeleton badge text, set bold at
        // that size, does not fit badgeAreaWidth. It stops at the first size that fits, or at 5,
        // so there are at most 21 measurements. Without a skeleton badge the size stays 10.
        // Example: text that first fits at 8.5 is measured at 10, 9.75, 9.5, 9.25, 9, 8.75 and
        // 8.5.
        while (skeletonBadge != null && badgeFontSize > 5.0F
                && !hasTextOverflow(measurer, skeletonBadge, TextStyle.copy(badgeStyle, 0L, TextUnits.pack(badgeFontSize, 4294967296L), FontWeights.bold, null, 0L, 0L, null, null, 16777209), badgeAreaWidth)) {
            badgeFontSize -= 0.25F;
            if (badgeFontSize < 5.0F) {
                badgeFontSize = 5.0F;
            }
        }
        String name = (String) planNames.get(index);
        String price = (String) planPrices.get(index);
        String period = (String) periodTexts.get(index);
        String planSavingsBadge;
        // The real savings badge belongs only on the yearly card. planIds are compared by
        // reference, and when yearlyPlan is null the comparison is against null.
        if (savingsBadge != null && planId == (yearlyPlan != null ? yearlyPlan.planId : null)) {
            planSavingsBadge = savingsBadge;
        } else {
            planSavingsBadge = null;
        }
        // The skeleton badge is kept only on a yearly card whose price is loading. Every other
        // card passes null, so the placeholder badge can never sit next to a real price.
        if (skeletonBadge == null || !loadingYearly) {
            skeletonBadge = null;
        }
        // The per-month equivalent follows the same yearly-only rule as the savings badge.
        String planEquivalent = monthlyEquivalent != null && planId == (yearlyPlan != null ? yearlyPlan.planId : null) ? monthlyEquivalent : null;
        String perMonth = ComposeHelpers.stringResource(R.string.subscription_paywall_per_month, impl);
        // A missing placeholder price becomes the empty string, because PlanPriceCard takes it as
        // a String.
        String placeholder = placeholderPrice == null ? "" : placeholderPrice;
        long equivalentFontSize;
        // The per-month line uses the caller's size when one is given; otherwise it uses 85% of
        // priceSize capped at 17. Example: a priceSize of 22 gives 18.7, capped to 17, and a
        // priceSize of 18 gives 15.3.
        if (equivalentSize != null) {
            equivalentFontSize = equivalentSize.packed;
        } else {
            equivalentFontSize = TextUnits.pack(Math.min(17.0F, TextUnitBox.rawValue(priceSize) * 0.85F), 4294967296L);
        }
        long badgeSize = TextUnits.pack(badgeFontSize, 4294967296L);
        // The group opened here for the trial text is closed on both normal paths below: right
        // away when no trial was parsed, or after the label has been formatted.
        impl.startReplaceGroup(845698009);
        String trialPeriod = plan.freeTrialPeriod;
        PatternMatcher isoPeriod = BillingMath.ISO_PERIOD;
        TrialPeriod trial;
        // parse the ISO-8601 trial period (years, months, weeks, days)
        if (trialPeriod != null) {
            String trimmed = StringChecks.trim(trialPeriod).toString();
            if (trimmed != null) {
                String upper = trimmed.toUpperCase(Locale.ROOT);
                upper.getClass();
                // Blank input and a bare "P", a period with no components, yield no trial before
                // the pattern is tried. Upper-casing with Locale.ROOT first means "p7d" parses
                // like "P7D".
                if (upper.length() != 0 && !upper.equals("P")) {
                    MatchOutcome match = BillingMath.ISO_PERIOD.matchEntire(upper);
                    if (match != null) {
                        String years = (String) ((GroupValues) match.groupValues()).get(1);
                        String months = (String) ((GroupValues) match.groupValues()).get(2);
                        String weeks = (String) ((GroupValues) match.groupValues()).get(3);
                        String days = (String) ((GroupValues) match.groupValues()).get(4);
                        // The first positive component wins, checked in the order years, months,
                        // weeks, days. An empty group counts as 0. Example: "P1M2D" gives 1 month,
                        // "P2W" gives 2 weeks, and "P0D" gives no trial at all.
                        if ((years.length() == 0 ? 0 : Integer.parseInt(years)) > 0) {
                            trial = new TrialPeriod(Integer.parseInt(years), TrialUnit.YEAR);
                        } else if ((months.length() == 0 ? 0 : Integer.parseInt(months)) > 0) {
                            trial = new TrialPeriod(Integer.parseInt(months), TrialUnit.MONTH);
                        } else if ((weeks.length() == 0 ? 0 : Integer.parseInt(weeks)) > 0) {
                            trial = new TrialPeriod(Integer.parseInt(weeks), TrialUnit.WEEK);
                        } else if ((days.length() == 0 ? 0 : Integer.parseInt(days)) > 0) {
                            int dayCount = Integer.parseInt(days);
                            // Day counts that are whole weeks are shown as weeks: "P14D" becomes 2
                            // weeks, while "P10D" stays 10 days.
                            trial = dayCount % 7 == 0 ? new TrialPeriod(dayCount / 7, TrialUnit.WEEK) : new TrialPeriod(dayCount, TrialUnit.DAY);
                        } else {
                            trial = null;
                        }
                    } else {
                        trial = null;
                    }
                } else {
                    trial = null;
                }
            } else {
                trial = null;
            }
        } else {
            trial = null;
        }
        String trialLabel;
        if (trial == null) {
            impl.endReplaceGroup();
            trialLabel = null;
        } else {
            int count = trial.count;
            TrialUnit unit = trial.unit;
            String duration;
            // Each unit picks its own plural resource by count and formats the count into it,
            // inside a group keyed per unit, so switching unit between compositions doesn't reuse
            // another unit's slots.
            switch (unit) {
                case YEAR:
                    impl.startReplaceGroup(966975491);
                    duration = ComposeHelpers.pluralString(R.plurals.subscription_google_play_trial_duration_year, count, new Object[]{count}, impl);
                    impl.endReplaceGroup();
                    break;
                case MONTH:
                    impl.startReplaceGroup(966981572);
                    duration = ComposeHelpers.pluralString(R.plurals.subscription_google_play_trial_duration_month, count, new Object[]{count}, impl);
                    impl.endReplaceGroup();
                    break;
                case WEEK:
                    impl.startReplaceGroup(966987651);
                    duration = ComposeHelpers.pluralString(R.plurals.subscription_google_play_trial_duration_week, count, new Object[]{count}, impl);
                    impl.endReplaceGroup();
                    break;
                case DAY:
                    impl.startReplaceGroup(966993666);
                    duration = ComposeHelpers.pluralString(R.plurals.subscription_google_play_trial_duration_day, count, new Object[]{count}, impl);
                    impl.endReplaceGroup();
                    break;
                default:
                    impl.startReplaceGroup(966973894);
                    impl.endReplaceGroup();
                    UnreachableHelper.fail();
                    return;
            }
            // The duration phrase is wrapped in the trial label string, and the group opened
            // before parsing is closed here. trialLabel stays null when no trial was parsed, and
            // PlanPriceCard then draws no trial line.
            trialLabel = ComposeHelpers.formattedString(R.string.subscription_google_play_trial_label, new Object[]{duration}, impl);
            impl.endReplaceGroup();
        }
        // A card is selected when its planId matches the active plan's planId; a null activePlan
        // selects none. Cards are disabled while a purchase is processing.
        boolean selected = (activePlan != null ? activePlan.planId : null) == planId;
        boolean enabled = !processing;
        // The select callback is cached per onSelect and plan. A new plan object or a new handler
        // builds a new SelectPlanCallback; an unchanged pair reuses the cached instance.
        boolean selectChanged = impl.changed(onSelect) | impl.changed(plan);
        Object selectAction = impl.rememberedValue();
        if (selectChanged || selectAction == ComposerEmpty.EMPTY) {
            selectAction = new SelectPlanCallback(onSelect, 20, plan);
            impl.updateRememberedValue(selectAction);
        }
        // Only the caller's bits 4-6 are forwarded, moved to bits 1-3, PlanPriceCard's modifier
        // slot. Every other slot is left 0, so PlanPriceCard compares those arguments itself.
        PlanPriceCard(modifier, plan, name, price, period, priceSize, priceWidthFraction, periodWidthFraction, showPeriod, planSavingsBadge, skeletonBadge,
                planEquivalent, perMonth, placeholder, equivalentFontSize, maxWidth, loadingYearly, badgeSize, trialLabel, selected, enabled, compact,
                (Invokable) selectAction, impl, changed >> 3 & 0xe);
    }

    /**
     * Centred reassurance row: a 16 shield icon in the muted colour, a 6 spacer, then a
     * medium-weight text at 78% content alpha, 11sp when compact and 12sp otherwise.
     */
    public static final void CancelAnytimeNotice(boolean compact, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-843808329);
        int dirty = (impl.changed(compact) ? 4 : 2) | changed;
        // One argument. The body reruns when compact changed (its slot holds 4 instead of 2), when
        // bit 0 is set, or when the composer doesn't allow skipping.
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.d.d(root, 1.0F);
            // The node block that follows is the layout protocol used for every row, column and
            // box in this file. The measure policy, composition locals, key hash and materialized
            // modifier are read first. startReusableNode then creates a node on first insertion or
            // reuses the existing one, its properties are written in that order, children are
            // emitted, and endNode closes it. Changing this order would misalign the composer's
            // node stack.
            RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangement.center, Colors.centerVertically, impl, 54);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                // During insertion the factory builds a new node; otherwise useNode continues with
                // the node already in the tree at this position.
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The compound key hash is written when the node is inserted, or when it differs from
            // the value remembered at this position, so an unchanged node isn't rewritten on each
            // recomposition.
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            Painter shield = PainterResources.painterResource(R.drawable.ic_verified_shield, 0, impl);
            long tint = ColorValue.MUTED;
            // 3504 tells the icon call that its arguments are constants, so it need not compare
            // them.
            Icon2.painterIcon(shield, null, androidx.compose.foundation.layout.d.m(root, 16), tint, impl, 3504, 0);
            PainterResources.spacer(impl, androidx.compose.foundation.layout.d.m(root, 6));
            TextComponents.text(ComposeHelpers.stringResource(R.string.subscription_paywall_cancel_anytime, impl), null, ColorValue.withAlpha(0.78F, ColorValue.CONTENT),
                    TextUnits.sp(compact ? 11 : 12), FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1573248, 0, 262058);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagRestart(changed, compact));
        }
    }

    /**
     * Gift badge for the yearly plan: a rounded pill showing the plural months text. While loading
     * it is a flat tinted skeleton. Once loaded it has the gradient fill, an accessibility label,
     * and a click that acts on an info flag shown as a popup from the outer box. Omitting
     * multiline makes it false.
     */
    public static final void YearlyGiftBadge(int months, boolean loading, boolean multiline, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(885296576);
        int dirty = (impl.changed(months) ? 4 : 2) | changed | (impl.changed(loading) ? 32 : 16);
        // Defaults bit 4 means the caller left multiline out. Its slot is then marked 0x180
        // without comparison, and multiline is forced to false inside the body.
        int multilineDefault = defaults & 4;
        if (multilineDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(multiline) ? 256 : 128;
        }
        // 0xc00 marks the modifier slot (bits 10-12) without comparing it. The skip test below
        // reads bit 10 from that mark.
        int dirtyAll = dirty | 0xc00;
        Modifier restartModifier;
        // 0x493 covers bit 0 and the low bits of months, loading, multiline and modifier; 1170
        // (0x492) means all of them are unchanged.
        if (((dirtyAll & 0x493) != 1170 || !impl.getSkipping())) {
            if (multilineDefault != 0) {
                multiline = false;
            }
            // When months changed (slot value 4), the info flag is recreated as false, so a new
            // gift count closes any open info popup.
            int monthsChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object infoStateValue = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (monthsChanged != 0 || infoStateValue == empty) {
                infoStateValue = StateFactories.mutableStateOf(Boolean.FALSE, Colors.defaultPolicy);
                impl.updateRememberedValue(infoStateValue);
            }
            MutableValueState infoVisible = (MutableValueState) infoStateValue;
            // Plural accessibility label. dirtyAll << 6 & 0x380 moves months' bits (1-3) to bits
            // 7-9, the slot of quantityString's third argument, which is the same count.
            String accessibilityLabel = PluralResources.quantityString(R.string.subscription_yearly_gift_accessibility,
                    R.plurals.subscription_yearly_gift_accessibility_months, months, new Object[]{months}, impl, dirtyAll << 6 & 0x380);
            // The outer box anchors both the pill and the popup, so the popup is positioned
            // relative to the badge.
            BoxMeasurePolicy outerPolicy = Box.boxMeasurePolicy(Colors.topStart, false);
            int outerHash = impl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier outerMaterialized = MiscUtils.materialize(impl, root);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, outerPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, outerLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), outerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(outerHash, impl, outerHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, outerMaterialized);
            // Skeleton and badge states pass different tag strings here. The pill is clipped with
            // a rounded shape of radius 999.
            Modifier badgeShape = ColorUtils.clip(androidx.compose.foundation.layout.d.h(androidx.compose.ui.platform.a.a(root,
                    loading ? "billing_bonus_skeleton" : "billing_bonus_badge"), 24, 0.0F, 2), Shapes.rounded(999));
            Modifier background;
            // Loading: a flat 12% content tint with no click and no semantics. Loaded: the
            // gradient fill, a click acting on infoVisible, and semantics carrying the
            // accessibility label, each cached under its own key.
            if (loading) {
                impl.startReplaceGroup(-863661728);
                impl.endReplaceGroup();
                background = androidx.compose.foundation.a.b(root, ColorValue.withAlpha(0.12F, ColorValue.CONTENT), MiscUtils.rectangleShape);
            } else {
                impl.startReplaceGroup(-863559924);
                Modifier gradient = androidx.compose.foundation.a.a(root, primaryGradientBrush(), null, 6);
                RoleRef role = new RoleRef(0);
                // The click action is rebuilt only when the state object differs. infoVisible
                // itself is recreated on a months change, so that also refreshes this action.
                boolean stateChanged = impl.changed(infoVisible);
                Object toggle = impl.rememberedValue();
                if (stateChanged || toggle == empty) {
                    toggle = new StateToggle(infoVisible, 21);
                    impl.updateRememberedValue(toggle);
                }
                Modifier clickable = androidx.compose.foundation.a.f(gradient, false, null, role, (Invokable) toggle, 11);
                boolean labelChanged = impl.changed(accessibilityLabel);
                Object semanticsBlock = impl.rememberedValue();
                // The semantics block is rebuilt when the accessibility label text changes, for
                // example after a locale change or a new month count.
                if (labelChanged || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsDescription(accessibilityLabel, 13);
                    impl.updateRememberedValue(semanticsBlock);
                }
                background = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock);
                impl.endReplaceGroup();
            }
            // The inner box centres the text inside the clipped pill.
            Modifier innerModifier = androidx.compose.foundation.layout.c.k(badgeShape.then(background), 8, 0.0F, 2);
            BoxMeasurePolicy innerPolicy = Box.boxMeasurePolicy(Colors.center, false);
            int innerHash = impl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = impl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = MiscUtils.materialize(impl, innerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, innerPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, innerLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), innerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(innerHash, impl, innerHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, innerMaterialized);
            // The visible text is the plural months string for the same count as the accessibility
            // label.
            String badgeText = ComposeHelpers.pluralString(R.plurals.subscription_yearly_gift_badge_months, months, new Object[]{months}, impl);
            Modifier textModifier;
            // The skeleton text keeps its layout size but is drawn through two cached blocks.
            // Neither has a key, so each is built once at its position and then reused.
            if (loading) {
                impl.startReplaceGroup(776985969);
                Object layerBlock = impl.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new LayerBlock(18);
                    impl.updateRememberedValue(layerBlock);
                }
                Modifier layered = androidx.compose.ui.graphics.a.a(root, (Function1) layerBlock);
                Object overlayBlock = impl.rememberedValue();
                if (overlayBlock == empty) {
                    overlayBlock = new LayerBlock(19);
                    impl.updateRememberedValue(overlayBlock);
                }
                textModifier = SemanticsModifiers.drawOverlay(layered, (Function1) overlayBlock);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1687635380);
                impl.endReplaceGroup();
                textModifier = root;
            }
            TextStyle style;
            // multiline allows unlimited lines; otherwise the text is held to a single line.
            style = new TextStyle(ColorValue.CONTENT, TextUnits.sp(12), FontWeights.bold, null, 0L, multiline ? 6 : 3, 0L, new LineBreakStyle(), 16220152);
            TextComponents.text(badgeText, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, multiline ? 3 : 2, false, multiline ? Integer.MAX_VALUE : 1, 0, style,
                    impl, 0, 0, 110588);
            impl.endNode();
            // The info popup exists only for the loaded badge. It shows while infoVisible is true,
            // and its dismiss action is a second cached action over the same state. In the loading
            // case a group is still opened under its own key, so the shared endReplaceGroup closes
            // either branch.
            if (!loading) {
                impl.startReplaceGroup(1911846025);
                boolean visible = (Boolean) infoVisible.getValue();
                boolean stateChanged = impl.changed(infoVisible);
                Object dismiss = impl.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    dismiss = new StateToggle(infoVisible, 22);
                    impl.updateRememberedValue(dismiss);
                }
                SheetComponents.popup(visible, (Invokable) dismiss, null, null, null, 0L, 0.0F, 0.0F, null, PaywallComposables.giftInfoContent, impl, 805306368, 508);
            } else {
                impl.startReplaceGroup(-950038020);
            }
            impl.endReplaceGroup();
            impl.endNode();
            // After a run, the restart receives the empty Modifier rather than the argument; after
            // a skip, the modifier passed in is handed back.
            restartModifier = root;
        } else {
            impl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new YearlyGiftBadgeRestart(months, loading, multiline, restartModifier, changed, defaults));
        }
    }

    /**
     * Returns true when text, measured in style under constraints built from maxWidth, shows no
     * visual overflow, that is when it fits. The font-fitting loop in PlanPriceCardItem keeps
     * shrinking while this returns false.
     */
    public static final boolean hasTextOverflow(TextMeasurer measurer, String text, TextStyle style, int maxWidth) {
        return !TextMeasurer.measure(measurer, text, style, false, ConstraintsFactory.constraints(maxWidth, 0, 13), 964).hasVisualOverflow();
    }


    /**
     * Cadence label. Each cadence's string is looked up in its own group. Any other value reaches
     * UnreachableHelper.fail() inside an empty group and then returns null.
     */
    public static final String getCadenceLabel(BillingCadence cadence, Composer composer) {
        switch (cadence) {
            case WEEKLY:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    return ComposeNodeInserter.groupStringResource(impl, 1433205470, R.string.subscription_google_play_cadence_weekly, impl, false);
                }
            case MONTHLY:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    return ComposeNodeInserter.groupStringResource(impl, 1433198451, R.string.subscription_paywall_monthly, impl, false);
                }
            case YEARLY:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    return ComposeNodeInserter.groupStringResource(impl, 1433201970, R.string.subscription_paywall_yearly, impl, false);
                }
            default:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(1433196486);
                    impl.endReplaceGroup();
                    UnreachableHelper.fail();
                    return null;
                }
        }
    }

    /**
     * Card listing the available countries. A header holds a globe icon, the title, and either a
     * spinner while loading or the entry count. When the list isn't empty, a divider and a grid of
     * two cells per row follow; each cell is a flag symbol and the country's display name.
     */
    public static final void AvailableCountriesCard(List countries, boolean loading, Composer composer, int changed) {
        VerticalAlignment centerVertically = Colors.centerVertically;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(229032897);
        // countries is compared by instance and loading by value. The mask 0x13 covers bit 0 and
        // both slots; 18 means both are unchanged.
        int dirty = changed | (impl.changedInstance(countries) ? 4 : 2) | (impl.changed(loading) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            float radius = 14;
            Modifier clipped = ColorUtils.clip(fullWidth, Shapes.rounded(radius));
            long content = ColorValue.CONTENT;
            // The card's background and its 1-wide border both use low content alpha, 6% and 10%,
            // with the same radius of 14 used for clipping.
            Modifier cardModifier = ComposeEffects.border(androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.06F, content), MiscUtils.rectangleShape), 1,
                    ColorValue.withAlpha(0.1F, content), Shapes.rounded(radius));
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.top;
            HorizontalAlignment start = Colors.start;
            ColumnMeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0);
            int cardHash = impl.getCompoundKeyHash();
            CompositionLocalMap cardLocals = impl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = MiscUtils.materialize(impl, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, cardPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, cardLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), cardHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(cardHash, impl, cardHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, cardMaterialized);
            Modifier headerWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
            float verticalPadding = 12;
            // The header's side and vertical values reuse radius (14) and verticalPadding (12).
            Modifier headerModifier = androidx.compose.foundation.layout.c.j(headerWidth, radius, verticalPadding);
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(10), centerVertically, impl, 54);
            int headerHash = impl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = MiscUtils.materialize(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, headerPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, headerLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), headerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(headerHash, impl, headerHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, headerMaterialized);
            Icon2.painterIcon(PainterResources.painterResource(R.drawable.ic_globe, 0, impl), null, withBackdropEffect(androidx.compose.foundation.layout.d.m(root, 18)), content, impl,
                    3120, 0);
            String title = ComposeHelpers.stringResource(R.string.subscription_paywall_available_countries, impl);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The title takes weight 1 with fill, so the count or spinner is pushed to the row's
            // end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long titleSize = TextUnits.sp(14);
            FontWeights semiBold = FontWeights.semiBold;
            TextComponents.text(title, weight, content, titleSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262056);
            if (loading) {
                impl.startReplaceGroup(-1097335453);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.m(root, 16), ColorValue.withAlpha(0.7F, content), 2, 0L, 0, 0.0F, impl, 438, 56);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1097101248);
                // The loaded header shows the list size as text. An empty list shows a placeholder
                // character instead of "0".
                TextComponents.text(countries.isEmpty() ? "\u2014" : String.valueOf(countries.size()), null, ColorValue.withAlpha(0.64F, content), TextUnits.sp(12), semiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262058);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // An empty list draws only the header, with no divider and no grid; each case still
            // has its own group key.
            if (!countries.isEmpty()) {
                impl.startReplaceGroup(1435227820);
                ColumnMeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0);
                int listHash = impl.getCompoundKeyHash();
                CompositionLocalMap listLocals = impl.getCurrentCompositionLocalMap();
                Modifier listMaterialized = MiscUtils.materialize(impl, root);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.setNodeProperty(impl, setPolicy, listPolicy);
                ComposeHelpers.setNodeProperty(impl, setLocals, listLocals);
                if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), listHash)) {
                    ComposeNodeInserter.updateCompositeKeyHash(listHash, impl, listHash, setKeyHash);
                }
                ComposeHelpers.setNodeProperty(impl, setModifier, listMaterialized);
                Dividers.horizontal(null, 0.0F, ColorValue.withAlpha(0.08F, content), impl, 384, 3);
                impl.startReplaceGroup(-2033017400);
                // Each chunk returned by chunkPairs becomes one row. Its elements are read as
                // String codes and are checked for null before use.
                for (List pair : (ArrayList<List>) CollectionUtils.chunkPairs(countries)) {
                    Modifier rowWidth = androidx.compose.foundation.layout.d.d(root, 1.0F);
                    float rowPadding = 7;
                    Modifier rowModifier = androidx.compose.foundation.layout.c.j(rowWidth, verticalPadding, rowPadding);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(verticalPadding), Colors.top, impl, 6);
                    int rowHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = MiscUtils.materialize(impl, rowModifier);
                    UiNodeFactory.COMPANION.getClass();
                    ComposeNodeFactory rowFactory = ComposeNodeSetters.constructor;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(rowFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, rowLocals);
                    ComposeNodeUpdater rowKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), rowHash)) {
                        ComposeNodeInserter.updateCompositeKeyHash(rowHash, impl, rowHash, rowKeyHash);
                    }
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, rowMaterialized);
                    impl.startReplaceGroup(425703623);
                    Iterator iterator = pair.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        float maxWeight = Float.MAX_VALUE;
                        if (!hasNext) {
                            break;
                        }
                        String code = (String) iterator.next();
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Each cell has weight 1, so two cells share the row evenly.
                        LayoutWeightElement cellWeight = new LayoutWeightElement(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F
                                : maxWeight, true);
                        RowMeasurePolicy cellPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(rowPadding), centerVertically, impl, 54);
                        int cellHash = impl.getCompoundKeyHash();
                        CompositionLocalMap cellLocals = impl.getCurrentCompositionLocalMap();
                        Modifier cellMaterialized = MiscUtils.materialize(impl, cellWeight);
                        UiNodeFactory.COMPANION.getClass();
                        ComposeNodeFactory cellFactory = ComposeNodeSetters.constructor;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(cellFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, cellPolicy);
                        ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, cellLocals);
                        ComposeNodeUpdater cellKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), cellHash)) {
                            ComposeNodeInserter.updateCompositeKeyHash(cellHash, impl, cellHash, cellKeyHash);
                        }
                        ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, cellMaterialized);
                        // Flag symbol: a default symbol, special ones for the codes "rn" and "fx",
                        // or, for any other two-letter code, its regional indicator pair. Codes of
                        // other lengths, null and empty codes keep the default.
                        String flag = "\ud83c\udf0d";
                        if (code != null && code.length() != 0) {
                            String lowerCode = code.toLowerCase(Locale.ROOT);
                            lowerCode.getClass();
                            if (lowerCode.equals("rn")) {
                                flag = "\ud83c\udfb2";
                            } else if (lowerCode.equals("fx")) {
                                flag = "\ud83d\udd12";
                            } else if (lowerCode.length() == 2) {
                                // map both letters to regional indicator symbols
                                try {
                                    // Subtracting -127365 adds 127365, which moves a lowercase
                                    // letter onto the regional indicator range: 'd' (100) becomes
                                    // 127465 and 'e' (101) becomes 127466, and the two symbols
                                    // together read as a flag. Any exception during the conversion
                                    // leaves the default symbol in place.
                                    int first = Character.codePointAt(lowerCode, 0) - -127365;
                                    int second = Character.codePointAt(lowerCode, 1) - -127365;
                                    char[] firstChars = Character.toChars(first);
                                    firstChars.getClass();
                                    String firstSymbol = new String(firstChars);
                                    char[] secondChars = Character.toChars(second);
                                    secondChars.getClass();
                                    flag = firstSymbol.concat(new String(secondChars));
                                } catch (Exception ignored) {}
                            }
                        }
                        TextComponents.text(flag, null, 0L, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24576,
                                0, 262126);
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        String countryName;
                        // Display name: "Random" and "Fixed" for the two special codes, "Unknown"
                        // for null or empty, and otherwise the country name of a Locale built from
                        // the uppercased code, in the device's default locale. Example: "de" shows
                        // as "Germany" under an English locale. An empty display name leaves the
                        // lowercased code.
                        if (code != null && code.length() != 0) {
                            Locale rootLocale = Locale.ROOT;
                            countryName = code.toLowerCase(rootLocale);
                            countryName.getClass();
                            if (countryName.equals("rn")) {
                                countryName = "Random";
                            } else if (countryName.equals("fx")) {
                                countryName = "Fixed";
                            } else {
                                String displayCountry = new Locale("", Objects.requireNonNull(countryName.toUpperCase(rootLocale)))
                                        .getDisplayCountry(locale);
                                if (displayCountry.length() != 0) {
                                    countryName = displayCountry;
                                }
                            }
                        } else {
                            countryName = "Unknown";
                        }
                        TextComponents.text(countryName, null, ColorValue.withAlpha(0.76F, ColorValue.CONTENT), TextUnits.sp(12), null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, impl, 24960, 24960, 241642);
                        impl.endNode();
                    }
                    impl.endReplaceGroup();
                    // A single-cell row adds a spacer of weight 1, so the lone cell keeps half the
                    // width instead of stretching across.
                    if (pair.size() == 1) {
                        impl.startReplaceGroup(313048003);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        PainterResources.spacer(impl, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    } else {
                        impl.startReplaceGroup(190983457);
                    }
                    impl.endReplaceGroup();
                    impl.endNode();
                }
                ComposeNodeInserter.endGroups(impl, false, true, false);
            } else {
                impl.startReplaceGroup(1314761355);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvailableCountriesCardRestart(changed, countries, loading));
        }
    }

    /**
     * Entry point of the subscription sheet. It resolves its view models, collects the purchase
     * flows, and returns early when a free account cannot buy. Otherwise it picks the visible
     * plans and the default selection, launches the effects reacting to readiness, tier, billing
     * status and plan changes, and shows a modal sheet with SubscriptionSheetContent. A countries
     * sheet is added on top when requested.
     */
    public static final void SubscriptionScreen(Invokable onClose, YearlyPurchaseViewModel viewModel, NotificationViewModel notificationViewModel,
            Composer composer, int changed, int defaults) {
        SnapshotMutationPolicy policy = Colors.defaultPolicy;
        onClose.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-590997413);
        int dirty;
        // onClose is compared only when the caller's slot for it is 0; a non-zero slot from the
        // caller is trusted as it stands.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        YearlyPurchaseViewModel vm;
        // With defaults bit 2 set, the view model is taken from the owner below, so its slot is
        // marked unchanged (16) without comparing.
        if ((changed & 0x30) == 0) {
            int viewModelBits;
            if ((defaults & 2) == 0) {
                vm = viewModel;
                if (impl.changedInstance(viewModel)) {
                    viewModelBits = 32;
                } else {
                    viewModelBits = 16;
                }
            } else {
                vm = viewModel;
                viewModelBits = 16;
            }
            dirty |= viewModelBits;
        } else {
            vm = viewModel;
        }
        // notificationViewModel is never compared. Its slot gets 0x80 when the caller left it at
        // 0, and the defaults path below takes the instance from the owner.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        ScopeUpdateScope scope;
        SubscriptionScreenRestart restart;
        YearlyPurchaseViewModel restartViewModel;
        NotificationViewModel restartNotifications;
        // 0x93 covers bit 0 and the low bits of the three slots; 146 (0x92) means all three are
        // unchanged.
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            impl.startDefaults();
            int resolvedDirty;
            NotificationViewModel notifications;
            // Bit 0 of changed, with defaults still valid, means the defaults were applied in an
            // earlier composition. The defaults group is skipped, the passed arguments are used,
            // and the defaulted slots are cleared from the mask.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedDirty = ((defaults & 2) != 0 ? dirty & ~0x70 : dirty) & ~0x380;
                notifications = notificationViewModel;
            } else {
                if ((defaults & 2) != 0) {
                    impl.startReplaceableGroup(1890788296);
                    // Without a ViewModelStoreOwner the error is reported and the method returns
                    // before anything is drawn.
                    ViewModelStoreOwnerRef owner = ViewModelOwners.current(impl);
                    if (owner == null) {
                        Failures.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelFactoryRef factory = ComposeOwners.factoryFor(owner, impl);
                    impl.startReplaceableGroup(1729797275);
                    // The owner's default creation extras are used when it offers them; otherwise
                    // empty extras are passed to the view model lookup for this owner.
                    CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
                    ViewModelRef created = ViewModels.viewModel(YearlyPurchaseViewModel.class, owner, factory, extras, impl);
                    impl.endReplaceGroup();
                    impl.endReplaceGroup();
                    vm = (YearlyPurchaseViewModel) created;
                    dirty &= ~0x70;
                }
                // In this path the notification view model always comes from the owner, through
                // the same owner, factory and extras sequence.
                impl.startReplaceableGroup(1890788296);
                ViewModelStoreOwnerRef notificationOwner = ViewModelOwners.current(impl);
                if (notificationOwner == null) {
                    Failures.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryRef notificationFactory = ComposeOwners.factoryFor(notificationOwner, impl);
                impl.startReplaceableGroup(1729797275);
                CreationExtrasRef notificationExtras = notificationOwner instanceof HasDefaultExtras ? ((HasDefaultExtras) notificationOwner).defaultExtras() : EmptyExtras.INSTANCE;
                ViewModelRef createdNotifications = ViewModels.viewModel(NotificationViewModel.class, notificationOwner, notificationFactory, notificationExtras, impl);
                impl.endReplaceGroup();
                impl.endReplaceGroup();
                notifications = (NotificationViewModel) createdNotifications;
                resolvedDirty = dirty & ~0x380;
            }
            impl.endDefaults();
            MutableValueState uiState = FlowStates.collectAsState(vm.uiState, impl);
            MutableValueState eventState = FlowStates.collectAsState(vm.eventState, impl);
            // The Context is read from the composition, and everything cached per Context below is
            // rebuilt when a different instance arrives.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = impl.changed(context);
            Object storeCheck = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Store availability is checked once per Context instance and cached; it is rechecked
            // only when the Context changes.
            if (contextChanged || storeCheck == empty) {
                storeCheck = StoreChecks.isStoreAvailable(context);
                impl.updateRememberedValue(storeCheck);
            }
            boolean storeAvailable = (Boolean) storeCheck;
            LifecycleOwnerRef lifecycleOwner = ComposeOwners.currentLifecycleOwner(impl);
            boolean activityContextChanged = impl.changed(context);
            Object activityValue = impl.rememberedValue();
            // Unwraps ContextWrapper layers until an Activity is found; reaching a Context that is
            // not a wrapper gives null. The result is cached per Context. A null activity later
            // makes canCheckout false.
            if (activityContextChanged || activityValue == empty) {
                Context current = context;
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof Activity)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            current.getClass();
                            continue;
                        }
                        activityValue = (Activity) current;
                    } else {
                        activityValue = null;
                    }
                    impl.updateRememberedValue(activityValue);
                    break;
                }
            }
            Activity activity = (Activity) activityValue;
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, impl);
            Object scopeValue = impl.rememberedValue();
            // One coroutine scope at this position, created on first composition and kept
            // afterwards; it goes to the close action.
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberScope(impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            MutableValueState plansState = FlowStates.collectAsState(vm.plansState, impl);
            MutableValueState billingStatus = FlowStates.collectAsState(vm.billingStatus, impl);
            ValueState readiness = FlowStates.collectAsState(vm.readiness, impl);
            MutableValueState purchaseState = FlowStates.collectAsState(vm.purchaseState, impl);
            ValueState featureFlags = FlowStates.collectAsState(vm.featureFlags, impl);
            ValueState tierState = FlowStates.collectAsState(vm.tierState, impl);
            MutableValueState usageState = FlowStates.collectAsState(vm.usageState, impl);
            CountryListState countryList = (CountryListState) FlowStates.collectAsState(vm.countryList, impl).getValue();
            String readinessKey = ((BillingReadiness) readiness.getValue()).key;
            countryList.getClass();
            // A country list is used only when it belongs to the current readiness key. With a
            // null key, or a list whose owner key differs, a new CountryListState built for the
            // current key is used instead, so entries from another key are not shown.
            CountryListState countries = readinessKey == null || !BooleanUtils.areEqual(countryList.ownerKey, readinessKey) ? new CountryListState(readinessKey, 11) : countryList;
            GooglePlayBillingFeatureFlags billingFlags = ((FeatureFlags) featureFlags.getValue()).googlePlayBilling;
            boolean messageKeyChanged = impl.changed(((BillingReadiness) readiness.getValue()).key);
            Object messageValue = impl.rememberedValue();
            // The pending message and the firstLoad flag are keyed on the readiness key. When that
            // key changes they start over, as null and true.
            if (messageKeyChanged || messageValue == empty) {
                messageValue = StateFactories.mutableStateOf(null, policy);
                impl.updateRememberedValue(messageValue);
            }
            MutableValueState pendingMessage = (MutableValueState) messageValue;
            boolean firstLoadKeyChanged = impl.changed(((BillingReadiness) readiness.getValue()).key);
            Object firstLoadValue = impl.rememberedValue();
            if (firstLoadKeyChanged || firstLoadValue == empty) {
                firstLoadValue = StateFactories.mutableStateOf(Boolean.TRUE, policy);
                impl.updateRememberedValue(firstLoadValue);
            }
            MutableValueState firstLoad = (MutableValueState) firstLoadValue;
            // Screens under 700 dp tall, read from the consumed Configuration, count as short; the
            // flag goes to the sheet content.
            boolean shortScreen = ((Configuration) impl.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp < 700;
            boolean tierChanged = impl.changed((TierState) tierState.getValue());
            Object snapshotValue = impl.rememberedValue();
            // The tier snapshot is recomputed only when the TierState value changes; otherwise the
            // cached snapshot is reused.
            if (tierChanged || snapshotValue == empty) {
                Set defaultSnapshots = TierSnapshots.defaults;
                snapshotValue = TierSnapshots.from((TierState) tierState.getValue());
                impl.updateRememberedValue(snapshotValue);
            }
            TierSnapshot tierSnapshot = (TierSnapshot) snapshotValue;
            // The tier counts as loading while the account id is blank or the snapshot's status is
            // LOADING.
            boolean tierLoading = StringChecks.isBlank(((TierState) tierState.getValue()).accountId) || tierSnapshot.status == TierStatus.LOADING;
            Object selectedPlanValue = impl.rememberedValue();
            // The selected plan id starts as PremiumYearly and, having no key, survives
            // recompositions. PlanSyncEffect and PlanSelectionEffect receive this state, and the
            // plan chosen for display below is looked up from it.
            if (selectedPlanValue == empty) {
                selectedPlanValue = StateFactories.mutableStateOf(PlanId.PremiumYearly, policy);
                impl.updateRememberedValue(selectedPlanValue);
            }
            MutableValueState selectedPlanId = (MutableValueState) selectedPlanValue;
            Object showCountriesValue = impl.rememberedValue();
            if (showCountriesValue == empty) {
                showCountriesValue = StateFactories.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(showCountriesValue);
            }
            MutableValueState showCountries = (MutableValueState) showCountriesValue;
            Object showInfoValue = impl.rememberedValue();
            if (showInfoValue == empty) {
                showInfoValue = StateFactories.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(showInfoValue);
            }
            MutableValueState showInfo = (MutableValueState) showInfoValue;
            // The close action is rebuilt when the view model, coroutine scope or sheet state
            // instance changes, or when onClose changed (onCloseBits == 4).
            boolean closeInputsChanged = impl.changedInstance(vm) | impl.changedInstance(coroutineScope) | impl.changed(sheetState);
            int onCloseBits = resolvedDirty & 0xe;
            boolean closeChanged = closeInputsChanged | onCloseBits == 4;
            Object closeValue = impl.rememberedValue();
            Object closeAction;
            SheetState sheet;
            if (!closeChanged && closeValue != empty) {
                closeAction = closeValue;
                sheet = sheetState;
            } else {
                YearlyPurchaseViewModel closingViewModel;
                closeAction = new CloseSheetAction(closingViewModel = vm, coroutineScope, sheet = sheetState, onClose, 6);
                vm = closingViewModel;
                impl.updateRememberedValue(closeAction);
            }
            Invokable closeSheet = (Invokable) closeAction;
            Boolean billingEnabled = billingFlags.enabled;
            TierStatus tierStatus = tierSnapshot.status;
            // The gate effect is relaunched when the billing flag or the tier status changes. It
            // is rebuilt when the flags, the snapshot or onClose change.
            boolean gateChanged = impl.changed(billingFlags) | impl.changed(tierSnapshot) | onCloseBits == 4;
            Object gateEffect = impl.rememberedValue();
            if (gateChanged || gateEffect == empty) {
                gateEffect = new TierGateEffect(billingFlags, tierSnapshot, onClose, null);
                impl.updateRememberedValue(gateEffect);
            }
            ComposeEffects.launchedEffect2(billingEnabled, tierStatus, (Function2) gateEffect, impl);
            // A free account with billing disabled renders nothing here. The restart group must
            // still be closed, and its scope updated, before returning, as on every exit from this
            // body; leaving it open would unbalance the composer's groups.
            if (!billingFlags.enabled && tierStatus == TierStatus.FREE) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    restart = new SubscriptionScreenRestart(onClose, vm, notifications, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // A free account without a usable store gets no sheet. An effect keyed on Unit runs
            // when this branch enters the composition, holding the notification view model, both
            // strings and onClose.
            if (!storeAvailable && tierStatus == TierStatus.FREE) {
                impl.startReplaceGroup(-1330050630);
                String unavailableTitle = ComposeHelpers.stringResource(R.string.subscription_google_play_title, impl);
                String unavailableMessage = ComposeHelpers.stringResource(R.string.subscription_google_play_store_unavailable_message, impl);
                boolean unavailableChanged = impl.changedInstance(notifications) | impl.changed(unavailableMessage) | impl.changed(unavailableTitle) | onCloseBits == 4;
                Object unavailableEffect = impl.rememberedValue();
                if (unavailableChanged || unavailableEffect == empty) {
                    StoreUnavailableEffect effect = new StoreUnavailableEffect(notifications, unavailableMessage, unavailableTitle, onClose, null);
                    impl.updateRememberedValue(effect);
                    unavailableEffect = effect;
                }
                ComposeEffects.launchedEffect(impl, (Function2) unavailableEffect, UnitValue.INSTANCE);
                impl.endReplaceGroup();
                scope = impl.endRestartGroup();
                if (scope != null) {
                    restart = new SubscriptionScreenRestart(onClose, vm, notifications, changed, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty group keeps the group sequence the same on the path that goes on to draw
            // the sheet.
            impl.startReplaceGroup(-1340894585);
            impl.endReplaceGroup();
            boolean plansChanged = impl.changed(((PlansState) plansState.getValue()).plans);
            Object plansValue = impl.rememberedValue();
            if (plansChanged || plansValue == empty) {
                Collection loadedPlans = ((PlansState) plansState.getValue()).plans;
                // With no loaded plans, one entry per GooglePlayPlans.all() plan is built with no
                // price data and both boolean flags false. This list is remembered until the
                // loaded plans list changes.
                if (loadedPlans.isEmpty()) {
                    Iterable templates = GooglePlayPlans.all();
                    Iterable templateSource;
                    ArrayList placeholders = new ArrayList<>(CollectionSizes.sizeOrDefault(templateSource = templates));
                    plansValue = placeholders;
                    for (GooglePlayPlan template : (Iterable<GooglePlayPlan>) templateSource) {
                        BillingCadence templateCadence;
                        placeholders.add(new GooglePlayPlanUiModel(template.entitlement, template.tier, templateCadence = template.billingPeriod, templateCadence.isoPeriod(), null, null,
                                template.productId, template.basePlanId, null, false, false, null, null, null));
                    }
                } else {
                    // Loaded plans are used unchanged, in the order the plans state provides.
                    plansValue = loadedPlans;
                }
                impl.updateRememberedValue(plansValue);
            }
            Iterable allPlans = (List) plansValue;
            boolean allPlansChanged = impl.changed(allPlans);
            Object premiumValue = impl.rememberedValue();
            // Keeps only PREMIUM plans whose cadence is MONTHLY or YEARLY, in list order. The
            // filtered list is recomputed when the plan list changes.
            if (allPlansChanged || premiumValue == empty) {
                ArrayList filtered = new ArrayList<>();
                premiumValue = filtered;
                for (Object element : allPlans) {
                    Object candidate;
                    Object kept = candidate = element;
                    GooglePlayPlanUiModel candidatePlan = (GooglePlayPlanUiModel) candidate;
                    if (candidatePlan.tier == SubscriptionTier.PREMIUM && subscriptionCadences.contains(candidatePlan.cadence)) {
                        filtered.add(kept);
                    }
                }
                impl.updateRememberedValue(premiumValue);
            }
            List premiumPlans = (List) premiumValue;
            // The plan flagged as the account's current plan; when several are flagged, the first
            // one.
            Iterator currentIterator = allPlans.iterator();
            Object currentCandidate;
            do {
                if (!currentIterator.hasNext()) {
                    currentCandidate = null;
                    break;
                }
                currentCandidate = currentIterator.next();
            } while (!((GooglePlayPlanUiModel) currentCandidate).currentPlan);
            GooglePlayPlanUiModel currentPlan = (GooglePlayPlanUiModel) currentCandidate;
            boolean visibleChanged = impl.changed(allPlans) | impl.changed(currentPlan);
            Object visibleValue = impl.rememberedValue();
            // When a current plan exists it is the only plan shown; otherwise the filtered premium
            // plans are shown. This is recomputed when the list or the current plan changes.
            if (visibleChanged || visibleValue == empty) {
                if (currentPlan != null) {
                    premiumPlans = CollectionUtils2.listOfOne(currentPlan);
                }
                impl.updateRememberedValue(premiumPlans);
                visibleValue = premiumPlans;
            }
            List visiblePlans = (List) visibleValue;
            boolean visiblePlansChanged = impl.changed(visiblePlans);
            Object defaultValue = impl.rememberedValue();
            // Default selection, first match wins: an available PremiumYearly, then an available
            // PremiumMonthly, then any PremiumYearly, then the first visible plan. An empty list
            // gives null.
            if (visiblePlansChanged || defaultValue == empty) {
                Iterator yearlyIterator = visiblePlans.iterator();
                Object yearlyCandidate;
                GooglePlayPlanUiModel yearlyPlan;
                do {
                    if (!yearlyIterator.hasNext()) {
                        yearlyCandidate = null;
                        break;
                    }
                    yearlyCandidate = yearlyIterator.next();
                    yearlyPlan = (GooglePlayPlanUiModel) yearlyCandidate;
                } while (yearlyPlan.planId != PlanId.PremiumYearly || !yearlyPlan.isAvailable);
                defaultValue = (GooglePlayPlanUiModel) yearlyCandidate;
                if (defaultValue == null) {
                    Iterator monthlyIterator = visiblePlans.iterator();
                    Object monthlyCandidate;
                    GooglePlayPlanUiModel monthlyPlan;
                    do {
                        if (!monthlyIterator.hasNext()) {
                            monthlyCandidate = null;
                            break;
                        }
                        monthlyCandidate = monthlyIterator.next();
                        monthlyPlan = (GooglePlayPlanUiModel) monthlyCandidate;
                    } while (monthlyPlan.planId != PlanId.PremiumMonthly || !monthlyPlan.isAvailable);
                    GooglePlayPlanUiModel fallback = (GooglePlayPlanUiModel) monthlyCandidate;
                    if (fallback == null) {
                        Iterator anyYearlyIterator = visiblePlans.iterator();
                        Object anyYearly;
                        do {
                            if (!anyYearlyIterator.hasNext()) {
                                anyYearly = null;
                                break;
                            }
                            anyYearly = anyYearlyIterator.next();
                        } while (((GooglePlayPlanUiModel) anyYearly).planId != PlanId.PremiumYearly);
                        fallback = (GooglePlayPlanUiModel) anyYearly;
                        if (fallback == null) {
                            defaultValue = (GooglePlayPlanUiModel) CollectionUtils.firstOrNull(visiblePlans);
                        } else {
                            defaultValue = fallback;
                        }
                    } else {
                        defaultValue = fallback;
                    }
                }
                impl.updateRememberedValue(defaultValue);
            }
            GooglePlayPlanUiModel selectedPlan = (GooglePlayPlanUiModel) defaultValue;
            String readinessEffectKey = ((BillingReadiness) readiness.getValue()).key;
            boolean readinessChanged = impl.changed(pendingMessage) | impl.changed(firstLoad) | impl.changed(sheet) | impl.changedInstance(vm);
            Object readinessValue = impl.rememberedValue();
            Object readinessEffect;
            MutableValueState firstLoadState;
            YearlyPurchaseViewModel effectViewModel;
            SheetState effectSheet;
            if (!readinessChanged && readinessValue != empty) {
                readinessEffect = readinessValue;
                firstLoadState = firstLoad;
                effectSheet = sheet;
                effectViewModel = vm;
            } else {
                // The readiness effect is relaunched whenever the readiness key changes. It is
                // rebuilt when the pending message state, the firstLoad state, the sheet state or
                // the view model instance changes.
                readinessEffect = new ReadinessEffect(effectViewModel = vm, pendingMessage, firstLoadState = firstLoad, effectSheet = sheet, null);
                impl.updateRememberedValue(readinessEffect);
            }
            ComposeEffects.launchedEffect(impl, (Function2) readinessEffect, readinessEffectKey);
            String tierEffectKey = ((BillingReadiness) readiness.getValue()).key;
            boolean tierEffectChanged = impl.changed(effectSheet) | impl.changed(tierSnapshot) | impl.changedInstance(effectViewModel);
            Object tierEffect = impl.rememberedValue();
            if (tierEffectChanged || tierEffect == empty) {
                // The tier load effect is relaunched when the tier status or the readiness key
                // changes, and it holds the snapshot, the view model and the sheet state.
                tierEffect = new TierLoadEffect(tierSnapshot, effectViewModel, effectSheet, null);
                impl.updateRememberedValue(tierEffect);
            }
            ComposeEffects.launchedEffect2(tierStatus, tierEffectKey, (Function2) tierEffect, impl);
            String syncKey = ((BillingReadiness) readiness.getValue()).key;
            boolean syncChanged = impl.changed(effectSheet) | impl.changedInstance(effectViewModel) | impl.changed(tierSnapshot);
            Object syncEffect = impl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                YearlyPurchaseViewModel syncViewModel;
                SheetState syncSheet;
                MutableValueState syncSelected;
                // The plan sync effect uses the same two keys. It receives the selected-plan state
                // and the show-countries state along with the view model, snapshot and sheet.
                syncEffect = new PlanSyncEffect(syncViewModel = effectViewModel, tierSnapshot, syncSelected = selectedPlanId, showCountries, syncSheet = effectSheet, null);
                effectViewModel = syncViewModel;
                selectedPlanId = syncSelected;
                effectSheet = syncSheet;
                impl.updateRememberedValue(syncEffect);
            }
            ComposeEffects.launchedEffect2(syncKey, tierStatus, (Function2) syncEffect, impl);
            BillingStatusCode statusCode = ((DevicePlayBillingStatus) billingStatus.getValue()).code;
            boolean statusChanged = impl.changed(billingStatus) | impl.changed(pendingMessage) | impl.changedInstance(lifecycleOwner);
            Object statusEffect = impl.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                // Keyed on the billing status code; the effect also receives the lifecycle owner,
                // the status state and the pending message state.
                statusEffect = new BillingStatusEffect(lifecycleOwner, billingStatus, pendingMessage, null);
                impl.updateRememberedValue(statusEffect);
            }
            ComposeEffects.launchedEffect(impl, (Function2) statusEffect, statusCode);
            PlanId defaultPlanId = selectedPlan != null ? selectedPlan.planId : null;
            boolean selectionChanged = impl.changedInstance(visiblePlans) | impl.changed(selectedPlan);
            Object selectionEffect = impl.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                // Keyed on the default plan's id and the visible list; the effect is given that
                // list, the default plan and the selected-id state.
                selectionEffect = new PlanSelectionEffect(visiblePlans, selectedPlan, selectedPlanId, null);
                impl.updateRememberedValue(selectionEffect);
            }
            ComposeEffects.launchedEffect2(defaultPlanId, visiblePlans, (Function2) selectionEffect, impl);
            // The selected id overrides the default only when a visible plan carries that id. An
            // id that is no longer visible falls back to the default computed above.
            Iterator chosenIterator = visiblePlans.iterator();
            Object chosenCandidate;
            do {
                if (!chosenIterator.hasNext()) {
                    chosenCandidate = null;
                    break;
                }
                chosenCandidate = chosenIterator.next();
            } while (((GooglePlayPlanUiModel) chosenCandidate).planId != (PlanId) selectedPlanId.getValue());
            GooglePlayPlanUiModel chosenPlan = (GooglePlayPlanUiModel) chosenCandidate;
            if (chosenPlan != null) {
                selectedPlan = chosenPlan;
            }
            // Maps the account tier to a subscription tier. A null tier gives null; any other
            // value reaches UnreachableHelper.fail() and returns.
            AccountTier accountTier = tierSnapshot.tier;
            SubscriptionTier activeTier;
            if (accountTier != null) {
                switch (accountTier) {
                    case PREMIUM:
                        activeTier = SubscriptionTier.PREMIUM;
                        break;
                    case ULTIMATE:
                        activeTier = SubscriptionTier.ULTIMATE;
                        break;
                    default:
                        UnreachableHelper.fail();
                        return;
                }
            } else {
                activeTier = null;
            }
            // Without a flagged current plan, the first available plan of the account's tier
            // stands in, or the selected plan when no such plan exists.
            if (currentPlan == null) {
                GooglePlayPlanUiModel tierPlan;
                if (activeTier != null) {
                    Iterator tierIterator = allPlans.iterator();
                    while (true) {
                        Object tierCandidate;
                        if (tierIterator.hasNext()) {
                            tierCandidate = tierIterator.next();
                            GooglePlayPlanUiModel candidatePlan = (GooglePlayPlanUiModel) tierCandidate;
                            if (candidatePlan.tier != activeTier || !candidatePlan.isAvailable) {
                                continue;
                            }
                        } else {
                            tierCandidate = null;
                        }
                        tierPlan = (GooglePlayPlanUiModel) tierCandidate;
                        break;
                    }
                } else {
                    tierPlan = null;
                }
                currentPlan = tierPlan == null ? selectedPlan : tierPlan;
            }
            // Whether the billing status code means billing is unusable. It blocks checkout and is
            // passed to the sheet content.
            boolean billingUnavailable = StateFactories.isBillingUnavailable(((DevicePlayBillingStatus) billingStatus.getValue()).code);
            boolean canCheckout;
            // Checkout needs every one of these: a selected plan that is available and not already
            // current, an Activity, billing that is usable, a ready readiness state, checkout
            // enabled in the flags, and a snapshot that allows purchase. Any one failing disables
            // it.
            if (selectedPlan != null && selectedPlan.isAvailable && !selectedPlan.currentPlan && activity != null && !billingUnavailable && ((BillingReadiness) readiness.getValue()).isReady() && billingFlags.checkoutEnabled
                    && tierSnapshot.canPurchase()) {
                canCheckout = true;
            } else {
                canCheckout = false;
            }
            String issueTitle = ComposeHelpers.stringResource(R.string.subscription_google_play_issue, impl);
            // The issue message resource is chosen from the billing status message.
            String issueMessage = ComposeHelpers.stringResource(StateFactories.errorMessageRes(((DevicePlayBillingStatus) billingStatus.getValue()).message), impl);
            BillingStatusCode issueCode = ((DevicePlayBillingStatus) billingStatus.getValue()).code;
            String issueStatusMessage = ((DevicePlayBillingStatus) billingStatus.getValue()).message;
            boolean issueChanged = impl.changed(billingStatus) | impl.changedInstance(notifications) | impl.changed(issueMessage) | impl.changed(issueTitle) | impl.changedInstance(effectViewModel);
            Object issueValue = impl.rememberedValue();
            Object issueEffect;
            MutableValueState statusState;
            if (!issueChanged && issueValue != empty) {
                issueEffect = issueValue;
                restartNotifications = notifications;
                statusState = billingStatus;
            } else {
                // The issue effect is keyed on the status code and message, so each new billing
                // problem relaunches it.
                issueEffect = new BillingIssueEffect(restartNotifications = notifications, issueMessage, issueTitle, effectViewModel, statusState = billingStatus, null);
                impl.updateRememberedValue(issueEffect);
            }
            ComposeEffects.launchedEffect2(issueCode, issueStatusMessage, (Function2) issueEffect, impl);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.b;
            float cornerRadius = 38;
            // Only the two top corners are rounded, both at 38.
            CornerShape sheetShape = Shapes.roundedTopCorners(cornerRadius, cornerRadius);
            boolean dismissChanged = impl.changed(statusState) | impl.changedInstance(effectViewModel) | onCloseBits == 4;
            Object dismissValue = impl.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // Dismissing the sheet goes through a separate cached action over the view model,
                // onClose and the status state.
                dismissValue = new SheetDismissAction(effectViewModel, onClose, statusState, 23);
                impl.updateRememberedValue(dismissValue);
            }
            Invokable onDismissSheet = (Invokable) dismissValue;
            IndexedComposable dragHandle = new IndexedComposable(24);
            // All the state gathered above goes to SubscriptionSheetContent, whose lambda is
            // cached under a constant key.
            ComposableContent sheetContent = ColorUtils.rememberComposableLambda(-873475498,
                    new SubscriptionSheetContent(activeTier, closeSheet, restartViewModel = effectViewModel, context, tierSnapshot, shortScreen, lifecycleOwner, billingFlags, currentPlan, statusState,
                            purchaseState, tierLoading, eventState, uiState, usageState, showInfo, visiblePlans, selectedPlan, canCheckout, billingUnavailable, activity,
                            countries, showCountries, pendingMessage, firstLoadState, plansState, selectedPlanId), impl);
            // surfaceColor is the sheet's container colour, and the drag handle is the
            // IndexedComposable built just above.
            SheetComponents.modalSheet(onDismissSheet, fillMaxSize, effectSheet, false, sheetShape, PaywallScreenKt.surfaceColor, 0.0F, 0L, null, dragHandle, sheetContent, impl, 100859952, 200);
            // The countries sheet opens on top only for a free account while the flag is set. Its
            // dismiss action is cached without a key.
            if ((Boolean) showCountries.getValue() && tierSnapshot.status == TierStatus.FREE) {
                impl.startReplaceGroup(-1315226182);
                List countryItems = countries.countries;
                boolean countriesLoading = countries.loading;
                Object hideCountries = impl.rememberedValue();
                if (hideCountries == empty) {
                    hideCountries = new StateToggle(showCountries, 23);
                    impl.updateRememberedValue(hideCountries);
                }
                SupportActions(countryItems, countriesLoading, (Invokable) hideCountries, impl, 384);
            } else {
                impl.startReplaceGroup(-1340894585);
            }
            impl.endReplaceGroup();
        } else {
            // On a skip, the restart keeps the view models that were passed in.
            impl.skipToGroupEnd();
            restartViewModel = vm;
            restartNotifications = notificationViewModel;
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Each of the three exits passes a different last value to the restart object: 0 for
        // billing disabled, 1 for store unavailable, 2 here.
        restart = new SubscriptionScreenRestart(onClose, restartViewModel, restartNotifications, changed, defaults, 2);
        scope.updateScope(restart);
    }

    /**
     * Page for a paid account: a scrollable column with an optional usage card, a highlighted card
     * with the plan name, a card listing the tier's features, an email card when an email is
     * known, and a manage card that calls onManage.
     */
    public static final void MyPlanContent(UsageInfo usage, boolean compact, SubscriptionTier tier, String email, UserUsageData usageData, Invokable onManage,
            Composer composer, int changed) {
        Integer adBlocking = R.string.subscription_my_plan_ad_blocking;
        Integer noLogging = R.string.subscription_my_plan_no_logging;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(314086077);
        // tier is compared through its ordinal, so a null tier throws here.
        int dirty = changed | (impl.changedInstance(usage) ? 4 : 2) | (impl.changed(compact) ? 32 : 16) | (impl.changed(tier.ordinal()) ? 256 : 128)
                | (impl.changed(email) ? 2048 : 1024);
        if (((0x10493 & dirty) != 66706 || !impl.getSkipping())) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberScope(impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // A new email (slot value 4) resets the copied flag to false.
            int emailChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object copiedValue = impl.rememberedValue();
            if (emailChanged != 0 || copiedValue == empty) {
                copiedValue = StateFactories.mutableStateOf(Boolean.FALSE, Colors.defaultPolicy);
                impl.updateRememberedValue(copiedValue);
            }
            MutableValueState copied = (MutableValueState) copiedValue;
            SubscriptionTier premium = SubscriptionTier.PREMIUM;
            // Any tier other than PREMIUM gets the ultimate plan name and feature list.
            String planName = ComposeHelpers.stringResource(tier == premium ? R.string.subscription_my_plan_premium_name
                    : R.string.subscription_my_plan_ultimate_name, impl);
            List features;
            // Premium lists five features and ultimate six; the no-logging and ad-blocking entries
            // always come last.
            if (tier == premium) {
                features = CollectionUtils2.listOf(new Integer[]{R.string.subscription_my_plan_premium_locations,
                        R.string.subscription_my_plan_premium_data, R.string.subscription_my_plan_premium_devices,
                        noLogging, adBlocking});
            } else {
                Integer[] ultimateFeatures = new Integer[6];
                ultimateFeatures[0] = R.string.subscription_my_plan_ultimate_locations;
                Integer ultimateData = R.string.subscription_my_plan_ultimate_data;
                Integer ultimateDevices = R.string.subscription_my_plan_ultimate_devices;
                Integer ultimateTheme = R.string.subscription_my_plan_ultimate_theme;
                ultimateFeatures[1] = ultimateData;
                ultimateFeatures[2] = ultimateDevices;
                ultimateFeatures[3] = ultimateTheme;
                ultimateFeatures[4] = noLogging;
                ultimateFeatures[5] = adBlocking;
                features = CollectionUtils2.listOf(ultimateFeatures);
            }
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier scrollModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.d(root, 1.0F), ScrollModifiers.rememberScroll(impl), true, true);
            HorizontalAlignment centerHorizontally = Colors.centerHorizontally;
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, impl, 48);
            int outerHash = impl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = MiscUtils.materialize(impl, scrollModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, outerPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, outerLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), outerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(outerHash, impl, outerHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, outerMaterialized);
            Modifier limitedWidth = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.d(root, 1.0F), 0.0F, 620,
                    1);
            float horizontalPadding = 20;
            Modifier contentModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.c.k(limitedWidth, horizontalPadding, 0.0F, 2),
                    0.0F, horizontalPadding, 0.0F, 32, 5);
            float gap = 16;
            SpacedArrangement spacing = Arrangement.spacedBy(gap);
            HorizontalAlignment start = Colors.start;
            ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(spacing, start, impl, 6);
            int contentHash = impl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = MiscUtils.materialize(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, contentPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, contentLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), contentHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(contentHash, impl, contentHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, contentMaterialized);
            if (usage != null) {
                impl.startReplaceGroup(1364755432);
                // The usage card receives usage's change bits in its first slot.
                UsageComponents.usageCard(usage, null, false, null, null, impl, dirty & 0xe, 30);
            } else {
                impl.startReplaceGroup(-671689159);
            }
            impl.endReplaceGroup();
            // The header card is highlighted and shows the plan name through PlanHeaderContent.
            GradientCard(true, null, ColorUtils.rememberComposableLambda(1570076013, new PlanHeaderContent(1, planName, compact), impl), impl, 390, 2);
            ColumnMeasurePolicy cardsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(gap), start, impl, 6);
            int cardsHash = impl.getCompoundKeyHash();
            CompositionLocalMap cardsLocals = impl.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = MiscUtils.materialize(impl, root);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, cardsPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, cardsLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), cardsHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(cardsHash, impl, cardsHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, cardsMaterialized);
            // The features card is not highlighted and lists each resource in features through
            // PlanFeaturesContent.
            GradientCard(false, null, ColorUtils.rememberComposableLambda(2022739555, new PlanFeaturesContent(0, features), impl), impl, 384, 3);
            String shownEmail = null;
            // Only a non-null, non-blank email gets the copy card.
            if (email != null && !StringChecks.isBlank(email)) {
                shownEmail = email;
            }
            if (shownEmail == null) {
                impl.startReplaceGroup(-701452728);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-701452727);
                String copyLabel = ComposeHelpers.stringResource(R.string.subscription_my_plan_copy_email, impl);
                boolean isCopied = (Boolean) copied.getValue();
                RoleRef role = new RoleRef(0);
                // The copy action is cached and rebuilt when the context, label, email, copied
                // state or scope changes; it is given all of them.
                boolean copyChanged = impl.changedInstance(context) | impl.changed(copyLabel) | impl.changed(shownEmail) | impl.changed(copied) | impl.changedInstance(coroutineScope);
                Object copyAction = impl.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    copyAction = new CopyEmailAction(context, copyLabel, shownEmail, coroutineScope, copied);
                    impl.updateRememberedValue(copyAction);
                }
                Modifier clickable = androidx.compose.foundation.a.f(root, false, null, role, (Invokable) copyAction, 11);
                boolean semanticsChanged = impl.changed(copyLabel) | impl.changed(shownEmail);
                Object semanticsBlock = impl.rememberedValue();
                if (semanticsChanged || semanticsBlock == empty) {
                    semanticsBlock = new CopyEmailSemantics(3, copyLabel, shownEmail);
                    impl.updateRememberedValue(semanticsBlock);
                }
                // The email card is highlighted while copied is true. Its semantics block is built
                // from the copy label and the address.
                GradientCard(isCopied, SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock), ColorUtils.rememberComposableLambda(-1344594979, new EmailRowContent(copied, shownEmail), impl), impl, 384, 0);
                impl.endReplaceGroup();
            }
            // The manage card is clickable with onManage and uses the shared manage-row content.
            GradientCard(false, androidx.compose.foundation.a.f(root, false, null, new RoleRef(0), onManage, 11), PaywallComposables.manageRowContent, impl, 384, 1);
            ComposeNodeInserter.endGroups(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MyPlanContentRestart(usage, compact, tier, email, usageData, onManage, changed));
        }
    }

    /**
     * Restore button with an optional status line below it. The button is disabled while a restore
     * is in progress, and the message depends on the restore state, with none shown for IDLE.
     */
    public static final void RestoreStatusText(RestoreState state, boolean enabled, Invokable onRestore, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1082623052);
        int dirty = changed | (impl.changed(state.ordinal()) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onRestore) ? 256 : 128);
        // 0x93 covers bit 0 and the slots of state, enabled and onRestore; 146 means all three are
        // unchanged.
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            boolean inProgress;
            if (state == RestoreState.IN_PROGRESS) {
                inProgress = true;
            } else {
                inProgress = false;
            }
            String message;
            // Each state's message lives in its own group. An unexpected state reaches
            // UnreachableHelper.fail() and returns without drawing.
            switch (state) {
                case IDLE:
                    impl.startReplaceGroup(1514190385);
                    impl.endReplaceGroup();
                    message = null;
                    break;
                case IN_PROGRESS:
                    message = ComposeNodeInserter.groupStringResource(impl, 1018677870, R.string.subscription_google_play_restore_progress, impl, false);
                    break;
                case RESTORED:
                    message = ComposeNodeInserter.groupStringResource(impl, 1018681389, R.string.subscription_google_play_restore_success, impl, false);
                    break;
                case NO_PURCHASES_FOUND:
                    message = ComposeNodeInserter.groupStringResource(impl, 1018685583, R.string.subscription_google_play_restore_no_result, impl, false);
                    break;
                case RETRYABLE_FAILURE:
                    message = ComposeNodeInserter.groupStringResource(impl, 1018689807, R.string.subscription_google_play_restore_retryable, impl, false);
                    break;
                case FAILURE:
                    message = ComposeNodeInserter.groupStringResource(impl, 1018693709, R.string.subscription_google_play_restore_failure, impl, false);
                    break;
                default:
                    impl.startReplaceGroup(1018675115);
                    impl.endReplaceGroup();
                    UnreachableHelper.fail();
                    return;
            }
            Modifier modifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
            HorizontalAlignment centerHorizontally = Colors.centerHorizontally;
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            // dirty >> 6 & 0xe moves onRestore's bits (7-9) into the first slot, the button's
            // onClick.
            PaywallComposables.textButton(onRestore, null, enabled && !inProgress, null, null, null, ColorUtils.rememberComposableLambda(-33385479, new RestoreButtonContent(2, inProgress), impl), impl,
                    dirty >> 6 & 0xe | 0x30000000, 506);
            if (message == null) {
                impl.startReplaceGroup(483453304);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(483453305);
                // The success and no-purchases messages use the secondary colour; progress,
                // retryable failure and failure use the error colour.
                TextComponents.text(message, null, state != RestoreState.RESTORED && state != RestoreState.NO_PURCHASES_FOUND ? BrandColors.ERROR : BrandColors.SECONDARY, TextUnits.sp(12), null,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, impl, 24576, 0, 261098);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleArgRestart(state, enabled, onRestore, changed, 3));
        }
    }

    /**
     * Scrollable column with a card and a dismiss button under it. While checking, the card shows
     * a spinner and a checking message; otherwise it shows an x icon, an unavailable title and an
     * explanation.
     */
    public static final void PlanAvailabilityCard(boolean checking, Invokable onDismiss, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-416363377);
        int dirty = changed | (impl.changed(checking) ? 4 : 2) | (impl.changedInstance(onDismiss) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier scrollModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.d(root, 1.0F), ScrollModifiers.rememberScroll(impl), true, true);
            float radius = 20;
            Modifier outerModifier = androidx.compose.foundation.layout.c.j(scrollModifier, radius, 24);
            HorizontalAlignment centerHorizontally = Colors.centerHorizontally;
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(14), centerHorizontally, impl, 54);
            int outerHash = impl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = MiscUtils.materialize(impl, outerModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, outerPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, outerLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), outerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(outerHash, impl, outerHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, outerMaterialized);
            // The card is filled with surfaceColor at 96% and has a 1-wide border at 10% content
            // alpha, both at radius 20.
            Modifier cardBackground = androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.d(root, 1.0F), Shapes.rounded(radius)),
                    ColorValue.withAlpha(0.96F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape);
            long content = ColorValue.CONTENT;
            Modifier cardModifier = androidx.compose.foundation.layout.c.i(ComposeEffects.border(cardBackground, 1, ColorValue.withAlpha(0.1F, content), Shapes.rounded(radius)), 22);
            ColumnMeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(12), centerHorizontally, impl, 54);
            int cardHash = impl.getCompoundKeyHash();
            CompositionLocalMap cardLocals = impl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = MiscUtils.materialize(impl, cardModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, cardPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, cardLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), cardHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(cardHash, impl, cardHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, cardMaterialized);
            if (checking) {
                impl.startReplaceGroup(-379861997);
                ProgressIndicators.circular(null, BrandColors.GRADIENT_END, 3, 0L, 0, 0.0F, impl, 432, 57);
                TextComponents.text(ComposeHelpers.stringResource(R.string.subscription_google_play_plan_checking, impl), null, BrandColors.SECONDARY, TextUnits.sp(15), null, null,
                        0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, impl, 24960, 0, 261098);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-379385279);
                Painter xmark = PainterResources.painterResource(R.drawable.ic_xmark, 0, impl);
                long secondary = BrandColors.SECONDARY;
                Icon2.painterIcon(xmark, null, androidx.compose.foundation.layout.d.m(root, 28), secondary, impl, 3504, 0);
                TextComponents.text(ComposeHelpers.stringResource(R.string.subscription_google_play_plan_unavailable_title, impl), null, content, TextUnits.sp(20), FontWeights.semiBold,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, impl, 1597824, 0, 261034);
                String unavailableMessage = ComposeHelpers.stringResource(R.string.subscription_google_play_plan_unavailable_message, impl);
                long messageSize = TextUnits.sp(14);
                long messageLineHeight = TextUnits.sp(20);
                TextComponents.text(unavailableMessage, null, secondary, messageSize, null, null, 0L, null, new TextAlignment(3), messageLineHeight, 0, false, 0, 0, null, impl, 24960, 48,
                        259050);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // dirty >> 3 & 0xe moves onDismiss's bits (4-6) into the first slot, the button's
            // onClick.
            PaywallComposables.textButton(onDismiss, null, false, null, null, null, PaywallComposables.acknowledgeContent, impl, dirty >> 3 & 0xe | 0x30000000, 510);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagCallbackRestart(checking, onDismiss, changed, 2));
        }
    }

    /**
     * Clickable, rounded box with the label centred, underlined, in medium weight at 62% content
     * alpha.
     */
    public static final void LegalLinkButton(String label, Invokable onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1856022088);
        int dirty;
        // label and onClick are compared only when the caller left their slots at 0; otherwise the
        // caller's bits stand.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (impl.changedInstance(onClick) ? 32 : 16) : dirty;
        if (((dirtyAll & 0x13) != 18 || !impl.getSkipping())) {
            Modifier modifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.f(ColorUtils.clip(androidx.compose.foundation.layout.d.h(ModifierCompanion.INSTANCE,
                    48, 0.0F, 2), Shapes.rounded(8)), false, null, new RoleRef(0), onClick, 11), 0.0F, 10, 1);
            BoxMeasurePolicy policy = Box.boxMeasurePolicy(Colors.center, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            // label's bits (1-3) are forwarded unchanged as the text call's first slot.
            TextComponents.text(label, null, ColorValue.withAlpha(0.62F, ColorValue.CONTENT), TextUnits.sp(12), FontWeights.medium, null, 0L, TextDecorations.UNDERLINE, null, 0L, 0, false, 0, 0, null, impl,
                    dirtyAll & 0xe | 0x30186180, 0, 261546);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LegalLinkButtonRestart(changed, 0, onClick, label));
        }
    }

    /**
     * Centred row: the privacy link, a thin separator box at 18% content alpha, then the terms
     * link.
     */
    public static final void LegalLinksFooter(Invokable onPrivacyPolicy, Invokable onTerms, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(911105360);
        int dirty = (impl.changedInstance(onPrivacyPolicy) ? 4 : 2) | changed | (impl.changedInstance(onTerms) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.d.d(root, 1.0F);
            RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangement.center, Colors.centerVertically, impl, 54);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            // dirty << 3 & 0x70 moves onPrivacyPolicy's bits (1-3) into LegalLinkButton's onClick
            // slot (4-6). The label slot stays 0, so LegalLinkButton compares the label itself.
            LegalLinkButton(ComposeHelpers.stringResource(R.string.subscription_paywall_privacy_policy, impl), onPrivacyPolicy, impl, dirty << 3 & 0x70);
            Box.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.c.k(root,
                    12, 0.0F, 2), 1, 18), ColorValue.withAlpha(0.18F, ColorValue.CONTENT), MiscUtils.rectangleShape), impl, 6);
            // onTerms already sits in bits 4-6, the same slot as LegalLinkButton's onClick, so
            // dirty & 0x70 needs no shift.
            LegalLinkButton(ComposeHelpers.stringResource(R.string.subscription_paywall_terms_of_use, impl), onTerms, impl, dirty & 0x70);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairCallbackRestart(changed, 9, onPrivacyPolicy, onTerms));
        }
    }

    /**
     * One feature line: a round badge tinted at 14% of the gradient start with a check icon
     * inside, then the text at 82% content alpha, 15sp on a 20sp line height, taking the rest of
     * the row by weight.
     */
    public static final void FeatureRow(String text, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(406607995);
        int dirty = changed | (impl.changed(text) ? 4 : 2);
        if (((dirty & 3) != 2 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(root, 1.0F), 0.0F, 7, 1);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(12), Colors.top, impl, 54);
            int rowHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = MiscUtils.materialize(impl, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, rowPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, rowLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), rowHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, rowMaterialized);
            Modifier iconBackground = androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.m(root, 28), Shapes.CIRCLE),
                    ColorValue.withAlpha(0.14F, BrandColors.GRADIENT_START), MiscUtils.rectangleShape);
            BoxMeasurePolicy iconPolicy = Box.boxMeasurePolicy(Colors.center, false);
            int iconHash = impl.getCompoundKeyHash();
            CompositionLocalMap iconLocals = impl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = MiscUtils.materialize(impl, iconBackground);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, iconPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, iconLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), iconHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(iconHash, impl, iconHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, iconMaterialized);
            VectorIcon check = AnimationSpecFactory.checkIcon();
            long content = ColorValue.CONTENT;
            Icon2.vectorIcon(check, null, withBackdropEffect(androidx.compose.foundation.layout.d.m(root, 14)), content, impl, 3120, 0);
            impl.endNode();
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier textModifier = androidx.compose.foundation.layout.c.m(new LayoutWeightElement(1.0F, true), 0.0F, 4, 0.0F, 0.0F,
                    13);
            long textColor = ColorValue.withAlpha(0.82F, content);
            long textSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            // text's bits go straight into the text call's first slot.
            TextComponents.text(text, textModifier, textColor, textSize, FontWeights.medium, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, impl, dirty & 0xe | 0x186180, 48,
                    260008);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(text, changed, 10));
        }
    }

    /**
     * Rounded card of radius 18 that lays out its content in a column. Highlighted cards add a 12%
     * gradient tint and a 1.4-wide gradient border at 72%; plain cards get a 1-wide border at 10%
     * content alpha. When left out, highlighted defaults to false and the modifier to empty.
     */
    public static final void GradientCard(boolean highlighted, Modifier modifier, ComposableContent content, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(522284088);
        int highlightedDefault = defaults & 1;
        int dirty;
        // A defaulted highlighted marks its slot with 6 instead of being compared.
        if (highlightedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(highlighted) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        int dirtyAll;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyAll = dirty | (impl.changed(modifier) ? 32 : 16);
        }
        if (((dirtyAll & 0x93) != 146 || !impl.getSkipping())) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Modifier overlay = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = overlay;
            }
            CornerShape shape = Shapes.rounded(18);
            Modifier background = androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.d(overlay, 1.0F), shape),
                    ColorValue.withAlpha(0.94F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape);
            if (highlighted) {
                ColorValue[] tintColors = new ColorValue[2];
                long startTint = ColorValue.withAlpha(0.12F, BrandColors.GRADIENT_START);
                tintColors[0] = new ColorValue(startTint);
                long endTint = ColorValue.withAlpha(0.12F, BrandColors.GRADIENT_END);
                tintColors[1] = new ColorValue(endTint);
                List tintList = CollectionUtils2.listOf(tintColors);
                overlay = androidx.compose.foundation.a.a(overlay, new GradientBrush(tintList, null, 0L, 9187343241974906880L), null, 6);
            }
            Modifier layered = background.then(overlay);
            float borderWidth = highlighted ? (float) 1.4 : 1;
            GradientBrush borderBrush;
            if (highlighted) {
                ColorValue[] borderColors = new ColorValue[2];
                long startBorder = ColorValue.withAlpha(0.72F, BrandColors.GRADIENT_START);
                borderColors[0] = new ColorValue(startBorder);
                long endBorder = ColorValue.withAlpha(0.72F, BrandColors.GRADIENT_END);
                borderColors[1] = new ColorValue(endBorder);
                List borderList = CollectionUtils2.listOf(borderColors);
                borderBrush = new GradientBrush(borderList, null, 0L, 9187343241974906880L);
            } else {
                ColorValue[] borderColors = new ColorValue[2];
                long base = ColorValue.CONTENT;
                long startBorder = ColorValue.withAlpha(0.1F, base);
                borderColors[0] = new ColorValue(startBorder);
                long endBorder = ColorValue.withAlpha(0.1F, base);
                borderColors[1] = new ColorValue(endBorder);
                List borderList = CollectionUtils2.listOf(borderColors);
                borderBrush = new GradientBrush(borderList, null, 0L, 9187343241974906880L);
            }
            // The caller's modifier is applied after the card's background, tint and border.
            Modifier cardModifier = androidx.compose.foundation.layout.c.i(ComposeEffects.brushBorder(layered, borderWidth, borderBrush, shape).then(currentModifier), 16);
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Colors.start, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            Integer contentChanged = 54;
            // The content runs in column scope with the changed value 54.
            content.invokeScoped(ColumnScopes.INSTANCE, impl, contentChanged);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GradientCardRestart(highlighted, currentModifier, content, changed, defaults));
        }
    }
    /**
     * Title bar for a paid account: the centred title in one line and, at the end, a manage button
     * with a bordered background at radius 18.
     */
    public static final void MyPlanTitle(boolean compact, boolean enabled, Invokable onManage, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(464395953);
        int dirty = (impl.changed(compact) ? 4 : 2) | changed | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onManage) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(root,
                    1.0F), compact ? 64 : 72), 20, 0.0F, 2);
            BoxMeasurePolicy policy = Box.boxMeasurePolicy(Colors.topStart, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            String title = ComposeHelpers.stringResource(R.string.subscription_my_plan_title, impl);
            BoxAlignment center = Colors.center;
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            Modifier titleModifier = boxScope.a(root, center);
            long content = ColorValue.CONTENT;
            TextComponents.text(title, titleModifier, content, TextUnits.sp(17), FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 1597824, 24576,
                    245672);
            Modifier buttonAlignment = boxScope.a(root, Colors.centerEnd);
            float radius = 18;
            Modifier buttonModifier = ComposeEffects.border(androidx.compose.foundation.a.b(ColorUtils.clip(buttonAlignment, Shapes.rounded(radius)), ColorValue.withAlpha(0.9F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape), 1,
                    ColorValue.withAlpha(0.14F, content), Shapes.rounded(radius));
            float horizontalPadding = 14;
            float verticalPadding = 8;
            // dirty << 3 & 0x380 moves enabled (4-6) into the button's enabled slot (7-9), and
            // dirty >> 6 & 0xe moves onManage (7-9) into its onClick slot (1-3).
            PaywallComposables.textButton(onManage, buttonModifier, enabled, null, null, new Insets(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), PaywallComposables.manageButtonContent, impl,
                    dirty << 3 & 0x380 | (0xe & dirty >> 6 | 0x30c00000), 376);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MyPlanTitleRestart(compact, enabled, onManage, changed));
        }
    }

    /**
     * Round icon button. An animated button starts not ready: IconPulseEffect receives the pulse
     * animatable and the ready state, a ring is drawn from the pulse value, and taps are refused
     * until ready and while a press is in progress. Clicks go through IconPressAction.
     */
    public static final void IconActionButton(int iconRes, String contentDescription, boolean enabled, boolean animated, Invokable onClick, Composer composer,
            int changed) {
        SnapshotMutationPolicy policy = Colors.defaultPolicy;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1040164403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(animated) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (impl.changedInstance(onClick) ? 16384 : 8192) : dirty;
        if (((dirtyAll & 0x2493) != 9362 || !impl.getSkipping())) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberScope(impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object animatableValue = impl.rememberedValue();
            if (animatableValue == empty) {
                animatableValue = AnimationSpecFactory.animatable(0.0F);
                impl.updateRememberedValue(animatableValue);
            }
            Animatable pulse = (Animatable) animatableValue;
            Object readyValue = impl.rememberedValue();
            if (readyValue == empty) {
                readyValue = StateFactories.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(readyValue);
            }
            MutableValueState ready = (MutableValueState) readyValue;
            Object pressedValue = impl.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = StateFactories.mutableStateOf(Boolean.FALSE, policy);
                impl.updateRememberedValue(pressedValue);
            }
            MutableValueState pressed = (MutableValueState) pressedValue;
            // The latest onClick and enabled are wrapped in states, so the cached press action
            // reads them through these states instead of capturing the values it was built with.
            MutableValueState latestOnClick = ComposeOwners.rememberUpdated(onClick, impl);
            MutableValueState latestEnabled = ComposeOwners.rememberUpdated(enabled, impl);
            // Example: an animated button with ready true and pressed false is clickable, while
            // ready false or pressed true blocks it. A non-animated button ignores both flags.
            boolean clickable = enabled && (!animated || (Boolean) ready.getValue() && !(Boolean) pressed.getValue());
            Boolean animatedKey = animated;
            int animatedBits = dirtyAll & 0x1c00;
            // animatedBits == 2048 means animated changed (slot value 4 in bits 10-12). That, a
            // new context or a new animatable rebuilds the pulse effect.
            boolean pulseChanged = animatedBits == 2048 | impl.changedInstance(context) | impl.changedInstance(pulse);
            Object pulseValue = impl.rememberedValue();
            ValueState readyState;
            Object pulseEffect;
            Animatable pulseAnimatable;
            if (!pulseChanged && pulseValue != empty) {
                readyState = ready;
                pulseEffect = pulseValue;
                pulseAnimatable = pulse;
            } else {
                MutableValueState readyCopy;
                pulseEffect = new IconPulseEffect(animated, context, pulseAnimatable = pulse, readyCopy = ready, null);
                readyState = readyCopy;
                impl.updateRememberedValue(pulseEffect);
            }
            // The effect is keyed on animated, so turning animation on or off relaunches it.
            ComposeEffects.launchedEffect(impl, (Function2) pulseEffect, animatedKey);
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.d.m(root, 48);
            CornerShape circle = Shapes.CIRCLE;
            Modifier background = androidx.compose.foundation.a.b(ColorUtils.clip(sized, circle), ColorValue.withAlpha(0.9F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape);
            float borderWidth = 1;
            long content = ColorValue.CONTENT;
            Modifier bordered = ComposeEffects.border(background, borderWidth, ColorValue.withAlpha(0.14F, content), circle);
            // The press action is rebuilt when animated changes or when the scope, animatable or
            // the two updated states change.
            boolean pressChanged = animatedBits == 2048 | impl.changedInstance(coroutineScope) | impl.changedInstance(pulseAnimatable) | impl.changed(latestEnabled) | impl.changed(latestOnClick);
            Object pressValue = impl.rememberedValue();
            if (pressChanged || pressValue == empty) {
                Animatable pressAnimatable;
                IconPressAction pressAction = new IconPressAction(animated, coroutineScope, pressed, pressAnimatable = pulseAnimatable, latestEnabled, latestOnClick);
                pulseAnimatable = pressAnimatable;
                impl.updateRememberedValue(pressAction);
                pressValue = pressAction;
            }
            Modifier buttonModifier = androidx.compose.foundation.a.f(bordered, clickable, null, null, (Invokable) pressValue, 14);
            BoxMeasurePolicy boxPolicy = Box.boxMeasurePolicy(Colors.center, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, buttonModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            // The ring exists only on animated buttons and is drawn from the pulse animatable by a
            // cached draw block.
            if (animated) {
                impl.startReplaceGroup(275889954);
                Modifier ringModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.d.m(root, 34), borderWidth);
                boolean animatableChanged = impl.changedInstance(pulseAnimatable);
                Object drawBlock = impl.rememberedValue();
                if (animatableChanged || drawBlock == empty) {
                    drawBlock = new PulseDrawBlock(pulseAnimatable, 1);
                    impl.updateRememberedValue(drawBlock);
                }
                AnimationSpecFactory.canvas(ringModifier, (Function1) drawBlock, impl, 6);
            } else {
                impl.startReplaceGroup(220960527);
            }
            impl.endReplaceGroup();
            Painter icon = PainterResources.painterResource(iconRes, dirtyAll & 0xe, impl);
            // The tint dims to 45% of the secondary colour when the button is disabled or still
            // not ready. Animated icons are 15 and others 23; the backdrop effect is added only
            // while the icon is active.
            long tint = !enabled || animated && !((Boolean) readyState.getValue()).booleanValue() ? ColorValue.withAlpha(0.45F, BrandColors.SECONDARY) : content;
            Icon2.painterIcon(icon, contentDescription,
                    androidx.compose.foundation.layout.d.m(root, animated ? 15 : 23)
                    .then(enabled && (!animated || ((Boolean) readyState.getValue()).booleanValue()) ? withBackdropEffect(root) : root), tint, impl, dirtyAll & 0x70, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconActionButtonRestart(iconRes, contentDescription, enabled, animated, onClick, changed));
        }
    }

    /**
     * Pill badge with bold text. Loading gives a flat 12% tint and a hidden skeleton text. Loaded
     * gives the gradient fill, with the text set as the semantics description.
     */
    public static final void SavingsBadge(String text, long fontSize, boolean loading, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-975556358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(fontSize) ? 32 : 16;
        }
        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(loading) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            if (loadingDefault != 0) {
                loading = false;
            }
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier clipped = ColorUtils.clip(loading ? androidx.compose.ui.platform.a.a(root, "billing_savings_skeleton") : root, Shapes.rounded(999));
            Object empty = ComposerEmpty.EMPTY;
            Modifier background;
            if (loading) {
                impl.startReplaceGroup(-1206779099);
                impl.endReplaceGroup();
                background = androidx.compose.foundation.a.b(root, ColorValue.withAlpha(0.12F, ColorValue.CONTENT), MiscUtils.rectangleShape);
            } else {
                impl.startReplaceGroup(-1206774942);
                Modifier gradient = androidx.compose.foundation.a.a(root, primaryGradientBrush(), null, 6);
                // A changed text (slot value 4) rebuilds the semantics block.
                int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object semanticsBlock = impl.rememberedValue();
                if (textChanged != 0 || semanticsBlock == empty) {
                    semanticsBlock = new SemanticsDescription(text, 15);
                    impl.updateRememberedValue(semanticsBlock);
                }
                background = SemanticsModifiers.semantics(gradient, false, (Function1) semanticsBlock);
                impl.endReplaceGroup();
            }
            Modifier badgeModifier = clipped.then(background);
            BoxMeasurePolicy policy = Box.boxMeasurePolicy(Colors.topStart, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, badgeModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            Modifier textModifier = androidx.compose.foundation.layout.c.j(root, 6, 3)
                    .then(loading ? root : androidx.compose.ui.platform.a.a(root, "billing_savings_percentage"));
            if (loading) {
                impl.startReplaceGroup(1052992235);
                Object layerBlock = impl.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new LayerBlock(26);
                    impl.updateRememberedValue(layerBlock);
                }
                Modifier layered = androidx.compose.ui.graphics.a.a(root, (Function1) layerBlock);
                Object overlayBlock = impl.rememberedValue();
                if (overlayBlock == empty) {
                    overlayBlock = new LayerBlock(27);
                    impl.updateRememberedValue(overlayBlock);
                }
                // From here on, root holds the skeleton overlay modifier when loading and the
                // empty modifier otherwise, and the text call appends it.
                root = SemanticsModifiers.drawOverlay(layered, (Function1) overlayBlock);
            } else {
                impl.startReplaceGroup(1052993148);
            }
            impl.endReplaceGroup();
            // One line, bold, at the given font size; text's bits are forwarded into the first
            // slot.
            TextComponents.text(text, textModifier.then(root), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    new TextStyle(ColorValue.CONTENT, fontSize, FontWeights.bold, null, 0L, 3, 0L, new LineBreakStyle(), 16220152), impl, dirty & 0xe, 27648, 106492);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SavingsBadgeRestart(text, fontSize, loading, changed, defaults));
        }
    }

    /**
     * Modal sheet with its own sheet state and scroll state and its own background colour, holding
     * SupportActionsContent given the items, the loading flag and onDismiss.
     */
    public static final void SupportActions(List items, boolean loading, Invokable onDismiss, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1598947595);
        int dirty = changed | (impl.changedInstance(items) ? 4 : 2) | (impl.changed(loading) ? 32 : 16);
        if (((dirty & 0x93) != 146 || !impl.getSkipping())) {
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, impl);
            ScrollStateRef scrollState = ScrollModifiers.rememberScroll(impl);
            SheetComponents.modalSheet(onDismiss, androidx.compose.foundation.layout.d.b, sheetState, false, null, ColorUtils.colorFromArgb(4279242772L), 0.0F, 0L, null,
                    new IndexedComposable(25), ColorUtils.rememberComposableLambda(-405613626, new SupportActionsContent(0, scrollState, items, onDismiss, loading), impl), impl, 100859958, 216);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleArgRestart(items, loading, onDismiss, changed, 2));
        }
    }

    /**
     * One selectable plan card: a header row with the plan name, the savings or placeholder badge
     * and a radio circle, then the price or its skeleton bar, an optional per-month line or its
     * skeleton, an optional trial label and a current-plan marker. Selected cards get the gradient
     * tint and border.
     */
    public static final void PlanPriceCard(Modifier modifier, GooglePlayPlanUiModel plan, String name, String price, String period, long priceSize,
            float priceWidthFraction, float periodWidthFraction, boolean showPeriod, String savingsBadge, String placeholderBadge, String equivalentPrice,
            String perMonthSuffix, String placeholderPrice, long equivalentSize, int maxWidth, boolean loadingEquivalent, long badgeSize, String trialLabel,
            boolean selected, boolean enabled, boolean compact, Invokable onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(280003742);
        int dirty;
        // The first ten arguments are compared only where the caller's slot is 0. The flagN locals
        // are just the constants their names show, reused in the second and third masks.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(plan) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(name) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(price) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(period) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(priceSize) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(priceWidthFraction) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changed(periodWidthFraction) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changed(showPeriod) ? 67108864 : 33554432;
        }
        int dirtyFirst = (0x30000000 & changed) == 0 ? dirty | (impl.changed(savingsBadge) ? 536870912 : 268435456) : dirty;
        // The next ten arguments are always compared and fill a second mask starting at bit 1.
        int dirtySecond = (impl.changed(placeholderBadge) ? 4 : 2) | (impl.changed(equivalentPrice) ? 32 : 16) | (impl.changed(perMonthSuffix) ? 256 : 128) | (impl.changed(placeholderPrice) ? 2048 : flag1024)
                | (impl.changed(equivalentSize) ? 16384 : flag8192) | (impl.changed(maxWidth) ? 131072 : flag65536) | (impl.changed(loadingEquivalent) ? 1048576 : flag524288)
                | (impl.changed(badgeSize) ? 8388608 : flag4194304) | (impl.changed(trialLabel) ? 67108864 : flag33554432) | (impl.changed(selected) ? 536870912 : 268435456);
        // The last three fill a third mask. For compact, a changed value gives 32 and an unchanged
        // one 16.
        int dirtyThird = (impl.changed(enabled) ? 4 : 2) | (!impl.changed(compact) ? 16 : flag32) | (impl.changedInstance(onClick) ? 256 : flag128);
        // The card is skipped only when all 23 compared arguments are unchanged: both full masks
        // equal 0x12492492 and the third mask equals 0x92.
        if (((dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x93) != 146 || !impl.getSkipping())) {
            CornerShape shape = Shapes.rounded(16);
            // Card base: a tag built from the plan's testTag, a value of 88 or 100 by compact, a
            // 180 tween, clipping at radius 16, and surfaceColor at 96%.
            Modifier cardBase = androidx.compose.foundation.a.c(ColorUtils.clip(androidx.compose.animation.c.a(androidx.compose.foundation.layout.d.h(androidx.compose.ui.platform.a.a(modifier,
                    "billing_card_" + plan.testTag()), compact ? 88 : 100, 0.0F, 2), AnimationSpecFactory.tween(180, 6, null), 2), shape),
                    ColorValue.withAlpha(0.96F, PaywallScreenKt.surfaceColor));
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier selectionTint;
            if (selected) {
                // Selected cards add a gradient tint at 17% of the two brand colours.
                List tintList = CollectionUtils2.listOf(new ColorValue[]{ColorValue.of(ColorValue.withAlpha(0.17F, BrandColors.GRADIENT_START)), ColorValue.of(ColorValue.withAlpha(0.17F, BrandColors.GRADIENT_END))});
                selectionTint = androidx.compose.foundation.a.a(root, new GradientBrush(tintList, null, 0L, 9187343241974906880L), null, 6);
            } else {
                selectionTint = root;
            }
            Modifier tinted = cardBase.then(selectionTint);
            // Selected: a 1.5-wide primary gradient border. Unselected: a 1-wide border fading
            // from 12% to 6% of the content colour.
            float borderWidth = selected ? (float) 1.5 : 1;
            GradientBrush borderBrush;
            if (selected) {
                borderBrush = primaryGradientBrush();
            } else {
                int spaceId = ColorValue.SPACE_ID;
                ColorValue[] borderColors = new ColorValue[2];
                ColorValue startColor = ColorValue.of(ColorValue.withAlpha(0.12F, EmptySlot.defaultContentColor()));
                ColorValue endColor = ColorValue.of(ColorValue.withAlpha(0.06F, EmptySlot.defaultContentColor()));
                borderColors[0] = startColor;
                borderColors[1] = endColor;
                List borderList = CollectionUtils2.listOf(borderColors);
                borderBrush = new GradientBrush(borderList, null, 0L, 9187343241974906880L);
            }
            // The interactive flag passed is enabled && plan.isSelectable(), so both a processing
            // purchase and the plan's own flag feed it.
            Modifier cardModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.selection.a.a(ComposeEffects.brushBorder(tinted, borderWidth, borderBrush,
                    shape), selected, enabled && plan.isSelectable(), new RoleRef(3), onClick), compact ? (float) 10 : 12);
            HorizontalArrangement rowStart = Arrangement.rowStart;
            ColumnMeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(compact ? 5 : 7), Colors.start, impl, 0);
            // Key hashes in this method come from compositeKeyHash through Long.hashCode; their
            // role in the node block is the same as elsewhere.
            int cardHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
            CompositionLocalMap cardLocals = impl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = MiscUtils.materialize(impl, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory cardFactory = ComposeNodeSetters.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(cardFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), cardPolicy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), cardLocals);
            ComposeNodeUpdater cardKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), cardHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(cardHash, impl, cardHash, cardKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), cardMaterialized);
            Modifier headerModifier = androidx.compose.foundation.layout.d.e(root);
            VerticalAlignment centerVertically = Colors.centerVertically;
            float headerSpacing = 6;
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(headerSpacing), centerVertically, impl, 54);
            int headerHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = MiscUtils.materialize(impl, headerModifier);
            ComposeNodeFactory headerFactory = ComposeNodeSetters.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(headerFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), headerPolicy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), headerLocals);
            ComposeNodeUpdater headerKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), headerHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(headerHash, impl, headerHash, headerKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), headerMaterialized);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            RowMeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(headerSpacing), centerVertically, impl, 54);
            int titleHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
            CompositionLocalMap titleLocals = impl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = MiscUtils.materialize(impl, titleWeight);
            ComposeNodeFactory titleFactory = ComposeNodeSetters.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(titleFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), titlePolicy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), titleLocals);
            ComposeNodeUpdater titleKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), titleHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(titleHash, impl, titleHash, titleKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), titleMaterialized);
            int titleSpaceId = ColorValue.SPACE_ID;
            long titleColor = EmptySlot.defaultContentColor();
            long titleSize = compact ? TextUnits.sp(13) : TextUnits.sp(15);
            FontWeights normal = FontWeights.normal;
            // dirtyFirst >> 6 & 0xe moves name's bits (7-9) into the text's first slot.
            TextComponents.text(name, null, titleColor, titleSize, FontWeightAccessors.titleWeight(), null, 0L, null, null, 0L, 2, false, 1, 0, null, impl,
                    dirtyFirst >> 6 & 0xe | 0x180180, 24960, 241578);
            // A real savings badge wins. Otherwise a placeholder badge is drawn as loading; with
            // neither, only an empty group is kept.
            if (savingsBadge != null) {
                impl.startReplaceGroup(901466537);
                // dirtyFirst >> 27 & 0xe moves savingsBadge (28-30) into the badge's text slot,
                // and dirtySecond >> 18 & 0x70 moves badgeSize (22-24) into its font size slot
                // (4-6).
                SavingsBadge(savingsBadge, badgeSize, false, impl, dirtyFirst >> 27 & 0xe | dirtySecond >> 18 & 0x70, 4);
                impl.endReplaceGroup();
            } else {
                if (placeholderBadge != null) {
                    impl.startReplaceGroup(901599217);
                    // The placeholder passes its own bits (placeholderBadge, bits 1-3 of the
                    // second mask) and marks the loading slot with 0x180.
                    SavingsBadge(placeholderBadge, badgeSize, true, impl, dirtySecond & 0xe | 0x180 | dirtySecond >> 18 & 0x70, 0);
                } else {
                    impl.startReplaceGroup(807756358);
                }
                impl.endReplaceGroup();
            }
            impl.endNode();
            // Radio circle of 18 or 20 by compact: filled with the content colour when selected,
            // otherwise drawn as a 28% outline.
            Modifier radioModifier = ComposeEffects.border(androidx.compose.foundation.a.c(ColorUtils.clip(androidx.compose.foundation.layout.d.m(root,
                    compact ? (float) 18 : 20), Shapes.circle()), selected ? EmptySlot.defaultContentColor() : ColorValue.CLEAR), 1, selected ? ColorValue.CLEAR : ColorValue.withAlpha(0.28F, EmptySlot.defaultContentColor()),
                    Shapes.circle());
            BoxMeasurePolicy radioPolicy = Box.boxMeasurePolicy(Colors.center, false);
            int radioHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
            CompositionLocalMap radioLocals = impl.getCurrentCompositionLocalMap();
            Modifier radioMaterialized = MiscUtils.materialize(impl, radioModifier);
            ComposeNodeFactory radioFactory = ComposeNodeSetters.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(radioFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), radioPolicy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), radioLocals);
            ComposeNodeUpdater radioKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), radioHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(radioHash, impl, radioHash, radioKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), radioMaterialized);
            if (selected) {
                impl.startReplaceGroup(-1440491936);
                VectorIcon check = AnimationSpecFactory.checkIcon();
                long checkColor = EmptySlot.defaultContentColor();
                Icon2.vectorIcon(check, null, withBackdropEffect(androidx.compose.foundation.layout.d.m(root, 12)), checkColor, impl, 3120, 0);
            } else {
                impl.startReplaceGroup(-1535009820);
            }
            impl.endReplaceGroup();
            impl.endNode();
            impl.endNode();
            TextStyle priceStyle;
            // Selected prices are drawn with the primary gradient brush, others in the plain
            // content colour.
            if (selected) {
                priceStyle = new TextStyle(primaryGradientBrush(), 0L, FontWeightAccessors.priceWeight(), null, 0L, null, 33554422);
            } else {
                priceStyle = new TextStyle(EmptySlot.defaultContentColor(), 0L, FontWeightAccessors.priceWeight(), null, 0L, 0, 0L, null, 16777210);
            }
            String formattedPrice = plan.formattedPrice;
            Object empty = ComposerEmpty.EMPTY;
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            // No formatted price yet: a hidden "000" keeps the text height, and a rounded bar
            // stands in for the price, priceWidthFraction wide and 97% of priceSize, in dp, tall.
            if (formattedPrice == null) {
                impl.startReplaceGroup(735878224);
                Modifier skeletonModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(root),
                        "billing_price_skeleton_" + plan.testTag());
                BoxAlignment topStart = Colors.topStart;
                BoxMeasurePolicy skeletonPolicy = Box.boxMeasurePolicy(topStart, false);
                int skeletonHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
                CompositionLocalMap skeletonLocals = impl.getCurrentCompositionLocalMap();
                Modifier skeletonMaterialized = MiscUtils.materialize(impl, skeletonModifier);
                ComposeNodeFactory skeletonFactory = ComposeNodeSetters.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(skeletonFactory);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), skeletonPolicy);
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), skeletonLocals);
                ComposeNodeUpdater skeletonKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
                if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), skeletonHash)) {
                    ComposeNodeInserter.updateCompositeKeyHash(skeletonHash, impl, skeletonHash, skeletonKeyHash);
                }
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), skeletonMaterialized);
                Object layerBlock = impl.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new LayerBlock(20);
                    impl.updateRememberedValue(layerBlock);
                }
                Modifier hiddenText = androidx.compose.ui.graphics.a.a(root, (Function1) layerBlock);
                Object overlayBlock = impl.rememberedValue();
                if (overlayBlock == empty) {
                    overlayBlock = new LayerBlock(21);
                    impl.updateRememberedValue(overlayBlock);
                }
                TextComponents.text("000", SemanticsModifiers.drawOverlay(hiddenText, (Function1) overlayBlock), 0L, 0L, null, null, 0L, null, null, 0L, 3, false, 1, 0,
                        TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), impl, 6, 28032, 102396);
                BoxAlignment centerStart = Colors.centerStart;
                Modifier priceBar = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(boxScope.a(root, centerStart), priceWidthFraction),
                        ((DensityScope) impl.consume(DensityLocals.getLocalDensity())).toDpValue(priceSize) * 0.97F);
                float barRadius = 4;
                Box.box(androidx.compose.foundation.a.c(ColorUtils.clip(priceBar, Shapes.rounded(barRadius)), ColorValue.withAlpha(0.12F, EmptySlot.defaultContentColor())), impl, 0);
                impl.endNode();
                // With showPeriod, the period gets its own hidden text and a skeleton bar
                // periodWidthFraction wide.
                if (showPeriod) {
                    impl.startReplaceGroup(736718789);
                    Modifier periodModifier = androidx.compose.foundation.layout.d.e(root);
                    BoxMeasurePolicy periodPolicy = Box.boxMeasurePolicy(topStart, false);
                    int periodHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
                    CompositionLocalMap periodLocals = impl.getCurrentCompositionLocalMap();
                    Modifier periodMaterialized = MiscUtils.materialize(impl, periodModifier);
                    ComposeNodeFactory periodFactory = ComposeNodeSetters.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(periodFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), periodPolicy);
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), periodLocals);
                    ComposeNodeUpdater periodKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
                    if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), periodHash)) {
                        ComposeNodeInserter.updateCompositeKeyHash(periodHash, impl, periodHash, periodKeyHash);
                    }
                    ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), periodMaterialized);
                    Object periodLayer = impl.rememberedValue();
                    if (periodLayer == empty) {
                        periodLayer = new LayerBlock(22);
                        impl.updateRememberedValue(periodLayer);
                    }
                    Modifier hiddenPeriod = androidx.compose.ui.graphics.a.a(root, (Function1) periodLayer);
                    Object periodOverlay = impl.rememberedValue();
                    if (periodOverlay == empty) {
                        periodOverlay = new LayerBlock(23);
                        impl.updateRememberedValue(periodOverlay);
                    }
                    TextComponents.text(period, SemanticsModifiers.drawOverlay(hiddenPeriod, (Function1) periodOverlay), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), impl, dirtyFirst >> 12 & 0xe, 0, 131068);
                    Box.box(androidx.compose.foundation.a.c(ColorUtils.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(boxScope.a(root,
                            centerStart), periodWidthFraction), ((DensityScope) impl.consume(DensityLocals.getLocalDensity())).toDpValue(priceSize) * 0.97F), Shapes.rounded(barRadius)), ColorValue.withAlpha(0.12F, EmptySlot.defaultContentColor())), impl, 0);
                    impl.endNode();
                } else {
                    impl.startReplaceGroup(640697870);
                }
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(737436532);
                // Loaded price: with showPeriod, the price and period are two texts; otherwise
                // they are joined, so "9.99" and "/mo" become "9.99/mo".
                TextComponents.text(showPeriod ? price : price + period,
                        androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(root),
                        "billing_price_" + plan.testTag()), 0L, 0L, null, null, 0L, null, null, 0L, 3, false, 1, 0,
                        TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), impl, 0, 28032, 102396);
                if (showPeriod) {
                    impl.startReplaceGroup(737841764);
                    TextComponents.text(period, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(priceStyle, 0L, priceSize, null, null, 0L, 0L, null, null, 16777213), impl, dirtyFirst >> 12 & 0xe, 0, 131070);
                } else {
                    impl.startReplaceGroup(640697870);
                }
                impl.endReplaceGroup();
                impl.endReplaceGroup();
            }
            // Per-month skeleton. The placeholder price with the per-month suffix is measured
            // within maxWidth (at least 1) and drawn hidden, and a canvas covers it with
            // TextOverlayBlock at a bar height of 93% of the equivalent size.
            if (loadingEquivalent) {
                impl.startReplaceGroup(738062112);
                Modifier equivalentModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(root),
                        "billing_equivalent_skeleton_" + plan.testTag());
                BoxMeasurePolicy equivalentPolicy = Box.boxMeasurePolicy(Colors.topStart, false);
                int equivalentHash = Long.hashCode(ComposeEffects.compositeKeyHash(impl));
                CompositionLocalMap equivalentLocals = impl.getCurrentCompositionLocalMap();
                Modifier equivalentMaterialized = MiscUtils.materialize(impl, equivalentModifier);
                ComposeNodeFactory equivalentFactory = ComposeNodeSetters.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(equivalentFactory);
                } else {
                    impl.useNode();
                }
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetMeasurePolicy(), equivalentPolicy);
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetLocals(), equivalentLocals);
                ComposeNodeUpdater equivalentKeyHash = ComposeNodeSetters.getSetCompositeKeyHash();
                if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), equivalentHash)) {
                    ComposeNodeInserter.updateCompositeKeyHash(equivalentHash, impl, equivalentHash, equivalentKeyHash);
                }
                ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.getSetModifier(), equivalentMaterialized);
                String skeletonText = BillingMath.displayPrice(placeholderPrice) + perMonthSuffix;
                TextStyle skeletonStyle = TextStyle.copy((TextStyle) impl.consume(TextComponents.localTextStyle), ColorValue.withAlpha(0.8F, EmptySlot.defaultContentColor()), equivalentSize, FontWeightAccessors.titleWeight(), null, 0L, 0L, null, null,
                        16777208);
                TextLayoutOutcome layout = TextMeasurer.measure(TextMeasurers.remember(impl), skeletonText, skeletonStyle, false, ConstraintsFactory.constraints(maxWidth < 1 ? 1 : maxWidth, 0, 13), 988);
                float barHeight = ((DensityScope) impl.consume(DensityLocals.getLocalDensity())).toDpValue(equivalentSize) * 0.93F;
                Modifier wrapped = androidx.compose.foundation.layout.d.e(root);
                Object layerBlock = impl.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new LayerBlock(24);
                    impl.updateRememberedValue(layerBlock);
                }
                Modifier hiddenEquivalent = androidx.compose.ui.graphics.a.a(wrapped, (Function1) layerBlock);
                Object overlayBlock = impl.rememberedValue();
                if (overlayBlock == empty) {
                    overlayBlock = new LayerBlock(25);
                    impl.updateRememberedValue(overlayBlock);
                }
                TextComponents.text(skeletonText, SemanticsModifiers.drawOverlay(hiddenEquivalent, (Function1) overlayBlock), 0L, 0L, null, null, 0L, null, null, 0L, 3, true, 0, 0, skeletonStyle, impl, 0,
                        3456, 118780);
                Modifier matchParent = boxScope.b();
                boolean overlayChanged = impl.changedInstance(layout) | impl.changed(barHeight);
                Object drawBlock = impl.rememberedValue();
                if (overlayChanged || drawBlock == empty) {
                    drawBlock = new TextOverlayBlock(layout, barHeight, 1);
                    impl.updateRememberedValue(drawBlock);
                }
                AnimationSpecFactory.canvas(matchParent, (Function1) drawBlock, impl, 0);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                if (equivalentPrice != null) {
                    impl.startReplaceGroup(740312681);
                    // Screen readers get the raw price plus suffix through clearAndSetSemantics,
                    // while the visible text passes the price through BillingMath.displayPrice
                    // first.
                    String spokenEquivalent = equivalentPrice + perMonthSuffix;
                    String shownEquivalent = BillingMath.displayPrice(equivalentPrice) + perMonthSuffix;
                    Modifier equivalentModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(root),
                            "billing_equivalent_" + plan.testTag());
                    boolean spokenChanged = impl.changed(spokenEquivalent);
                    Object semanticsBlock = impl.rememberedValue();
                    if (spokenChanged || semanticsBlock == empty) {
                        semanticsBlock = new SemanticsDescription(spokenEquivalent, 14);
                        impl.updateRememberedValue(semanticsBlock);
                    }
                    TextComponents.text(shownEquivalent, SemanticsModifiers.clearAndSetSemantics(equivalentModifier, (Function1) semanticsBlock), ColorValue.withAlpha(0.8F, EmptySlot.defaultContentColor()), equivalentSize, FontWeightAccessors.titleWeight(), null, 0L, null, null, 0L, 3,
                            true, 0, 0, null, impl, dirtySecond & 0xe000 | 0x180180, 3456, 249768);
                } else {
                    impl.startReplaceGroup(640697870);
                }
                impl.endReplaceGroup();
            }
            if (trialLabel != null) {
                impl.startReplaceGroup(740944678);
                // dirtySecond >> 24 & 0xe moves trialLabel (25-27) into the first slot. The label
                // is 11sp at 68% alpha, up to two lines.
                TextComponents.text(trialLabel, null, ColorValue.withAlpha(0.68F, EmptySlot.defaultContentColor()), TextUnits.sp(11), FontWeightAccessors.captionWeight(), null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, impl, dirtySecond >> 24 & 0xe | 0x186180, 24960, 241578);
            } else {
                impl.startReplaceGroup(640697870);
            }
            impl.endReplaceGroup();
            if (plan.currentPlan) {
                impl.startReplaceGroup(741273371);
                // Current-plan marker in the gradient end colour at 10sp.
                TextComponents.text(ComposeHelpers.stringResource(R.string.subscription_google_play_current_plan, impl), null, BrandColors.GRADIENT_END, TextUnits.sp(10), FontWeightAccessors.priceWeight(), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262058);
            } else {
                impl.startReplaceGroup(640697870);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanPriceCardRestart(modifier, plan, name, price, period, priceSize, priceWidthFraction, periodWidthFraction, showPeriod, savingsBadge,
                    placeholderBadge, equivalentPrice, perMonthSuffix, placeholderPrice, equivalentSize, maxWidth, loadingEquivalent, badgeSize, trialLabel, selected,
                    enabled, compact, onClick, changed));
        }
    }

    /**
     * Included features show a check icon, others an x. Both get the matching content description,
     * the given tint and the given size. A highlighted, included indicator also gets the backdrop
     * effect; highlighted defaults to false when left out.
     */
    public static final void FeatureIndicator(boolean included, long tint, float size, boolean highlighted, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(502291167);
        int dirty = changed | (impl.changed(included) ? 4 : 2) | (impl.changed(tint) ? 32 : 16) | (impl.changed(size) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        int dirtyAll;
        if (highlightedDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.changed(highlighted) ? 2048 : 1024);
        }
        if (((dirtyAll & 0x493) != 1170 || !impl.getSkipping())) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            String description = ComposeHelpers.stringResource(included ? R.string.subscription_paywall_compare_included
                    : R.string.subscription_paywall_compare_unavailable, impl);
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.d.m(root, size).then(highlighted && included ? withBackdropEffect(root) : root);
            if (included) {
                impl.startReplaceGroup(90661252);
                // dirtyAll << 6 & 0x1c00 moves tint's bits (4-6) into the icon's tint slot
                // (10-12).
                Icon2.vectorIcon(AnimationSpecFactory.checkIcon(), description, modifier, tint, impl, dirtyAll << 6 & 0x1c00, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(90857110);
                Icon2.painterIcon(PainterResources.painterResource(R.drawable.ic_xmark, 0, impl), description, modifier, tint, impl, dirtyAll << 6 & 0x1c00, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureIndicatorRestart(included, tint, size, highlighted, changed, defaults));
        }
    }

    /**
     * Comparison line with a label, the free tier's indicator and the premium indicator, laid out
     * by ThreeColumnRow. Icons are 16 when compact and 18 otherwise.
     */
    public static final void ComparisonRow(String label, boolean freeIncluded, long labelColor, long freeColor, boolean compact, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1329444737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(freeIncluded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(true) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(labelColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(freeColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(compact) ? 131072 : 65536;
        }
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            float iconSize;
            if (compact) {
                iconSize = 16;
            } else {
                iconSize = 18;
            }
            ThreeColumnRow(ColorUtils.rememberComposableLambda(861724990, new ComparisonLabelContent(label, labelColor), impl), ColorUtils.rememberComposableLambda(1623606301, new ComparisonFreeContent(iconSize, freeColor, freeIncluded), impl),
                    ColorUtils.rememberComposableLambda(-1909479684, new ComparisonPremiumContent(iconSize), impl), impl, 438);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComparisonRowRestart(label, freeIncluded, labelColor, freeColor, compact, changed));
        }
    }

    /**
     * Comparison card: a title set by ParagraphText at 22sp with a 17.6sp line height, then
     * ComparisonTable.
     */
    public static final void ComparisonSection(int changed, Composer composer, Invokable onLocations, String freeLocations, String premiumLocations, boolean compact) {
        freeLocations.getClass();
        premiumLocations.getClass();
        onLocations.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2082038090);
        int dirty = changed | (impl.changed(compact) ? 4 : 2) | (impl.changed(freeLocations) ? 32 : 16) | (impl.changed(premiumLocations) ? 256 : 128) | (impl.changedInstance(onLocations) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            CornerShape shape = Shapes.rounded(18);
            Modifier background = androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), shape),
                    ColorValue.withAlpha(0.88F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape);
            long content = ColorValue.CONTENT;
            Modifier bordered = ComposeEffects.border(background, 1, ColorValue.withAlpha(0.07F, content), shape);
            float horizontalPadding = 16;
            Modifier padded = androidx.compose.foundation.layout.c.l(bordered, horizontalPadding, compact ? 12 : horizontalPadding, horizontalPadding, compact ? (float) 12 : 14);
            HorizontalArrangement rowStart = Arrangement.rowStart;
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(compact ? (float) 10 : 12), Colors.start, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, padded);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            ParagraphText(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_title, impl), TextUnits.sp(22), TextUnits.spOf(17.6),
                    new TextStyle(content, 0L, FontWeights.semiBold, null, 0L, 0, 0L, null, 16777210), null, null, impl, 3504, 48);
            // dirty & 0x1ffe passes bits 1-12 unchanged, since compact, freeLocations,
            // premiumLocations and onLocations hold the same slots in ComparisonTable.
            ComparisonTable(dirty & 0x1ffe, impl, onLocations, freeLocations, premiumLocations, compact);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComparisonRestart(changed, 0, onLocations, freeLocations, premiumLocations, compact));
        }
    }

    /**
     * Text drawn through ParagraphText with a line height of 72% of the font size, in the same
     * unit. Example: 30sp gives 21.6sp.
     */
    public static final void HeadlineText(String text, long color, long fontSize, FontWeights fontWeight, int textAlign, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1973881945);
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(color) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (impl.changed(fontSize) ? 256 : 128) : dirty) | (impl.changed(textAlign) ? 16384 : 8192);
        if (((dirtyAll & 0x2493) != 9362 || !impl.getSkipping())) {
            TextUnits.checkArithmetic(fontSize);
            // 0xff00000000 keeps the high type bits of fontSize, so the line height uses the same
            // unit. dirtyAll >> 3 & 0x70 moves fontSize (7-9) into ParagraphText's second slot
            // (4-6).
            ParagraphText(text, fontSize, TextUnits.pack(TextUnitBox.rawValue(fontSize) * 0.72F, 0xff00000000L & fontSize), new TextStyle(color, 0L, fontWeight, null, 0L, textAlign, 0L, null, 16744442),
                    null, null, impl, dirtyAll & 0xe | dirtyAll >> 3 & 0x70, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeadlineTextRestart(text, color, fontSize, fontWeight, textAlign, changed));
        }
    }

    /**
     * Full-width, 1-thick divider at 12% content alpha. The body runs whenever changed is non-zero
     * or the composer doesn't allow skipping.
     */
    public static final void SectionDivider(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(253630665);
        if ((changed != 0 || !impl.getSkipping())) {
            Dividers.horizontal(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), 1, ColorValue.withAlpha(0.12F, ColorValue.CONTENT), impl, 438, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposable(changed, 23));
        }
    }

    /**
     * Row split 0.42 / 0.29 / 0.29 by weight, which sums to 1. The first cell is aligned
     * centre-start and the other two centred, and each slot's content runs with changed 6.
     * Example: 300 px of content width gives 126, 87 and 87 px.
     */
    public static final void ThreeColumnRow(ComposableContent first, ComposableContent second, ComposableContent third, Composer composer, int changed) {
        Integer contentChanged = 6;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1334215765);
        if (((changed & 0x93) != 146 || !impl.getSkipping())) {
            Modifier rowModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE,
                    1.0F), 48, 0.0F, 2), 14, 0.0F, 2);
            VerticalAlignment centerVertically = Colors.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.rowStart, centerVertically, impl, 48);
            int rowHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = MiscUtils.materialize(impl, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, rowPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, rowLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), rowHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, rowMaterialized);
            RowScopes rowScope = RowScopes.INSTANCE;
            Modifier firstWeight = rowScope.weight(0.42F, true);
            BoxMeasurePolicy firstPolicy = Box.boxMeasurePolicy(Colors.centerStart, false);
            int firstHash = impl.getCompoundKeyHash();
            CompositionLocalMap firstLocals = impl.getCurrentCompositionLocalMap();
            Modifier firstMaterialized = MiscUtils.materialize(impl, firstWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, firstPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, firstLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), firstHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(firstHash, impl, firstHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, firstMaterialized);
            first.invokeContent(impl, contentChanged);
            impl.endNode();
            Modifier secondWeight = rowScope.weight(0.29F, true);
            BoxAlignment center = Colors.center;
            BoxMeasurePolicy secondPolicy = Box.boxMeasurePolicy(center, false);
            int secondHash = impl.getCompoundKeyHash();
            CompositionLocalMap secondLocals = impl.getCurrentCompositionLocalMap();
            Modifier secondMaterialized = MiscUtils.materialize(impl, secondWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, secondPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, secondLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), secondHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(secondHash, impl, secondHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, secondMaterialized);
            second.invokeContent(impl, contentChanged);
            impl.endNode();
            Modifier thirdWeight = rowScope.weight(0.29F, true);
            BoxMeasurePolicy thirdPolicy = Box.boxMeasurePolicy(center, false);
            int thirdHash = impl.getCompoundKeyHash();
            CompositionLocalMap thirdLocals = impl.getCurrentCompositionLocalMap();
            Modifier thirdMaterialized = MiscUtils.materialize(impl, thirdWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, thirdPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, thirdLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), thirdHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(thirdHash, impl, thirdHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, thirdMaterialized);
            third.invokeContent(impl, contentChanged);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleSlotRestart(first, second, third, changed, 6));
        }
    }

    /**
     * Semi-bold text with a line height of 80% of the font size. A brush takes precedence over a
     * colour, and with neither the content colour is used. Defaults bits 4 and 8 stand for an
     * omitted colour and an omitted brush. Example: 20sp gives a 16sp line height.
     */
    public static final void ScaledText(String text, long fontSize, ColorValue color, BrushRef brush, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1765263600);
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        int colorDefault = defaults & 4;
        ColorValue currentColor;
        if (colorDefault != 0) {
            dirty |= 0x180;
            currentColor = color;
        } else if ((changed & 0x180) == 0) {
            currentColor = color;
            dirty |= impl.changed(color) ? 256 : 128;
        } else {
            currentColor = color;
        }
        int brushDefault = defaults & 8;
        int dirtyAll;
        BrushRef currentBrush;
        if (brushDefault != 0) {
            dirtyAll = dirty | 0xc00;
            currentBrush = brush;
        } else {
            currentBrush = brush;
            dirtyAll = dirty | (impl.changed(brush) ? 2048 : 1024);
        }
        if (((dirtyAll & 0x493) != 1170 || !impl.getSkipping())) {
            if (colorDefault != 0) {
                currentColor = null;
            }
            if (brushDefault != 0) {
                currentBrush = null;
            }
            TextUnits.checkArithmetic(fontSize);
            long lineHeight = TextUnits.pack(TextUnitBox.rawValue(fontSize) * 0.8F, fontSize & 0xff00000000L);
            TextStyle style;
            if (currentBrush != null) {
                style = new TextStyle(currentBrush, 0L, null, null, 0L, null, 33554430);
            } else {
                style = currentColor != null ? new TextStyle(currentColor.value, 0L, null, null, 0L, 0, 0L, null, 16777214)
                        : new TextStyle(ColorValue.CONTENT, 0L, null, null, 0L, 0, 0L, null, 16777214);
            }
            // dirtyAll & 0x7e forwards the text and fontSize slots (bits 1-6), which are
            // ParagraphText's first two slots as well.
            ParagraphText(text, fontSize, lineHeight, TextStyle.copy(style, 0L, 0L, FontWeights.semiBold, null, 0L, 0L, null, null, 16744443), null, null, impl, dirtyAll & 0x7e, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaledTextRestart(text, fontSize, currentColor, currentBrush, changed, defaults));
        }
    }

    /**
     * Bordered table: a header row, then divider-separated rows for locations, fast data, speed,
     * devices, ad blocking and browsing logs. Only the locations row gets a premium cell action
     * (onLocations); the last two rows show indicators instead of text.
     */
    public static final void ComparisonTable(int changed, Composer composer, Invokable onLocations, String freeLocations, String premiumLocations, boolean compact) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-363136944);
        int dirty = changed | (impl.changed(compact) ? 4 : 2) | (impl.changed(freeLocations) ? 32 : 16) | (impl.changed(premiumLocations) ? 256 : 128) | (impl.changedInstance(onLocations) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !impl.getSkipping())) {
            CornerShape shape = Shapes.rounded(14);
            long content = ColorValue.CONTENT;
            long freeColor = ColorValue.withAlpha(0.42F, content);
            long labelColor = ColorValue.withAlpha(0.68F, content);
            long fontSize = TextUnits.sp(15);
            Modifier tableModifier = ComposeEffects.border(androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), shape),
                    ColorValue.withAlpha(0.96F, PaywallScreenKt.surfaceColor), MiscUtils.rectangleShape), 1, ColorValue.withAlpha(0.1F, content), shape);
            ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Colors.start, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, tableModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            ThreeColumnRow(PaywallComposables.featureHeaderContent, ColorUtils.rememberComposableLambda(-1404309320, new ComparisonHeaderContent(freeColor), impl), PaywallComposables.premiumHeaderContent, impl, 438);
            SectionDivider(0, impl);
            // dirty & 0x70 and dirty & 0x380 keep freeLocations and premiumLocations in their
            // slots, and dirty << 9 & 0x380000 moves onLocations (10-12) into the click slot
            // (19-21). 0x36c00 marks the colour and size slots without comparing them.
            ComparisonTriRow(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_locations, impl), freeLocations, premiumLocations, freeColor, labelColor, fontSize, onLocations, impl,
                    dirty & 0x70 | 0x36c00 | dirty & 0x380 | dirty << 9 & 0x380000, 0);
            SectionDivider(0, impl);
            // Defaults value 64 leaves the premium action out, so these rows get null and their
            // premium cell has no click.
            ComparisonTriRow(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_fast_data, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_fast_data_free, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_fast_data_premium, impl), freeColor, labelColor, fontSize, null, impl, 224256,
                    64);
            SectionDivider(0, impl);
            ComparisonTriRow(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_speed, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_speed_free, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_speed_premium, impl), freeColor, labelColor, fontSize, null, impl, 224256, 64);
            SectionDivider(0, impl);
            ComparisonTriRow(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_devices, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_devices_free, impl),
                    ComposeHelpers.stringResource(R.string.subscription_paywall_compare_devices_premium, impl), freeColor, labelColor, fontSize, null, impl, 224256, 64);
            SectionDivider(0, impl);
            String adBlocking = ComposeHelpers.stringResource(R.string.subscription_paywall_compare_ad_blocking, impl);
            // 0x70000 & dirty << 15 moves compact (1-3) into ComparisonRow's compact slot (16-18);
            // 0x6db0 marks the other slots.
            int rowChanged = 0x70000 & dirty << 15 | 0x6db0;
            // Ad blocking is marked as missing from the free tier; browsing-log protection is
            // marked as included.
            ComparisonRow(adBlocking, false, labelColor, freeColor, compact, impl, rowChanged);
            SectionDivider(0, impl);
            ComparisonRow(ComposeHelpers.stringResource(R.string.subscription_paywall_compare_no_browsing_logs, impl), true, labelColor, freeColor, compact, impl, rowChanged);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComparisonRestart(changed, 1, onLocations, freeLocations, premiumLocations, compact));
        }
    }

    /**
     * Three text cells, the last drawn by ComparisonActionCell with the optional click action.
     * Defaults bit 0x40 means the action was omitted and makes it null.
     */
    public static final void ComparisonTriRow(String label, String freeValue, String premiumValue, long freeColor, long labelColor, long fontSize,
            Invokable onPremiumClick, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1083499387);
        int dirty = changed | (impl.changed(label) ? 4 : 2) | (impl.changed(freeValue) ? 32 : 16) | (impl.changed(premiumValue) ? 256 : 128);
        int clickDefault = defaults & 0x40;
        Invokable currentClick;
        if (clickDefault != 0) {
            dirty |= 0x180000;
            currentClick = onPremiumClick;
        } else if ((changed & 0x180000) == 0) {
            currentClick = onPremiumClick;
            dirty |= impl.changedInstance(onPremiumClick) ? 1048576 : 524288;
        } else {
            currentClick = onPremiumClick;
        }
        if (((0x92493 & dirty) != 599186 || !impl.getSkipping())) {
            if (clickDefault != 0) {
                currentClick = null;
            }
            ThreeColumnRow(ColorUtils.rememberComposableLambda(-1854281212, new ComparisonCellContent(label, labelColor, fontSize, 0), impl), ColorUtils.rememberComposableLambda(-2090899037, new ComparisonCellContent(freeValue, freeColor, fontSize, 1), impl),
                    ColorUtils.rememberComposableLambda(1967450434, new ComparisonActionCell(currentClick, premiumValue, fontSize), impl), impl, 438);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComparisonTriRowRestart(label, freeValue, premiumValue, freeColor, labelColor, fontSize, currentClick, changed, defaults));
        }
    }

    /**
     * Top bar for a free account: a handle at the top centre, then a row with the animated dismiss
     * button at the start and the store-actions button at the end. Its popup menu receives restore
     * and the two legal link actions.
     */
    public static final void PaywallTopBar(boolean compact, boolean enabled, Invokable onDismiss, Invokable onRestore, boolean restoreEnabled, boolean restoring,
            Invokable onPrivacyPolicy, Invokable onTerms, Composer composer, int changed) {
        onDismiss.getClass();
        onRestore.getClass();
        onPrivacyPolicy.getClass();
        onTerms.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1118475727);
        int dirty = changed | (impl.changed(compact) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128) | (impl.changedInstance(onRestore) ? 2048 : 1024)
                | (impl.changed(restoreEnabled) ? 131072 : 65536) | (impl.changed(restoring) ? 1048576 : 524288) | (impl.changedInstance(onPrivacyPolicy) ? 8388608 : 4194304)
                | (impl.changedInstance(onTerms) ? 67108864 : 33554432);
        if (((0x2492493 & dirty) != 38347922 || !impl.getSkipping())) {
            Object menuValue = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (menuValue == empty) {
                menuValue = StateFactories.mutableStateOf(Boolean.FALSE, Colors.defaultPolicy);
                impl.updateRememberedValue(menuValue);
            }
            MutableValueState menuVisible = (MutableValueState) menuValue;
            Modifier root = ModifierCompanion.INSTANCE;
            Modifier barModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(root,
                    1.0F), compact ? 68 : 80), compact ? (float) 14 : 20, 0.0F, 2);
            BoxAlignment topStart = Colors.topStart;
            BoxMeasurePolicy barPolicy = Box.boxMeasurePolicy(topStart, false);
            int barHash = impl.getCompoundKeyHash();
            CompositionLocalMap barLocals = impl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = MiscUtils.materialize(impl, barModifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeProperty(impl, setPolicy, barPolicy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            ComposeHelpers.setNodeProperty(impl, setLocals, barLocals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), barHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(barHash, impl, barHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeHelpers.setNodeProperty(impl, setModifier, barMaterialized);
            BoxAlignment topCenter = Colors.topCenter;
            SheetHandles.handle(compact, false, androidx.compose.foundation.layout.a.a.a(root, topCenter), impl, dirty & 0xe, 2);
            Modifier rowModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.d.d(root, 1.0F), 0.0F,
                    compact ? (float) 12 : 20, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spaceBetween, Colors.centerVertically, impl, 54);
            int rowHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = MiscUtils.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, rowPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, rowLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), rowHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, rowMaterialized);
            // dirty << 3 & 0x380 moves enabled (4-6) into the button's enabled slot (7-9), 0xc00
            // marks animated, and 0xe000 & dirty << 6 moves onDismiss (7-9) into the onClick slot
            // (13-15).
            IconActionButton(R.drawable.ic_xmark, ComposeHelpers.stringResource(R.string.common_dismiss, impl), enabled, true, onDismiss, impl,
                    dirty << 3 & 0x380 | 0xc00 | 0xe000 & dirty << 6);
            BoxMeasurePolicy menuPolicy = Box.boxMeasurePolicy(topStart, false);
            int menuHash = impl.getCompoundKeyHash();
            CompositionLocalMap menuLocals = impl.getCurrentCompositionLocalMap();
            Modifier menuMaterialized = MiscUtils.materialize(impl, root);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, setPolicy, menuPolicy);
            ComposeHelpers.setNodeProperty(impl, setLocals, menuLocals);
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), menuHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(menuHash, impl, menuHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, setModifier, menuMaterialized);
            String storeActions = ComposeHelpers.stringResource(R.string.subscription_paywall_store_actions, impl);
            Object openMenu = impl.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateToggle(menuVisible, 19);
                impl.updateRememberedValue(openMenu);
            }
            IconActionButton(R.drawable.ic_ticket, storeActions, enabled, false, (Invokable) openMenu, impl, 27648);
            // The menu also hides whenever enabled is false, without clearing menuVisible, so it
            // reappears once the bar is enabled again.
            boolean showMenu = (Boolean) menuVisible.getValue() && enabled;
            Object closeMenu = impl.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateToggle(menuVisible, 20);
                impl.updateRememberedValue(closeMenu);
            }
            SheetComponents.popup(showMenu, (Invokable) closeMenu, null, null, null, 0L, 0.0F, 0.0F, null,
                    ColorUtils.rememberComposableLambda(1212451337, new StoreActionsMenuContent(onRestore, restoreEnabled, restoring, onPrivacyPolicy, onTerms, menuVisible), impl), impl, 805306416, 508);
            ComposeNodeInserter.endGroups(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaywallTopBarRestart(compact, enabled, onDismiss, onRestore, restoreEnabled, restoring, onPrivacyPolicy, onTerms, changed));
        }
    }

    // The composables and values of this file under the names the subscription sheet (PaywallScreen) calls them by.
    // The sheet hands its actions over as functions (zf2, kg2); those it builds are Invokables.

    /** The sheet's background colour. */
    public static final long backgroundColor = surfaceColor;

    /**
     * The free account's top bar (PaywallTopBar): the close button, and the store-actions menu with redeeming a
     * code, restoring purchases (while restore is enabled; busy while a restore runs) and managing the subscription.
     */
    public static final void FreeHeader(boolean compact, boolean enabled, zf2 onDismiss, zf2 onRedeem, boolean restoreEnabled, boolean restoring,
            zf2 onRestore, zf2 onManage, Composer composer, int changed) {
        // Passes 0 as changed, so PaywallTopBar compares every argument itself; the zf2 actions
        // are cast to Invokable.
        PaywallTopBar(compact, enabled, (Invokable) onDismiss, (Invokable) onRedeem, restoreEnabled, restoring, (Invokable) onRestore, (Invokable) onManage,
                composer, 0);
    }

    /** The paid account's title bar (MyPlanTitle): the title and the "done" button. */
    public static final void Header(boolean compact, boolean enabled, zf2 onDone, Composer composer, int changed) {
        // changed is passed as 0 here too, and onDone is cast to Invokable.
        MyPlanTitle(compact, enabled, (Invokable) onDone, composer, 0);
    }

    /** The paid account's plan (MyPlanContent), with its gift receipt when a premium gift is active. */
    public static final void PremiumContent(PremiumGiftReceipt receipt, boolean compact, SubscriptionTier tier, String email, UserUsageData usageData,
            zf2 onSupport, Composer composer, int changed) {
        // receipt is passed as MyPlanContent's usage argument; a null receipt draws no usage card.
        MyPlanContent(receipt, compact, tier, email, usageData, (Invokable) onSupport, composer, 0);
    }

    /** The free account's plan comparison (ComparisonSection). */
    public static final void LocationComparison(int changed, Composer composer, zf2 onLocations, String freeLocations, String premiumLocations,
            boolean compact) {
        // changed is passed as 0, so ComparisonSection compares its arguments itself.
        ComparisonSection(0, composer, (Invokable) onLocations, freeLocations, premiumLocations, compact);
    }

    /**
     * The free account's plans and purchase (PlanPricingSection): the yearly gift with its loading, the plans'
     * loading, whether checkout is possible and whether billing is unavailable.
     */
    public static final void PurchaseSection(boolean compact, List products, YearlyProductUiState selected, YearlyPurchaseGiftFeature giftFeature,
            boolean giftLoading, boolean plansLoading, boolean canCheckout, boolean billingUnavailable, kg2 onSelect, zf2 onSubscribe,
            boolean restoreEnabled, RestoreState restoreState, zf2 onRestore, zf2 onPrivacyPolicy, zf2 onTerms, Composer composer, int changed) {
        // selected must be non-null, since only its plan is passed on; onSelect is passed through
        // without a cast.
        PlanPricingSection(compact, products, selected.plan, giftFeature, giftLoading, plansLoading, canCheckout, billingUnavailable, onSelect,
                (Invokable) onSubscribe, restoreEnabled, restoreState, (Invokable) onRestore, (Invokable) onPrivacyPolicy, (Invokable) onTerms, composer, 0);
    }

    /** The account's tier still loading or unavailable (PlanAvailabilityCard): checking, or not available, and a button that closes. */
    public static final void UnavailableContent(boolean checking, zf2 onClose, Composer composer, int changed) {
        PlanAvailabilityCard(checking, (Invokable) onClose, composer, 0);
    }

    /** Opens url with ACTION_VIEW (see unnamed.paywall.PaywallScreenKt.openUrl). */
    public static final void openUrl(Context context, String url) {
        unnamed.paywall.PaywallScreenKt.openUrl(context, url);
    }

    /**
     * hasTextOverflow under the name the plan tabs (SiteSelectionContent's case 0) call it, with their text types:
     * true when text fits maxWidth on one line.
     */
    public static final boolean textFits(TextMeasuring measurer, String text, TextStyleSpec style, int maxWidth) {
        // Wraps the measurer and style into this file's wrapper types; the result keeps
        // hasTextOverflow's meaning.
        return hasTextOverflow(new TextMeasurer(measurer.getTextMeasurer()), text, new TextStyle(style.style), maxWidth);
    }

    /**
     * PlanPriceCardItem under the name the plan tabs call it, with their text types: the card of plans[index], its
     * prices fitted to fittedSize and maxWidth, the titles' measured widths and the badge's room (badgeExtra).
     */
    public static final void tabItem(List plans, ArrayList badges, TextMeasuring measurer, List priceTexts, TextStyleSpec priceStyle, long fittedSize,
            int maxWidth, boolean suffixOverflow, ArrayList suffixes, ArrayList titleWidths, int badgeExtra, TextStyleSpec labelStyle, ArrayList titles,
            ArrayList extraLabels, String note, String label, String fallbackLabel, TextSize labelSize, GooglePlayPlanUiModel highlightedItem,
            boolean enabled, boolean compact, SingleArgFunction onSelect, GooglePlayPlanUiModel selectedItem, int index, Modifier modifier,
            Composer composer, int changed) {
        // A null labelSize stays null, which makes PlanPriceCardItem derive the per-month size
        // from fittedSize.
        PlanPriceCardItem(plans, badges, new TextMeasurer(measurer.getTextMeasurer()), priceTexts, new TextStyle(priceStyle.style), fittedSize, maxWidth,
                suffixOverflow, suffixes, titleWidths, badgeExtra, new TextStyle(labelStyle.style), titles, extraLabels, note, label, fallbackLabel,
                labelSize == null ? null : new TextUnitBox(labelSize.packed), highlightedItem, enabled, compact, onSelect, selectedItem, index, modifier,
                (ComposerImpl) composer, changed);
    }

    // The members SettingsScreenContent's paywall variants call (21: the "Done" label's style, 23: the support row).

    /** The paywall's accent colour (packed): the brand's primary. */
    public static final long accentColor() {
        return ColorPalette.accentColor();
    }

    /**
     * A label's text style of color and fontSize (packed) and fontWeight, built as the paywall builds its styles (its
     * TextStyle); font style, letter spacing and family stay the defaults.
     */
    public static final androidx.compose.ui.text.TextStyle textStyle(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            Object fontStyle, long letterSpacing, Object fontFamily, int mask) {
        // Only color, fontSize and fontWeight are used; the other parameters are ignored, and a
        // null weight stays null.
        return new TextStyle(color, fontSize, fontWeight == null ? null : new FontWeights(fontWeight), null, 0L, 0, 0L, null, 1 << 15 | 1 << 17).style;
    }

    /** A row's badge: the rounded brand-tinted box with the icon of type (PaywallEffects.iconBadge). */
    public static final void iconBadge(IconType type, Composer composer, int changed) {
        unnamed.paywall.PaywallEffects.iconBadge(type, composer, changed);
    }

    /** Mirrors what modifier draws in a right-to-left layout (PaywallEffects.autoMirror). */
    public static final Modifier autoMirror(Modifier modifier) {
        return unnamed.paywall.PaywallEffects.autoMirror(modifier);
    }
}
