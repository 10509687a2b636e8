/*
 * Holds a two-argument function whose body is picked by switchId and reads three captured objects
 * whose types depend on that choice. Most branches take first as the Composer and second as the
 * boxed $changed Integer, and call a composable with a flags word from BuildersKt.getResourceId
 * instead of the caller's. The other branches do different work: case 1 hands a list entry to the
 * DNS filter repository's work tracker, case 5 advances a media session's clock before drawing,
 * case 8 emits a node with a gradient headline and a subline, and case 10 applies one step of a
 * scroll animation. The captures are set once, in the constructor, so each constructor must put
 * every value in the slot its branch reads.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import com.torrivo.android.R;

public final class ComposeBlockLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke. Values with no case of their own, such as 2 and 3, run the
     * default branch (the title and subtitle row).
     */
    public final int switchId;
    /**
     * The three capture slots have no fixed type. Each branch casts them, so a value stored in the
     * wrong slot fails with a ClassCastException when invoke runs.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Puts action in slot 3, the slot that case 0 and the default branch read as a Function0, and
     * puts first and second in slots 1 and 2.
     */
    public ComposeBlockLambda2(Function0 action, Object first, Object second, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture3 = action;
        this.capture1 = first;
        this.capture2 = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The slots are read once into locals here and cast inside each branch.
        int branch = this.switchId;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        EmptySlot empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.capture3;
        Object captured2 = this.capture2;
        Object captured1 = this.capture1;
        switch (branch) {
            case 0:
                String label = (String) captured1;
                Function1 function1 = (Function1) captured2;
                Function0 function0 = (Function0) captured3;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.LanguageSettingsSection(label, function1, function0, composer, BuildersKt.getResourceId(385));
                return unit;
            case 1:
                DnsFilterRepository dnsFilterRepository = (DnsFilterRepository) captured2;
                String key = (String) captured1;
                String name = (String) captured3;
                // first must be a non-null Long because it is unboxed. second may be null and is
                // passed to the entry as is.
                long longValue = ((Long) first).longValue();
                Long optionalValue = (Long) second;
                // key, from slot 1, is the submit key. name, from slot 3, together with the two
                // values, forms the entry.
                dnsFilterRepository.workTracker.submit(key, new ListEntry(name, longValue, optionalValue));
                return unit;
            case 4:
                ProviderType providerType = (ProviderType) captured1;
                Function1 function12 = (Function1) captured2;
                Modifier modifier2 = (Modifier) captured3;
                Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                ProviderComposables.ProviderSection(providerType, function12, modifier2, composer3, BuildersKt.getResourceId(385));
                return unit;
            case 5:
                AbstractMediaSession abstractMediaSession = (AbstractMediaSession) captured1;
                PointerHolder pointerHolder = (PointerHolder) captured2;
                PathBuffers pathBuffers = (PathBuffers) captured3;
                DrawContext drawContext = (DrawContext) first;
                PackedFloats packedFloats = (PackedFloats) second;
                // Reads the session's time source. When the reading differs from the previous one
                // kept in pointerHolder, the difference is added to startTimeMs, so the session's
                // start moves along with the source.
                long read = TimeSources.timeSourceOf(abstractMediaSession).read(0);
                if (!PackedFloats.sameValue(read, pointerHolder.element)) {
                    long delta = PackedFloats.delta(read, pointerHolder.element);
                    abstractMediaSession.startTimeMs = PackedFloats.add(abstractMediaSession.startTimeMs, delta);
                }
                // Stores the reading so that the next call measures its difference from this one.
                pointerHolder.element = read;
                SettingsComposables.updatePathBuffers(pathBuffers, drawContext, abstractMediaSession.startTimeMs);
                TimeSourceHandle timeSourceHandle = abstractMediaSession.timeSource;
                // A session with no time source still draws, but posts no frame time.
                if (timeSourceHandle != null) {
                    long packedValue = packedFloats.value;
                    timeSourceHandle.post(new FrameTime(packedValue));
                }
                return unit;
            case 6:
                ActionSlot actionSlot = (ActionSlot) captured1;
                ActionSlot actionSlot2 = (ActionSlot) captured2;
                ActionSlot actionSlot3 = (ActionSlot) captured3;
                Composer composer4 = (Composer) first;
                ((Integer) second).getClass();
                PaywallScreenKt.ThreeColumnRow(actionSlot, actionSlot2, actionSlot3, composer4, BuildersKt.getResourceId(439));
                return unit;
            case 7:
                Function0 function05 = (Function0) captured3;
                PlanInfo planInfo = (PlanInfo) captured1;
                ActionSlot actionSlot4 = (ActionSlot) captured2;
                Composer composer5 = (Composer) first;
                ((Integer) second).getClass();
                ProgressComposables.renderProgress(function05, planInfo, actionSlot4, composer5, BuildersKt.getResourceId(439));
                return unit;
            case 8:
                GiftInfo giftInfo = (GiftInfo) captured2;
                String headline = (String) captured1;
                String subline = (String) captured3;
                Composer composer6 = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // (changed & 3) != 2 means the parameters may have changed. For example, changed =
                // 2 gives false, so if the composer is also skipping, the whole group is skipped.
                // changed = 0 or 1 always recomposes.
                boolean paramsChanged = (intValue & 3) != 2;
                int dirty = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                if ((paramsChanged || !composerImpl.getSkipping())) {
                    HorizontalAlignment alignment = Colors.HORIZONTAL_ALIGNMENT;
                    VerticalArrangement arrangement = Arrangement.TOP;
                    // Builds the box's measure policy from an arrangement derived from
                    // giftInfo.spacing and the horizontal alignment, with flags 48.
                    MeasureResult rememberBoxMeasurePolicy = BoxMeasure.measureBox(Arrangement.getArrangement(giftInfo.spacing), alignment, composerImpl, 48);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.internal.a localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = MiscUtils.resolveModifier(composerImpl, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                    // Node emission must stay balanced. startReusableNode is followed by
                    // createNode when inserting or useNode when reusing, then the setters, then
                    // endNode once both texts are emitted.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.MEASURE, rememberBoxMeasurePolicy);
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.RENDER, localMap);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.UPDATE;
                    // Stores the compound key hash on the node only on first insert or when the
                    // remembered value differs from the current hash.
                    if (composerImpl.getInserting() || !BooleanUtils.isEqual(composerImpl.rememberedValue(), hashCode)) {
                        Tags.updateTag(hashCode, composerImpl, hashCode, composeNodeUpdater);
                    }
                    ComposeHelpers.set(composerImpl, ComposeNodeSetters.MODIFIER, resolvedModifier);
                    long textSize1 = NodeCoordinatorKt.sp(25);
                    long textSize2 = NodeCoordinatorKt.sp(31);
                    TextUnitType textUnitType = TextUnitType.TITLE;
                    Object defaultStyle = TextStyle.DEFAULT;
                    ColorAlpha[] colorAlphaArr = new ColorAlpha[2];
                    long startColor = ColorPalette.gradientStart();
                    colorAlphaArr[0] = new ColorAlpha(startColor);
                    long endColor = ColorPalette.gradientEnd();
                    colorAlphaArr[1] = new ColorAlpha(endColor);
                    // The headline's brush is a horizontal gradient from the palette's gradient
                    // start colour to its end colour. It is carried by the text style passed as
                    // the headline's style.
                    Brush gradient = EmptySlot.horizontalGradient(CollectionUtils2.listOf(colorAlphaArr), 0.0f, 0.0f, 14);
                    TextStyle textStyle = new TextStyle(gradient, 0L, null, null, 0L, null, 33554430);
                    TextComposables.renderText(headline, null, 0L, textSize1, textUnitType, null, 0L, null, new StyleWrapper(3), textSize2, 0, false, 0, 0, textStyle, composerImpl, 1597440, 48, 127918);
                    // The subline uses the default colour at 72% alpha and plain sizes, with no
                    // brush style.
                    long subtitleColor = ColorAlpha.withAlpha(0.72f, ColorAlpha.DEFAULT);
                    long textSize3 = NodeCoordinatorKt.sp(15);
                    long textSize4 = NodeCoordinatorKt.sp(21);
                    TextComposables.renderText(subline, null, subtitleColor, textSize3, null, null, 0L, null, new StyleWrapper(3), textSize4, 0, false, 0, 0, null, composerImpl, 24960, 48, 259050);
                    composerImpl.endNode();
                } else {
                    // Nothing changed and the composer can skip, so the previously emitted box and
                    // texts stay as they are.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 9:
                Animatable animatable = (Animatable) captured1;
                Modifier modifier22 = (Modifier) captured2;
                ActionSlot actionSlot5 = (ActionSlot) captured3;
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                BillingUtils.renderIconBox(animatable, modifier22, actionSlot5, composer7, BuildersKt.getResourceId(393));
                return unit;
            case 10:
                FloatHolder floatHolder = (FloatHolder) captured1;
                UserScrollScope userScrollScope = (UserScrollScope) captured2;
                ScrollAnimation scrollAnimation = (ScrollAnimation) captured3;
                // first is the animation's current value. second is only checked to be a Float and
                // is not otherwise used.
                float floatValue = ((Float) first).floatValue();
                ((Float) second).getClass();
                // Scrolls by the part of the value not yet applied. For example, with 10 held and
                // a value of 25, it asks to scroll by 15. If scrollBy consumes only 12, the holder
                // becomes 22, and the next frame asks for value − 22. reverseIfNeeded is applied
                // both to the request and to the consumed amount.
                long offset = userScrollScope.toOffset(userScrollScope.reverseIfNeeded(floatValue - floatHolder.element));
                UserScrollScope scrollScope = scrollAnimation.scrollScope;
                float consumed = userScrollScope.reverseIfNeeded(userScrollScope.toFloat(scrollScope.scrollBy(scrollScope.scope, offset, 1)));
                floatHolder.element += consumed;
                return unit;
            default:
                String title = (String) captured1;
                String subtitle = (String) captured2;
                Function0 function04 = (Function0) captured3;
                Composer composer11 = (Composer) first;
                ((Integer) second).getClass();
                SettingsComposables.TitleSubtitleRow(title, subtitle, function04, composer11, BuildersKt.getResourceId(1));
                return unit;
        }
    }

    /**
     * Stores the three values in slot order, for branches such as 4, 6, 7 and 9 that read slots 1
     * to 3 in the order they are passed.
     */
    public ComposeBlockLambda2(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * Stores the slots just as the four-argument form does.
     */
    public ComposeBlockLambda2(Object first, Object second, Object third, int defaults, int switchId) {
        this.switchId = switchId;
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
    }

    /**
     * Puts target in slot 2 and the strings in slots 1 and 3. This matches case 1 (repository,
     * key, name) and case 8 (gift info, headline, subline).
     */
    public ComposeBlockLambda2(Object target, String first, String second, int switchId) {
        this.switchId = switchId;
        this.capture2 = target;
        this.capture1 = first;
        this.capture3 = second;
    }
}
