/*
 * Draws a panel of suggested proxy rules and installed apps that can be added to a site, with
 * search, a custom-rule button, loading skeletons and an error message. suggestedRulesContent gets
 * a ProxyRulesViewModel and reads its uiState. It then removes suggestions that already match
 * existingRules, filters installed apps by the search text and by what is already covered, and
 * hands both lists to SuggestedRulesListLambda for a lazy list. The rows suggestedRuleItem and
 * installedAppItem share appIcon for the picture and addRuleRow for the add control, and both
 * receive the shared isAdding flag and callbacks from above. Every composable follows one pattern:
 * fold the caller's changed bits and per-argument checks into dirty flags, run the body or skip
 * it, emit nested nodes in a fixed open and close order, and store a lambda that carries the
 * original arguments and changed bits for later re-invocation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;
import com.torrivo.android.core.network.model.proxy.SuggestedProxyRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static composables and one shared brush; no instance state lives here, so all state
 * sits in composer slots and in the view model.
 */
public abstract class SuggestedRulesKt {
    /**
     * Background brush of the whole panel in suggestedRulesContent, built once at class load from
     * the gradientStart and gradientEnd stops, so every call shares the same instance.
     */
    public static final Brush gradientBrush;

    static {
        gradientBrush = m27.B(o07.S(new im0[]{new im0(SuggestedRuleColors.gradientStart), new im0(SuggestedRuleColors.gradientEnd)}), 0.0f, 14);
    }

    public static final void addCustomRuleButton(int changed, Composer composer, zf2 onClick, Modifier modifier) {
        Modifier scopeModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-577443108);
        // Only onClick is checked: its bits become 4 when the composer reports a new value and 2
        // otherwise, while 0x30 marks the modifier slot as given. With changed 0 and the same
        // onClick the result is 0x32, and 0x32 & 0x13 is 0x12, i.e. 18.
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x30;
        // The mask 0x13 keeps the low bit and one bit of each argument slot; any pattern other
        // than 18 makes the second argument true, e.g. a changed onClick gives 0x34 & 0x13 = 0x10.
        // The else branch calls U and passes the caller's modifier on unchanged.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            float spacing = 12;
            Modifier companion = b64.c;
            // Order matters here: the tap handler is attached to the full-width modifier before
            // the rounding, background and padding, so the tappable area spans the whole padded
            // row. The value 12 in spacing is the corner radius of both shapes and the first
            // padding value, and the background is the contrast color at 0.8 alpha.
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(SuggestedRulesParts.shadow(androidx.compose.foundation.a.b(t49.w(SuggestedRulesParts.onTap(androidx.compose.foundation.layout.d.d(companion,
                    1.0f), new TapGestureLambda(2, onClick)), vo5.b(spacing)), im0.c(0.8f, ColorPalette.contrast), vo5.b(spacing)), spacing, 1, null, 60), spacing, 10);
            b60 centerVertically = id.C;
            ep5 rowMeasurePolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            // The key hash, local map and materialized modifier are read before e0; the node
            // opened there must be matched by the p(true) after the label, and every nested node
            // in this file repeats this same sequence.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, rowMeasurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            // The key hash goes through oz4.x only when S is set or g53.v fails on O() and
            // compositeKeyHash; the same guard recurs for every node below.
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            // The icon carries a null description, so the label text that follows is the only text
            // the button has.
            Painter plusIcon = dd1.F(R.drawable.ic_plus_circle, 0, composerImpl);
            long iconTint = ColorPalette.primary();
            cz2.b(plusIcon, null, androidx.compose.foundation.layout.d.m(companion, 16), iconTint, composerImpl, 432, 0);
            String label = eh6.k(R.string.suggested_rules_add_custom_rule, composerImpl);
            long textColor = ColorPalette.primary();
            long fontSize = pj6.i(14);
            FontWeight fontWeight = e92.v;
            long lineHeight = pj6.i(18);
            long letterSpacing = pj6.i(0);
            // Label at 14 sp with an 18 sp line height and zero letter spacing; the 8-unit start
            // padding is the gap after the 16-unit icon.
            cs6.b(label, androidx.compose.foundation.layout.c.m(companion, 8, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, fontWeight, null, letterSpacing, null,
                    null, lineHeight, 0, false, 0, 0, null, composerImpl, 102260784, 48, 259752);
            composerImpl.endNode();
            // After a full run the restart lambda gets the companion modifier; on the skip path it
            // gets the caller's modifier back, so a re-invocation sees what this call actually
            // used.
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // AddCustomRuleLambda captures onClick, the chosen modifier and the raw changed value, not dirty,
        // so a re-invocation repeats the per-argument checks from scratch.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddCustomRuleLambda(onClick, scopeModifier, changed));
        }
    }

    /**
     * The 24-unit add control at the end of each row: a spinner while isAdding is true, otherwise
     * a gradient-filled box with a bold plus. Callers pass their own dirty bits shifted into
     * changed, so the isAdding and onClick slots may arrive already decided.
     */
    public static final void addRuleRow(int changed, Composer composer, zf2 onClick, Modifier modifier, boolean isAdding) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1844680274);
        int dirty;
        // When the caller already set bits in slot 0 (changed & 6), its verdict on isAdding is
        // kept; only otherwise is the composer asked, giving 4 for changed and 2 for same. The
        // onClick slot follows the same rule with 32 and 16, and 0x180 marks the modifier slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isAdding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier scopeModifier;
        // The pattern 146 is 0x92, i.e. 2 + 16 + 128, the unchanged value of all three slots under
        // mask 0x93. If isAdding flips, dirty2 is 4 + 16 + 384 = 404, which masks to 144, so the
        // second argument is true.
        if (((dirty2 & 0x93) != 146 || !composerImpl.getSkipping())) {
            Object remembered = composerImpl.rememberedValue();
            // The interaction source is taken from the slot when one is stored there; only when
            // the slot holds yp0.a, the value this file elsewhere calls empty, is a new one made
            // through oz4.h.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == yp0.a ? oz4.h(composerImpl) : remembered);
            float buttonSize = 24;
            Modifier companion = b64.c;
            // clicks are disabled while the rule is being added
            Modifier clickableModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.m(companion, buttonSize), interactionSource, null, !isAdding, null,
                    onClick, 24);
            c60 center = id.w;
            b24 boxMeasurePolicy = ja0.d(center, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, clickableModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            // The spinner takes the full 24-unit button size and the same primary-to-secondary
            // colors as the idle gradient, so the control keeps its footprint and palette while a
            // rule is being added.
            if (isAdding) {
                composerImpl.startReplaceGroup(1717970934);
                GradientProgressKt.gradientProgressIndicator(null, buttonSize, 2, o07.S(new im0[]{new im0(ColorPalette.primary()), new im0(ColorPalette.secondary())}), false, composerImpl, 432, 49);
                composerImpl.endReplaceGroup();
                scopeModifier = companion;
            } else {
                composerImpl.startReplaceGroup(1718261187);
                Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                // The inner box fills the 24-unit clickable area with a background built from the
                // primary and secondary colors and the vo5.a shape; the plus icon is drawn over it
                // at 12 units in the contrast color.
                Modifier gradientBackground = androidx.compose.foundation.a.a(fillMaxSize, m27.x(o07.S(new im0[]{new im0(ColorPalette.primary()), new im0(ColorPalette.secondary())}), 0.0f, 0.0f, 14), vo5.a, 4);
                b24 innerMeasurePolicy = ja0.d(center, false);
                int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerModifier = fc1.A(composerImpl, gradientBackground);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                eh6.j(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                eh6.j(composerImpl, setLocalMap, innerLocalMap);
                if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), innerKeyHash)) {
                    oz4.x(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                }
                eh6.j(composerImpl, setModifier, innerModifier);
                Painter plusIcon = dd1.F(R.drawable.ic_plus_bold, 0, composerImpl);
                long iconTint = ColorPalette.contrast;
                Modifier iconModifier = androidx.compose.foundation.layout.d.m(companion, 12);
                scopeModifier = companion;
                cz2.b(plusIcon, null, iconModifier, iconTint, composerImpl, 3504, 0);
                // p(true) for the inner gradient box comes before p(false) for the branch and the
                // outer p(true), mirroring the order in which they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AddRuleRowLambda(isAdding, onClick, scopeModifier, changed));
        }
    }

    /**
     * One installed app shown as a card with its icon, label, package name and the add control.
     * Tapping the card runs InstalledAppClickLambda, which captures isAdding and onAdd, while the
     * add control passes onAdd straight to its clickable. The flags use 4/2 for app, 32/16 for
     * isAdding and 256/128 for onAdd.
     */
    public static final void installedAppItem(InstalledAppInfo app, boolean isAdding, zf2 onAdd, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2023370104);
        int dirty = changed | (composerImpl.changedInstance(app) ? 4 : 2) | (composerImpl.changed(isAdding) ? 32 : 16) | (composerImpl.changedInstance(onAdd) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier companion = b64.c;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            // The click lambda is rebuilt only when isAdding's slot reads 32 or onAdd's reads 256,
            // the changed markers; a new app alone keeps the stored lambda, since the lambda does
            // not capture app.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == yp0.a) {
                remembered = new InstalledAppClickLambda(isAdding, onAdd, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            zf2 onRowClick = (zf2) remembered;
            Modifier clickModifier = SuggestedRulesParts.onTap(fillWidth, new TapGestureLambda(2, onRowClick));
            // Card styling: the surface color at 0.8 alpha behind a 12-unit rounded shape, then a
            // 1-unit border of the accent color at 0.2 alpha, then padding of 16 and 12, so
            // cornerRadius doubles as the second padding value.
            long background = im0.c(0.8f, ColorPalette.surface);
            float cornerRadius = 12;
            Modifier borderedModifier = fh.v(androidx.compose.foundation.a.b(clickModifier, background, vo5.b(cornerRadius)), 1, im0.c(0.2f, SuggestedRuleColors.accent), vo5.b(cornerRadius));
            float horizontalPadding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(borderedModifier, horizontalPadding, cornerRadius);
            b60 centerVertically = id.C;
            ep5 rowMeasurePolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            Drawable icon = app.icon;
            String label = app.label;
            // app.icon is the image model and the fallback is null, so an app without an icon
            // shows the globe placeholder. Passing 48 fills the fallback slot with 0x30, so
            // appIcon skips its own check for fallbackUrl, and because 0x30 & 0x493 is 0x10 that
            // slot counts as unchanged.
            appIcon(icon, null, label, null, composerImpl, 48);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the text column the width left after the icon and the add control, so
            // a long label cannot push the control off the card; the 16-unit start padding
            // separates the text from the icon.
            Modifier weightModifier = androidx.compose.foundation.layout.c.m(new LayoutWeightElement(1.0f, true), horizontalPadding, 0.0f, 0.0f, 0.0f,
                    14);
            an0 columnMeasurePolicy = zm0.a(fx.c, id.E, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = fc1.A(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            eh6.j(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), columnKeyHash)) {
                oz4.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, setModifier, columnModifier);
            long textColor = ColorPalette.textPrimary;
            long fontSize = pj6.i(16);
            FontWeight fontWeight = e92.x;
            long lineHeight = pj6.i(20);
            // The label is 16 sp with a 20 sp line height; a 2-unit spacer then separates it from
            // the package name at 12 sp in the tertiary text color.
            cs6.b(label, null, textColor, fontSize, fontWeight, null, pj6.i(0), null, null, lineHeight, 2, false, 1, 0, null, composerImpl, 102261120, 25008,
                    239274);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, 2));
            cs6.b(app.packageName, null, ColorPalette.textTertiary, pj6.i(12), e92.w, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1597824,
                    24960, 241578);
            composerImpl.endNode();
            // The card's dirty bits are reused for the add control: shifting right by 3 moves
            // isAdding's bits from 0x30 to 0x6 and onAdd's from 0x180 to 0x30, and 0x7e drops the
            // app bits. If isAdding changed (32) and onAdd did not (128), addRuleRow receives 4 |
            // 16 = 20 and asks the composer about neither.
            addRuleRow(dirty >> 3 & 0x7e, composerImpl, onAdd, null, isAdding);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ItemUpdateLambda captures the three arguments and the raw changed value;
            // suggestedRuleItem builds the same class with 8 in place of 7.
            scope.updateScope(new ItemUpdateLambda(app, isAdding, onAdd, changed, 7));
        }
    }

    /**
     * A row with a small spinner and the loading-installed-apps label, shown while installed apps
     * are being fetched.
     */
    public static final void loadingInstalledApps(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-184087998);
        // OR-ing 6 sets the modifier slot, and 6 & 3 is 2, so the second check below is true only
        // when bit 0 of changed is set: changed 0 gives 2, changed 1 gives 3.
        int dirty = changed | 6;
        Modifier scopeModifier;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier companion = b64.c;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.d.d(companion, 1.0f), 0.0f, 14,
                    1);
            ep5 rowMeasurePolicy = cp5.a(fx.d, id.C, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, rowMeasurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            // A 16-unit spinner in primary; the label follows at 14 sp in the secondary text color
            // with a 10-unit start gap.
            u45.a(androidx.compose.foundation.layout.d.m(companion, 16), ColorPalette.primary(), 2, 0L, 0, 0.0f, composerImpl, 390, 56);
            String label = eh6.k(R.string.suggested_rules_loading_installed_apps, composerImpl);
            long textColor = ColorPalette.textSecondary;
            long fontSize = pj6.i(14);
            FontWeight fontWeight = e92.w;
            cs6.b(label, androidx.compose.foundation.layout.c.m(companion, 10, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 1597872, 0, 262056);
            composerImpl.endNode();
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingLambda(scopeModifier, changed, 2));
        }
    }

    /**
     * A rounded 32-unit image box used by both row types. model may be an installed app's Drawable
     * or a url string; a null model is replaced by fallbackUrl. The globe placeholder is used only
     * when model is null and fallbackUrl gives nothing usable; otherwise the image is loaded with
     * a skeleton drawn on top until loadedState turns true.
     */
    public static final void appIcon(Object model, String fallbackUrl, String contentDescription, Modifier modifier, Composer composer, int changed) {
        Object imageModel = model;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(964150092);
        int dirty = changed | (composerImpl.changedInstance(model) ? 4 : 2);
        // Slot 0 is model (4/2), slot 1 is fallbackUrl unless the caller already set it, slot 2 is
        // contentDescription (256/128), and 0xc00 marks the modifier slot. The skip pattern 1170
        // is 0x492, i.e. 2 + 16 + 128 + 1024, with all four slots unchanged.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(fallbackUrl) ? 32 : 16) : dirty) | (composerImpl.changed(contentDescription) ? 256 : 128) | 0xc00;
        Modifier scopeModifier;
        if (((dirty2 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Painter globeIcon = dd1.F(R.drawable.ic_globe, 0, composerImpl);
            // nothing to load: show the globe placeholder
            boolean showPlaceholder = model == null && (fallbackUrl == null || hh6.K(fallbackUrl));
            // The substitution runs after showPlaceholder is computed, so the placeholder decision
            // still reflects the original null model together with the fallback.
            if (model == null) {
                imageModel = fallbackUrl;
            }
            float iconSize = 32;
            Modifier companion = b64.c;
            Modifier sizeModifier = androidx.compose.foundation.layout.d.m(companion, iconSize);
            float cornerRadius = 8;
            // Clipping to the 8-unit rounded shape on the outer box also clips the loaded image
            // and the skeleton drawn inside it.
            Modifier clippedModifier = t49.w(sizeModifier, vo5.b(cornerRadius));
            c60 center = id.w;
            b24 boxMeasurePolicy = ja0.d(center, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, clippedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            if (showPlaceholder) {
                composerImpl.startReplaceGroup(-1727330664);
                Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                b24 innerMeasurePolicy = ja0.d(center, false);
                int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerModifier = fc1.A(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                eh6.j(composerImpl, setMeasurePolicy, innerMeasurePolicy);
                eh6.j(composerImpl, setLocalMap, innerLocalMap);
                if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), innerKeyHash)) {
                    oz4.x(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                }
                eh6.j(composerImpl, setModifier, innerModifier);
                long tint = SuggestedRuleColors.accent;
                // The description reaches the icon in its own slot: shifting by 3 moves
                // contentDescription's bits from 0x380 to 0x70, e.g. 256 becomes 32, and 0xd80 is
                // ORed in for the other arguments.
                cz2.b(globeIcon, contentDescription, androidx.compose.foundation.layout.d.m(companion, 20), tint, composerImpl, dirty2 >> 3 & 0x70 | 0xd80, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1726882063);
                boolean modelChanged = composerImpl.changed(imageModel);
                Object remembered = composerImpl.rememberedValue();
                Object empty = yp0.a;
                // loadedState is keyed on imageModel: when the model changes, a fresh false state
                // is stored, so a new image starts with the skeleton visible again instead of
                // inheriting the previous image's loaded flag.
                if (modelChanged || remembered == empty) {
                    remembered = sm7.G(Boolean.FALSE, id.q0);
                    composerImpl.updateRememberedValue(remembered);
                }
                MutableState loadedState = (MutableState) remembered;
                // The target is 0 once loadedState holds true and 1 before that.
                State skeletonAlpha = zn.b(((Boolean) loadedState.getValue()).booleanValue() ? 0.0f : 1.0f, r14.P(320, 2, cu1.a),
                        "rule_icon_skeleton_alpha", composerImpl, 3072, 20);
                Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
                // Both callbacks are keyed on loadedState, so they are rebuilt whenever a new
                // state object is remembered above; otherwise they would keep writing into the
                // previous model's state.
                boolean loadedChanged = composerImpl.changed(loadedState);
                Object onSuccess = composerImpl.rememberedValue();
                if (loadedChanged || onSuccess == empty) {
                    onSuccess = new LoadedLambda(loadedState, 29);
                    composerImpl.updateRememberedValue(onSuccess);
                }
                kg2 onSuccessCallback = (kg2) onSuccess;
                boolean failedChanged = composerImpl.changed(loadedState);
                Object onError = composerImpl.rememberedValue();
                if (failedChanged || onError == empty) {
                    onError = new FailedLambda(loadedState, 0);
                    composerImpl.updateRememberedValue(onError);
                }
                // The loader receives the resolved imageModel, the description, the full-size
                // modifier, globeIcon in two positions and the two callbacks, and the
                // description's slot is again moved from 0x380 to 0x70.
                SuggestedRulesParts.asyncImage(imageModel, contentDescription, fillMaxSize, null, globeIcon, globeIcon, onSuccessCallback, (kg2) onError, SuggestedRulesParts.cropScale, composerImpl, dirty2 >> 3 & 0x70 | 0x180, 64072);
                // The skeleton stays composed while skeletonAlpha is above 0 and comes after the
                // image in the box, so it covers the image. Its alpha modifier uses the same
                // value, and once the value is 0 the skeleton leaves composition.
                if (((Number) skeletonAlpha.getValue()).floatValue() > 0.0f) {
                    composerImpl.startReplaceGroup(-1725937710);
                    SkeletonRow.skeleton(fc1.d(fillMaxSize, ((Number) skeletonAlpha.getValue()).floatValue()), cornerRadius, null, true, composerImpl, 3120, 4);
                } else {
                    composerImpl.startReplaceGroup(-1752029604);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppIconLambda(model, fallbackUrl, contentDescription, scopeModifier, changed, 1));
        }
    }

    /**
     * Section heading at 16 sp in the primary color. Bit 2 of defaults means no modifier was
     * given, and then the companion modifier is used; suggestedRulesContent calls it with null and
     * defaults 2.
     */
    public static final void sectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(507779642);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        int dirty2;
        // A defaulted modifier gets 0x30 in its slot without asking the composer; otherwise 32 or
        // 16 records whether it changed. The pattern 18 again means both text and modifier are
        // unchanged.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty2 = dirty | (composerImpl.changed(modifier) ? 32 : 16);
        }
        if (((dirty2 & 0x13) != 18 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                // The default is substituted only on the run path, so on the skip path
                // currentModifier keeps the caller's value, and the restart lambda stores it with
                // the original defaults.
                currentModifier = b64.c;
            }
            long textColor = ColorPalette.primary();
            long fontSize = pj6.i(16);
            FontWeight fontWeight = e92.v;
            long lineHeight = pj6.i(20);
            cs6.b(text, currentModifier, textColor, fontSize, fontWeight, null, pj6.i(0), null, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                    dirty2 & 0xe | 0x6186000 | dirty2 & 0x70, 48, 259752);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionTitleLambda(text, currentModifier, changed, defaults));
        }
    }

    /**
     * The whole panel. The view model is fetched from the nearest store owner, except when changed
     * bit 0 is set and A() is false, in which case the viewModel argument is used as passed. The
     * output is a header, the search bar, the custom-rule button, a divider, a section title and a
     * weighted box holding the list, an empty message or a skeleton, plus an error message when
     * uiState holds one.
     */
    public static final void suggestedRulesContent(String siteId, List<SiteRuleEntry> existingRules, String addingKey, boolean isAdding, zf2 onClose, zf2 onAction, zf2 onAddCustomRule, kg2 onAddSuggested, kg2 onAddInstalled,
            Modifier modifier, boolean visible, ProxyRulesViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-279809952);
        // Slot layout of dirty: siteId 4/2, existingRules 32/16, addingKey 256/128, isAdding
        // 2048/1024, onAction 131072/65536, onAddSuggested 8388608/4194304, onAddInstalled
        // 67108864/33554432, and 0x30000000 for the modifier. onClose and onAddCustomRule get no
        // bits here, so their slots stay as the caller passed them.
        int dirty = changed | (composerImpl.changed(siteId) ? 4 : 2) | (composerImpl.changedInstance(existingRules) ? 32 : 16) | (composerImpl.changed(addingKey) ? 256 : 128) | (composerImpl.changed(isAdding) ? 2048 : 1024)
                | (composerImpl.changedInstance(onAction) ? 131072 : 65536) | (composerImpl.changedInstance(onAddSuggested) ? 8388608 : 4194304) | (composerImpl.changedInstance(onAddInstalled) ? 67108864 : 33554432)
                | 0x30000000;
        // The second flag word holds visible at 4/2 and 0x10 for the view-model slot.
        int dirty1 = (composerImpl.changed(visible) ? 4 : 2) | 0x10;
        ProxyRulesViewModel currentViewModel;
        Modifier scopeModifier;
        // 306783378 is 0x12492492, the unchanged value 2 of each of the ten slots at three bits
        // per slot; the body also runs when the visible and view-model part of dirty1, masked with
        // 0x13, differs from 18.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            Modifier companion = b64.c;
            int dirty2;
            // On a re-invocation with bit 0 of changed set and A() false, the defaults were
            // already resolved, so the passed modifier and viewModel are reused and the view-model
            // bits 0x70 are cleared from dirty2.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty2 = dirty1 & ~0x70;
                scopeModifier = modifier;
                currentViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                // The store owner comes from uw3.a; if there is none, ef.s is given the message
                // and the call returns before any layout is emitted.
                ViewModelStoreOwner storeOwner = uw3.a(composerImpl);
                if (storeOwner == null) {
                    ef.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = rc1.r(storeOwner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it has default ones, otherwise x51.b is used;
                // the factory from rc1.r and these extras go to qj6.p together with
                // ProxyRulesViewModel.class.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : x51.b;
                ViewModel created = qj6.p(ProxyRulesViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                currentViewModel = (ProxyRulesViewModel) created;
                // The default modifier is the companion, and the view-model bits are cleared
                // because the value was obtained here rather than passed in.
                dirty2 = dirty1 & ~0x70;
                scopeModifier = companion;
            }
            composerImpl.endDefaults();
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            // uiState wraps the view model's uiState through ze1.n; every later read goes through
            // getValue on this holder, so the derived lists below follow its current value.
            State uiState = ze1.n(currentViewModel.uiState, composerImpl);
            Boolean visibleKey = visible;
            // The effect object is rebuilt when siteId's slot reads 4, when visible's slot in
            // dirty2 reads 4, or when the view model instance differs; SuggestedSearchReset
            // captures visible, the view model and siteId, and fh.e also receives visible and
            // siteId.
            boolean resetInvalid = (dirty & 0xe) == 4 | ((dirty2 & 0xe) == 4 | composerImpl.changedInstance(currentViewModel));
            Object resetEffect = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (resetInvalid || resetEffect == empty) {
                resetEffect = new SuggestedSearchReset(visible, currentViewModel, siteId, null);
                composerImpl.updateRememberedValue(resetEffect);
            }
            fh.e(visibleKey, siteId, (og2) resetEffect, composerImpl);
            boolean disposeInvalid = composerImpl.changedInstance(currentViewModel);
            Object disposeEffect = composerImpl.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                disposeEffect = new LineLambda(4, currentViewModel);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            kg2 onDispose = (kg2) disposeEffect;
            // LineLambda(4, currentViewModel) is remembered per view model and handed to fh.b with
            // the constant d37.a as its key.
            fh.b(d37.a, onDispose, composerImpl);
            // The not-added list is recomputed only when the composer's f check reports a new
            // suggestedRules or existingRules; otherwise the stored list from the previous pass is
            // reused, which keeps its identity for the list-content key further down.
            boolean suggestionsInvalid = composerImpl.changed(((SuggestedRulesUiState) uiState.getValue()).suggestedRules) | composerImpl.changed(existingRules);
            Object filteredValue = composerImpl.rememberedValue();
            if (suggestionsInvalid || filteredValue == empty) {
                Iterable suggestions = ((SuggestedRulesUiState) uiState.getValue()).suggestedRules;
                ArrayList notAdded = new ArrayList<>();
                filteredValue = notAdded;
                // keep only suggestions whose group or name is not already an existing rule
                outer:
                for (Object item : suggestions) {
                    SuggestedProxyRule rule = ((SuggestedRuleEntry) item).rule;
                    // A group suggestion is compared only with existing entries whose type passes
                    // qh6.r against "group", using the trimmed groupName lowered with Locale.ROOT
                    // through oz4.v. An existing entry with a null groupName gets a null key.
                    if (rule.ruleType.equalsIgnoreCase("group")) {
                        String trimmedGroup = hh6.e0(rule.groupName).toString();
                        Locale locale = Locale.ROOT;
                        String groupKey = oz4.v(locale, trimmedGroup, locale);
                        // With no existing rules the inner loop is skipped and the suggestion is
                        // kept.
                        if (!existingRules.isEmpty()) {
                            for (SiteRuleEntry existing : existingRules) {
                                if (qh6.r(existing.type, "group")) {
                                    String existingGroup = existing.groupName;
                                    String trimmed;
                                    String existingKey;
                                    if (existingGroup != null && (trimmed = hh6.e0(existingGroup).toString()) != null) {
                                        Locale rootLocale = Locale.ROOT;
                                        existingKey = oz4.v(rootLocale, trimmed, rootLocale);
                                    } else {
                                        existingKey = null;
                                    }
                                    if (g53.v(existingKey, groupKey)) {
                                        // continue outer drops the suggestion at its first match
                                        // and moves to the next one without reaching notAdded.add.
                                        continue outer;
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other suggestion is matched by ruleName against the value of
                        // existing entries that are not groups. That value goes through hh6.e0 and
                        // toLowerCase(Locale.ROOT) and must equal nameKey exactly; for example, a
                        // value that hh6.e0 leaves as MyApp becomes myapp and removes a suggestion
                        // whose nameKey is myapp.
                        String trimmedName = hh6.e0(rule.ruleName).toString();
                        Locale locale = Locale.ROOT;
                        String nameKey = oz4.v(locale, trimmedName, locale);
                        if (!existingRules.isEmpty()) {
                            for (SiteRuleEntry existing : existingRules) {
                                if (!qh6.r(existing.type, "group")) {
                                    String trimmed = hh6.e0(existing.value).toString();
                                    String existingKey = trimmed.toLowerCase(Locale.ROOT);
                                    if (existingKey.equals(nameKey)) {
                                        continue outer;
                                    }
                                }
                            }
                        }
                    }
                    // Surviving suggestions keep their original order, so the list follows the
                    // order of uiState's suggestedRules.
                    notAdded.add(item);
                }
                composerImpl.updateRememberedValue(filteredValue);
            }
            List notAddedRules = (List) filteredValue;
            List installedApps = ((SuggestedRulesUiState) uiState.getValue()).installedApps;
            List extraItems = ((SuggestedRulesUiState) uiState.getValue()).extraItems;
            String searchText = ((SuggestedRulesUiState) uiState.getValue()).searchText;
            // The visible-apps list is keyed on five inputs: installedApps, extraItems,
            // searchText, the filtered suggestions and existingRules, so a new filtered suggestion
            // list also recomputes the apps.
            boolean appsInvalid = composerImpl.changed(installedApps) | composerImpl.changed(extraItems) | composerImpl.changed(searchText) | composerImpl.changed(notAddedRules) | composerImpl.changed(existingRules);
            Object appsValue = composerImpl.rememberedValue();
            if (appsInvalid || appsValue == empty) {
                // query is the search text after hh6.e0 and oz4.v with Locale.ROOT, and it is
                // handed to SearchFilterLambda below.
                String trimmedSearch = hh6.e0(((SuggestedRulesUiState) uiState.getValue()).searchText).toString();
                Locale locale = Locale.ROOT;
                String query = oz4.v(locale, trimmedSearch, locale);
                Iterable<PackageEntry> extras = ((SuggestedRulesUiState) uiState.getValue()).extraItems;
                // The names of extraItems, after hh6.e0 and lower-casing with Locale.ROOT, form
                // extraNameSet, the first of the three sets given to the exclusion step.
                ArrayList<String> extraNames = new ArrayList<>(cm0.m0(extras));
                for (PackageEntry extra : extras) {
                    String trimmed = hh6.e0(extra.getPackageName()).toString();
                    String lowered = trimmed.toLowerCase(Locale.ROOT);
                    extraNames.add(lowered);
                }
                Set extraNameSet = bm0.g1(extraNames);
                ArrayList<String> matchedPackages = new ArrayList<>();
                Iterator iterator = notAddedRules.iterator();
                while (iterator.hasNext()) {
                    // Package names come from each remaining suggestion's matchInfo.appRule;
                    // entries without matchInfo or appRule contribute pv1.c instead, and gm0.q0
                    // appends each list to matchedPackages.
                    RuleMatchInfo matchInfo = ((SuggestedRuleEntry) iterator.next()).matchInfo;
                    AppEntry appRule;
                    List packageNames;
                    if (matchInfo != null && (appRule = matchInfo.appRule) != null) {
                        packageNames = appRule.packageNames;
                    } else {
                        packageNames = null;
                    }
                    if (packageNames == null) {
                        packageNames = pv1.c;
                    }
                    gm0.q0(matchedPackages, packageNames);
                }
                // The lowered package names of suggestions still on offer form matchedKeySet, so
                // an app that is already offered as a suggestion can be kept out of the
                // installed-apps list.
                ArrayList<String> matchedKeys = new ArrayList<>(cm0.m0(matchedPackages));
                for (String packageName : matchedPackages) {
                    String trimmed = hh6.e0(packageName).toString();
                    String lowered = trimmed.toLowerCase(Locale.ROOT);
                    matchedKeys.add(lowered);
                }
                Set matchedKeySet = bm0.g1(matchedKeys);
                // existingKeySet is built from existingRules as a sequence: two filters, a
                // flattening step, a mapping and a final filter, made from RuleMatchLambda
                // instances 4 to 8, then collected by jw5.e0.
                hm0 existingSequence = bm0.v0(existingRules);
                RuleMatchLambda firstFilter = new RuleMatchLambda(4);
                d32 filteredRules = jw5.c0(new d32(existingSequence, true, firstFilter), new RuleMatchLambda(5));
                RuleMatchLambda flattenMapper = new RuleMatchLambda(6);
                x32 flattened = new x32(filteredRules, flattenMapper, nw5.s);
                RuleMatchLambda keyMapper = new RuleMatchLambda(7);
                pv6 mapped = new pv6(flattened, keyMapper);
                RuleMatchLambda keyFilter = new RuleMatchLambda(8);
                Set existingKeySet = jw5.e0(new d32(mapped, true, keyFilter));
                hm0 installedSequence = bm0.v0(((SuggestedRulesUiState) uiState.getValue()).installedApps);
                SearchFilterLambda searchFilter = new SearchFilterLambda(query, 1);
                // Installed apps first pass SearchFilterLambda with the query (d32 built with
                // true), then InstalledAppExclusion with the three sets (d32 built with false), and
                // jw5.d0 collects the result into the list stored in the slot.
                d32 searchMatches = new d32(installedSequence, true, searchFilter);
                // drop installed apps already covered by extras, suggestions or existing rules
                InstalledAppExclusion exclusion = new InstalledAppExclusion(extraNameSet, matchedKeySet, existingKeySet, 19);
                appsValue = jw5.d0(new d32(searchMatches, false, exclusion));
                composerImpl.updateRememberedValue(appsValue);
            }
            List visibleApps = (List) appsValue;
            // hasContent is false only when both the visible apps and the remaining suggestions
            // are empty; it chooses between the list and the empty message.
            boolean hasContent = !(visibleApps.isEmpty() && notAddedRules.isEmpty());
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The column modifier is the caller's or the default modifier, then full size, then
            // gradientBrush, then padding of 16 and 12.
            Modifier backgroundModifier = androidx.compose.foundation.a.a(scopeModifier.then(fillMaxSize), gradientBrush, null, 6);
            float spacing = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(backgroundModifier, spacing, 12);
            an0 columnMeasurePolicy = zm0.a(fx.c, id.E, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            String title = eh6.k(R.string.suggested_rules_title, composerImpl);
            Modifier titleWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            float smallSpacing = 2;
            // The header spans the width with 2 units above and 16 below; its trailing content is
            // built through t49.H from HeaderActionsLambda, which captures onClose.
            ScreenHeaderKt.screenHeader(title, androidx.compose.foundation.layout.c.m(titleWidth, 0.0f, smallSpacing, 0.0f, spacing, 5),
                    t49.H(673062869, new HeaderActionsLambda(4, onClose), composerImpl), null, composerImpl, 432, 8);
            String currentSearch = ((SuggestedRulesUiState) uiState.getValue()).searchText;
            boolean searchInvalid = composerImpl.changedInstance(currentViewModel);
            Object onSearchChange = composerImpl.rememberedValue();
            if (searchInvalid || onSearchChange == empty) {
                // The search callback is a reference to updateSearchText on the view model and is
                // rebuilt only when the view model instance changes. searchBar shows searchText
                // from uiState, so the text shown always comes back through the view model.
                onSearchChange = new FunctionReferenceLambda(1, currentViewModel, ProxyRulesViewModel.class, "updateSearchText", "updateSearchText(Ljava/lang/String;)V", 0, 16);
                composerImpl.updateRememberedValue(onSearchChange);
            }
            searchBar(currentSearch, (kg2) onSearchChange, eh6.k(R.string.suggested_rules_search_placeholder, composerImpl),
                    androidx.compose.foundation.layout.d.d(companion, 1.0f), composerImpl, 3072);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, spacing));
            boolean customInvalid = composerImpl.changedInstance(focusManager) | composerImpl.changedInstance(onAddCustomRule);
            Object onCustomClick = composerImpl.rememberedValue();
            if (customInvalid || onCustomClick == empty) {
                // ScrollLambda captures focusManager and onAddCustomRule and is remembered with
                // both as its keys.
                onCustomClick = new ScrollLambda(focusManager, onAddCustomRule, 26);
                composerImpl.updateRememberedValue(onCustomClick);
            }
            // Passing changed 0 makes addCustomRuleButton ask the composer about onClick itself.
            addCustomRuleButton(0, composerImpl, (zf2) onCustomClick, null);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, spacing));
            // A 2-unit-tall, full-width strip in primary at 0.3 alpha separates the custom-rule
            // button from the suggestions.
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(companion,
                    1.0f), smallSpacing), im0.c(0.3f, ColorPalette.primary()), fc1.v), composerImpl, 0);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, spacing));
            boolean showSkeleton;
            // The skeleton is wanted only while uiState reports isLoading and no suggestion
            // remains, so a reload over suggestions already on screen keeps showing them.
            if (((SuggestedRulesUiState) uiState.getValue()).isLoading && notAddedRules.isEmpty()) {
                showSkeleton = true;
            } else {
                showSkeleton = false;
            }
            float skeletonTarget = showSkeleton ? 1.0f : 0.0f;
            // skeletonAlpha targets 1 or 0 to match and is read twice below: to decide whether the
            // list branch is composed and whether the skeleton overlay is drawn.
            State skeletonAlpha = zn.b(skeletonTarget, r14.P(400, 6, null), "suggested_skeleton_alpha", composerImpl, 3120, 20);
            sectionTitle(eh6.k(R.string.suggested_rules_suggested_rules_header, composerImpl), null, composerImpl, 0, 2);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, spacing));
            Modifier listWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the box all the height left under the fixed sections, so the list is
            // bounded by it rather than stretching the column.
            Modifier listModifier = listWidth.then(new LayoutWeightElement(1.0f, true));
            b24 boxMeasurePolicy = ja0.d(id.s, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = fc1.A(composerImpl, listModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            eh6.j(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), boxKeyHash)) {
                oz4.x(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, setModifier, boxModifier);
            State stateHolder;
            // Once the skeleton is wanted and skeletonAlpha has reached 1, neither the list nor
            // the empty message is composed. Below 1 the list branch runs, so while the value lies
            // strictly between 0 and 1, the list and the skeleton overlay are both present.
            if (showSkeleton && !(((Number) skeletonAlpha.getValue()).floatValue() < 1.0f)) {
                composerImpl.startReplaceGroup(-1040503857);
                composerImpl.endReplaceGroup();
                stateHolder = uiState;
            } else {
                composerImpl.startReplaceGroup(-1030934498);
                // The empty message appears only when there is no content and installed apps are
                // not still loading; during that load the list branch runs instead.
                if (!hasContent && !((SuggestedRulesUiState) uiState.getValue()).isLoadingInstalledApps) {
                    composerImpl.startReplaceGroup(-1030998482);
                    b24 emptyMeasurePolicy = ja0.d(id.w, false);
                    int emptyKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap emptyLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier emptyModifier = fc1.A(composerImpl, fillMaxSize);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    eh6.j(composerImpl, setMeasurePolicy, emptyMeasurePolicy);
                    eh6.j(composerImpl, setLocalMap, emptyLocalMap);
                    if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), emptyKeyHash)) {
                        oz4.x(emptyKeyHash, composerImpl, emptyKeyHash, setCompositeKeyHash);
                    }
                    eh6.j(composerImpl, setModifier, emptyModifier);
                    cs6.b(eh6.k(R.string.sites_view_no_rules, composerImpl), null, ColorPalette.textSecondary, pj6.i(14), null, null, 0L, null,
                            SuggestedRulesParts.centerAlign(), 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 261098);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                    stateHolder = uiState;
                } else {
                    composerImpl.startReplaceGroup(-1030362176);
                    Arrangement.HorizontalOrVertical verticalArrangement = fx.g(spacing);
                    // Items are 16 units apart; the first padding value is 8 when suggestions
                    // remain and 0 otherwise, with 16 as the second.
                    PaddingValues contentPadding = androidx.compose.foundation.layout.c.c(!notAddedRules.isEmpty() ? (float) 8 : 0, spacing, 5);
                    // The list content is rebuilt when any captured input changes. onAddInstalled,
                    // isAdding, onAction, onAddSuggested and addingKey are checked by their dirty
                    // slots, e.g. (dirty & 0x1c00) == 2048 for isAdding. The lists, uiState,
                    // focusManager and view model go through the composer's checks.
                    boolean listInvalid = (dirty & 0xe000000) == 67108864 | ((dirty & 0x1c00) == 2048 | (composerImpl.changedInstance(notAddedRules) | composerImpl.changed(uiState))
                            | (0x70000 & dirty) == 131072 | composerImpl.changedInstance(focusManager) | composerImpl.changedInstance(currentViewModel) | (0x1c00000 & dirty) == 8388608
                            | composerImpl.changedInstance(visibleApps) | (dirty & 0x380) == 256);
                    Object listContent = composerImpl.rememberedValue();
                    if (!listInvalid && listContent != empty) {
                        stateHolder = uiState;
                    } else {
                        // SuggestedRulesListLambda receives both lists, isAdding and addingKey,
                        // the add callbacks, focusManager, the view model and uiState; ze1.b lays
                        // it out at full size.
                        SuggestedRulesListLambda content = new SuggestedRulesListLambda(notAddedRules, visibleApps, isAdding, onAction, focusManager, currentViewModel, onAddSuggested, uiState, addingKey, onAddInstalled);
                        stateHolder = uiState;
                        composerImpl.updateRememberedValue(content);
                        listContent = content;
                    }
                    ze1.b(fillMaxSize, null, contentPadding, verticalArrangement, null, null, false, null, (kg2) listContent, composerImpl, 24582, 490);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // The overlay stays while skeletonAlpha is above 0 and comes after the list in the
            // same box, so it draws over it; its opacity is applied through the layer lambda
            // SkeletonLambda built from skeletonAlpha.
            if (((Number) skeletonAlpha.getValue()).floatValue() > 0.0f) {
                composerImpl.startReplaceGroup(-1025955898);
                boolean alphaChanged = composerImpl.changed(skeletonAlpha);
                Object alphaLayer = composerImpl.rememberedValue();
                if (alphaChanged || alphaLayer == empty) {
                    alphaLayer = new SkeletonLambda(skeletonAlpha, 19);
                    composerImpl.updateRememberedValue(alphaLayer);
                }
                // showSkeleton goes in as visible, so cardContainer gets false while the overlay
                // fades out.
                cardContainer(0, composerImpl, androidx.compose.ui.graphics.a.a(fillMaxSize, (kg2) alphaLayer), showSkeleton);
            } else {
                composerImpl.startReplaceGroup(-1040503857);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            // A null errorMessage leaves only an empty group; otherwise the message is shown with
            // a dismiss callback.
            String errorMessage = ((SuggestedRulesUiState) stateHolder.getValue()).errorMessage;
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(723431205);
            } else {
                composerImpl.startReplaceGroup(723431206);
                boolean dismissInvalid = composerImpl.changedInstance(currentViewModel);
                Object onDismiss = composerImpl.rememberedValue();
                if (dismissInvalid || onDismiss == empty) {
                    // Dismissal calls clearError on the view model through a remembered function
                    // reference; errorDialog also receives content built from SnackbarLambda with the
                    // view model, the error icon, and MessageTextLambda with the message.
                    onDismiss = new ErrorDismissLambda(0, currentViewModel, ProxyRulesViewModel.class, "clearError", "clearError()V", 0, 23);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                SuggestedRulesParts.errorDialog((zf2) onDismiss, t49.H(802642762, new SnackbarLambda(15, currentViewModel), composerImpl), null, null, SuggestedRulesParts.errorIcon,
                        t49.H(854934350, new MessageTextLambda(errorMessage, 16), composerImpl), composerImpl, 221232, 12);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
            currentViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures every argument plus the view model that was actually
            // used, so a re-invocation with bit 0 set can reuse it instead of fetching again.
            scope.updateScope(new SuggestedRulesContentLambda(siteId, existingRules, addingKey, isAdding, onClose, onAction, onAddCustomRule, onAddSuggested, onAddInstalled, scopeModifier, visible, currentViewModel, changed));
        }
    }

    /**
     * A card for one suggested rule, with the same layout and click handling as installedAppItem.
     * The name and icon come from the rule and its match info, and an extra line appears when a
     * matching app is installed.
     */
    public static final void suggestedRuleItem(SuggestedRuleEntry entry, boolean isAdding, zf2 onAdd, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1797013611);
        int dirty = changed | (composerImpl.changedInstance(entry) ? 4 : 2) | (composerImpl.changed(isAdding) ? 32 : 16) | (composerImpl.changedInstance(onAdd) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            SuggestedProxyRule rule = entry.rule;
            String displayName = rule.ruleName;
            RuleMatchInfo matchInfo = entry.matchInfo;
            Locale locale = Locale.ROOT;
            // key is ruleName through oz4.v with Locale.ROOT. The switch on its hash picks one of
            // three fixed display names, and each case also checks equals, so another name whose
            // hash collides falls back to ruleName.
            String key = oz4.v(locale, displayName, locale);
            // well-known app rules get a friendly display name
            switch (key.hashCode()) {
                case -1473441074:
                    if (key.equals("tiktok-app")) {
                        displayName = "TikTok";
                        break;
                    }
                    displayName = rule.ruleName;
                    break;
                case -633686528:
                    if (key.equals("discord-app")) {
                        displayName = "Discord";
                        break;
                    }
                    displayName = rule.ruleName;
                    break;
                case -118003354:
                    if (key.equals("netflix-app")) {
                        displayName = "Netflix";
                        break;
                    }
                    displayName = rule.ruleName;
                    break;
                default:
                    displayName = rule.ruleName;
                    break;
            }
            Modifier companion = b64.c;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == yp0.a) {
                remembered = new InstalledAppClickLambda(isAdding, onAdd, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            zf2 onRowClick = (zf2) remembered;
            Modifier clickModifier = SuggestedRulesParts.onTap(fillWidth, new TapGestureLambda(2, onRowClick));
            long background = im0.c(0.8f, ColorPalette.surface);
            float cornerRadius = 12;
            Modifier borderedModifier = fh.v(androidx.compose.foundation.a.b(clickModifier, background, vo5.b(cornerRadius)), 1, im0.c(0.2f, SuggestedRuleColors.accent), vo5.b(cornerRadius));
            float horizontalPadding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(borderedModifier, horizontalPadding, cornerRadius);
            b60 centerVertically = id.C;
            ep5 rowMeasurePolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            // prefer the icon of a matching installed app, else the rule's icon url
            InstalledAppInfo matchedApp;
            Object iconModel;
            if (matchInfo == null || (matchedApp = (InstalledAppInfo) bm0.E0(matchInfo.installedApps)) == null || (iconModel = matchedApp.icon) == null) {
                iconModel = rule.ruleIconPath;
            }
            // The rule's iconUrl is also passed as the fallback, so without an installed-app icon
            // the url serves as both model and fallback; changed 0 makes appIcon check every
            // argument itself.
            appIcon(iconModel, rule.ruleIconPath, displayName, null, composerImpl, 0);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            Modifier weightModifier = androidx.compose.foundation.layout.c.m(new LayoutWeightElement(1.0f, true), horizontalPadding, 0.0f, 0.0f, 0.0f,
                    14);
            an0 columnMeasurePolicy = zm0.a(fx.c, id.E, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = fc1.A(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            eh6.j(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), columnKeyHash)) {
                oz4.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, setModifier, columnModifier);
            long textColor = ColorPalette.textPrimary;
            long fontSize = pj6.i(16);
            FontWeight fontWeight = e92.x;
            long lineHeight = pj6.i(20);
            cs6.b(displayName, null, textColor, fontSize, fontWeight, null, pj6.i(0), null, null, lineHeight, 2, false, 1, 0, null, composerImpl, 102261120, 25008,
                    239274);
            // matchInfo is cleared when it lists no installed apps, so the subtitle appears only
            // for suggestions whose app is present.
            if (matchInfo == null || matchInfo.installedApps.isEmpty()) {
                matchInfo = null;
            }
            if (matchInfo == null) {
                composerImpl.startReplaceGroup(-1607085911);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1607085910);
                dd1.e(composerImpl, androidx.compose.foundation.layout.d.f(companion, 2));
                InstalledAppInfo installedApp = (InstalledAppInfo) bm0.E0(matchInfo.installedApps);
                // The subtitle formats the app-installed string with the first installed app's
                // label, or with appRule.name when bm0.E0 yields null, at 12 sp in the success
                // color.
                cs6.b(eh6.l(R.string.suggested_rules_app_installed, new Object[]{installedApp != null ? installedApp.label : matchInfo.appRule.name}, composerImpl), null,
                        ColorPalette.success, pj6.i(12), e92.w, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960,
                        241578);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Same shift as in installedAppItem: isAdding's 0x30 bits become 0x6 and onAdd's 0x180
            // bits become 0x30.
            addRuleRow(dirty >> 3 & 0x7e, composerImpl, onAdd, null, isAdding);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemUpdateLambda(entry, isAdding, onAdd, changed, 8));
        }
    }

    /**
     * A placeholder card for a loading suggestion: a 32-unit block, a weighted 16-unit-tall bar
     * and a 24-unit block, all given the same shimmer.
     */
    public static final void loadingSkeleton(ShimmerState shimmer, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1839258480);
        // No argument is checked here; the shimmer slot comes only from the caller's changed
        // value, and a 2 in the low two bits leads to the skip path.
        if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier companion = b64.c;
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            long background = ColorPalette.skeletonBackground;
            float cornerRadius = 12;
            Modifier borderedModifier = fh.v(androidx.compose.foundation.a.b(fillWidth, background, vo5.b(cornerRadius)), 1, ColorPalette.border, vo5.b(cornerRadius));
            float spacing = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(borderedModifier, spacing, cornerRadius);
            b60 centerVertically = id.C;
            ep5 rowMeasurePolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, rowMeasurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            float smallRadius = 8;
            // 32 units with radius 8 match appIcon's box, and the last block's 24 units with
            // radius 12 match the add control, so the placeholder lines up with a real row.
            SkeletonRow.sizedSkeleton(null, 32, smallRadius, shimmer, true, composerImpl, 28080);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // The middle bar takes weight 1 and a height of 16 between two 16-unit spacers.
            SkeletonRow.skeleton(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0f, true), spacing), smallRadius, shimmer, true, composerImpl,
                    3504, 0);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            SkeletonRow.sizedSkeleton(null, 24, cornerRadius, shimmer, true, composerImpl, 28080);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SnackbarLambda(changed, 14, shimmer));
        }
    }

    /**
     * Hands AnimatedHolder.defaultShimmer and visible to SkeletonRow.shimmerContainer, with
     * content from ShimmerCardLambda, which captures modifier and the same shimmer.
     */
    public static final void cardContainer(int changed, Composer composer, Modifier modifier, boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1119296679);
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            ShimmerState shimmer = AnimatedHolder.defaultShimmer;
            // dirty << 3 & 0x70 moves visible's bits from slot 0 to slot 1, its position as the
            // second argument; a changed visible gives 4, which shifts to 32.
            SkeletonRow.shimmerContainer(shimmer, visible, null, false, t49.H(671435409, new ShimmerCardLambda(modifier, 18, shimmer), composerImpl), composerImpl, dirty << 3 & 0x70 | 0x6006, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardContainerLambda(visible, modifier, changed));
        }
    }

    /**
     * The search row: a search icon, a weighted box holding the placeholder and the text field,
     * and a clear control while there is text.
     */
    public static final void searchBar(String query, kg2 onQueryChange, String placeholder, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(305202682);
        int dirty = changed | (composerImpl.changed(query) ? 4 : 2) | (composerImpl.changedInstance(onQueryChange) ? 32 : 16) | (composerImpl.changed(placeholder) ? 256 : 128);
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Shape shape = vo5.b(12);
            // The caller's modifier is clipped to the 12-unit rounded shape first, so the
            // rectangular background comes out rounded; the border is then drawn with the same
            // rounded shape in accent at 0.2 alpha.
            Modifier clippedModifier = t49.w(modifier, shape);
            long surface = ColorPalette.surface;
            long background = im0.c(0.8f, surface);
            Shape rectangle = fc1.v;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(clippedModifier, background, rectangle);
            long accent = SuggestedRuleColors.accent;
            Modifier borderedModifier = fh.v(backgroundModifier, 1, im0.c(0.2f, accent), shape);
            float iconSize = 16;
            float verticalPadding = 10;
            // iconSize 16 is reused as the horizontal padding, and verticalPadding 10 also sizes
            // the clear icon later.
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(borderedModifier, iconSize, verticalPadding);
            b60 centerVertically = id.C;
            ep5 rowMeasurePolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, paddedModifier);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materializedModifier);
            Painter searchIcon = dd1.F(R.drawable.ic_search_bold, 0, composerImpl);
            String searchLabel = eh6.k(R.string.common_search, composerImpl);
            Modifier companion = b64.c;
            cz2.b(searchIcon, searchLabel, androidx.compose.foundation.layout.d.m(companion, iconSize), accent, composerImpl, 3456, 0);
            float gap = 8;
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, gap));
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            b24 boxMeasurePolicy = ja0.d(id.s, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = fc1.A(composerImpl, element);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            eh6.j(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), boxKeyHash)) {
                oz4.x(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, setModifier, boxModifier);
            // placeholder is only drawn while the query is empty
            if (query.length() == 0) {
                composerImpl.startReplaceGroup(144476416);
                long placeholderColor = im0.c(0.78f, accent);
                long fontSize = pj6.i(16);
                long lineHeight = pj6.i(20);
                cs6.b(placeholder, null, placeholderColor, fontSize, null, null, pj6.i(0), null, null, lineHeight, 2, false, 1, 0, null, composerImpl,
                        dirty >> 6 & 0xe | 0x6006180, 25008, 239338);
            } else {
                composerImpl.startReplaceGroup(127954718);
            }
            composerImpl.endReplaceGroup();
            long textColor = ColorPalette.textPrimary;
            long fontSize = pj6.i(16);
            long lineHeight = pj6.i(20);
            long letterSpacing = pj6.i(0);
            // The field's text matches the placeholder at 16 sp with a 20 sp line height, so the
            // placeholder sits where typed text will appear; the cursor uses a primary brush.
            TextStyle textStyle = SuggestedRulesParts.fieldStyle(textColor, fontSize, letterSpacing, lineHeight);
            Brush cursorBrush = SuggestedRulesParts.solidBrush(ColorPalette.primary());
            Modifier fieldModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            int onQueryChangeDirty = dirty & 0x70;
            // query and onQueryChange keep their slots 0xe and 0x70 because they are also the
            // field's first two arguments; the field is emitted after the placeholder in the same
            // box and fills its width.
            SuggestedRulesParts.textField(query, onQueryChange, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composerImpl,
                    dirty & 0xe | 0x6000180 | onQueryChangeDirty, 0, 48856);
            composerImpl.endNode();
            if (query.length() > 0) {
                composerImpl.startReplaceGroup(1788050220);
                dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, gap));
                Modifier clearBackground = androidx.compose.foundation.a.b(t49.w(androidx.compose.foundation.layout.d.m(companion, iconSize), vo5.a),
                        accent, rectangle);
                Object remembered = composerImpl.rememberedValue();
                Object empty = yp0.a;
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? oz4.h(composerImpl) : remembered);
                // onClear is rebuilt when focusManager differs or onQueryChange's slot reads 32;
                // SearchClearLambda captures both.
                boolean clearInvalid = composerImpl.changedInstance(focusManager) | onQueryChangeDirty == 32;
                Object onClear = composerImpl.rememberedValue();
                if (clearInvalid || onClear == empty) {
                    onClear = new SearchClearLambda(focusManager, 4, onQueryChange);
                    composerImpl.updateRememberedValue(onClear);
                }
                Modifier clearModifier = androidx.compose.foundation.a.e(clearBackground, interactionSource, null, false, null, (zf2) onClear, 28);
                b24 clearMeasurePolicy = ja0.d(id.w, false);
                int clearKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap clearLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier clearMaterialized = fc1.A(composerImpl, clearModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                eh6.j(composerImpl, setMeasurePolicy, clearMeasurePolicy);
                eh6.j(composerImpl, setLocalMap, clearLocalMap);
                if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), clearKeyHash)) {
                    oz4.x(clearKeyHash, composerImpl, clearKeyHash, setCompositeKeyHash);
                }
                eh6.j(composerImpl, setModifier, clearMaterialized);
                // The clear icon comes from clearIcon() at size 10 in the surface color, over the
                // accent background of the 16-unit box.
                cz2.a(SuggestedRulesParts.clearIcon(), eh6.k(R.string.common_clear, composerImpl), androidx.compose.foundation.layout.d.m(companion, verticalPadding), surface, composerImpl,
                        3456, 0);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(1770584324);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SuggestedSearchBarLambda captures the caller's modifier as given, since this composable never
            // substitutes a default.
            scope.updateScope(new SuggestedSearchBarLambda(query, onQueryChange, placeholder, modifier, changed));
        }
    }
}
