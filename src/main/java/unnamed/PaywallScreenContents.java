package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.compose.ComposeHelpers;
import unnamed.paywallkt.PaywallLayouts;
import unnamed.paywallkt.PricingSlots;

/*
 * The content blocks of PaywallScreenKt's composables (what a button, card, sheet, menu or table cell shows),
 * under the names the screen gives them. Each is a composable lambda: it draws unless its composer may skip it.
 */

/** Base of the blocks drawn in a layout's scope (a row, a column). */
abstract class ScopedContent implements Function3<Object, Composer, Integer, Unit> {
    abstract void draw(Composer composer);

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            draw(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Base of the blocks drawn with no scope (a table cell's box, a surface). */
abstract class PlainContent implements Function2<Composer, Integer, Unit> {
    abstract void draw(Composer composer);

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            draw(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The continue button's face: its label on the brand gradient (a spinner while a purchase is processed). */
final class ContinueButtonContent extends ScopedContent {
    private final boolean compact;
    private final boolean processing;
    private final long contentColor;
    private final String label;

    ContinueButtonContent(boolean compact, boolean processing, long contentColor, String label) {
        this.compact = compact;
        this.processing = processing;
        this.contentColor = contentColor;
        this.label = label;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.continueLabel(compact, processing, contentColor, label, composer, 0);
    }
}

/**
 * The pricing section's content: the plan tabs (SiteSelectionContent, case 0, which fits the prices and lays the
 * cards out in a row or stacked), the gift badge, the continue button, the notice, the restore button and the legal
 * links. [processing] is the yearly
 * gift's loading (its badge is a skeleton meanwhile); [loading] keeps the cards from being chosen.
 */
final class PricingSectionContent extends PlainContent implements PricingSlots {
    private final boolean compact;
    private final boolean restoreEnabled;
    private final RestoreState restoreState;
    private final boolean loading;
    private final Invokable onRestore;
    private final Integer bonusMonths;
    private final boolean processing;
    private final GooglePlayPlanUiModel yearlyPlan;
    private final List plans;
    private final String badge;
    private final String monthlyEquivalent;
    private final String placeholderPrice;
    private final String savingsBadge;
    private final GooglePlayPlanUiModel selectedPlan;
    private final Function1 onSelectPlan;
    private final boolean purchaseEnabled;
    private final Invokable onContinue;
    private final Invokable onPrivacyPolicy;
    private final Invokable onTerms;

    private ArrayList titles;
    private ArrayList badges;
    private ArrayList prices;
    private ArrayList suffixes;
    private ArrayList shownPrices;

    PricingSectionContent(boolean compact, boolean restoreEnabled, RestoreState restoreState, boolean loading, Invokable onRestore, Integer bonusMonths,
            boolean processing, GooglePlayPlanUiModel yearlyPlan, List plans, String badge, String monthlyEquivalent, String placeholderPrice,
            String savingsBadge, GooglePlayPlanUiModel selectedPlan, Function1 onSelectPlan, boolean purchaseEnabled, Invokable onContinue,
            Invokable onPrivacyPolicy, Invokable onTerms) {
        this.compact = compact;
        this.restoreEnabled = restoreEnabled;
        this.restoreState = restoreState;
        this.loading = loading;
        this.onRestore = onRestore;
        this.bonusMonths = bonusMonths;
        this.processing = processing;
        this.yearlyPlan = yearlyPlan;
        this.plans = plans;
        this.badge = badge;
        this.monthlyEquivalent = monthlyEquivalent;
        this.placeholderPrice = placeholderPrice;
        this.savingsBadge = savingsBadge;
        this.selectedPlan = selectedPlan;
        this.onSelectPlan = onSelectPlan;
        this.purchaseEnabled = purchaseEnabled;
        this.onContinue = onContinue;
        this.onPrivacyPolicy = onPrivacyPolicy;
        this.onTerms = onTerms;
    }

    /**
     * The plan tabs' texts, one entry per plan: the cadence as its title, the savings badge beside the yearly title,
     * the price the tab's price size is fitted to (the placeholder while it loads), the period after it and the
     * price shown.
     */
    @Override
    void draw(Composer composer) {
        titles = new ArrayList();
        badges = new ArrayList();
        prices = new ArrayList();
        suffixes = new ArrayList();
        shownPrices = new ArrayList();
        for (Object element : plans) {
            GooglePlayPlanUiModel plan = (GooglePlayPlanUiModel) element;
            String cadence = PaywallScreenKt.getCadenceLabel(plan.cadence, composer);
            titles.add(cadence);
            badges.add(plan.cadence == BillingCadence.YEARLY ? badge : null);
            prices.add(plan.formattedPrice != null ? plan.formattedPrice : placeholderPrice != null ? placeholderPrice : "");
            suffixes.add(" / " + cadence);
            shownPrices.add(plan.formattedPrice != null ? plan.formattedPrice : "");
        }
        PaywallLayouts.pricingSection(compact, bonusMonths != null, this, composer, 0);
    }

    @Override
    public void giftBadge(Composer composer) {
        PaywallScreenKt.YearlyGiftBadge(bonusMonths, processing, false, null, composer, 0, 12);
    }

    /** The plan tabs: the first commit's SiteSelectionContent (case 0) in the section's width. */
    @Override
    public void tabs(MeasureConstraints constraints, Composer composer) {
        Function1 select = onSelectPlan;
        new SiteSelectionContent(compact, titles, badges, monthlyEquivalent, placeholderPrice, prices, plans, suffixes, yearlyPlan, shownPrices,
                savingsBadge, selectedPlan, loading, (SingleArgFunction) select::invoke).invoke(constraints, composer, 0);
    }

    @Override
    public void continueButton(Composer composer) {
        PaywallScreenKt.PlanContinueButton(selectedPlan, bonusMonths, purchaseEnabled, false, compact, onContinue, composer, 0);
    }

    @Override
    public void cancelNotice(Composer composer) {
        PaywallScreenKt.CancelAnytimeNotice(compact, composer, 0);
    }

    @Override
    public void restore(Composer composer) {
        if (restoreEnabled) {
            composer.startReplaceGroup(1082623053);
            PaywallScreenKt.RestoreStatusText(restoreState, true, onRestore, composer, 0);
        } else {
            composer.startReplaceGroup(1082623054);
        }
        composer.endReplaceGroup();
    }

    @Override
    public void legal(Composer composer) {
        PaywallScreenKt.LegalLinksFooter(onPrivacyPolicy, onTerms, composer, 0);
    }
}

/** The paid view's plan header card: the plan's name. */
final class PlanHeaderContent extends ScopedContent {
    private final String planName;
    private final boolean compact;

    PlanHeaderContent(int kind, String planName, boolean compact) {
        this.planName = planName;
        this.compact = compact;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.planHeader(planName, compact, composer, 0);
    }
}

/** The paid view's feature card: one row per feature (string resources). */
final class PlanFeaturesContent extends ScopedContent {
    private final List features;

    PlanFeaturesContent(int kind, List features) {
        this.features = features;
    }

    @Override
    void draw(Composer composer) {
        for (Object feature : features) {
            PaywallScreenKt.FeatureRow(ComposeHelpers.stringResource((Integer) feature, composer), composer, 0);
        }
    }
}

/** The paid view's e-mail card. */
final class EmailRowContent extends ScopedContent {
    private final MutableState copied;
    private final String email;

    EmailRowContent(MutableState copied, String email) {
        this.copied = copied;
        this.email = email;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.emailRow((Boolean) copied.getValue(), email, composer, 0);
    }
}

/** The restore button's label. */
final class RestoreButtonContent extends ScopedContent {
    private final boolean inProgress;

    RestoreButtonContent(int kind, boolean inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.restoreLabel(inProgress, composer, 0);
    }
}

/** The available-countries sheet's content. */
final class SupportActionsContent extends ScopedContent {
    private final ScrollStateRef scrollState;
    private final List items;
    private final Invokable onDismiss;
    private final boolean loading;

    SupportActionsContent(int kind, ScrollStateRef scrollState, List items, Invokable onDismiss, boolean loading) {
        this.scrollState = scrollState;
        this.items = items;
        this.onDismiss = onDismiss;
        this.loading = loading;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.supportSheet(scrollState, onDismiss, inner -> PaywallScreenKt.AvailableCountriesCard(items, loading, inner, 0), composer, 0);
    }
}

/** A comparison row's label cell. */
final class ComparisonLabelContent extends PlainContent {
    private final String label;
    private final long color;

    ComparisonLabelContent(String label, long color) {
        this.label = label;
        this.color = color;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.cellText(label, color, TextUnits.sp(15), false, composer, 0);
    }
}

/** A comparison row's free cell: included or not. */
final class ComparisonFreeContent extends PlainContent {
    private final float iconSize;
    private final long color;
    private final boolean included;

    ComparisonFreeContent(float iconSize, long color, boolean included) {
        this.iconSize = iconSize;
        this.color = color;
        this.included = included;
    }

    @Override
    void draw(Composer composer) {
        PaywallScreenKt.FeatureIndicator(included, color, iconSize, false, composer, 0, 8);
    }
}

/** A comparison row's premium cell: always included, highlighted. */
final class ComparisonPremiumContent extends PlainContent {
    private final float iconSize;

    ComparisonPremiumContent(float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    void draw(Composer composer) {
        PaywallScreenKt.FeatureIndicator(true, ColorValue.CONTENT, iconSize, true, composer, 0, 0);
    }
}

/** The comparison table's free column header. */
final class ComparisonHeaderContent extends PlainContent {
    private final long color;

    ComparisonHeaderContent(long color) {
        this.color = color;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.freeHeader(color, composer, 0);
    }
}

/** A text cell of a comparison row: kind 0 the label, kind 1 a value. */
final class ComparisonCellContent extends PlainContent {
    private final String text;
    private final long color;
    private final long fontSize;
    private final int kind;

    ComparisonCellContent(String text, long color, long fontSize, int kind) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.kind = kind;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.cellText(text, color, fontSize, kind == 1, composer, 0);
    }
}

/** A comparison row's premium value, tappable when the row leads somewhere. */
final class ComparisonActionCell extends PlainContent {
    private final Invokable onClick;
    private final String value;
    private final long fontSize;

    ComparisonActionCell(Invokable onClick, String value, long fontSize) {
        this.onClick = onClick;
        this.value = value;
        this.fontSize = fontSize;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.actionCell(onClick, value, fontSize, composer, 0);
    }
}

/** The top bar's store-actions menu (see PaywallLayouts.storeMenu). */
final class StoreActionsMenuContent extends ScopedContent {
    private final Invokable onRedeem;
    private final boolean restoreEnabled;
    private final boolean restoring;
    private final Invokable onRestore;
    private final Invokable onManage;
    private final MutableState menuVisible;

    StoreActionsMenuContent(Invokable onRedeem, boolean restoreEnabled, boolean restoring, Invokable onRestore, Invokable onManage, MutableState menuVisible) {
        this.onRedeem = onRedeem;
        this.restoreEnabled = restoreEnabled;
        this.restoring = restoring;
        this.onRestore = onRestore;
        this.onManage = onManage;
        this.menuVisible = menuVisible;
    }

    @Override
    void draw(Composer composer) {
        PaywallLayouts.storeMenu(onRedeem, restoreEnabled, restoring, onRestore, onManage, menuVisible, composer, 0);
    }
}

/**
 * A small block by kind: 23 is SectionDivider's restart block, 24 the subscription sheet's drag handle (none: its
 * top bar draws its own handle), 25 the countries sheet's standard handle.
 */
final class IndexedComposable implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;

    IndexedComposable(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    IndexedComposable(int kind) {
        this(0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind == 23) {
            PaywallScreenKt.SectionDivider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else if (kind == 25) {
            unnamed.paywallkt.PaywallUi.dragHandle(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
