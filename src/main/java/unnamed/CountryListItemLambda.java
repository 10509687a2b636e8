/*
 * Renders one row of a lazy country list for a given index: it looks up the country code, works
 * out whether the row is selected or matches the current country, then emits a clickable row with
 * a 20 by 15 element drawn from the code, the country name and a trailing status icon. The
 * graphics-layer block, interaction source and click action are read from and written to
 * remembered slots in a fixed order, and each is rebuilt only when its inputs change. When the
 * change bits permit skipping, only U() is called.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import unnamed.ScreenStates.ha4;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.util.List;
import java.util.Set;

public final class CountryListItemLambda implements qg2 {
    /**
     * Indexed by the item index, so index must lie within its bounds or get throws.
     */
    public final List countries;
    public final Set selectedCountries;
    public final String currentCountry;
    public final List unavailableCountries;
    public final vn navigator;
    public final kg2 onClick;
    public final ha4 titleState;
    public final ha4 subtitleState;
    public final ha4 flagState;

    public CountryListItemLambda(List countries, Set selectedCountries, String currentCountry, List unavailableCountries, vn navigator, kg2 onClick, ha4 titleState, ha4 subtitleState, ha4 flagState) {
        this.countries = countries;
        this.selectedCountries = selectedCountries;
        this.currentCountry = currentCountry;
        this.unavailableCountries = unavailableCountries;
        this.navigator = navigator;
        this.onClick = onClick;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.flagState = flagState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        itemScope.getClass();
        // When bits 16 and 32 are both clear the index has not been classified yet, so the
        // composer is asked and 32 (changed) or 16 (unchanged) is set.
        if ((changed & 48) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Only bits 1, 16 and 128 are kept; shouldCompose is false just when 16 and 128 are set
        // and 1 is not, e.g. changed = 144.
        boolean shouldCompose = (changed & 145) != 144;
        int forceFlag = changed & 1;
        gq0 composerImpl = gq0.of(composer);
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            String country = (String) this.countries.get(index);
            boolean isSelected = this.selectedCountries.contains(country);
            String current = this.currentCountry;
            // 1 when the row is the current country and it is not in the list.
            int unavailableFlag;
            if (g53.v(country, current) && !this.unavailableCountries.contains(country)) {
                unavailableFlag = 1;
            } else {
                unavailableFlag = 0;
            }
            Modifier companion = b64.c;
            Modifier rowBase = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(companion, 1.0f), 48);
            vn navigator = this.navigator;
            // The bitwise | instead of || makes all three change checks run on every pass, keeping
            // the composer's comparisons in step.
            boolean layerChanged = composerImpl.h(navigator) | composerImpl.f(country) | composerImpl.f(current);
            Object layerBlock = composerImpl.O();
            ha4 titleState = this.titleState;
            Object empty = yp0.a;
            // Also built on the first pass, when the slot still holds yp0.a.
            if (layerChanged || layerBlock == empty) {
                layerBlock = new EntitledUpdateBlock(navigator, country, current, titleState);
                composerImpl.l0(layerBlock);
            }
            Modifier layeredModifier = androidx.compose.ui.graphics.a.a(rowBase, (kg2) layerBlock);
            Object interactionSource = composerImpl.O();
            if (interactionSource == empty) {
                interactionSource = oz4.h(composerImpl);
            }
            // A row that equals currentCountry and is absent from unavailableCountries is never
            // clickable, and no row is while subtitleState is false.
            boolean clickEnabled = ((Boolean) this.subtitleState.getValue()).booleanValue() && unavailableFlag == 0;
            boolean selectionChanged = composerImpl.g(isSelected) | composerImpl.f(country);
            kg2 onClick = this.onClick;
            boolean clickChanged = selectionChanged | composerImpl.f(onClick);
            Object clickAction = composerImpl.O();
            if (clickChanged || clickAction == empty) {
                // The action captures isSelected when built, which is why isSelected is part of
                // the change check above.
                CountryClickAction action = new CountryClickAction(3, country, onClick, this.flagState, titleState, isSelected);
                composerImpl.l0(action);
                clickAction = action;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(layeredModifier, (MutableInteractionSource) interactionSource, null, clickEnabled, null,
                    (zf2) clickAction, 24), 12, 0.0f, 2);
            b60 verticalAlignment = id.C;
            ep5 rowPolicy = cp5.a(fx.a, verticalAlignment, composerImpl, 48);
            int compositeKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a localMap = composerImpl.l();
            Modifier materialized = fc1.A(composerImpl, rowModifier);
            tp0.d.getClass();
            lz2 nodeFactory = sp0.b;
            // Opens the row node: on the S path a node is made from nodeFactory, otherwise o0() is
            // called; measure policy, local map, composite key and modifier are then applied in
            // this order.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            bp setLocalMap = sp0.e;
            eh6.j(composerImpl, setLocalMap, localMap);
            bp setCompositeKey = sp0.g;
            // The composite key is written only on the S path or when the stored value differs
            // from it.
            if (composerImpl.S || !g53.v(composerImpl.O(), Integer.valueOf(compositeKey))) {
                oz4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            dd1.a(country, androidx.compose.foundation.layout.d.n(companion, 20, 15), composerImpl, 48);
            float spacing = 8;
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            String countryName = FilterBarKt.getCountryName(country);
            // Colour priority: warning for a flagged current-country row, then accent for selected
            // rows, else primary.
            long textColor = unavailableFlag != 0 ? ColorPalette.warning : isSelected ? ColorPalette.accent() : ColorPalette.primary;
            long fontSize = pj6.i(14);
            if (!(1.0f > 0.0d)) {
                l13.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the name take the width left between the leading element and
            // the fixed 14-unit icon box.
            cs6.b(countryName, new LayoutWeightElement(1.0f, true), textColor, fontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composerImpl, 24576, 24960, 241640);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(companion, spacing));
            float iconSize = 14;
            Modifier iconBox = androidx.compose.foundation.layout.d.m(companion, iconSize);
            // The icon box is a second nested node opened the same way, reusing the row's
            // nodeFactory and setters.
            b24 boxPolicy = ja0.d(id.w, false);
            int boxCompositeKey = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a boxLocalMap = composerImpl.l();
            Modifier boxMaterialized = fc1.A(composerImpl, iconBox);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            eh6.j(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.S || !g53.v(composerImpl.O(), Integer.valueOf(boxCompositeKey))) {
                oz4.x(boxCompositeKey, composerImpl, boxCompositeKey, setCompositeKey);
            }
            eh6.j(composerImpl, setModifier, boxMaterialized);
            // Trailing icon: unavailable tag, upgrade marker or a check for the current country.
            if (unavailableFlag != 0) {
                // Each branch opens its own keyed group with a0 and closes it with p(false); the
                // last else opens a group even without an icon, so the group structure stays
                // balanced.
                composerImpl.a0(-1207358287);
                ImageVector unavailableIcon = da0.M();
                String description = eh6.k(R.string.sites_country_unavailable_tag, composerImpl);
                long iconColor = ColorPalette.warning;
                cz2.a(unavailableIcon, description, androidx.compose.foundation.layout.d.m(companion, iconSize), iconColor, composerImpl, 3456, 0);
                composerImpl.p(false);
            } else if (isSelected) {
                composerImpl.a0(-1206706574);
                ImageVector upgradeIcon = ze1.v();
                String description = eh6.k(R.string.common_upgrade_required, composerImpl);
                long iconColor = ColorPalette.accent();
                cz2.a(upgradeIcon, description, androidx.compose.foundation.layout.d.m(companion, iconSize), iconColor, composerImpl, 384, 0);
                composerImpl.p(false);
            } else {
                if (country.equals(current)) {
                    composerImpl.a0(-1206041531);
                    ImageVector checkIcon = r14.x();
                    long iconColor = ColorPalette.primary;
                    cz2.a(checkIcon, null, androidx.compose.foundation.layout.d.m(companion, iconSize), iconColor, composerImpl, 3504, 0);
                } else {
                    composerImpl.a0(-1363806514);
                }
                composerImpl.p(false);
            }
            // The two p(true) calls close the icon box and then the row, matching the two nodes
            // opened above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return d37.a;
    }
}
