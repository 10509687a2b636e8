/*
 * A three-argument function whose body is chosen by the kind fixed at construction. Kinds 0 and 2
 * are composable bodies that take a BoxScope, a Composer and change flags: kind 0 draws a
 * clickable row with an off label, and kind 2 draws a settings section header. Kinds 3 and 4 take
 * a domain, a country and a result callback. They check the trimmed input, then either report an
 * error string or launch a coroutine on the view model that saves a rule or adds a group rule. Any
 * other kind throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.HapticsNames.StateHolder;
import unnamed.ScreenStates.BooleanState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.Locale;

/**
 * Composable content and validation callbacks, selected by {@code kind}.
 */
public final class ComposeLambda implements Function3 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object state;


    /**
     * The three captured values are read up front as plain Objects and cast inside each branch, so
     * each kind needs its own types in context, callback and state.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int kind = this.kind;
        androidx.compose.ui.Modifier companion = ModifierCompanion.c;
        Object empty = ComposerEmpty.EMPTY;
        Object unit = kotlin.Unit.INSTANCE;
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
                // Bits 0 and 4 of the flags decide whether the body may be skipped. For flags 16,
                // 16 & 0x11 is 16, so active is false. For flags 17 or 0 the result is not 16, so
                // active is true.
                boolean active = (flags & 0x11) != 16;
                int changed = flags & 1;
                gq0 composerImpl = gq0.of(composer);
                // When the composer says not to run, U is called in place of the body.
                if (composerImpl.shouldExecute(changed, active)) {
                    StateHolder holder = FlowFactory.S(composerImpl);
                    Modifier fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                    // The click handler is kept in the composition. It is rebuilt only when
                    // holder, viewModel or onClick has changed or nothing has been stored yet;
                    // otherwise the stored handler is used again.
                    boolean inputsChanged = composerImpl.h(holder) | composerImpl.h(viewModel) | composerImpl.f(onClick);
                    Object handler = composerImpl.O();
                    if (inputsChanged || handler == empty) {
                        handler = new ResponseHandler(holder, viewModel, onClick, 14);
                        composerImpl.l0(handler);
                    }
                    Modifier clickable = androidx.compose.foundation.a.f(fillModifier, false, null, null, (Invokable) handler, 15);
                    float padding = 18;
                    Modifier padded = androidx.compose.foundation.layout.c.j(clickable, padding, padding);
                    Alignment.Vertical alignment = Colors.C;
                    RowPolicy rowPolicy = RowPolicies.a(Arrangement.a, alignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.internal.a locals = composerImpl.l();
                    Modifier materialized = MiscUtils.A(composerImpl, padded);
                    ComposeNodeCompanion.d.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.f, rowPolicy);
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.e, locals);
                    ComposeNodeUpdater updater = ComposeNodeSetters.g;
                    if (composerImpl.S || !BuildersKt.v(composerImpl.O(), hashCode)) {
                        Tags.x(hashCode, composerImpl, hashCode, updater);
                    }
                    ComposeUtils.j(composerImpl, ComposeNodeSetters.d, materialized);
                    String label = ComposeUtils.k(R.string.common_off, composerImpl);
                    long color = ColorPalette.f;
                    long fontSize = NodeCoordinatorKt.i(18);
                    if (!(1.0F > 0.0)) {
                        Checks.a("invalid weight; must be greater than zero");
                    }
                    // The label has a weight of 1.0 with fill set, so it takes up the free width
                    // of the row.
                    TextComposables.b(label, new LayoutWeightElement(1.0F, true), color, fontSize, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 24960, 0, 262120);
                    // Only when no provider is chosen does an icon tinted with ColorPalette.u
                    // follow the label; with a provider the row shows only the label.
                    if (provider == null) {
                        composerImpl.a0(-1767913142);
                        ImageVector icon = CommonUtils.G();
                        long tint = ColorPalette.u;
                        Icon2.a(icon, null, androidx.compose.foundation.layout.d.m(companion, 20), tint, composerImpl, 3504, 0);
                    } else {
                        composerImpl.a0(-1776018247);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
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
                // fallback is false, so this is the same bit test as in kind 0: flags 16 may skip
                // and any other value runs. The body also runs whenever the composer is not
                // skipping.
                boolean active = (flags & 0x11) != 16 ? true : fallback;
                int changed = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((active || !composerImpl.getSkipping())) {
                    String title = ComposeUtils.k(R.string.settings_transaction_support, composerImpl);
                    // The section content is a ComposeBlockLambda of kind 11 that captures the
                    // view model, the context and the dialog state.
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
                // getClass on each argument throws NullPointerException for a null domain, country
                // or callback before any work starts.
                domain.getClass();
                country.getClass();
                onResult.getClass();
                // The caller's callback and the loading state are wrapped in a ResultCallback of
                // kind 1 here, while kind 4 of this class uses kind 0.
                ResultCallback resultCallback = new ResultCallback(onResult, loadingState, 1);
                String trimmedDomain = StringUtils.e0(domain).toString();
                String trimmedCountry = StringUtils.e0(country).toString();
                Locale locale = Locale.US;
                String countryCode = HashUtils.l(locale, trimmedCountry, locale);
                // A country that is empty after trimming and conversion falls back to "US", so an
                // input of "  " becomes "US".
                String resolvedCountry = countryCode.length() == 0 ? "US" : countryCode;
                // An invalid domain reports false with a localized message and launches nothing. A
                // valid domain saves the captured ActiveRule in the view model's scope.
                if (!DomainUtils.b(DomainUtils.a(trimmedDomain))) {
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
                ResultCallback resultCallback = new ResultCallback(onResult, loadingState, 0);
                Context viewContext = viewModel.context;
                String trimmedName = StringUtils.e0(groupName).toString();
                String trimmedDomain = StringUtils.e0(domain).toString();
                String trimmedCountry = StringUtils.e0(country).toString();
                Locale locale = Locale.US;
                String countryCode = HashUtils.l(locale, trimmedCountry, locale);
                String resolvedCountry = countryCode.length() == 0 ? "US" : countryCode;
                // Checks run in order and stop at the first failure. An empty trimmed group name
                // is reported before the domain is looked at, so "  " with a bad domain gives only
                // the name error.
                if (trimmedName.length() == 0) {
                    resultCallback.p(Boolean.FALSE, viewContext.getString(R.string.rules_validation_group_name_required));
                } else if (!DomainUtils.b(DomainUtils.a(trimmedDomain))) {
                    resultCallback.p(Boolean.FALSE, viewContext.getString(R.string.rules_validation_invalid_domain));
                } else {
                    // The coroutine gets the trimmed domain before the trimmed name, then the
                    // resolved country.
                    BuildersKt.S(AnimationSpecFactory.z(viewModel), null, null, new AddGroupRuleCoroutine(viewModel, resultCallback, trimmedDomain, trimmedName, resolvedCountry, null), 3);
                }
                return unit;
            }
        }
        // Kind 1 and the default branch stand in ComposeLambda2, out of the build: kinds 0, 2, 3 and 4 are built.
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * The first argument is stored as context, the second as callback and the third as state, in
     * the order the branches cast them. For example, kind 3 expects the view model, the ActiveRule
     * and the loading state.
     */
    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.context = first;
        this.callback = second;
        this.state = third;
    }
}
