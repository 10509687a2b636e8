/*
 * Two composable bodies share one pg2 class, and the constructor used picks which one runs. The
 * eight-state constructor sets kind 0, a provider form whose text fields depend on the chosen
 * ProviderType. The other constructor sets kind 1, a row of chips built from a list of codes plus
 * the typed code. g receives the scope, the Composer and a change bitmask. It either emits the
 * body or skips to the group end. The untyped fields stateB to stateH are reused with different
 * types by each kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import unnamed.ScreenStates.ha4;
import unnamed.ScreenStates.zf6;

import com.torrivo.android.R;

import java.util.List;
import java.util.Set;

public final class SettingsSheetContent implements pg2 {
    /**
     * Set only by the constructors: 1 by the code/list constructor, 0 by the eight-state one. g
     * switches on it, and any other value throws.
     */
    public final int kind;
    /**
     * Kind 0 uses this as the NextDNS name state. Kind 1 passes it into every chip click handler,
     * and it also counts as one of the inputs that rebuild that handler.
     */
    public final ha4 stateA;
    /**
     * The fields from stateB through stateH are cast in g according to kind. Kind 0 reads them as
     * the profile id, device name, bootstrap, custom name, custom URL, custom servers and provider
     * type states. Kind 1 reads them as the code, list, set, kg2 callback, haptics, og2 callback
     * and active rule.
     */
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;

    /**
     * Kind 1 constructor. str is the typed code, list the base codes and set the selected codes.
     * The remaining arguments feed each chip's click handler.
     */
    public SettingsSheetContent(String str, List list, Set set, ha4 booleanState, kg2 function1, HapticController ut2Var, og2 function2, ActiveRule activeRule) {
        this.kind = 1;
        this.stateB = str;
        this.stateC = list;
        this.stateD = set;
        this.stateA = booleanState;
        this.stateE = function1;
        this.stateF = ut2Var;
        this.stateG = function2;
        this.stateH = activeRule;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // rememberedValue is compared with this sentinel, so a callback is created when nothing
        // has been remembered yet for that slot.
        Object empty = yp0.a;
        Object unit = d37.a;
        switch (kind) {
            case 0: {
                ha4 profileIdState = (ha4) this.stateB;
                ha4 deviceNameState = (ha4) this.stateC;
                ha4 bootstrapState = (ha4) this.stateD;
                ha4 customNameState = (ha4) this.stateE;
                ha4 customUrlState = (ha4) this.stateF;
                ha4 customServersState = (ha4) this.stateG;
                // The value of this state picks which branch of fields is emitted.
                zf6 providerTypeState = (ha4) this.stateH;
                Object scope = obj;
                int intValue = (Integer) obj3;
                // Throws NullPointerException when scope is null.
                scope.getClass();
                // Only bits 0x01 and 0x10 of the flags are tested. For example, 16 & 0x11 = 16
                // gives false, so the body runs only if the composer is not skipping. A value of
                // 17 or 0 gives true.
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) obj2;
                // When nothing changed and the composer can skip, skipToGroupEnd keeps what the
                // last composition emitted.
                if ((changed || !composerImpl.getSkipping())) {
                    ProviderType providerType = (ProviderType) providerTypeState.getValue();
                    switch (providerType) {
                        case NextDnsProfile: {
                            // Each branch uses its own replace-group key. Switching the provider
                            // type therefore replaces the slots of the other branch instead of
                            // reusing them.
                            composerImpl.startReplaceGroup(-402605522);
                            String nameLabel = eh6.k(R.string.settings_doh_custom_name, composerImpl);
                            ha4 nameState = this.stateA;
                            String name = (String) nameState.getValue();
                            String namePlaceholder = eh6.k(R.string.doh_sheet_nextdns_provider_name_placeholder, composerImpl);
                            // The remembered slots are read in a fixed order, one per field.
                            // Adding, removing or reordering a remember block shifts every slot
                            // after it.
                            boolean nameChanged = composerImpl.changed(nameState);
                            Object onNameChange = composerImpl.rememberedValue();
                            if (nameChanged || onNameChange == empty) {
                                // A new setter is made only when nameState is a different object
                                // or the slot is empty, so recompositions keep the same callback.
                                onNameChange = new StateValueSetter(nameState, 10);
                                composerImpl.updateRememberedValue(onNameChange);
                            }
                            // The arguments are the label, the current value, the placeholder and
                            // the change callback. The callback writes the edited text back into
                            // its state.
                            SheetFields.textField(nameLabel, name, namePlaceholder, (kg2) onNameChange, composerImpl, 0);
                            // The same 18 spacing goes between each pair of fields, so three
                            // spacers separate four fields.
                            float spacing = 18;
                            SheetFields.spacer(spacing, composerImpl, 6, 0);
                            String profileIdLabel = eh6.k(R.string.settings_doh_nextdns_profile_id, composerImpl);
                            String profileId = (String) profileIdState.getValue();
                            String profileIdPlaceholder = eh6.k(R.string.doh_sheet_nextdns_profile_id_placeholder, composerImpl);
                            boolean profileIdChanged = composerImpl.changed(profileIdState);
                            Object onProfileIdChange = composerImpl.rememberedValue();
                            if (profileIdChanged || onProfileIdChange == empty) {
                                onProfileIdChange = new StateValueSetter(profileIdState, 11);
                                composerImpl.updateRememberedValue(onProfileIdChange);
                            }
                            SheetFields.textField(profileIdLabel, profileId, profileIdPlaceholder, (kg2) onProfileIdChange, composerImpl, 0);
                            SheetFields.spacer(spacing, composerImpl, 6, 0);
                            String deviceNameLabel = eh6.k(R.string.settings_doh_nextdns_device_name, composerImpl);
                            String deviceName = (String) deviceNameState.getValue();
                            String deviceNamePlaceholder = eh6.k(R.string.doh_sheet_nextdns_device_name_placeholder, composerImpl);
                            boolean deviceNameChanged = composerImpl.changed(deviceNameState);
                            Object onDeviceNameChange = composerImpl.rememberedValue();
                            if (deviceNameChanged || onDeviceNameChange == empty) {
                                onDeviceNameChange = new StateValueSetter(deviceNameState, 12);
                                composerImpl.updateRememberedValue(onDeviceNameChange);
                            }
                            SheetFields.textField(deviceNameLabel, deviceName, deviceNamePlaceholder, (kg2) onDeviceNameChange, composerImpl, 0);
                            SheetFields.spacer(spacing, composerImpl, 6, 0);
                            // The bootstrap field borrows the custom-provider servers label but
                            // has its own NextDNS placeholder.
                            String bootstrapLabel = eh6.k(R.string.doh_sheet_custom_provider_servers_label, composerImpl);
                            String bootstrap = (String) bootstrapState.getValue();
                            String bootstrapPlaceholder = eh6.k(R.string.doh_sheet_nextdns_bootstrap_placeholder, composerImpl);
                            boolean bootstrapChanged = composerImpl.changed(bootstrapState);
                            Object onBootstrapChange = composerImpl.rememberedValue();
                            if (bootstrapChanged || onBootstrapChange == empty) {
                                onBootstrapChange = new StateValueSetter(bootstrapState, 13);
                                composerImpl.updateRememberedValue(onBootstrapChange);
                            }
                            SheetFields.textField(bootstrapLabel, bootstrap, bootstrapPlaceholder, (kg2) onBootstrapChange, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        // The CustomUrl branch shows three fields and uses customNameState, not
                        // stateA, for its name.
                        case CustomUrl: {
                            composerImpl.startReplaceGroup(-400648213);
                            String nameLabel = eh6.k(R.string.settings_doh_custom_name, composerImpl);
                            String name = (String) customNameState.getValue();
                            String namePlaceholder = eh6.k(R.string.doh_sheet_custom_provider_name_placeholder, composerImpl);
                            boolean nameChanged = composerImpl.changed(customNameState);
                            Object onNameChange = composerImpl.rememberedValue();
                            if (nameChanged || onNameChange == empty) {
                                onNameChange = new StateValueSetter(customNameState, 14);
                                composerImpl.updateRememberedValue(onNameChange);
                            }
                            SheetFields.textField(nameLabel, name, namePlaceholder, (kg2) onNameChange, composerImpl, 0);
                            float spacing = 18;
                            SheetFields.spacer(spacing, composerImpl, 6, 0);
                            String urlLabel = eh6.k(R.string.settings_doh_custom_url, composerImpl);
                            String url = (String) customUrlState.getValue();
                            String urlPlaceholder = eh6.k(R.string.doh_sheet_custom_provider_url_placeholder, composerImpl);
                            boolean urlChanged = composerImpl.changed(customUrlState);
                            Object onUrlChange = composerImpl.rememberedValue();
                            if (urlChanged || onUrlChange == empty) {
                                onUrlChange = new StateValueSetter(customUrlState, 15);
                                composerImpl.updateRememberedValue(onUrlChange);
                            }
                            SheetFields.textField(urlLabel, url, urlPlaceholder, (kg2) onUrlChange, composerImpl, 0);
                            SheetFields.spacer(spacing, composerImpl, 6, 0);
                            String serversLabel = eh6.k(R.string.doh_sheet_custom_provider_servers_label, composerImpl);
                            String servers = (String) customServersState.getValue();
                            String serversPlaceholder = eh6.k(R.string.doh_sheet_custom_provider_servers_placeholder, composerImpl);
                            boolean serversChanged = composerImpl.changed(customServersState);
                            Object onServersChange = composerImpl.rememberedValue();
                            if (serversChanged || onServersChange == empty) {
                                onServersChange = new StateValueSetter(customServersState, 16);
                                composerImpl.updateRememberedValue(onServersChange);
                            }
                            SheetFields.textField(serversLabel, servers, serversPlaceholder, (kg2) onServersChange, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        }
                        // Any other provider type opens and closes an empty group, then calls
                        // UnreachableHelper.fail. null is returned only if that call comes back.
                        default:
                            composerImpl.startReplaceGroup(-1121367468);
                            composerImpl.endReplaceGroup();
                            UnreachableHelper.fail();
                            return null;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 emits one chip per item and marks each chip as selected or not.
            case 1: {
                String code = (String) this.stateB;
                List list = (List) this.stateC;
                Set set = (Set) this.stateD;
                kg2 function12 = (kg2) this.stateE;
                HapticController additionalSession = (HapticController) this.stateF;
                og2 function2 = (og2) this.stateG;
                ActiveRule activeRule = (ActiveRule) this.stateH;
                Object scope = obj;
                int intValue = (Integer) obj3;
                scope.getClass();
                // This uses the same 0x11 mask test as kind 0.
                boolean changed = (intValue & 0x11) != 16;
                Composer composerImpl = (Composer) obj2;
                if ((changed || !composerImpl.getSkipping())) {
                    // Only a two-letter upper-case code other than RN or FX is added to the list.
                    String validCode;
                    // Breaking out of letters falls through to validCode = null, while breaking
                    // out of checked keeps the code. Examples: "DE" is kept; "de" or "D1" fails
                    // the letter test; "ABC" fails the length test.
                    checked: {
                        letters: {
                            if (code.length() == 2) {
                                for (int index = 0; index < code.length(); index++) {
                                    char charAt = code.charAt(index);
                                    // '[' is the character right after 'Z', so this test rejects
                                    // anything outside A through Z.
                                    if ('A' > charAt || charAt >= '[') {
                                        break letters;
                                    }
                                }
                                if (!code.equals("RN") && !code.equals("FX")) {
                                    validCode = code;
                                    break checked;
                                }
                            }
                        }
                        validCode = null;
                    }
                    // validCode, which may be null, is combined with list through o07.T and the
                    // bm0 chain, which is given ItemComparator(14).
                    for (String item : (List<String>) bm0.X0(bm0.c1(bm0.f1(bm0.Q0(list, o07.T(validCode)))), new ItemComparator(14))) {
                        // Whether the item is already selected. This drives the chip's look and
                        // what its click does.
                        boolean contains = set.contains(item);
                        boolean onlyCurrent;
                        // True for an item that matches the typed code but is not in list. For
                        // example, with code "DE" and list [FR], a DE item gets onlyCurrent true,
                        // and its chip is disabled.
                        if (g53.v(item, code) && !list.contains(item)) {
                            onlyCurrent = true;
                        } else {
                            onlyCurrent = false;
                        }
                        boolean enabled = !onlyCurrent;
                        // The chip content is told whether the item is the current-only one,
                        // whether it is selected, and what the typed code is.
                        ComposableLambda content = t49.H(-356959409, new CountryChipContent(item, onlyCurrent, contains, code), composerImpl);
                        ha4 nsBoolean5 = this.stateA;
                        // The non-short-circuit | makes every changed call run on each pass, which
                        // keeps their slot positions stable. A change in any of the seven inputs
                        // builds a new click handler.
                        boolean inputsChanged = composerImpl.changed(nsBoolean5) | composerImpl.changed(contains) | composerImpl.changed(function12) | composerImpl.changed(item) | composerImpl.changedInstance(additionalSession) | composerImpl.changed(function2)
                                | composerImpl.changed(activeRule);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The handler captures the selection flag and all callbacks, so it
                            // must be rebuilt whenever any of them changes.
                            onClick = new CountryChipClick(contains, function12, item, additionalSession, function2, activeRule, nsBoolean5);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The chip uses the handler created or remembered above. enabled is false
                        // only for the current-only item.
                        Content.chip(content, (zf2) onClick, null, null, enabled, null, null, composerImpl, 6, 476);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Kind 2 (the section list) stands in SettingsSheetContent2, out of the build: only kinds 0 and 1 are built.
        throw new IllegalStateException("kind " + kind);
    }

    /**
     * Kind 0 constructor. The eight states fill stateA to stateH in order, so the eighth must hold
     * the ProviderType that g switches on.
     */
    public SettingsSheetContent(ha4 nsBoolean, ha4 nsBoolean2, ha4 nsBoolean3, ha4 nsBoolean4, ha4 nsBoolean5, ha4 nsBoolean6, ha4 nsBoolean7, ha4 nsBoolean8) {
        this.kind = 0;
        this.stateA = nsBoolean;
        this.stateB = nsBoolean2;
        this.stateC = nsBoolean3;
        this.stateD = nsBoolean4;
        this.stateE = nsBoolean5;
        this.stateF = nsBoolean6;
        this.stateG = nsBoolean7;
        this.stateH = nsBoolean8;
    }
}
