/*
 * Renders one settings tab inside an animated content transition, using the colors, flags, state
 * holders, view models and callbacks captured at construction. l first picks an accent color for
 * the tab. It then emits an outer full-size column holding either the tab selector (overview) or a
 * titled row, and an inner padded column whose content depends on the tab. The overview tab shows
 * account, language, connection/DNS, app, optional developer and help/account cards. The help tab
 * shows help cards plus optional share and rating cards, the account tab shows two account cards,
 * and the developer tab shows a developer card when enabled. Each branch opens and closes replace
 * groups in matched pairs, and both layout nodes are closed at the end, so the composer's slot
 * structure stays aligned whichever tab is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import unnamed.ScreenStates.ha4;
import unnamed.ScreenStates.zf6;

public final class SettingsContent implements qg2 {
    public final ft5 primaryColor;
    public final ft5 secondaryColor;
    public final ft5 tertiaryColor;
    public final ft5 surfaceColor;
    /**
     * Called with the composer and 0 to draw the selector, only when the overview tab is shown.
     */
    public final mo0 tabSelector;
    public final ha4 tabState;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean showLoading;
    public final String title;
    public final String subtitle;
    public final AccountStatus accountState;
    public final boolean isLoggedIn;
    public final boolean isDeveloperMode;
    public final boolean isEnabled;
    /**
     * Passed to almost every card content object and remembered action, and used as a remember key
     * wherever it appears.
     */
    public final SessionViewModel navigator;
    public final ha4 isPremiumState;
    public final Context appContext;
    public final float bottomSpacing;
    public final ha4 networkState;
    public final ha4 isBusy;
    public final ha4 settingsState;
    /**
     * These fields are typed zf6 while the constructor takes ha4, so ha4 must be assignable to
     * zf6; l reads them only through getValue.
     */
    public final zf6 dnsProviderState;
    public final zf6 customDnsState;
    public final zf6 dnsLoadingState;
    public final String versionName;
    public final boolean isVersionVisible;
    /**
     * Passed on as notifications to the DNS, help, account and developer cards.
     */
    public final NotificationViewModel clipboard;
    public final String shareText;
    public final String shareUrl;
    public final ha4 hideState;
    public final ConnectViewModel themeColors;
    public final ha4 ratingState;
    public final kg2 onRatingClick;
    public final String deviceId;
    public final ha4 helpState;
    public final zf2 onHelpClick;
    public final HelpLinksProvider helpLinks;
    public final HapticController helpSections;
    public final HelpNavigator helpNavigator;
    public final ProxySettingsViewModel shareLauncher;
    public final ha4 shareTextState;
    public final RatingLauncher ratingLauncher;
    public final ha4 accountNavState;
    public final AuthenticationViewModel accountActions;
    public final ha4 accountStateFlow;
    public final CoroutineScope developerActions;

    /**
     * Stores every argument as given, with no checks. accountState must be non-null, because l
     * reads accountState.type before anything else.
     */
    public SettingsContent(
            ft5 primaryColor,
            ft5 secondaryColor,
            ft5 tertiaryColor,
            ft5 surfaceColor,
            mo0 tabSelector,
            ha4 tabState,
            float horizontalPadding,
            float verticalPadding,
            boolean showLoading,
            String title,
            String subtitle,
            AccountStatus accountState,
            boolean isLoggedIn,
            boolean isDeveloperMode,
            boolean isEnabled,
            SessionViewModel navigator,
            ha4 isPremiumState,
            Context appContext,
            float bottomSpacing,
            ha4 networkState,
            ha4 isBusy,
            ha4 settingsState,
            ha4 dnsProviderState,
            ha4 customDnsState,
            ha4 dnsLoadingState,
            String versionName,
            boolean isVersionVisible,
            NotificationViewModel clipboard,
            String shareText,
            String shareUrl,
            ha4 hideState,
            ConnectViewModel themeColors,
            ha4 ratingState,
            kg2 onRatingClick,
            String deviceId,
            ha4 helpState,
            zf2 onHelpClick,
            HelpLinksProvider helpLinks,
            HapticController helpSections,
            HelpNavigator helpNavigator,
            ProxySettingsViewModel shareLauncher,
            ha4 shareTextState,
            RatingLauncher ratingLauncher,
            ha4 accountNavState,
            AuthenticationViewModel accountActions,
            ha4 accountStateFlow,
            CoroutineScope developerActions) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
        this.tabSelector = tabSelector;
        this.tabState = tabState;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.showLoading = showLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.accountState = accountState;
        this.isLoggedIn = isLoggedIn;
        this.isDeveloperMode = isDeveloperMode;
        this.isEnabled = isEnabled;
        this.navigator = navigator;
        this.isPremiumState = isPremiumState;
        this.appContext = appContext;
        this.bottomSpacing = bottomSpacing;
        this.networkState = networkState;
        this.isBusy = isBusy;
        this.settingsState = settingsState;
        this.dnsProviderState = dnsProviderState;
        this.customDnsState = customDnsState;
        this.dnsLoadingState = dnsLoadingState;
        this.versionName = versionName;
        this.isVersionVisible = isVersionVisible;
        this.clipboard = clipboard;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
        this.hideState = hideState;
        this.themeColors = themeColors;
        this.ratingState = ratingState;
        this.onRatingClick = onRatingClick;
        this.deviceId = deviceId;
        this.helpState = helpState;
        this.onHelpClick = onHelpClick;
        this.helpLinks = helpLinks;
        this.helpSections = helpSections;
        this.helpNavigator = helpNavigator;
        this.shareLauncher = shareLauncher;
        this.shareTextState = shareTextState;
        this.ratingLauncher = ratingLauncher;
        this.accountNavState = accountNavState;
        this.accountActions = accountActions;
        this.accountStateFlow = accountStateFlow;
        this.developerActions = developerActions;
    }

    /**
     * The qg2 interface passes arguments untyped, so the casts fix their types. A scope other than
     * AnimatedContentScope, a tab other than SettingsSection or a non-Composer composer throws
     * ClassCastException before anything is emitted.
     */
    @Override
    public final Object l(Object scope, Object tab, Object composer, Object changedBits) {
        AccountStatus accountState = this.accountState;
        AccountType accountType = accountState.type;
        AnimatedContentScope scope1 = (AnimatedContentScope) scope;
        SettingsSection tab1 = (SettingsSection) tab;
        Composer composer1 = (Composer) composer;
        ((Integer) changedBits).getClass();
        scope1.getClass();
        tab1.getClass();
        ft5 color;
        // The accent color is chosen per tab (for example, HELP uses tertiaryColor) and is applied
        // later to the inner column's modifier. Any other constant calls UnreachableBranch.fail,
        // and l returns null without emitting nodes.
        switch (tab1) {
            case OVERVIEW:
                color = this.primaryColor;
                break;
            case ACCOUNT:
                color = this.secondaryColor;
                break;
            case HELP:
                color = this.tertiaryColor;
                break;
            case DEVELOPER:
                color = this.surfaceColor;
                break;
            default:
                UnreachableBranch.fail();
                return null;
        }

        // Outer column filling the screen
        Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
        // The inner column reuses the same background and shape, so both layers share them.
        long background = ca2.b;
        Shape shape = fc1.v;
        Modifier modifier = androidx.compose.foundation.a.b(fillMaxSize, background, shape);
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = fx.c;
        Alignment.Horizontal alignment = id.E;
        // The inner column later builds its measure policy from the same arrangement and
        // alignment, so both columns lay out their children the same way.
        an0 measurePolicy = zm0.a(arrangement, alignment, composer1, 0);
        Composer composerImpl = (Composer) composer1;
        // The key hash, the composition locals and the materialized modifier are captured before
        // the node starts, because the setters below apply them to it.
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = fc1.A(composer1, modifier);
        tp0.d.getClass();
        lz2 nodeFactory = sp0.b;
        // On first composition getInserting is true and createNode builds the node from
        // nodeFactory; on recomposition useNode reuses the existing node. The first of the two
        // endNode calls at the end of l closes the inner column, and the second closes this one.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        bp setMeasurePolicy = sp0.f;
        // Each eh6.j call applies one setter to the current node: the measure policy, then the
        // local map, and later the modifier.
        eh6.j(composer1, setMeasurePolicy, measurePolicy);
        bp setLocalMap = sp0.e;
        eh6.j(composer1, setLocalMap, localMap);
        bp setCompositeKeyHash = sp0.g;
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash, so unchanged recompositions skip the write.
        if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
            oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        bp setModifier = sp0.d;
        eh6.j(composer1, setModifier, materializedModifier);

        SettingsSection overviewTab = SettingsSection.OVERVIEW;
        ha4 tabState = this.tabState;
        // Compared with rememberedValue to detect a slot that has never been filled, which
        // triggers the first creation of a remembered action.
        Object emptyValue = yp0.a;
        // Each branch uses its own group key, so the composer treats the selector and the titled
        // row as different content when the tab changes.
        if (tab1 == overviewTab) {
            composerImpl.startReplaceGroup(1132573095);
            Integer zero = 0;
            this.tabSelector.p(composer1, zero);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1132574801);
            int titleRes;
            // Maps the tab to the title string resource. Only ACCOUNT, HELP and DEVELOPER reach
            // this switch, because overview took the branch above.
            switch (tab1) {
                case OVERVIEW:
                    titleRes = com.torrivo.android.R.string.common_settings;
                    break;
                case ACCOUNT:
                    titleRes = com.torrivo.android.R.string.settings_account;
                    break;
                case HELP:
                    titleRes = com.torrivo.android.R.string.settings_overview_help;
                    break;
                case DEVELOPER:
                    titleRes = com.torrivo.android.R.string.settings_developer;
                    break;
                default:
                    UnreachableBranch.fail();
                    return null;
            }

            // eh6.k resolves the resource through the composer, so the label follows the current
            // configuration.
            String label = eh6.k(titleRes, composer1);
            // The action is rebuilt only when tabState changes or the slot is empty, so
            // InfoSettingsRow gets the same instance across recompositions that leave tabState
            // unchanged.
            boolean tabChanged = composerImpl.changed(tabState);
            Object rememberedValue = composerImpl.rememberedValue();
            if (tabChanged || rememberedValue == emptyValue) {
                rememberedValue = new StateUpdateAction(tabState, 9);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SettingsComposables.InfoSettingsRow(
                    label, (zf2) rememberedValue, composer1, 0);
            composerImpl.endReplaceGroup();
        }

        // Scrollable, padded column holding the selected tab's content
        Modifier paddedModifier =
                androidx.compose.foundation.layout.c.m(
                        androidx.compose.foundation.layout.c.k(
                                vj1.U(
                                        androidx.compose.foundation.a.b(
                                                fillMaxSize,
                                                background,
                                                shape),
                                        color,
                                        true, true),
                                this.horizontalPadding,
                                0.0F,
                                2),
                        0.0F,
                        this.verticalPadding,
                        0.0F,
                        0.0F,
                        13);
        // The inner column's modifier (built above) starts from the same fill, background and
        // shape, then adds the accent color through vj1.U, horizontalPadding, and verticalPadding
        // on one side.
        an0 measurePolicy1 = zm0.a(arrangement, alignment, composer1, 0);
        int compositeKeyHash1 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier1 = fc1.A(composer1, paddedModifier);

        // This node follows the same create-or-reuse and setter sequence as the outer column, but
        // uses the padded modifier.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        eh6.j(composer1, setMeasurePolicy, measurePolicy1);
        eh6.j(composer1, setLocalMap, localMap1);
        if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash1)) {
            oz4.x(compositeKeyHash1, composerImpl, compositeKeyHash1, setCompositeKeyHash);
        }
        eh6.j(composer1, setModifier, materializedModifier1);

        // These locals are read by several of the tab branches below, so they are loaded once
        // here.
        SessionViewModel navigator = this.navigator;
        Context context = this.appContext;
        ha4 settingsState = this.settingsState;
        NotificationViewModel notifications = this.clipboard;
        String deviceId = this.deviceId;
        Modifier modifierCompanion = b64.c;

        // Four independent if blocks follow, one per tab. Each opens a group in both branches,
        // using a real key or the shared placeholder key -143001963, and closes it right after, so
        // the number of groups is the same whichever tab is selected.
        if (tab1 == overviewTab) {
            composerImpl.startReplaceGroup(-122014312);

            // Both branches start a group, and the single endReplaceGroup after them closes
            // whichever one was opened.
            if (this.showLoading) {
                composerImpl.startReplaceGroup(-419588236);
                NoticeComposables.Notice(this.title, null, composer1, 0);
            } else {
                composerImpl.startReplaceGroup(-143001963);
            }
            composerImpl.endReplaceGroup();

            // Example: accountType PAID makes isFreeOrPaid true. isBlankOrLoading is then true
            // only when hh6.K accepts the network value's a field, because the type is not
            // LOADING.
            boolean isFreeOrPaid = accountType == AccountType.FREE || accountType == AccountType.PAID;
            zf6 networkState1 = this.networkState;
            boolean isBlankOrLoading =
                    hh6.K(((ac7) networkState1.getValue()).a)
                            || accountType == AccountType.LOADING;

            boolean isActive = accountState.isActive();
            boolean isLoggedIn = this.isLoggedIn;
            // isActiveAndLoggedIn needs both the account's isActive result and the isLoggedIn
            // flag. isBlankAndLoggedIn needs hh6.K to accept the network value together with
            // isLoggedIn.
            boolean isActiveAndLoggedIn = isActive && isLoggedIn;
            boolean isBlankAndLoggedIn = hh6.K(((ac7) networkState1.getValue()).a) && isLoggedIn;
            ha4 isPremiumState1 = this.isPremiumState;
            boolean isPremium = (Boolean) isPremiumState1.getValue();
            zf6 isBusy1 = this.isBusy;
            // Example: not premium and not busy, but isDeveloperMode true, gives isIdle false. All
            // three conditions must be false for it to be true.
            boolean isIdle =
                    !isPremium
                            && !(Boolean) isBusy1.getValue()
                            && !this.isDeveloperMode;
            // The opposite hh6.K result from isBlankOrLoading, further gated by isEnabled.
            boolean isEnabledAndFilled = this.isEnabled && !hh6.K(((ac7) networkState1.getValue()).a);

            // The single | operator makes every changed and changedInstance call run on each
            // composition. With ||, the calls after the first true result would be skipped, and
            // the composer's recorded inputs would fall out of step.
            boolean accountChanged = composerImpl.changed(accountState) | composerImpl.changedInstance(navigator) | composerImpl.changed(isPremiumState1);
            Object accountClick = composerImpl.rememberedValue();
            if (accountChanged || accountClick == emptyValue) {
                accountClick = new ResponseHandler(accountState, navigator, isPremiumState1, 29);
                composerImpl.updateRememberedValue(accountClick);
            }
            zf2 onClick = (zf2) accountClick;
            AccountComposables.AccountStatusCard(
                    this.subtitle, isFreeOrPaid, isBlankOrLoading, isActiveAndLoggedIn, isBlankAndLoggedIn, isIdle,
                    isEnabledAndFilled, onClick, composer1, 0);

            // dd1.e is called between sections with a modifier from d.f: 12 here after the account
            // card, and sectionSpacing for the later overview sections.
            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 12));

            // The language comes from the current SettingsState. Its change action is remembered
            // against both context and navigator, because ContextBoundAction captures both.
            String language = ((SettingsState) settingsState.getValue()).language;
            boolean languageChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(navigator);
            Object languageAction = composerImpl.rememberedValue();
            if (languageChanged || languageAction == emptyValue) {
                languageAction = new ContextBoundAction(context, 1, navigator);
                composerImpl.updateRememberedValue(languageAction);
            }
            SettingsComposables.LanguageDropdownSection(
                    language, (kg2) languageAction, composer1, 0);

            // The same spacing value goes before each later overview section.
            float sectionSpacing = 24;
            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, sectionSpacing));

            SettingsComposables.ProxyHintText(
                    eh6.k(com.torrivo.android.R.string.settings_overview_connection, composer1),
                    true, composer1, 48);

            // A CUSTOM provider shows the stored custom string only when it is non-null and hh6.K
            // rejects it. Otherwise the provider's displayName is used, or null when no provider
            // is set. Example: CUSTOM with a null custom value shows CUSTOM's own displayName.
            DnsProvider value = (DnsProvider) this.dnsProviderState.getValue();
            String dnsSummary;
            if (value == DnsProvider.CUSTOM
                    && ((String) this.customDnsState.getValue()) != null
                    && !hh6.K((String) this.customDnsState.getValue())) {
                dnsSummary = (String) this.customDnsState.getValue();
                dnsSummary.getClass();
            } else {
                dnsSummary = value != null ? value.displayName() : null;
            }
            String dnsLabel = eh6.k(com.torrivo.android.R.string.settings_overview_dns_provider, composer1);
            zf6 dnsLoading = this.dnsLoadingState;
            String dnsStatus;
            // Status priority: the loading text wins, then the summary, then the "off" string when
            // the summary is null. Each outcome has its own group key.
            if ((Boolean) dnsLoading.getValue()) {
                composerImpl.startReplaceGroup(-419514604);
                dnsStatus = eh6.k(com.torrivo.android.R.string.common_loading, composer1);
                composerImpl.endReplaceGroup();
            } else if (dnsSummary != null) {
                composerImpl.startReplaceGroup(-419511390);
                dnsStatus = dnsSummary;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-419509520);
                dnsStatus = eh6.k(com.torrivo.android.R.string.common_off, composer1);
                composerImpl.endReplaceGroup();
            }

            String versionName1 = this.versionName;
            boolean isVersionVisible1 = this.isVersionVisible;
            String shareText1 = this.shareText;
            String shareUrl1 = this.shareUrl;
            ha4 hideState1 = this.hideState;
            ConnectViewModel themeColors1 = this.themeColors;
            ha4 ratingState1 = this.ratingState;
            kg2 onRatingClick1 = this.onRatingClick;

            // Each SettingsCard gets its content from t49.H, called with a fixed integer key, a
            // card content object and the composer. This DNS card receives the label and status
            // computed above, together with the version, share, rating and account values.
            SettingsComposables.SettingsCard(
                    t49.H(728528200,
                            new DnsSettingsComposable(versionName1, isVersionVisible1, isLoggedIn, accountState, navigator,
                                    isPremiumState1, notifications, shareText1, shareUrl1, hideState1, themeColors1,
                                    dnsLabel, dnsStatus, ratingState1, onRatingClick1, settingsState, dnsLoading),
                            composer1), composer1, 6);

            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, sectionSpacing));

            SettingsComposables.ProxyHintText(
                    eh6.k(com.torrivo.android.R.string.settings_overview_app, composer1),
                    true, composer1, 48);
            SettingsComposables.SettingsCard(
                    t49.H(-85995393,
                            new ComposeBlockLambda(navigator, isBusy1, settingsState, 12), composer1), composer1, 6);

            // The developer card is added to the overview only when
            // SettingsState.showDeveloperOptions is set. Otherwise an empty placeholder group
            // keeps the group count unchanged.
            if (((SettingsState) settingsState.getValue()).showDeveloperOptions) {
                composerImpl.startReplaceGroup(-112881278);
                dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, sectionSpacing));
                SettingsComposables.SettingsCard(
                        t49.H(817294618,
                                new CardContentLambda(deviceId, 15, tabState), composer1), composer1, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-143001963);
                composerImpl.endReplaceGroup();
            }

            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, sectionSpacing));
            SettingsComposables.ProxyHintText(
                    eh6.k(com.torrivo.android.R.string.settings_overview_help_account, composer1),
                    true, composer1, 48);
            // This last overview card gets tabState and settingsState, the same tab state that the
            // title row's action captures.
            SettingsComposables.SettingsCard(
                    t49.H(486664896,
                            new HelpAccountCardContent(tabState, settingsState, 0), composer1), composer1, 6);

        } else {
            // On other tabs, this opens the placeholder group that the endReplaceGroup just below
            // closes.
            composerImpl.startReplaceGroup(-143001963);
        }
        composerImpl.endReplaceGroup();

        // Help tab: a help card and a links card, then share and rating sections, each omitted
        // when the matching SettingsState flag is set. The outer endReplaceGroup after this block
        // closes this group or the placeholder group.
        if (tab1 == SettingsSection.HELP) {
            composerImpl.startReplaceGroup(-110389498);
            ha4 helpState1 = this.helpState;
            SettingsComposables.SettingsCard(
                    t49.H(-2006958465,
                            new ComposeBlockLambda(context, settingsState, helpState1, 13), composer1), composer1, 6);

            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 20));

            zf2 onHelpClick1 = this.onHelpClick;
            HelpLinksProvider helpLinks1 = this.helpLinks;
            HapticController helpSections1 = this.helpSections;
            HelpNavigator helpNavigator1 = this.helpNavigator;
            SettingsComposables.SettingsCard(
                    t49.H(1214883830,
                            new HelpCardContent(onHelpClick1, helpLinks1, helpSections1, helpNavigator1, navigator,
                                    notifications, context, 0), composer1), composer1, 6);

            // Unlike the rating section below, neither branch closes its own group here. The
            // endReplaceGroup after the if-else closes whichever group was started.
            if (!((SettingsState) settingsState.getValue()).shareHidden) {
                composerImpl.startReplaceGroup(-105808752);
                dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));

                String shareTitle = eh6.k(com.torrivo.android.R.string.settings_share, composer1);
                String hideLabel = eh6.k(com.torrivo.android.R.string.common_hide, composer1);
                // The hide action is remembered keyed only on navigator. Share builds
                // HideCardAction with 1 and rating with 0, and each remember call uses its own
                // slot.
                boolean navigatorChanged = composerImpl.changedInstance(navigator);
                Object hideAction = composerImpl.rememberedValue();
                if (navigatorChanged || hideAction == emptyValue) {
                    hideAction = new HideCardAction(navigator, 1);
                    composerImpl.updateRememberedValue(hideAction);
                }
                SettingsComposables.TitleSubtitleRow(
                        shareTitle, hideLabel, (zf2) hideAction, composer1, 0);

                ProxySettingsViewModel shareLauncher1 = this.shareLauncher;
                ha4 shareTextState1 = this.shareTextState;
                SettingsComposables.SettingsCard(
                        t49.H(-1103668454,
                                new ShareCardContent(shareLauncher1, shareTextState1, 0), composer1), composer1, 6);
            } else {
                composerImpl.startReplaceGroup(-143001963);
            }
            composerImpl.endReplaceGroup();

            if (!((SettingsState) settingsState.getValue()).ratingHidden) {
                composerImpl.startReplaceGroup(-104748180);
                dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));

                String ratingTitle = eh6.k(com.torrivo.android.R.string.settings_rating, composer1);
                String hideLabel = eh6.k(com.torrivo.android.R.string.common_hide, composer1);
                boolean navigatorChanged = composerImpl.changedInstance(navigator);
                Object hideAction = composerImpl.rememberedValue();
                if (navigatorChanged || hideAction == emptyValue) {
                    hideAction = new HideCardAction(navigator, 0);
                    composerImpl.updateRememberedValue(hideAction);
                }
                SettingsComposables.TitleSubtitleRow(
                        ratingTitle, hideLabel, (zf2) hideAction, composer1, 0);

                RatingLauncher ratingLauncher1 = this.ratingLauncher;
                SettingsComposables.SettingsCard(
                        t49.H(1693190609,
                                new CardContentLambda(context, 14, ratingLauncher1), composer1), composer1, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-143001963);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.startReplaceGroup(-143001963);
        }
        composerImpl.endReplaceGroup();

        // Account tab: two AccountCardContent cards, built with the integers 3 and 4 and separated
        // by spacing 20. Both receive context, navigator and settingsState.
        if (tab1 == SettingsSection.ACCOUNT) {
            composerImpl.startReplaceGroup(-103347724);
            ha4 accountNavState1 = this.accountNavState;
            SettingsComposables.SettingsCard(
                    t49.H(139527680,
                            new AccountCardContent(settingsState, context, accountNavState1, navigator, notifications, 3),
                            composer1), composer1, 6);

            dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 20));

            AuthenticationViewModel accountActions1 = this.accountActions;
            ha4 accountStateFlow1 = this.accountStateFlow;
            SettingsComposables.SettingsCard(
                    t49.H(-933597321,
                            new AccountCardContent(accountActions1, context, navigator, accountStateFlow1, settingsState, 4),
                            composer1), composer1, 6);
        } else {
            composerImpl.startReplaceGroup(-143001963);
        }
        composerImpl.endReplaceGroup();

        // Developer tab: the card appears only when showDeveloperOptions is set, and is always
        // followed by one more empty placeholder group before the tab's own group closes.
        if (tab1 == SettingsSection.DEVELOPER) {
            composerImpl.startReplaceGroup(-99774106);
            if (((SettingsState) settingsState.getValue()).showDeveloperOptions) {
                composerImpl.startReplaceGroup(-99720848);
                dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, 24));
                CoroutineScope developerActions1 = this.developerActions;
                SettingsComposables.SettingsCard(
                        t49.H(-1105663460,
                                new DeveloperCardContent(developerActions1, navigator, notifications, context, deviceId,
                                        settingsState), composer1), composer1, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-143001963);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(-143001963);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-143001963);
        }
        composerImpl.endReplaceGroup();

        // The final spacer sits inside the inner column and uses bottomSpacing, so it follows the
        // content of whichever tab was drawn.
        dd1.e(composer1, androidx.compose.foundation.layout.d.f(modifierCompanion, this.bottomSpacing));
        // The first call closes the inner column and the second the outer one, matching the two
        // startReusableNode calls in reverse order.
        composerImpl.endNode();
        composerImpl.endNode();
        // Every completed render path returns d37.a; only the unreachable tab paths return null.
        return d37.a;
    }
}
