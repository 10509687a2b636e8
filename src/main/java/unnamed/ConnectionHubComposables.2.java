package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each method first packs per-argument change bits. Argument k uses the values 2 << 3k and 4 <<
 * 3k: the larger one is set when the check on that argument returns true, the smaller one when it
 * returns false. A check guarded by (changed & slotMask) == 0 runs only when the caller left that
 * slot at zero, so a nonzero slot from the caller is kept as is.
 */
public abstract class ConnectionHubComposables {

    public static final float CardMarginStart;

    public static final float CardMarginEnd;

    public static final float HubSpacingSmall;

    public static final float HubRowSpacing;

    public static final float HubOffsetY;

    public static final float ButtonWidth;

    public static final float ButtonCornerRadius;

    public static final long AccentColorArgb;

    public static final long ContentColorArgb;

    public static final xf2 ButtonContentPadding;

    public static final m81 BodyTextStyle;

    public static final float BackdropBarHeight;

    public static final float ButtonHeight2;

    public static final float ChipSpacing;

    public static final float CornerRadius;

    public static final float CardPadding;

    public static final float DividerThickness;

    public static final float ChipHeight;

    public static final float ContentStartPadding;

    public static final long AnimationDurationMillis;

    public static final float ContentEndPadding;

    public static final float HubElevation;

    public static final float BodyFontSize;

    public static final float CaptionFontSize;

    public static final float CardCornerRadius;

    public static final List ConnectionHubModes;

    /**
     * Draws two full-width bars from the same accent colour: a back bar of BackdropBarHeight and a
     * front bar of ButtonHeight2. Each bar gets a BackdropLayerLambda built from the three flags,
     * with variant 0 for the back bar and 1 for the front bar. Bit 8 of defaults makes the body
     * use b64.c instead of modifier.
     */
    public static final void drawBackdrop(
            final zf6 isCarouselFocused,
            final zf6 isSubscriptionPromoCompleted,
            final boolean isCarouselScrolling,
            e64 modifier,
            zp0 composer,
            final int changed,
            final int defaults
    ) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-1490677028);
        int dirty = (composerImpl.f(isCarouselFocused) ? 4 : 2) | changed
                | (composerImpl.f(isSubscriptionPromoCompleted) ? 32 : 16);
        // The isCarouselScrolling slot is checked only when the caller passed slot 2 (0x180) as
        // zero; the other two flag slots are always checked.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(isCarouselScrolling) ? 256 : 128;
        }
        // Bit 8 of defaults belongs to the fourth argument, modifier. When it is set, slot 3 is
        // filled with 0xc00 and modifier itself is not checked.
        int modifierDefault = defaults & 8;
        int dirty1;
        e64 modifier2;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty1 = dirty | (composerImpl.f(modifier) ? 2048 : 1024);
        }
        // 1170 is 0x492, the low bit of slots 0 to 3. The masked value equals it only when bit 0
        // is clear and none of those slots holds the larger value, so any slot with its check true
        // makes the second argument true.
        if (composerImpl.R(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            b64 defaultModifier = b64.c;
            if (modifierDefault != 0) {
                modifier2 = defaultModifier;
            }
            // The accent colour is read once per pass and shared by both bars, at factors 0.28
            // (back) and 0.92 (front).
            long baseColor = ColorPalette.accent();
            e64 fillWidth = androidx.compose.foundation.layout.d.d(modifier2, 1.0F);
            float barHeight = BackdropBarHeight;
            e64 boxModifier = androidx.compose.foundation.layout.d.f(fillWidth, barHeight);
            b24 measurePolicy = ja0.d(id.w, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a localMap = composerImpl.l();
            e64 materializedModifier = fc1.A(composerImpl, boxModifier);
            lz2 nodeFactory = sp0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.S || !g53.v(composerImpl.O(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            e64 backBar = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(defaultModifier, 1.0F), barHeight);
            int focusedBits = dirty1 & 0xe;
            int promoBits = dirty1 & 0x70;
            int scrollingBits = dirty1 & 0x380;
            // The stored layer object is replaced when any flag slot holds its larger value, or
            // when the stored value is still yp0.a. Otherwise the earlier BackdropLayerLambda is
            // reused.
            int invalid = (focusedBits == 4 ? 1 : 0) | (promoBits == 32 ? 1 : 0) | (scrollingBits == 256 ? 1 : 0);
            Object backLayer = composerImpl.O();
            m27 empty = yp0.a;
            if (invalid != 0 || backLayer == empty) {
                backLayer = new BackdropLayerLambda(isCarouselFocused, isSubscriptionPromoCompleted,
                        isCarouselScrolling, 0);
                composerImpl.l0(backLayer);
            }
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(backBar, (kg2) backLayer),
                    im0.c(0.28F, baseColor), vo5.a(50)), composerImpl, 0);
            e64 frontBar = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(defaultModifier, 1.0F), ButtonHeight2);
            int invalid1 = (scrollingBits == 256 ? 1 : 0) | ((focusedBits == 4 ? 1 : 0) | (promoBits == 32 ? 1 : 0));
            Object frontLayer = composerImpl.O();
            if (invalid1 != 0 || frontLayer == empty) {
                frontLayer = new BackdropLayerLambda(isCarouselFocused, isSubscriptionPromoCompleted,
                        isCarouselScrolling, 1);
                composerImpl.l0(frontLayer);
            }
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(frontBar, (kg2) frontLayer),
                    im0.c(0.92F, baseColor), vo5.a(50)), composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawBackdropUpdate(isCarouselFocused, isSubscriptionPromoCompleted,
                    isCarouselScrolling, modifier2, changed, defaults);
        }
    }

    /**
     * changed comes first here, unlike the other methods. Only onClick gets a computed slot; the
     * slot for modifier (slot 1) comes only from the caller.
     */
    public static final void drawRemoveAdsRow(int changed, zp0 composer, final zf2 onClick, final e64 modifier) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-428096467);
        int dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
        // 0x13 masks bit 0 and the low bits of slots 0 and 1, and 18 is those two low bits. A true
        // check on onClick therefore makes the second argument true.
        if (composerImpl.R(dirty & 1, (dirty & 0x13) != 18)) {
            b60 verticalAlignment = id.C;
            // The same value 6 serves as the gap between the two texts and as the second padding
            // value next to 12.
            float spacing = 6;
            dx arrangement = fx.g(spacing);
            e64 rowModifier = androidx.compose.foundation.layout.c.j(
                    androidx.compose.foundation.a.f(
                            androidx.compose.foundation.a.b(
                                    t49.w(modifier, vo5.a(100)),
                                    im0.c(0.92F, ColorPalette.secondary),
                                    fc1.v),
                            false,
                            null,
                            null,
                            onClick,
                            15),
                    12,
                    spacing);
            ep5 measurePolicy = cp5.a(arrangement, verticalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a localMap = composerImpl.l();
            e64 materializedModifier = fc1.A(composerImpl, rowModifier);
            lz2 nodeFactory = sp0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.S || !g53.v(composerImpl.O(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            cs6.b(eh6.k(com.torrivo.android.R.string.connect_hub_remove_ads, composerImpl), null,
                    ColorPalette.primaryText, pj6.i(12), e92.w, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597824, 0, 262058);
            cs6.b(eh6.k(com.torrivo.android.R.string.connect_hub_remove_ads_cta, composerImpl), null,
                    ColorPalette.accent(), pj6.i(12), e92.x, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597440, 0, 262058);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RemoveAdsRowUpdate(onClick, modifier, changed, 1);
        }
    }

    /**
     * index has no computed slot; its slot 0 is taken from changed as given.
     */
    public static final void drawSubscriptionBanner(final int index,
                                                    final zf6 isCarouselFocused,
                                                    final zf6 isSubscriptionPromoCompleted,
                                                    final ha4 isModalVisible,
                                                    final zf2 onModalDismiss,
                                                    zp0 composer,
                                                    final int changed
    ) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-697689388);
        int dirty = changed | (composerImpl.f(isCarouselFocused) ? 32 : 16)
                | (composerImpl.f(isSubscriptionPromoCompleted) ? 256 : 128)
                | (composerImpl.f(isModalVisible) ? 2048 : 1024)
                | (composerImpl.h(onModalDismiss) ? 16384 : 8192);
        // 9362 is 0x2492, the low bits of slots 0 to 4; see the rule in drawBackdrop.
        if (composerImpl.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ha4 latestOnModalDismiss = rc1.T(onModalDismiss, composerImpl);
            Integer key = index;
            // onModalDismiss enters the rebuild test only through latestOnModalDismiss. index is
            // not tested here; it reaches fh.f as key.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composerImpl.f(latestOnModalDismiss);
            Object obj = composerImpl.O();
            if (invalid || obj == yp0.a) {
                InitialContentReadyCoroutine coroutine = new InitialContentReadyCoroutine(isModalVisible, index,
                        isCarouselFocused, isSubscriptionPromoCompleted, latestOnModalDismiss, null);
                composerImpl.l0(coroutine);
                obj = coroutine;
            }
            fh.f(key, isCarouselFocused, isSubscriptionPromoCompleted, (og2) obj, composerImpl);
        } else {
            composerImpl.U();
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SubscriptionBannerUpdate(index, isCarouselFocused, isSubscriptionPromoCompleted,
                    isModalVisible, onModalDismiss, changed);
        }
    }

    public static final void drawPlanSection(
            final boolean enabled,
            final String title,
            final kg2 onSelect,
            final kr3 regions,
            final PlanUiState uiState,
            final zf6 isCarouselFocused,
            final zf6 isSubscriptionPromoCompleted,
            final int itemCount,
            final kg2 onCta,
            final zf2 onDismiss,
            final int scrollIndex,
            final float weight,
            final zf2 onDetail,
            e64 modifier,
            zp0 composer,
            final int changed
    ) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-1373550496);
        int dirty = changed | (composerImpl.g(enabled) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16)
                | (composerImpl.f(regions) ? 2048 : 1024) | (composerImpl.f(uiState) ? 16384 : 8192)
                | (composerImpl.f(isCarouselFocused) ? 131072 : 65536)
                | (composerImpl.f(isSubscriptionPromoCompleted) ? 1048576 : 524288)
                | (composerImpl.d(itemCount) ? 8388608 : 4194304)
                | (composerImpl.h(onCta) ? 67108864 : 33554432)
                | (composerImpl.h(onDismiss) ? 536870912 : 268435456);
        // This second word holds the slots for the arguments from scrollIndex onward: scrollIndex
        // is slot 0, weight slot 1, onDetail slot 2. Slot 3 (modifier) is fixed at 0xc00 and never
        // checked.
        int dirty1 = 0xc00 | (composerImpl.d(scrollIndex) ? 4 : 2) | (composerImpl.c(weight) ? 32 : 16)
                | (composerImpl.h(onDetail) ? 256 : 128);
        // 306783378 is 0x12492492, the low bits of slots 0 to 9. The body runs if either word
        // shows a changed slot.
        if (composerImpl.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            Object obj = composerImpl.O();
            m27 empty = yp0.a;
            if (obj == empty) {
                obj = new k72();
                composerImpl.l0(obj);
            }
            k72 focusRequester = (k72) obj;
            Object obj1 = composerImpl.O();
            if (obj1 == empty) {
                obj1 = new kr3(0, 0);
                composerImpl.l0(obj1);
            }
            kr3 overlayListState = (kr3) obj1;
            Object obj2 = composerImpl.O();
            if (obj2 == empty) {
                // This is built only while the stored value is yp0.a, so the overlay starts shown
                // exactly when isCarouselFocused was false at that moment. Later focus changes do
                // not reset it.
                obj2 = sm7.G(!(Boolean) isCarouselFocused.getValue(), id.q0);
                composerImpl.l0(obj2);
            }
            ha4 showOverlay = (ha4) obj2;
            boolean promoCompleted = (Boolean) isSubscriptionPromoCompleted.getValue();
            boolean overlayShown = (Boolean) showOverlay.getValue();
            // The list can scroll only after the promo is completed and while the overlay is
            // hidden. For example, promo done with the overlay open gives false.
            boolean listScrollEnabled = promoCompleted && !overlayShown;
            Integer scrollKey = scrollIndex;
            int regionsBits = dirty & 0x1c00;
            // The scroll effect is rebuilt when the regions slot or the scrollIndex slot holds its
            // larger value. fh.d also receives scrollIndex as its key.
            int invalid = (regionsBits == 2048 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object obj4 = composerImpl.O();
            if (invalid != 0 || obj4 == empty) {
                obj4 = new ScrollToItemEffect(scrollIndex, regions, focusRequester, null);
                composerImpl.l0(obj4);
            }
            fh.d(composerImpl, (og2) obj4, scrollKey);
            e64 boxModifier = modifier.e(androidx.compose.foundation.layout.d.c);
            b24 measurePolicy = ja0.d(id.s, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a localMap = composerImpl.l();
            e64 materializedModifier = fc1.A(composerImpl, boxModifier);
            lz2 nodeFactory = sp0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            bp setCompositeKeyHash = sp0.g;
            if (composerImpl.S || !g53.v(composerImpl.O(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            // When itemCount is zero or negative the region selector is not drawn; the overlay
            // below can still be shown.
            if (itemCount > 0) {
                composerImpl.a0(1135072551);
                String countryCode = uiState.countryCode;
                List countryNames = uiState.countryNames;
                List primaryRegions = uiState.primaryRegions;
                List secondaryRegions = uiState.secondaryRegions;
                boolean focusedRegion = uiState.focusedRegion;
                Set countryCodes = uiState.countryCodes;
                boolean upgradeInProgress = uiState.upgradeInProgress;
                boolean overlayVisible = (Boolean) showOverlay.getValue();
                int shifted = dirty1 << 9;
                // Arguments map by position, not by name: onCta goes to
                // realOnPlayButtonStateChanged, onDismiss to realFirstFocusableIndex, weight to
                // realStartPaddingIncrease, itemCount to realFocusControlColor, listScrollEnabled
                // to realIsPaged, and the overlay flag to realShouldAutoFocus. In the second flag
                // word, dirty >> 18 moves the onCta and onDismiss slots (bits 25 to 30) to slots 2
                // and 3 (bits 7 to 12). dirty1 << 9 moves weight and onDetail to slots 4 and 5,
                // and dirty >> 3 moves itemCount to slot 6. Slots 0, 1, 7 and 8 stay zero, so the
                // callee checks those arguments itself.
                drawRegionSelector(enabled, title, onSelect, regions, focusRequester, countryCode, countryNames,
                        primaryRegions, secondaryRegions, focusedRegion, countryCodes, upgradeInProgress, onCta,
                        onDismiss, weight, onDetail, itemCount, listScrollEnabled, overlayVisible, composerImpl,
                        dirty & 0xe | 0x6000 | dirty & 0x70 | 0x180 | regionsBits,
                        dirty >> 18 & 0x1f80 | shifted & 0xe000 | shifted & 0x70000 | dirty >> 3 & 0x380000);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1058890268);
                composerImpl.p(false);
            }
            // showOverlay is read again here rather than reusing overlayShown, because the
            // selector call above may have run in between.
            if ((Boolean) showOverlay.getValue()) {
                composerImpl.a0(1136274421);
                String countryCode = uiState.countryCode;
                boolean overlayEnabled = uiState.overlayEnabled;
                Object obj5 = composerImpl.O();
                if (obj5 == empty) {
                    obj5 = new StateUpdateLambda(showOverlay, 6);
                    composerImpl.l0(obj5);
                }
                zf2 onOverlayDismiss = (zf2) obj5;
                int shifted = dirty1 << 18;
                // In the flags, dirty >> 12 moves the isCarouselFocused slot (bits 16 to 18) to
                // slot 1, and dirty << 3 moves the title slot to slot 2. Bits 22 to 27 carry
                // weight and onDetail to slots 7 and 8. Slots 5 and 6 (countryCode,
                // overlayEnabled) stay zero. The fixed 0xc00, 0x6000 and 0x30000000 fill slots 3,
                // 4 and 9.
                drawRegionOverlay(enabled, isCarouselFocused, title, onSelect, overlayListState, countryCode,
                        overlayEnabled, weight, onDetail, onOverlayDismiss, composerImpl,
                        0x30006000 | dirty & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380 | 0xc00
                                | 0x1c00000 & shifted | shifted & 0xe000000);
            } else {
                composerImpl.a0(1058890268);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlanSectionUpdate(enabled, title, onSelect, regions, uiState, isCarouselFocused,
                    isSubscriptionPromoCompleted, itemCount, onCta, onDismiss, scrollIndex, weight, onDetail,
                    modifier, changed);
        }
    }

    /**
     * Slots 2 and 4 (onPlanSelected, playButtonFocusRequester) are never checked here; their bits
     * come only from changed.
     */
    public static final void drawRegionSelector(final boolean showFlags,
                                                final String countryName,
                                                final kg2 onPlanSelected,
                                                final kr3 originalChoices,
                                                final k72 playButtonFocusRequester,
                                                final String baseCountryCode,
                                                final List countryNames,
                                                final List realBoolList,
                                                final List realIntList,
                                                final boolean realIsFocusedRegion,
                                                final Set realCountryCodeMap,
                                                final boolean realUpgradeInProgress,
                                                final kg2 realOnPlayButtonStateChanged,
                                                final zf2 realFirstFocusableIndex,
                                                final float realStartPaddingIncrease,
                                                final zf2 realOnDetail,
                                                final int realFocusControlColor,
                                                final boolean realIsPaged,
                                                final boolean realShouldAutoFocus,
                                                zp0 composer, final int changed, final int changed1) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-313407053);
        int dirty = changed | (composerImpl.g(showFlags) ? 4 : 2) | (composerImpl.f(countryName) ? 32 : 16)
                | (composerImpl.f(originalChoices) ? 2048 : 1024)
                | (composerImpl.f(baseCountryCode) ? 131072 : 65536)
                | (composerImpl.h(countryNames) ? 1048576 : 524288)
                | (composerImpl.h(realBoolList) ? 8388608 : 4194304)
                | (composerImpl.h(realIntList) ? 67108864 : 33554432)
                | (composerImpl.g(realIsFocusedRegion) ? 536870912 : 268435456);
        int dirty1;
        // Every slot in the second word is checked only when the caller left it at zero.
        // drawPlanSection leaves slots 0, 1, 7 and 8 at zero.
        if ((changed1 & 6) == 0) {
            dirty1 = (composerImpl.h(realCountryCodeMap) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.g(realUpgradeInProgress) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.h(realOnPlayButtonStateChanged) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.h(realFirstFocusableIndex) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.c(realStartPaddingIncrease) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composerImpl.h(realOnDetail) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.d(realFocusControlColor) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.g(realIsPaged) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.g(realShouldAutoFocus) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the low bits of slots 0 to 8 of the second word.
        if (composerImpl.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            ft5 coroutineScope = vj1.S(composerImpl);
            Object obj = composerImpl.O();
            m27 empty = yp0.a;
            if (obj == empty) {
                obj = new RegionSelectorState();
                composerImpl.l0(obj);
            }
            RegionSelectorState selectorState = (RegionSelectorState) obj;
            kr3 listState = mr3.a(composerImpl);
            int baseCodeBits = dirty & 0x70000;
            Object obj1 = composerImpl.O();
            // The quick codes are rebuilt only when the baseCountryCode slot holds its larger
            // value, or when nothing is stored yet. A change to any other argument reuses the
            // stored list.
            if (baseCodeBits == 131072 || obj1 == empty) {
                // Up to four distinct two-letter codes; missing slots are filled from a fixed fallback list.
                Iterable candidates = o07.S(new String[]{baseCountryCode, "AR", "AU", "AT", "CA", "JP"});
                ArrayList upperCased = new ArrayList<>(cm0.m0(candidates));
                for (String code : (Iterable<String>) candidates) {
                    // Locale.US keeps the result independent of the device locale. For example,
                    // "in" uppercased under a Turkish locale would not equal "IN".
                    upperCased.add(code.toUpperCase(Locale.US));
                }
                ArrayList twoLetterCodes = new ArrayList<>();
                for (Object code : upperCased) {
                    // Only strings of exactly two characters pass. An empty base code or one like
                    // "usa" drops out, and the fixed codes remain.
                    if (((String) code).length() == 2) {
                        twoLetterCodes.add(code);
                    }
                }
                List distinctCodes = bm0.c1(bm0.f1(twoLetterCodes));
                // The fixed candidates alone hold five two-letter codes, so the else branch runs
                // only if distinctCodes has fewer than four entries.
                if (distinctCodes.size() >= 4) {
                    obj1 = bm0.Y0(distinctCodes, 4);
                } else {
                    Iterable fallbackCodes = o07.S(new String[]{"DE", "FR", "GB", "US"});
                    ArrayList missingCodes = new ArrayList<>();
                    for (Object code : fallbackCodes) {
                        if (!distinctCodes.contains((String) code)) {
                            missingCodes.add(code);
                        }
                    }
                    // Example: with distinctCodes of size 2, 4 - 2 = 2 codes are taken from the
                    // fallback codes not already present, in the order DE, FR, GB, US.
                    obj1 = bm0.Q0(distinctCodes, bm0.Y0(missingCodes, 4 - distinctCodes.size()));
                }
                composerImpl.l0(obj1);
            }
            List quickCodes = (List) obj1;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            float horizontalPadding = 20;
            // 20 is used on both sides; realStartPaddingIncrease is the fourth padding value and 6
            // the second.
            rm4 contentPadding = new rm4(horizontalPadding, 6, horizontalPadding, realStartPaddingIncrease);
            dx arrangement = fx.g(18);
            // The content object is rebuilt when any listed slot holds its larger value or any
            // listed check returns true. Arguments left out of this test, such as onPlanSelected
            // and playButtonFocusRequester, reach the new content only when something else
            // triggers a rebuild.
            boolean invalid = baseCodeBits == 131072 | ((0x380000 & dirty1) == 1048576 | (dirty & 0x70) == 32
                    | (dirty & 0xe) == 4 | (0xe000000 & dirty1) == 67108864 | composerImpl.f(coroutineScope)
                    | composerImpl.h(countryNames)) | composerImpl.h(realCountryCodeMap) | (dirty1 & 0x70) == 32
                    | (dirty1 & 0x380) == 256 | composerImpl.h(realBoolList) | composerImpl.f(listState)
                    | (dirty1 & 0x1c00) == 2048 | (dirty & 0x70000000) == 536870912
                    | (dirty1 & 0x70000) == 131072 | composerImpl.h(quickCodes) | composerImpl.h(realIntList);
            Object obj2 = composerImpl.O();
            if (invalid || obj2 == empty) {
                RegionListContent content = new RegionListContent(realFocusControlColor, showFlags, realBoolList,
                        realIsFocusedRegion, realIntList, countryName, onPlanSelected, playButtonFocusRequester,
                        realShouldAutoFocus, selectorState, coroutineScope, countryNames, baseCountryCode,
                        realCountryCodeMap, realUpgradeInProgress, realOnPlayButtonStateChanged, listState,
                        realFirstFocusableIndex, realOnDetail, quickCodes);
                composerImpl.l0(content);
                obj2 = content;
            }
            // dirty >> 6 moves the originalChoices slot (slot 3, bits 10 to 12) to slot 1,
            // matching its second position in this call.
            ze1.b(fillMaxSize, originalChoices, contentPadding, arrangement, null, null, realIsPaged, null,
                    (kg2) obj2, composerImpl, dirty >> 6 & 0x70 | 0x6006 | dirty1 & 0x1c00000, 360);
        } else {
            composerImpl.U();
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RegionSelectorUpdate(showFlags, countryName, onPlanSelected, originalChoices,
                    playButtonFocusRequester, baseCountryCode, countryNames, realBoolList, realIntList,
                    realIsFocusedRegion, realCountryCodeMap, realUpgradeInProgress, realOnPlayButtonStateChanged,
                    realFirstFocusableIndex, realStartPaddingIncrease, realOnDetail, realFocusControlColor,
                    realIsPaged, realShouldAutoFocus, changed, changed1);
        }
    }

    /**
     * Builds its quick codes from name, using the same rule as drawRegionSelector.
     */
    public static final void drawPromoFooter(final boolean enabled,
                                             final String title,
                                             final kg2 onSelect,
                                             final kr3 regions,
                                             final String name,
                                             final boolean highlighted,
                                             final float weight,
                                             final zf6 pressed,
                                             final zf6 focused,
                                             e64 modifier, zp0 composer, final int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(-720996791);
        int dirty = (composerImpl.g(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(regions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.f(name) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.g(highlighted) ? 131072 : 65536;
        }
        // weight is checked only when the caller left slot 6 at zero, while pressed and focused
        // are always checked. 0x30000000 fixes slot 9 (modifier) without checking it.
        int dirty1 = ((0x180000 & changed) == 0 ? dirty | (composerImpl.c(weight) ? 1048576 : 524288) : dirty)
                | (composerImpl.f(pressed) ? 8388608 : 4194304)
                | (composerImpl.f(focused) ? 67108864 : 33554432) | 0x30000000;
        e64 modifier2;
        if (composerImpl.R(dirty1 & 1, (0x12492493 & dirty1) != 306783378)) {
            Object obj = composerImpl.O();
            m27 empty = yp0.a;
            if (obj == empty) {
                obj = new k72();
                composerImpl.l0(obj);
            }
            k72 focusRequester = (k72) obj;
            // Only the name slot triggers a rebuild of the quick codes; the other arguments go
            // straight into PromoFooterContent.
            boolean nameChanged = (dirty1 & 0xe000) == 16384;
            Object obj1 = composerImpl.O();
            if (nameChanged || obj1 == empty) {
                // Up to four distinct two-letter codes; missing slots are filled from a fixed fallback list.
                Iterable candidates = o07.S(new String[]{name, "AR", "AU", "AT", "CA", "JP"});
                ArrayList upperCased = new ArrayList<>(cm0.m0(candidates));
                for (String code : (Iterable<String>) candidates) {
                    upperCased.add(code.toUpperCase(Locale.US));
                }
                ArrayList twoLetterCodes = new ArrayList<>();
                for (Object code : upperCased) {
                    if (((String) code).length() == 2) {
                        twoLetterCodes.add(code);
                    }
                }
                List distinctCodes = bm0.c1(bm0.f1(twoLetterCodes));
                if (distinctCodes.size() >= 4) {
                    obj1 = bm0.Y0(distinctCodes, 4);
                } else {
                    Iterable fallbackCodes = o07.S(new String[]{"DE", "FR", "GB", "US"});
                    ArrayList missingCodes = new ArrayList<>();
                    for (Object code : fallbackCodes) {
                        if (!distinctCodes.contains((String) code)) {
                            missingCodes.add(code);
                        }
                    }
                    obj1 = bm0.Q0(distinctCodes, bm0.Y0(missingCodes, 4 - distinctCodes.size()));
                }
                composerImpl.l0(obj1);
            }
            List quickCodes = (List) obj1;
            xa6.e(null, false, null, false,
                    t49.H(-463631487, new PromoFooterContent(focused, regions, weight, title, onSelect, enabled,
                            pressed, highlighted, quickCodes, focusRequester), composerImpl),
                    composerImpl, 24624, 13);
            // When the body runs, the update object receives b64.c in place of modifier. When the
            // body is skipped, it receives modifier unchanged.
            modifier2 = b64.c;
        } else {
            composerImpl.U();
            modifier2 = modifier;
        }
        ne5 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableWrapper(enabled, title, onSelect, regions, name, highlighted, weight,
                    pressed, focused, modifier2, changed);
        }
    }
}
