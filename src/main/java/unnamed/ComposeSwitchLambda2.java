/*
 * Runs one of several bodies of a shared three-argument lambda, chosen by switchId. Each body
 * casts the captured owner and argument, and the three call arguments, to the types it needs.
 * Bodies 0, 1, 2, 3, 6 and the default take a scope, the Composer and a changed-flags Integer.
 * Bodies 1, 2, 3, 6 and the default run only when shouldExecute allows and otherwise call
 * skipToGroupEnd. Bodies 1, 3 and 6 emit layout nodes in one fixed order: start a reusable node,
 * create or reuse it, set the measure policy, locals, key hash and modifier, emit the children,
 * then end the node. Body 5 instead takes two sizes and a packed point and drives a media session.
 */
package unnamed;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One instance can stand for any of the bodies; its captured values are final and set once by a
 * constructor.
 */
public final class ComposeSwitchLambda2 implements TriFunction {
    /**
     * Selects the body in invoke. Any value without a case of its own, such as 4, runs the default
     * body.
     */
    public final int switchId;
    /**
     * The first captured value: a state holder, a list, a selection map or path buffers, depending
     * on switchId. Each case casts it.
     */
    public final Object owner;
    /**
     * The second captured value, such as the email for body 6 or the view model for body 1, cast
     * by each case to its own type.
     */
    public final Object argument;

    /**
     * This two-argument form fixes the body to 6: owner is the copied-flag state and argument is
     * the email shown.
     */
    public ComposeSwitchLambda2(BooleanState booleanState, String s) {
        this.switchId = 6;
        this.owner = booleanState;
        this.argument = s;
    }

    // switchId selects which composable body this shared lambda class runs.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int switchId = this.switchId;
        // The remember blocks below compare rememberedValue with EMPTY. A match means the slot
        // holds nothing yet, so a value is built and stored.
        Empty empty = ComposerEmpty.EMPTY;
        e64 mod = ModifierCompanion.INSTANCE;
        // Every body returns unit; body 1 replaces it with null when its receipt is missing.
        d37 unit = d37.a;
        Object owner1 = owner;
        Object arg = argument;

        switch (switchId) {
            case 0: {
                ProgressInfo progressInfo = (ProgressInfo) arg;
                // The BooleanState is read through its ComposeStateGetter view. Its value is the
                // PurchaseState that the card shows.
                ComposeStateGetter state = (BooleanState) owner1;
                SlotScope slotScope = (SlotScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                slotScope.getClass();
                PurchaseState purchaseState = (PurchaseState) state.getValue();
                // This body does not test the changed flags, so it renders on every call.
                BillingUtils.renderProgressCard(purchaseState, progressInfo, composer, 0);
                return unit;
            }
            case 1: {
                ConnectViewModel viewModel = (ConnectViewModel) arg;
                ComposeStateGetter receiptState = (ComposeStateGetter) owner1;
                bn0 boxScope = (bn0) p1;
                Composer composer = (Composer) p2;
                int i = ((Integer) p3).intValue();
                boxScope.getClass();
                // changed is false only when the flags masked with 0x11 equal 16, that is bit 4
                // set and bit 0 clear. For example, i = 16 or 48 gives false, and 17 or 0 gives
                // true. shouldExecute receives bit 0 together with this result.
                boolean changed = (i & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposerRuntime.of(impl).shouldExecute(i & 1, changed)) {
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // The modifier chain is built from the companion with 1.0 and 48, then padded
                    // through c.k with pad. pad (20) is used again for the receipt card.
                    e64 filled = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(companion, 1.0F), 48);
                    float pad = 20;
                    e64 kPadded = androidx.compose.foundation.layout.c.k(filled, pad, 0.0F, 2);
                    // The measure policy, key hash, locals and resolved modifier are computed
                    // before the node starts. They are then applied to it in the order policy,
                    // locals, hash, modifier.
                    b24 policy = ja0.d(Colors.boxAlignment, false);
                    int hash = impl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a local = impl.getCurrentCompositionLocalMap();
                    e64 m = MiscUtils.resolveModifier(impl, kPadded);
                    ComposeNodeCompanion ncomp = ComposeNodeCompanion.INSTANCE;
                    ncomp.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                    // When inserting, a new node is created from the shared factory. Otherwise the
                    // node already at this slot is reused, and the setters below reapply only the
                    // properties that changed.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // ComposeOps.set writes a property only when inserting or when the value
                    // differs from the remembered one. A recomposition with an equal policy or
                    // equal locals therefore leaves the node untouched.
                    ComposeOps.set(impl, ComposeNodeSetters.measurePolicySetter, policy);
                    ComposeOps.set(impl, ComposeNodeSetters.localsSetter, local);
                    ComposeNodeUpdater setter = ComposeNodeSetters.keyHashSetter;
                    // The same insert-or-differs test is done inline for the int hash. The
                    // remembered value is compared with hash through g53.v, and on insert or
                    // mismatch Tags.updateKeyHash receives it.
                    if (impl.getInserting() || !g53.v(impl.rememberedValue(), hash)) {
                        Tags.updateKeyHash(hash, impl, hash, setter);
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.modifierSetter, m);
                    SurfaceKit sk = SurfaceKit.INSTANCE;
                    c60 alignE = Colors.overlayAlignment;
                    androidx.compose.foundation.layout.a colA = androidx.compose.foundation.layout.a.a;
                    e64 emptyAligned = colA.a(companion, alignE);
                    // The first child is the SurfaceKit content, with a modifier built by colA.a
                    // from overlayAlignment.
                    sk.render(emptyAligned, 0.0F, 0.0F, null, 0L, impl, 196608, 30);
                    // The click handler is remembered. A new fw0 naming the view model's
                    // dismissGiftReceipt is built only on first composition or when a different
                    // view model instance arrives; otherwise ClickableSurface gets the same
                    // handler object on each recomposition.
                    boolean changedVm = impl.changedInstance(viewModel);
                    Object rememberedFunc = impl.rememberedValue();
                    if (changedVm || rememberedFunc == empty) {
                        fw0 ref = new fw0(0, viewModel, ConnectViewModel.class, "dismissGiftReceipt", "dismissGiftReceipt()V", 0, 2);
                        impl.updateRememberedValue(ref);
                        rememberedFunc = ref;
                    }
                    Invokable onClick = (Invokable) rememberedFunc;
                    e64 filledAligned = colA.a(companion, Colors.buttonAlignment);
                    ComposableSlots.ClickableSurface(onClick, filledAligned, false, null, null, null, MiscUtils.DEFAULT_HASH_KEY_A, impl, 805306368, 508);
                    // The box node is closed before the receipt is read, so the receipt card is
                    // emitted after the box as a sibling, not inside it.
                    impl.endNode();
                    // When the receipt is null, the body reports "Required value was null." and
                    // returns null instead of unit.
                    PremiumGiftReceipt receiptData = (PremiumGiftReceipt) receiptState.getValue();
                    if (receiptData != null) {
                        e64 padding = androidx.compose.foundation.layout.c.m(companion, pad, 0.0F, pad, 24, 2);
                        GiftReceiptUi.ReceiptCard(receiptData, padding, false, null, null, impl, 48, 28);
                    } else {
                        ErrorUtils.reportError("Required value was null.");
                        unit = null;
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Invokable onDismiss = (Invokable) arg;
                List sections = (List) owner1;
                pm3 columnScope = (pm3) p1;
                Composer composer = (Composer) p2;
                int i = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean changed = (i & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposerRuntime.of(impl).shouldExecute(i & 1, changed)) {
                    // The whole column content is deferred into a composable lambda, keyed
                    // -248906938, that wraps a ContentLambda built with 1 and the sections.
                    // onDismiss goes straight through to xa6.e.
                    xa6.e(null, false, onDismiss, false, PreferenceKeys.composableLambda(-248906938, new ContentLambda(1, sections), impl), impl, 24576, 11);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeStateGetter checkedState = (ComposeStateGetter) arg;
                List sections = (List) owner1;
                pm3 columnScope = (pm3) p1;
                Composer composer = (Composer) p2;
                int i = ((Integer) p3).intValue();
                columnScope.getClass();
                boolean changed = (i & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposerRuntime.of(impl).shouldExecute(i & 1, changed)) {
                    // checkedState reaches this node only through the GraphicsBlock in its
                    // modifier; the body itself never reads it.
                    e64 drawn = androidx.compose.ui.graphics.a.a(mod, new GraphicsBlock(checkedState, 1));
                    an0 colMeasure = BoxMeasure.policy(fx.c, Colors.columnAlignment, impl, 0);
                    int hash = impl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a local = impl.getCurrentCompositionLocalMap();
                    e64 m = MiscUtils.resolveModifier(impl, drawn);
                    ComposeNodeCompanion ncomp = ComposeNodeCompanion.INSTANCE;
                    ncomp.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.measurePolicySetter, colMeasure);
                    ComposeOps.set(impl, ComposeNodeSetters.localsSetter, local);
                    ComposeNodeUpdater setter = ComposeNodeSetters.keyHashSetter;
                    if (impl.getInserting() || !g53.v(impl.rememberedValue(), hash)) {
                        Tags.updateKeyHash(hash, impl, hash, setter);
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.modifierSetter, m);
                    // One replace group wraps the whole loop and is closed after the loop, before
                    // the node ends.
                    impl.startReplaceGroup(1043001654);
                    int itemIndex = 0;
                    for (Object item : sections) {
                        int idx = itemIndex;
                        itemIndex = idx + 1;
                        // A negative idx means the int counter has wrapped past Integer.MAX_VALUE,
                        // and that case is handed to indexOverflow.
                        if (idx < 0) {
                            CollectionUtils2.indexOverflow();
                            throw null;
                        }
                        String section = (String) item;
                        boolean isFirst = idx == 0;
                        ConnectionHubComposables.SectionLabel(section, isFirst, impl, 0);
                        // A gap follows every section except the last: with three sections,
                        // indexes 0 and 1 get one and index 2 does not. Each branch opens a
                        // replace group under its own key, so the two shapes occupy distinct
                        // groups. The single endReplaceGroup after the if closes whichever group
                        // was opened.
                        if (idx < sections.size() - 1) {
                            impl.startReplaceGroup(1433350326);
                            e64 divMod = androidx.compose.foundation.layout.d.f(mod, ConnectionHubComposables.DIVIDER_HEIGHT);
                            PainterResources.Gap(impl, divMod);
                        } else {
                            impl.startReplaceGroup(1338062960);
                        }
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                AbstractMediaSession session = (AbstractMediaSession) arg;
                PathBuffers buffers = (PathBuffers) owner1;
                LayoutSize size = (LayoutSize) p1;
                LayoutSize bounds = (LayoutSize) p2;
                PackedFloats point = (PackedFloats) p3;
                // This body does not compose. startTimeMs is reset to 0 on every call, before
                // onStateChanged is consulted.
                session.startTimeMs = 0L;
                // onStateChanged.h decides from size whether this call proceeds. On false, nothing
                // else happens.
                Boolean changed = (Boolean) session.onStateChanged.h(size);
                if (changed.booleanValue()) {
                    // Only the first accepted call does this setup. It creates the time source
                    // through MiscUtils.createChannel if there is none, marks the session started
                    // and launches ItemDispatchCoroutine in the node scope. The started flag keeps
                    // later calls from launching a second coroutine.
                    boolean started = session.started;
                    if (!started) {
                        if (session.timeSource == null) {
                            session.timeSource = MiscUtils.createChannel(Integer.MAX_VALUE, 6, null);
                        }
                        session.started = true;
                        g53.S(session.nodeScope(), null, null, new ItemDispatchCoroutine(session, null), 3);
                    }
                    ComposableSlots.updatePathBuffers(buffers, size, 0L);
                    // The event position combines bounds.position with the point's packed value.
                    // The event goes to ts.m only when a time source exists.
                    long computed = PackedFloats.combine(bounds.position, point.packed);
                    fw5 ts = session.timeSource;
                    if (ts != null) {
                        PositionEvent event = new PositionEvent(computed);
                        ts.m(event);
                    }
                }
                return unit;
            }
            case 6: {
                BooleanState copiedState = (BooleanState) owner1;
                String email = (String) arg;
                bn0 boxScope = (bn0) p1;
                Composer composer = (Composer) p2;
                int i = ((Integer) p3).intValue();
                boxScope.getClass();
                boolean changed = (i & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposerRuntime.of(impl).shouldExecute(i & 1, changed)) {
                    e64 filled = androidx.compose.foundation.layout.d.d(mod, 1.0F);
                    b60 alignV = Colors.rowAlignment;
                    // The outer row fills the width and is laid out with fx.g(12) and
                    // rowAlignment. It holds the badge, a weighted column and the copy icon, and
                    // is closed by the last endNode.
                    ep5 rowMeasure = RowMeasure.policy(fx.g(12), alignV, impl, 54);
                    int hash = impl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a local = impl.getCurrentCompositionLocalMap();
                    e64 m = MiscUtils.resolveModifier(impl, filled);
                    ComposeNodeCompanion ncomp = ComposeNodeCompanion.INSTANCE;
                    ncomp.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.nodeFactory;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.measurePolicySetter, rowMeasure);
                    ComposeOps.set(impl, ComposeNodeSetters.localsSetter, local);
                    ComposeNodeUpdater setter = ComposeNodeSetters.keyHashSetter;
                    if (impl.getInserting() || !g53.v(impl.rememberedValue(), hash)) {
                        Tags.updateKeyHash(hash, impl, hash, setter);
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.modifierSetter, m);
                    PaywallScreenKt.RoundedBadgeContainer(PreferenceKeys.composableLambda(2021907198, new LambdaWrapper(copiedState, 4), impl), impl, 6);
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the column take the width left over by the
                    // row's unweighted children.
                    LayoutWeightElement weightElem = new LayoutWeightElement(1.0F, true);
                    an0 colMeasure = BoxMeasure.policy(fx.g(4), Colors.columnAlignment, impl, 6);
                    // The column is a second node, so it needs its own key hash and locals. These
                    // are read after the row has started, at the column's own position.
                    int hash2 = impl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a local2 = impl.getCurrentCompositionLocalMap();
                    e64 m2 = MiscUtils.resolveModifier(impl, weightElem);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeOps.set(impl, ComposeNodeSetters.measurePolicySetter, colMeasure);
                    ComposeOps.set(impl, ComposeNodeSetters.localsSetter, local2);
                    ComposeNodeUpdater setter2 = ComposeNodeSetters.keyHashSetter;
                    if (impl.getInserting() || !g53.v(impl.rememberedValue(), hash2)) {
                        Tags.updateKeyHash(hash2, impl, hash2, setter2);
                    }
                    ComposeNodeUpdater setter3 = ComposeNodeSetters.modifierSetter;
                    ComposeOps.set(impl, setter3, m2);
                    // The label's text and style both follow copiedState. When copied, it shows
                    // subscription_my_plan_email_copied in the gradient brush; otherwise it shows
                    // subscription_my_plan_account_email in the base color at 0.58 alpha. Both
                    // sizes come from pj6.i(12).
                    int resId = ((Boolean) copiedState.getValue()).booleanValue() ? R.string.subscription_my_plan_email_copied : R.string.subscription_my_plan_account_email;
                    String labelText = ComposeOps.stringResource(resId, impl);
                    TextStyleSpec labelStyle = ((Boolean) copiedState.getValue()).booleanValue() ?
                        new TextStyleSpec(PaywallScreenKt.primaryGradientBrush(), pj6.i(12), e92.x, null, 0L, null, 33554418) :
                        new TextStyleSpec(ColorAlpha.withAlpha(0.58F, ColorAlpha.baseColor), pj6.i(12), e92.x, null, 0L, 0, 0L, null, 16777208);
                    TextComposables.StyledText(labelText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, impl, 0, 24576, 114686);

                    // The email line uses size 15 and line height 11.25, through pj6.i and pj6.h,
                    // with baseColor at 0.9 alpha and weight e92.w.
                    int emailFontSize = 15;
                    double emailLineH = 11.25;
                    long baseColor = ColorAlpha.baseColor;
                    long emailColor = ColorAlpha.withAlpha(0.9F, baseColor);
                    e92 emailWeight = e92.w;
                    TextStyleSpec emailStyle = new TextStyleSpec(emailColor, 0L, emailWeight, null, 0L, 0, 0L, null, 16777210);
                    String emailLit = email;
                    PaywallScreenKt.ParagraphText(emailLit, pj6.i(emailFontSize), pj6.h(emailLineH), emailStyle, null, null, impl, 3504, 48);
                    // This ends the weighted column; the icon that follows is the row's last
                    // child.
                    impl.endNode();
                    // The icon follows the same flag. When copied, it is ic_check_circle_filled at
                    // alpha 1.0 with withBackdropEffect. When not copied, it is ic_doc_on_doc at
                    // alpha 0.58, and plain mod is chained on instead of an effect.
                    int copyIcon = R.drawable.ic_check_circle_filled;
                    if (!((Boolean) copiedState.getValue()).booleanValue()) {
                        copyIcon = R.drawable.ic_doc_on_doc;
                    }
                    int iconRes = copyIcon;
                    int initOpacity = 0;
                    zn4 copyPainter = PainterResources.loadPainter(iconRes, initOpacity, impl);
                    float iconAlpha = ((Boolean) copiedState.getValue()).booleanValue() ? 1.0F : 0.58F;
                    long iconColor = ColorAlpha.withAlpha(iconAlpha, baseColor);
                    int imgSize = 20;
                    // The size 20 is set through d.m, then the effect modifier is chained onto it
                    // with e.
                    e64 sizedMod = androidx.compose.foundation.layout.d.m(mod, imgSize);
                    e64 effectMod = ((Boolean) copiedState.getValue()).booleanValue() ?
                        PaywallScreenKt.withBackdropEffect(mod) : mod;
                    sizedMod = sizedMod.e(effectMod);
                    Icon2.render(copyPainter, null, sizedMod, iconColor, impl, 48, 0);
                    // This closes the row node.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List options = (List) arg;
                SelectionMap selectionMap = (SelectionMap) owner1;
                bn0 boxScope = (bn0) p1;
                Composer composer = (Composer) p2;
                int i = ((Integer) p3).intValue();
                boxScope.getClass();
                boolean changed = (i & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposerRuntime.of(impl).shouldExecute(i & 1, changed)) {
                    int sectionIndex = 0;
                    // The body emits one summary per CountrySection, in list order, with the same
                    // negative-index overflow check as body 3.
                    for (Object item : options) {
                        int myIdx = sectionIndex;
                        sectionIndex = myIdx + 1;
                        if (myIdx < 0) {
                            CollectionUtils2.indexOverflow();
                            throw null;
                        }
                        CountrySection section = (CountrySection) item;
                        String sectionTitle = section.title;
                        String targetDesc = section.description;
                        Iterable ruleList = section.rules;
                        // Rule names are lowercased with the default locale before they pass
                        // through ListUtils.normalize and uniqueOf. Names that differ only by case
                        // therefore reach those calls as the same string. totalRules is the size
                        // of what uniqueOf returns.
                        ArrayList ruleNames = new ArrayList(CollectionUtils.sizeHint(ruleList));
                        for (Object r : ruleList) {
                            ActiveRule rule = (ActiveRule) r;
                            String rawName = rule.name;
                            Locale def = Locale.getDefault();
                            def.getClass();
                            String lowerRaw = rawName.toLowerCase(def);
                            lowerRaw.getClass();
                            ruleNames.add(lowerRaw);
                        }
                        int totalRules = ListUtils.uniqueOf(ListUtils.normalize(ruleNames)).size();
                        Object selected = selectionMap.get(section.key);
                        // A section counts as enabled only when the map returns Boolean.TRUE for
                        // its key. A null result or FALSE both count as off.
                        boolean isEnabled = g53.v(selected, Boolean.TRUE);
                        // Each section gets a remembered RuleToggleCallback bound to the map and
                        // that section. It is rebuilt only when a different section instance
                        // appears or the slot is empty.
                        boolean ruleChanged = impl.changedInstance(section);
                        Object selectedToggle = impl.rememberedValue();
                        if (ruleChanged || selectedToggle == empty) {
                            selectedToggle = new RuleToggleCallback(selectionMap, 0, section);
                            impl.updateRememberedValue(selectedToggle);
                        }
                        Invokable onRuleSelected = (Invokable) selectedToggle;
                        int topPadding = 0;
                        DnsFilterComposables.SharedTargetSummary(sectionTitle, targetDesc, totalRules, isEnabled, onRuleSelected, impl, topPadding);
                        // A divider follows every section except the last, using the same two-key
                        // replace-group scheme as body 3.
                        if (myIdx < options.size() - 1) {
                            impl.startReplaceGroup(904454983);
                            DnsFilterComposables.SectionDivider(0, impl);
                        } else {
                            impl.startReplaceGroup(896762488);
                        }
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The parameters arrive in the order argument, switchId, owner, which differs from the field
     * order. Swapping the two Object parameters still compiles, but the casts in invoke would then
     * fail.
     */
    public ComposeSwitchLambda2(Object argument, int switchId, Object owner) {
        this.switchId = switchId;
        this.argument = argument;
        this.owner = owner;
    }
}
