package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.Locale;

/**
 * Composable content and validation callbacks, selected by {@code kind}.
 */
public final class ComposeLambda implements Function3 {
    /**
     * The three payload fields mean different things per kind. The general constructor stores its
     * first argument in context, its second in callback and its third in state.
     */
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object state;

    /**
     * This constructor fixes kind to 5, which falls to the default branch. It stores onClick in
     * callback and the key in state, an order unlike the general constructor's.
     */
    public ComposeLambda(Invokable onClick, Context context, AnimationKey animatedShowcase) {
        this.kind = 5;
        this.callback = onClick;
        this.context = context;
        this.state = animatedShowcase;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // Kinds 0 to 4 have their own branches, and every other value, 5 included, runs the
        // default branch.
        int kind = this.kind;
        Modifier companion = ModifierCompanion.c;
        EmptyMarker empty = ComposerEmpty.a;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        Object stateValue = this.state;
        Object contextValue = this.context;
        Object callbackValue = this.callback;
        switch (kind) {
            case 0: {
                DohViewModel viewModel = (DohViewModel) contextValue;
                Invokable onClick = (Invokable) callbackValue;
                DnsProvider provider = (DnsProvider) stateValue;
                BoxScope scope = (BoxScope) param1;
                Composer composer = (Composer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                // The mask 0x11 keeps bits 0 and 4. For example, flags 16 gives active false,
                // while 17 or 0 gives true.
                boolean active = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (com.torrivo.android.R(changed, active)) {
                    StateHolder holder = FlowFactory.S(composerImpl);
                    Modifier fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    // The stored handler is rebuilt only when holder, viewModel or onClick
                    // changed, or when the slot still holds the empty marker. Any new captured
                    // value must join this check, or a stale handler is reused.
                    boolean inputsChanged = composerImpl.changedInstance(holder) | composerImpl.changedInstance(viewModel) | composerImpl.changed(onClick);
                    Object handler = composerImpl.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new ResponseHandler(holder, viewModel, onClick, 14);
                        composerImpl.updateRememberedValue(handler);
                    }
                    Modifier clickable = androidx.compose.foundation.a.f(fillModifier, false, null, null, (Invokable) handler, 15);
                    float padding = 18;
                    Modifier padded = androidx.compose.foundation.layout.c.j(clickable, padding, padding);
                    AlignmentValue alignment = Colors.C;
                    RowPolicy rowPolicy = RowPolicies.a(Arrangement.a, alignment, composerImpl, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = MiscUtils.A(composerImpl, padded);
                    ComposeNodeCompanion.d.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.b;
                    // Node values are written in a fixed order after e0: row policy, locals, the
                    // hash when needed, then the modifier. The children follow.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.f, rowPolicy);
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                    ComposeNodeUpdater updater = ComposeNodeSetters.g;
                    // The hash updater runs when S is set or when the stored slot differs from
                    // hashCode, so an unchanged hash is not written again.
                    if (composerImpl.getInserting() || !BuildersKt.v(composerImpl.rememberedValue(), hashCode)) {
                        Tags.x(hashCode, composerImpl, hashCode, updater);
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                    String label = ComposeUtils.k(R.string.common_off, composerImpl);
                    long color = ColorPalette.f;
                    long fontSize = NodeCoordinatorKt.i(18);
                    if (!(1.0F > 0.0)) {
                        Checks.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the label take the spare row width, which
                    // pushes the icon to the end.
                    TextComposables.b(label, new LayoutWeightElement(1.0F, true), color, fontSize, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 24960, 0, 262120);
                    // The icon appears only when provider is null. Both branches pass different
                    // keys to a0, and the p(false) below is reached from either, so a new branch
                    // must also call a0 exactly once.
                    if (provider == null) {
                        composerImpl.startReplaceGroup(-1767913142);
                        IconData icon = CommonUtils.G();
                        long tint = ColorPalette.u;
                        Icon2.a(icon, null, androidx.compose.foundation.layout.d.m(companion, 20), tint, composerImpl, 3504, 0);
                    } else {
                        composerImpl.startReplaceGroup(-1776018247);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String checkedText = (String) contextValue;
                String displayText = (String) callbackValue;
                TextStyles style = (TextStyles) stateValue;
                Function2 content = (Function2) param1;
                Composer composer = (Composer) param2;
                int flags = (Integer) param3;
                content.getClass();
                // When bits 1 and 2 are clear, they are filled from h(content): 4 if it returns
                // true, 2 otherwise. For example, flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 0, 1 and 4. For example, flags 18 gives active false, and
                // flags 19 or 20 gives true.
                boolean active = (flags & 0x13) != 18;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (com.torrivo.android.R(changed, active)) {
                    Modifier fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    BoxPolicy boxPolicy = Box.d(Colors.s, false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = MiscUtils.A(composerImpl, fillModifier);
                    ComposeNodeCompanion.d.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.f, boxPolicy);
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                    ComposeNodeUpdater updater = ComposeNodeSetters.g;
                    if (composerImpl.getInserting() || !BuildersKt.v(composerImpl.rememberedValue(), hashCode)) {
                        Tags.x(hashCode, composerImpl, hashCode, updater);
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                    // The styled display text is drawn only when K(checkedText) holds. content is
                    // still invoked in both cases, after the text group closes.
                    if (StringUtils.K(checkedText)) {
                        composerImpl.startReplaceGroup(763190843);
                        TextComposables.b(displayText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyles.a(style, ColorPalette.i, 0L, null, null, 0L, 0L, null, null, 16777214), composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.startReplaceGroup(730811157);
                    }
                    composerImpl.endReplaceGroup();
                    // flags & 0xe passes bits 1 to 3 on to content, including the value set above
                    // when those bits were clear.
                    content.invoke(composerImpl, flags & 0xe);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SessionViewModel viewModel = (SessionViewModel) contextValue;
                Context appContext = (Context) callbackValue;
                BooleanState dialogState = (BooleanState) stateValue;
                BoxScope scope = (BoxScope) param1;
                Composer composer = (Composer) param2;
                int flags = (Integer) param3;
                scope.getClass();
                // This uses the same skip test as kind 0. fallback is false, so this is the same
                // as comparing directly.
                boolean active = (flags & 0x11) != 16 ? true : fallback;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (com.torrivo.android.R(changed, active)) {
                    String title = ComposeUtils.k(R.string.settings_transaction_support, composerImpl);
                    SettingsComposables.SectionHeader(48, PreferenceKeys.H(-938966200, new ComposeBlockLambda(viewModel, appContext, dialogState, 11), composerImpl), composerImpl, title);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ProxySettingsViewModel viewModel = (ProxySettingsViewModel) contextValue;
                ActiveRule rule = (ActiveRule) callbackValue;
                BooleanState loadingState = (BooleanState) stateValue;
                String domain = (String) param1;
                String country = (String) param2;
                Function1 onResult = (Function1) param3;
                // domain, country and onResult must be non-null, because getClass throws
                // NullPointerException on null.
                domain.getClass();
                country.getClass();
                onResult.getClass();
                ResultCallback resultCallback = new ResultCallback(onResult, loadingState, 1);
                String trimmedDomain = StringUtils.e0(domain).toString();
                String trimmedCountry = StringUtils.e0(country).toString();
                Locale locale = Locale.US;
                String countryCode = HashUtils.l(locale, trimmedCountry, locale);
                // An empty derived country code falls back to "US".
                String resolvedCountry = countryCode.length() == 0 ? "US" : countryCode;
                // An invalid domain reports false with the localized message at once and starts no
                // coroutine. Only a valid domain is saved, using the trimmed domain and the
                // resolved country.
                if (!DomainUtils.isValid(DomainUtils.normalize(trimmedDomain))) {
                    resultCallback.p(Boolean.FALSE, viewModel.context.getString(R.string.rules_validation_invalid_domain));
                } else {
                    BuildersKt.S(AnimationSpecFactory.z(viewModel), null, null, new SaveRuleCoroutine(viewModel, resultCallback, rule, trimmedDomain, resolvedCountry, null), 3);
                }
                return unit;
            }
            case 4: {
                ProxySettingsViewModel viewModel = (ProxySettingsViewModel) contextValue;
                String groupName = (String) callbackValue;
                BooleanState loadingState = (BooleanState) stateValue;
                String domain = (String) param1;
                String country = (String) param2;
                Function1 onResult = (Function1) param3;
                domain.getClass();
                country.getClass();
                onResult.getClass();
                // This branch mirrors kind 3, but builds ResultCallback with 0 instead of 1 and
                // adds a group-name check.
                ResultCallback resultCallback = new ResultCallback(onResult, loadingState, 0);
                Context viewContext = viewModel.context;
                String trimmedName = StringUtils.e0(groupName).toString();
                String trimmedDomain = StringUtils.e0(domain).toString();
                String trimmedCountry = StringUtils.e0(country).toString();
                Locale locale = Locale.US;
                String countryCode = HashUtils.l(locale, trimmedCountry, locale);
                String resolvedCountry = countryCode.length() == 0 ? "US" : countryCode;
                // The group name is checked before the domain. When both are bad, only the name
                // message is reported.
                if (trimmedName.length() == 0) {
                    resultCallback.p(Boolean.FALSE, viewContext.getString(R.string.rules_validation_group_name_required));
                } else if (!DomainUtils.isValid(DomainUtils.normalize(trimmedDomain))) {
                    resultCallback.p(Boolean.FALSE, viewContext.getString(R.string.rules_validation_invalid_domain));
                } else {
                    BuildersKt.S(AnimationSpecFactory.z(viewModel), null, null, new AddGroupRuleCoroutine(viewModel, resultCallback, trimmedDomain, trimmedName, resolvedCountry, null), 3);
                }
                return unit;
            }
            default: {
                Invokable onOpen = (Invokable) callbackValue;
                Context appContext = (Context) contextValue;
                AnimationKey animationKey = (AnimationKey) stateValue;
                ColumnScope scope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each O() call reads the next stored slot, so the interaction source must be read
                // before the click handler. Swapping these reads swaps what each slot holds.
                Object rememberedSource = composerImpl.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? Tags.h(composerImpl) : rememberedSource);
                Object rememberedClick = composerImpl.rememberedValue();
                if (rememberedClick == empty) {
                    // The click handler is created only when its slot is empty and is reused on
                    // every later call.
                    rememberedClick = new IdLambda(26);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Invokable noOpClick = (Invokable) rememberedClick;
                Modifier clickable = androidx.compose.foundation.a.e(ModifierCompanion.c, interactionSource, null, false, null, noOpClick, 28);
                BoxPolicy boxPolicy = Box.d(Colors.s, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.internal.a locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = MiscUtils.A(composerImpl, clickable);
                ComposeNodeCompanion.d.getClass();
                ComposeNodeFactory factory = ComposeNodeSetters.b;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.j(composerImpl, ComposeNodeSetters.f, boxPolicy);
                ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                ComposeNodeUpdater updater = ComposeNodeSetters.g;
                if (composerImpl.getInserting() || !BuildersKt.v(composerImpl.rememberedValue(), hashCode)) {
                    Tags.x(hashCode, composerImpl, hashCode, updater);
                }
                ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                String whatsappLabel = ComposeUtils.k(R.string.settings_support_whatsapp, composerImpl);
                // Both actions capture onOpen and appContext, so each is rebuilt when either
                // changes. The two differ only in the last ContextCallback argument, 0 or 1.
                boolean whatsappChanged = composerImpl.changed(onOpen) | composerImpl.changedInstance(appContext);
                Object whatsappAction = composerImpl.rememberedValue();
                if (whatsappChanged || whatsappAction == empty) {
                    whatsappAction = new ContextCallback(onOpen, appContext, 0);
                    composerImpl.updateRememberedValue(whatsappAction);
                }
                Invokable whatsappClick = (Invokable) whatsappAction;
                ComposableBlock whatsappIcon = IconDefaults.e;
                ActionItem whatsappItem = new ActionItem(whatsappLabel, whatsappClick, whatsappIcon);
                String emailLabel = ComposeUtils.k(R.string.settings_support_email, composerImpl);
                boolean emailChanged = composerImpl.changed(onOpen) | composerImpl.changedInstance(appContext);
                Object emailAction = composerImpl.rememberedValue();
                if (emailChanged || emailAction == empty) {
                    emailAction = new ContextCallback(onOpen, appContext, 1);
                    composerImpl.updateRememberedValue(emailAction);
                }
                // The array order decides which item comes first when the list is built.
                ActionItem[] items = new ActionItem[2];
                items[0] = whatsappItem;
                Invokable emailClick = (Invokable) emailAction;
                ComposableBlock emailIcon = PreferenceKeys.H(-1456021884, new DragEndAdapter(16, animationKey), composerImpl);
                items[1] = new ActionItem(emailLabel, emailClick, emailIcon);
                ListContainer.b(CollectionUtils2.S(items), null, composerImpl, 0);
                // This branch has no skip path and always emits its content whatever the flags. It
                // therefore ends with p(true) alone.
                composerImpl.endNode();
                return unit;
            }
        }
    }

    /**
     * Arguments map first to context, second to callback and third to state, which is the order
     * the branches cast them from.
     */
    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.context = first;
        this.callback = second;
        this.state = third;
    }
}
