/*
 * One callback object that does one of many unrelated jobs, chosen by stateLabel, and fills
 * Compose and app call sites that take a single argument. Each invoke casts the three final
 * captured fields (receiver, capture, extra) and the argument to the types its branch needs. The
 * branches cover drawing (a glow, a text field, an outline cutout), graphics-layer animation,
 * scrolling and fling velocity, placing a sheet, key commands and undo for a text field, its
 * context menu, a power-save watch, a database delete, and sharing or picking rules. No branch
 * writes to the captured fields, so a single instance gives the same branch on every call, and
 * calls keep no state between them here.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import com.torrivo.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Callback whose behaviour is chosen by {@link #stateLabel}; each variant uses up to three captured values. */
public final class StateMachineLambda2 implements ValueCallback {
    /**
     * First captured value. Its type depends on stateLabel: an ActionFlow for 0, a label String
     * for 1, the colour list for 2, an UndoNode for 20, and so on.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch. For example it is the scroll Job in 5, the Context
     * in 7 and a ValueRef in 20.
     */
    public final Object capture;
    /**
     * Third captured value, cast per branch. For example it is the inner ValueCallback in 0, the
     * ScrollRef in 5 and the reduced-motion state in 16.
     */
    public final Object extra;
    /**
     * Selects the branch of invoke. Only 0–7 and 10–21 have cases of their own; any other value,
     * including 8 and 9, runs the default branch, which builds the text context menu.
     */
    public final int stateLabel;

    /**
     * Builds variant 20. The ValueRef goes into capture and the LayoutHolder into extra, which is
     * not the parameter order. Case 20 casts extra to ValueCallback, so the LayoutHolder passed
     * here has to be one, or the cast throws when invoke runs.
     */
    public StateMachineLambda2(UndoNode undoNode, LayoutHolder layoutHolder, ValueRef valueRef) {
        this.stateLabel = 20;
        this.receiver = undoNode;
        this.extra = layoutHolder;
        this.capture = valueRef;
    }

    /**
     * Runs the branch for stateLabel on obj. Most branches return VoidResult.INSTANCE. Some return
     * a value: case 0 returns a ListenerSubscription, case 12 the number of deleted rows, case 16
     * a CleanupHolder and case 19 a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside one try, so a Throwable from any branch, checked or not,
        // leaves through rethrowUnchecked unchanged.
        try {
            // The shared result for branches that have nothing to hand back.
            VoidResult unit = VoidResult.INSTANCE;
            switch (this.stateLabel) {
                // Wraps the listener as a kind-0 ListenerWrapper, adds it to the flow's registry
                // and returns a subscription holding the flow, the wrapper, the inner callback and
                // the listener. Each call adds a new wrapper, so invoking twice registers the
                // listener twice.
                case 0:
                    ActionFlow actionFlow = (ActionFlow) this.receiver;
                    Listener listener = (Listener) this.capture;
                    ValueCallback innerCallback = (ValueCallback) this.extra;
                    ((Subject) obj).getClass();
                    ListenerWrapper listenerWrapper = new ListenerWrapper(0, listener);
                    actionFlow.getRegistry().addListener(listenerWrapper);
                    return new ListenerSubscription(actionFlow, listenerWrapper, innerCallback, listener);
                // Puts a LabeledAction under ContextKeys.customActions in the provider scope. The
                // action carries the label and a kind-4 DispatchLambda over the task scope and
                // callback, so choosing it dispatches the callback through taskScope.
                case 1:
                    String label = (String) this.receiver;
                    CoroutineScope taskScope = (CoroutineScope) this.capture;
                    Callback callback = (Callback) this.extra;
                    ProviderScope providerScope = (ProviderScope) obj;
                    DispatchLambda dispatchLambda = new DispatchLambda(taskScope, 4, callback);
                    Key[] keys = KeyHolder.keys;
                    providerScope.set(ContextKeys.customActions, new LabeledAction(label, dispatchLambda));
                    return unit;
                // Fills a rounded rectangle with the first colour of the list, faded by both
                // animated states. The fade is alphaState × clamp((scale − 1) × 0.6 + 0.42, 0, 1).
                // For example, scale 1.5 and alpha 0.5 give 0.5 × 0.72 = 0.36.
                case 2:
                    List colors = (List) this.receiver;
                    ReadableState scaleState = (ReadableState) this.capture;
                    ReadableState alphaState = (ReadableState) this.extra;
                    DrawingScope drawScope = (DrawingScope) obj;
                    drawScope.getClass();
                    long baseColor = ((ColorAlpha) CollectionUtils.first(colors)).value;
                    // At scale 1.0 the factor is 0.42. It reaches 0 at scale 0.3 or below and 1 at
                    // about 1.967 or above, and clamp keeps it in that range.
                    float alphaFactor = PainterResources.clamp((((Number) scaleState.getValue()).floatValue() - 1.0f) * 0.6f + 0.42f, 0.0f, 1.0f);
                    long glowColor = ColorAlpha.copyWithAlpha(((Number) alphaState.getValue()).floatValue() * alphaFactor, baseColor);
                    // The corner radius of 28 is converted to pixels for the current density.
                    float cornerRadius = drawScope.toPixels(28);
                    // Packs the pixel radius into both 32-bit halves of one long: the x bits go in
                    // the high half and the y bits in the low half. Equal values give round
                    // corners.
                    DrawingScope.fillRoundRect(drawScope, glowColor, 0L, 0L, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L, null, 246);
                    return unit;
                // Copies three animated states into the graphics layer each time the layer block
                // runs: alpha, rotation, and one scale used for both x and y, so the element
                // always scales evenly.
                case 3:
                    ReadableState layerAlphaState = (ReadableState) this.receiver;
                    ReadableState layerScaleState = (ReadableState) this.capture;
                    ReadableState rotationState = (ReadableState) this.extra;
                    ElevationScope elevationScope = (ElevationScope) obj;
                    elevationScope.getClass();
                    elevationScope.setAlpha(((Number) layerAlphaState.getValue()).floatValue());
                    elevationScope.setScaleX(((Number) layerScaleState.getValue()).floatValue());
                    elevationScope.setScaleY(((Number) layerScaleState.getValue()).floatValue());
                    elevationScope.setRotation(((Number) rotationState.getValue()).floatValue());
                    return unit;
                // Places a particle on a circle and pulses it. The angle is (progress + phase) ×
                // 2π. Radius and centre are given in dp and multiplied by density. For example,
                // progress 0.25 with phase 0 gives angle π/2, so x is the centre's x and y is the
                // centre's y plus the radius.
                case 4:
                    OrbitSpec orbitSpec = (OrbitSpec) this.receiver;
                    ReadableState progressState = (ReadableState) this.capture;
                    ReadableState intensityState = (ReadableState) this.extra;
                    ElevationScope orbitScope = (ElevationScope) obj;
                    orbitScope.getClass();
                    float angle = (((Number) progressState.getValue()).floatValue() + orbitSpec.phase) * 6.2831855f;
                    float orbitRadius = orbitSpec.radius * orbitScope.density.getDensity();
                    float centerX = orbitSpec.centerX * orbitScope.density.getDensity();
                    double angleValue = angle;
                    orbitScope.setTranslationX((float) Math.cos(angleValue) * orbitRadius + centerX);
                    float centerY = orbitSpec.centerY * orbitScope.density.getDensity();
                    orbitScope.setTranslationY((float) Math.sin(angleValue) * orbitRadius + centerY);
                    float progress = ((Number) progressState.getValue()).floatValue();
                    // The pulse runs 4200 / period times over progress 0..1. With period 2100,
                    // progress 0.5 is one full cycle. periodOffset / 4200 shifts where the cycle
                    // starts.
                    float cycles = 4200.0f / orbitSpec.period * progress;
                    // The wave maps sin into [0, 1] through × 0.5 + 0.5, so both scale and alpha
                    // below stay non-negative when the amplitudes are non-negative.
                    float wave = (float) Math.sin((orbitSpec.periodOffset / 4200.0f + cycles) * 6.2831855f) * 0.5f + 0.5f;
                    float baseScale = orbitSpec.scaleAmplitude * wave + 0.3f;
                    // The scale is (amplitude × wave + 0.3) × (intensity × 0.4 + 0.6). For
                    // example, wave 1, amplitude 0.7 and intensity 1 give 1.0, and intensity 0
                    // with the same wave gives 0.6.
                    float orbitScale = (((Number) intensityState.getValue()).floatValue() * 0.4f + 0.6f) * baseScale;
                    orbitScope.setScaleX(orbitScale);
                    orbitScope.setScaleY(orbitScale);
                    // Alpha is intensity × wave × alphaAmplitude, so intensity 0 hides the
                    // particle while its scale stays at 0.6 of its base.
                    float orbitAlpha = wave * orbitSpec.alphaAmplitude;
                    orbitScope.setAlpha(((Number) intensityState.getValue()).floatValue() * orbitAlpha);
                    return unit;
                // One step of a scroll animation: obj is the requested delta. The sign flips to −1
                // unless reverseDirection is set. The delta is turned into an offset, scrolled
                // through scrollRef's scope with its source, and the consumed amount comes back
                // through the same sign.
                case 5:
                    ScrollController scrollController = (ScrollController) this.receiver;
                    Job jobScope = (Job) this.capture;
                    ScrollRef scrollRef = (ScrollRef) this.extra;
                    float requested = (Float) obj;
                    float direction = scrollController.reverseDirection ? 1.0f : -1.0f;
                    float scaledDelta = direction * requested;
                    UserScrollScope userScrollScope = scrollController.scrollScope;
                    long scrollOffset = userScrollScope.reverseIfNeeded(userScrollScope.toOffset(scaledDelta));
                    UserScrollScope refScrollScope = scrollRef.scrollScope;
                    // Multiplying by direction a second time undoes the first flip (direction² =
                    // 1), so consumed can be compared with requested in the same units.
                    float consumed = userScrollScope.toFloat(userScrollScope.reverseIfNeeded(refScrollScope.performScroll(refScrollScope.source, scrollOffset, 1))) * direction;
                    // Any shortfall cancels the animation's job, which stops an animated scroll at
                    // an edge. For example, requested 40 and consumed 25 cancel it, while consumed
                    // 40 lets it run on.
                    if (Math.abs(consumed) < Math.abs(requested)) {
                        jobScope.cancel(ErrorMessages.cancellation("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requested + ")", null));
                    }
                    return unit;
                // Draws a text field's highlight first and then its text, and only when a layout
                // result exists. The highlight takes the first non-collapsed range in this order:
                // the selection state, then the preview range, then the value's own selection.
                case 6:
                    ScrollHolder scrollHolder = (ScrollHolder) this.receiver;
                    long valueSelection = ((TextEditValue) this.capture).selection;
                    Measurer measurer = (Measurer) this.extra;
                    DrawingScope drawScope2 = (DrawingScope) obj;
                    TextLayoutHolder textLayoutHolder = scrollHolder.getLayoutResult();
                    if (textLayoutHolder != null) {
                        DrawCanvas canvas = drawScope2.getDrawContext().getCanvas();
                        long selected = ((SelectionRange) scrollHolder.selectionRange.getValue()).packedValue;
                        long preview = ((SelectionRange) scrollHolder.previewRange.getValue()).packedValue;
                        LayoutInfo layoutInfo = textLayoutHolder.layout;
                        Paint2 paint2 = scrollHolder.selectionPaint;
                        long selectionColor = scrollHolder.selectionColor;
                        // A non-collapsed selection wins. The preview is drawn only when the
                        // selection is collapsed, and the value's selection only when both are
                        // collapsed.
                        if (SelectionRange.isCollapsed(selected)) {
                            if (!SelectionRange.isCollapsed(preview)) {
                                long textColor = layoutInfo.input.style.getColor();
                                ColorAlpha colorAlpha = new ColorAlpha(textColor);
                                // A text colour of exactly 16L is treated as none, and
                                // ColorAlpha.DEFAULT is used for the preview in its place.
                                if (textColor == 16L) {
                                    colorAlpha = null;
                                }
                                long previewColor = colorAlpha != null ? colorAlpha.value : ColorAlpha.DEFAULT;
                                // The preview uses the text colour at one fifth of its alpha. An
                                // opaque colour becomes alpha 0.2, and one at 0.5 becomes 0.1.
                                paint2.setColor(ColorAlpha.copyWithAlpha(ColorAlpha.alphaOf(previewColor) * 0.2f, previewColor));
                                // Ends are mapped through the measurer first. Two ends that map to
                                // the same offset draw nothing, even when the raw range is not
                                // collapsed.
                                int previewStart = measurer.mapOffset(SelectionRange.min(preview));
                                int previewEnd = measurer.mapOffset(SelectionRange.max(preview));
                                if (previewStart != previewEnd) {
                                    canvas.drawPath(layoutInfo.getPathForRange(previewStart, previewEnd), paint2);
                                }
                            } else if (!SelectionRange.isCollapsed(valueSelection)) {
                                paint2.setColor(selectionColor);
                                int valueStart = measurer.mapOffset(SelectionRange.min(valueSelection));
                                int valueEnd = measurer.mapOffset(SelectionRange.max(valueSelection));
                                if (valueStart != valueEnd) {
                                    canvas.drawPath(layoutInfo.getPathForRange(valueStart, valueEnd), paint2);
                                }
                            }
                        } else {
                            paint2.setColor(selectionColor);
                            int selectedStart = measurer.mapOffset(SelectionRange.min(selected));
                            int selectedEnd = measurer.mapOffset(SelectionRange.max(selected));
                            if (selectedStart != selectedEnd) {
                                canvas.drawPath(layoutInfo.getPathForRange(selectedStart, selectedEnd), paint2);
                            }
                        }
                        // The drawing is clipped to the layout's size only when the text overflows
                        // visually and the style's overflow value is not 3. clipped records this
                        // so that the finally block restores only what was saved.
                        boolean overflows = layoutInfo.hasVisualOverflow();
                        ParagraphInfo paragraphInfo = layoutInfo.multiParagraph;
                        TextStyleInfo textStyleInfo = layoutInfo.input;
                        int clipped = 1;
                        if (!overflows || textStyleInfo.overflow == 3) {
                            clipped = 0;
                        }
                        if (clipped != 0) {
                            long layoutSize = layoutInfo.size;
                            // layoutSize holds the integer width in its high 32 bits and the
                            // height in its low 32 bits. Each half is converted to float bits and
                            // packed again, width high and height low, as the rect's far corner
                            // from (0, 0).
                            long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                            Bounds bounds = FlowFactory.rectOf(0L, Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L | widthBits << 32);
                            canvas.save();
                            DrawCanvas.clipBounds(canvas, bounds);
                        }
                        // A missing shadow, decoration or draw style falls back to
                        // TextShadow.NONE, LineDecoration.NONE or DrawStyles.FILL, so painting
                        // always gets non-null values.
                        SpanStyleValue spanStyleValue = textStyleInfo.style.spanStyle;
                        TextShadow shadowValue = spanStyleValue.shadow;
                        ForegroundStyle foreground = spanStyleValue.foreground;
                        TextShadow shadow = shadowValue == null ? TextShadow.NONE : shadowValue;
                        LineDecoration decorationValue = spanStyleValue.decoration;
                        LineDecoration decoration = decorationValue == null ? LineDecoration.NONE : decorationValue;
                        StrokeStyle drawStyleValue = spanStyleValue.drawStyle;
                        StrokeStyle drawStyle = drawStyleValue == null ? DrawStyles.FILL : drawStyleValue;
                        try {
                            // A foreground brush paints all paragraphs in one call. Its alpha
                            // comes from the foreground, or 1 for FontStyleNone.
                            BrushFill brush = foreground.getBrush();
                            FontStyleNone noForeground = FontStyleNone.INSTANCE;
                            if (brush != null) {
                                float brushAlpha = foreground != noForeground ? foreground.getAlpha() : 1.0f;
                                FontStyleFactory.drawMultiParagraph(paragraphInfo, canvas, brush, brushAlpha, decoration, shadow, drawStyle);
                            } else {
                                // Without a brush, each paragraph is painted in one colour and the
                                // canvas then moves down by that paragraph's height, so paragraphs
                                // stack. The save and restore around the loop undo those moves.
                                long paintColor = foreground != noForeground ? foreground.getColor() : ColorAlpha.DEFAULT;
                                canvas.save();
                                ArrayList paragraphs = paragraphInfo.paragraphInfoList;
                                int paragraphCount = paragraphs.size();
                                for (int paragraphIndex = 0; paragraphIndex < paragraphCount; paragraphIndex++) {
                                    PainterEntry painterEntry = (PainterEntry) paragraphs.get(paragraphIndex);
                                    painterEntry.paragraph.paint(canvas, paintColor, decoration, shadow, drawStyle);
                                    canvas.translate(0.0f, painterEntry.paragraph.getHeight());
                                }
                                canvas.restore();
                            }
                        } finally {
                            // This restore pairs with the save made for the clip. It runs even
                            // when painting throws, so the canvas's save count stays balanced.
                            if (clipped != 0) {
                                canvas.restore();
                            }
                        }
                    }
                    return unit;
                // Fills the permission list from the batch in order. A label becomes an item with
                // a content callback, an icon only when iconRes is not 0, and a kind-12
                // DispatchLambda action. A section adds platform items only on API 28 or newer. A
                // divider adds Divider.INSTANCE, and any other item type is skipped.
                case 7:
                    PermissionBatch permissionBatch = (PermissionBatch) this.receiver;
                    Context context = (Context) this.capture;
                    ActionFactory actionFactory = (ActionFactory) this.extra;
                    ItemCollector collector = (ItemCollector) obj;
                    Object items = permissionBatch.items;
                    int itemCount = ((Collection) items).size();
                    // Items are read by index up to the size taken before the loop, so the batch's
                    // list must not change while the loop runs.
                    int index = 0;
                    while (index < itemCount) {
                        PermissionItem permissionItem = (PermissionItem) ((List) items).get(index);
                        if (permissionItem instanceof PermissionLabel) {
                            PermissionLabel permissionLabel = (PermissionLabel) permissionItem;
                            Callback1 callback1 = new Callback1(2, permissionLabel);
                            ModifierHolder iconContent;
                            if (permissionLabel.iconRes == 0) {
                                iconContent = null;
                            } else {
                                Callback2 callback2 = new Callback2(1, permissionLabel);
                                iconContent = new ModifierHolder(-1930700965, callback2, true);
                            }
                            ItemCollector.add(collector, callback1, iconContent, new DispatchLambda(permissionLabel, 12, actionFactory), 6);
                        } else if (permissionItem instanceof PermissionSection) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                Sections.addPlatformItems(collector, context, (PermissionSection) permissionItem);
                            }
                        } else if (permissionItem instanceof PermissionDivider) {
                            collector.entries.add(Divider.INSTANCE);
                        }
                        index++;
                    }
                    return unit;
                // Ends a fling. It records the last pointer sample, works out each axis's velocity
                // capped by the view's maximum fling velocity, clears both axes' samples, and
                // sends the velocity when a channel is present.
                case 10:
                    FlingState flingState = (FlingState) this.receiver;
                    AxisState yAxis = flingState.yAxis;
                    AxisState xAxis = flingState.xAxis;
                    MarkerInterface markerInterface = (MarkerInterface) this.capture;
                    AbstractMediaSession abstractMediaSession = (AbstractMediaSession) this.extra;
                    UiUtils.addPointerInput(flingState, (FlingTime) obj, 0L);
                    ViewConfigHolder viewConfigHolder = (ViewConfigHolder) markerInterface;
                    viewConfigHolder.getClass();
                    float maxVelocity = Measuring.requireOwner(viewConfigHolder).viewConfiguration.getMaximumFlingVelocity();
                    long maximum = StaticHelpers.packVelocity(maxVelocity, maxVelocity);
                    // The maximum has to be positive on both axes; otherwise Checks.fail reports
                    // the packed value.
                    if (!(PackedVelocity.getX(maximum) > 0.0f) || !(PackedVelocity.getY(maximum) > 0.0f)) {
                        Checks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(maximum));
                    }
                    long velocity = StaticHelpers.packVelocity(xAxis.calculateVelocity(PackedVelocity.getX(maximum)), yAxis.calculateVelocity(PackedVelocity.getY(maximum)));
                    // The samples, indices and last timestamp are reset whether or not a channel
                    // exists, so the next gesture starts with no samples.
                    SetUtils.fill(xAxis.samples, null);
                    xAxis.index = 0;
                    SetUtils.fill(yAxis.samples, null);
                    yAxis.index = 0;
                    flingState.lastTimestamp = 0L;
                    Updater updater = abstractMediaSession.velocityChannel;
                    if (updater != null) {
                        DecayProvider decayProvider = DecayDefaults.DEFAULT;
                        // A NaN component becomes 0 before sending, so a velocity with too few
                        // samples on one axis still sends a number for it.
                        long finalVelocity = StaticHelpers.packVelocity(Float.isNaN(PackedVelocity.getX(velocity)) ? 0.0f : PackedVelocity.getX(velocity), !Float.isNaN(PackedVelocity.getY(velocity)) ? PackedVelocity.getY(velocity) : 0.0f);
                        updater.trySend(new VelocityValue(finalVelocity));
                    }
                    return unit;
                // Places the sheet's child at the drag offset. A lookahead pass uses the position
                // of the target anchor, and a real pass uses the current offset, which
                // requireOffset must already have.
                case 11:
                    LayoutScope layoutScope = (LayoutMeasureScope) this.receiver;
                    MutableStateHolder mutableStateHolder = (MutableStateHolder) this.capture;
                    MeasuredChild measuredChild = (MeasuredChild) this.extra;
                    Placer placer = (Placer) obj;
                    boolean lookingAhead = layoutScope.isLookingAhead();
                    SheetStateAnimator sheetStateAnimator = mutableStateHolder.dragState;
                    float dragOffset;
                    if (lookingAhead) {
                        dragOffset = sheetStateAnimator.getAnchors().positionOf(mutableStateHolder.dragState.targetValue.getValue());
                    } else {
                        dragOffset = sheetStateAnimator.requireOffset();
                    }
                    DragAxis orientation = mutableStateHolder.orientation;
                    // Only the axis matching the orientation moves, and any other orientation
                    // places at (0, 0). For example, Vertical with offset 120.4 places the child
                    // at (0, 120).
                    float offsetX = orientation == DragAxis.Horizontal ? dragOffset : 0.0f;
                    float offsetY = orientation != DragAxis.Vertical ? 0.0f : dragOffset;
                    // placingDirectly is true only for this one place call and is cleared straight
                    // after it.
                    placer.placingDirectly = true;
                    placer.place(measuredChild, Helpers.roundToInt(offsetX), Helpers.roundToInt(offsetY), 0.0f);
                    placer.placingDirectly = false;
                    return unit;
                // Deletes the stored billing launch row that matches all three ids and returns the
                // change count: 1 when the row matched and 0 when any id differed.
                case 12:
                    String launchId = (String) this.receiver;
                    String userScope = (String) this.capture;
                    String sessionId = (String) this.extra;
                    Database database = (Database) obj;
                    database.getClass();
                    DbStatement statement = database.prepare("DELETE FROM google_billing_launch WHERE singleton_id = 1\n        AND launch_id = ? AND user_scope = ?\n        AND session_id = ?");
                    int changes;
                    try {
                        // The binding indices 1–3 follow the order of the ? marks: launch id, user
                        // scope, session id.
                        statement.bindText(1, launchId);
                        statement.bindText(2, userScope);
                        statement.bindText(3, sessionId);
                        statement.step();
                        // The count is read before the finally block closes the statement. The
                        // statement is closed even if step throws.
                        changes = CursorUtils.changeCount(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                // Each drag delta starts its own SheetDragSuspend coroutine in the sheet scope.
                // When that job completes, a kind-2 GuardedInvoker runs with the sheet and
                // onSettled.
                case 13:
                    CoroutineScope sheetScope = (CoroutineScope) this.receiver;
                    DrawerSheetState draggedSheet = (DrawerSheetState) this.capture;
                    NoArgCallback onSettled = (NoArgCallback) this.extra;
                    float dragDelta = (Float) obj;
                    Launcher.launch(sheetScope, null, null, new SheetDragSuspend(draggedSheet, dragDelta, null), 3).invokeOnCompletion(new GuardedInvoker(draggedSheet, onSettled, 2));
                    return unit;
                // Clips out the space behind a floating label, widened by a gap on each side,
                // before drawing the outline content. When the label has no width yet, the content
                // is drawn unclipped.
                case 14:
                    ProxyHolder proxyHolder = (ProxyHolder) this.receiver;
                    PaddingHolder paddingHolder = (PaddingHolder) this.capture;
                    HorizontalAligner aligner = (HorizontalAligner) this.extra;
                    ContentDrawingScope contentScope = (ContentDrawingScope) obj;
                    long labelSize = ((PosHolder) proxyHolder.get()).packedSize;
                    float labelWidth = Float.intBitsToFloat((int) (labelSize >> 32));
                    if (labelWidth > 0.0f) {
                        // Clip out the area behind the label so the border is not drawn through it.
                        float gap = contentScope.toPixels(Dimens.LABEL_GAP);
                        DrawParams drawParams = contentScope.drawParams;
                        float startPadding = contentScope.toPixels(paddingHolder.startPadding(contentScope.getLayoutDirection()));
                        float endPadding = contentScope.toPixels(paddingHolder.endPadding(contentScope.getLayoutDirection()));
                        // The label's start is aligned within the width left after padding and
                        // then moved by the start padding. For example, width 80, gap 4, start
                        // padding 16 and alignment 0 give start 16, centre 56 and cutout x from 12
                        // to 100.
                        float labelStart = aligner.align(Helpers.roundToInt(labelWidth),
                                Helpers.roundToInt(Float.intBitsToFloat((int) (drawParams.getSize() >> 32)) - startPadding - endPadding),
                                contentScope.getLayoutDirection()) + startPadding;
                        float divisor = 2;
                        float halfWidth = labelWidth / divisor;
                        float labelCenter = labelStart + halfWidth;
                        float rawLeft = labelCenter - halfWidth - gap;
                        // The cutout is clamped to the container's width, so a label near an edge
                        // never clips past the drawn area.
                        float cutoutLeft = rawLeft < 0.0f ? 0.0f : rawLeft;
                        float rawRight = labelCenter + halfWidth + gap;
                        float containerWidth = Float.intBitsToFloat((int) (drawParams.getSize() >> 32));
                        float cutoutRight = rawRight > containerWidth ? containerWidth : rawRight;
                        float labelHeight = Float.intBitsToFloat((int) (labelSize & 4294967295L));
                        // The cutout's height is centred on y = 0, from −h/2 to h/2, so a label 20
                        // high covers −10..10, on the top edge line.
                        float cutoutTop = -labelHeight / divisor;
                        float cutoutBottom = labelHeight / divisor;
                        DrawState drawState = drawParams.drawState;
                        long savedSize = drawState.getSize();
                        drawState.getCanvas().save();
                        try {
                            ((CanvasTransform) drawState.transform).clipRect(cutoutLeft, cutoutTop, cutoutRight, cutoutBottom, 0);
                            contentScope.drawContent();
                        } finally {
                            // The finally block restores the draw state and its saved size even
                            // when drawContent throws.
                            CompatUtils.restoreSize(drawState, savedSize);
                        }
                    } else {
                        contentScope.drawContent();
                    }
                    return unit;
                // Consumes a pointer change that the list holder matches at its position for this
                // pass, and sets the shared flag so the caller knows. A change that does not match
                // is left alone, and the flag keeps its value.
                case 15:
                    ListHolder listHolder = (ListHolder) this.receiver;
                    InputPass inputPass = (InputPass) this.capture;
                    FlagRef consumedRef = (FlagRef) this.extra;
                    FlingTime pointerChange = (FlingTime) obj;
                    if (listHolder.matches(pointerChange.position, inputPass)) {
                        pointerChange.consume();
                        consumedRef.element = true;
                    }
                    return unit;
                // Watches the inputs of reduced motion through three sources: an observer on
                // powerState, a content observer on the global animator duration scale (its
                // handler on the main looper), and a receiver for the power-save-mode broadcast.
                case 16:
                    Context context2 = (Context) this.receiver;
                    PowerState powerState = (PowerState) this.capture;
                    WritableState reducedMotionState = (WritableState) this.extra;
                    ((Subject) obj).getClass();
                    Object systemService = context2.getSystemService("power");
                    // Without a PowerManager service, every callback is given null in its place.
                    PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
                    PowerCallback powerCallback = new PowerCallback(powerState, powerManager, context2, reducedMotionState);
                    Handler handler = new Handler(Looper.getMainLooper());
                    ObserverCallback observerCallback = new ObserverCallback(powerState, powerManager, context2, reducedMotionState, handler);
                    ReceiverCallback receiverCallback = new ReceiverCallback(powerState, powerManager, context2, reducedMotionState);
                    powerState.addObserver(powerCallback);
                    context2.getContentResolver().registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observerCallback);
                    IntentFilter intentFilter = new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 33 and newer, registration goes through ReceiverHelper. Older levels
                    // call registerReceiver with the permission from MiscUtils.broadcastPermission
                    // and no handler.
                    if (sdkInt >= 33) {
                        ReceiverHelper.register(context2, receiverCallback, intentFilter);
                    } else if (sdkInt >= 26) {
                        context2.registerReceiver(receiverCallback, intentFilter, MiscUtils.broadcastPermission(context2), null);
                    } else {
                        context2.registerReceiver(receiverCallback, intentFilter, MiscUtils.broadcastPermission(context2), null);
                    }
                    // The first sync runs only after all three listeners are in place, so
                    // reducedMotionState starts with the current values.
                    StaticHelpers.syncPowerSaveState(powerState, powerManager, context2, reducedMotionState);
                    // The CleanupHolder (kind 1) is given each registered object: the power
                    // observer, the content observer and the receiver.
                    return new CleanupHolder(powerState, powerCallback, context2, observerCallback, receiverCallback, 1);
                // Shares the selected rules as grouped text sent to the settings' contact email,
                // then closes the dialog. An empty list shares nothing, but still closes it.
                case 17:
                    Context context3 = (Context) this.receiver;
                    ReadableState settingsState = (WritableState) this.capture;
                    WritableState dialogState = (WritableState) this.extra;
                    List rules = (List) obj;
                    rules.getClass();
                    String contactEmail = ((SettingsState) settingsState.getValue()).contactEmail;
                    if (!rules.isEmpty()) {
                        // LinkedHashMap keeps groups in the order they were first met, so the
                        // shared text follows the order of the rules.
                        LinkedHashMap groups = new LinkedHashMap();
                        for (Object ruleObject : rules) {
                            ActiveRule activeRule = (ActiveRule) ruleObject;
                            // The group key is the rule's group name, or its label if the name is
                            // null or blank, or its domain if the label is blank too. For example,
                            // rules A("Work", a.com), B(null, "", b.com) and C("Work", c.com) give
                            // Work:[A, C] and b.com:[B].
                            String groupKey = activeRule.groupName;
                            if (groupKey == null || StringUtils.isBlank(groupKey)) {
                                groupKey = activeRule.label;
                                if (StringUtils.isBlank(groupKey)) {
                                    groupKey = activeRule.domain;
                                }
                            }
                            Object groupRules = groups.get(groupKey);
                            if (groupRules == null) {
                                groupRules = new ArrayList();
                                groups.put(groupKey, groupRules);
                            }
                            ((List) groupRules).add(ruleObject);
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(context3.getString(R.string.rule_selection_email_title));
                        sb.append("\n\n");
                        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                            String groupName = (String) entry.getKey();
                            List groupList = (List) entry.getValue();
                            ActiveRule firstRule = (ActiveRule) CollectionUtils.firstOrNull(groupList);
                            // A group's country code comes only from its first rule, upper-cased
                            // with Locale.ROOT. A null or blank code leaves out that line.
                            String countryCode = firstRule != null ? firstRule.countryCode : null;
                            if (countryCode == null) {
                                countryCode = "";
                            }
                            String upperCase = countryCode.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            sb.append("\u2022 " + context3.getString(R.string.rule_selection_group_name) + ": " + groupName);
                            sb.append('\n');
                            if (!StringUtils.isBlank(upperCase)) {
                                sb.append("  " + context3.getString(R.string.rule_selection_country_code) + ": " + upperCase);
                                sb.append('\n');
                            }
                            Iterator it = groupList.iterator();
                            while (it.hasNext()) {
                                sb.append("  " + context3.getString(R.string.rule_selection_domain) + ": " + ((ActiveRule) it.next()).domain);
                                sb.append('\n');
                            }
                            sb.append('\n');
                        }
                        // The final text is trimmed, so the blank line after the last group does
                        // not reach the share.
                        UiUtils.shareText(context3, "Share-Targets", contactEmail, StringUtils.trim(sb.toString()).toString());
                    }
                    dialogState.setValue(Boolean.FALSE);
                    return unit;
                // Turns a picked country into an app target: the code is trimmed and lower-cased
                // with Locale.US and then prefixed. For example, " DE " gives "app::de". It then
                // closes the picker and hides the rules view model.
                case 18:
                    RulesViewModel rulesViewModel = (RulesViewModel) this.receiver;
                    WritableState targetState = (WritableState) this.capture;
                    WritableState pickerState = (WritableState) this.extra;
                    CountryInfo countryInfo = (CountryInfo) obj;
                    countryInfo.getClass();
                    String code = countryInfo.code;
                    code.getClass();
                    String strLowerCase = StringUtils.trim(code).toString().toLowerCase(Locale.US);
                    strLowerCase.getClass();
                    String appTarget = "app::".concat(strLowerCase);
                    targetState.setValue(new NamedTarget(appTarget, null, false));
                    pickerState.setValue(Boolean.FALSE);
                    rulesViewModel.setVisible(false);
                    return unit;
                // Whether the country is in any of the three captured sets. The code is trimmed
                // and lower-cased with Locale.ROOT, so " FR" is checked as "fr", and the sets must
                // hold lower-case codes.
                case 19:
                    Set set = (Set) this.receiver;
                    Set set2 = (Set) this.capture;
                    Set set3 = (Set) this.extra;
                    CountryInfo countryInfo2 = (CountryInfo) obj;
                    countryInfo2.getClass();
                    String trimmedCode = StringUtils.trim(countryInfo2.code).toString();
                    Locale rootLocale = Locale.ROOT;
                    String normalizedCode = CompatUtils.lowercase(rootLocale, trimmedCode, rootLocale);
                    return Boolean.valueOf(set.contains(normalizedCode) || set2.contains(normalizedCode) || set3.contains(normalizedCode));
                // Applies the edit list to the undo node to get the new text value. The async
                // holder in the ref, if present, is told first, with null as the old value;
                // onValue is called after it.
                case 20:
                    UndoNode undoNode = (UndoNode) this.receiver;
                    ValueCallback onValue = (ValueCallback) this.extra;
                    ValueRef asyncRef = (ValueRef) this.capture;
                    List editList = (List) obj;
                    AsyncHolder asyncHolder = (AsyncHolder) asyncRef.element;
                    TextEditValue newValue = undoNode.applyEdits(editList);
                    if (asyncHolder != null) {
                        asyncHolder.onValueChanged(null, newValue);
                    }
                    onValue.invoke(newValue);
                    return unit;
                // Runs one text-editing key command on the session. handledRef is written only by
                // the Enter and Tab commands.
                case 21:
                    EditAction editAction = (EditAction) this.receiver;
                    EditContext editContext = (EditContext) this.capture;
                    FlagRef handledRef = (FlagRef) this.extra;
                    EditSession editSession = (EditSession) obj;
                    TextEditValue textEditValue = null;
                    // The switch map turns the action's ordinal into the case number used below.
                    switch (EditActionSwitchMap.BY_ORDINAL[editAction.ordinal()]) {
                        case 1:
                            editContext.selectionManager.copy(false);
                            return unit;
                        case 2:
                            editContext.selectionManager.paste();
                            return unit;
                        case 3:
                            editContext.selectionManager.cut();
                            return unit;
                        // Left: the anchor is dropped. On non-empty text, a selection collapses
                        // instead of moving, to its start when isCursorAtStart holds and to its
                        // end otherwise. For example, 3..7 becomes 3 or 7, and a collapsed caret
                        // moves one left.
                        case 4:
                            editSession.selectionState.anchor = null;
                            if (editSession.text.value.length() > 0) {
                                if (!SelectionRange.isCollapsed(editSession.selection)) {
                                    if (editSession.isCursorAtStart()) {
                                        int start = SelectionRange.min(editSession.selection);
                                        editSession.setSelection(start, start);
                                    } else {
                                        int end = SelectionRange.max(editSession.selection);
                                        editSession.setSelection(end, end);
                                    }
                                } else {
                                    editSession.moveLeft();
                                }
                            }
                            return unit;
                        // Right: the mirror of the left command. With isCursorAtStart the
                        // selection collapses to its end, otherwise to its start, and a collapsed
                        // caret moves one right. Empty text does nothing.
                        case 5:
                            editSession.selectionState.anchor = null;
                            if (editSession.text.value.length() > 0) {
                                if (!SelectionRange.isCollapsed(editSession.selection)) {
                                    if (editSession.isCursorAtStart()) {
                                        int end = SelectionRange.max(editSession.selection);
                                        editSession.setSelection(end, end);
                                    } else {
                                        int start = SelectionRange.min(editSession.selection);
                                        editSession.setSelection(start, start);
                                    }
                                } else {
                                    editSession.moveRight();
                                }
                            }
                            return unit;
                        case 6:
                            editSession.moveUp();
                            return unit;
                        case 7:
                            editSession.moveDown();
                            return unit;
                        case 8:
                            editSession.moveToLineStart();
                            return unit;
                        case 9:
                            editSession.moveToLineEnd();
                            return unit;
                        case 10:
                            editSession.moveToPrevWord();
                            return unit;
                        case 11:
                            editSession.moveToNextWord();
                            return unit;
                        case 12:
                            editSession.moveToPrevParagraph();
                            return unit;
                        case 13:
                            editSession.moveToNextParagraph();
                            return unit;
                        case 14:
                            editSession.moveToDocStart();
                            return unit;
                        case 15:
                            editSession.moveToDocEnd();
                            return unit;
                        case 16:
                            editSession.moveToLineTop();
                            return unit;
                        case 17:
                            editSession.moveToLineBottom();
                            return unit;
                        case 18:
                            editSession.scrollPageUp();
                            return unit;
                        case 19:
                            editSession.scrollPageDown();
                            return unit;
                        // Commands 20–25 each ask every selection for edits through RangeQuery
                        // kinds 12–17 and apply them together. A null result applies nothing.
                        case 20: {
                            List edits = editSession.forEachSelection(new RangeQuery(12));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        case 21: {
                            List edits = editSession.forEachSelection(new RangeQuery(13));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        case 22: {
                            List edits = editSession.forEachSelection(new RangeQuery(14));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        case 23: {
                            List edits = editSession.forEachSelection(new RangeQuery(15));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        case 24: {
                            List edits = editSession.forEachSelection(new RangeQuery(16));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        case 25: {
                            List edits = editSession.forEachSelection(new RangeQuery(17));
                            if (edits != null) {
                                editContext.applyList(edits);
                            }
                            return unit;
                        }
                        // Enter. When hasFocus is false it commits a newline. Otherwise handledRef
                        // gets whether the keyboard options perform their action at the context's
                        // offset.
                        case 26:
                            if (!editContext.hasFocus) {
                                editContext.applyList(CollectionUtils2.listOf(new CommitTextEdit("\n", 1)));
                                return unit;
                            }
                            handledRef.element = editContext.textState.layout.owner.keyboardOptions.performsAction(editContext.offset);
                            return unit;
                        // Tab. When hasFocus is false it commits a tab. Otherwise it sets
                        // handledRef to false and leaves the key unhandled.
                        case 27:
                            if (!editContext.hasFocus) {
                                editContext.applyList(CollectionUtils2.listOf(new CommitTextEdit("\t", 1)));
                                return unit;
                            }
                            handledRef.element = false;
                            return unit;
                        // Select all covers 0 to the text length; on empty text the selection is
                        // left as it is.
                        case 28: {
                            editSession.selectionState.anchor = null;
                            ClipboardText clipboardText = editSession.text;
                            if (clipboardText.value.length() > 0) {
                                editSession.setSelection(0, clipboardText.value.length());
                            }
                            return unit;
                        }
                        // Commands 29–44 make the same moves as commands 4–19 above, and each is
                        // followed by notifySelectionChanged.
                        case 29:
                            editSession.moveLeft();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 30:
                            editSession.moveRight();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 31:
                            editSession.moveUp();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 32:
                            editSession.moveDown();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 33:
                            editSession.moveToLineStart();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 34:
                            editSession.moveToLineEnd();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 35:
                            editSession.moveToDocStart();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 36:
                            editSession.moveToDocEnd();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 37:
                            editSession.moveToLineTop();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 38:
                            editSession.moveToLineBottom();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 39:
                            editSession.moveToPrevWord();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 40:
                            editSession.moveToNextWord();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 41:
                            editSession.moveToPrevParagraph();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 42:
                            editSession.moveToNextParagraph();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 43:
                            editSession.scrollPageUp();
                            editSession.notifySelectionChanged();
                            return unit;
                        case 44:
                            editSession.scrollPageDown();
                            editSession.notifySelectionChanged();
                            return unit;
                        // Collapses the selection to its low 32 bits. For example, a packed
                        // selection whose low half is 9 becomes the caret 9.
                        case 45: {
                            editSession.selectionState.anchor = null;
                            if (editSession.text.value.length() > 0) {
                                long caret = editSession.selection;
                                int indexBase = SelectionRange.INDEX_BASE;
                                int caretEnd = (int) (caret & 4294967295L);
                                editSession.setSelection(caretEnd, caretEnd);
                            }
                            return unit;
                        }
                        // Undo first pushes a snapshot of the session. It then pops the undo top
                        // only when a node lies below it: the stored length drops by the popped
                        // text's length, the popped value goes on the redo list, and the value
                        // below is handed to the callback.
                        case 46:
                            UndoStack undoStack = editContext.undoStack;
                            if (undoStack != null) {
                                undoStack.push(editSession.snapshot());
                            }
                            UndoStack undoStack2 = editContext.undoStack;
                            if (undoStack2 != null) {
                                UndoNode undoNode2 = undoStack2.top;
                                if (undoNode2 != null) {
                                    UndoNode undoNode3 = (UndoNode) undoNode2.next;
                                    if (undoNode3 != null) {
                                        undoStack2.top = undoNode3;
                                        // length tracks the summed text lengths on the undo list.
                                        // For example, popping "abc" reduces it by 3.
                                        undoStack2.length -= ((TextEditValue) undoNode2.item).text.value.length();
                                        undoStack2.redoTop = new UndoNode(undoStack2.redoTop, 25, (TextEditValue) undoNode2.item);
                                        textEditValue = (TextEditValue) undoNode3.item;
                                    }
                                }
                                if (textEditValue != null) {
                                    editContext.callback.invoke(textEditValue);
                                }
                            }
                            return unit;
                        // Redo moves the redo top back onto the undo list, adds its text length to
                        // length and hands its value to the callback. With an empty redo list
                        // nothing changes and the callback is not called.
                        case 47:
                            UndoStack undoStack3 = editContext.undoStack;
                            if (undoStack3 != null) {
                                UndoNode undoNode4 = undoStack3.redoTop;
                                if (undoNode4 != null) {
                                    undoStack3.redoTop = (UndoNode) undoNode4.next;
                                    undoStack3.top = new UndoNode(undoStack3.top, 25, (TextEditValue) undoNode4.item);
                                    undoStack3.length = ((TextEditValue) undoNode4.item).text.value.length() + undoStack3.length;
                                    textEditValue = (TextEditValue) undoNode4.item;
                                }
                                if (textEditValue != null) {
                                    editContext.callback.invoke(textEditValue);
                                }
                            }
                            return unit;
                        // These two commands are accepted and do nothing.
                        case 48:
                        case 49:
                            return unit;
                        // An action with no mapped case reaches UnreachableHelper.fail.
                        default:
                            UnreachableHelper.fail();
                            return null;
                    }
                // Builds the text field's context menu between two separators. Cut needs a
                // non-empty selection and an editable field, Copy a non-empty selection, Paste an
                // editable field with a clipboard entry holding text, and Select all a selection
                // shorter than the text. Autofill needs API 26 or newer, an editable field and a
                // collapsed selection.
                default:
                    EditableFieldState fieldState = (EditableFieldState) this.receiver;
                    CoroutineScope menuScope = (CoroutineScope) this.capture;
                    Context context4 = (Context) this.extra;
                    ContextHolder contextHolder = (ContextHolder) obj;
                    contextHolder.addSeparator();
                    MenuAction cutItem = MenuAction.Cut;
                    boolean canCut = !SelectionRange.isCollapsed(fieldState.currentValue().selection) && ((Boolean) fieldState.editable.getValue()).booleanValue();
                    CutAction cutAction = new CutAction(fieldState, null);
                    ActionHandler cutHandler = new ActionHandler(menuScope, cutAction);
                    Resources cutResources = context4.getResources();
                    // Each item's action and builder are created even when the item is then left
                    // out of the menu.
                    MenuItemBuilder cutBuilder = new MenuItemBuilder(cutHandler, null, 2);
                    if (canCut) {
                        MenuBuilder.addItem(contextHolder, cutItem.getId(), cutItem.getTitle(cutResources), cutItem.getOrder(), cutBuilder);
                    }
                    MenuAction copyItem = MenuAction.Copy;
                    boolean collapsed = SelectionRange.isCollapsed(fieldState.currentValue().selection);
                    CopyAction copyAction = new CopyAction(fieldState, null);
                    ActionHandler copyHandler = new ActionHandler(menuScope, copyAction);
                    Resources copyResources = context4.getResources();
                    MenuItemBuilder copyBuilder = new MenuItemBuilder(copyHandler, null, 2);
                    if (!collapsed) {
                        MenuBuilder.addItem(contextHolder, copyItem.getId(), copyItem.getTitle(copyResources), copyItem.getOrder(), copyBuilder);
                    }
                    MenuAction pasteItem = MenuAction.Paste;
                    ClipboardEntry clipboardEntry;
                    boolean canPaste = ((Boolean) fieldState.editable.getValue()) && (clipboardEntry = (ClipboardEntry) fieldState.clipEntry.getValue()) != null && UiUtils.hasText(clipboardEntry);
                    PasteAction pasteAction = new PasteAction(fieldState, null);
                    ActionHandler pasteHandler = new ActionHandler(menuScope, pasteAction);
                    Resources pasteResources = context4.getResources();
                    MenuItemBuilder pasteBuilder = new MenuItemBuilder(pasteHandler, null, 2);
                    if (canPaste) {
                        MenuBuilder.addItem(contextHolder, pasteItem.getId(), pasteItem.getTitle(pasteResources), pasteItem.getOrder(), pasteBuilder);
                    }
                    MenuAction selectAllItem = MenuAction.SelectAll;
                    // Select all is offered when the selection's length differs from the text's.
                    // For example, on "hello", 0..5 hides it and 1..3 shows it.
                    boolean canSelectAll = SelectionRange.length(fieldState.currentValue().selection) != fieldState.currentValue().text.value.length();
                    SelectRangeAction selectAllFinish = new SelectRangeAction(fieldState, 0);
                    SelectRangeAction selectAllAction = new SelectRangeAction(fieldState, 1);
                    Resources selectAllResources = context4.getResources();
                    MenuItemBuilder selectAllBuilder = new MenuItemBuilder(selectAllAction, selectAllFinish, 2);
                    if (canSelectAll) {
                        MenuBuilder.addItem(contextHolder, selectAllItem.getId(), selectAllItem.getTitle(selectAllResources), selectAllItem.getOrder(), selectAllBuilder);
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        MenuAction autofillItem = MenuAction.Autofill;
                        boolean canAutofill = ((Boolean) fieldState.editable.getValue()).booleanValue() && SelectionRange.isCollapsed(fieldState.currentValue().selection);
                        SelectRangeAction autofillAction = new SelectRangeAction(fieldState, 2);
                        Resources autofillResources = context4.getResources();
                        MenuItemBuilder autofillBuilder = new MenuItemBuilder(autofillAction, null, 2);
                        if (canAutofill) {
                            MenuBuilder.addItem(contextHolder, autofillItem.getId(), autofillItem.getTitle(autofillResources), autofillItem.getOrder(), autofillBuilder);
                        }
                    }
                    contextHolder.addSeparator();
                    return unit;
            }
        } catch (Throwable th3) {
            // Passes the throwable on unchanged, without wrapping it.
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Builds variant 5. scrollSpec is not stored; the job goes into capture and the ScrollRef into
     * extra, as case 5 reads them.
     */
    public StateMachineLambda2(ScrollController scrollController, ScrollSpec scrollSpec, Job jobScope, ScrollRef scrollRef) {
        this.stateLabel = 5;
        this.receiver = scrollController;
        this.capture = jobScope;
        this.extra = scrollRef;
    }

    /**
     * Stores the three values as given. The caller must pass the types that the stateLabel branch
     * casts to, or invoke throws ClassCastException.
     */
    public StateMachineLambda2(Object receiver, Object capture, Object extra, int stateLabel) {
        this.stateLabel = stateLabel;
        this.receiver = receiver;
        this.capture = capture;
        this.extra = extra;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is and the method never
        // returns normally. The return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
