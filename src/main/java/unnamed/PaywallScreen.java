/*
 * Composes the subscription paywall as one nested layout tree and wires its callbacks. g reads the
 * access status once, then emits a background root box, a full-size content box and a column that
 * holds a header and a weighted body. The access status and the current tier decide which header
 * and which body are shown. Each callback handed to a child composable is cached in the composer's
 * remembered slots and rebuilt only when the inputs it captures change. Once the column, content
 * and body nodes are closed, a status dialog and a DnsUtils dialog are emitted inside the root
 * box, after the content box.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.ScreenStates.ha4;
import unnamed.ScreenStates.zf6;
import unnamed.paywallkt.BillingUtils;
import unnamed.paywallkt.DnsUtils;
import unnamed.paywallkt.vj1;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.core.network.model.feature.GooglePlayBillingFeatureFlags;
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature;
import com.torrivo.android.core.network.model.user.PremiumGiftData;
import com.torrivo.android.core.network.model.user.UserUsageData;

import java.util.List;

/**
 * The constructor only stores values. The fields holding state are read with getValue inside g, so
 * each recomposition sees their current values, while the plain fields stay fixed for this
 * instance.
 */
public final class PaywallScreen implements pg2 {

    public final SubscriptionTier currentTier;
    public final zf2 onClose;
    public final YearlyPurchaseViewModel purchaseViewModel;
    public final Context context;
    public final AccessStatusHolder accessStatusHolder;
    public final boolean compact;
    public final PaywallController controller;
    public final GooglePlayBillingFeatureFlags billingFeatureFlags;
    public final YearlyProductUiState freeProductState;
    public final ha4 catalogState;
    public final zf6 billingState;
    public final boolean unavailableFlag;
    public final zf6 giftReceiptState;
    public final zf6 premiumGiftState;
    public final zf6 usageState;
    /**
     * Read as a Boolean to decide whether the DnsUtils dialog shows, and captured by both
     * StateLambda instances created in g.
     */
    public final ha4 dialogVisible;
    /**
     * Passed through unchanged to PurchaseSection.
     */
    public final List products;
    public final YearlyProductUiState productUiState;
    /**
     * Passed only to PurchaseSection, unlike purchaseFlowFlag, which is also a cache key for the
     * purchase-flow callback.
     */
    public final boolean purchaseOptionFlag;
    public final boolean purchaseFlowFlag;
    public final Activity activity;
    /**
     * Its free and premium location lists decide the two labels in the location comparison row.
     */
    public final CompareData compareData;
    public final ha4 compareState;
    public final ha4 yearlyGiftFeatureState;
    public final ha4 yearlyGiftFlagState;
    public final ha4 productQueueState;
    public final ha4 purchaseState;

    public PaywallScreen(SubscriptionTier currentTier, zf2 onClose, YearlyPurchaseViewModel purchaseViewModel,
            Context context, AccessStatusHolder accessStatusHolder, boolean compact, PaywallController controller,
            GooglePlayBillingFeatureFlags billingFeatureFlags, YearlyProductUiState freeProductState,
            ha4 catalogState, ha4 billingState, boolean unavailableFlag, ha4 giftReceiptState,
            ha4 premiumGiftState, ha4 usageState, ha4 dialogVisible, List products,
            YearlyProductUiState productUiState, boolean purchaseOptionFlag, boolean purchaseFlowFlag,
            Activity activity, CompareData compareData, ha4 compareState, ha4 yearlyGiftFeatureState,
            ha4 yearlyGiftFlagState, ha4 productQueueState, ha4 purchaseState) {
        this.currentTier = currentTier;
        this.onClose = onClose;
        this.purchaseViewModel = purchaseViewModel;
        this.context = context;
        this.accessStatusHolder = accessStatusHolder;
        this.compact = compact;
        this.controller = controller;
        this.billingFeatureFlags = billingFeatureFlags;
        this.freeProductState = freeProductState;
        this.catalogState = catalogState;
        this.billingState = billingState;
        this.unavailableFlag = unavailableFlag;
        this.giftReceiptState = giftReceiptState;
        this.premiumGiftState = premiumGiftState;
        this.usageState = usageState;
        this.dialogVisible = dialogVisible;
        this.products = products;
        this.productUiState = productUiState;
        this.purchaseOptionFlag = purchaseOptionFlag;
        this.purchaseFlowFlag = purchaseFlowFlag;
        this.activity = activity;
        this.compareData = compareData;
        this.compareState = compareState;
        this.yearlyGiftFeatureState = yearlyGiftFeatureState;
        this.yearlyGiftFlagState = yearlyGiftFlagState;
        this.productQueueState = productQueueState;
        this.purchaseState = purchaseState;
    }

    /**
     * Emits the paywall or skips the whole group. On every path each startReusableNode must be
     * paired with exactly one endNode. The root, content, column and body nodes close near the
     * end, while the scroll and section nodes of the purchase branch close inside that branch.
     */
    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        // The status is read once, so the header branch and the body branch both see the same
        // value during one pass.
        AccessStatus accessStatus = accessStatusHolder.status;
        Object boxScope = scope;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException if no scope was passed.
        boxScope.getClass();
        // Skipping is possible only when the bits masked with 0x11 equal 16 and the composer
        // allows it. For example, changed = 16 may skip, while changed = 17 or 0 always
        // recomposes.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerParam;
        if ((shouldRender || !composer.getSkipping())) {
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            long backgroundColor = PaywallScreenKt.backgroundColor;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, fc1.v);
            c60 boxAlignment = id.s;
            // The root, content and body boxes all build their measure policies from the same
            // boxAlignment.
            b24 rootPolicy = ja0.d(boxAlignment, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = fc1.A(composer, backgroundModifier);
            tp0.d.getClass();
            lz2 nodeFactory = sp0.b;
            // Each layout node is emitted the same way: create or reuse the node, then apply policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composer, setMeasurePolicy, rootPolicy);
            bp setLocals = sp0.e;
            eh6.j(composer, setLocals, rootLocals);
            bp setKeyHash = sp0.g;
            // On reuse, the key hash is written only when the remembered value fails the check
            // against the current compound key hash. On insertion it is always written.
            if (composer.getInserting() || !g53.v(composer.rememberedValue(), rootKeyHash)) {
                Tags.updateCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composer, setModifier, rootModifier);
            fc1.a(fillMaxSize, null, ak1.STATIC, 0, 0.28F, backgroundColor, composer, 12607878, 106);
            b24 contentPolicy = ja0.d(boxAlignment, false);
            int contentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = fc1.A(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            eh6.j(composer, setMeasurePolicy, contentPolicy);
            eh6.j(composer, setLocals, contentLocals);
            if (composer.getInserting() || !g53.v(composer.rememberedValue(), contentKeyHash)) {
                Tags.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            eh6.j(composer, setModifier, contentModifier);
            // This arrangement and horizontal alignment are reused for the scrolling column in the
            // purchase branch.
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = fx.c;
            a60 horizontalAlignment = id.E;
            an0 columnPolicy = zm0.a(columnArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = fc1.A(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            eh6.j(composer, setMeasurePolicy, columnPolicy);
            eh6.j(composer, setLocals, columnLocals);
            if (composer.getInserting() || !g53.v(composer.rememberedValue(), columnKeyHash)) {
                Tags.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            eh6.j(composer, setModifier, columnModifier);
            // Only FREE gets FreeHeader with its restore and purchase callbacks. Every other
            // status, including PAID, LOADING and UNAVAILABLE, gets the plain Header with a single
            // callback.
            AccessStatus free = AccessStatus.FREE;
            zf2 onClose = this.onClose;
            YearlyPurchaseViewModel viewModel = this.purchaseViewModel;
            Context context = this.context;
            boolean compact = this.compact;
            PaywallController controller = this.controller;
            GooglePlayBillingFeatureFlags featureFlags = this.billingFeatureFlags;
            zf6 catalog = catalogState;
            zf6 billing = billingState;
            // rememberedValue returns this sentinel for a slot that was never filled, so each
            // cached lambda below is built at least once on first composition.
            Object empty = yp0.a;
            if (accessStatus == free) {
                // Each branch uses its own replace-group key, so switching between FREE and
                // another status replaces the header's slots instead of reusing slots laid out for
                // the other branch.
                composer.startReplaceGroup(-1931730907);
                boolean notBusy = !BillingUtils.isBusy(((DevicePlayBillingStatus) catalog.getValue()).code);
                // The bitwise | makes both change checks run on every pass. With ||, a
                // short-circuit would skip a comparison and leave the composer's slots misaligned.
                boolean firstChanged = composer.changedInstance(controller) | composer.changed(onClose);
                Object cached = composer.rememberedValue();
                if (firstChanged || cached == empty) {
                    cached = new ControllerLambda(controller, onClose, 14);
                    composer.updateRememberedValue(cached);
                }
                zf2 onFirstAction = (zf2) cached;
                boolean secondChanged = composer.changedInstance(controller) | composer.changedInstance(context);
                Object cached2 = composer.rememberedValue();
                if (secondChanged || cached2 == empty) {
                    cached2 = new DispatchLambda(controller, 21, context);
                    composer.updateRememberedValue(cached2);
                }
                zf2 onSecondAction = (zf2) cached2;
                boolean restoreEnabled = featureFlags.restoreEnabled;
                boolean inProgress = ((BillingStateHolder) billing.getValue()).status == RestoreState.IN_PROGRESS;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cached3 = composer.rememberedValue();
                if (viewModelChanged || cached3 == empty) {
                    // Built from viewModel and the method name restorePurchases, and rebuilt only
                    // when a different viewModel instance arrives.
                    cached3 = new MethodRefLambda(0, viewModel, YearlyPurchaseViewModel.class, "restorePurchases",
                            "restorePurchases()V", 0, 8);
                    composer.updateRememberedValue(cached3);
                }
                zf2 onRestore = (zf2) (nd3) cached3;
                boolean purchaseInputsChanged = composer.changedInstance(controller) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                YearlyProductUiState productState = this.freeProductState;
                // productState is compared with changed, which checks equality, while controller,
                // viewModel and context use changedInstance, which checks identity.
                boolean purchaseChanged = purchaseInputsChanged | composer.changed(productState);
                Object cached4 = composer.rememberedValue();
                if (purchaseChanged || cached4 == empty) {
                    cached4 = new PurchaseLambda(controller, viewModel, context, productState, 7);
                    composer.updateRememberedValue(cached4);
                }
                PaywallScreenKt.FreeHeader(compact, notBusy, onFirstAction, onSecondAction, restoreEnabled, inProgress,
                        onRestore, (zf2) cached4, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1930566485);
                // The plain header receives the same busy check on the catalog status code as
                // FreeHeader.
                boolean notBusy = !BillingUtils.isBusy(((DevicePlayBillingStatus) catalog.getValue()).code);
                boolean firstChanged = composer.changedInstance(controller) | composer.changed(onClose);
                Object cached = composer.rememberedValue();
                if (firstChanged || cached == empty) {
                    cached = new ControllerLambda(controller, onClose, 15);
                    composer.updateRememberedValue(cached);
                }
                PaywallScreenKt.Header(compact, notBusy, (zf2) cached, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier modifierCompanion = b64.c;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // Width fill plus weight 1 with fill set to true makes the body take whatever column
            // height the header leaves, so the scrolling content sits below the header.
            Modifier weightedModifier = wl6.d(fillWidth.then(new LayoutWeightElement(1.0F, true)));
            b24 bodyPolicy = ja0.d(boxAlignment, false);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyModifier = fc1.A(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            eh6.j(composer, setMeasurePolicy, bodyPolicy);
            eh6.j(composer, setLocals, bodyLocals);
            if (composer.getInserting() || !g53.v(composer.rememberedValue(), bodyKeyHash)) {
                Tags.updateCompositeKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            eh6.j(composer, setModifier, bodyModifier);
            AccessStatus paid = AccessStatus.PAID;
            SubscriptionTier currentTier = this.currentTier;
            ha4 dialogVisible = this.dialogVisible;
            // PAID with a null tier does not take this branch and falls through to the purchase
            // branch. Only PAID with a known tier shows PremiumContent.
            if (accessStatus == paid && currentTier != null) {
                composer.startReplaceGroup(-2021042122);
                PremiumGiftReceipt giftReceipt = (PremiumGiftReceipt) giftReceiptState.getValue();
                PremiumGiftData premiumGift = (PremiumGiftData) premiumGiftState.getValue();
                // With no gift data the compared status is null. The receipt is kept only when the
                // check against "active" passes, otherwise PremiumContent receives null.
                if (!g53.v(premiumGift != null ? premiumGift.status : null, "active")) {
                    giftReceipt = null;
                }
                zf6 usage = usageState;
                String accountLabel = ((UsageSnapshot) usage.getValue()).accountLabel;
                UserUsageData usageData = ((UsageSnapshot) usage.getValue()).usageData;
                Object cached = composer.rememberedValue();
                // This slot is checked only against the sentinel, so the StateLambda is created
                // once and kept even if dialogVisible is later a different holder.
                if (cached == empty) {
                    cached = new StateLambda(dialogVisible, 25);
                    composer.updateRememberedValue(cached);
                }
                PaywallScreenKt.PremiumContent(giftReceipt, compact, currentTier, accountLabel, usageData, (zf2) cached,
                        composer, 196608);
                composer.endReplaceGroup();
            } else if (accessStatus != AccessStatus.UNAVAILABLE && accessStatus != AccessStatus.LOADING) {
                composer.startReplaceGroup(-2019892890);
                // compact selects 10 instead of 14 for the second dimension passed to the
                // modifier.
                Modifier scrollModifier = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.d.d(
                        vj1.U(modifierCompanion, vj1.S(composer), true, true), 1.0F), 0.0F, compact ? (float) 10 : 14,
                        0.0F, 12, 5);
                an0 scrollPolicy = zm0.a(columnArrangement, horizontalAlignment, composer, 0);
                int scrollKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
                Modifier scrollNodeModifier = fc1.A(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                eh6.j(composer, setMeasurePolicy, scrollPolicy);
                eh6.j(composer, setLocals, scrollLocals);
                if (composer.getInserting() || !g53.v(composer.rememberedValue(), scrollKeyHash)) {
                    Tags.updateCompositeKeyHash(scrollKeyHash, composer, scrollKeyHash, setKeyHash);
                }
                eh6.j(composer, setModifier, scrollNodeModifier);
                Modifier sectionModifier = androidx.compose.foundation.layout.c.k(
                        androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), compact ? (float) 14 : 20,
                        0.0F, 2);
                // compact selects 14 instead of 20 for the section modifier, and 10 instead of 14
                // for the column's arrangement value.
                an0 sectionPolicy = zm0.a(fx.g(compact ? (float) 10 : 14), horizontalAlignment, composer, 0);
                int sectionKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionNodeModifier = fc1.A(composer, sectionModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                eh6.j(composer, setMeasurePolicy, sectionPolicy);
                eh6.j(composer, setLocals, sectionLocals);
                if (composer.getInserting() || !g53.v(composer.rememberedValue(), sectionKeyHash)) {
                    Tags.updateCompositeKeyHash(sectionKeyHash, composer, sectionKeyHash, setKeyHash);
                }
                eh6.j(composer, setModifier, sectionNodeModifier);
                CompareData compareData = this.compareData;
                // Location counts are only shown when there are more than three; otherwise a fallback string is used.
                List freeLocations = compareData.freeLocations;
                // For example, five free locations give the label "5", while three or fewer give
                // the subscription_paywall_compare_locations_free string.
                if (freeLocations.size() <= 3) {
                    freeLocations = null;
                }
                String freeLabel;
                if (freeLocations != null) {
                    freeLabel = Integer.valueOf(freeLocations.size()).toString();
                } else {
                    freeLabel = null;
                }
                if (freeLabel == null) {
                    freeLabel = Tags.stringResourceGroup(composer, -1634633237,
                            com.torrivo.android.R.string.subscription_paywall_compare_locations_free, composer, false);
                } else {
                    // The empty group keeps the composer's group structure in step when the label
                    // switches between a count and the string resource.
                    composer.startReplaceGroup(-1634640243);
                    composer.endReplaceGroup();
                }
                List premiumLocations = compareData.premiumLocations;
                if (premiumLocations.size() <= 3) {
                    premiumLocations = null;
                }
                String premiumLabel;
                if (premiumLocations != null) {
                    // For example, twelve premium locations give "12+", while two give the premium
                    // fallback string.
                    premiumLabel = premiumLocations.size() + "+";
                } else {
                    premiumLabel = null;
                }
                if (premiumLabel == null) {
                    premiumLabel = Tags.stringResourceGroup(composer, -1634618313,
                            com.torrivo.android.R.string.subscription_paywall_compare_locations_premium_fallback,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-1634625350);
                    composer.endReplaceGroup();
                }
                boolean controllerChanged = composer.changedInstance(controller);
                Object cached = composer.rememberedValue();
                if (controllerChanged || cached == empty) {
                    // Only controller is a cache key, so the same CompareLambda is kept when just
                    // compareState changes.
                    cached = new CompareLambda(controller, compareState, 5);
                    composer.updateRememberedValue(cached);
                }
                // LocationComparison is the only child of the section node, so endNode right after
                // it closes that section before the purchase section is emitted in the scrolling
                // column.
                PaywallScreenKt.LocationComparison(0, composer, (zf2) cached, freeLabel, premiumLabel, compact);
                composer.endNode();
                YearlyPurchaseGiftFeature giftFeature = (YearlyPurchaseGiftFeature) yearlyGiftFeatureState.getValue();
                // Unboxing throws NullPointerException if the flag state holds null.
                boolean giftFlag = (Boolean) yearlyGiftFlagState.getValue();
                zf6 queue = productQueueState;
                // && binds tighter than ||. Loading is true if the queue is loading, or the
                // catalog code is LOADING_CATALOG, or the queue has no items and no selection. For
                // example, an empty queue with a selected item and a loaded catalog gives false.
                boolean loading = ((PendingPurchaseQueue) queue.getValue()).loading
                        || ((DevicePlayBillingStatus) catalog.getValue()).code == BillingStatusCode.LOADING_CATALOG
                        || ((PendingPurchaseQueue) queue.getValue()).items.isEmpty()
                                && ((PendingPurchaseQueue) queue.getValue()).selected == null;
                boolean purchaseFlowFlag = this.purchaseFlowFlag;
                // purchaseState is captured but is not a key, so the cached PurchaseFlowLambda
                // survives changes to it and is rebuilt only for a new flag or controller.
                boolean flowChanged = composer.changed(purchaseFlowFlag) | composer.changedInstance(controller);
                Object cached2 = composer.rememberedValue();
                if (flowChanged || cached2 == empty) {
                    cached2 = new PurchaseFlowLambda(purchaseFlowFlag, controller, purchaseState);
                    composer.updateRememberedValue(cached2);
                }
                kg2 onPurchase = (kg2) cached2;
                YearlyProductUiState productState = productUiState;
                boolean productChanged = composer.changed(productState);
                Activity activity = this.activity;
                boolean subscribeChanged = productChanged | composer.changedInstance(activity) | composer.changedInstance(controller)
                        | composer.changedInstance(viewModel);
                Object cached3 = composer.rememberedValue();
                if (subscribeChanged || cached3 == empty) {
                    // Rebuilt when productState changes by equality or when activity, controller
                    // or viewModel is a different instance.
                    cached3 = new PurchaseLambda(productState, activity, controller, viewModel);
                    composer.updateRememberedValue(cached3);
                }
                zf2 onSubscribe = (zf2) cached3;
                boolean restoreEnabled = featureFlags.restoreEnabled;
                // PurchaseSection gets the full restore state, while FreeHeader receives only
                // whether it is IN_PROGRESS.
                RestoreState billingStatus = ((BillingStateHolder) billing.getValue()).status;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cached4 = composer.rememberedValue();
                if (viewModelChanged || cached4 == empty) {
                    cached4 = new MethodRefLambda(0, viewModel, YearlyPurchaseViewModel.class, "restorePurchases",
                            "restorePurchases()V", 0, 9);
                    composer.updateRememberedValue(cached4);
                }
                zf2 onRestore = (zf2) (nd3) cached4;
                boolean firstContextChanged = composer.changedInstance(context);
                Object cached5 = composer.rememberedValue();
                if (firstContextChanged || cached5 == empty) {
                    // The two ContextLambda instances live in separate slots, and each is rebuilt
                    // only when context changes.
                    cached5 = new ContextLambda(context, 0);
                    composer.updateRememberedValue(cached5);
                }
                zf2 onFirstLink = (zf2) cached5;
                boolean secondContextChanged = composer.changedInstance(context);
                Object cached6 = composer.rememberedValue();
                if (secondContextChanged || cached6 == empty) {
                    cached6 = new ContextLambda(context, 1);
                    composer.updateRememberedValue(cached6);
                }
                zf2 onSecondLink = (zf2) cached6;
                PaywallScreenKt.PurchaseSection(compact, products, productState, giftFeature, giftFlag, loading,
                        purchaseOptionFlag, purchaseFlowFlag, onPurchase, onSubscribe, restoreEnabled, billingStatus,
                        onRestore, onFirstLink, onSecondLink, composer, 0);
                // Closes the scrolling column node that was opened at the start of this branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2020327603);
                // onClose is passed directly here, with no cached wrapper.
                PaywallScreenKt.UnavailableContent(unavailableFlag, onClose, composer, 0);
                composer.endReplaceGroup();
            }
            // These three calls close the body, column and content nodes, in that order, so the
            // dialogs below become children of the root box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            BillingStatusCode catalogStatus = ((DevicePlayBillingStatus) catalog.getValue()).code;
            // When no tier is known, the status dialog is given PREMIUM.
            SubscriptionTier tier = currentTier == null ? SubscriptionTier.PREMIUM : currentTier;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cached = composer.rememberedValue();
            if (viewModelChanged || cached == empty) {
                // Built from viewModel and the method name clearStatus, and rebuilt only for a new
                // viewModel instance.
                cached = new MethodRefLambda(0, viewModel, YearlyPurchaseViewModel.class, "clearStatus",
                        "clearStatus()V", 0, 10);
                composer.updateRememberedValue(cached);
            }
            zf2 onClearStatus = (zf2) (nd3) cached;
            boolean firstActionChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object cached2 = composer.rememberedValue();
            if (firstActionChanged || cached2 == empty) {
                // The two ShareOrContactAction instances differ only in their last argument, and
                // each is rebuilt when context or viewModel changes.
                cached2 = new ShareOrContactAction(context, viewModel, 0);
                composer.updateRememberedValue(cached2);
            }
            zf2 onFirstStatusAction = (zf2) cached2;
            boolean secondActionChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object cached3 = composer.rememberedValue();
            if (secondActionChanged || cached3 == empty) {
                cached3 = new ShareOrContactAction(context, viewModel, 1);
                composer.updateRememberedValue(cached3);
            }
            // The status dialog is driven by the catalog's billing status code, independent of
            // which body branch was shown.
            BillingUtils.StatusDialog(catalogStatus, tier, onClose, onClearStatus, onFirstStatusAction, (zf2) cached3,
                    composer, 0);
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                // As with the PremiumContent callback, this slot is checked only against the
                // sentinel, so the lambda is created once per slot.
                cached4 = new StateLambda(dialogVisible, 24);
                composer.updateRememberedValue(cached4);
            }
            DnsUtils.Dialog(48, composer, (zf2) cached4, null, dialogShown);
            // Closes the root box opened at the start of g.
            composer.endNode();
        } else {
            // When skipped, the previously composed tree is left as it is and no state is read.
            composer.skipToGroupEnd();
        }
        return d37.a;
    }
}
