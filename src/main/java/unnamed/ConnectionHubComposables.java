/*
 * Builds the Jetpack Compose UI of a connection hub. A static block derives each shared size,
 * colour, shape and style once, and the public static composables read those fields while they
 * emit chips, rows, cards, bars and the dock, together with their animations. Several composables
 * call others: drawConnectionHub draws ConnectModeButtons (each segment through ModeSegment) and
 * ConnectPrimaryButton, CountrySelectionSection hosts RecentCountryChipsRow, drawPlanSection hands
 * off to drawRegionSelector and drawRegionOverlay, drawPulseIndicator draws drawBackdrop, and
 * ConnectionHubLocationRow uses UpgradeBanner. Each composable keeps its state in composer slots
 * that are read back strictly in call order, so inserting, removing or reordering a
 * rememberedValue or changed call shifts every later slot. Small helpers at the end answer state
 * questions, find the hosting Activity and unwrap MutableState values.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.Locale;
import java.util.Set;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.torrivo.android.R;
import com.torrivo.android.ui.effects.EffectModifiers;
import com.torrivo.android.core.network.model.feature.FeatureFlags;
import java.util.Iterator;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import static unnamed.HubSectionViews.SectionTitle;
import static unnamed.HubSectionViews.SectionHeader;
import static unnamed.HubSectionViews.LocationCountryFlag;
import static unnamed.HubSectionViews.FoldLineOverlay;
import static unnamed.HubCardViews.HubCard;
import static unnamed.HubCardViews.RegionList;

/**
 * Holds only static members. All the dimensions below are fixed when the class initializes.
 *
 * Each method first packs per-argument change bits. Argument k uses the values 2 << 3k and 4 <<
 * 3k: the larger one is set when the check on that argument returns true, the smaller one when it
 * returns false. A check guarded by (changed & slotMask) == 0 runs only when the caller left that
 * slot at zero, so a nonzero slot from the caller is kept as is.
 *
 * Composables and helpers for the connection hub location list. Rows are drawn from real strings,
 * while cards draw measured shapes in the same layout.
 *
 * Composables for the connection hub dock, its pulse indicator and the add button, plus the shared
 * sizes and colours they draw with.
 *
 * Holds the layout constants and composables of the connection hub. Every composable here follows
 * the same pattern: it packs input changes into dirty, skips the body when nothing changed, and
 * registers a restart block.
 *
 * This is a holder of static layout constants and composables for connection hub cards. Being
 * abstract, it is never instantiated.
 */
public abstract class ConnectionHubComposables {
    /**
     * Horizontal gradient through PRIMARY, PRIMARY_LIGHT and PRIMARY again, so it reads the same
     * from either end. dockBorderBrush points at this same object.
     */
    public static final LinearGradientSpec HubBorderStroke;
    public static final float largeIconSize;
    public static final float contentPadding;
    public static final float avatarSize;
    public static final float badgeSize;
    public static final float tinySpacing;
    public static final float mediumSpacing;
    public static final float smallSpacing;
    public static final float glowRadius;
    /**
     * Value 1. It also feeds dividerThickness, so CardDividerHeight, DividerThickness and
     * modeDividerWidth are 1 as well.
     */
    public static final float CardMarginStart;
    public static final float CardMarginEnd;
    public static final float ButtonCornerRadius;
    /**
     * Value 24. It is also the corner of mediumCornerShape and the value of sheetCornerRadius and
     * HubFooterSpacing.
     */
    public static final float CardMarginBottom;
    public static final long bodyFontSize;
    /**
     * A fixed colour at 45% alpha, built in the static block.
     */
    public static final long ContentColorArgb;
    /**
     * White at 22% alpha. dockEffectStyle uses it as its second colour.
     */
    public static final long AccentColorArgb;
    public static final RoundedCornerShape largeCornerShape;
    public static final RoundedCornerShape mediumCornerShape;
    /**
     * Holds a horizontal gradient from white at 18% alpha to white at 4% alpha, not a text style.
     */
    public static final LinearGradientSpec ButtonTextStyle;
    /**
     * A GlowSpec of PRIMARY and a second colour at 24% alpha with glowRadius (18), not a padding
     * value.
     */
    public static final GlowSpec ButtonContentPadding;
    /**
     * Value 42. It is the height of each recent-country chip and of its skeleton, and the value of
     * ChipHeight and chipHeight.
     */
    public static final float recentChipsRowHeightFallback;
    /**
     * Cubic Bezier easing with the control points (0.45, 0) and (0.3, 1).
     */
    public static final BezierEasing emphasizedEasing;
    public static final float rowSpacing;
    public static final float dividerThickness;
    public static final float panelWidth;
    public static final float itemSpacing;
    public static final float rowGap;
    public static final float sectionPadding;
    public static final float contentSpacing;
    public static final float innerGap;
    public static final float CardCornerRadius;
    public static final float labelGap;
    public static final float iconGap;
    public static final float avatarFrameSize;
    public static final float hairlineGap;
    public static final long titleFontSize;
    public static final long headlineFontSize;
    public static final long captionFontSize;
    public static final long bodyLargeFontSize;
    public static final float panelHeight;
    public static final float panelMinHeight;
    public static final float panelPadding;
    public static final float panelSpacing;
    public static final float panelIconSize;
    public static final float panelIconSpacing;
    public static final float panelBadgeSize;
    public static final float panelCornerRadius;
    public static final float cardPadding;
    public static final float cardSpacing;
    public static final long cardTitleFontSize;
    public static final long cardBodyFontSize;
    public static final long cardHeadlineFontSize;
    public static final long noFontSize;
    public static final float outlineWidth;
    /**
     * Five fixed two-letter country codes, in the order US, JP, CA, TR, SG.
     */
    public static final List modes;

    public static final float HubSpacingSmall;

    public static final float HubRowSpacing;

    /**
     * Start inset of the divider under an unselected location row or card. The static block adds
     * three widths to get it.
     */
    public static final float HubOffsetY;

    public static final float ButtonWidth;


    /**
     * Value 64. drawBackdrop sizes its outer box and its back bar to it.
     */
    public static final float BackdropBarHeight;

    /**
     * Value 56. It is shared by the backdrop's front bar, buttonHeight and primaryButtonHeight.
     */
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

    public static final List ConnectionHubModes;
    public static final float HubIconSize;
    public static final float HubIconInset;
    public static final float HubCornerRadius;
    public static final float HubItemSpacing;
    public static final long HubSurfaceColor;
    public static final float HubSectionSpacing;
    public static final float HubHeaderSpacing;
    public static final float RowHorizontalPadding;
    public static final float RowVerticalPadding;
    public static final float FlagSpacing;
    public static final float CardDividerHeight;
    /**
     * Value 4, used as the gap between the title line and the status line in location rows and
     * cards, not as a line height.
     */
    public static final float LineHeightRelaxed;
    public static final long TitleFontSize;
    /**
     * Value 22sp. The skeleton card converts it to dp to get the height of its title line.
     */
    public static final long TitleLineHeight;
    public static final long SubtitleSize;
    public static final long subtitleFontSize;
    public static final float HubFooterSpacing;
    public static final float HubListPadding;
    public static final float HubContentPadding;
    public static final float dockHeight;
    public static final float hubHorizontalPadding;
    public static final float hubVerticalPadding;
    public static final float modeSwitchSpacing;
    public static final float connectButtonSpacing;
    public static final float chipSpacing;
    public static final float chipHeight;
    public static final float iconSize;
    public static final long accentColor;
    public static final long surfaceColor;
    public static final long outlineColor;
    public static final RoundedCornerShape dockShape;
    public static final BrushValue dockBorderBrush;
    /**
     * Built from the surface colour, AccentColorArgb and glowRadius cast to int. drawConnectionHub
     * hands it to EffectModifiers.applyEffect.
     */
    public static final RenderParams dockEffectStyle;
    public static final TextStyleSpec hubTextStyle;
    public static final float rowHeight;
    public static final float buttonHeight;
    public static final float buttonCornerRadius;
    public static final float badgeCornerRadius;
    public static final float selectorWidth;
    public static final long pulseLabelFontSize;
    public static final long pulseLabelLineHeight;
    public static final float sheetCornerRadius;
    public static final float sheetPadding;
    public static final float toggleWidth;
    public static final float toggleHeight;
    public static final float toggleCornerRadius;
    public static final float togglePadding;
    public static final long dimmedColor;
    public static final List supportedModes;
    public static final float hubOuterPadding;
    public static final float hubInnerPadding;
    public static final float hubItemSpacing;
    public static final float modeButtonSpacing;
    public static final float modeDividerHeight;
    public static final float modeDividerWidth;
    public static final float primaryButtonHorizontalPadding;
    public static final float primaryButtonHeight;
    public static final float primaryButtonGlowWidth;
    public static final long primaryButtonFontSize;
    public static final long primaryButtonColor;
    public static final long modeDividerColor;
    public static final RoundedCornerShape hubCardShape;
    public static final RoundedCornerShape primaryButtonShape;
    public static final float hubCornerRadius;
    public static final float sectionSpacing;
    public static final float smallIconSize;
    public static final float headerHeight;
    public static final float expandedHeight;
    public static final List modeOptions;
    /**
     * Picked cards are 110 by 144. With 12 of padding on each side and an inset of 4, the label
     * gets 110 - 24 - 4 = 82 dp of width.
     */
    public static final float PickedCardWidth;
    public static final float PickedCardHeight;
    public static final float PickedCardCornerRadius;
    public static final float PickedCardHorizontalPadding;
    public static final float PickedCardVerticalPadding;
    public static final float PickedCardIconWidth;
    public static final float PickedCardIconHeight;
    public static final float PickedCardLockBoxSize;
    public static final float PickedCardLockIconSize;
    public static final long PickedCardLabelFontSize;
    /**
     * Value 11sp. PickedForYouCard never shrinks its label below this size.
     */
    public static final long PickedCardLabelMinFontSize;
    public static final long PickedCardLabelLineHeight;
    /**
     * Zero sp, copied from noFontSize.
     */
    public static final long PickedCardLabelLetterSpacing;
    public static final float PickedCardTextInset;
    public static final List HubOptions;

    static {
        // Three stops, and the first and last are the same primary colour.
        ColorAlpha[] borderColors = new ColorAlpha[3];
        long primary = ColorPalette.PRIMARY;
        borderColors[0] = new ColorAlpha(primary);
        long primaryLight = ColorPalette.PRIMARY_LIGHT;
        borderColors[1] = new ColorAlpha(primaryLight);
        borderColors[2] = new ColorAlpha(primary);
        HubBorderStroke = BrushFactory.horizontalGradient(CollectionUtils.listOf(borderColors), 0.0F, 14);
        // largeCorner is a local value. Its only use is largeCornerShape (34).
        float largeCorner = 34;
        largeIconSize = 68;
        contentPadding = 16;
        avatarSize = 38;
        badgeSize = 26;
        tinySpacing = 6;
        mediumSpacing = 12;
        smallSpacing = 8;
        glowRadius = 18;
        CardMarginStart = 1;
        CardMarginEnd = 22;
        ButtonCornerRadius = 46;
        CardMarginBottom = 24;
        bodyFontSize = TextUnits.sp(16);
        ContentColorArgb = ColorAlpha.withAlpha(0.45F, GraphicsHelpers.color(4279767567L));
        ColorAlpha[] glassColors = new ColorAlpha[2];
        long white = ColorAlpha.WHITE;
        AccentColorArgb = ColorAlpha.withAlpha(0.22F, white);
        largeCornerShape = RoundedShapes.of(largeCorner);
        mediumCornerShape = RoundedShapes.of(CardMarginBottom);
        long glassTop = ColorAlpha.withAlpha(0.18F, white);
        glassColors[0] = new ColorAlpha(glassTop);
        long glassBottom = ColorAlpha.withAlpha(0.04F, white);
        glassColors[1] = new ColorAlpha(glassBottom);
        ButtonTextStyle = BrushFactory.horizontalGradient(CollectionUtils.listOf(glassColors), 0.0F, 14);
        ButtonContentPadding = new GlowSpec(primary, ColorAlpha.withAlpha(0.24F, GraphicsHelpers.color(4290296000L)), glowRadius);
        recentChipsRowHeightFallback = 42;
        // badgeFrame (28) is a local value. It reaches panelBadgeSize, PickedCardLockBoxSize and
        // the HubOffsetY sum.
        float badgeFrame = 28;
        emphasizedEasing = new BezierEasing(0.45F, 0.0F, 0.3F, 1.0F);
        // Many fields alias smallSpacing (8): rowSpacing, rowGap, innerGap, HubSpacingSmall,
        // HubRowSpacing, hubVerticalPadding, hubInnerPadding, modeSwitchSpacing,
        // connectButtonSpacing, badgeCornerRadius and modeButtonSpacing. Changing it moves all of
        // them.
        rowSpacing = smallSpacing;
        dividerThickness = CardMarginStart;
        panelWidth = 110;
        // mediumSpacing (12) flows into itemSpacing, contentSpacing, cardSpacing, HubItemSpacing,
        // hubItemSpacing, RowVerticalPadding, FlagSpacing, ChipSpacing, chipSpacing,
        // HubHeaderSpacing, hubHorizontalPadding and PickedCardHorizontalPadding.
        itemSpacing = mediumSpacing;
        rowGap = rowSpacing;
        // glowRadius (18) becomes sectionPadding. Through it, the value reaches panelPadding,
        // cardPadding, CardPadding, HubSectionSpacing, sectionSpacing and
        // PickedCardVerticalPadding. primaryButtonGlowWidth takes glowRadius directly.
        sectionPadding = glowRadius;
        contentSpacing = itemSpacing;
        innerGap = rowGap;
        // CardCornerRadius (14) is also used as panelIconSize, and so as PickedCardLockIconSize.
        // It is also the height of the strip under a location row.
        CardCornerRadius = 14;
        labelGap = 9;
        iconGap = labelGap;
        avatarFrameSize = avatarSize;
        hairlineGap = 4;
        TextUnits.sp(24);
        TextUnits.sp(28);
        titleFontSize = TextUnits.sp(17);
        headlineFontSize = TextUnits.sp(21);
        captionFontSize = TextUnits.sp(13);
        bodyLargeFontSize = TextUnits.sp(15);
        panelHeight = 144;
        panelMinHeight = 96;
        panelPadding = sectionPadding;
        panelSpacing = 10;
        panelIconSize = CardCornerRadius;
        panelIconSpacing = 13;
        panelBadgeSize = badgeFrame;
        panelCornerRadius = 20;
        cardPadding = panelPadding;
        cardSpacing = contentSpacing;
        cardTitleFontSize = TextUnits.sp(17);
        cardBodyFontSize = TextUnits.sp(14);
        cardHeadlineFontSize = TextUnits.sp(20);
        // A zero sp size, which PickedCardLabelLetterSpacing copies.
        noFontSize = TextUnits.sp(0);
        outlineWidth = 2;
        modes = CollectionUtils.listOf(new String[]{"US", "JP", "CA", "TR", "SG"});
        // Rows: the flag sits after the row's start padding, and the divider under a row starts
        // where the row's text starts (start padding + flag + the gap after it).
        RowHorizontalPadding = contentPadding;
        RowVerticalPadding = mediumSpacing;
        FlagSpacing = mediumSpacing;
        // With the values above this is 16 + 28 + 12 = 56.
        HubOffsetY = RowHorizontalPadding + badgeFrame + FlagSpacing;
        CardDividerHeight = dividerThickness;
        LineHeightRelaxed = hairlineGap;
        TitleFontSize = titleFontSize;
        // Value 22sp. It is the title line height both when the card measures the title and when
        // it sizes the title's skeleton line.
        TitleLineHeight = TextUnits.sp(22);
        SubtitleSize = captionFontSize;
        // The subtitle's line height (it is measured and drawn with it).
        subtitleFontSize = TextUnits.sp(18);
        HubSpacingSmall = smallSpacing;
        HubRowSpacing = rowSpacing;
        ChipSpacing = mediumSpacing;
        chipSpacing = ChipSpacing;
        ChipHeight = recentChipsRowHeightFallback;
        chipHeight = ChipHeight;
        CornerRadius = CardCornerRadius;
        CardPadding = cardPadding;
        DividerThickness = dividerThickness;
        ContentStartPadding = contentPadding;
        ContentEndPadding = contentPadding;
        // Plain floats 16 and 13, unlike bodyFontSize and captionFontSize, which are sp-typed.
        BodyFontSize = 16;
        CaptionFontSize = 13;
        AnimationDurationMillis = 160L;
        HubElevation = 0;
        // The backdrop: a taller back bar behind the button-high front bar.
        ButtonHeight2 = 56;
        BackdropBarHeight = 64;
        ButtonWidth = 160;
        buttonHeight = ButtonHeight2;
        // One list with two entries, VPN then UNBLOCK. The next three fields hold the same
        // reference, not copies.
        ConnectionHubModes = CollectionUtils.listOf(new ProtectionMode[]{ProtectionMode.VPN, ProtectionMode.UNBLOCK});
        supportedModes = ConnectionHubModes;
        modeOptions = ConnectionHubModes;
        HubOptions = ConnectionHubModes;
        HubIconSize = avatarSize;
        HubIconInset = tinySpacing;
        HubCornerRadius = CardCornerRadius;
        hubCornerRadius = HubCornerRadius;
        HubItemSpacing = itemSpacing;
        hubItemSpacing = HubItemSpacing;
        HubSurfaceColor = ColorPalette.surface;
        HubSectionSpacing = sectionPadding;
        sectionSpacing = HubSectionSpacing;
        HubHeaderSpacing = mediumSpacing;
        HubFooterSpacing = CardMarginBottom;
        HubListPadding = contentPadding;
        HubContentPadding = contentPadding;
        // The dock: full width, clipped to its rounded shape, frosted glass behind it and the
        // hub's border gradient around it.
        dockHeight = 72;
        hubHorizontalPadding = mediumSpacing;
        hubVerticalPadding = smallSpacing;
        hubOuterPadding = contentPadding;
        hubInnerPadding = smallSpacing;
        modeSwitchSpacing = smallSpacing;
        connectButtonSpacing = smallSpacing;
        iconSize = 24;
        smallIconSize = 16;
        accentColor = ColorPalette.PRIMARY;
        surfaceColor = ColorPalette.surface;
        outlineColor = ColorPalette.outline;
        dimmedColor = ColorPalette.textTertiary;
        dockShape = RoundedShapes.of(28);
        dockBorderBrush = HubBorderStroke;
        // The int cast truncates glowRadius, so 18.0 becomes 18.
        dockEffectStyle = new RenderParams(ColorPalette.surface, AccentColorArgb, (int) glowRadius);
        // The hub's body text: primary text colour at the body size, everything else default
        // (fontWeight, letterSpacing, shadow, textDirection, lineHeight, platformStyle).
        hubTextStyle = new TextStyleSpec(ColorPalette.textPrimary, bodyFontSize, null, null, 0L, 0, 0L, null,
                4 | 1 << 7 | 1 << 13 | 1 << 16 | 1 << 17 | 1 << 19);
        rowHeight = 64;
        headerHeight = 48;
        expandedHeight = 320;
        buttonCornerRadius = ButtonCornerRadius;
        badgeCornerRadius = smallSpacing;
        selectorWidth = panelWidth;
        // The pulse label uses captionFontSize (13sp) with a line height of 16sp.
        pulseLabelFontSize = captionFontSize;
        pulseLabelLineHeight = TextUnits.sp(16);
        sheetCornerRadius = CardMarginBottom;
        sheetPadding = contentPadding;
        // toggleCornerRadius (16) is half of toggleHeight (32), which rounds the ends of the
        // toggle fully.
        toggleWidth = 52;
        toggleHeight = 32;
        toggleCornerRadius = 16;
        togglePadding = 4;
        hubCardShape = RoundedShapes.of(CardCornerRadius);
        // The mode switch: two segments with a thin divider between them.
        modeButtonSpacing = smallSpacing;
        modeDividerWidth = dividerThickness;
        modeDividerHeight = 24;
        modeDividerColor = ColorPalette.outline;
        // The primary (connect) button: a pill of ButtonHeight2 with the hub's glow.
        primaryButtonHorizontalPadding = 10;
        primaryButtonHeight = ButtonHeight2;
        primaryButtonGlowWidth = glowRadius;
        primaryButtonFontSize = titleFontSize;
        primaryButtonColor = ColorPalette.PRIMARY;
        primaryButtonShape = RoundedShapes.of(ButtonCornerRadius);
        // The "picked for you" card follows the panel sizes above: 110 wide, the panel's corner,
        // its lock badge box (28) and icon (14).
        PickedCardWidth = panelWidth;
        PickedCardHeight = panelHeight;
        PickedCardCornerRadius = panelCornerRadius;
        PickedCardHorizontalPadding = mediumSpacing;
        PickedCardVerticalPadding = panelPadding;
        // The country image on a picked card is 32 wide and 24 high.
        PickedCardIconWidth = 32;
        PickedCardIconHeight = 24;
        PickedCardLockBoxSize = panelBadgeSize;
        PickedCardLockIconSize = panelIconSize;
        PickedCardLabelFontSize = cardBodyFontSize;
        // Fit range for the picked-card label: it starts at cardBodyFontSize (14sp) and may shrink
        // to 11sp.
        PickedCardLabelMinFontSize = TextUnits.sp(11);
        PickedCardLabelLineHeight = TextUnits.sp(18);
        PickedCardLabelLetterSpacing = noFontSize;
        PickedCardTextInset = hairlineGap;
    }

    /**
     * Lazy row of recent-country chips. Effects drive the chips' opacity and measured extent. Two
     * MutableState slots hold the latest and the previous ChipRowMetrics, an Animatable holds the
     * chips' alpha, and remembered effect objects receive all three. The content lambda receives
     * an extent taken from the latest metrics, then from the previous metrics, and finally from
     * 280.
     */
    public static final void RecentCountryChipsRow(List countries, String selectedCountry, LazyListState countryListState,
            boolean selectableWhileDisabled, Function1 onCountrySelected, Composer composer, int changed) {
        // One policy shared by the three mutable states created below.
        SnapshotMutationPolicy statePolicy = UiConstants.STATE_POLICY;
        Composer composerImpl = (Composer) composer;
        // The group key pairs with endRestartGroup at the end of the method. Both the run branch
        // and the skip branch must reach it, or the group is left open.
        composerImpl.startRestartGroup(600706791);
        // countries and onCountrySelected are compared by instance, the others by equality. The
        // caller's bits are OR-ed in unchanged.
        int dirty = (composerImpl.changedInstance(countries) ? 4 : 2) | changed
                | (composerImpl.changed(selectedCountry) ? 32 : 16)
                | (composerImpl.changed(countryListState) ? 256 : 128)
                | (composerImpl.changed(selectableWhileDisabled) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCountrySelected) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the smaller, unchanged bit of each of the five slots. Only 9362
        // (bit 0 clear and every unchanged bit set) lets a skipping composer jump to the group
        // end. Any argument reported as changed sets its larger bit instead, so the body runs.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // First slot of the group: the latest ChipRowMetrics, null until a measurement is
            // stored.
            Object measuredState = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (measuredState == empty) {
                measuredState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(measuredState);
            }
            MutableState measuredLayout = (MutableState) measuredState;
            // Second slot: the previous metrics, read when the latest metrics are null.
            Object lastMeasuredState = composerImpl.rememberedValue();
            if (lastMeasuredState == empty) {
                lastMeasuredState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(lastMeasuredState);
            }
            MutableState lastMeasuredLayout = (MutableState) lastMeasuredState;
            // Third slot: the chip alpha, which starts fully opaque at 1.
            Object alphaAnimatable = composerImpl.rememberedValue();
            if (alphaAnimatable == empty) {
                alphaAnimatable = AnimationFactory.animatable(1.0F);
                composerImpl.updateRememberedValue(alphaAnimatable);
            }
            Animatable chipsAlpha = (Animatable) alphaAnimatable;
            // A state that always holds the newest countries list, so long-running effects can
            // read it without being restarted when the list changes.
            MutableState latestCountries = StateHelpers.rememberUpdated(countries, composerImpl);
            // 256 in bits 7 to 9 means countryListState was reported as changed in this
            // composition.
            int listStateBits = dirty & 0x380;
            boolean listStateChanged = listStateBits == 256;
            Object scrollTargetState = composerImpl.rememberedValue();
            // A new LazyListState gets a fresh pending scroll target, so a target meant for the
            // old list state is not carried over.
            if (listStateChanged || scrollTargetState == empty) {
                scrollTargetState = StateFactory.mutableStateOf(null, statePolicy);
                composerImpl.updateRememberedValue(scrollTargetState);
            }
            MutableState pendingScrollTarget = (MutableState) scrollTargetState;
            // null when countries is empty.
            String firstCountry = (String) CollectionHelpers.firstOrNull(countries);
            // The single | makes all three changed calls run every time. Each call uses a composer
            // slot, so short-circuiting with || would shift the slots read after it.
            boolean resetInputsChanged = composerImpl.changed(firstCountry) | composerImpl.changed(pendingScrollTarget)
                    | listStateBits == 256;
            Object resetAction = composerImpl.rememberedValue();
            if (resetInputsChanged || resetAction == empty) {
                resetAction = new RecentListResetAction(firstCountry, countryListState, pendingScrollTarget);
                composerImpl.updateRememberedValue(resetAction);
            }
            // Runs after each composition that reaches this line, with an action built from the
            // current first country, list state and pending target.
            ComposeUtils.sideEffect((Function0) resetAction, composerImpl);
            Boolean selectableKey = selectableWhileDisabled;
            int selectableBits = dirty & 0x1c00;
            // Rebuilt when selectableWhileDisabled was reported changed or a different Animatable
            // instance is seen.
            boolean alphaInputsChanged = selectableBits == 2048 | composerImpl.changedInstance(chipsAlpha);
            Object alphaEffect = composerImpl.rememberedValue();
            if (alphaInputsChanged || alphaEffect == empty) {
                alphaEffect = new ChipsAlphaEffect(chipsAlpha, null, measuredLayout, selectableWhileDisabled);
                composerImpl.updateRememberedValue(alphaEffect);
            }
            // Keyed on selectableWhileDisabled, so flipping the flag restarts the effect with the
            // new value.
            ComposeUtils.launchedEffect(composerImpl, (Function2) alphaEffect, selectableKey);
            // The current metrics become the key of the layout effect, so each new measurement
            // stored in measuredLayout relaunches it.
            ChipRowMetrics measuredValue = (ChipRowMetrics) measuredLayout.getValue();
            boolean layoutInputsChanged = composerImpl.changed(latestCountries) | composerImpl.changedInstance(chipsAlpha)
                    | listStateBits == 256;
            Object layoutEffect = composerImpl.rememberedValue();
            if (layoutInputsChanged || layoutEffect == empty) {
                layoutEffect = new ChipsLayoutEffect(chipsAlpha, measuredLayout, latestCountries, lastMeasuredLayout,
                        countryListState, null);
                composerImpl.updateRememberedValue(layoutEffect);
            }
            ComposeUtils.launchedEffect(composerImpl, (Function2) layoutEffect, measuredValue);
            ChipRowMetrics metrics = (ChipRowMetrics) measuredLayout.getValue();
            if (metrics == null) {
                metrics = (ChipRowMetrics) lastMeasuredLayout.getValue();
            }
            // Fallback extent until the row has been measured once
            int rowExtent;
            if (metrics != null) {
                rowExtent = metrics.extent();
            } else {
                rowExtent = 280;
            }
            State alphaState = chipsAlpha.asState();
            Arrangement.HorizontalOrVertical chipSpacing = Arrangements.spacedBy(12);
            // The content lambda captures every argument plus rowExtent and alphaState. Any change
            // among them builds a new lambda: selectedCountry through 0x70 == 32,
            // onCountrySelected through 0xe000 == 16384, and the list state and flag through their
            // own slot tests.
            boolean contentInputsChanged = composerImpl.changedInstance(countries) | (dirty & 0x70) == 32
                    | selectableBits == 2048 | listStateBits == 256 | (0xe000 & dirty) == 16384
                    | composerImpl.changed(rowExtent) | composerImpl.changed(alphaState);
            Object content = composerImpl.rememberedValue();
            if (contentInputsChanged || content == empty) {
                content = new CountryChipsContent(countries, selectedCountry, selectableWhileDisabled, countryListState,
                        onCountrySelected, rowExtent, alphaState, measuredLayout, lastMeasuredLayout);
                composerImpl.updateRememberedValue(content);
            }
            // Changed bits for lazyRow. dirty >> 3 & 0x70 moves countryListState from bits 7 to 9
            // into slot 1. dirty << 12 & 0x1c00000 moves selectableWhileDisabled from bits 10 to
            // 12 into slot 7. 0x6000 fills slot 4 with a fixed value.
            ListComposables.lazyRow(null, countryListState, null, chipSpacing, null, null, selectableWhileDisabled, null,
                    (Function1) content, composerImpl, dirty >> 3 & 0x70 | 0x6000 | 0x1c00000 & dirty << 12);
        } else {
            // Nothing changed, so the chips emitted last time stay and no effect is rebuilt.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, the restarter lets that scope recompose this call
        // alone, with the same arguments and the caller's original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecentChipsRowRestarter(countries, selectedCountry, countryListState, selectableWhileDisabled,
                    onCountrySelected, changed));
        }
    }

    /**
     * Reveals the recent-country chips once. A fold line animates, the content unfolds from an
     * offset, and only in the VISIBLE phase do the chips and the Clear action accept input.
     * rememberSaveable keeps whether the reveal already ran, so a restored screen starts in
     * VISIBLE with both progress values at 0.
     */
    public static final void CountrySelectionSection(List countries, String selectedCountry, LazyListState countryListState,
            boolean locked, float contentOffset, Function1 onCountrySelected, Function0 onClearClick,
            Function0 onRevealFinished, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1312440670);
        int dirty = changed | (composerImpl.changedInstance(countries) ? 4 : 2)
                | (composerImpl.changed(selectedCountry) ? 32 : 16)
                | (composerImpl.changed(countryListState) ? 256 : 128)
                | (composerImpl.changed(locked) ? 2048 : 1024)
                | (composerImpl.changed(contentOffset) ? 16384 : 8192);
        // onCountrySelected is checked only when the caller left slot 5 at zero. onClearClick and
        // onRevealFinished are always compared by instance, in slots 6 and 7.
        int dirtyAll = ((changed & 0x30000) == 0
                ? dirty | (composerImpl.changedInstance(onCountrySelected) ? 131072 : 65536)
                : dirty)
                | (composerImpl.changedInstance(onClearClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRevealFinished) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the unchanged bit of all eight slots. 4793490 is the pattern
        // in which every argument is unchanged.
        if (((0x492493 & dirtyAll) != 4793490 || !composerImpl.getSkipping())) {
            // No save keys, so argument changes never reset the saved flag.
            Object[] saveKeys = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (initializer == empty) {
                initializer = new StateInitializer(10);
                composerImpl.updateRememberedValue(initializer);
            }
            MutableState alreadyRevealed = (MutableState) ListComposables.rememberSaveable(saveKeys,
                    (Function0) initializer, composerImpl, 48);
            Object phaseState = composerImpl.rememberedValue();
            if (phaseState == empty) {
                // Chosen once from the saved flag. Later phase changes go through this state,
                // which is handed to SectionRevealEffect below.
                phaseState = StateFactory.mutableStateOf(((Boolean) alreadyRevealed.getValue()).booleanValue()
                        ? SectionRevealPhase.VISIBLE : SectionRevealPhase.REVEALING_LINE, UiConstants.STATE_POLICY);
                composerImpl.updateRememberedValue(phaseState);
            }
            MutableState revealPhase = (MutableState) phaseState;
            Object lineAnimatable = composerImpl.rememberedValue();
            if (lineAnimatable == empty) {
                // 0 when the section was already revealed, 1 otherwise. The fold animatable below
                // starts the same way.
                lineAnimatable = AnimationFactory.animatable(((Boolean) alreadyRevealed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composerImpl.updateRememberedValue(lineAnimatable);
            }
            Animatable lineProgress = (Animatable) lineAnimatable;
            Object foldAnimatable = composerImpl.rememberedValue();
            if (foldAnimatable == empty) {
                foldAnimatable = AnimationFactory.animatable(((Boolean) alreadyRevealed.getValue()).booleanValue() ? 0.0F : 1.0F);
                composerImpl.updateRememberedValue(foldAnimatable);
            }
            Animatable foldProgress = (Animatable) foldAnimatable;
            // Always holds the newest onRevealFinished, so the running effect is not restarted
            // when the callback instance changes.
            MutableState latestOnRevealFinished = StateHelpers.rememberUpdated(onRevealFinished, composerImpl);
            Boolean lockedKey = locked;
            // (dirtyAll & 0x1c00) == 2048 is the locked argument reported as changed.
            boolean revealInputsChanged = (dirtyAll & 0x1c00) == 2048 | composerImpl.changed(alreadyRevealed)
                    | composerImpl.changedInstance(lineProgress) | composerImpl.changedInstance(foldProgress)
                    | composerImpl.changed(latestOnRevealFinished);
            Object revealEffect = composerImpl.rememberedValue();
            if (revealInputsChanged || revealEffect == empty) {
                revealEffect = new SectionRevealEffect(locked, lineProgress, foldProgress, alreadyRevealed, revealPhase,
                        latestOnRevealFinished, null);
                composerImpl.updateRememberedValue(revealEffect);
            }
            // Keyed on locked, so the reveal effect restarts whenever locking flips.
            ComposeUtils.launchedEffect(composerImpl, (Function2) revealEffect, lockedKey);
            // Both progress values are passed on as State objects instead of being read here, so
            // this method reads neither value during composition.
            State lineState = lineProgress.asState();
            State foldState = foldProgress.asState();
            boolean interactive;
            // Worked case: locked false and phase VISIBLE give true. A locked section, or any
            // other phase, gives false, which also disables the Clear text and the chips.
            if (!locked && (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.VISIBLE) {
                interactive = true;
            } else {
                interactive = false;
            }
            // Built once, because the gradient depends on no argument.
            Object shadeBrush = composerImpl.rememberedValue();
            if (shadeBrush == empty) {
                // Dark edges with a faint light band in the middle, along the fold line
                ValuePair[] stops = new ValuePair[5];
                Float firstStop = 0.0F;
                long black = ColorAlpha.BLACK;
                long edgeShade = ColorAlpha.withAlpha(0.18F, black);
                stops[0] = new ValuePair(firstStop, new ColorAlpha(edgeShade));
                Float lowerStop = 0.42F;
                long transparent = ColorAlpha.TRANSPARENT;
                stops[1] = new ValuePair(lowerStop, new ColorAlpha(transparent));
                Float middleStop = 0.5F;
                long highlight = ColorAlpha.withAlpha(0.12F, ColorAlpha.WHITE);
                stops[2] = new ValuePair(middleStop, new ColorAlpha(highlight));
                Float upperStop = 0.58F;
                stops[3] = new ValuePair(upperStop, new ColorAlpha(transparent));
                Float lastStop = 1.0F;
                long farEdgeShade = ColorAlpha.withAlpha(0.18F, black);
                stops[4] = new ValuePair(lastStop, new ColorAlpha(farEdgeShade));
                ValuePair[] stopsCopy = Arrays.copyOf(stops, 5);
                // An offset packs x into the high 32 bits and y into the low 32 bits. So start is
                // (0, 0) and end is (0, +infinity), a vertical gradient across the whole height.
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                int colorCount = stopsCopy.length;
                // The pairs are split into parallel colour and position lists in their original
                // order; the positions are 0, 0.42, 0.5, 0.58 and 1.
                ArrayList colors = new ArrayList<>(colorCount);
                for (int index = 0; index < colorCount; index++) {
                    long colorValue = ((ColorAlpha) stopsCopy[index].second()).value;
                    colors.add(new ColorAlpha(colorValue));
                }
                int positionCount = stopsCopy.length;
                ArrayList positions = new ArrayList<>(positionCount);
                for (int index = 0; index < positionCount; index++) {
                    positions.add(Float.valueOf(((Number) stopsCopy[index].first()).floatValue()));
                }
                shadeBrush = new LinearGradientSpec(colors, positions, start, end);
                composerImpl.updateRememberedValue(shadeBrush);
            }
            BrushValue foldShade = (BrushValue) shadeBrush;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier touchModifier;
            // Replace groups with distinct keys keep the slots of the two branches apart. Only the
            // non-interactive branch remembers a block.
            if (interactive) {
                composerImpl.startReplaceGroup(-1828108792);
                composerImpl.endReplaceGroup();
                touchModifier = modifierCompanion;
            } else {
                composerImpl.startReplaceGroup(-1828078257);
                Object blockingBlock = composerImpl.rememberedValue();
                if (blockingBlock == empty) {
                    blockingBlock = new IndexedModifierBlock(17);
                    composerImpl.updateRememberedValue(blockingBlock);
                }
                // The remembered block goes into the column's modifier, so it applies only while
                // the section is not interactive.
                touchModifier = BlockModifiers.attach(modifierCompanion, (Function1) blockingBlock);
                composerImpl.endReplaceGroup();
            }
            // Outer box that hosts the content box and FoldLineOverlay. The last endNode in the
            // method closes it.
            Modifier outerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Alignment topStart = UiConstants.ALIGN_TOP_START;
            MeasurePolicy outerPolicy = BoxLayouts.boxPolicy(topStart, false);
            // Node setup, repeated for each layout below: capture the key hash and locals,
            // materialize the modifier, create the node on insert or reuse it otherwise, then set
            // the policy, locals, hash and modifier in that order.
            int outerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = UiSupport.materialize(composerImpl, outerModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            // Each startNode pairs with one endNode. Nesting here is outer box, content box,
            // column, header row.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiRuntime.set(composerImpl, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            UiRuntime.set(composerImpl, setLocals, outerLocals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), outerKeyHash)) {
                ComposerSnippets.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiRuntime.set(composerImpl, setModifier, outerMaterialized);
            // Content box: clipped, with an OffsetLayoutBlock built from lineState and
            // contentOffset. It uses variant 1, while the fold line below uses variant 0.
            Modifier offsetModifier = androidx.compose.ui.layout.b.a(
                    GraphicsHelpers.clipContent(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F)),
                    new OffsetLayoutBlock(lineState, contentOffset, 1));
            MeasurePolicy offsetPolicy = BoxLayouts.boxPolicy(topStart, false);
            int offsetKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap offsetLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier offsetMaterialized = UiSupport.materialize(composerImpl, offsetModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, offsetPolicy);
            UiRuntime.set(composerImpl, setLocals, offsetLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), offsetKeyHash)) {
                ComposerSnippets.applyKeyHash(offsetKeyHash, composerImpl, offsetKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, offsetMaterialized);
            // The column's layer block also reads lineState, and the touch modifier is chained
            // after it.
            Modifier columnModifier = androidx.compose.ui.graphics.a.a(
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), new AlphaLayerBlock(lineState, 11))
                    .then(touchModifier);
            // Children of the column are 18 apart.
            MeasurePolicy columnPolicy = ColumnLayouts.policy(Arrangements.spacedBy(18), UiConstants.ALIGN_START,
                    composerImpl, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = UiSupport.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, columnPolicy);
            UiRuntime.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerSnippets.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, columnMaterialized);
            Modifier headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            // Header row with the title at one end and Clear at the other.
            MeasurePolicy headerPolicy = RowLayouts.policy(Arrangements.SPACE_BETWEEN, UiConstants.ALIGN_CENTER_VERTICAL,
                    composerImpl, 54);
            int headerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = UiSupport.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, setMeasurePolicy, headerPolicy);
            UiRuntime.set(composerImpl, setLocals, headerLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposerSnippets.applyKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, setModifier, headerMaterialized);
            SectionTitle(UiRuntime.stringResource(com.torrivo.android.R.string.connection_hub_recently_used, composerImpl),
                    composerImpl, 0);
            String clearLabel = UiRuntime.stringResource(com.torrivo.android.R.string.common_clear, composerImpl);
            long clearColor = ColorPalette.secondaryText();
            long clearFontSize = TextUnits.sp(14);
            FontWeight clearWeight = FontWeightValue.MEDIUM;
            Object interactionSource = composerImpl.rememberedValue();
            // Clear is enabled only while the section is interactive, and a tap runs onClearClick.
            TextComposables.text(clearLabel, androidx.compose.foundation.a.e(modifierCompanion,
                    (MutableInteractionSource) (interactionSource == empty
                            ? ComposerSnippets.rememberInteractionSource(composerImpl) : interactionSource),
                    null, interactive, null, onClearClick, 24),
                    clearColor, clearFontSize, clearWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597440, 0, 262056);
            // Closes the header row.
            composerImpl.endNode();
            // Flags for the chips row. dirtyAll & 0x3fe passes countries, selectedCountry and
            // countryListState through unchanged. dirtyAll >> 3 & 0xe000 moves onCountrySelected
            // from slot 5 to the row's slot 4. Slot 3 stays 0 because interactive is computed
            // here, so the row compares it itself.
            RecentCountryChipsRow(countries, selectedCountry, countryListState, interactive, onCountrySelected, composerImpl,
                    dirtyAll >> 3 & 0xe000 | dirtyAll & 0x3fe);
            // Closes the column. The shade box is still emitted inside the content box.
            composerImpl.endNode();
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            Modifier shadeBase = boxScope.b();
            boolean lineStateChanged = composerImpl.changed(lineState);
            Object shadeLayer = composerImpl.rememberedValue();
            // A new layer block is made only when the lineState instance changes.
            if (lineStateChanged || shadeLayer == empty) {
                shadeLayer = new AlphaLayerBlock(lineState, 10);
                composerImpl.updateRememberedValue(shadeLayer);
            }
            Modifier shadeModifier = androidx.compose.foundation.a.a(
                    androidx.compose.ui.graphics.a.a(shadeBase, (Function1) shadeLayer), foldShade, null, 6);
            Object shadeBlock = composerImpl.rememberedValue();
            if (shadeBlock == empty) {
                shadeBlock = new IndexedModifierBlock(18);
                composerImpl.updateRememberedValue(shadeBlock);
            }
            BoxLayouts.box(BlockModifiers.attach(shadeModifier, (Function1) shadeBlock), composerImpl, 0);
            // Closes the content box, so FoldLineOverlay becomes a child of the outer box.
            composerImpl.endNode();
            // The overlay's flag is true while the phase is REVEALING_LINE or UNFOLDING. The
            // overlay is aligned to the bottom of the outer box and offset with variant 0.
            FoldLineOverlay(lineState, foldState,
                    (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.REVEALING_LINE
                            || (SectionRevealPhase) revealPhase.getValue() == SectionRevealPhase.UNFOLDING,
                    androidx.compose.ui.layout.b.a(boxScope.a(modifierCompanion, UiConstants.ALIGN_BOTTOM),
                            new OffsetLayoutBlock(lineState, contentOffset, 0)),
                    composerImpl, 0, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block holds all eight arguments and the caller's changed value.
            scope.updateScope(new CountrySectionRestarter(countries, selectedCountry, countryListState, locked, contentOffset,
                    onCountrySelected, onClearClick, onRevealFinished, changed));
        }
    }

    /**
     * One recent-country chip: a rounded, bordered pill with an animated background, a flag and
     * the country's display name. enabled gates only the click, and selected only picks the
     * background colour.
     */
    public static final void RecentCountryChip(String countryCode, boolean selected, boolean enabled, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-624819132);
        int dirty = changed | (composerImpl.changed(countryCode) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // The background fades between CHIP_SELECTED and CHIP_BACKGROUND over 180 ms.
            ReadableState background = ColorAnimations.animateColor(
                    selected ? ColorPalette.CHIP_SELECTED : ColorPalette.CHIP_BACKGROUND,
                    AnimationFactory.tween(180, 2, EasingConstants.DEFAULT), "recentCountryChipBackground", composerImpl,
                    384, 8);
            Modifier sized = androidx.compose.foundation.layout.d.f(modifier, recentChipsRowHeightFallback);
            // 20 serves as the corner radius of both shapes and as the flag height below.
            float cornerRadius = 20;
            Modifier bordered = ComposeUtils.border(androidx.compose.foundation.a.b(
                    GraphicsHelpers.clip(sized, RoundedShapes.of(cornerRadius)), ((ColorAlpha) background.getValue()).value,
                    UiSupport.RECTANGLE_SHAPE), 1, ColorPalette.CHIP_BORDER, RoundedShapes.of(cornerRadius));
            Object interactionSource = composerImpl.rememberedValue();
            Modifier chipModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(bordered,
                    (MutableInteractionSource) (interactionSource == ComposerSentinels.EMPTY
                            ? ComposerSnippets.rememberInteractionSource(composerImpl) : interactionSource),
                    null, enabled, null, onClick, 24), 12, 0.0F, 2);
            Alignment.Vertical centerVertical = UiConstants.ALIGN_CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowLayouts.policy(Arrangements.spacedBy(10), centerVertical, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiSupport.materialize(composerImpl, chipModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            UiRuntime.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerSnippets.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // The flag is 28 wide. Only countryCode's slot is forwarded (dirty & 0xe), and 0x30
            // fixes slot 1.
            FlagIcons.flag(countryCode, androidx.compose.foundation.layout.d.n(ModifierCompanion.INSTANCE, 28, cornerRadius),
                    composerImpl, dirty & 0xe | 0x30);
            // The label is CountryNames.displayName of the code, at 14sp and medium weight.
            TextComposables.text(CountryNames.displayName(countryCode), null, ColorPalette.TEXT_PRIMARY, TextUnits.sp(14),
                    FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597824, 24576,
                    245674);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's modifier and changed value.
            scope.updateScope(new ChipRestartLambda(countryCode, selected, enabled, onClick, modifier, changed, 0));
        }
    }

    /**
     * Skeleton of a recent-country chip with the same height, corners and border, a flag-sized
     * block and a weighted line. It takes no arguments, so it runs only when changed is non-zero
     * or the composer cannot skip.
     */
    public static final void RecentCountryChipPlaceholder(int changed, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(74813159);
        if ((changed != 0 || !composerImpl.getSkipping())) {
            TextUnits.sp(22);
            float flagWidth = 28;
            float cornerRadius = 20;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier chipModifier = androidx.compose.foundation.layout.c.k(ComposeUtils.border(
                    androidx.compose.foundation.a.b(GraphicsHelpers.clip(androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.r(modifierCompanion, 108, 132), recentChipsRowHeightFallback),
                            RoundedShapes.of(cornerRadius)), ColorPalette.CHIP_BACKGROUND, UiSupport.RECTANGLE_SHAPE),
                    1, ColorPalette.CHIP_BORDER, RoundedShapes.of(cornerRadius)), 12, 0.0F, 2);
            Alignment.Vertical centerVertical = UiConstants.ALIGN_CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowLayouts.policy(Arrangements.spacedBy(10), centerVertical, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiSupport.materialize(composerImpl, chipModifier);
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
            UiRuntime.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerSnippets.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UiRuntime.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            SkeletonShapes.block(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(modifierCompanion, flagWidth), cornerRadius), 4, null,
                    false, composerImpl, 48, 12);
            // The weight is the constant 1, so this guard never throws.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight element gives the line the width left over in the row.
            SkeletonShapes.line(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 14), null, false,
                    composerImpl, 0, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores only changed.
            scope.updateScope(new IntRestartLambda(changed, 18));
        }
    }

    /**
     * Two stacked bars: a back bar of BackdropBarHeight at 28% of the accent colour and a front
     * bar of ButtonHeight2 at 92%. Each bar has a layer block built from the two State inputs and
     * isCarouselScrolling. The caller can leave modifier to its default by setting bit 3 of
     * defaults.
     */
    public static final void drawBackdrop(
            final State isCarouselFocused,
            final State isSubscriptionPromoCompleted,
            final boolean isCarouselScrolling,
            Modifier modifier,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1490677028);
        int dirty = (composerImpl.changed(isCarouselFocused) ? 4 : 2) | changed
                | (composerImpl.changed(isSubscriptionPromoCompleted) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isCarouselScrolling) ? 256 : 128;
        }
        // Bit 3 of defaults marks modifier, parameter 3, as not supplied.
        int modifierDefault = defaults & 8;
        int dirty1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier counts as static: its slot gets 0xc00 and no comparison is
            // made.
            dirty1 = dirty | 0xc00;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty1 = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        // 0x493 covers bit 0 and the unchanged bit of slots 0 to 3. 1170 means nothing changed.
        if (((dirty1 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Modifier defaultModifier = b64.c;
            // The default is resolved only on this path, so the restart block receives the
            // resolved modifier together with the same defaults bits.
            if (modifierDefault != 0) {
                modifier2 = defaultModifier;
            }
            long baseColor = ColorPalette.accent();
            Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier2, 1.0F);
            float barHeight = BackdropBarHeight;
            Modifier boxModifier = androidx.compose.foundation.layout.d.f(fillWidth, barHeight);
            MeasurePolicy measurePolicy = ja0.d(id.w, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, boxModifier);
            Function0 nodeFactory = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            Function2 setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            Modifier backBar = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(defaultModifier, 1.0F), barHeight);
            int focusedBits = dirty1 & 0xe;
            int promoBits = dirty1 & 0x70;
            int scrollingBits = dirty1 & 0x380;
            // 1 when any of the three inputs was reported changed: focus (4), promo (32) or
            // scrolling (256).
            int invalid = (focusedBits == 4 ? 1 : 0) | (promoBits == 32 ? 1 : 0) | (scrollingBits == 256 ? 1 : 0);
            // Back layer block, variant 0, kept in its own slot.
            Object backLayer = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (invalid != 0 || backLayer == empty) {
                backLayer = new BackdropLayerLambda(isCarouselFocused, isSubscriptionPromoCompleted,
                        isCarouselScrolling, 0);
                composerImpl.updateRememberedValue(backLayer);
            }
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(backBar, (kg2) backLayer),
                    im0.c(0.28F, baseColor), vo5.a(50)), composerImpl, 0);
            Modifier frontBar = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.d(defaultModifier, 1.0F), ButtonHeight2);
            // Same test as above, for the front layer block, variant 1.
            int invalid1 = (scrollingBits == 256 ? 1 : 0) | ((focusedBits == 4 ? 1 : 0) | (promoBits == 32 ? 1 : 0));
            Object frontLayer = composerImpl.rememberedValue();
            if (invalid1 != 0 || frontLayer == empty) {
                frontLayer = new BackdropLayerLambda(isCarouselFocused, isSubscriptionPromoCompleted,
                        isCarouselScrolling, 1);
                composerImpl.updateRememberedValue(frontLayer);
            }
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(frontBar, (kg2) frontLayer),
                    im0.c(0.92F, baseColor), vo5.a(50)), composerImpl, 0);
            // Closes the outer box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DrawBackdropUpdate(isCarouselFocused, isSubscriptionPromoCompleted,
                    isCarouselScrolling, modifier2, changed, defaults));
        }
    }

    /**
     * Tappable row with two 12sp labels: the remove-ads text and its call to action in the accent
     * colour. Only onClick is compared here. The modifier's slot comes from the caller.
     */
    public static final void drawRemoveAdsRow(int changed, Composer composer, final zf2 onClick, final Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-428096467);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        // 0x13 looks at bit 0 and the unchanged bits of slots 0 and 1. Because modifier is never
        // compared here, the body is skipped only when the caller sets 16 for it.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            Alignment.Vertical verticalAlignment = id.C;
            // 6 is the gap between the two labels and is also passed again in the row's padding
            // call.
            float spacing = 6;
            Arrangement.HorizontalOrVertical arrangement = fx.g(spacing);
            Modifier rowModifier = androidx.compose.foundation.layout.c.j(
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
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, rowModifier);
            Function0 nodeFactory = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            Function2 setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            cs6.b(eh6.k(com.torrivo.android.R.string.connect_hub_remove_ads, composerImpl), null,
                    ColorPalette.primaryText, pj6.i(12), e92.w, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597824, 0, 262058);
            cs6.b(eh6.k(com.torrivo.android.R.string.connect_hub_remove_ads_cta, composerImpl), null,
                    ColorPalette.accent(), pj6.i(12), e92.x, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RemoveAdsRowUpdate(onClick, modifier, changed, 1));
        }
    }

    /**
     * Emits no layout. It builds an InitialContentReadyCoroutine from the modal flag, index, both
     * states and the latest dismiss callback, and hands it to fh.f together with index and the two
     * states.
     */
    public static final void drawSubscriptionBanner(final int index,
                                                    final State isCarouselFocused,
                                                    final State isSubscriptionPromoCompleted,
                                                    final MutableState isModalVisible,
                                                    final zf2 onModalDismiss,
                                                    Composer composer,
                                                    final int changed
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-697689388);
        // index is never compared here, so its slot holds only what the caller put in changed.
        int dirty = changed | (composerImpl.changed(isCarouselFocused) ? 32 : 16)
                | (composerImpl.changed(isSubscriptionPromoCompleted) ? 256 : 128)
                | (composerImpl.changed(isModalVisible) ? 2048 : 1024)
                | (composerImpl.changedInstance(onModalDismiss) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            MutableState latestOnModalDismiss = rc1.T(onModalDismiss, composerImpl);
            Integer key = index;
            // The block is rebuilt when either state, the modal state or the dismiss holder
            // changed.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composerImpl.changed(latestOnModalDismiss);
            Object obj = composerImpl.rememberedValue();
            if (invalid || obj == yp0.a) {
                InitialContentReadyCoroutine coroutine = new InitialContentReadyCoroutine(isModalVisible, index,
                        isCarouselFocused, isSubscriptionPromoCompleted, latestOnModalDismiss, null);
                composerImpl.updateRememberedValue(coroutine);
                obj = coroutine;
            }
            fh.f(key, isCarouselFocused, isSubscriptionPromoCompleted, (og2) obj, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubscriptionBannerUpdate(index, isCarouselFocused, isSubscriptionPromoCompleted,
                    isModalVisible, onModalDismiss, changed));
        }
    }

    /**
     * Box that hosts the region selector when itemCount is positive and, after it, the region
     * overlay while showOverlay is true. It owns the focus requester, the overlay's own list state
     * and the overlay flag, and it runs ScrollToItemEffect whenever scrollIndex changes.
     */
    public static final void drawPlanSection(
            final boolean enabled,
            final String title,
            final kg2 onSelect,
            final LazyListState regions,
            final PlanUiState uiState,
            final State isCarouselFocused,
            final State isSubscriptionPromoCompleted,
            final int itemCount,
            final kg2 onCta,
            final zf2 onDismiss,
            final int scrollIndex,
            final float weight,
            final zf2 onDetail,
            Modifier modifier,
            Composer composer,
            final int changed
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1373550496);
        // Slot 2 (onSelect) is left to the caller's bits. The other nine arguments of this word
        // are compared here.
        int dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changed(regions) ? 2048 : 1024) | (composerImpl.changed(uiState) ? 16384 : 8192)
                | (composerImpl.changed(isCarouselFocused) ? 131072 : 65536)
                | (composerImpl.changed(isSubscriptionPromoCompleted) ? 1048576 : 524288)
                | (composerImpl.changed(itemCount) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onCta) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456);
        // Second changed word: scrollIndex, weight and onDetail in slots 0 to 2, with 0xc00 fixing
        // the modifier slot.
        int dirty1 = 0xc00 | (composerImpl.changed(scrollIndex) ? 4 : 2) | (composerImpl.changed(weight) ? 32 : 16)
                | (composerImpl.changedInstance(onDetail) ? 256 : 128);
        // Both words must show their all-unchanged patterns, 306783378 for the first and 1170 for
        // the second, before the body can be skipped.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Object obj = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (obj == empty) {
                // Shared with the region selector, which receives it as playButtonFocusRequester,
                // and with ScrollToItemEffect.
                obj = new FocusRequester();
                composerImpl.updateRememberedValue(obj);
            }
            FocusRequester focusRequester = (FocusRequester) obj;
            Object obj1 = composerImpl.rememberedValue();
            if (obj1 == empty) {
                // Separate list state for the overlay, starting at item 0 with offset 0.
                obj1 = new LazyListState(0, 0);
                composerImpl.updateRememberedValue(obj1);
            }
            LazyListState overlayListState = (LazyListState) obj1;
            Object obj2 = composerImpl.rememberedValue();
            if (obj2 == empty) {
                // Made once, from the negated focus value at first composition. Later changes of
                // isCarouselFocused do not reset it.
                obj2 = sm7.G(!(Boolean) isCarouselFocused.getValue(), id.q0);
                composerImpl.updateRememberedValue(obj2);
            }
            MutableState showOverlay = (MutableState) obj2;
            boolean promoCompleted = (Boolean) isSubscriptionPromoCompleted.getValue();
            boolean overlayShown = (Boolean) showOverlay.getValue();
            // Worked case: promo completed and overlay hidden give true. The value is passed to
            // the selector as realIsPaged.
            boolean listScrollEnabled = promoCompleted && !overlayShown;
            Integer scrollKey = scrollIndex;
            int regionsBits = dirty & 0x1c00;
            // Rebuilt when regions or scrollIndex changed.
            int invalid = (regionsBits == 2048 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object obj4 = composerImpl.rememberedValue();
            if (invalid != 0 || obj4 == empty) {
                obj4 = new ScrollToItemEffect(scrollIndex, regions, focusRequester, null);
                composerImpl.updateRememberedValue(obj4);
            }
            // scrollIndex is the key handed to fh.d together with the block.
            fh.d(composerImpl, (og2) obj4, scrollKey);
            // The caller's modifier comes first, then the fixed modifier.
            Modifier boxModifier = modifier.then(androidx.compose.foundation.layout.d.c);
            MeasurePolicy measurePolicy = ja0.d(id.s, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = fc1.A(composerImpl, boxModifier);
            Function0 nodeFactory = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, sp0.f, measurePolicy);
            eh6.j(composerImpl, sp0.e, localMap);
            Function2 setCompositeKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), compositeKeyHash)) {
                oz4.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            eh6.j(composerImpl, sp0.d, materializedModifier);
            // A count of zero or less shows no selector. The empty replace group keeps the slots
            // of both branches separate.
            if (itemCount > 0) {
                composerImpl.startReplaceGroup(1135072551);
                String countryCode = uiState.countryCode;
                List countryNames = uiState.countryNames;
                List primaryRegions = uiState.primaryRegions;
                List secondaryRegions = uiState.secondaryRegions;
                boolean focusedRegion = uiState.focusedRegion;
                Set countryCodes = uiState.countryCodes;
                boolean upgradeInProgress = uiState.upgradeInProgress;
                boolean overlayVisible = (Boolean) showOverlay.getValue();
                // shifted carries weight from bits 4 to 6 into 13 to 15 and onDetail from 7 to 9
                // into 16 to 18, the selector's slots 4 and 5 of its second word. dirty >> 18 &
                // 0x1f80 moves onCta and onDismiss from slots 8 and 9 to slots 2 and 3. dirty >> 3
                // & 0x380000 moves itemCount from slot 7 to slot 6.
                int shifted = dirty1 << 9;
                // Argument mapping: weight becomes realStartPaddingIncrease, itemCount
                // realFocusControlColor, listScrollEnabled realIsPaged and the overlay flag
                // realShouldAutoFocus. The first word passes enabled, title and regions through,
                // and fixes slots 2 and 4 with 0x180 and 0x6000.
                drawRegionSelector(enabled, title, onSelect, regions, focusRequester, countryCode, countryNames,
                        primaryRegions, secondaryRegions, focusedRegion, countryCodes, upgradeInProgress, onCta,
                        onDismiss, weight, onDetail, itemCount, listScrollEnabled, overlayVisible, composerImpl,
                        dirty & 0xe | 0x6000 | dirty & 0x70 | 0x180 | regionsBits,
                        dirty >> 18 & 0x1f80 | shifted & 0xe000 | shifted & 0x70000 | dirty >> 3 & 0x380000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1058890268);
                composerImpl.endReplaceGroup();
            }
            if ((Boolean) showOverlay.getValue()) {
                composerImpl.startReplaceGroup(1136274421);
                String countryCode = uiState.countryCode;
                boolean overlayEnabled = uiState.overlayEnabled;
                Object obj5 = composerImpl.rememberedValue();
                if (obj5 == empty) {
                    // Remembered once. It is the dismiss callback passed to the overlay.
                    obj5 = new StateUpdateLambda(showOverlay, 6);
                    composerImpl.updateRememberedValue(obj5);
                }
                zf2 onOverlayDismiss = (zf2) obj5;
                // dirty1 << 18 carries weight to slot 7 and onDetail to slot 8 of the overlay.
                // dirty >> 12 & 0x70 moves isCarouselFocused from slot 5 to slot 1, and dirty << 3
                // & 0x380 moves title from slot 1 to slot 2. 0xc00, 0x6000 and 0x30000000 fix
                // slots 3, 4 and 9.
                int shifted = dirty1 << 18;
                drawRegionOverlay(enabled, isCarouselFocused, title, onSelect, overlayListState, countryCode,
                        overlayEnabled, weight, onDetail, onOverlayDismiss, composerImpl,
                        0x30006000 | dirty & 0xe | dirty >> 12 & 0x70 | dirty << 3 & 0x380 | 0xc00
                                | 0x1c00000 & shifted | shifted & 0xe000000);
            } else {
                // Same key as the empty selector branch. The endReplaceGroup after the if closes
                // whichever group was started.
                composerImpl.startReplaceGroup(1058890268);
            }
            composerImpl.endReplaceGroup();
            // Closes the box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlanSectionUpdate(enabled, title, onSelect, regions, uiState, isCarouselFocused,
                    isSubscriptionPromoCompleted, itemCount, onCta, onDismiss, scrollIndex, weight, onDetail,
                    modifier, changed));
        }
    }

    /**
     * Lazy list of regions. It builds a remembered RegionSelectorState, its own LazyListState, a
     * coroutine scope and four quick country codes, then passes them in one RegionListContent
     * lambda to ze1.b together with the caller's originalChoices state. Items are 18 apart.
     */
    public static final void drawRegionSelector(final boolean showFlags,
                                                final String countryName,
                                                final kg2 onPlanSelected,
                                                final LazyListState originalChoices,
                                                final FocusRequester playButtonFocusRequester,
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
                                                Composer composer, final int changed, final int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-313407053);
        // Slots 2 (onPlanSelected) and 4 (playButtonFocusRequester) are not compared here.
        // drawPlanSection fixes them with 0x180 and 0x6000.
        int dirty = changed | (composerImpl.changed(showFlags) ? 4 : 2) | (composerImpl.changed(countryName) ? 32 : 16)
                | (composerImpl.changed(originalChoices) ? 2048 : 1024)
                | (composerImpl.changed(baseCountryCode) ? 131072 : 65536)
                | (composerImpl.changedInstance(countryNames) ? 1048576 : 524288)
                | (composerImpl.changedInstance(realBoolList) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(realIntList) ? 67108864 : 33554432)
                | (composerImpl.changed(realIsFocusedRegion) ? 536870912 : 268435456);
        int dirty1;
        // Each argument of the second word is compared only when the caller left its slot at zero.
        if ((changed1 & 6) == 0) {
            dirty1 = (composerImpl.changedInstance(realCountryCodeMap) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(realUpgradeInProgress) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(realOnPlayButtonStateChanged) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(realFirstFocusableIndex) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(realStartPaddingIncrease) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composerImpl.changedInstance(realOnDetail) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(realFocusControlColor) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(realIsPaged) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changed(realShouldAutoFocus) ? 67108864 : 33554432;
        }
        // Both words must be fully unchanged (306783378 and 38347922) for the body to be skipped.
        if (((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922 || !composerImpl.getSkipping())) {
            CoroutineScope coroutineScope = vj1.S(composerImpl);
            Object obj = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (obj == empty) {
                obj = new RegionSelectorState();
                composerImpl.updateRememberedValue(obj);
            }
            RegionSelectorState selectorState = (RegionSelectorState) obj;
            LazyListState listState = mr3.a(composerImpl);
            int baseCodeBits = dirty & 0x70000;
            Object obj1 = composerImpl.rememberedValue();
            // 131072 in bits 16 to 18 means baseCountryCode changed. Only then are the quick codes
            // recomputed.
            if (baseCodeBits == 131072 || obj1 == empty) {
                // Up to four distinct two-letter codes; missing slots are filled from a fixed fallback list.
                Iterable candidates = o07.S(new String[]{baseCountryCode, "AR", "AU", "AT", "CA", "JP"});
                ArrayList upperCased = new ArrayList<>(cm0.m0(candidates));
                for (String code : (Iterable<String>) candidates) {
                    // Locale.US keeps upper-casing independent of the device locale. For example
                    // "it" always becomes "IT", even under a locale with a dotted capital I.
                    upperCased.add(code.toUpperCase(Locale.US));
                }
                ArrayList twoLetterCodes = new ArrayList<>();
                for (Object code : upperCased) {
                    // Entries of any other length drop out. For example a base code "usa" becomes
                    // "USA" and is skipped, which leaves AR, AU, AT, CA and JP.
                    if (((String) code).length() == 2) {
                        twoLetterCodes.add(code);
                    }
                }
                List distinctCodes = bm0.c1(bm0.f1(twoLetterCodes));
                // Base "gb" gives GB, AR, AU, AT, CA and JP, six distinct codes, of which four are
                // kept.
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
                composerImpl.updateRememberedValue(obj1);
            }
            List quickCodes = (List) obj1;
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            float horizontalPadding = 20;
            // The last padding value comes from the caller. drawPlanSection passes its weight
            // there.
            rm4 contentPadding = new rm4(horizontalPadding, 6, horizontalPadding, realStartPaddingIncrease);
            Arrangement.HorizontalOrVertical arrangement = fx.g(18);
            // The content lambda is rebuilt when any tracked input changes, the coroutine scope
            // and list state included. countryNames, realBoolList, realIntList, realCountryCodeMap
            // and quickCodes are compared by instance.
            boolean invalid = baseCodeBits == 131072 | ((0x380000 & dirty1) == 1048576 | (dirty & 0x70) == 32
                    | (dirty & 0xe) == 4 | (0xe000000 & dirty1) == 67108864 | composerImpl.changed(coroutineScope)
                    | composerImpl.changedInstance(countryNames)) | composerImpl.changedInstance(realCountryCodeMap) | (dirty1 & 0x70) == 32
                    | (dirty1 & 0x380) == 256 | composerImpl.changedInstance(realBoolList) | composerImpl.changed(listState)
                    | (dirty1 & 0x1c00) == 2048 | (dirty & 0x70000000) == 536870912
                    | (dirty1 & 0x70000) == 131072 | composerImpl.changedInstance(quickCodes) | composerImpl.changedInstance(realIntList);
            Object obj2 = composerImpl.rememberedValue();
            if (invalid || obj2 == empty) {
                RegionListContent content = new RegionListContent(realFocusControlColor, showFlags, realBoolList,
                        realIsFocusedRegion, realIntList, countryName, onPlanSelected, playButtonFocusRequester,
                        realShouldAutoFocus, selectorState, coroutineScope, countryNames, baseCountryCode,
                        realCountryCodeMap, realUpgradeInProgress, realOnPlayButtonStateChanged, listState,
                        realFirstFocusableIndex, realOnDetail, quickCodes);
                composerImpl.updateRememberedValue(content);
                obj2 = content;
            }
            // ze1.b flags: dirty >> 6 & 0x70 moves originalChoices from slot 3 to slot 1, dirty1 &
            // 0x1c00000 keeps realIsPaged in slot 7, and 0x6006 fixes slots 0 and 4.
            ze1.b(fillMaxSize, originalChoices, contentPadding, arrangement, null, null, realIsPaged, null,
                    (kg2) obj2, composerImpl, dirty >> 6 & 0x70 | 0x6006 | dirty1 & 0x1c00000, 360);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RegionSelectorUpdate(showFlags, countryName, onPlanSelected, originalChoices,
                    playButtonFocusRequester, baseCountryCode, countryNames, realBoolList, realIntList,
                    realIsFocusedRegion, realCountryCodeMap, realUpgradeInProgress, realOnPlayButtonStateChanged,
                    realFirstFocusableIndex, realStartPaddingIncrease, realOnDetail, realFocusControlColor,
                    realIsPaged, realShouldAutoFocus, changed, changed1));
        }
    }

    /**
     * Derives four quick codes from name, the same way the region selector does. It hands them,
     * with a remembered focus requester and the other arguments, to PromoFooterContent, wrapped in
     * a composable lambda for xa6.e.
     */
    public static final void drawPromoFooter(final boolean enabled,
                                             final String title,
                                             final kg2 onSelect,
                                             final LazyListState regions,
                                             final String name,
                                             final boolean highlighted,
                                             final float weight,
                                             final State pressed,
                                             final State focused,
                                             Modifier modifier, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-720996791);
        // Slot 0 is always compared, slots 1 to 6 only when the caller left them at zero, and
        // pressed and focused always. 0x30000000 fixes the modifier slot.
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(regions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(name) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 131072 : 65536;
        }
        int dirty1 = ((0x180000 & changed) == 0 ? dirty | (composerImpl.changed(weight) ? 1048576 : 524288) : dirty)
                | (composerImpl.changed(pressed) ? 8388608 : 4194304)
                | (composerImpl.changed(focused) ? 67108864 : 33554432) | 0x30000000;
        Modifier modifier2;
        if (((0x12492493 & dirty1) != 306783378 || !composerImpl.getSkipping())) {
            Object obj = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (obj == empty) {
                obj = new FocusRequester();
                composerImpl.updateRememberedValue(obj);
            }
            FocusRequester focusRequester = (FocusRequester) obj;
            // 16384 in bits 13 to 15 means name changed.
            boolean nameChanged = (dirty1 & 0xe000) == 16384;
            Object obj1 = composerImpl.rememberedValue();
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
                composerImpl.updateRememberedValue(obj1);
            }
            List quickCodes = (List) obj1;
            xa6.e(null, false, null, false,
                    t49.H(-463631487, new PromoFooterContent(focused, regions, weight, title, onSelect, enabled,
                            pressed, highlighted, quickCodes, focusRequester), composerImpl),
                    composerImpl, 24624, 13);
            // After a full run the restart block gets b64.c. After a skip it keeps the caller's
            // modifier.
            modifier2 = b64.c;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWrapper(enabled, title, onSelect, regions, name, highlighted, weight,
                    pressed, focused, modifier2, changed));
        }
    }

    /**
     * One location row: flag, title, a status line and a trailing badge inside a clickable rounded
     * box. Below it sits a 14-high strip that holds a divider unless the row is selected. The
     * status line and the badge depend on selected and locked together.
     */
    public static final void ConnectionHubLocationRow(
            String title,
            boolean selected,
            boolean locked,
            ClickHandler onClick,
            Composer composer,
            int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1617600285);
        int i2 =
                i
                        | (composer2.changed(title) ? 4 : 2)
                        | (composer2.changed(selected) ? 32 : 16)
                        | (composer2.changed(locked) ? 256 : 128)
                        | (composer2.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 with 1170 means all four arguments are unchanged.
        if (((i2 & 0x493) != 1170 || !composer2.getSkipping())) {
            // All three strings are read on every composition, whichever one the status line ends
            // up using.
            String string =
                    PreferenceKeys.stringResource(R.string.connection_hub_available_location, composer2);
            String string2 =
                    PreferenceKeys.stringResource(R.string.connection_hub_selected_location, composer2);
            String string3 = PreferenceKeys.stringResource(R.string.common_upgrade_required, composer2);
            Modifier companion = ModifierCompanion.INSTANCE;
            // The box is clipped to a rounded shape of 18 before its background is drawn, so the
            // colour follows the corners.
            Modifier fillMaxSize =
                    ClipModifiers.clip(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            PaddingValuesFactory.roundedShape(18));
            // Selected rows use selectedRowColor, the others the default background.
            long j = selected ? ColorPalette.selectedRowColor : ColorAlpha.defaultBackground;
            Shape shape = ComposeUtils.defaultShape;
            Modifier backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, j, shape);
            Object objRememberedValue = composer2.rememberedValue();
            if (objRememberedValue == EmptyComposerValue.EMPTY) {
                objRememberedValue =
                        ComposeNodeInserter.newInteractionSource(composer2);
            }
            Modifier clickableModifier =
                    androidx.compose.foundation.a.e(
                            backgroundModifier,
                            (MutableInteractionSource) objRememberedValue,
                            null,
                            false,
                            null,
                            onClick,
                            28);
            Alignment vertical = LayoutAlignments.cardAlignment;
            MeasurePolicy boxPolicy =
                    BoxLayouts.measurePolicy(vertical, false);
            int initialParentLocalGroup = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA = ComposeUtils.materialize(composer2, clickableModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            // startReusableNode pairs with endNode just as startNode does. Nesting here is outer
            // box, padded column, row, text column.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.setMeasurePolicy;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy);
            ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.setLocalMap;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap);
            ComposeNodeUpdater composeNodeUpdater3 = ComposeNodeSetters.setKeyHash;
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup,
                        composer2,
                        initialParentLocalGroup,
                        composeNodeUpdater3);
            }
            ComposeNodeUpdater composeNodeUpdater4 = ComposeNodeSetters.setModifier;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA);
            // Inner column padded by RowHorizontalPadding (16) and RowVerticalPadding (12).
            Modifier startPaddingModifier =
                    androidx.compose.foundation.layout.c.j(
                            companion, RowHorizontalPadding, RowVerticalPadding);
            Arrangement.Vertical absolute2 = Arrangements.top;
            Alignment.Horizontal vertical2 = LayoutAlignments.columnHorizontal;
            MeasurePolicy columnPolicy =
                    BoxMeasure.columnPolicy(absolute2, vertical2, composer2, 0);
            int measuredWidth = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap2 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA2 = ComposeUtils.materialize(composer2, startPaddingModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    columnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap2);
            if (composer2.getInserting() || !ObjectChecks.areEqual(composer2.rememberedValue(), measuredWidth)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        measuredWidth, composer2, measuredWidth, composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA2);
            Modifier centerContentModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            Alignment.Vertical rowVertical = LayoutAlignments.rowVertical;
            MeasurePolicy startMeasurePolicy =
                    RowPolicies.rowPolicy(
                            Arrangements.start,
                            rowVertical,
                            composer2,
                    48);
            int initialParentLocalGroup2 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap3 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA3 = ComposeUtils.materialize(composer2, centerContentModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(
                        composeNodeFactory);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater, startMeasurePolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap3);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup2)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup2,
                        composer2,
                        initialParentLocalGroup2,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater4, modifierA3);
            // Flag of 28 by 20. The title's bits (i2 & 14) go to the flag's slot 0, and 48 fixes
            // slot 1.
            SpacerHelpers.countryFlag(
                    title,
                    androidx.compose.foundation.layout.d.n(
                            companion, 28, 20),
                    composer2,
                    (i2 & 14) | 48);
            // FlagSpacing (12) between the flag and the text. HubOffsetY includes this 12.
            SpacerHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(companion, FlagSpacing));
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement =
                    new LayoutWeightElement(
                            1.0f,
                            true);
            // The title and the status line are LineHeightRelaxed (4) apart.
            MeasurePolicy textColumnPolicy =
                    BoxMeasure.columnPolicy(
                            Arrangements.spacedBy(LineHeightRelaxed), vertical2, composer2, 6);
            int initialParentLocalGroup3 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap4 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA4 = ComposeUtils.materialize(composer2, layoutWeightElement);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    textColumnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap4);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup3)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup3,
                        composer2,
                        initialParentLocalGroup3,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA4);
            // The second argument is true only for a selected, unlocked row.
            LocationCountryFlag(StringOps.toDisplayName(title), selected && !locked, composer2, 0);
            // Case table: locked and unselected shows the upgrade text in the accent colour.
            // Selected shows the selected label, and any other row shows the available label, both
            // in the secondary colour. A row that is both selected and locked therefore shows the
            // selected label.
            if (locked && !selected) {
                composer2.startReplaceGroup(1899946266);
                TextComposables.text(
                        string3,
                        null,
                        ColorAlpha.withAlpha(0.92f, ColorPalette.accent()),
                        SubtitleSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        subtitleFontSize,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer2,
                        24576,
                        25008,
            239594);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1900412227);
                String str = selected ? string2 : string;
                TextComposables.text(
                        str,
                        null,
                        ColorPalette.secondaryTextColor,
                        SubtitleSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        subtitleFontSize,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer2,
                        24960,
                        25008,
            239594);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            float f1 = 22;
            // Badge slot of 22 square, the same size as the skeleton card's badge.
            Modifier sizedIconModifier = androidx.compose.foundation.layout.d.m(companion, f1);
            Alignment vertical3 = LayoutAlignments.badgeAlignment;
            MeasurePolicy boxPolicy5 =
                    BoxLayouts.measurePolicy(vertical3, false);
            int initialParentLocalGroup4 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap5 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA5 = ComposeUtils.materialize(composer2, sizedIconModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy5);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap5);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup4)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup4,
                        composer2,
                        initialParentLocalGroup4,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA5);
            // Selected rows get a 22 circle at 18% accent that holds an 8 accent dot. Locked,
            // unselected rows get UpgradeBanner. Otherwise the slot stays empty.
            if (selected) {
                composer2.startReplaceGroup(-1268603966);
                Modifier badgeModifier =
                        androidx.compose.foundation.layout.d.m(companion, f1);
                RoundedCornerShape innerPadding = PaddingValuesFactory.circleShape;
                Modifier backgroundModifier2 =
                        androidx.compose.foundation.a.b(
                                ClipModifiers.clip(badgeModifier, innerPadding),
                                ColorAlpha.withAlpha(0.18f, ColorPalette.accent()),
                                shape);
                MeasurePolicy boxPolicy6 =
                        BoxLayouts.measurePolicy(vertical3, false);
                int initialParentLocalGroup5 = composer2.getCompoundKeyHash();
                CompositionLocalMap persistentMap6 =
                        composer2.getCurrentCompositionLocalMap();
                Modifier modifierA6 = ComposeUtils.materialize(composer2, backgroundModifier2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeFactory);
                } else {
                    composer2.useNode();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater,
                        boxPolicy6);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater2,
                        persistentMap6);
                if (composer2.getInserting()
                        || !ObjectChecks.areEqual(
                                composer2.rememberedValue(), initialParentLocalGroup5)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup5,
                            composer2,
                            initialParentLocalGroup5,
                            composeNodeUpdater3);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater4,
                        modifierA6);
                BoxLayouts.emptyBox(
                        androidx.compose.foundation.a.b(
                                ClipModifiers.clip(
                                        androidx.compose.foundation.layout.d.m(companion, 8), innerPadding),
                                ColorPalette.accent(),
                                shape),
                        composer2,
                        0);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                if (locked) {
                    composer2.startReplaceGroup(-1267915983);
                    UpgradeBanner(null, composer2, 0);
                } else {
                    composer2.startReplaceGroup(-1405962951);
                }
                composer2.endReplaceGroup();
            }
            // Closes the badge box, then the row.
            composer2.endNode();
            composer2.endNode();
            // Strip under the row, CardCornerRadius (14) high.
            Modifier sectionModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            CardCornerRadius);
            MeasurePolicy boxPolicy7 =
                    BoxLayouts.measurePolicy(LayoutAlignments.dividerAlignment, false);
            int initialParentLocalGroup6 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap7 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA7 = ComposeUtils.materialize(composer2, sectionModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater,
                    boxPolicy7);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater2,
                    persistentMap7);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup6)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup6,
                        composer2,
                        initialParentLocalGroup6,
                        composeNodeUpdater3);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater4,
                    modifierA7);
            if (!selected) {
                composer2.startReplaceGroup(1077126809);
                // The divider starts HubOffsetY (56) in, under the text column.
                Modifier connectorContainerModifier =
                        androidx.compose.foundation.layout.c.m(
                                androidx.compose.foundation.layout.d.d(
                                        companion, 1.0f),
                                HubOffsetY, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy boxPolicy8 =
                        BoxLayouts.measurePolicy(vertical, false);
                int initialParentLocalGroup7 = composer2.getCompoundKeyHash();
                CompositionLocalMap persistentMap8 =
                        composer2.getCurrentCompositionLocalMap();
                Modifier modifierA8 = ComposeUtils.materialize(composer2, connectorContainerModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeFactory);
                } else {
                    composer2.useNode();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater,
                        boxPolicy8);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater2,
                        persistentMap8);
                if (composer2.getInserting()
                        || !ObjectChecks.areEqual(
                                composer2.rememberedValue(), initialParentLocalGroup7)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup7,
                            composer2,
                            initialParentLocalGroup7,
                            composeNodeUpdater3);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater4,
                        modifierA8);
                DividerComposables.divider(
                        null,
                        0.0f,
                        ColorPalette.dividerColor,
                        composer2,
                        384,
                        3);
                composer2.endNode();
            } else {
                composer2.startReplaceGroup(938716893);
            }
            composer2.endReplaceGroup();
            // Closes the strip box, the inner column and the outer box, the three nodes still
            // open.
            ComposeNodeInserter.endNodes(
                    composer2, true, true, true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LocationRowUpdate(title, selected, locked, onClick, i));
        }
    }

    /**
     * Skeleton form of ConnectionHubLocationRow with the same geometry. It measures the real title
     * and status strings with a TextMeasurer and sizes the skeleton lines and blocks to the
     * measured widths and line heights, so they come out sized like the text.
     */
    public static final void ConnectionHubLocationCard(
            String title, boolean selected, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1795718702);
        int i2 = i | (composer2.changed(title) ? 4 : 2) | (composer2.changed(selected) ? 32 : 16);
        if (((i2 & 0x13) != 18 || !composer2.getSkipping())) {
            float f = 22;
            float f2 = 8;
            DensityScope density = DensityScope.of(composer2.consume(CompositionLocals.LocalDensity));
            TextMeasureHelper textMeasurerE = TextMeasurerFactory.remember(composer2);
            String str =
                    PreferenceKeys.stringResource(
                            R.string.connection_hub_selected_location, composer2);
            String str2 =
                    PreferenceKeys.stringResource(
                            R.string.connection_hub_available_location, composer2);
            long j = TitleLineHeight;
            // Line heights in dp: TitleLineHeight (22sp) and subtitleFontSize (18sp) at the
            // current density. They set the heights of the two skeleton lines.
            float fX = density.textUnitToDp(j);
            long j2 = subtitleFontSize;
            float fX2 = density.textUnitToDp(j2);
            // Title test from the slot bits: 4 means changed, 2 or 6 mean known unchanged, and 0
            // makes the composer compare the title. A different measurer or density also forces a
            // new measurement.
            boolean changedI =
                    ((((i2 & 14) ^ 6) > 4 && composer2.changed(title)) || (i2 & 6) == 4)
                            | composer2.changed(textMeasurerE)
                            | composer2.changed(density);
            Object rememberedValue = composer2.rememberedValue();
            Object emptySlot = EmptyComposerValue.EMPTY;
            if (changedI || rememberedValue == emptySlot) {
                // Measured with TitleFontSize, the title weight and TitleLineHeight. The result is
                // cached until the title, the measurer or the density changes.
                rememberedValue =
                        TextMeasureHelper.measure(
                                textMeasurerE,
                                new ClipboardText(StringOps.toDisplayName(title)),
                                new TextStyleValue(
                                        0L, TitleFontSize,
                                        FontWeights.titleWeight, null, 0L, 0,
                                        j, null, 16646137),
                0, false,
                1,
                0L,
                null,
                        null,
                        null,
                2028);
                composer2.updateRememberedValue(rememberedValue);
            }
            TextLayoutResult textLayoutResult = (TextLayoutResult) rememberedValue;
            // The same status choice the row makes for an unlocked row.
            String str3 = selected ? str : str2;
            boolean changedI2 =
                    composer2.changed(str3)
                            | composer2.changed(textMeasurerE)
                            | composer2.changed(density);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedI2 || rememberedValue2 == emptySlot) {
                rememberedValue2 =
                        TextMeasureHelper.measure(
                                textMeasurerE,
                    new ClipboardText(str3),
                                new TextStyleValue(0L, SubtitleSize, null, null, 0L, 0, j2, null, 16646141),
                0, false,
                1,
                0L,
                null,
                        null,
                        null,
                2028);
                composer2.updateRememberedValue(rememberedValue2);
            }
            TextLayoutResult textLayoutResult2 = (TextLayoutResult) rememberedValue2;
            float f3 = 28;
            float f4 = 20;
            // TextLayouts.size packs the width into the high 32 bits and the height into the low
            // 32. So fO and fO2 are the heights and fO3 and fO4 the widths, each converted from px
            // to dp.
            float fO = density.pxToDp((int) (TextLayouts.size(textLayoutResult) & 4294967295L));
            float fO2 = density.pxToDp((int) (TextLayouts.size(textLayoutResult2) & 4294967295L));
            float fO3 = density.pxToDp((int) (TextLayouts.size(textLayoutResult) >> 32));
            float fO4 = density.pxToDp((int) (TextLayouts.size(textLayoutResult2) >> 32));
            DpValue minHeight = new DpValue(f4);
            float f5 = LineHeightRelaxed;
            DpValue minContent = new DpValue(fO + f5 + fO2);
            DpValue safeContent = new DpValue(f);
            // The row is at least as tall as the badge, the two text lines and the flag.
            if (minContent.compareTo(safeContent) < 0) {
                minContent = safeContent;
            }
            if (minHeight.compareTo(minContent) < 0) {
                minHeight = minContent;
            }
            // Unselected cards widen the status line by 12.
            if (!selected) {
                float f7 = 12;
                fO4 = fO4 + f7;
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier cardBackgroundModifier =
                    androidx.compose.foundation.a.b(
                            ClipModifiers.clip(
                                    androidx.compose.foundation.layout.d.d(companion, 1.0f),
                                    PaddingValuesFactory.roundedShape(18)),
                            selected ? ColorPalette.selectedRowColor : ColorAlpha.defaultBackground,
                            ComposeUtils.defaultShape);
            Alignment vertical = LayoutAlignments.cardAlignment;
            MeasurePolicy boxPolicy9 =
                    BoxLayouts.measurePolicy(vertical, false);
            int initialParentLocalGroup8 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap9 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA9 = ComposeUtils.materialize(composer2, cardBackgroundModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater composeNodeUpdater6 = ComposeNodeSetters.setMeasurePolicy;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy9);
            ComposeNodeUpdater composeNodeUpdater7 = ComposeNodeSetters.setLocalMap;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap9);
            ComposeNodeUpdater composeNodeUpdater8 = ComposeNodeSetters.setKeyHash;
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup8)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup8,
                        composer2,
                        initialParentLocalGroup8,
                        composeNodeUpdater8);
            }
            ComposeNodeUpdater composeNodeUpdater9 = ComposeNodeSetters.setModifier;
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA9);
            Modifier startPaddingModifier =
                    androidx.compose.foundation.layout.c.j(
                            companion, RowHorizontalPadding, RowVerticalPadding);
            Arrangement.Vertical absolute3 = Arrangements.top;
            Alignment.Horizontal vertical2 = LayoutAlignments.columnHorizontal;
            MeasurePolicy columnPolicy =
                    BoxMeasure.columnPolicy(absolute3, vertical2, composer2, 0);
            int measuredWidth2 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap11 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA11 = ComposeUtils.materialize(composer2, startPaddingModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    columnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap11);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), measuredWidth2)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        measuredWidth2,
                        composer2,
                        measuredWidth2,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA11);
            // The body row takes the height computed above.
            Modifier cardBodyModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f),
                            minHeight.value);
            Alignment.Vertical rowVertical = LayoutAlignments.rowVertical;
            MeasurePolicy bodyMeasurePolicy =
                    RowPolicies.rowPolicy(
                            Arrangements.start,
                            rowVertical,
                            composer2,
                    48);
            int initialParentLocalGroup9 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap10 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA10 = ComposeUtils.materialize(composer2, cardBodyModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(
                        composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater6, bodyMeasurePolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap10);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup9)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup9,
                        composer2,
                        initialParentLocalGroup9,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2, composeNodeUpdater9, modifierA10);
            // Block of 28 by 20 where the row shows the flag.
            IconComposables.block(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, f3),
                            f4),
                    4,
                    null, false, composer2,
                    48,
           12);
            SpacerHelpers.spacer(composer2, androidx.compose.foundation.layout.d.q(companion, FlagSpacing));
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier =
                    new LayoutWeightElement(
                            1.0f,
                            true);
            MeasurePolicy textColumnPolicy =
                    BoxMeasure.columnPolicy(
                            Arrangements.spacedBy(f5), vertical2, composer2,
            6);
            int initialParentLocalGroup10 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap12 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA12 = ComposeUtils.materialize(composer2, weightModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    textColumnPolicy);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap12);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup10)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup10,
                        composer2,
                        initialParentLocalGroup10,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA12);
            // Title line: measured width by title line height.
            IconComposables.line(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, fO3),
                            fX),
                    null, false,
                    composer2,
                    0, 6);
            // Status line: measured width, widened for unselected cards, by status line height.
            IconComposables.line(
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.q(companion, fO4),
                            fX2),
                    null, false,
                    composer2,
                    0, 6);
            composer2.endNode();
            Modifier nodeShellModifier =
                    androidx.compose.foundation.layout.d.m(companion, f);
            MeasurePolicy boxPolicy12 =
                    BoxLayouts.measurePolicy(LayoutAlignments.badgeAlignment, false);
            int initialParentLocalGroup11 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap13 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA13 = ComposeUtils.materialize(composer2, nodeShellModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy12);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap13);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup11)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup11,
                        composer2,
                        initialParentLocalGroup11,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA13);
            // Selected cards show two dots in the badge slot, the second one 8 wide.
            if (selected) {
                composer2.startReplaceGroup(-1083413753);
                IconComposables.dot(androidx.compose.foundation.layout.d.c, null, false,
                        composer2, 6, 6);
                IconComposables.dot(
                        androidx.compose.foundation.layout.d.m(companion, f2), null, false,
                        composer2,
                        0, 6);
            } else {
                composer2.startReplaceGroup(-1225218386);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
            // This strip is CardDividerHeight (1) high, where the row uses CardCornerRadius (14).
            Modifier bannerModifier =
                    androidx.compose.foundation.layout.d.f(
                            androidx.compose.foundation.layout.d.d(companion, 1.0f), CardDividerHeight);
            MeasurePolicy boxPolicy13 =
                    BoxLayouts.measurePolicy(LayoutAlignments.dividerAlignment, false);
            int initialParentLocalGroup12 = composer2.getCompoundKeyHash();
            CompositionLocalMap persistentMap14 =
                    composer2.getCurrentCompositionLocalMap();
            Modifier modifierA14 = ComposeUtils.materialize(composer2, bannerModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(composeNodeFactory2);
            } else {
                composer2.useNode();
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater6,
                    boxPolicy13);
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater7,
                    persistentMap14);
            if (composer2.getInserting()
                    || !ObjectChecks.areEqual(
                            composer2.rememberedValue(), initialParentLocalGroup12)) {
                ComposeNodeInserter.setCompositeKeyHash(
                        initialParentLocalGroup12,
                        composer2,
                        initialParentLocalGroup12,
                        composeNodeUpdater8);
            }
            PreferenceKeys.setNodeValue(
                    composer2,
                    composeNodeUpdater9,
                    modifierA14);
            if (!selected) {
                composer2.startReplaceGroup(2039076590);
                // Same start inset of 56 as the row's divider.
                Modifier connectorWrapperModifier =
                        androidx.compose.foundation.layout.c.m(
                                androidx.compose.foundation.layout.d.d(
                                        companion, 1.0f),
                                HubOffsetY, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy boxPolicy14 =
                        BoxLayouts.measurePolicy(vertical, false);
                int initialParentLocalGroup13 = composer2.getCompoundKeyHash();
                CompositionLocalMap persistentMap15 =
                        composer2.getCurrentCompositionLocalMap();
                Modifier modifierA15 = ComposeUtils.materialize(composer2, connectorWrapperModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNodeFactory2);
                } else {
                    composer2.useNode();
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater6,
                        boxPolicy14);
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater7,
                        persistentMap15);
                if (composer2.getInserting()
                        || !ObjectChecks.areEqual(
                                composer2.rememberedValue(), initialParentLocalGroup13)) {
                    ComposeNodeInserter.setCompositeKeyHash(
                            initialParentLocalGroup13,
                            composer2,
                            initialParentLocalGroup13,
                            composeNodeUpdater8);
                }
                PreferenceKeys.setNodeValue(
                        composer2,
                        composeNodeUpdater9,
                        modifierA15);
                DividerComposables.divider(
                        null,
                        0.0f,
                        ColorPalette.dividerColor,
                        composer2,
                        384, 3);
                composer2.endNode();
            } else {
                composer2.startReplaceGroup(1896779026);
            }
            composer2.endReplaceGroup();
            // Closes the strip, the inner column and the outer box.
            ComposeNodeInserter.endNodes(
                    composer2, true, true, true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LocationCardUpdate(title, selected, i, 0));
        }
    }

    /**
     * Maps a fraction to a count out of i: f is clamped to 0..1, scaled by i and rounded, with 1
     * as the floor. For example 0.3 of 10 gives 3, 0.02 of 10 rounds to 0 and returns 1, 2.5 of 4
     * clamps to 1 and gives 4, and an i of 0 or less returns 1.
     */
    public static final int fractionToCount(float f, int i) {
        int iL = RandomHelpers.roundToInt(SpacerHelpers.coerceIn(f, 0.0f, 1.0f) * i);
        if (iL < 1) {
            return 1;
        }
        return iL;
    }

    /**
     * Walks the ContextWrapper chain from context until it reaches an Activity, and returns it. It
     * returns null on reaching a context that is neither, a null context included. An Activity
     * passed in is returned at once.
     */
    public static final Activity findActivity(Context context) {
        Context baseContext = context;
        while (!(baseContext instanceof Activity)) {
            if (!(baseContext instanceof ContextWrapper)) {
                return null;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
            // A wrapper whose base context is null makes this throw NullPointerException instead
            // of returning null.
            baseContext.getClass();
        }
        return (Activity) baseContext;
    }

    /**
     * True whenever hasPermission is set, whatever the connection state. Otherwise true only for
     * the two connecting and two connected states. drawConnectionHub uses it to pick the
     * disconnect label.
     */
    public static final boolean isConnectingOrConnected(VpnUiState vpnUiState) {
        if (vpnUiState.hasPermission) {
            return true;
        }
        VpnConnectionState vpnConnectionState = vpnUiState.state;
        switch (vpnConnectionState) {
            case CONNECTING_VPN:
            case CONNECTING_UNBLOCK:
            case CONNECTED_UNBLOCK:
            case CONNECTED_VPN:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only when the hub is loaded, logged in, free of errors, has locations, and is not
     * connecting, connected or blocked. A null argument throws NullPointerException through
     * getClass().
     */
    public static final boolean isIdleState(HubUiState hubUiState) {
        hubUiState.getClass();
        return !hubUiState.isLoading()
                && hubUiState.isLoggedIn()
                && !hubUiState.hasError()
                && hubUiState.hasLocations()
                && !hubUiState.isConnecting()
                && !hubUiState.isConnected()
                && !hubUiState.isBlocked();
    }

    /**
     * Label whose alpha follows an Animatable, with drawBackdrop in a second, centred box. Both
     * Animatables start at 0 and are handed to FoldTrimAnimationContinuation, which also receives
     * a remembered state seeded from connected.
     */
    public static final void drawPulseIndicator(String label, boolean connected, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1554318442);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(connected) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedState == empty) {
                // Seeded from connected only at first composition. Later values of connected do
                // not reset it here.
                rememberedState = StateFactory.mutableStateOf(connected, UiDefaults.statePolicy);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState state = (MutableState) rememberedState;
            Object rememberedAlpha = composerImpl.rememberedValue();
            if (rememberedAlpha == empty) {
                rememberedAlpha = AnimationSpecFactory.animatable(0.0F);
                composerImpl.updateRememberedValue(rememberedAlpha);
            }
            Animatable alphaAnim = (Animatable) rememberedAlpha;
            Object rememberedScale = composerImpl.rememberedValue();
            if (rememberedScale == empty) {
                rememberedScale = AnimationSpecFactory.animatable(0.0F);
                composerImpl.updateRememberedValue(rememberedScale);
            }
            Animatable scaleAnim = (Animatable) rememberedScale;
            Boolean connectedKey = connected;
            // Rebuilt when connected changed (32 in slot 1) or either Animatable instance differs.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(alphaAnim) | composerImpl.changedInstance(scaleAnim);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                FoldTrimAnimationContinuation animation = new FoldTrimAnimationContinuation(connected, alphaAnim, scaleAnim, state, null);
                composerImpl.updateRememberedValue(animation);
                effect = animation;
            }
            // Restart the pulse animation whenever the connected flag changes
            ComposeUtils.launchedEffect(composerImpl, (Function2) effect, connectedKey);
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(UiDefaults.topStart, false);
            // The compound key hash is folded to int with Long.hashCode before it is compared and
            // stored.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier outerModifier = ComposeUtils.resolveModifier(composerImpl, modifierCompanion);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composerImpl, setMeasurePolicy, outerPolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeSupport.set(composerImpl, setCompositionLocals, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !BooleanUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeSupport.set(composerImpl, setModifier, outerModifier);
            long textColor = ColorPalette.textPrimary;
            TextMode weight = TextMode.emphasized;
            State alphaState = alphaAnim.asState();
            // The label uses pulseLabelFontSize (13sp) with pulseLabelLineHeight (16sp), and its
            // layer block reads alphaState. The label's slot is forwarded with dirty & 0xe.
            TextHelper.text(label, androidx.compose.ui.graphics.a.a(modifierCompanion, new GraphicsBlock(alphaState, 11)), textColor, pulseLabelFontSize, weight, null, 0L, null, null, pulseLabelLineHeight, 2, false,
                    1, 0, null, composerImpl, dirty & 0xe | 0x186180, 25008, 239528);
            Modifier overlayModifier = androidx.compose.foundation.layout.a.a.b();
            MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(UiDefaults.center, false);
            int overlayHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier overlayResolved = ComposeUtils.resolveModifier(composerImpl, overlayModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSupport.set(composerImpl, setMeasurePolicy, overlayPolicy);
            ComposeSupport.set(composerImpl, setCompositionLocals, overlayLocals);
            if (composerImpl.getInserting() || !BooleanUtils.areEqual(composerImpl.rememberedValue(), overlayHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(overlayHash, composerImpl, overlayHash, setHash);
            }
            ComposeSupport.set(composerImpl, setModifier, overlayResolved);
            // The alpha and scale states go in as drawBackdrop's two State arguments. 384 fixes
            // its isCarouselScrolling slot, and defaults 8 leaves its modifier to the default.
            drawBackdrop(alphaAnim.asState(), scaleAnim.asState(), true, null, composerImpl, 384, 8);
            composerImpl.endNode();
            // Closes the centred box, then the outer box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlockA(changed, 0, label, connected));
        }
    }

    /**
     * Top of the hub: an optional gift receipt banner, an optional unverified notice, then the
     * dock row with the country filter bar, the mode buttons and the primary button. The mode
     * comes from viewModelState unless the hub state's modeOverride forces one, and the connection
     * state picks the button's label and busy flag.
     */
    public static final void drawConnectionHub(VpnUiState ui, State viewModelState, RenderState interceptor,
                                               State onConnectClickAction, PremiumGiftReceipt showGiftReceipt,
                                               Invokable onCountrySelected, Function1 onModeSelected,
                                               Invokable onAddSiteClicked, List sites, boolean siteMenuExpanded,
                                               Set selectedSiteIds, Function1 onToggleSite,
                                               Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-668543582);
        // interceptor (slot 2) is not compared. The second word covers selectedSiteIds,
        // onToggleSite and modifier.
        int dirty = changed | (composer2.changedInstance(ui) ? 4 : 2) | (composer2.changed(viewModelState) ? 32 : 16)
                | (composer2.changed(onConnectClickAction) ? 2048 : 1024) | (composer2.changedInstance(showGiftReceipt) ? 16384 : 8192)
                | (composer2.changedInstance(onCountrySelected) ? 131072 : 65536) | (composer2.changedInstance(onModeSelected) ? 1048576 : 524288)
                | (composer2.changedInstance(onAddSiteClicked) ? 8388608 : 4194304)
                | (composer2.changedInstance(sites) ? 67108864 : 33554432) | (composer2.changed(siteMenuExpanded) ? 536870912 : 268435456);
        int dirty1 = (composer2.changedInstance(selectedSiteIds) ? 4 : 2) | (composer2.changedInstance(onToggleSite) ? 32 : 16)
                | (composer2.changed(modifier) ? 256 : 128);
        // 306783378 and 146 are the all-unchanged patterns of the two words.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composer2.getSkipping())) {
            // The hub state comes from the TutorialScreens.localHubUiState composition local, not
            // from an argument.
            HubUiState hubUiState = (HubUiState) composer2.consume(TutorialScreens.localHubUiState);
            ProtectionMode mode = (ProtectionMode) viewModelState.getValue();
            ModeOverride modeOverride = hubUiState.modeOverride;
            int overrideIndex;
            if (modeOverride == null) {
                overrideIndex = -1;
            } else {
                // The switch map turns the override's ordinal into a branch index. A null override
                // stays -1 and keeps the selected mode.
                overrideIndex = HubModeSwitchMap.$SwitchMap$unnamed$ModeOverride[modeOverride.ordinal()];
            }
            // A mode forced by the hub state replaces the selected one
            if (overrideIndex != -1) {
                // Index 1 forces UNBLOCK and index 2 forces VPN. Any other index ends in
                // noWhenBranchMatched.
                if (overrideIndex != 1) {
                    if (overrideIndex != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    mode = ProtectionMode.VPN;
                } else {
                    mode = ProtectionMode.UNBLOCK;
                }
            }
            // The country selector fades to 0.4 outside VPN mode over 160 ms. For example an
            // override to UNBLOCK dims it even when VPN was selected.
            State selectorAlpha = FloatAnimation.animateFloat(mode == ProtectionMode.VPN ? 1.0F : 0.4F,
                    AnimationSpecFactory.tween(160, 6, null), "dockCountrySelectorAlpha", composer2, 3120, 20);
            int menuChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
            Object rememberedSpec = composer2.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The placeholder spec is rebuilt only when siteMenuExpanded changed (536870912 in
            // slot 9). It is built from 4, the flag and its negation.
            if (menuChanged != 0 || rememberedSpec == empty) {
                rememberedSpec = new PlaceholderSpec(4, siteMenuExpanded, !siteMenuExpanded);
                composer2.updateRememberedValue(rememberedSpec);
            }
            PlaceholderSpec placeholderSpec = (PlaceholderSpec) rememberedSpec;
            VpnConnectionState connectionState = ui.state;
            boolean unverified = ui.verificationFailed;
            boolean isConnecting;
            // Worked cases: CONNECTING_VPN with verification passed counts as connecting.
            // CONNECTING_VPN with verificationFailed does not count as connecting, yet
            // isConnectingOrConnected still returns true, so the label becomes the disconnect
            // text.
            if (connectionState != VpnConnectionState.CONNECTING_UNBLOCK && connectionState != VpnConnectionState.CONNECTING_VPN
                    || unverified) {
                isConnecting = false;
            } else {
                isConnecting = true;
            }
            boolean connected = isConnectingOrConnected(ui);
            String hubLabel = ComposeSupport.stringResource(isConnecting ? R.string.connect_connecting
                    : connected ? R.string.connection_hub_disconnect_short
                    : R.string.connection_hub_connect_short, composer2);
            // Rebuilt when onConnectClickAction changed (2048 in slot 3). Both the gift banner and
            // the dock effect use it.
            int connectChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedConnect = composer2.rememberedValue();
            if (connectChanged != 0 || rememberedConnect == empty) {
                rememberedConnect = new WrappedCallback(onConnectClickAction, 0);
                composer2.updateRememberedValue(rememberedConnect);
            }
            Invokable onConnectAction = (Invokable) rememberedConnect;
            Modifier insetModifier = Modifiers.insetsPadding(modifier);
            float horizontalPadding = ConnectionHubComposables.hubHorizontalPadding;
            // Column under the insets padding, given hubHorizontalPadding (12) and 10 through c.j,
            // and marked as the "welcome" tutorial target.
            Modifier tutorialModifier = TutorialScreens.tutorialTarget(androidx.compose.foundation.layout.c.j(insetModifier, horizontalPadding, 10), "welcome");
            Alignment.Horizontal centerAlignment = UiDefaults.centerHorizontally;
            MeasurePolicy shellMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, centerAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
            Modifier shellModifiers = ComposeUtils.resolveModifier(composer2, tutorialModifier);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeSupport.set(composer2, setMeasurePolicy, shellMeasurePolicy);
            ComposeNodeUpdater setCompositionLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeSupport.set(composer2, setCompositionLocals, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer2.getInserting() || !BooleanUtils.areEqual(composer2.rememberedValue(), hashCode)) {
                ComposeNodeInserter.applyCompositeKeyHash(hashCode, composer2, hashCode, setHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeSupport.set(composer2, setModifier, shellModifiers);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // With no receipt there is no banner. The empty replace group keeps the slots of both
            // branches apart.
            if (showGiftReceipt == null) {
                composer2.startReplaceGroup(1576439476);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1576439477);
                // onCountrySelected is passed to a.f in the banner's modifier chain, and
                // onConnectAction is passed as the banner's action.
                GiftReceiptUi.giftReceiptBanner(showGiftReceipt, androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 8,
                        7), false, null, null, onCountrySelected, 15), true, interceptor, onConnectAction, composer2, 3456, 0);
                composer2.endReplaceGroup();
            }
            // Unverified notice: 13sp text on warningBackground with corners of 8.
            if (unverified) {
                composer2.startReplaceGroup(1577050053);
                String verificationText = ComposeSupport.stringResource(R.string.vpn_verification_unverified, composer2);
                long textColor = ColorPalette.textPrimary;
                long textSize = TextUnits.sp(13);
                float badgeSpacing = 8;
                TextHelper.text(verificationText,
                        androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.m(modifierCompanion,
                        0.0F, 0.0F, 0.0F, badgeSpacing, 7), ColorPalette.warningBackground, ShapeFactory.rounded(badgeSpacing)), 12, 6), textColor, textSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer2, 24960, 0, 262120);
            } else {
                composer2.startReplaceGroup(1428376874);
            }
            composer2.endReplaceGroup();
            // The dock is dockHeight (72) tall and clipped to dockShape before the effect and the
            // 1-wide dockBorderBrush border.
            Modifier dockSize = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), dockHeight);
            RoundedCornerShape shape = ConnectionHubComposables.dockShape;
            // The effect modifier receives the render state, dockEffectStyle and the connect
            // action.
            Modifier dockModifier = ComposeUtils.borderWithBrush(EffectModifiers.applyEffect(ComposeUtils.clip(dockSize, shape), interceptor, ConnectionHubComposables.dockEffectStyle, onConnectAction), 1, ConnectionHubComposables.dockBorderBrush, shape);
            Object rememberedSource = composer2.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeNodeInserter.createInteractionSource(composer2) : rememberedSource);
            Object rememberedClick = composer2.rememberedValue();
            if (rememberedClick == empty) {
                // Remembered once and used as the dock's own click handler.
                rememberedClick = new LambdaHolder(5);
                composer2.updateRememberedValue(rememberedClick);
            }
            Modifier headerContentModifier = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(dockModifier, interactionSource, null, false, null,
                    (Invokable) rememberedClick, 28), horizontalPadding, 0.0F, 2);
            Alignment.Vertical rowAlignment = UiDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, rowAlignment, composer2, 48);
            int rowHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifiers = ComposeUtils.resolveModifier(composer2, headerContentModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeSupport.set(composer2, setMeasurePolicy, rowPolicy);
            ComposeSupport.set(composer2, setCompositionLocals, rowLocals);
            if (composer2.getInserting() || !BooleanUtils.areEqual(composer2.rememberedValue(), rowHash)) {
                ComposeNodeInserter.applyCompositeKeyHash(rowHash, composer2, rowHash, setHash);
            }
            ComposeSupport.set(composer2, setModifier, rowModifiers);
            String selectedCountry = ui.country;
            long unspecifiedColor = ComposeColor.unspecified;
            // The filter bar's alpha follows the animated selector alpha.
            Modifier selectorModifier = ComposeUtils.alpha(modifierCompanion, ((Number) selectorAlpha.getValue()).floatValue());
            // dirty >> 21 & 0x70 moves sites from slot 8 to slot 1. dirty1 << 3 & 0x380 and dirty1
            // << 6 & 0x1c00 copy onToggleSite's bits to slots 2 and 3, since it is passed twice.
            // dirty1 << 15 & 0x70000 moves selectedSiteIds to slot 5.
            FilterBarKt.filterBar(selectedCountry, sites, onToggleSite, onToggleSite, false, selectedSiteIds, placeholderSpec, new ComposeColor(unspecifiedColor), true,
                    ComposeUtils.composableLambda(-461331993, new ItemRenderer(0, ui), composer2), selectorModifier, composer2,
                    dirty >> 21 & 0x70 | 0x36c06000 | dirty1 << 3 & 0x380 | dirty1 << 6 & 0x1c00 | 0x70000 & dirty1 << 15, 0);
            BasicComposables.spacer(composer2, androidx.compose.foundation.layout.d.q(modifierCompanion, ConnectionHubComposables.modeSwitchSpacing));
            // ui.mode feeds the buttons' click handlers and the resolved mode decides which
            // segment is highlighted. dirty >> 12 & 0x380 moves onModeSelected from slot 6 to slot
            // 2.
            ConnectModeButtons(ui.mode, mode, onModeSelected, TutorialScreens.tutorialTarget(modifierCompanion, "mode.switch"), composer2, dirty >> 12 & 0x380);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes the remaining width and pushes the primary button to the
            // end of the row.
            BasicComposables.spacer(composer2, androidx.compose.foundation.layout.d.s(new LayoutWeightElement(1.0F, true), ConnectionHubComposables.connectButtonSpacing, 0.0F, 2));
            // The button's click goes to onAddSiteClicked. dirty >> 15 & 0x380 moves that
            // callback's bits from slot 7 to slot 2.
            ConnectPrimaryButton(hubLabel, isConnecting, onAddSiteClicked, null, composer2, dirty >> 15 & 0x380);
            composer2.endNode();
            // Closes the dock row, then the column.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlockB(ui, viewModelState, interceptor, onConnectClickAction, showGiftReceipt,
                    onCountrySelected, onModeSelected, onAddSiteClicked, sites, siteMenuExpanded, selectedSiteIds, onToggleSite,
                    modifier, changed));
        }
    }

    /**
     * Centred row with one circular icon button, 42 across, on addButtonBackground with a 1-wide
     * addButtonBorder, under the navigation bar insets. Only onClick is compared, so the
     * modifier's slot must come from the caller before the body can be skipped.
     */
    public static final void drawAddButton(int changed, Composer composer, Invokable onClick, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2121192706);
        int dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        if (((dirty & 0x13) != 18 || !impl.getSkipping())) {
            Modifier rowModifier = androidx.compose.foundation.layout.c.j(Modifiers.navigationBarsPadding(modifier), 20, 10);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.center, UiDefaults.centerVertically, impl, 54);
            int hash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifiers = ComposeUtils.resolveModifier(impl, rowModifier);
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSupport.set(impl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeSupport.set(impl, ComposeNodeSetters.setCompositionLocalMap, compositionLocals);
            ComposeNodeUpdater setHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), hash)) {
                ComposeNodeInserter.applyCompositeKeyHash(hash, impl, hash, setHash);
            }
            ComposeSupport.set(impl, ComposeNodeSetters.setModifier, rowModifiers);
            RoundedCornerShape circle = ShapeFactory.circle;
            // dirty & 0xe forwards onClick's slot, and 0x180000 fixes slot 6.
            BasicComposables.iconButton(onClick,
                    androidx.compose.foundation.layout.d.m(ComposeUtils.border(androidx.compose.foundation.a.b(ComposeUtils.clip(ModifierCompanion.INSTANCE, circle), ColorPalette.addButtonBackground,
                    ComposeUtils.rectangleShape), 1, ColorPalette.addButtonBorder, circle), 42), false, null, null, MiscUtils.addButtonContent, impl, dirty & 0xe | 0x180000, 60);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonRenderer(changed, 3, onClick, modifier));
        }
    }

    /**
     * The plan section's region overlay (HubCardViews.RegionOverlay), under the name the section
     * and its restart block call. The arguments keep their positions, so changed passes on as is.
     */
    public static final void drawRegionOverlay(boolean enabled, State isCarouselFocused, String title, kg2 onSelect,
            LazyListState listState, String countryCode, boolean overlayEnabled, float startPadding, zf2 onDetail,
            zf2 onDismiss, Composer composer, int changed) {
        HubCardViews.RegionOverlay(enabled, isCarouselFocused, title, onSelect, listState, countryCode, overlayEnabled,
                startPadding, onDetail, onDismiss, composer, changed);
    }

    /**
     * The accessors below cast a MutableState's current value. A value of another type throws
     * ClassCastException, and the Boolean ones throw NullPointerException when they unbox a null.
     */
    public static final VpnUiState getVpnState(MutableState booleanState) {
        return (VpnUiState) booleanState.getValue();
    }

    public static final ConnectionState getConnectionState(MutableState booleanState) {
        return (ConnectionState) booleanState.getValue();
    }

    public static final FeatureFlags getFeatureFlags(MutableState booleanState) {
        return (FeatureFlags) booleanState.getValue();
    }

    public static final void setSearchVisible(MutableState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final boolean isSearchVisible(MutableState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final void setExpanded(MutableState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final void setSelected(MutableState booleanState, boolean value) {
        booleanState.setValue(value);
    }

    public static final boolean isExpanded(MutableState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final Invokable getOnDismiss(MutableState booleanState) {
        return (Invokable) booleanState.getValue();
    }

    public static final boolean isLoading(MutableState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final String getSearchState(MutableState booleanState) {
        return (String) booleanState.getValue();
    }

    /**
     * Search input: a rounded field with a gradient fill and a border, a search icon, and a
     * BasicTextField that shows a placeholder while the query is blank. enabled defaults to true
     * when bit 3 of defaults is set, and focus goes through the caller's FocusRequester.
     */
    public static final void SearchLocationField(String query, Function1 onQueryChange, FocusRequester focusRequester, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-404735040);
        // query and onQueryChange are always compared. focusRequester and enabled are compared
        // only when the caller left their slots at zero, and modifier never is.
        int dirty = (composerImpl.changed(query) ? 4 : 2) | changed | (composerImpl.changedInstance(onQueryChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(focusRequester) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled counts as static (0xc00).
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            // The restart block receives this resolved value together with the same defaults.
            enabled = enabledDefault != 0 ? true : enabled;
            float cornerRadius = 16;
            Modifier clipped = UiHelpers.clip(modifier, Shapes.roundedCorner(cornerRadius));
            ColorValue[] gradientColors = new ColorValue[2];
            long gradientStart = ColorPalette.searchGradientStart;
            gradientColors[0] = new ColorValue(gradientStart);
            long gradientEnd = ColorPalette.searchGradientEnd;
            gradientColors[1] = new ColorValue(gradientEnd);
            // Gradient from searchGradientStart to searchGradientEnd under a 1-wide searchBorder,
            // both on corners of 16.
            Modifier bordered = Borders.border(androidx.compose.foundation.a.a(clipped, ComposeObject.linearGradient(Lists.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), 1, ColorPalette.searchBorder,
                    Shapes.roundedCorner(cornerRadius));
            float innerPadding = 14;
            Modifier padded = androidx.compose.foundation.layout.c.j(bordered, innerPadding, innerPadding);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtils.materializeModifier(composerImpl, padded);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, rowModifier);
            Painter searchPainter = ComposeResources.painterResource(com.torrivo.android.R.drawable.ic_search_bold, 0, composerImpl);
            String searchDescription = ComposeUtils.stringResource(com.torrivo.android.R.string.common_search, composerImpl);
            long iconTint = ColorValue.withAlpha(0.92F, ColorPalette.accent());
            Modifier modifierCompanion = ModifierCompanion.instance;
            // Icon of 18 tinted with the accent colour at 92%, then 12 of space before the text
            // area.
            IconViews.iconPainter(searchPainter, searchDescription, androidx.compose.foundation.layout.d.m(modifierCompanion, 18), iconTint, composerImpl, 384, 0);
            ComposeResources.spacer(composerImpl, androidx.compose.foundation.layout.d.q(modifierCompanion, 12));
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The text area box takes the rest of the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, boxLocalMap);
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, setModifier, boxModifier);
            // Placeholder while the query is blank
            if (StringChecks.isBlank(query)) {
                composerImpl.startReplaceGroup(1801951067);
                TextViews.text(ComposeUtils.stringResource(com.torrivo.android.R.string.connection_hub_search_locations, composerImpl), null, ColorValue.withAlpha(0.78F, ColorPalette.textSecondary),
                        TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
            } else {
                composerImpl.startReplaceGroup(1705410712);
            }
            composerImpl.endReplaceGroup();
            // The local text style is merged with textPrimary at 16sp, so typed text matches the
            // placeholder size.
            TextStyleValue textStyle = TextStyleValue.of(composerImpl.consume(TextViews.localTextStyle)).merge(new TextStyleValue(ColorPalette.textPrimary, TextUnits.sp(16), null, null, 0L, 0, 0L, null, 16777212));
            SolidColorBrush cursorBrush = new SolidColorBrush(ColorPalette.accent());
            KeyboardSettings keyboardOptions = new KeyboardSettings(0, 3, 119);
            KeyboardActionSet keyboardActions = KeyboardActionSet.none;
            // The field fills the box width and is attached to focusRequester. The flags forward
            // query, onQueryChange and enabled in slots 0, 1 and 3.
            TextFields.basicTextField(query, onQueryChange, androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), focusRequester), enabled, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composerImpl, dirty & 0xe | 0x6d80000 | dirty & 0x70 | dirty & 0x1c00, 0,
                    48656);
            composerImpl.endNode();
            // Closes the text box, then the row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchLocationFieldScope(query, onQueryChange, focusRequester, enabled, modifier, changed, defaults));
        }
    }

    /**
     * Strong 27sp text in textPrimary with -0.2sp letter spacing. Only text is compared, so a
     * masked value of 2 under mask 3 means it is unchanged.
     */
    public static final void SubtitleText(String text, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1781344926);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            TextViews.text(text, null, ColorPalette.textPrimary, TextUnits.sp(27), FontWeightSpec.strong, null, TextUnits.spDecimal(-0.2), null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186180, 0, 261802);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleTextScope(text, changed));
        }
    }

    /**
     * Column filling its parent on the background colour, holding an ExpandablePanel.
     * rememberSaveable keeps the expanded flag, StateLambdas(expandedState, 4) is the handler for
     * it, and onVpnClick reaches the panel content through ModeSwitchContent.
     */
    public static final void ConnectModeSwitch(FeatureFlagState hubActions, VpnStateHolder vpnActions, Invokable onVpnClick, Invokable onTargetedClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(434614108);
        int dirty = changed | (composerImpl.changed(hubActions) ? 4 : 2) | (composerImpl.changedInstance(vpnActions) ? 32 : 16) | (composerImpl.changedInstance(onVpnClick) ? 256 : 128)
                | (composerImpl.changedInstance(onTargetedClick) ? 2048 : 1024);
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Object[] saveInputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            Object empty = EmptySlot.value;
            if (initializer == empty) {
                initializer = new ValueFactories(9);
                composerImpl.updateRememberedValue(initializer);
            }
            MutableState expandedState = (MutableState) ComposeState.rememberSaveable(saveInputs, (Invokable) initializer, composerImpl, 48);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The caller's modifier comes before the fill modifier.
            Modifier background = androidx.compose.foundation.a.b(modifier.then(fillMaxSize), ColorPalette.background, ComposeUtils.rectangleShape);
            MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUtils.materializeModifier(composerImpl, background);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setModifier, columnModifier);
            boolean expanded = (Boolean) expandedState.getValue();
            float dp20 = 20;
            float dp8 = 8;
            float dp56 = 56;
            boolean stateChanged = composerImpl.changed(expandedState);
            Object onExpandedChange = composerImpl.rememberedValue();
            if (stateChanged || onExpandedChange == empty) {
                // A new handler is made when a different state object is seen.
                onExpandedChange = new StateLambdas(expandedState, 4);
                composerImpl.updateRememberedValue(onExpandedChange);
            }
            // 20, 8 and 56 are passed as literal sizes. dirty << 12 & 0xe000 moves hubActions to
            // slot 4 and dirty << 18 & 0x70000000 moves onTargetedClick to slot 9. dirty << 3 &
            // 0x380 puts vpnActions in slot 2 of the second word, the panel's argument 12.
            ExpandablePanel.panel(expanded, (Function1) onExpandedChange, UiHelpers.rememberLambda(1067005929, new ModeSwitchContent(0, onVpnClick), composerImpl), fillMaxSize, hubActions, false, dp20, dp8, dp56, onTargetedClick, null,
                    null, vpnActions, null, null, null, null, null, null, null, null, null, composerImpl,
                    dirty << 12 & 0xe000 | 0x6db0d80 | dirty << 18 & 0x70000000, dirty << 3 & 0x380);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectModeSwitchScope(hubActions, vpnActions, onVpnClick, onTargetedClick, modifier, changed));
        }
    }

    /**
     * Two mode segments, VPN and the targeted mode, separated by a bar of modeDividerWidth by
     * modeDividerHeight (1 by 24). connectMode decides the highlight, while both click handlers
     * are built from selectedMode and onModeSelected.
     */
    public static final void ConnectModeButtons(ProtectionMode selectedMode, ProtectionMode connectMode, Function1 onModeSelected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1286494374);
        int dirty;
        if ((changed & 6) == 0) {
            // Modes are compared by their int ordinal. A null mode throws NullPointerException
            // here.
            dirty = (composerImpl.changed(selectedMode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(connectMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onModeSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int unchanged = 0;
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal startArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.spacedBy(modeButtonSpacing), centerVertically, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtils.materializeModifier(composerImpl, modifier);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setModifier, rowModifier);
            String vpnLabel = ComposeUtils.stringResource(com.torrivo.android.R.string.connect_mode_vpn_short, composerImpl);
            boolean vpnSelected = connectMode == ProtectionMode.VPN;
            Modifier modifierCompanion = ModifierCompanion.instance;
            Modifier vpnModifier = TestTags.testTag(modifierCompanion, "vpn");
            int modeBits = dirty & 0xe;
            int callbackBits = dirty & 0x380;
            // The handlers are rebuilt when selectedMode changed (4 in slot 0) or onModeSelected
            // changed (256 in slot 2). A change of connectMode never rebuilds them.
            int vpnInvalid = (modeBits == 4 ? 1 : 0) | (callbackBits == 256 ? 1 : 0);
            Object vpnClick = composerImpl.rememberedValue();
            Object empty = EmptySlot.value;
            if (vpnInvalid != 0 || vpnClick == empty) {
                // 0 here and 1 for the second handler tell the two handlers apart.
                vpnClick = new ModeClickHandler(selectedMode, onModeSelected, 0);
                composerImpl.updateRememberedValue(vpnClick);
            }
            ModeSegment(vpnLabel, vpnSelected, (Invokable) vpnClick, vpnModifier, composerImpl, 0);
            BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(modifierCompanion,
                    modeDividerWidth), modeDividerHeight), modeDividerColor, ComposeUtils.rectangleShape), composerImpl, 6);
            String unblockLabel = ComposeUtils.stringResource(com.torrivo.android.R.string.connect_mode_targeted_short, composerImpl);
            boolean unblockSelected = connectMode == ProtectionMode.UNBLOCK;
            Modifier unblockModifier = TestTags.testTag(modifierCompanion, "unblock");
            int unblockInvalid = (modeBits == 4 ? 1 : 0) | (callbackBits == 256 ? 1 : unchanged);
            Object unblockClick = composerImpl.rememberedValue();
            if (unblockInvalid != 0 || unblockClick == empty) {
                unblockClick = new ModeClickHandler(selectedMode, onModeSelected, 1);
                composerImpl.updateRememberedValue(unblockClick);
            }
            ModeSegment(unblockLabel, unblockSelected, (Invokable) unblockClick, unblockModifier, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectModeButtonsScope(selectedMode, connectMode, onModeSelected, modifier, changed, 0));
        }
    }

    /**
     * Clickable centred box with a one-line, strong 17sp label. Its colour animates over 160 ms
     * between textPrimary when selected and textSecondary otherwise.
     */
    public static final void ModeSegment(String label, boolean selected, Invokable onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-843118634);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128)
                | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            ValueState textColor = ColorAnimations.animateColor(selected ? ColorPalette.textPrimary : ColorPalette.textSecondary, AnimationSpecs.tween(160, 6, null), "dockModeSegmentText", composerImpl, 432, 8);
            Object interactionSource = composerImpl.rememberedValue();
            Modifier clickable = androidx.compose.foundation.a.e(modifier, (MutableInteractionSource) (interactionSource == EmptySlot.value ? ComposeInternals.newInteractionSource(composerImpl) : interactionSource), null, false, null, onClick, 28);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materializeModifier(composerImpl, clickable);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            TextViews.text(label, null, ((ColorValue) textColor.getValue()).value, TextUnits.sp(17), FontWeightSpec.strong, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composerImpl, dirty & 0xe | 0x186000, 24576, 245674);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModeSegmentScope(label, selected, onClick, modifier, changed));
        }
    }

    /**
     * Pill button whose width comes from an invisible copy of the longest of the connect,
     * disconnect and connecting strings, with the shown label animated over it. While inProgress
     * the button is not clickable and the animated content gets null instead of the label.
     */
    public static final void ConnectPrimaryButton(String label, boolean inProgress, Invokable onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1062471177);
        String currentLabel;
        int dirty;
        if ((changed & 6) == 0) {
            currentLabel = label;
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            currentLabel = label;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(inProgress) ? 32 : 16;
        }
        // 0xc00 fixes the modifier slot, so the modifier is never compared.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        if (((flags & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Object cachedStyle = composerImpl.rememberedValue();
            Object empty = EmptySlot.value;
            // The style is built once, at primaryButtonFontSize (17sp) and the strong weight.
            if (cachedStyle == empty) {
                Object styleCompanion = TextStyleValue.companion;
                FontWeight weight = FontWeightSpec.strong;
                long fontSize = ConnectionHubComposables.primaryButtonFontSize;
                TextStyleValue style = new TextStyleValue(0L, fontSize, weight, null, 0L, 0, 0L, null, 16777209);
                composerImpl.updateRememberedValue(style);
                cachedStyle = style;
            }
            TextStyleValue textStyle = (TextStyleValue) cachedStyle;
            String connectLabel = ComposeUtils.stringResource(com.torrivo.android.R.string.connection_hub_connect_short, composerImpl);
            String disconnectLabel = ComposeUtils.stringResource(com.torrivo.android.R.string.connection_hub_disconnect_short, composerImpl);
            String connectingLabel = ComposeUtils.stringResource(com.torrivo.android.R.string.connect_connecting, composerImpl);
            // The longest label is recomputed only when one of the three strings changes.
            boolean labelsChanged = composerImpl.changed(connectLabel) | composerImpl.changed(disconnectLabel) | composerImpl.changed(connectingLabel);
            Object longest = composerImpl.rememberedValue();
            if (labelsChanged || longest == empty) {
                Iterator iterator = Lists.listOf(new String[]{connectLabel, disconnectLabel, connectingLabel}).iterator();
                Object candidate;
                if (!iterator.hasNext()) {
                    candidate = null;
                } else {
                    candidate = iterator.next();
                    if (iterator.hasNext()) {
                        int maxLength = ((String) candidate).length();
                        // Ties keep the earlier label because the test is strict. For example
                        // lengths 7, 10 and 10 select the second string.
                        do {
                            Object next = iterator.next();
                            int nextLength = ((String) next).length();
                            if (maxLength < nextLength) {
                                candidate = next;
                                maxLength = nextLength;
                            }
                        } while (iterator.hasNext());
                    }
                }
                String longestLabel = (String) candidate;
                if (longestLabel == null) {
                    longest = "";
                } else {
                    longest = longestLabel;
                }
                composerImpl.updateRememberedValue(longest);
            }
            String sizingLabel = (String) longest;
            float buttonHeight = ConnectionHubComposables.primaryButtonHeight;
            Modifier modifierCompanion = ModifierCompanion.instance;
            // 56 high and clipped to primaryButtonShape before the primaryButtonColor fill. Its
            // corner of 46 exceeds half the height (28), so the ends are fully round.
            Modifier background = androidx.compose.foundation.a.b(UiHelpers.clip(androidx.compose.foundation.layout.d.f(modifierCompanion, buttonHeight), primaryButtonShape), ConnectionHubComposables.primaryButtonColor,
                    ComposeUtils.rectangleShape);
            float glowFactor = (float) 1.5;
            Object glowLambda = composerImpl.rememberedValue();
            if (glowLambda == empty) {
                glowLambda = new SimpleLambdas(6);
                composerImpl.updateRememberedValue(glowLambda);
            }
            Invokable glowBlock = (Invokable) glowLambda;
            // Glow of primaryButtonGlowWidth (18) with factor 1.5 around the filled shape. The
            // glow block is remembered once.
            Modifier glowing = CommonUtils.withGlow(background, primaryButtonGlowWidth, glowFactor, glowBlock, 28);
            Object interactionSource = composerImpl.rememberedValue();
            // Clicks are enabled only while not in progress. primaryButtonHorizontalPadding (10)
            // goes to c.k.
            Modifier padded = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.a.e(glowing,
                    (MutableInteractionSource) (interactionSource == empty ? ComposeInternals.newInteractionSource(composerImpl) : interactionSource), null, !inProgress, null, onClick, 24), primaryButtonHorizontalPadding, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materializeModifier(composerImpl, padded);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            // Invisible text sized to the longest label keeps the button width stable
            TextViews.text(sizingLabel, ComposeUtils.alpha(modifierCompanion, 0.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle.style, composerImpl, 48, 12610560,
                    106492);
            // While in progress the animated content's target is null, and its content lambda
            // handles that case.
            String shownLabel = inProgress ? null : currentLabel;
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new TransitionLambdas(4);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.a.b(shownLabel, null, (Function1) transitionSpec, Alignments.contentAlignment, "connectionHubPrimaryButtonContent", null, MiscUtils.primaryButtonLabelContent,
                    composerImpl, 1600896, 34);
            composerImpl.endNode();
            // The restart block gets the companion modifier after a full run and the caller's
            // modifier after a skip.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConnectPrimaryButtonScope(label, inProgress, onClick, usedModifier, changed));
        }
    }

    /**
     * Circular badge, 22 across, with an accent tint at 14% and a 1-wide accent border at 22%. It
     * holds a 12 upgrade icon described by the upgrade-required string.
     */
    public static final void UpgradeBanner(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-167035839);
        // OR-ing 6 fills slot 0, so modifier is never compared. dirty & 3 is then 2 unless the
        // caller set bit 0. For example changed 0 gives 6, which allows a skip.
        int dirty = changed | 6;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier modifierCompanion = ModifierCompanion.instance;
            Modifier sized = androidx.compose.foundation.layout.d.m(modifierCompanion, 22);
            RoundedCornerShape circle = Shapes.circle;
            Modifier badge = Borders.border(androidx.compose.foundation.a.b(UiHelpers.clip(sized, circle), ColorValue.withAlpha(0.14F, ColorPalette.accent()), ComposeUtils.rectangleShape), 1,
                    ColorValue.withAlpha(0.22F, ColorPalette.accent()), circle);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtils.materializeModifier(composerImpl, badge);
            CompanionHolder.nodeCompanion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeInternals.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUtils.set(composerImpl, ComposeNodeSetters.setModifier, boxModifier);
            ImageVector upgradeIcon = ComposeState.upgradeIcon();
            String description = ComposeUtils.stringResource(com.torrivo.android.R.string.common_upgrade_required, composerImpl);
            long tint = ColorPalette.accent();
            Modifier iconModifier = androidx.compose.foundation.layout.d.m(modifierCompanion, 12);
            Alignment center = Alignments.center;
            IconViews.iconVector(upgradeIcon, description, androidx.compose.foundation.layout.a.a.a(iconModifier, center), tint, composerImpl, 0, 0);
            composerImpl.endNode();
            // The restart block gets the companion modifier after a full run.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpgradeBannerScope(modifier, changed, 0));
        }
    }

    /**
     * Wraps HubCard with two animations. ToggleAnimationEffect, keyed on pressed, gets a press
     * Animatable, and GlowAnimationEffect, keyed on pressed and onAction, gets a glow Animatable.
     * onToggle is read through an updated-state holder, so a new callback needs no restart.
     */
    public static final void AnimatedHubCard(boolean selected, State pressed, String title, Function1 onClick, LazyListState listState,
            String subtitle, boolean locked, float neonRot, Function0 onAction, Function0 onToggle, Composer $composer,
            int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(937016207);
        // listState (slot 4) and onToggle are never compared here, while subtitle and locked
        // always are.
        int $dirty = ($composer2.changed(selected) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(pressed) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(title) ? 256 : 128;
        }
        int $dirty2 = (($changed & 0xc00) == 0 ? $dirty | ($composer2.changedInstance(onClick) ? 2048 : 1024) : $dirty)
                | ($composer2.changed(subtitle) ? 131072 : 65536)
                | ($composer2.changed(locked) ? 1048576 : 524288);
        if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer2.changed(neonRot) ? 8388608 : 4194304;
        }
        int $dirty3 = (0x6000000 & $changed) == 0
                ? $dirty2 | ($composer2.changedInstance(onAction) ? 67108864 : 33554432)
                : $dirty2;
        if ((($dirty3 & 0x12492493) != 306783378 || !$composer2.getSkipping())) {
            MutableState currentOnToggle = RememberedStates.rememberUpdatedState(onToggle, $composer2);
            Object rememberedPress = $composer2.rememberedValue();
            Object emptySlot = ComposerEmpty.Empty;
            if (rememberedPress == emptySlot) {
                // Starts at 0 when already pressed, 1 otherwise.
                rememberedPress = AnimationSpecs.animatable(((Boolean) pressed.getValue()).booleanValue() ? 0.0F : 1.0F);
                $composer2.updateRememberedValue(rememberedPress);
            }
            Animatable pressAnim = (Animatable) rememberedPress;
            State pressScope = pressAnim.asState();
            // Shifting right by 3 drops pressed's slot. title, onClick, subtitle, locked and
            // neonRot each land one slot lower, where HubCard takes them.
            int $dirty4 = $dirty3 >> 3;
            // effectFlags carries pressed in slot 0, and onAction moved down from slot 8 into slot
            // 1.
            int effectFlags = $dirty4 & 0xe | $dirty3 >> 21 & 0x70;
            Object rememberedGlow = $composer2.rememberedValue();
            if (rememberedGlow == emptySlot) {
                rememberedGlow = AnimationSpecs.animatable(0.0F);
                $composer2.updateRememberedValue(rememberedGlow);
            }
            Animatable glowAnim = (Animatable) rememberedGlow;
            Easing glowEasing = Easings.DefaultEasing;
            // A slot value of 4 means changed, 2 or 6 mean known unchanged, and 0 makes the
            // composer compare the value itself.
            boolean pressedChanged = (effectFlags & 0xe ^ 6) > 4 && $composer2.changed(pressed) || (effectFlags & 6) == 4;
            boolean glowInvalid = ((effectFlags & 0x70 ^ 0x30) > 32 && $composer2.changed(onAction)
                    || (effectFlags & 0x30) == 32) | pressedChanged | $composer2.changedInstance(glowAnim);
            Object glowEffect = $composer2.rememberedValue();
            if (glowInvalid || glowEffect == emptySlot) {
                glowEffect = new GlowAnimationEffect(pressed, onAction, glowAnim, glowEasing, null);
                $composer2.updateRememberedValue(glowEffect);
            }
            // Restarts when pressed or onAction changes.
            ComposeEffects.launchedEffect(pressed, onAction, (Function2) glowEffect, $composer2);
            State glowScope = glowAnim.asState();
            boolean toggleInvalid = ($dirty3 & 0x70) == 32 | $composer2.changedInstance(pressAnim)
                    | $composer2.changed(currentOnToggle);
            Object toggleEffect = $composer2.rememberedValue();
            if (toggleInvalid || toggleEffect == emptySlot) {
                toggleEffect = new ToggleAnimationEffect(pressed, pressAnim, currentOnToggle, null);
                $composer2.updateRememberedValue(toggleEffect);
            }
            // Keyed on pressed alone.
            ComposeEffects.launchedEffect($composer2, (Function2) toggleEffect, pressed);
            // 0xc00 fixes listState's slot, since it is never compared here.
            HubCard(selected, title, onClick, listState, subtitle, locked, neonRot, glowScope, pressScope, null, $composer2,
                    $dirty3 & 0xe | $dirty4 & 0x70 | $dirty4 & 0x380 | 0xc00 | 0xe000 & $dirty4 | 0x70000 & $dirty4
                            | 0x380000 & $dirty4);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new AnimatedHubCardRestart(selected, pressed, title, onClick, listState, subtitle, locked,
                    neonRot, onAction, onToggle, $changed));
        }
    }

    /**
     * Fixed-size card for a picked location. The label is shortened and its font fitted to one
     * line, a press scales the card to 0.96, selection tints the background and border, and the
     * accessibility description follows the locked, ad-unlock and selected state.
     */
    public static final void PickedForYouCard(String label, boolean selected, boolean locked, boolean adUnlockAvailable,
            Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1678673097);
        // 0x6000 fixes the modifier slot, and every other argument is compared.
        int $dirty = $changed | ($composer2.changed(label) ? 4 : 2) | ($composer2.changed(selected) ? 32 : 16)
                | ($composer2.changed(locked) ? 256 : 128) | ($composer2.changed(adUnlockAvailable) ? 2048 : 1024)
                | 0x6000 | ($composer2.changedInstance(onClick) ? 131072 : 65536);
        Modifier modifier2;
        if (((0x12493 & $dirty) != 74898 || !$composer2.getSkipping())) {
            Object rememberedSource = $composer2.rememberedValue();
            Object emptySlot = ComposerEmpty.Empty;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == emptySlot
                    ? ComposeNodeInserter.createInteractionSource($composer2)
                    : rememberedSource);
            Object rememberedPressed = $composer2.rememberedValue();
            if (rememberedPressed == emptySlot) {
                // Pressed flag, handed to PressInteractionCollector together with the interaction
                // source.
                rememberedPressed = SnapshotStates.mutableStateOf(Boolean.FALSE, SharedInstances.StructuralEqualityPolicy);
                $composer2.updateRememberedValue(rememberedPressed);
            }
            MutableState isPressed = (MutableState) rememberedPressed;
            Object pressCollector = $composer2.rememberedValue();
            if (pressCollector == emptySlot) {
                pressCollector = new PressInteractionCollector(interactionSource, isPressed, null);
                $composer2.updateRememberedValue(pressCollector);
            }
            // Keyed on the remembered interaction source, so the collector is launched once.
            ComposeEffects.launchedEffect($composer2, (Function2) pressCollector, interactionSource);
            String displayLabel = TextUtil.shortenLabel(label);
            Density density = (Density) $composer2.consume(CompositionLocals.LocalDensity);
            TextMeasurer textMeasurer = TextMeasurers.rememberTextMeasurer($composer2);
            // Available label width is 110 - 2 * 12 - 4 = 82 dp, converted to px at the current
            // density.
            float maxTextWidthPx = DensityScope.of(density).dpToPx(PickedCardWidth - 2 * PickedCardHorizontalPadding - PickedCardTextInset);
            boolean fontSizeInvalid = $composer2.changed(displayLabel) | $composer2.changed(textMeasurer)
                    | $composer2.changed(maxTextWidthPx);
            Object rememberedFontSize = $composer2.rememberedValue();
            if (fontSizeInvalid || rememberedFontSize == emptySlot) {
                // Scale the label font down so it fits on one line, but not below the minimum size
                AnnotatedString measureText = new AnnotatedString(displayLabel, EmptyList.INSTANCE, EmptyList.INSTANCE);
                float measuredWidth = (int) (TextLayouts.size(TextLayouts.measure(textMeasurer, measureText,
                        new TextStyleValue(0L, PickedCardLabelFontSize, FontWeights.semiBold, null, PickedCardLabelLetterSpacing,
                                0, PickedCardLabelLineHeight, null, 16646009),
                        0, false, 1, 0L, null, null, null, 2020)) >> 32);
                float scale;
                // Worked case at density 1: a maximum of 82 px and a measured 100 px give scale
                // 0.82 and 11.48sp. A measured 140 px gives 0.59 and 8.2sp, which is raised to the
                // 11sp floor. A label that already fits, or measures 0, keeps 14sp.
                if (!(measuredWidth > 0.0F) || (scale = maxTextWidthPx / measuredWidth) > 1.0F) {
                    scale = 1.0F;
                }
                // intBitsToFloat reads the sp value from the low 32 bits of the packed TextUnit.
                // pack writes the result back with 4294967296L (1 << 32) as the sp unit tag.
                float scaledSize = Float.intBitsToFloat((int) PickedCardLabelFontSize) * scale;
                float minSize = Float.intBitsToFloat((int) PickedCardLabelMinFontSize);
                long packedSize = TextUnits.pack(scaledSize < minSize ? minSize : scaledSize, 4294967296L);
                Long fittedSize = packedSize;
                $composer2.updateRememberedValue(fittedSize);
                rememberedFontSize = fittedSize;
            }
            long fontSize = (Long) rememberedFontSize;
            // 0.96 while pressed and 1 otherwise, on a spring built from 1.0 and 1500.
            State pressScale = FloatAnimations.animateFloatAsState(
                    ((Boolean) isPressed.getValue()).booleanValue() ? 0.96F : 1.0F,
                    AnimationSpecs.spring(1.0F, 1500.0F, 4, null), "picked_for_you_card_press", $composer2, 3120, 20);
            float accentTarget = selected ? 0.06F : 0.0F;
            State accentAlpha = FloatAnimations.animateFloatAsState(accentTarget, AnimationSpecs.tween(180, 6, null),
                    "picked_for_you_card_accent_alpha", $composer2, 3120, 20);
            long surfaceColor = ColorPalette.SurfaceColor;
            long accentColor = ColorPalette.accent();
            State borderColor = ColorAnimations.animateColorAsState(
                    selected ? ColorAlpha.withAlpha(0.56F, ColorPalette.accent()) : ColorPalette.OutlineColor,
                    AnimationSpecs.tween(180, 6, null), "picked_for_you_card_border", $composer2, 432, 8);
            // Priority: locked with ad unlock, then locked, then selected, then available. For
            // example a card that is locked and selected, with no ad, reads as upgrade-to-unlock.
            String stateDescription = ComposeUtils.stringResource(locked && adUnlockAvailable
                    ? com.torrivo.android.R.string.connection_hub_picked_unlock_with_ad
                    : locked ? com.torrivo.android.R.string.connection_hub_picked_upgrade_to_unlock
                    : selected ? com.torrivo.android.R.string.connection_hub_picked_selected
                    : com.torrivo.android.R.string.connection_hub_picked_available, $composer2);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier sizedModifier = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(companion, PickedCardWidth), PickedCardHeight);
            boolean scaleChanged = $composer2.changed(pressScale);
            Object scaleBlock = $composer2.rememberedValue();
            if (scaleChanged || scaleBlock == emptySlot) {
                scaleBlock = new StateBlock(pressScale, 2);
                $composer2.updateRememberedValue(scaleBlock);
            }
            // The scale block reads pressScale and is applied before clipping.
            Modifier scaledModifier = androidx.compose.ui.graphics.a.a(sizedModifier, (Function1) scaleBlock);
            float cornerRadius = PickedCardCornerRadius;
            Modifier clippedModifier = ComposeUtils.clip(scaledModifier, CornerShapes.rounded(cornerRadius));
            boolean backgroundInvalid = $composer2.changed(accentColor) | $composer2.changed(accentAlpha);
            Object backgroundDraw = $composer2.rememberedValue();
            // Built from surfaceColor, accentColor and accentAlpha. It is rebuilt when the accent
            // colour or the alpha state changes.
            if (backgroundInvalid || backgroundDraw == emptySlot) {
                backgroundDraw = new AccentBackgroundDraw(surfaceColor, accentColor, accentAlpha);
                $composer2.updateRememberedValue(backgroundDraw);
            }
            Modifier borderedModifier = ComposeEffects.border(
                    androidx.compose.ui.draw.a.a(clippedModifier, (Function1) backgroundDraw), 1,
                    ((ColorAlpha) borderColor.getValue()).value, CornerShapes.rounded(cornerRadius));
            boolean descriptionChanged = $composer2.changed(stateDescription);
            Object semanticsBlock = $composer2.rememberedValue();
            if (descriptionChanged || semanticsBlock == emptySlot) {
                semanticsBlock = new ContentDescriptionSemantics(stateDescription, 0);
                $composer2.updateRememberedValue(semanticsBlock);
            }
            // The semantics carrying the state description come before the click handler in the
            // chain.
            Modifier clickableModifier = androidx.compose.foundation.a.e(
                    SemanticsModifiers.semantics(borderedModifier, false, (Function1) semanticsBlock), interactionSource,
                    null, false, null, onClick, 28);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(SharedInstances.TopStartAlignment, false);
            int boxHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifier.materializeModifier($composer2, clickableModifier);
            NodeFactory factory = NodeSetters.Constructor;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.set($composer2, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeUtils.set($composer2, setLocals, boxLocals);
            NodeSetter setHash = NodeSetters.SetCompositeKeyHash;
            if ($composer2.getInserting() || !Equality.areEqual($composer2.rememberedValue(), boxHash)) {
                ComposeNodeInserter.setCompositeKeyHash(boxHash, $composer2, boxHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeUtils.set($composer2, setModifier, boxModifier);
            // PickedCardHorizontalPadding (12) and PickedCardVerticalPadding (18) go to c.j for
            // the content column.
            Modifier paddedModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.d.c,
                    PickedCardHorizontalPadding, PickedCardVerticalPadding);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top,
                    SharedInstances.StartAlignment, $composer2, 0);
            int columnHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materializeModifier($composer2, paddedModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, columnPolicy);
            ComposeUtils.set($composer2, setLocals, columnLocals);
            if ($composer2.getInserting() || !Equality.areEqual($composer2.rememberedValue(), columnHash)) {
                ComposeNodeInserter.setCompositeKeyHash(columnHash, $composer2, columnHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, columnModifier);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            Alignment.Vertical rowAlignment = SharedInstances.CenterVerticallyAlignment;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, rowAlignment, $composer2, 48);
            int rowHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap rowLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materializeModifier($composer2, fullWidthModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, rowPolicy);
            ComposeUtils.set($composer2, setLocals, rowLocals);
            if ($composer2.getInserting() || !Equality.areEqual($composer2.rememberedValue(), rowHash)) {
                ComposeNodeInserter.setCompositeKeyHash(rowHash, $composer2, rowHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, rowModifier);
            // Image of 32 by 24 for the label. The label's slot is forwarded, and 0x30 fixes slot
            // 1.
            CommonComposables.SquareImage(label,
                    androidx.compose.foundation.layout.d.n(companion, PickedCardIconWidth, PickedCardIconHeight),
                    $composer2, $dirty & 0xe | 0x30);
            // Weight check kept from Modifier.weight
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes the lock box to the end of the row.
            CommonComposables.Spacer($composer2, new LayoutWeightElement(1.0F, true));
            Modifier lockBoxSizeModifier = androidx.compose.foundation.layout.d.m(companion, PickedCardLockBoxSize);
            MeasurePolicy lockBoxPolicy = BoxPolicies.boxMeasurePolicy(SharedInstances.CenterAlignment, false);
            int lockBoxHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap lockBoxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier lockBoxModifier = ComposedModifier.materializeModifier($composer2, lockBoxSizeModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, setMeasurePolicy, lockBoxPolicy);
            ComposeUtils.set($composer2, setLocals, lockBoxLocals);
            if ($composer2.getInserting() || !Equality.areEqual($composer2.rememberedValue(), lockBoxHash)) {
                ComposeNodeInserter.setCompositeKeyHash(lockBoxHash, $composer2, lockBoxHash, setHash);
            }
            ComposeUtils.set($composer2, setModifier, lockBoxModifier);
            // The lock icon shows only on locked cards, 14 wide at 72% accent. The 28 box is
            // emitted either way, so the row keeps its height.
            if (locked) {
                $composer2.startReplaceGroup(-70680338);
                ImageVector lockIcon = AppIcons.lock();
                long lockTint = ColorAlpha.withAlpha(0.72F, ColorPalette.accent());
                IconComposables.Icon(lockIcon, null,
                        androidx.compose.foundation.layout.d.m(companion, PickedCardLockIconSize), lockTint, $composer2,
                        432, 0);
            } else {
                $composer2.startReplaceGroup(-172347597);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            $composer2.endNode();
            if (weightSign <= 0) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This second weighted spacer sits in the column and takes the free height, so the
            // label ends up at the bottom.
            CommonComposables.Spacer($composer2, new LayoutWeightElement(1.0F, true));
            // The label uses the fitted size on one line with an 18sp line height, and is dimmed
            // to 82% when locked.
            TextComposables.Text(displayLabel, null,
                    locked ? ColorAlpha.withAlpha(0.82F, ColorPalette.TextColor) : ColorPalette.TextColor, fontSize,
                    FontWeights.semiBold, null, PickedCardLabelLetterSpacing, null, null, PickedCardLabelLineHeight, 2, false,
                    1, 0, null, $composer2, 102236160, 28080, 231082);
            $composer2.endNode();
            $composer2.endNode();
            modifier2 = companion;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PickedForYouCardRestart(label, selected, locked, adUnlockAvailable, modifier2, onClick,
                    $changed));
        }
    }

    /**
     * Card of the same 110 by 144 size and padding as PickedForYouCard that shows subtitle through
     * MessageCardContent. 0x30 fixes its modifier slot.
     */
    public static final void PickedForYouMessageCard(String subtitle, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1252073854);
        int $dirty = ($composer2.changed(subtitle) ? 4 : 2) | $changed | 0x30;
        if ((($dirty & 0x13) != 18 || !$composer2.getSkipping())) {
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.q(companion, PickedCardWidth), PickedCardHeight);
            PaddingValues insets = new rm4(PickedCardHorizontalPadding, PickedCardVerticalPadding,
                    PickedCardHorizontalPadding, PickedCardVerticalPadding);
            ComposableLambda content = ComposeUtils.rememberComposableLambda(1408131980,
                    new MessageCardContent(subtitle), $composer2);
            CardComposables.Card(cardModifier, null, PickedCardCornerRadius, insets, content, $composer2, 28032);
            modifier = companion;
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MessageCardRestart(subtitle, modifier, $changed, 0));
        }
    }

    /**
     * Column with a region list and, after it, an optional locations header. The list uses regions
     * until moreRegionsState holds a non-empty list, which then replaces it. That state and the
     * expanded flag are handed to RegionsSyncEffect and ShowMoreRegionsAction, and the flag also
     * to DismissMoreAction.
     */
    public static final void RegionsSection(List regions, String selectedRegionId, LazyListState listState,
            boolean showLocationsHeader, Function1 onRegionSelected, Function0 onDismissMore, Composer $composer,
            int $changed) {
        SnapshotMutationPolicy equalityPolicy = SharedInstances.StructuralEqualityPolicy;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(1619298602);
        int $dirty = $changed | ($composer2.changedInstance(regions) ? 4 : 2)
                | ($composer2.changed(selectedRegionId) ? 32 : 16) | ($composer2.changed(listState) ? 256 : 128)
                | ($composer2.changed(showLocationsHeader) ? 2048 : 1024)
                | ($composer2.changedInstance(onRegionSelected) ? 16384 : 8192)
                | ($composer2.changedInstance(onDismissMore) ? 131072 : 65536);
        if (((0x12493 & $dirty) != 74898 || !$composer2.getSkipping())) {
            Object rememberedMore = $composer2.rememberedValue();
            Object emptySlot = ComposerEmpty.Empty;
            if (rememberedMore == emptySlot) {
                // Starts as the empty list, which selects regions for display.
                rememberedMore = SnapshotStates.mutableStateOf(EmptyList.INSTANCE, equalityPolicy);
                $composer2.updateRememberedValue(rememberedMore);
            }
            MutableState moreRegionsState = (MutableState) rememberedMore;
            Object rememberedExpanded = $composer2.rememberedValue();
            if (rememberedExpanded == emptySlot) {
                rememberedExpanded = SnapshotStates.mutableStateOf(Boolean.FALSE, equalityPolicy);
                $composer2.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The extra regions replace the given list once they are loaded
            List displayedRegions = (List) moreRegionsState.getValue();
            if (displayedRegions.isEmpty()) {
                displayedRegions = regions;
            }
            Boolean expandedValue = (Boolean) expanded.getValue();
            boolean regionsChanged = $composer2.changedInstance(regions);
            Object syncEffect = $composer2.rememberedValue();
            if (regionsChanged || syncEffect == emptySlot) {
                syncEffect = new RegionsSyncEffect(regions, expanded, moreRegionsState, null);
                $composer2.updateRememberedValue(syncEffect);
            }
            // Restarts when regions changes or expanded flips.
            ComposeEffects.launchedEffect(regions, expandedValue, (Function2) syncEffect, $composer2);
            Modifier fullWidthModifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top,
                    SharedInstances.StartAlignment, $composer2, 0);
            int columnHash = Long.hashCode($composer2.getCompoundKeyHash());
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materializeModifier($composer2, fullWidthModifier);
            NodeFactory factory = NodeSetters.Constructor;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.set($composer2, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeUtils.set($composer2, NodeSetters.SetCompositionLocalMap, columnLocals);
            NodeSetter setHash = NodeSetters.SetCompositeKeyHash;
            if ($composer2.getInserting() || !Equality.areEqual($composer2.rememberedValue(), columnHash)) {
                ComposeNodeInserter.setCompositeKeyHash(columnHash, $composer2, columnHash, setHash);
            }
            ComposeUtils.set($composer2, NodeSetters.SetModifier, columnModifier);
            if (!displayedRegions.isEmpty()) {
                $composer2.startReplaceGroup(-1214052442);
                // True once the extra list is non-empty.
                boolean hasMoreRegions = !((List) moreRegionsState.getValue()).isEmpty();
                // 18 of top padding for the list while the header is shown, 0 otherwise.
                float listTopPadding = showLocationsHeader ? (float) 18 : 0;
                boolean regionsChanged2 = $composer2.changedInstance(regions);
                Object showMoreAction = $composer2.rememberedValue();
                if (regionsChanged2 || showMoreAction == emptySlot) {
                    showMoreAction = new ShowMoreRegionsAction(regions, moreRegionsState, expanded, 0);
                    $composer2.updateRememberedValue(showMoreAction);
                }
                Function0 onShowMore = (Function0) showMoreAction;
                int dismissChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
                Object dismissAction = $composer2.rememberedValue();
                if (dismissChanged != 0 || dismissAction == emptySlot) {
                    dismissAction = new DismissMoreAction(onDismissMore, expanded, 0);
                    $composer2.updateRememberedValue(dismissAction);
                }
                // $dirty & 0x3f0 passes selectedRegionId and listState through. $dirty << 3 &
                // 0x70000 moves onRegionSelected from slot 4 to slot 5. Slot 0 stays 0 because
                // displayedRegions may differ from regions.
                RegionList(displayedRegions, selectedRegionId, listState, hasMoreRegions, listTopPadding, onRegionSelected,
                        onShowMore, (Function0) dismissAction, $composer2, $dirty & 0x3f0 | $dirty << 3 & 0x70000);
            } else {
                $composer2.startReplaceGroup(-1321941618);
            }
            $composer2.endReplaceGroup();
            if (showLocationsHeader) {
                $composer2.startReplaceGroup(-1212714203);
                // The header is emitted after the list in the column.
                SectionHeader(ComposeUtils.stringResource(com.torrivo.android.R.string.connection_hub_locations, $composer2),
                        $composer2, 0);
            } else {
                $composer2.startReplaceGroup(-1321941618);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RegionsSectionRestart(regions, selectedRegionId, listState, showLocationsHeader,
                    onRegionSelected, onDismissMore, $changed));
        }
    }
}
