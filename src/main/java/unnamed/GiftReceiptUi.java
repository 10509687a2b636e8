/*
 * Compose UI for a premium gift receipt card. ReceiptCard draws a clipped Surface whose content,
 * ReceiptCardContent, gets the receipt, the context, the first locale and a remembered time state.
 * That state is first set to the current time and handed, inside an updater object, to
 * ModifierEffects.launchedEffect. The row helpers build layout nodes directly and emit slot
 * content and text into them, and TimeRows uses formatDuration to turn stored and running
 * milliseconds into HH:mm with a plural day prefix. Each composable computes per-parameter change
 * bits, skips when they show no change and the composer allows it, and registers a restart object
 * holding its arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.FunctionAdapter;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;
import com.torrivo.android.ui.effects.BordersKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class GiftReceiptUi {
    /**
     * Shared by the clip on the card modifier, the gradient border and the Surface, so the three
     * outlines use one shape.
     */
    public static final Shape cardShape = RoundedShapes.of(16);
    /**
     * Stroke settings given to BordersKt.progressBorder for highlighted cards; the colour is the
     * given packed value at 24% alpha.
     */
    public static final RenderParams borderStroke = new RenderParams(ColorPalette.strokeColor, ColorAlpha.withAlpha(0.24F, PreferenceKeys.color(4290296000L)), 18);
    /**
     * Vertical gradient built in the static block below and drawn as the 1-wide border layer of
     * highlighted cards.
     */
    public static final LinearGradientSpec gradientBrush;

    static {
        // Two stops derived from ColorAlpha.LIGHT, in list order: 18% alpha at the start, fading
        // to 4% at the end.
        ColorAlpha[] colors = new ColorAlpha[2];
        long base = ColorAlpha.LIGHT;
        long upper = ColorAlpha.withAlpha(0.18F, base);
        colors[0] = new ColorAlpha(upper);
        long lower = ColorAlpha.withAlpha(0.04F, base);
        colors[1] = new ColorAlpha(lower);
        gradientBrush = BrushFactory.verticalGradient(Lists.of(colors), 0.0F, 14);
    }

    /**
     * Draws the receipt card; z turns on highlighting, which also needs a non-null progressBrush.
     * Flags in i use three bits per parameter: receipt 0-2, modifier 3-5, z 6-8, progressBrush
     * 9-11, invokable 12-14. In each slot the upper bit means changed (4, 32, 256, 2048, 16384)
     * and the lower one means same (2, 16, 128, 1024, 8192).
     */
    public static final void ReceiptCard(PremiumGiftReceipt receipt, Modifier modifier, boolean z, RenderState progressBrush, Invokable invokable, Composer reader, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) reader;
        composer.startRestartGroup(1818539578);
        int flags;
        // When the caller left receipt's slot undecided (both comparison bits clear), the receipt
        // is compared by instance: 4 if it changed, 2 if not.
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(receipt) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Bits of i2 mark parameters that were omitted and take their defaults.
        int i3 = i2 & 2;
        Modifier modifier2;
        // An omitted parameter gets both comparison bits of its slot (48 here), so it counts as
        // unchanged without a comparison.
        if (i3 != 0) {
            flags |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            flags |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= composer.changed(z) ? 256 : 128;
        }
        int i5 = i2 & 8;
        RenderState progressBrush2;
        if (i5 != 0) {
            flags |= 3072;
            progressBrush2 = progressBrush;
        } else if ((i & 3072) == 0) {
            progressBrush2 = progressBrush;
            flags |= composer.changed(progressBrush) ? 2048 : 1024;
        } else {
            progressBrush2 = progressBrush;
        }
        int i6 = i2 & 16;
        Invokable invokable2;
        if (i6 != 0) {
            flags |= 24576;
            invokable2 = invokable;
        } else if ((i & 24576) == 0) {
            invokable2 = invokable;
            flags |= composer.changedInstance(invokable) ? 16384 : 8192;
        } else {
            invokable2 = invokable;
        }
        // 9363 selects bit 0 plus the same bit of each of the five slots. Equality with 9362 means
        // bit 0 is clear and every argument is unchanged, for example 2|16|128|1024|8192 = 9362.
        // The body is skipped only then, and only if the composer allows skipping.
        if (((flags & 9363) != 9362 || !composer.getSkipping())) {
            // Defaults are filled in only on this composing path; modifier2, z and progressBrush2
            // then hold the values that the restart object at the end captures.
            Modifier borderModifier = EmptyModifier.INSTANCE;
            if (i3 != 0) {
                modifier2 = borderModifier;
            }
            if (i4 != 0) {
                z = false;
            }
            if (i5 != 0) {
                progressBrush2 = null;
            }
            Object empty = Composers.EMPTY;
            // An omitted callback becomes DefaultCallbacks.EMPTY, stored once in the slot table so
            // later recompositions reuse the same instance.
            if (i6 != 0) {
                Object objDefault = composer.rememberedValue();
                if (objDefault == empty) {
                    objDefault = DefaultCallbacks.EMPTY;
                    composer.updateRememberedValue(objDefault);
                }
                invokable2 = (Invokable) objDefault;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // First locale of the current configuration, passed on to ReceiptCardContent.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            // Read on every recomposition but used only to set timeState the first time it is
            // remembered.
            long jCurrentTimeMillis = System.currentTimeMillis();
            Long startedAt = receipt.startedAt;
            String sessionId = receipt.sessionId;
            // Remembered in a fixed order (tick function, then time state, then updater), because
            // the slot table matches remembered values by position; changing the order or making a
            // call conditional would pair values with the wrong calls.
            Object objWithOwner = composer.rememberedValue();
            if (objWithOwner == empty) {
                objWithOwner = new TimestampTick(null);
                composer.updateRememberedValue(objWithOwner);
            }
            BinaryFunction function2 = (BinaryFunction) objWithOwner;
            Object objWithOwner2 = composer.rememberedValue();
            if (objWithOwner2 == empty) {
                objWithOwner2 = StateFactory.mutableState(Long.valueOf(jCurrentTimeMillis), UiDefaults.statePolicy);
                composer.updateRememberedValue(objWithOwner2);
            }
            MutableState timeState = (MutableState) objWithOwner2;
            // The updater is rebuilt only when function2 is a different instance; function2 is
            // itself remembered once, so that normally happens only on the first composition.
            boolean z5 = composer.changedInstance(function2);
            Object objWithOwner3 = composer.rememberedValue();
            if (z5 || objWithOwner3 == empty) {
                objWithOwner3 = new PeriodicTimestampUpdater(function2, timeState, null);
                composer.updateRememberedValue(objWithOwner3);
            }
            // The updater, which holds function2 and timeState, is passed together with startedAt
            // and sessionId to ModifierEffects.launchedEffect.
            ModifierEffects.launchedEffect(startedAt, sessionId, (BinaryFunction) objWithOwner3, composer);
            // Highlighting needs both the flag and a brush: z true with a null progressBrush draws
            // a plain card on cardBackground.
            boolean z6 = z && progressBrush2 != null;
            Modifier modifierD = androidx.compose.foundation.layout.d.d(modifier2, 1.0f);
            Shape shape = cardShape;
            // In the Surface call the border modifier chain is appended after this clip, never
            // before it.
            Modifier modifierClipped = PreferenceKeys.clip(modifierD, shape);
            if (z6) {
                if (progressBrush2 == null) {
                    ErrorUtils.fail("Required value was null.");
                    return;
                }
                // Highlighted cards get an extra border layer and a transparent background.
                borderModifier = ModifierEffects.border(BordersKt.progressBorder(borderModifier, progressBrush2, borderStroke, invokable2), 1, gradientBrush, shape);
            }
            // The background is ColorAlpha.CLEAR only when highlighted. ReceiptCardContent
            // receives the raw z (not z6), together with receipt, context, timeState and locale.
            SurfaceKt.Surface(modifierClipped.then(borderModifier), shape, z6 ? ColorAlpha.CLEAR : ColorPalette.cardBackground, 0L, 0.0f, 0.0f, null, PreferenceKeys.composableLambda(-145628993, new ReceiptCardContent(z, receipt, context, timeState, locale), composer), composer, 12582960, 120);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object holds the current arguments plus the original i and i2, for
        // recomposing this scope on its own.
        ScopeUpdateScope restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new ReceiptCardRestart(receipt, modifier2, z, progressBrush2, invokable2, i, i2, 1));
        }
    }

    /**
     * Builds one row: actionSlot content, then str as a weighted label, then str2 as the value;
     * str3 only feeds the row's semantics. actionSlot has no comparison of its own, so its slot
     * bits come from i as the caller gives them.
     */
    public static final void InfoRow(ActionSlot actionSlot, String str, String str2, String str3, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(1968264289);
        // Change bits: str in slot 1 (32/16), str2 in slot 2 (256/128), str3 in slot 3
        // (2048/1024). The skip test compares i2 & 1171 (1|2|16|128|1024) with 1170.
        int i2 = i | (composerImplF.changed(str) ? 32 : 16) | (composerImplF.changed(str2) ? 256 : 128) | (composerImplF.changed(str3) ? 2048 : 1024);
        // The condition is negated: this branch skips, and the else branch composes.
        if (!((i2 & 1171) != 1170 || !composerImplF.getSkipping())) {
            composerImplF.skipToGroupEnd();
        } else {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierD = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0f);
            // 7168 masks str3's slot, and a value of 2048 means str3 changed, so the remembered
            // TextSemantics is rebuilt with the new text.
            boolean z = (i2 & 7168) == 2048;
            Object objWithOwner = composerImplF.rememberedValue();
            if (z || objWithOwner == Composers.EMPTY) {
                objWithOwner = new TextSemantics(str3, 25);
                composerImplF.updateRememberedValue(objWithOwner);
            }
            Modifier modifierA = DrawModifiers.withSemantics(modifierD, true, (UnaryFunction) objWithOwner);
            MeasurePolicy rowMeasurePolicyI = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), UiDefaults.centerVertically, composerImplF, 54);
            int code = composerImplF.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope = composerImplF.getCurrentCompositionLocalMap();
            Modifier modifierB = MiscUtils.materialize(composerImplF, modifierA);
            ComposeNodeSetters.Companion.getClass();
            ComposeNodeFactory constructor = NodeSetters.constructor;
            // Layout node protocol: create the node on first insert or reuse the existing one,
            // then set measure policy, composition locals, key hash and modifier, in that order.
            composerImplF.startNode();
            if (composerImplF.getInserting()) {
                composerImplF.createNode(constructor);
            } else {
                composerImplF.useNode();
            }
            ComposeUtils.set(composerImplF, NodeSetters.setMeasurePolicy, rowMeasurePolicyI);
            ComposeUtils.set(composerImplF, NodeSetters.setCompositionLocals, compositionLocalScope);
            ComposeNodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when the stored value
            // differs from code.
            if (composerImplF.getInserting() || !Equality.isEqualTo(composerImplF.rememberedValue(), code)) {
                ComposeNodeInserter.setCompositeKey(code, composerImplF, code, setCompositeKeyHash);
            }
            ComposeUtils.set(composerImplF, NodeSetters.setModifier, modifierB);
            // Passing 6 sets both comparison bits of the slot's first flag slot, so the slot
            // treats that argument as unchanged.
            actionSlot.Content(composerImplF, 6);
            CompositionLocal styleKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composerImplF.consume(styleKey)).getBodyMedium();
            long labelColor = ColorPalette.labelText;
            if (!(1.0f > 0.0)) {
                PreconditionUtils.check("invalid weight; must be greater than zero");
            }
            // (i2 >> 3) & 14 moves str's bits from slot 1 to slot 0, Text's first parameter; for
            // example a changed str (32) becomes 4. 384 marks the constant labelColor slot as
            // static.
            TextKt.Text(str, new LayoutWeightElement(1.0f, true), labelColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composerImplF, (i2 >> 3) & 14 | 384, 24960, 110584);
            TextStyle valueStyle = ((Typography) composerImplF.consume(styleKey)).getBodyMedium();
            // (i2 >> 6) & 14 moves str2's bits from slot 2 to slot 0 in the same way, so 256
            // becomes 4.
            TextKt.Text(str2, androidx.compose.foundation.layout.d.s(emptyModifier, 0.0f, 180, 1), ColorPalette.valueText, 0L, FontStyleSpec.Normal, null, 0L, null, new TextSpacing(6), 0L, 2, false, 1, 0, valueStyle, composerImplF, (i2 >> 6) & 14 | 1573296, 24960, 109496);
            composerImplF.endNode();
        }
        ScopeUpdateScope restartGroup = composerImplF.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new SlotStringsRestart(actionSlot, str, str2, str3, i));
        }
    }

    /**
     * Row of actionSlot content followed by str in valueText colour, spaced 5 apart. The
     * parameters arrive as (flags, slot, composer, str), but str is still tracked in flag slot 1
     * (32/16).
     */
    public static final void LabeledSection(int i, ActionSlot actionSlot, Composer composer, String str) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(-2123989064);
        int i2 = i | (composerImplF.changed(str) ? 32 : 16);
        // Skips when bit 0 is clear and str is unchanged (i2 & 19 equal to 18, where 19 = 1|2|16)
        // and the composer allows it.
        if (!((i2 & 19) != 18 || !composerImplF.getSkipping())) {
            composerImplF.skipToGroupEnd();
        } else {
            MeasurePolicy rowMeasurePolicyI = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(5), UiDefaults.centerVertically, composerImplF, 54);
            int code = composerImplF.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope = composerImplF.getCurrentCompositionLocalMap();
            Modifier modifierB = MiscUtils.materialize(composerImplF, EmptyModifier.INSTANCE);
            ComposeNodeSetters.Companion.getClass();
            ComposeNodeFactory constructor = NodeSetters.constructor;
            composerImplF.startNode();
            if (composerImplF.getInserting()) {
                composerImplF.createNode(constructor);
            } else {
                composerImplF.useNode();
            }
            ComposeUtils.set(composerImplF, NodeSetters.setMeasurePolicy, rowMeasurePolicyI);
            ComposeUtils.set(composerImplF, NodeSetters.setCompositionLocals, compositionLocalScope);
            ComposeNodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImplF.getInserting() || !Equality.isEqualTo(composerImplF.rememberedValue(), code)) {
                ComposeNodeInserter.setCompositeKey(code, composerImplF, code, setCompositeKeyHash);
            }
            ComposeUtils.set(composerImplF, NodeSetters.setModifier, modifierB);
            actionSlot.Content(composerImplF, 6);
            // (i2 >> 3) & 14 moves str's bits into Text's first slot.
            TextKt.Text(str, null, ColorPalette.valueText, 0L, FontStyleSpec.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composerImplF.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composerImplF, (i2 >> 3) & 14 | 1573248, 0, 131002);
            composerImplF.endNode();
        }
        ScopeUpdateScope restartGroup = composerImplF.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new SlotStringRestart(actionSlot, str, i));
        }
    }

    /**
     * Row of three LabeledSections spaced 14 apart: receipt.count, getRemainingConnections() and
     * formatDuration at time j. Change bits: receipt slot 0 (4/2), context slot 1 (32/16), j slot
     * 2 (256/128); the skip mask is 147 = 1|2|16|128.
     */
    public static final void TimeRows(PremiumGiftReceipt receipt, Context context, long j, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(-1772582531);
        int i2 = (composerImplF.changedInstance(receipt) ? 4 : 2) | i | (composerImplF.changedInstance(context) ? 32 : 16) | (composerImplF.changed(j) ? 256 : 128);
        if (!((i2 & 147) != 146 || !composerImplF.getSkipping())) {
            composerImplF.skipToGroupEnd();
        } else {
            // The semantics callback is rebuilt when receipt or context is a different instance,
            // or when j's slot (mask 896) reads changed (256).
            boolean z = composerImplF.changedInstance(receipt) | composerImplF.changedInstance(context) | ((i2 & 896) == 256);
            Object objWithOwner = composerImplF.rememberedValue();
            if (z || objWithOwner == Composers.EMPTY) {
                objWithOwner = new DrawRowCallback(receipt, context, j);
                composerImplF.updateRememberedValue(objWithOwner);
            }
            Modifier modifierA = DrawModifiers.withSemantics(EmptyModifier.INSTANCE, true, (UnaryFunction) objWithOwner);
            MeasurePolicy rowMeasurePolicyI = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(14), UiDefaults.centerVertically, composerImplF, 54);
            int code = composerImplF.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope = composerImplF.getCurrentCompositionLocalMap();
            Modifier modifierB = MiscUtils.materialize(composerImplF, modifierA);
            ComposeNodeSetters.Companion.getClass();
            ComposeNodeFactory constructor = NodeSetters.constructor;
            composerImplF.startNode();
            if (composerImplF.getInserting()) {
                composerImplF.createNode(constructor);
            } else {
                composerImplF.useNode();
            }
            ComposeUtils.set(composerImplF, NodeSetters.setMeasurePolicy, rowMeasurePolicyI);
            ComposeUtils.set(composerImplF, NodeSetters.setCompositionLocals, compositionLocalScope);
            ComposeNodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImplF.getInserting() || !Equality.isEqualTo(composerImplF.rememberedValue(), code)) {
                ComposeNodeInserter.setCompositeKey(code, composerImplF, code, setCompositeKeyHash);
            }
            ComposeUtils.set(composerImplF, NodeSetters.setModifier, modifierB);
            // Counts get a trailing multiplication sign, so a count of 3 shows as "3×".
            LabeledSection(6, IconSlots.countIcon, composerImplF, receipt.count + "\u00d7");
            LabeledSection(6, IconSlots.remainingIcon, composerImplF, receipt.getRemainingConnections() + "\u00d7");
            // The duration text is recomputed from j on each recomposition of this row.
            LabeledSection(6, IconSlots.durationIcon, composerImplF, formatDuration(receipt, context, j));
            composerImplF.endNode();
        }
        ScopeUpdateScope restartGroup = composerImplF.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new ReceiptContextTimeRestart(receipt, context, j, i, 2));
        }
    }

    /**
     * Draws imageVector with ColorPalette.iconTint() and no content description. (i2 & 14)
     * forwards imageVector's slot-0 bits, and 432 (384|48) marks the description and modifier
     * slots as static.
     */
    public static final void IconImage(ImageVector imageVector, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(-1648330736);
        int i2 = (composerImplF.changed(imageVector) ? 4 : 2) | i;
        if (((i2 & 3) != 2 || !composerImplF.getSkipping())) {
            long currentColor = ColorPalette.iconTint();
            Modifier modifierM = androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, 16);
            Icon2.Icon(imageVector, null, modifierM, currentColor, composerImplF, (i2 & 14) | 432, 0);
        } else {
            composerImplF.skipToGroupEnd();
        }
        ScopeUpdateScope descriptorCreatorEndRestartGroup = composerImplF.endRestartGroup();
        if (descriptorCreatorEndRestartGroup != null) {
            descriptorCreatorEndRestartGroup.updateScope(new VectorRestart(imageVector, i, 1));
        }
    }

    /**
     * Top-aligned row spaced 8 apart: place icon, weighted label from
     * premium_gift_receipt_regions_label, then a lazy row of RegionChips over
     * receipt.getRegions(). Its semantics come from RegionsSemantics, which is rebuilt when
     * context or receipt is a different instance.
     */
    public static final void RegionsSection(PremiumGiftReceipt receipt, Context context, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(2094229215);
        int i2 = i | (composerImplF.changedInstance(receipt) ? 4 : 2) | (composerImplF.changedInstance(context) ? 32 : 16);
        if (!((i2 & 19) != 18 || !composerImplF.getSkipping())) {
            composerImplF.skipToGroupEnd();
        } else {
            // Read on every recomposition of this group and captured by the RegionChips lambda.
            ArrayList regions = receipt.getRegions();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierD = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0f);
            boolean z = composerImplF.changedInstance(context) | composerImplF.changedInstance(receipt);
            Object objWithOwner = composerImplF.rememberedValue();
            if (z || objWithOwner == Composers.EMPTY) {
                objWithOwner = new RegionsSemantics(context, receipt);
                composerImplF.updateRememberedValue(objWithOwner);
            }
            Modifier modifierA = DrawModifiers.withSemantics(modifierD, true, (UnaryFunction) objWithOwner);
            MeasurePolicy rowMeasurePolicyI = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.top, composerImplF, 54);
            int code = composerImplF.getCompoundKeyHash();
            CompositionLocalMap compositionLocalScope = composerImplF.getCurrentCompositionLocalMap();
            Modifier modifierB = MiscUtils.materialize(composerImplF, modifierA);
            ComposeNodeSetters.Companion.getClass();
            ComposeNodeFactory constructor = NodeSetters.constructor;
            composerImplF.startNode();
            if (composerImplF.getInserting()) {
                composerImplF.createNode(constructor);
            } else {
                composerImplF.useNode();
            }
            ComposeUtils.set(composerImplF, NodeSetters.setMeasurePolicy, rowMeasurePolicyI);
            ComposeUtils.set(composerImplF, NodeSetters.setCompositionLocals, compositionLocalScope);
            ComposeNodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composerImplF.getInserting() || !Equality.isEqualTo(composerImplF.rememberedValue(), code)) {
                ComposeNodeInserter.setCompositeKey(code, composerImplF, code, setCompositeKeyHash);
            }
            ComposeUtils.set(composerImplF, NodeSetters.setModifier, modifierB);
            // The place icon is built once and cached.
            ImageVector imageVector = CachedIcons.filledPlace;
            if (imageVector == null) {
                // 24x24 viewport with two closed subpaths, filled with solid black at full alpha.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Place", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor solidColor = SolidColors.of(ColorAlpha.BLACK);
                PathBuilder pathBuilderM = new PathBuilder();
                pathBuilderM.moveTo(12.0f, 2.0f);
                pathBuilderM.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                pathBuilderM.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                pathBuilderM.reflectiveCurveTo(7.0f, -7.75f, 7.0f, -13.0f);
                pathBuilderM.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                pathBuilderM.close();
                pathBuilderM.moveTo(12.0f, 11.5f);
                pathBuilderM.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                pathBuilderM.reflectiveCurveTo(1.12f, -2.5f, 2.5f, -2.5f);
                pathBuilderM.reflectiveCurveTo(2.5f, 1.12f, 2.5f, 2.5f);
                pathBuilderM.reflectiveCurveTo(-1.12f, 2.5f, -2.5f, 2.5f);
                pathBuilderM.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderM.getNodes(), solidColor, 1.0f, 2, 1.0f);
                imageVector = imageVectorBuilder.build();
                CachedIcons.filledPlace = imageVector;
            }
            // Flags of 0 leave IconImage to compare imageVector itself.
            IconImage(imageVector, composerImplF, 0);
            String strStringResource = ComposeUtils.stringResource(R.string.premium_gift_receipt_regions_label, composerImplF);
            TextStyle textStyleHolder = ((Typography) composerImplF.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long j = ColorPalette.labelText;
            if (!(1.0f > 0.0)) {
                PreconditionUtils.check("invalid weight; must be greater than zero");
            }
            TextKt.Text(strStringResource, new LayoutWeightElement(1.0f, true), j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyleHolder, composerImplF, 384, 24960, 110584);
            // The lazy row gets RegionChips built around regions, wrapped in a composableLambda
            // with its own fixed key.
            LazyRows.lazyRow(androidx.compose.foundation.layout.d.s(emptyModifier, 0.0f, 160, 1), new SpacingSpec(6, true, new ArrangementSpec(0)), Arrangements.spacedBy(5), null, 0, 0, PreferenceKeys.composableLambda(-2055378506, new RegionChips(regions), composerImplF), composerImplF, 1573302);
            composerImplF.endNode();
        }
        ScopeUpdateScope restartGroup = composerImplF.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new ReceiptContextRestart(i, 12, receipt, context));
        }
    }

    /**
     * Globe drawable with the shared tint. It has no parameters besides the flags, so it skips
     * whenever i is 0 and the composer allows it.
     */
    public static final void GlobeIcon(int i, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(203520819);
        if ((i != 0 || !composer2.getSkipping())) {
            Painter painterPainterResource = PainterResources.painterResource(R.drawable.ic_globe_filled, 0, composer2);
            long tint = ColorPalette.iconTint();
            Icon2.Icon(painterPainterResource, null, androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, 16), tint, composer2, 432, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope descriptorCreatorEndRestartGroup = composer2.endRestartGroup();
        if (descriptorCreatorEndRestartGroup != null) {
            descriptorCreatorEndRestartGroup.updateScope(new IndexedRestart(i, 2));
        }
    }

    /**
     * Same pattern as GlobeIcon, using the clock drawable and 3 as IndexedRestart's second
     * argument.
     */
    public static final void ClockIcon(int i, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-358759566);
        if ((i != 0 || !composer2.getSkipping())) {
            Painter painterPainterResource = PainterResources.painterResource(R.drawable.ic_clock, 0, composer2);
            long tint = ColorPalette.iconTint();
            Icon2.Icon(painterPainterResource, null, androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, 16), tint, composer2, 432, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope descriptorCreatorEndRestartGroup = composer2.endRestartGroup();
        if (descriptorCreatorEndRestartGroup != null) {
            descriptorCreatorEndRestartGroup.updateScope(new IndexedRestart(i, 3));
        }
    }

    /**
     * Same pattern as GlobeIcon, using the crosshair drawable and 4 as IndexedRestart's second
     * argument.
     */
    public static final void CrosshairIcon(int i, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-60575138);
        if ((i != 0 || !composer2.getSkipping())) {
            Painter painterPainterResource = PainterResources.painterResource(R.drawable.ic_crosshair, 0, composer2);
            long tint = ColorPalette.iconTint();
            Icon2.Icon(painterPainterResource, null, androidx.compose.foundation.layout.d.m(EmptyModifier.INSTANCE, 16), tint, composer2, 432, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope descriptorCreatorEndRestartGroup = composer2.endRestartGroup();
        if (descriptorCreatorEndRestartGroup != null) {
            descriptorCreatorEndRestartGroup.updateScope(new IndexedRestart(i, 4));
        }
    }

    /**
     * Total time is the stored elapsedMillis plus, for a started receipt, the running time from
     * startedAt to clampToEndsAt(j). A null startedAt or elapsedMillis counts as 0.
     */
    public static final String formatDuration(PremiumGiftReceipt premiumGiftReceipt, Context context, long j) {
        Long startedAt = premiumGiftReceipt.startedAt;
        long running;
        if (startedAt != null) {
            running = premiumGiftReceipt.clampToEndsAt(j) - startedAt.longValue();
            // Floored so that a clamped time before startedAt adds nothing instead of subtracting
            // from elapsed.
            if (running < 0L) {
                running = 0L;
            }
        } else {
            running = 0L;
        }
        Long elapsed = premiumGiftReceipt.elapsedMillis;
        // Total time in whole minutes, shown as HH:mm with a day prefix when over a day.
        long minutes = ((elapsed != null ? elapsed.longValue() : 0L) + running) / 60000L;
        if (minutes < 0L) {
            minutes = 0L;
        }
        // 1440 minutes per day. For example, 1530 minutes gives 1 day, hours (1530 % 1440) / 60 =
        // 1 and minutes 1530 % 60 = 30, so "01:30" followed by the day form.
        long j2 = 1440;
        long days = minutes / j2;
        Object[] objArr = {Long.valueOf((minutes % j2) / ((long) 60)), Long.valueOf(minutes % ((long) 60))};
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the digits and zero padding the same whatever the device locale.
        String str2 = String.format(locale, "%02d:%02d", Arrays.copyOf(objArr, 2));
        if (days > 0L) {
            int i = (int) days;
            // Under a day the bare HH:mm text is returned. Otherwise the plural resource picks its
            // form by day count and receives both the count and the HH:mm text as format
            // arguments.
            str2 = context.getResources().getQuantityString(R.plurals.premium_gift_receipt_time_days, i, Integer.valueOf(i), str2);
        }
        return str2;
    }

    /**
     * The gift receipt banner of the connection hub: the receipt card, highlighted with frosted
     * glass of glass when highlighted is set (same arguments as ReceiptCard).
     */
    public static final void giftReceiptBanner(PremiumGiftReceipt receipt, Modifier modifier, boolean highlighted, RenderState glass, Invokable onInvalidate, Composer composer, int changed, int defaults) {
        // Passes every argument through unchanged, including the change and default bit masks, so
        // callers use ReceiptCard's flag layout.
        ReceiptCard(receipt, modifier, highlighted, glass, onInvalidate, composer, changed, defaults);
    }
}
