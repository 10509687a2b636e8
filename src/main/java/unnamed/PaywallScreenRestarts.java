/*
 * Stores the arguments of one call of each paywall composable so the Compose runtime can call that
 * composable again when its scope is invalidated. Every block extends PaywallRestart, which
 * implements the runtime's Function2<Composer, Integer, Unit> callback. Its invoke ignores the
 * integer it receives and hands the composer to the subclass's compose, which passes the stored
 * arguments to the matching PaywallScreenKt function. The changed bits for that call come from the
 * shared force(), while any stored default mask is passed on untouched. All state lives in final
 * fields set in constructors, so a block passes the same values each time it runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature;
import com.torrivo.android.core.network.model.user.UserUsageData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.paywallkt.FontWeights;

/*
 * The restart blocks of PaywallScreenKt's composables: each composes its function again with the arguments it was
 * composed with and the caller's changed bits (with bit 0 set, as a recomposition forces).
 */

/** Base of the restart blocks. */
abstract class PaywallRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The caller's changed bits, stored exactly as passed; the forcing bit is added by force()
     * when the block runs, not at construction.
     */
    final int changed;

    /**
     * Subclasses pass the caller's bits straight through; no validation or masking happens here.
     */
    PaywallRestart(int changed) {
        this.changed = changed;
    }

    /** The caller's changed bits for the forced recomposition. */
    final int force() {
        // Example: changed 6 (binary 110) becomes 7 after the OR, and 0 becomes 1, so bit 0 ends
        // up set whatever the caller passed; the runtime's updateChangedFlags then adjusts that
        // value before it reaches the composable.
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    /**
     * Each subclass calls one composable here, or one of two chosen by a stored kind, passing this
     * composer and force() as that composable's changed argument.
     */
    abstract void compose(Composer composer);

    /**
     * The Integer the runtime supplies is never read; the bits come from the stored changed field
     * through force(). Making invoke final means every subclass returns Unit.INSTANCE after
     * compose and only has to supply the call.
     */
    @Override
    public final Unit invoke(Composer composer, Integer force) {
        compose(composer);
        return Unit.INSTANCE;
    }
}

/**
 * Restart block of PlanContinueButton. Because giftMonths is a boxed Integer field, a null gift
 * count is stored here without being unboxed.
 */
final class PlanContinueButtonRestart extends PaywallRestart {
    private final GooglePlayPlanUiModel plan;
    private final Integer giftMonths;
    private final boolean enabled;
    private final boolean processing;
    private final boolean compact;
    private final Invokable onClick;

    PlanContinueButtonRestart(GooglePlayPlanUiModel plan, Integer giftMonths, boolean enabled, boolean processing, boolean compact, Invokable onClick, int changed) {
        super(changed);
        this.plan = plan;
        this.giftMonths = giftMonths;
        this.enabled = enabled;
        this.processing = processing;
        this.compact = compact;
        this.onClick = onClick;
    }

    @Override
    void compose(Composer composer) {
        // The argument order must match PlanContinueButton's parameters, with composer and force()
        // last. The three booleans share one type, so swapping two of them would still compile.
        PaywallScreenKt.PlanContinueButton(plan, giftMonths, enabled, processing, compact, onClick, composer, force());
    }
}

/**
 * Restart block of PlanPricingSection, which stores fifteen arguments in addition to the composer
 * and changed bits.
 */
final class PlanPricingSectionRestart extends PaywallRestart {
    private final boolean compact;
    /**
     * The raw List and, below, the raw Function1 carry no element or argument types; the
     * references are passed on exactly as stored, unchecked.
     */
    private final List plans;
    private final GooglePlayPlanUiModel selectedPlan;
    private final YearlyPurchaseGiftFeature giftFeature;
    private final boolean processing;
    private final boolean giftEligible;
    private final boolean purchaseEnabled;
    private final boolean loading;
    private final Function1 onSelectPlan;
    private final Invokable onContinue;
    private final boolean restoreEnabled;
    private final RestoreState restoreState;
    private final Invokable onRestore;
    private final Invokable onPrivacyPolicy;
    private final Invokable onTerms;

    PlanPricingSectionRestart(boolean compact, List plans, GooglePlayPlanUiModel selectedPlan, YearlyPurchaseGiftFeature giftFeature, boolean processing,
            boolean giftEligible, boolean purchaseEnabled, boolean loading, Function1 onSelectPlan, Invokable onContinue, boolean restoreEnabled,
            RestoreState restoreState, Invokable onRestore, Invokable onPrivacyPolicy, Invokable onTerms, int changed) {
        super(changed);
        this.compact = compact;
        this.plans = plans;
        this.selectedPlan = selectedPlan;
        this.giftFeature = giftFeature;
        this.processing = processing;
        this.giftEligible = giftEligible;
        this.purchaseEnabled = purchaseEnabled;
        this.loading = loading;
        this.onSelectPlan = onSelectPlan;
        this.onContinue = onContinue;
        this.restoreEnabled = restoreEnabled;
        this.restoreState = restoreState;
        this.onRestore = onRestore;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onTerms = onTerms;
    }

    @Override
    void compose(Composer composer) {
        // Five booleans and four Invokable callbacks sit among these arguments, so moving one
        // among values of the same type compiles but connects the wrong flag or callback.
        PaywallScreenKt.PlanPricingSection(compact, plans, selectedPlan, giftFeature, processing, giftEligible, purchaseEnabled, loading, onSelectPlan,
                onContinue, restoreEnabled, restoreState, onRestore, onPrivacyPolicy, onTerms, composer, force());
    }
}

/** CancelAnytimeNotice's restart block. */
final class FlagRestart extends PaywallRestart {
    private final boolean compact;

    /**
     * Here the changed bits come before compact. Parameter order differs from block to block, so
     * each constructor's order has to be checked at its call site.
     */
    FlagRestart(int changed, boolean compact) {
        super(changed);
        this.compact = compact;
    }

    @Override
    void compose(Composer composer) {
        PaywallScreenKt.CancelAnytimeNotice(compact, composer, force());
    }
}

/**
 * Restart block of YearlyGiftBadge, one of the composables that takes a default mask after its
 * changed bits.
 */
final class YearlyGiftBadgeRestart extends PaywallRestart {
    private final int months;
    private final boolean loading;
    private final boolean multiline;
    private final Modifier modifier;
    /**
     * The default mask is passed on as given rather than forced, so the same parameters count as
     * defaulted on every run.
     */
    private final int defaults;

    YearlyGiftBadgeRestart(int months, boolean loading, boolean multiline, Modifier modifier, int changed, int defaults) {
        super(changed);
        this.months = months;
        this.loading = loading;
        this.multiline = multiline;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // force() comes before defaults, which is the order YearlyGiftBadge takes them in.
        PaywallScreenKt.YearlyGiftBadge(months, loading, multiline, modifier, composer, force(), defaults);
    }
}

/**
 * Restart block of AvailableCountriesCard, which passes the stored countries list and loading flag
 * back in.
 */
final class AvailableCountriesCardRestart extends PaywallRestart {
    private final List countries;
    private final boolean loading;

    /**
     * Like FlagRestart, this constructor takes changed first, unlike the blocks that take it last.
     */
    AvailableCountriesCardRestart(int changed, List countries, boolean loading) {
        super(changed);
        this.countries = countries;
        this.loading = loading;
    }

    @Override
    void compose(Composer composer) {
        PaywallScreenKt.AvailableCountriesCard(countries, loading, composer, force());
    }
}

/** SubscriptionScreen's restart block (kinds 0 to 2: the screen's three ends compose it the same way). */
final class SubscriptionScreenRestart extends PaywallRestart {
    private final Invokable onClose;
    private final YearlyPurchaseViewModel viewModel;
    private final NotificationViewModel notifications;
    private final int defaults;

    SubscriptionScreenRestart(Invokable onClose, YearlyPurchaseViewModel viewModel, NotificationViewModel notifications, int changed, int defaults, int kind) {
        super(changed);
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.notifications = notifications;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // The block holds references to the view models rather than copies, so the call sees their
        // state as it stands when the block runs, not as it was when the block was built.
        PaywallScreenKt.SubscriptionScreen(onClose, viewModel, notifications, composer, force(), defaults);
    }
}

/**
 * Restart block of MyPlanContent. The email and usageData are stored as passed, including null.
 */
final class MyPlanContentRestart extends PaywallRestart {
    private final UsageInfo usage;
    private final boolean compact;
    private final SubscriptionTier tier;
    private final String email;
    private final UserUsageData usageData;
    private final Invokable onManage;

    MyPlanContentRestart(UsageInfo usage, boolean compact, SubscriptionTier tier, String email, UserUsageData usageData, Invokable onManage, int changed) {
        super(changed);
        this.usage = usage;
        this.compact = compact;
        this.tier = tier;
        this.email = email;
        this.usageData = usageData;
        this.onManage = onManage;
    }

    @Override
    void compose(Composer composer) {
        PaywallScreenKt.MyPlanContent(usage, compact, tier, email, usageData, onManage, composer, force());
    }
}

/** Kind 3: RestoreStatusText(state, enabled, onRestore); kind 2: SupportActions(items, loading, onDismiss). */
final class TripleArgRestart extends PaywallRestart {
    /**
     * Holds a RestoreState when kind is 3 and a List otherwise; its static type is Object so that
     * one class can serve both composables.
     */
    private final Object first;
    private final boolean flag;
    private final Invokable action;
    /**
     * Stored because compose branches on it, unlike in the blocks whose target never varies.
     */
    private final int kind;

    TripleArgRestart(Object first, boolean flag, Invokable action, int changed, int kind) {
        super(changed);
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.kind = kind;
    }

    @Override
    void compose(Composer composer) {
        // Any kind other than 3 takes the SupportActions branch, not only kind 2. If first's
        // runtime type does not fit the branch, the cast throws ClassCastException when the scope
        // recomposes, not when the block is constructed.
        if (kind == 3) {
            PaywallScreenKt.RestoreStatusText((RestoreState) first, flag, action, composer, force());
        } else {
            PaywallScreenKt.SupportActions((List) first, flag, action, composer, force());
        }
    }
}

/** PlanAvailabilityCard's restart block. */
final class FlagCallbackRestart extends PaywallRestart {
    private final boolean checking;
    private final Invokable onDismiss;

    FlagCallbackRestart(boolean checking, Invokable onDismiss, int changed, int kind) {
        super(changed);
        this.checking = checking;
        this.onDismiss = onDismiss;
    }

    @Override
    void compose(Composer composer) {
        // Passes the stored checking flag and dismiss callback back to PlanAvailabilityCard.
        PaywallScreenKt.PlanAvailabilityCard(checking, onDismiss, composer, force());
    }
}

/**
 * Restart block of LegalLinkButton.
 */
final class LegalLinkButtonRestart extends PaywallRestart {
    private final Invokable onClick;
    private final String label;

    /**
     * This constructor takes onClick before label, while LegalLinkButton takes label first.
     * compose swaps them back, so the constructor and the call each keep their own order.
     */
    LegalLinkButtonRestart(int changed, int kind, Invokable onClick, String label) {
        super(changed);
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    void compose(Composer composer) {
        PaywallScreenKt.LegalLinkButton(label, onClick, composer, force());
    }
}

/** LegalLinksFooter's restart block. */
final class PairCallbackRestart extends PaywallRestart {
    private final Invokable onPrivacyPolicy;
    private final Invokable onTerms;

    /**
     * Both callbacks are Invokable, so passing them in the wrong order compiles without complaint.
     * The privacy policy must come before the terms.
     */
    PairCallbackRestart(int changed, int kind, Invokable onPrivacyPolicy, Invokable onTerms) {
        super(changed);
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onTerms = onTerms;
    }

    @Override
    void compose(Composer composer) {
        // The two callbacks are passed on in stored order, privacy policy and then terms, so that
        // order must match LegalLinksFooter's parameters.
        PaywallScreenKt.LegalLinksFooter(onPrivacyPolicy, onTerms, composer, force());
    }
}

/** FeatureRow's restart block. */
final class TextRestart extends PaywallRestart {
    private final String text;

    TextRestart(String text, int changed, int kind) {
        super(changed);
        this.text = text;
    }

    @Override
    void compose(Composer composer) {
        // Only the stored text is passed back to FeatureRow.
        PaywallScreenKt.FeatureRow(text, composer, force());
    }
}

/**
 * Restart block of GradientCard. The content slot is kept as the same ComposableContent object and
 * passed back in unchanged.
 */
final class GradientCardRestart extends PaywallRestart {
    private final boolean highlighted;
    private final Modifier modifier;
    private final ComposableContent content;
    private final int defaults;

    GradientCardRestart(boolean highlighted, Modifier modifier, ComposableContent content, int changed, int defaults) {
        super(changed);
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // The default mask follows force(), in the order GradientCard takes them.
        PaywallScreenKt.GradientCard(highlighted, modifier, content, composer, force(), defaults);
    }
}

/**
 * Restart block of MyPlanTitle, which stores two flags and the manage callback.
 */
final class MyPlanTitleRestart extends PaywallRestart {
    private final boolean compact;
    private final boolean enabled;
    private final Invokable onManage;

    MyPlanTitleRestart(boolean compact, boolean enabled, Invokable onManage, int changed) {
        super(changed);
        this.compact = compact;
        this.enabled = enabled;
        this.onManage = onManage;
    }

    @Override
    void compose(Composer composer) {
        // compact and enabled are both booleans, so their order against MyPlanTitle's parameters
        // is not checked by the compiler.
        PaywallScreenKt.MyPlanTitle(compact, enabled, onManage, composer, force());
    }
}

/**
 * Restart block of IconActionButton. iconRes is kept as the int the caller gave.
 */
final class IconActionButtonRestart extends PaywallRestart {
    private final int iconRes;
    private final String contentDescription;
    private final boolean enabled;
    private final boolean animated;
    private final Invokable onClick;

    IconActionButtonRestart(int iconRes, String contentDescription, boolean enabled, boolean animated, Invokable onClick, int changed) {
        super(changed);
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.animated = animated;
        this.onClick = onClick;
    }

    @Override
    void compose(Composer composer) {
        // The three flags and strings are passed in constructor order; enabled and animated are
        // interchangeable to the compiler.
        PaywallScreenKt.IconActionButton(iconRes, contentDescription, enabled, animated, onClick, composer, force());
    }
}

/**
 * Restart block of SavingsBadge, which stores a text, a long font size, a loading flag and a
 * default mask.
 */
final class SavingsBadgeRestart extends PaywallRestart {
    private final String text;
    private final long fontSize;
    private final boolean loading;
    private final int defaults;

    SavingsBadgeRestart(String text, long fontSize, boolean loading, int changed, int defaults) {
        super(changed);
        this.text = text;
        this.fontSize = fontSize;
        this.loading = loading;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // The default mask comes last, after force(), and is passed on unchanged.
        PaywallScreenKt.SavingsBadge(text, fontSize, loading, composer, force(), defaults);
    }
}

/**
 * Restart block of PlanPriceCard, the widest block here, with 23 stored arguments passed on in
 * constructor order.
 */
final class PlanPriceCardRestart extends PaywallRestart {
    private final Modifier modifier;
    private final GooglePlayPlanUiModel plan;
    private final String name;
    private final String price;
    private final String period;
    private final long priceSize;
    private final float priceWidthFraction;
    private final float periodWidthFraction;
    private final boolean showPeriod;
    /**
     * Nine String fields share one type, so the compiler cannot catch a misplaced one and every
     * edit must keep positions aligned with PlanPriceCard.
     */
    private final String savingsBadge;
    private final String placeholderBadge;
    private final String equivalentPrice;
    private final String perMonthSuffix;
    private final String placeholderPrice;
    /**
     * The three long sizes and the two float fractions above are equally interchangeable to the
     * compiler, which makes position the only thing tying each to its parameter.
     */
    private final long equivalentSize;
    private final int maxWidth;
    private final boolean loadingEquivalent;
    private final long badgeSize;
    private final String trialLabel;
    private final boolean selected;
    private final boolean enabled;
    private final boolean compact;
    private final Invokable onClick;

    PlanPriceCardRestart(Modifier modifier, GooglePlayPlanUiModel plan, String name, String price, String period, long priceSize, float priceWidthFraction,
            float periodWidthFraction, boolean showPeriod, String savingsBadge, String placeholderBadge, String equivalentPrice, String perMonthSuffix,
            String placeholderPrice, long equivalentSize, int maxWidth, boolean loadingEquivalent, long badgeSize, String trialLabel, boolean selected,
            boolean enabled, boolean compact, Invokable onClick, int changed) {
        super(changed);
        this.modifier = modifier;
        this.plan = plan;
        this.name = name;
        this.price = price;
        this.period = period;
        this.priceSize = priceSize;
        this.priceWidthFraction = priceWidthFraction;
        this.periodWidthFraction = periodWidthFraction;
        this.showPeriod = showPeriod;
        this.savingsBadge = savingsBadge;
        this.placeholderBadge = placeholderBadge;
        this.equivalentPrice = equivalentPrice;
        this.perMonthSuffix = perMonthSuffix;
        this.placeholderPrice = placeholderPrice;
        this.equivalentSize = equivalentSize;
        this.maxWidth = maxWidth;
        this.loadingEquivalent = loadingEquivalent;
        this.badgeSize = badgeSize;
        this.trialLabel = trialLabel;
        this.selected = selected;
        this.enabled = enabled;
        this.compact = compact;
        this.onClick = onClick;
    }

    @Override
    void compose(Composer composer) {
        // No default mask is passed here: PlanPriceCard receives only composer and force() after
        // its 23 arguments.
        PaywallScreenKt.PlanPriceCard(modifier, plan, name, price, period, priceSize, priceWidthFraction, periodWidthFraction, showPeriod, savingsBadge,
                placeholderBadge, equivalentPrice, perMonthSuffix, placeholderPrice, equivalentSize, maxWidth, loadingEquivalent, badgeSize, trialLabel,
                selected, enabled, compact, onClick, composer, force());
    }
}

/**
 * Restart block of FeatureIndicator, which stores a flag, a long tint, a float size, a second flag
 * and a default mask.
 */
final class FeatureIndicatorRestart extends PaywallRestart {
    private final boolean included;
    private final long tint;
    private final float size;
    private final boolean highlighted;
    private final int defaults;

    FeatureIndicatorRestart(boolean included, long tint, float size, boolean highlighted, int changed, int defaults) {
        super(changed);
        this.included = included;
        this.tint = tint;
        this.size = size;
        this.highlighted = highlighted;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // The default mask goes last, untouched, while the changed bits go through force().
        PaywallScreenKt.FeatureIndicator(included, tint, size, highlighted, composer, force(), defaults);
    }
}

/**
 * Restart block of ComparisonRow. It holds two long colours that the compiler cannot tell apart by
 * type.
 */
final class ComparisonRowRestart extends PaywallRestart {
    private final String label;
    private final boolean freeIncluded;
    private final long labelColor;
    private final long freeColor;
    private final boolean compact;

    ComparisonRowRestart(String label, boolean freeIncluded, long labelColor, long freeColor, boolean compact, int changed) {
        super(changed);
        this.label = label;
        this.freeIncluded = freeIncluded;
        this.labelColor = labelColor;
        this.freeColor = freeColor;
        this.compact = compact;
    }

    @Override
    void compose(Composer composer) {
        // labelColor comes before freeColor in both the constructor and the call, and this order
        // must stay aligned with ComparisonRow.
        PaywallScreenKt.ComparisonRow(label, freeIncluded, labelColor, freeColor, compact, composer, force());
    }
}

/** Kind 0: ComparisonSection; kind 1: ComparisonTable. */
final class ComparisonRestart extends PaywallRestart {
    /**
     * compose calls ComparisonSection when kind is 0 and ComparisonTable for any other value.
     */
    private final int kind;
    private final Invokable onLocations;
    private final String freeLocations;
    private final String premiumLocations;
    private final boolean compact;

    ComparisonRestart(int changed, int kind, Invokable onLocations, String freeLocations, String premiumLocations, boolean compact) {
        super(changed);
        this.kind = kind;
        this.onLocations = onLocations;
        this.freeLocations = freeLocations;
        this.premiumLocations = premiumLocations;
        this.compact = compact;
    }

    @Override
    void compose(Composer composer) {
        if (kind == 0) {
            // These two composables take force() and composer first, ahead of their own arguments,
            // which is the reverse of every other call here; this order must match their
            // signatures.
            PaywallScreenKt.ComparisonSection(force(), composer, onLocations, freeLocations, premiumLocations, compact);
        } else {
            PaywallScreenKt.ComparisonTable(force(), composer, onLocations, freeLocations, premiumLocations, compact);
        }
    }
}

/**
 * Restart block of HeadlineText. textAlign is kept as a plain int and passed on unchanged.
 */
final class HeadlineTextRestart extends PaywallRestart {
    private final String text;
    private final long color;
    private final long fontSize;
    private final FontWeights fontWeight;
    private final int textAlign;

    HeadlineTextRestart(String text, long color, long fontSize, FontWeights fontWeight, int textAlign, int changed) {
        super(changed);
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    @Override
    void compose(Composer composer) {
        // The color and fontSize are both longs, so their order against HeadlineText's parameters
        // is not checked by the compiler.
        PaywallScreenKt.HeadlineText(text, color, fontSize, fontWeight, textAlign, composer, force());
    }
}

/** ThreeColumnRow's restart block. */
final class TripleSlotRestart extends PaywallRestart {
    private final ComposableContent first;
    private final ComposableContent second;
    private final ComposableContent third;

    TripleSlotRestart(ComposableContent first, ComposableContent second, ComposableContent third, int changed, int kind) {
        super(changed);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    void compose(Composer composer) {
        // The three slots are passed in stored order: first, second, third.
        PaywallScreenKt.ThreeColumnRow(first, second, third, composer, force());
    }
}

/**
 * Restart block of ScaledText, which stores the color and brush as objects next to a long font
 * size and a default mask.
 */
final class ScaledTextRestart extends PaywallRestart {
    private final String text;
    private final long fontSize;
    private final ColorValue color;
    private final BrushRef brush;
    private final int defaults;

    ScaledTextRestart(String text, long fontSize, ColorValue color, BrushRef brush, int changed, int defaults) {
        super(changed);
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.brush = brush;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // The default mask follows force(), in the order ScaledText takes them.
        PaywallScreenKt.ScaledText(text, fontSize, color, brush, composer, force(), defaults);
    }
}

/**
 * Restart block of ComparisonTriRow, which stores three strings, three longs, a callback and a
 * default mask.
 */
final class ComparisonTriRowRestart extends PaywallRestart {
    private final String label;
    private final String freeValue;
    private final String premiumValue;
    private final long freeColor;
    private final long labelColor;
    private final long fontSize;
    private final Invokable onPremiumClick;
    private final int defaults;

    /**
     * freeColor comes before labelColor here, the reverse of ComparisonRow, and both are longs, so
     * a swap compiles silently.
     */
    ComparisonTriRowRestart(String label, String freeValue, String premiumValue, long freeColor, long labelColor, long fontSize, Invokable onPremiumClick,
            int changed, int defaults) {
        super(changed);
        this.label = label;
        this.freeValue = freeValue;
        this.premiumValue = premiumValue;
        this.freeColor = freeColor;
        this.labelColor = labelColor;
        this.fontSize = fontSize;
        this.onPremiumClick = onPremiumClick;
        this.defaults = defaults;
    }

    @Override
    void compose(Composer composer) {
        // All seven stored values are passed in constructor order, followed by the composer,
        // force() and the unchanged default mask.
        PaywallScreenKt.ComparisonTriRow(label, freeValue, premiumValue, freeColor, labelColor, fontSize, onPremiumClick, composer, force(), defaults);
    }
}

/**
 * Restart block of PaywallTopBar, which stores four flags and four Invokable callbacks.
 */
final class PaywallTopBarRestart extends PaywallRestart {
    private final boolean compact;
    private final boolean enabled;
    private final Invokable onDismiss;
    private final Invokable onRestore;
    private final boolean restoreEnabled;
    private final boolean restoring;
    private final Invokable onPrivacyPolicy;
    private final Invokable onTerms;

    PaywallTopBarRestart(boolean compact, boolean enabled, Invokable onDismiss, Invokable onRestore, boolean restoreEnabled, boolean restoring,
            Invokable onPrivacyPolicy, Invokable onTerms, int changed) {
        super(changed);
        this.compact = compact;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onRestore = onRestore;
        this.restoreEnabled = restoreEnabled;
        this.restoring = restoring;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onTerms = onTerms;
    }

    @Override
    void compose(Composer composer) {
        // Callbacks and flags alternate in this call, so keeping each in its place against
        // PaywallTopBar's parameters is the only check that the right action reaches the right
        // control.
        PaywallScreenKt.PaywallTopBar(compact, enabled, onDismiss, onRestore, restoreEnabled, restoring, onPrivacyPolicy, onTerms, composer, force());
    }
}
