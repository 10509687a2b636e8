/*
 * Builds the Compose UI for proxy rules: three dialogs (add a rule, add a domain to a group, edit
 * a rule) and the pieces they are made from, namely a country chooser card, a domains section, a
 * card-styled text-field row, a caption, a globe icon and a gradient button. Each dialog keeps its
 * form state (text, domain list, chosen country, error message) in remembered composer slots. It
 * hands that state, the localized error strings and the caller's callbacks to a content lambda
 * shown inside showInfoDialog's shared header-and-close-button frame. The chooser card and the
 * text-field row share the card shape and the two card colors set in the static block. Every
 * composable opens a restart group, folds per-parameter change bits into a dirty mask, either
 * emits nodes or skips to the group end, and then registers a restart lambda that re-runs it with
 * the same arguments; set membership is always tested with normalize output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.EditKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Declares only static members and is abstract, so callers use its composables and constants
 * without an instance.
 */
public abstract class ProxyRuleComposables {
    /**
     * Fill color of the cards drawn by showProxyRuleTargetItem and showProxyRuleRow, read from
     * ColorPalette.cardBackground once when the class initializes.
     */
    public static final long MASTERPASS_COLOR;
    /**
     * Color of the width-1 border drawn around those same cards, read from ColorPalette.cardBorder
     * at class initialization.
     */
    public static final long SVC_PURPLE_COLOR;
    /**
     * Shape from vo5.b(14) that both card composables use for clipping, for the background fill
     * and for the border, so all three follow one outline.
     */
    public static final Shape PROXY_RULE_CARD_PADDING_;

    static {
        PROXY_RULE_CARD_PADDING_ = vo5.b(14);
        MASTERPASS_COLOR = ColorPalette.cardBackground;
        SVC_PURPLE_COLOR = ColorPalette.cardBorder;
    }

    /**
     * Shows the dialog that adds one domain to an existing group. group is the message line under
     * the title, and invokable is the dismiss action handed to showInfoDialog. The o85 content
     * receives three states: domain text starting empty, a country seeded with the first code not
     * already in set, and an error that starts null. It also gets the loading flags, the two error
     * strings and the remaining callbacks.
     */
    public static final void showAddToGroupProxyRuleDialog(String group, List list, Set set, boolean countriesLoaded,
            boolean countriesLoading, boolean submitting, zf2 invokable, zf2 invokable1, kg2 function1, pg2 function3,
            Composer composer, int changed) {
        SnapshotMutationPolicy policy = id.q0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer key names this restart group in the slot table; it must stay unique to this
        // function so the stored slots line up with this call on later passes.
        composerImpl.startRestartGroup(1153402610);
        // Each parameter owns a three-bit field, starting at bit 1 for group and moving three bits
        // per position. A compared value adds 4, 2 shifted into its field when it differs from, or
        // matches, the previous pass (list gives 32 or 16, set 256 or 128, and so on).
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16)
                | (composerImpl.changedInstance(set) ? 256 : 128) | (composerImpl.changed(countriesLoaded) ? 2048 : 1024)
                | (composerImpl.changed(countriesLoading) ? 16384 : 8192) | (composerImpl.changed(submitting) ? 131072 : 65536)
                | (composerImpl.changedInstance(invokable1) ? 8388608 : 4194304) | (composerImpl.changedInstance(function1) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(function3) ? 536870912 : 268435456);
        // The mask keeps bit 0 plus the "same" bit of each field (2, 16, 128 …), and 306783378 is
        // 0x12492492, that mask without bit 0. The body is skipped only when every masked field
        // reports same, bit 0 is clear and the composer allows skipping. Example: submitting
        // flipping puts 131072 instead of 65536 in its field, clears bit 16 and forces the body to
        // run.
        if (((dirty & 0x12492493) != 306783378 || !composerImpl.getSkipping())) {
            // Remembered slots are matched by position, read here in the fixed order domain,
            // default country, country, error. Inserting or reordering one would hand every later
            // read the wrong stored value.
            Object domainSlot = composerImpl.rememberedValue();
            // Serves as the marker for a slot that holds nothing yet; each slot compared against
            // it is created and stored on that pass only.
            Object empty = yp0.a;
            if (domainSlot == empty) {
                // The domain text starts empty and has no key, so it survives every recomposition
                // of this dialog.
                domainSlot = sm7.G("", policy);
                composerImpl.updateRememberedValue(domainSlot);
            }
            MutableState domainState = (MutableState) domainSlot;
            // Bitwise | rather than || makes both changed() calls run on every pass; each one
            // reads and stores its own slot, and short-circuiting would shift the later slots
            // whenever list changed.
            boolean listsChanged = composerImpl.changed(list) | composerImpl.changed(set);
            Object defaultSlot = composerImpl.rememberedValue();
            // Recomputed on first use or when list or set changes. Example: with list [US, DE, FR]
            // and set holding only normalize("US"), US is skipped and DE becomes the default. With
            // set holding all three normalized codes, the loop ends with candidate null and the
            // fallback below runs.
            if (listsChanged || defaultSlot == empty) {
                // First country not yet in the set, else the first one, else "US".
                Iterator iterator = list.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (set.contains(normalize((String) candidate)));
                defaultSlot = (String) candidate;
                if (defaultSlot == null) {
                    String first = (String) bm0.E0(list);
                    defaultSlot = first == null ? "US" : first;
                }
                composerImpl.updateRememberedValue(defaultSlot);
            }
            String defaultCountry = (String) defaultSlot;
            // Keyed on the computed default: if a change in list or set moves the default, say
            // from DE to FR, a fresh country state is built, and any country picked earlier is
            // replaced by the new default.
            boolean countryChanged = composerImpl.changed(defaultCountry);
            Object countrySlot = composerImpl.rememberedValue();
            if (countryChanged || countrySlot == empty) {
                countrySlot = sm7.G(defaultCountry, policy);
                composerImpl.updateRememberedValue(countrySlot);
            }
            MutableState countryState = (MutableState) countrySlot;
            Object errorSlot = composerImpl.rememberedValue();
            if (errorSlot == empty) {
                // The error state starts null and is handed to the content builder together with
                // the two error strings resolved next.
                errorSlot = sm7.G(null, policy);
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            // Error messages are resolved during composition here and passed into the content
            // builder as plain strings.
            String noDomainsError = eh6.k(R.string.edit_proxy_rule_empty_domain, composerImpl);
            String invalidDomainError = eh6.k(R.string.add_proxy_rule_invalid_domain, composerImpl);
            // The HapticController from rc1.S goes into the content builder alongside the states.
            HapticController keyboardOptions = rc1.S(composerImpl);
            // The content lambda built by t49.H supplies the form and its buttons under the add
            // icon. dirty << 3 & 0x70 moves group's field from bits 1-3 into bits 4-6, the message
            // slot of showInfoDialog. 0x6c00 presets the onDismiss and buttons fields, so
            // showInfoDialog does not compare those two itself.
            showInfoDialog(eh6.k(R.string.proxy_rule_add_to_group_title, composerImpl), group, AddKt.getAdd(Icons.Filled.INSTANCE), invokable,
                    t49.H(-1693250108, new o85(submitting, countriesLoaded, noDomainsError, invalidDomainError,
                            keyboardOptions, function3, countryState, domainState, list, set, countriesLoading,
                            invokable1, function1, errorState), composerImpl),
                    composerImpl, dirty << 3 & 0x70 | 0x6c00);
        } else {
            // Skipped pass: the nodes and slots stored for this group from the last pass are kept
            // untouched.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may re-run this function alone; the lambda captures
        // the original arguments and the caller's changed bits, not dirty, so change flags are
        // recomputed on restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The same r85 class is built by showEditProxyRuleDialog with rule in place of group
            // and 0 as the last argument; here it gets 1.
            scope.updateScope(new r85(group, list, set, countriesLoaded, countriesLoading, submitting, invokable, invokable1,
                    function1, function3, changed, 1));
        }
    }

    /**
     * Shows the dialog for a new rule. The form keeps four states: a name text, a domain list that
     * starts with one empty entry, a country seeded as in showAddToGroupProxyRuleDialog and a null
     * error. h85 receives these with three error strings (empty name, empty domains, invalid
     * domain), the HapticController and the callbacks. The title and message both come from string
     * resources.
     */
    public static final void showAddProxyRuleDialog(List list, Set set, boolean countriesLoaded,
            boolean countriesLoading, boolean submitting, zf2 invokable, zf2 invokable1, kg2 function1,
            qg2 suspendBlock4, Composer composer, int changed) {
        SnapshotMutationPolicy policy = id.q0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1430384729);
        // With no leading String, list takes bits 1-3 (4 or 2), set bits 4-6 (32 or 16), and so
        // on; every field sits one position earlier than in the group dialog.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(set) ? 32 : 16)
                | (composerImpl.changed(countriesLoaded) ? 256 : 128) | (composerImpl.changed(countriesLoading) ? 2048 : 1024)
                | (composerImpl.changed(submitting) ? 16384 : 8192) | (composerImpl.changedInstance(invokable1) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function1) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(suspendBlock4) ? 67108864 : 33554432);
        // 0x2492493 covers bit 0 and nine "same" bits; 38347922 is 0x2492492. Any field reading
        // changed, or a set bit 0, makes the body run.
        if (((0x2492493 & dirty) != 38347922 || !composerImpl.getSkipping())) {
            Object nameSlot = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (nameSlot == empty) {
                // The name text starts empty with no key and lives as long as this dialog's
                // composition.
                nameSlot = sm7.G("", policy);
                composerImpl.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            Object domainsSlot = composerImpl.rememberedValue();
            if (domainsSlot == empty) {
                // Seeded from a one-element array holding an empty string, so the form opens with
                // exactly one blank domain entry to fill.
                String[] initialDomains = {""};
                SnapshotStateList domainList = new SnapshotStateList();
                domainList.addAll(xx.P0(initialDomains));
                // The SnapshotStateList itself is stored rather than a state wrapping it, so one
                // instance is kept for the dialog's life and its edits are observed by readers.
                composerImpl.updateRememberedValue(domainList);
                domainsSlot = domainList;
            }
            SnapshotStateList domains = (SnapshotStateList) domainsSlot;
            // Same non-short-circuit pair and fallback rule as the group dialog, read in the slot
            // right after the domain list.
            boolean listsChanged = composerImpl.changed(list) | composerImpl.changed(set);
            Object defaultSlot = composerImpl.rememberedValue();
            if (listsChanged || defaultSlot == empty) {
                // First country not yet in the set, else the first one, else "US".
                Iterator iterator = list.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (set.contains(normalize((String) candidate)));
                defaultSlot = (String) candidate;
                if (defaultSlot == null) {
                    String first = (String) bm0.E0(list);
                    defaultSlot = first == null ? "US" : first;
                }
                composerImpl.updateRememberedValue(defaultSlot);
            }
            String defaultCountry = (String) defaultSlot;
            boolean countryChanged = composerImpl.changed(defaultCountry);
            Object countrySlot = composerImpl.rememberedValue();
            // As in the group dialog, a moved default rebuilds the country state and drops the
            // earlier pick.
            if (countryChanged || countrySlot == empty) {
                countrySlot = sm7.G(defaultCountry, policy);
                composerImpl.updateRememberedValue(countrySlot);
            }
            MutableState countryState = (MutableState) countrySlot;
            Object errorSlot = composerImpl.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = sm7.G(null, policy);
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            // Three messages are resolved here, one more than the other dialogs, because this form
            // also has a name field.
            String emptyNameError = eh6.k(R.string.add_proxy_rule_empty_rule_name, composerImpl);
            String noDomainsError = eh6.k(R.string.add_proxy_rule_empty_domains, composerImpl);
            String invalidDomainError = eh6.k(R.string.add_proxy_rule_invalid_domain, composerImpl);
            HapticController keyboardOptions = rc1.S(composerImpl);
            // 27648 is 0x6C00 and presets only the onDismiss and buttons fields, so showInfoDialog
            // still compares title, message and icon itself.
            showInfoDialog(eh6.k(R.string.add_proxy_rule_title, composerImpl),
                    eh6.k(R.string.add_proxy_rule_customize_target, composerImpl), AddKt.getAdd(Icons.Filled.INSTANCE), invokable,
                    t49.H(443970987, new h85(domains, submitting, countriesLoaded, emptyNameError, noDomainsError,
                            invalidDomainError, keyboardOptions, suspendBlock4, countryState, nameState, list, set,
                            countriesLoading, invokable1, function1, errorState), composerImpl),
                    composerImpl, 27648);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // l85 captures the original changed bits so a restart recomputes the change flags from
            // scratch.
            scope.updateScope(new l85(list, set, countriesLoaded, countriesLoading, submitting, invokable, invokable1,
                    function1, suspendBlock4, changed));
        }
    }

    /**
     * Draws the country chooser card for target: a box holding a tappable row (flag, country name,
     * trailing status indicator) and a dropdown menu whose open flag is remembered here. Tapping
     * goes through oq1 with the HapticController, countriesLoaded and invokable. The menu content
     * np1 receives the normalized target, the filtered country list, set, both kg2 callbacks and
     * the open flag.
     */
    public static final void showProxyRuleTargetItem(String target, List list, Set set, boolean countriesLoaded,
            boolean countriesLoading, zf2 invokable, kg2 function1, kg2 function1_1, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1677539396);
        int dirty = changed | (composerImpl.changed(target) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16)
                | (composerImpl.changedInstance(set) ? 256 : 128) | (composerImpl.changed(countriesLoaded) ? 2048 : 1024)
                | (composerImpl.changed(countriesLoading) ? 16384 : 8192) | (composerImpl.changedInstance(invokable) ? 131072 : 65536)
                | (composerImpl.changedInstance(function1) ? 1048576 : 524288);
        // function1_1 is compared only when the caller left its field (bits 22-23) empty;
        // otherwise the caller's bits are taken as they are.
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(function1_1) ? 8388608 : 4194304;
        }
        // 0x492493 spans bit 0 and eight "same" bits; 4793490 is 0x492492, so all eight must read
        // same for the body to be skipped.
        if (((0x492493 & dirty) != 4793490 || !composerImpl.getSkipping())) {
            HapticController keyboardOptions = rc1.S(composerImpl);
            Object expandedSlot = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (expandedSlot == empty) {
                // The menu starts closed; the one state object goes to the click handler (oq1),
                // the dismiss lambda (dm) and the menu content (np1).
                expandedSlot = sm7.G(Boolean.FALSE, id.q0);
                composerImpl.updateRememberedValue(expandedSlot);
            }
            MutableState expandedState = (MutableState) expandedSlot;
            // Normalized once and used for every membership test and for the menu content, while
            // the flag and display-name lookups below get the raw target.
            String normalizedTarget = normalize(target);
            boolean listChanged = composerImpl.changed(list);
            Object countriesSlot = composerImpl.rememberedValue();
            // Cached list of pickable codes, rebuilt only when list changes.
            if (listChanged || countriesSlot == empty) {
                ArrayList normalized = new ArrayList<>(cm0.m0(list));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    normalized.add(normalize((String) iterator.next()));
                }
                // Drop blank codes and the reserved "RN" and "FX" codes.
                ArrayList filtered = new ArrayList<>();
                for (Object item : normalized) {
                    String code = (String) item;
                    if (!hh6.K(code) && !code.equals("RN") && !code.equals("FX")) {
                        filtered.add(item);
                    }
                }
                // bm0.f1 and then bm0.c1 turn the filtered codes into the List kept in the slot
                // and read below.
                countriesSlot = bm0.c1(bm0.f1(filtered));
                composerImpl.updateRememberedValue(countriesSlot);
            }
            List countries = (List) countriesSlot;
            int unavailable;
            // A target is flagged only after the country list has loaded and still lacks it, so
            // during loading it is never shown as unavailable. Example: countries holding DE and
            // FR, loaded, and a target whose normalized code is neither give unavailable 1.
            if (countriesLoaded && !countries.contains(normalizedTarget)) {
                unavailable = 1;
            } else {
                unavailable = 0;
            }
            // highlighted is 1 when target is in set or unavailable. The color choice below tests
            // unavailable first, so an unavailable target shows ColorPalette.error even if set
            // also holds it.
            int highlighted = !set.contains(normalizedTarget) && unavailable == 0 ? 0 : 1;
            b24 boxPolicy = ja0.d(id.s, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = b64.c;
            Modifier materialized = fc1.A(composerImpl, modifierCompanion);
            lz2 constructor = sp0.b;
            // The node is started as reusable, created on first insertion or otherwise reused,
            // then given its measure policy, composition locals, compound hash and modifier
            // through the sp0 setters. Every such start must be closed by an endNode in nesting
            // order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeHash = sp0.g;
            // The compound key hash is written only on insertion or when it differs from the
            // stored one, so unchanged passes skip the write.
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), hashCode)) {
                oz4.x(hashCode, composerImpl, hashCode, setCompositeHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            Modifier fillModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Shape cardShape = PROXY_RULE_CARD_PADDING_;
            // Card look: full width, clipped to the shared shape, filled with MASTERPASS_COLOR,
            // then a width-1 SVC_PURPLE_COLOR border on the same shape. The clickable and c.j are
            // applied on top below, so the click area covers the whole card.
            Modifier cardModifier = fh.v(androidx.compose.foundation.a.b(t49.w(fillModifier, cardShape),
                    MASTERPASS_COLOR, fc1.v), 1, SVC_PURPLE_COLOR, cardShape);
            Object interactionSlot = composerImpl.rememberedValue();
            // Reads the stored interaction source, falling back to oz4.h(composerImpl) while the
            // slot is still empty.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? oz4.h(composerImpl) : interactionSlot);
            // The click handler is rebuilt in three cases: invokable's field shows changed
            // (0x70000 == 131072), countriesLoaded's field shows changed (0x1c00 == 2048), or the
            // HapticController instance differs. Using | keeps all checks running, and
            // expandedState needs no key because its remembered object stays the same.
            boolean clickChanged = (dirty & 0x70000) == 131072
                    | (composerImpl.changedInstance(keyboardOptions) | (dirty & 0x1c00) == 2048);
            Object clickSlot = composerImpl.rememberedValue();
            Object onClick;
            if (!clickChanged && clickSlot != empty) {
                onClick = clickSlot;
            } else {
                onClick = new oq1(keyboardOptions, countriesLoaded, invokable, expandedState, 1);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.e(cardModifier,
                    interactionSource, null, false, null, (zf2) onClick, 28), 14, 15);
            b60 centerVertically = id.C;
            // The row inside the box reuses the box's node constructor and sp0 setters.
            ep5 rowPolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fc1.A(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            eh6.j(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), rowHashCode)) {
                oz4.x(rowHashCode, composerImpl, rowHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, rowMaterialized);
            ConcurrentHashMap cache = QualifierCache.cache;
            // The flag for the raw target comes first in the row, at size pj6.i(18).
            cs6.b(QualifierCache.flagEmoji(target), null, 0L, pj6.i(18), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composerImpl, 24576, 0, 262126);
            String countryName = QualifierCache.displayName(target);
            // Example: a loaded list missing target gives ColorPalette.error; a target in set
            // gives the accent color; anything else gives textPrimary.
            long textColor = unavailable != 0 ? ColorPalette.error
                    : highlighted != 0 ? ColorPalette.accent() : ColorPalette.textPrimary;
            long fontSize = pj6.i(16);
            FontWeight fontWeight = e92.w;
            cs6.b(countryName, androidx.compose.foundation.layout.c.m(modifierCompanion, 10, 0.0F, 0.0F, 0.0F, 14),
                    textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597488, 0, 262056);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // The weight-1 filled element passed to dd1.e sits between the name and the trailing
            // indicator in the row.
            dd1.e(composerImpl, new LayoutWeightElement(1.0F, true));
            // Three trailing states, each with its own replace-group key: a spinner while not
            // loaded but loading, the retry icon when neither loaded nor loading, and the up/down
            // chevron once loaded.
            if (!countriesLoaded && countriesLoading) {
                composerImpl.startReplaceGroup(1514647458);
                long spinnerColor = ColorPalette.textSecondary;
                u45.a(androidx.compose.foundation.layout.d.m(modifierCompanion, 16), spinnerColor, 1.5F, 0L, 0, 0.0F,
                        composerImpl, 438, 56);
                composerImpl.endReplaceGroup();
            } else if (!countriesLoaded) {
                composerImpl.startReplaceGroup(1514937215);
                ImageVector errorIcon = da0.M();
                String retryDescription = eh6.k(R.string.error_retry, composerImpl);
                long errorColor = ColorPalette.error;
                cz2.a(errorIcon, retryDescription, androidx.compose.foundation.layout.d.m(modifierCompanion, 18),
                        errorColor, composerImpl, 3456, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1515277595);
                Painter chevron = dd1.F(R.drawable.ic_chevrons_up_down, 0, composerImpl);
                long chevronColor = ColorPalette.textSecondary;
                cz2.b(chevron, null, androidx.compose.foundation.layout.d.m(modifierCompanion, 18), chevronColor,
                        composerImpl, 3504, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the row; the outer box stays open, so the dropdown below is its second child.
            composerImpl.endNode();
            // Reading the open flag here makes this group recompose when it changes; the value
            // read is what the menu call receives as its first argument.
            boolean expanded = (Boolean) expandedState.getValue();
            Modifier menuModifier = m51.b(modifierCompanion, null, null, composerImpl, 6, 3);
            Shape menuShape = m51.b;
            long menuColor = m51.c;
            float tonalElevation = 0;
            float shadowElevation = m51.d_2;
            BorderStroke menuBorder = m51.e;
            // Scroll position for the menu content, remembered from offset 0.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            Object dismissSlot = composerImpl.rememberedValue();
            if (dismissSlot == empty) {
                // Created once, since its only capture, the open flag's state object, never
                // changes identity.
                dismissSlot = new dm(expandedState, 28);
                composerImpl.updateRememberedValue(dismissSlot);
            }
            yi4.i(expanded, (zf2) dismissSlot, menuModifier, scrollState, menuShape, menuColor, tonalElevation,
                    shadowElevation, menuBorder,
                    t49.H(514290392, new np1(normalizedTarget, countries, set, function1, keyboardOptions,
                            function1_1, expandedState, 1), composerImpl),
                    composerImpl, 920346672, 0);
            // Closes the outer box opened at the top of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s85(target, list, set, countriesLoaded, countriesLoading, invokable, function1, function1_1,
                    changed));
        }
    }

    /**
     * Shows the domains section. The header gets a localized title and content built by zh from
     * the count of non-blank entries. The action area comes from iu0, which receives list, the
     * HapticController and the three callbacks. No argument is compared with changed() here, so
     * skipping depends only on the caller's bits in changed.
     */
    public static final void showProxyRuleDomains(List list, zf2 invokable, kg2 function1, og2 function2,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(967985492);
        // Declared before the skip test to be in scope; it stays 0 on skipped passes, where it is
        // not read.
        int count = 0;
        if (((changed & 0x493) != 1170 || !composerImpl.getSkipping())) {
            HapticController keyboardOptions = rc1.S(composerImpl);
            // Count the entries that are not blank.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Blankness is judged on the length after hh6.e0. Example: three entries, one
                    // of which is empty after hh6.e0, give count 2. ++count < 0 catches a wrap
                    // past Integer.MAX_VALUE.
                    if (hh6.e0((String) iterator.next()).toString().length() > 0 && ++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // 432 is 0x1B0. It presets the content field (0x30), so showSectionWithContent skips
            // its own changedInstance check, and it sets the action field (0x180) that its skip
            // test reads.
            showSectionWithContent(eh6.k(R.string.add_proxy_rule_domains, composerImpl),
                    t49.H(-2055188279, new zh(count, list), composerImpl),
                    t49.H(-975646232, new iu0(list, keyboardOptions, invokable, function2, function1, 2),
                            composerImpl),
                    composerImpl, 432, 0);
        } else {
            // Skipped pass keeps the previous section nodes as they are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new aq1(list, invokable, function1, function2, changed));
        }
    }

    /**
     * Shows the edit dialog for rule. rule.name is the message line under the edit icon. Domain
     * and country states start from rule.domain and rule.countryCode, and the error state starts
     * null. The o85 content gets the two error strings, the HapticController, the loading flags
     * and the callbacks, in an argument order different from the group dialog's.
     */
    public static final void showEditProxyRuleDialog(ActiveRule rule, List list, Set set, boolean countriesLoaded,
            boolean countriesLoading, boolean submitting, zf2 invokable, zf2 invokable1, kg2 function1,
            pg2 function3, Composer composer, int changed) {
        SnapshotMutationPolicy policy = id.q0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(702116388);
        // Same field layout as the group dialog, with rule in group's position at bits 1-3.
        int dirty = changed | (composerImpl.changed(rule) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16)
                | (composerImpl.changedInstance(set) ? 256 : 128) | (composerImpl.changed(countriesLoaded) ? 2048 : 1024)
                | (composerImpl.changed(countriesLoading) ? 16384 : 8192) | (composerImpl.changed(submitting) ? 131072 : 65536)
                | (composerImpl.changedInstance(invokable1) ? 8388608 : 4194304) | (composerImpl.changedInstance(function1) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(function3) ? 536870912 : 268435456);
        // Same mask and compare value as the group dialog, so the body is skipped only when every
        // masked field reads same.
        if (((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
            Object domainSlot = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (domainSlot == empty) {
                // These slots have no key, so rule is read only when the dialog first composes; a
                // different rule passed on a later pass leaves the edited domain and country as
                // they are.
                domainSlot = sm7.G(rule.domain, policy);
                composerImpl.updateRememberedValue(domainSlot);
            }
            MutableState domainState = (MutableState) domainSlot;
            Object countrySlot = composerImpl.rememberedValue();
            if (countrySlot == empty) {
                countrySlot = sm7.G(rule.countryCode, policy);
                composerImpl.updateRememberedValue(countrySlot);
            }
            MutableState countryState = (MutableState) countrySlot;
            Object errorSlot = composerImpl.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = sm7.G(null, policy);
                composerImpl.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            String noDomainsError = eh6.k(R.string.edit_proxy_rule_empty_domain, composerImpl);
            String invalidDomainError = eh6.k(R.string.add_proxy_rule_invalid_domain, composerImpl);
            HapticController keyboardOptions = rc1.S(composerImpl);
            // Only the title comes from a resource; rule.name as message is compared by
            // showInfoDialog itself, because 27648 presets only the onDismiss and buttons fields.
            showInfoDialog(eh6.k(R.string.edit_proxy_rule_title, composerImpl), rule.name, EditKt.getEdit(Icons.Filled.INSTANCE), invokable,
                    t49.H(-2144536330, new o85(submitting, noDomainsError, invalidDomainError, keyboardOptions,
                            function3, domainState, list, set, countriesLoaded, countriesLoading, invokable1,
                            function1, countryState, errorState), composerImpl),
                    composerImpl, 27648);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Same r85 class as the group dialog, with rule in place of group and 0 as the last
            // argument.
            scope.updateScope(new r85(rule, list, set, countriesLoaded, countriesLoading, submitting, invokable, invokable1,
                    function1, function3, changed, 0));
        }
    }

    /**
     * Draws group in ColorPalette.error at pj6.i(13) with the modifier from c.m(…, 2, …). dirty &
     * 0xe forwards group's change field to the text call.
     */
    public static final void showCaption(String group, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(803545026);
        int dirty = changed | (composerImpl.changed(group) ? 4 : 2);
        // A single compared parameter: dirty & 3 is 2 only when group is unchanged and bit 0 is
        // clear.
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            long errorColor = ColorPalette.error;
            long fontSize = pj6.i(13);
            cs6.b(group, androidx.compose.foundation.layout.c.m(b64.c, 2, 0.0F, 0.0F, 0.0F, 14), errorColor, fontSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x61b0, 0,
                    262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nt(group, changed, 13));
        }
    }

    /**
     * Column spaced by fx.g(8): a full-width header row holding title and then the optional
     * content, with action placed below the header. Bit 2 of changed1 marks content as default; it
     * is then treated as null, and nothing follows the title.
     */
    public static final void showSectionWithContent(String title, Function2 content, Function2 action, Composer composer, int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1998316);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        // A defaulted content gets the preset 0x30 and no comparison; a passed one is compared
        // only when the caller left its field empty.
        int contentDefault = changed1 & 2;
        Function2 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0x30;
            resolvedContent = content;
        } else if ((changed & 0x30) == 0) {
            resolvedContent = content;
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        } else {
            resolvedContent = content;
        }
        // 146 is 0x92 and requires the "same" bits of title (2), content (16) and action (128)
        // with bit 0 clear; action's bit comes only from the caller's changed.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Set to null here, in the running branch, so a defaulted content never runs; the
            // restart lambda gets that null along with changed1, which still marks the default.
            resolvedContent = contentDefault != 0 ? null : resolvedContent;
            an0 columnPolicy = zm0.a(fx.g(8), id.E, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = b64.c;
            Modifier materialized = fc1.A(composerImpl, modifierCompanion);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, columnPolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), hashCode)) {
                oz4.x(hashCode, composerImpl, hashCode, setCompositeHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c.m(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 2, 0.0F, 0.0F, 0.0F, 14);
            ep5 headerPolicy = cp5.a(fx.e, id.C, composerImpl, 54);
            int headerHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = fc1.A(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, headerPolicy);
            eh6.j(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), headerHashCode)) {
                oz4.x(headerHashCode, composerImpl, headerHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, headerMaterialized);
            cs6.b(title, null, ColorPalette.textPrimary, pj6.i(15), e92.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0x186180, 0, 262058);
            // Separate replace-group keys for the absent and present cases keep the content's
            // slots apart from whatever came before.
            if (resolvedContent == null) {
                composerImpl.startReplaceGroup(-305418273);
            } else {
                composerImpl.startReplaceGroup(405789794);
                // dirty >> 3 & 0xe moves content's field from bits 4-6 down to bits 1-3 for the
                // lambda's own changed argument.
                resolvedContent.invoke(composerImpl, dirty >> 3 & 0xe);
            }
            composerImpl.endReplaceGroup();
            // Closes the header row, so action lands below it in the column; the final endNode
            // closes the column.
            composerImpl.endNode();
            action.invoke(composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new op2(title, resolvedContent, action, changed, changed1, 3));
        }
    }

    /**
     * Card-styled row that edits title in a single-line BasicTextField, with invokable as the
     * text-change callback and metrics as its KeyboardOptions. rightContent is emitted first. A
     * weighted box follows, where subtitle shows as a placeholder in textSecondary at alpha 0.78
     * while title is empty. Optional content comes after a gap. Bit 0x20 of changed1 defaults
     * content to null and bit 0x40 defaults metrics to KeyboardOptions.Default.
     */
    public static final void showProxyRuleRow(String title, kg2 invokable, String subtitle, Function2 rightContent,
            Modifier modifier, og2 content, KeyboardOptions metrics, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1836708460);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        // title, invokable and subtitle take fields at bits 1-3, 4-6 and 7-9; invokable is
        // compared only when the caller left bits 4-5 empty.
        int dirtyWithSubtitle = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(invokable) ? 32 : 16) : dirty)
                | (composerImpl.changed(subtitle) ? 256 : 128);
        // The modifier field at bits 13-15 is preset with 0x6000 and not compared.
        int dirtyWithModifier = dirtyWithSubtitle | 0x6000;
        int contentDefault = changed1 & 0x20;
        int flags;
        og2 resolvedContent;
        if (contentDefault != 0) {
            // A defaulted content gets the preset 0x30000 in its field, with the modifier preset
            // folded into the same 0x36000.
            flags = dirtyWithSubtitle | 0x36000;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            flags = dirtyWithModifier | (composerImpl.changedInstance(content) ? 131072 : 65536);
        }
        int metricsDefault = changed1 & 0x40;
        KeyboardOptions resolvedMetrics;
        if (metricsDefault != 0) {
            flags |= 0x180000;
            resolvedMetrics = metrics;
        } else if ((changed & 0x180000) == 0) {
            resolvedMetrics = metrics;
            flags |= composerImpl.changed(metrics) ? 1048576 : 524288;
        } else {
            resolvedMetrics = metrics;
        }
        Modifier resolvedModifier;
        // 599186 is 0x92492, so title, invokable, subtitle, rightContent, modifier, content and
        // metrics must all read same, with bit 0 clear, for the body to be skipped.
        if (((flags & 0x92493) != 599186 || !composerImpl.getSkipping())) {
            if (contentDefault != 0) {
                resolvedContent = null;
            }
            // Resolved here in the running branch, so the restart lambda receives
            // KeyboardOptions.Default when the caller passed nothing.
            resolvedMetrics = metricsDefault != 0 ? KeyboardOptions.Companion.getDefault() : resolvedMetrics;
            Modifier modifierCompanion = b64.c;
            Modifier fillModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Shape cardShape = PROXY_RULE_CARD_PADDING_;
            // Same clip, fill and border as the chooser card, with c.j(…, 14, 15) applied after
            // the border.
            Modifier cardModifier = androidx.compose.foundation.layout.c.j(fh.v(androidx.compose.foundation.a.b(
                    t49.w(fillModifier, cardShape), MASTERPASS_COLOR, fc1.v), 1, SVC_PURPLE_COLOR, cardShape), 14, 15);
            b60 centerVertically = id.C;
            ep5 rowPolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = fc1.A(composerImpl, cardModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), hashCode)) {
                oz4.x(hashCode, composerImpl, hashCode, setCompositeHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            // rightContent is emitted before the text box, so it is the row's leading element; 6
            // is passed as its changed bits.
            rightContent.invoke(composerImpl, 6);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(modifierCompanion, 12));
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the text box take the row width left after rightContent,
            // the gap and any trailing content.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            b24 boxPolicy = ja0.d(id.s, false);
            int boxHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = fc1.A(composerImpl, element);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            eh6.j(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), boxHashCode)) {
                oz4.x(boxHashCode, composerImpl, boxHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, boxMaterialized);
            // Placeholder while the field is empty.
            if (title.length() == 0) {
                composerImpl.startReplaceGroup(-1731640368);
                // flags >> 6 & 0xe forwards subtitle's field (bits 7-9) to the text call's first
                // position.
                cs6.b(subtitle, null, im0.c(0.78F, ColorPalette.textSecondary), pj6.i(16), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, flags >> 6 & 0xe | 0x6180, 0, 262122);
            } else {
                composerImpl.startReplaceGroup(-1749445280);
            }
            composerImpl.endReplaceGroup();
            // Starts from the style read through composerImpl.consume(cs6.a) and merges in a
            // TextStyleValue carrying textPrimary and pj6.i(16).
            TextStyleValue textStyle = TextStyleValue.of(composerImpl.consume(cs6.a))
                    .merge(new TextStyleValue(ColorPalette.textPrimary, pj6.i(16), null, null, 0L, 0, 0L, null, 16777212));
            // The cursor is painted in a solid accent color.
            SolidColor cursorBrush = SolidColors.of(ColorPalette.accent());
            // title and invokable keep bits 1-3 and 4-6 as BasicTextField's value and
            // onValueChange. metrics is the seventh parameter in both signatures, so flags &
            // 0x380000 maps it straight onto keyboardOptions. enabled is true, readOnly false and
            // singleLine true.
            BasicTextFieldKt.BasicTextField(title, (Function1) invokable, androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), true, false, textStyle.style,
                    resolvedMetrics, null, true, 0, 0, null, null, null, cursorBrush, null, composerImpl,
                    flags & 0xe | 0x6000180 | flags & 0x70 | flags & 0x380000, 0, 48792);
            // Closes the weighted box before the optional trailing content.
            composerImpl.endNode();
            if (resolvedContent != null) {
                composerImpl.startReplaceGroup(-390968669);
                dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(modifierCompanion, 10));
                // flags >> 15 & 0xe moves content's field (bits 16-18) to bits 1-3; a width from
                // d.q(…, 10) is emitted first as the gap.
                resolvedContent.p(composerImpl, flags >> 15 & 0xe);
            } else {
                composerImpl.startReplaceGroup(-409498950);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            resolvedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p85(title, invokable, subtitle, rightContent, resolvedModifier, resolvedContent,
                    resolvedMetrics, changed, changed1));
        }
    }

    /**
     * Draws the ic_globe drawable at size 18, tinted with ColorPalette.accent(). Its only input is
     * changed, so it is skipped whenever changed is 0 and the composer is skipping.
     */
    public static final void showGlobeIcon(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1707734456);
        if ((changed != 0 || !composerImpl.getSkipping())) {
            Painter globe = dd1.F(R.drawable.ic_globe, 0, composerImpl);
            long tint = ColorPalette.accent();
            cz2.b(globe, null, androidx.compose.foundation.layout.d.m(b64.c, 18), tint, composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nl4(changed, 5));
        }
    }

    /**
     * Frame shared by the three dialogs: a full-width column spaced 18 apart, holding a header row
     * and then buttons. The header holds a 44-size circle with an accent-to-accentSecondary
     * gradient behind icon, then a text column with title at 22 over message at 13. It ends with a
     * 32-size circular close button that calls onDismiss through mv together with the
     * HapticController. Each parameter is compared only when the caller left its field empty.
     */
    public static final void showInfoDialog(String title, String message, ImageVector icon, zf2 onDismiss, Function2 buttons,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1569137636);
        int dirty;
        // Caller-supplied bits win: a non-zero field means the caller already knows whether that
        // argument changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(buttons) ? 16384 : 8192;
        }
        // 9362 is 0x2492: title, message, icon, onDismiss and buttons must all read same, with bit
        // 0 clear, for the body to be skipped.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            HapticController keyboardOptions = rc1.S(composerImpl);
            Modifier modifierCompanion = b64.c;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 20, 8);
            float spacing = 18;
            Arrangement.HorizontalOrVertical spacedBy = fx.g(spacing);
            Alignment.Horizontal startAlignment = id.E;
            an0 columnPolicy = zm0.a(spacedBy, startAlignment, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            // Six nodes are opened in this body (column, header row, title row, icon box, text
            // column, close box), and each endNode below closes the most recent one, so moving a
            // child means moving its start and end together.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, columnPolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), hashCode)) {
                oz4.x(hashCode, composerImpl, hashCode, setCompositeHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            Modifier headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical headerArrangement = fx.e;
            b60 centerVertically = id.C;
            ep5 headerPolicy = cp5.a(headerArrangement, centerVertically, composerImpl, 54);
            int headerHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = fc1.A(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, headerPolicy);
            eh6.j(composerImpl, setLocalMap, headerLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), headerHashCode)) {
                oz4.x(headerHashCode, composerImpl, headerHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, headerMaterialized);
            ep5 titleRowPolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int titleRowHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = fc1.A(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, titleRowPolicy);
            eh6.j(composerImpl, setLocalMap, titleRowLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), titleRowHashCode)) {
                oz4.x(titleRowHashCode, composerImpl, titleRowHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, titleRowMaterialized);
            Modifier iconSize = androidx.compose.foundation.layout.d.m(modifierCompanion, 44);
            Shape circleShape = vo5.a;
            // The icon area is clipped to the circle shape before the gradient background is
            // added, so the gradient follows the circle's outline.
            Modifier clippedIcon = t49.w(iconSize, circleShape);
            im0[] gradientColors = new im0[2];
            long gradientStart = ColorPalette.accent();
            gradientColors[0] = new im0(gradientStart);
            long gradientEnd = ColorPalette.accentSecondary();
            gradientColors[1] = new im0(gradientEnd);
            Modifier iconBackground = androidx.compose.foundation.a.a(clippedIcon,
                    m27.x(o07.S(gradientColors), 0.0F, 0.0F, 14), null, 6);
            c60 centerAlignment = id.w;
            b24 iconBoxPolicy = ja0.d(centerAlignment, false);
            int iconBoxHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = fc1.A(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, iconBoxPolicy);
            eh6.j(composerImpl, setLocalMap, iconBoxLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), iconBoxHashCode)) {
                oz4.x(iconBoxHashCode, composerImpl, iconBoxHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, iconBoxMaterialized);
            long primaryColor = ColorPalette.textPrimary;
            // dirty >> 6 & 0xe brings icon's field (bits 7-9) down for the icon call.
            cz2.a(icon, null, androidx.compose.foundation.layout.d.m(modifierCompanion, 22), primaryColor,
                    composerImpl, dirty >> 6 & 0xe | 0xdb0, 0);
            // Closes the icon box; the text column that follows is the title row's second child.
            composerImpl.endNode();
            Modifier textColumnModifier = androidx.compose.foundation.layout.c.m(modifierCompanion, 14, 0.0F, 0.0F, 0.0F,
                    14);
            an0 textColumnPolicy = zm0.a(fx.c, startAlignment, composerImpl, 0);
            int textColumnHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = fc1.A(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, textColumnPolicy);
            eh6.j(composerImpl, setLocalMap, textColumnLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), textColumnHashCode)) {
                oz4.x(textColumnHashCode, composerImpl, textColumnHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, textColumnMaterialized);
            cs6.b(title, null, primaryColor, pj6.i(22), e92.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe | 0x186180, 0, 262058);
            long secondaryColor = ColorPalette.textSecondary;
            cs6.b(message, null, secondaryColor, pj6.i(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty >> 3 & 0xe | 0x6180, 0, 262122);
            // The first endNode closes the text column and the second the title row, leaving the
            // close box as the header row's second child.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier closeBackground = androidx.compose.foundation.a.b(
                    t49.w(androidx.compose.foundation.layout.d.m(modifierCompanion, 32), circleShape),
                    ColorPalette.closeButtonBackground, fc1.v);
            Object interactionSlot = composerImpl.rememberedValue();
            Object empty = yp0.a;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? oz4.h(composerImpl) : interactionSlot);
            // onDismiss's field equal to 2048 means it changed; that, or a different
            // HapticController, rebuilds the mv click lambda.
            boolean clickChanged = composerImpl.changedInstance(keyboardOptions) | (dirty & 0x1c00) == 2048;
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new mv(keyboardOptions, onDismiss, 17);
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier closeModifier = androidx.compose.foundation.a.e(closeBackground, interactionSource, null, false, null,
                    (zf2) clickSlot, 28);
            b24 closeBoxPolicy = ja0.d(centerAlignment, false);
            int closeBoxHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap closeBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier closeBoxMaterialized = fc1.A(composerImpl, closeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, closeBoxPolicy);
            eh6.j(composerImpl, setLocalMap, closeBoxLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), closeBoxHashCode)) {
                oz4.x(closeBoxHashCode, composerImpl, closeBoxHashCode, setCompositeHash);
            }
            eh6.j(composerImpl, setModifier, closeBoxMaterialized);
            // The close glyph reuses spacing (18) as its size, so changing the column spacing also
            // resizes this icon.
            cz2.a(CloseKt.getClose(Icons.Filled.INSTANCE), eh6.k(R.string.dialog_close, composerImpl),
                    androidx.compose.foundation.layout.d.m(modifierCompanion, spacing), secondaryColor, composerImpl,
                    3456, 0);
            composerImpl.endNode();
            // Closes the close box and then the header row, leaving the column open for buttons.
            composerImpl.endNode();
            // dirty >> 12 & 0xe moves buttons' field (bits 13-15) down to bits 1-3 for the lambda.
            buttons.invoke(composerImpl, dirty >> 12 & 0xe);
            // Closes the outer column opened at the top of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new eh0(title, message, icon, onDismiss, buttons, changed, 5));
        }
    }

    /**
     * Full-width gradient button clipped to corner radius 16, holding an icon (or a spinner while
     * loading) followed by text. A ColorPalette.disabledOverlay fill is layered on top, and clicks
     * are turned off, whenever loading is true or enabled is false. Bit 8 of changed1 marks
     * enabled as default, which then becomes true.
     */
    public static final void showLabeledIcon(String text, ImageVector icon, boolean loading, boolean enabled, zf2 callback,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1262729177);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(icon) ? 32 : 16)
                | (composerImpl.changed(loading) ? 256 : 128);
        int enabledDefault = changed1 & 8;
        int dirtyWithEnabled;
        // A defaulted enabled gets the preset 0xc00 instead of a comparison.
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xc00;
        } else {
            dirtyWithEnabled = dirty | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        int flags = dirtyWithEnabled | (composerImpl.changedInstance(callback) ? 16384 : 8192);
        // 9362 is 0x2492, so text, icon, loading, enabled and callback must all read same for the
        // body to be skipped.
        if (((flags & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            if (enabledDefault != 0) {
                // Set only inside the running branch; the restart lambda then receives true along
                // with changed1, which still marks the default.
                enabled = true;
            }
            Modifier modifierCompanion = b64.c;
            Modifier fillModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            float cornerRadius = 16;
            Modifier clipped = t49.w(fillModifier, vo5.b(cornerRadius));
            im0[] gradientColors = new im0[2];
            long gradientStart = ColorPalette.accent();
            gradientColors[0] = new im0(gradientStart);
            long gradientEnd = ColorPalette.accentSecondary();
            gradientColors[1] = new im0(gradientEnd);
            // Overlay the gradient unless the button is enabled and idle.
            Modifier background = androidx.compose.foundation.a.a(clipped,
                    m27.x(o07.S(gradientColors), 0.0F, 0.0F, 14), null, 6)
                    .then(!loading && enabled ? modifierCompanion
                            : androidx.compose.foundation.a.b(modifierCompanion, ColorPalette.disabledOverlay,
                                    fc1.v));
            // Example: enabled true and loading false give clickable true and no overlay; enabled
            // true and loading true give the overlay, clicks off and a spinner in place of the
            // icon.
            boolean clickable = enabled && !loading;
            Object interactionSlot = composerImpl.rememberedValue();
            // callback goes to the clickable as is, without the HapticController used by the other
            // click handlers in this class; the interaction source comes from the slot or from
            // oz4.h.
            Modifier buttonModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(background,
                    (MutableInteractionSource) (interactionSlot == yp0.a ? oz4.h(composerImpl) : interactionSlot), null, clickable, null,
                    callback, 24), 0.0F, cornerRadius, 1);
            ep5 rowPolicy = cp5.a(fx.d, id.C, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = fc1.A(composerImpl, buttonModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, rowPolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), hashCode)) {
                oz4.x(hashCode, composerImpl, hashCode, setCompositeHash);
            }
            eh6.j(composerImpl, sp0.d, materialized);
            // Distinct replace-group keys let the spinner and the icon swap without their slots
            // mixing when loading flips.
            if (loading) {
                composerImpl.startReplaceGroup(379262993);
                long spinnerColor = ColorPalette.textPrimary;
                u45.a(androidx.compose.foundation.layout.d.m(modifierCompanion, 18), spinnerColor, 2, 0L, 0, 0.0F,
                        composerImpl, 438, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(379466012);
                long iconColor = ColorPalette.textPrimary;
                // flags >> 3 & 0xe forwards icon's field (bits 4-6) to the icon call.
                cz2.a(icon, null, androidx.compose.foundation.layout.d.m(modifierCompanion, 18), iconColor,
                        composerImpl, flags >> 3 & 0xe | 0xdb0, 0);
                composerImpl.endReplaceGroup();
            }
            long textColor = ColorPalette.textPrimary;
            long fontSize = pj6.i(16);
            FontWeight fontWeight = e92.x;
            // flags & 0xe forwards text's change field to the text call.
            cs6.b(text, androidx.compose.foundation.layout.c.m(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), textColor,
                    fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    flags & 0xe | 0x1861b0, 0, 262056);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n85(text, icon, loading, enabled, callback, changed, changed1));
        }
    }

    /**
     * Common form of a country code for every comparison in this class: the input passes through
     * hh6.e0 and toString, then j94.l, with Locale.US supplied explicitly rather than the default
     * locale. Lookups in set and in the filtered country list use this output, so both sides must
     * be in this form to match.
     */
    public static final String normalize(String value) {
        String trimmed = hh6.e0(value).toString();
        Locale locale = Locale.US;
        return j94.l(locale, trimmed, locale);
    }
}
