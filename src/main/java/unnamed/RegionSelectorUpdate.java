/*
 * Captures all nineteen arguments of one drawRegionSelector call, plus its two changed words, so
 * the Compose runtime can replay that call. The constructor stores each value in a final field.
 * invoke passes the values back in the callee's parameter order with the composer it receives, so
 * every replay uses the same values. The Integer that invoke receives is not used.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ConnectionHubComposables.drawRegionSelector: when its scope is invalidated, composes drawRegionSelector again with the
 * same arguments and the caller's changed bits marked as forced (updateChangedFlags(changed | 1)).
 */
public final class RegionSelectorUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * Fields follow drawRegionSelector's parameter order. Several share a type (five booleans, two
     * Strings, three Lists, two kg2, two zf2), so two swapped arguments of one type would still
     * compile and pass the wrong values.
     */
    private final boolean showFlags;
    private final String countryName;
    private final kg2 onPlanSelected;
    private final LazyListState originalChoices;
    private final FocusRequester playButtonFocusRequester;
    private final String baseCountryCode;
    private final List countryNames;
    private final List realBoolList;
    private final List realIntList;
    private final boolean realIsFocusedRegion;
    private final Set realCountryCodeMap;
    private final boolean realUpgradeInProgress;
    private final kg2 realOnPlayButtonStateChanged;
    private final zf2 realFirstFocusableIndex;
    private final float realStartPaddingIncrease;
    private final zf2 realOnDetail;
    private final int realFocusControlColor;
    private final boolean realIsPaged;
    private final boolean realShouldAutoFocus;
    /**
     * Both words are stored as the original call passed them. invoke alters only changed.
     */
    private final int changed;
    private final int changed1;

    /**
     * The Lists and the Set are stored by reference, so a replay passes them with whatever
     * contents they hold at that time.
     */
    public RegionSelectorUpdate(boolean showFlags, String countryName, kg2 onPlanSelected, LazyListState originalChoices, FocusRequester playButtonFocusRequester, String baseCountryCode, List countryNames, List realBoolList, List realIntList, boolean realIsFocusedRegion, Set realCountryCodeMap, boolean realUpgradeInProgress, kg2 realOnPlayButtonStateChanged, zf2 realFirstFocusableIndex, float realStartPaddingIncrease, zf2 realOnDetail, int realFocusControlColor, boolean realIsPaged, boolean realShouldAutoFocus, int changed, int changed1) {
        this.showFlags = showFlags;
        this.countryName = countryName;
        this.onPlanSelected = onPlanSelected;
        this.originalChoices = originalChoices;
        this.playButtonFocusRequester = playButtonFocusRequester;
        this.baseCountryCode = baseCountryCode;
        this.countryNames = countryNames;
        this.realBoolList = realBoolList;
        this.realIntList = realIntList;
        this.realIsFocusedRegion = realIsFocusedRegion;
        this.realCountryCodeMap = realCountryCodeMap;
        this.realUpgradeInProgress = realUpgradeInProgress;
        this.realOnPlayButtonStateChanged = realOnPlayButtonStateChanged;
        this.realFirstFocusableIndex = realFirstFocusableIndex;
        this.realStartPaddingIncrease = realStartPaddingIncrease;
        this.realOnDetail = realOnDetail;
        this.realFocusControlColor = realFocusControlColor;
        this.realIsPaged = realIsPaged;
        this.realShouldAutoFocus = realShouldAutoFocus;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        // Only changed gets | 1 before updateChangedFlags, and changed1 goes through as stored.
        // With changed 0, updateChangedFlags receives 1. With changed 5, it receives 5, since the
        // low bit is already set.
        ConnectionHubComposables.drawRegionSelector(this.showFlags, this.countryName, this.onPlanSelected, this.originalChoices, this.playButtonFocusRequester, this.baseCountryCode, this.countryNames, this.realBoolList, this.realIntList, this.realIsFocusedRegion, this.realCountryCodeMap, this.realUpgradeInProgress, this.realOnPlayButtonStateChanged, this.realFirstFocusableIndex, this.realStartPaddingIncrease, this.realOnDetail, this.realFocusControlColor, this.realIsPaged, this.realShouldAutoFocus, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
