/*
 * Composable body for a settings section made of an ad-blocking toggle row, a DNS toggle row and,
 * only while DNS settings are shown, a filter info row and a navigation row, all separated by thin
 * dividers. The constructor captures every input, and invoke runs on each composition with the
 * Composer and the change flags. Each click handler is cached in the composition through
 * rememberedValue/updateRememberedValue and rebuilt only when its inputs change. Slots are matched
 * by position, so those calls must happen in the same order on every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.ScreenStates.BooleanState;
import unnamed.ScreenStates.ComposeStateGetter;

import com.torrivo.android.R;

public final class DnsSettingsComposable implements BinaryFunction {
    public final String adBlockingDetails;
    public final ConnectViewModel adBlockingPrefs;
    /**
     * Its VpnUiState value decides whether the ad-blocking row shows details and whether it is
     * checked.
     */
    public final BooleanState adBlockingSettings;
    public final String adBlockingSource;
    public final boolean adBlockingEnabled;
    public final boolean dnsEnabled;
    /**
     * Its SettingsState value's showDnsSettings both sets the DNS toggle's checked state and
     * decides whether the DNS subsection is composed.
     */
    public final BooleanState dnsEnabledState;
    public final String dnsFilterSubtitle;
    public final String dnsFilterTitle;
    public final BooleanState dnsFilterSettings;
    public final String dnsHost;
    public final NotificationViewModel dnsModel;
    public final UnaryFunction onDnsFilterClick;
    public final AccountStatus dnsServer;
    public final BooleanState dnsState;
    public final SessionViewModel viewModel;
    /**
     * Holds a Boolean, and the info row receives its negation.
     */
    public final ComposeStateGetter dnsToggleEnabled;

    public DnsSettingsComposable(String adBlockingDetails, boolean adBlockingEnabled, boolean dnsEnabled, AccountStatus dnsServer, SessionViewModel viewModel, BooleanState dnsState, NotificationViewModel dnsModel, String adBlockingSource, String dnsHost, BooleanState adBlockingSettings, ConnectViewModel adBlockingPrefs, String dnsFilterTitle, String dnsFilterSubtitle, BooleanState dnsFilterSettings, UnaryFunction onDnsFilterClick, BooleanState dnsEnabledState, ComposeStateGetter dnsToggleEnabled) {
        this.adBlockingDetails = adBlockingDetails;
        this.adBlockingEnabled = adBlockingEnabled;
        this.dnsEnabled = dnsEnabled;
        this.dnsServer = dnsServer;
        this.viewModel = viewModel;
        this.dnsState = dnsState;
        this.dnsModel = dnsModel;
        this.adBlockingSource = adBlockingSource;
        this.dnsHost = dnsHost;
        this.adBlockingSettings = adBlockingSettings;
        this.adBlockingPrefs = adBlockingPrefs;
        this.dnsFilterTitle = dnsFilterTitle;
        this.dnsFilterSubtitle = dnsFilterSubtitle;
        this.dnsFilterSettings = dnsFilterSettings;
        this.onDnsFilterClick = onDnsFilterClick;
        this.dnsEnabledState = dnsEnabledState;
        this.dnsToggleEnabled = dnsToggleEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped through skipToGroupEnd only when the low two bits of the flags equal
        // exactly 2 and the composer reports it may skip. For example, flags 2 can skip, while
        // flags 0 or 3 always recompose.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if ((shouldCompose || !composerImpl.getSkipping())) {
            String adBlockingTitle = StringResources.get(R.string.settings_adblocking, composerImpl);
            Integer adBlockingIcon = Integer.valueOf((int) R.drawable.ic_ad_block);
            BooleanState adBlockingSettings = this.adBlockingSettings;
            // Details text is passed only while showDetails is true, and null is passed otherwise.
            String details = null;
            if (((VpnUiState) adBlockingSettings.getValue()).showDetails) {
                details = this.adBlockingDetails;
            }
            String shownDetails = details;
            boolean adBlockingChecked = ((VpnUiState) adBlockingSettings.getValue()).adBlockingOn;
            // The eleven captured inputs are compared by equality, or by instance for the three
            // view models. Any difference replaces the cached AdBlockingToggleHandler with one
            // built from the current values.
            boolean changed = composerImpl.changed(this.adBlockingEnabled) | composerImpl.changed(this.dnsEnabled) | composerImpl.changed(this.dnsServer) | composerImpl.changedInstance(this.viewModel) | composerImpl.changed(this.dnsState) | composerImpl.changedInstance(this.dnsModel) | composerImpl.changed(this.adBlockingSource) | composerImpl.changed(this.dnsHost) | composerImpl.changed(adBlockingSettings) | composerImpl.changed(this.adBlockingDetails) | composerImpl.changedInstance(this.adBlockingPrefs);
            Object toggleHandler = composerImpl.rememberedValue();
            // EMPTY marks a slot that was never filled, so the first composition always builds the
            // handler.
            if (changed || toggleHandler == ComposerConstants.EMPTY) {
                toggleHandler = new AdBlockingToggleHandler(this.adBlockingEnabled, this.dnsEnabled, this.dnsServer, this.viewModel, this.dnsModel, this.adBlockingSource, this.dnsHost, this.adBlockingDetails, this.adBlockingPrefs, this.dnsState, adBlockingSettings);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            SettingsComponents.toggleRow(adBlockingTitle, adBlockingIcon, true, shownDetails, adBlockingChecked, (UnaryFunction) toggleHandler, composerImpl, 384, 0);
            // Every divider in the section uses this same modifier, a thickness of 0.5 and the
            // secondary color at alpha 0.18.
            Modifier dividerModifier = androidx.compose.foundation.layout.c.m(ModifierCompanion.EMPTY, 52, 0.0f, 16, 0.0f, 10);
            float dividerThickness = 0.5f;
            long dividerColor = ColorPalette.SECONDARY;
            Dividers.draw(dividerModifier, dividerThickness, ColorAlpha.withAlpha(0.18f, dividerColor), composerImpl, 54, 0);
            String dnsToggleTitle = StringResources.get(R.string.dns_toggle, composerImpl);
            Integer globeIcon = Integer.valueOf((int) R.drawable.ic_globe);
            ComposeStateGetter enabledState = this.dnsEnabledState;
            boolean showDnsSettings = ((SettingsState) enabledState.getValue()).showDnsSettings;
            // The DNS toggle's handler depends only on the view model, so it is rebuilt only when
            // a different view model instance arrives.
            boolean viewModelChanged = composerImpl.changedInstance(this.viewModel);
            Object dnsToggleHandler = composerImpl.rememberedValue();
            if (viewModelChanged || dnsToggleHandler == ComposerConstants.EMPTY) {
                // The cached reference calls the view model's setShowDnsSettings with the toggled
                // boolean.
                MethodReference reference = new MethodReference(1, this.viewModel, SessionViewModel.class, "setShowDnsSettings", "setShowDnsSettings(Z)V", 0, 8);
                composerImpl.updateRememberedValue(reference);
                dnsToggleHandler = reference;
            }
            SettingsComponents.toggleRow(dnsToggleTitle, globeIcon, true, null, showDnsSettings, (UnaryFunction) ((ComposedContract) dnsToggleHandler), composerImpl, 384, 8);
            // The shown and hidden branches open replace groups with different keys. This keeps
            // their slot contents apart, so switching between them does not misalign remembered
            // values.
            if (((SettingsState) enabledState.getValue()).showDnsSettings) {
                composerImpl.startReplaceGroup(1117462396);
                Dividers.draw(androidx.compose.foundation.layout.c.m(ModifierCompanion.EMPTY, 52, 0.0f, 16, 0.0f, 10), dividerThickness, ColorAlpha.withAlpha(0.18f, dividerColor), composerImpl, 54, 0);
                boolean toggleEnabled = ((Boolean) this.dnsToggleEnabled.getValue()).booleanValue();
                BooleanState filterSettings = this.dnsFilterSettings;
                boolean filterSettingsChanged = composerImpl.changed(filterSettings);
                Object filterAction = composerImpl.rememberedValue();
                // The StateUpdateAction is cached per filterSettings state object and rebuilt when
                // that object changes.
                if (filterSettingsChanged || filterAction == ComposerConstants.EMPTY) {
                    filterAction = new StateUpdateAction(filterSettings, 15);
                    composerImpl.updateRememberedValue(filterAction);
                }
                SettingsComponents.infoRow(0, composerImpl, (Invokable) filterAction, this.dnsFilterTitle, this.dnsFilterSubtitle, !toggleEnabled);
                Dividers.draw(androidx.compose.foundation.layout.c.m(ModifierCompanion.EMPTY, 52, 0.0f, 16, 0.0f, 10), dividerThickness, ColorAlpha.withAlpha(0.18f, dividerColor), composerImpl, 54, 0);
                String filterTitle = StringResources.get(R.string.dns_filter_title, composerImpl);
                Integer chevronIcon = Integer.valueOf((int) R.drawable.ic_chevron_right_thin);
                Integer slidersIcon = Integer.valueOf((int) R.drawable.ic_sliders_horizontal);
                UnaryFunction onClick = this.onDnsFilterClick;
                boolean onClickChanged = composerImpl.changed(onClick);
                Object clickAction = composerImpl.rememberedValue();
                // Clicks go through a cached ClickForwarder that wraps onDnsFilterClick and is
                // rebuilt only when the callback changes.
                if (onClickChanged || clickAction == ComposerConstants.EMPTY) {
                    clickAction = new ClickForwarder(onClick, 5);
                    composerImpl.updateRememberedValue(clickAction);
                }
                SettingsComponents.navigationRow(filterTitle, null, null, chevronIcon, dividerColor, 0L, null, slidersIcon, true, false, (Invokable) clickAction, composerImpl, 100663296, 614);
                composerImpl.endReplaceGroup();
            } else {
                // The hidden branch still opens and closes an empty group, so both cases leave the
                // group structure balanced.
                composerImpl.startReplaceGroup(1090652666);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
