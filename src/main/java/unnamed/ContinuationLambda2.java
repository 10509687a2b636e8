/*
 * Runs one of many small callbacks, chosen by kind: draw blocks on a DrawScope (glow backgrounds,
 * a tinted rounded rect, a field of rotating rings), placement blocks, database writes and queries
 * that take a WritableDatabase, completion handlers that take a Throwable, and blocks that fill a
 * ProviderScope. first and second hold each branch's captured state, and result is the one
 * argument the caller passes, whose type depends on kind. Each branch casts these to the types it
 * expects, and anything a branch throws reaches the caller wrapped in a RuntimeException. The
 * constructor shown sets kind 26.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import com.torrivo.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

/** The kinds of ContinuationLambda that nothing in the build constructs, moved here unchanged. */
public final class ContinuationLambda2 implements Function1 {
    /**
     * Selects the branch of invoke; a kind with no case of its own falls into the default
     * ring-drawing branch.
     */
    public final int kind;
    /**
     * Captured values whose types differ per kind; each branch casts them back before use.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds kind 26, which writes the gift receipt's region list as text into a ProviderScope,
     * using the context for both the locale and the string resource.
     */
    public ContinuationLambda(Context context, PremiumGiftReceipt premiumGiftReceipt) {
        this.kind = 26;
        this.first = context;
        this.second = premiumGiftReceipt;
    }

    @Override
    public final Object invoke(Object result) {
        // Every Throwable, including RuntimeExceptions, errors and cancellations, is caught below
        // and rethrown as a RuntimeException, so callers always see that type with the real
        // failure as its cause.
        try {
            switch (this.kind) {
                case 1: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    ScopeRef scopeRef = (ScopeRef) this.first;
                    ActionInput actionInput = (ActionInput) result;
                    // Kind 1 runs PreventInputWhileBusy for the given input on the captured
                    // coroutine scope and returns at once, without waiting for it.
                    BuildersKt.launch(coroutineScope, null, null, new PreventInputWhileBusy(actionInput, scopeRef, null), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    List ghostEffectColors = (List) this.second;
                    MutableState phaseTransition = (MutableState) this.first;
                    DrawScope drawBehind = (DrawScope) result;
                    drawBehind.getClass();
                    // The tint comes from the first colour in the list, and its alpha follows the
                    // phase as clamp((phase − 1) × 0.7 + 0.3, 0, 1): a phase of 1 gives 0.3, a
                    // phase of 2 gives 1.0, and a phase of 0 gives −0.4, which clamps to 0.
                    long j = ((ColorAlpha) CollectionUtils.first(ghostEffectColors)).value;
                    long withAlpha = ColorAlpha.withAlpha(PainterResources.clamp((((Number) phaseTransition.getValue()).floatValue() - 1.0F) * 0.7F + 0.3F, 0.0F, 1.0F),
                            j);
                    // A corner radius of 26 is converted to pixels through the draw scope's
                    // density.
                    float radius = drawBehind.toPx(26);
                    // The corner radius packs the same value into both halves of the long.
                    DrawScope.drawRoundRect(drawBehind, withAlpha, 0L, 0L,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            null, 246);
                    return Unit.INSTANCE;
                }
                case 3: {
                    DrawState drawState = (DrawState) this.second;
                    Outline outline = (Outline) this.first;
                    Canvas canvas = (Canvas) result;
                    // Kind 3 begins drawing on the canvas before it fills the outline with the
                    // captured brush.
                    canvas.beginDraw();
                    DrawScope.drawPath(canvas, drawState.brush, outline, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ListenerHolder listenerHolder = (ListenerHolder) this.second;
                    Subscriber subscriber = (Subscriber) this.first;
                    Throwable cause = (Throwable) result;
                    // Kind 4 removes the subscriber from the holder's listeners whether the
                    // completion cause is null or a failure.
                    listenerHolder.listeners.removeListener(subscriber);
                    return Unit.INSTANCE;
                }
                case 6: {
                    BooleanState booleanState = (BooleanState) this.second;
                    BooleanState booleanState2 = (BooleanState) this.first;
                    String str2 = (String) result;
                    str2.getClass();
                    // Kind 6 stores the picked string in one state and clears the other by setting
                    // it to null.
                    booleanState.setValue(str2);
                    booleanState2.setValue(null);
                    return Unit.INSTANCE;
                }
                case 7: {
                    WriterHolder writerHolder = (WriterHolder) this.second;
                    RowWriter rowWriter = (RowWriter) this.first;
                    WritableDatabase db = (WritableDatabase) result;
                    db.getClass();
                    writerHolder.storage.write(db, rowWriter);
                    return Unit.INSTANCE;
                }
                case 10: {
                    Function2 function2 = (Function2) this.second;
                    ActiveRule activeRule = (ActiveRule) this.first;
                    Boolean enabled = (Boolean) result;
                    enabled.getClass();
                    // Kind 10 passes the rule and its new enabled value on to the two-argument
                    // callback.
                    function2.invoke(activeRule, enabled);
                    return Unit.INSTANCE;
                }
                case 11: {
                    SwipeableHolder swipeableHolder = (SwipeableHolder) this.second;
                    DragLayoutState dragLayoutState = (DragLayoutState) this.first;
                    long j2 = ((PackedValue) result).value;
                    dragLayoutState.getClass();
                    long f2 = PackedFloats.scale(1.0F, j2);
                    Orientation orientation = dragLayoutState.orientation;
                    Key key = Defaults.DEFAULT_KEY;
                    // Vertical drags use the low half of the packed offset, horizontal ones the high half.
                    float intBitsToFloat = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? f2 & 0xffffffffL
                            : f2 >> 32));
                    SwipeableController swipeableController = swipeableHolder.controller;
                    // The controller clamps the drag delta before it is applied through the nested
                    // scroll connection, so an out-of-range delta is never applied as it is.
                    SwipeableNodes.applyOffset(swipeableController.nestedScrollConnection, swipeableController.clampOffsetDelta(intBitsToFloat));
                    return Unit.INSTANCE;
                }
                case 12: {
                    CompletableHolder completableHolder = (CompletableHolder) this.second;
                    Token token = (Token) this.first;
                    Throwable cause = (Throwable) result;
                    ((Completable) completableHolder).complete(token);
                    return Unit.INSTANCE;
                }
                case 13: {
                    QueryHandler queryHandler = (QueryHandler) this.second;
                    LaunchClaim launchClaim = (LaunchClaim) this.first;
                    WritableDatabase writableDatabase = (WritableDatabase) result;
                    writableDatabase.getClass();
                    // Kind 13 returns the third cache's claimLaunch result, so the caller receives
                    // whatever value that call produces.
                    return queryHandler.thirdCache.claimLaunch(writableDatabase, launchClaim);
                }
                case 14: {
                    String str4 = (String) this.second;
                    ArrayList args = (ArrayList) this.first;
                    WritableDatabase db = (WritableDatabase) result;
                    db.getClass();
                    // Kind 14 compiles the SQL, binds the list's strings in order, runs the update
                    // and returns how many rows it changed.
                    SqlStatement compileStatement = db.compile(str4);
                    int changes;
                    try {
                        // Bind indexes start at 1, as SQLite statement parameters do; with two
                        // args, the first binds to ?1 and the second to ?2.
                        int i3 = 1;
                        for (String arg : (ArrayList<String>) args) {
                            compileStatement.bindString(i3, arg);
                            i3++;
                        }
                        compileStatement.executeUpdate();
                        changes = DatabaseUtils.changes(db);
                    } finally {
                        // Closing in finally releases the statement even when binding or the
                        // update throws.
                        compileStatement.close();
                    }
                    return changes;
                }
                case 15: {
                    QueryHandler queryHandler2 = (QueryHandler) this.second;
                    BillingSession billingSession = (BillingSession) this.first;
                    WritableDatabase writableDatabase2 = (WritableDatabase) result;
                    writableDatabase2.getClass();
                    // Kind 15 upserts the billing session into the second cache on the given
                    // database.
                    queryHandler2.secondCache.upsert(writableDatabase2, billingSession);
                    return Unit.INSTANCE;
                }
                case 16: {
                    IntRef intRef = (IntRef) this.second;
                    IntRef intRef2 = (IntRef) this.first;
                    MatchRange matchRange = (MatchRange) result;
                    // Kind 16 runs once per match: −1 marks that no start is stored yet, so only
                    // the first match's start is kept, while the end is overwritten each time.
                    // With matches at 3..5 and 9..10, the start ends at 3 and the end at 11, one
                    // past the last match.
                    if (intRef.element == -1) {
                        intRef.element = matchRange.range().first;
                    }
                    intRef2.element = matchRange.range().last + 1;
                    // Each match returns an empty string.
                    return "";
                }
                case 17: {
                    ParamSource paramSource = (ParamSource) this.second;
                    Context2 context2 = (Context2) this.first;
                    Map map = (Map) result;
                    // Kind 17 wraps the parameter source, the result map and the context into a
                    // new ResultMap.
                    return new ResultMap(paramSource, map, context2);
                }
                case 19: {
                    SheetState sheetState = (SheetState) this.second;
                    Animatable animatable3 = (Animatable) this.first;
                    Measurement measurement = (Measurement) result;
                    float e = sheetState.draggable.offsetState.getFloatValue();
                    // The height comes from the low 32 bits of the measured size.
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (measurement.size & 0xffffffffL));
                    // Nothing changes when the sheet offset or the height is NaN or the height is
                    // zero; the zero check keeps the division below from running by zero.
                    if (!Float.isNaN(e) && !Float.isNaN(intBitsToFloat2) && intBitsToFloat2 != 0.0F) {
                        float floatValue = ((Number) animatable3.getValue()).floatValue();
                        measurement.setX(Layouts.computeX(measurement, floatValue));
                        measurement.setY(Layouts.computeY(measurement, floatValue));
                        // The scale input is (offset + height) / height: an offset of −200 with a
                        // height of 400 gives 0.5, and an offset of 0 gives 1.
                        measurement.setScale(MathUtils.lerp(0.5F, (e + intBitsToFloat2) / intBitsToFloat2));
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    String str5 = (String) this.second;
                    Function0 function02 = (Function0) this.first;
                    ProviderScope providerScope = (ProviderScope) result;
                    PropertyKey[] properties = ContextProperties.PROPERTIES;
                    PropertyAccessor showKey = JobKeys.SHOW_KEY;
                    PropertyKey key = ContextProperties.PROPERTIES[10];
                    // Kind 20 sets the show key to 1 and the string on the scope, then registers a
                    // click action that runs the captured function through ActionLambda kind 9.
                    showKey.set(providerScope, 1.0F);
                    ContextProperties.set(providerScope, str5);
                    ActionLambda action = new ActionLambda(9, function02);
                    providerScope.set(ContextKeys.CLICK_ACTION, new AccessibilityAction(null, action));
                    return Unit.INSTANCE;
                }
                case 21: {
                    Job3 job3 = (CancellableJob) this.second;
                    ChannelTarget channelTarget = (ChannelTarget) this.first;
                    Notification notification = (Notification) result;
                    // Kind 21 cancels the job before it hands the notification to the channel.
                    job3.cancel(null);
                    ((ChannelSink) channelTarget).sendChecked(notification);
                    return Unit.INSTANCE;
                }
                case 22: {
                    MeasureNode measureNode = (MeasureNode) this.second;
                    Placeable placeable = (Placeable) this.first;
                    PlaceScope withPlacementScope = (PlaceScope) result;
                    // The measured offset packs x in the high 32 bits and y in the low 32 bits.
                    long j3 = ((MeasureResult) measureNode.offsetProvider.measure(withPlacementScope)).value;
                    // directPlacement chooses a plain place; otherwise the placeable is placed
                    // with a layer at the same position.
                    if (measureNode.directPlacement) {
                        PlaceScope.place(withPlacementScope, placeable, (int) (j3 >> 32), (int) (j3 & 0xffffffffL));
                    } else {
                        PlaceScope.placeWithLayer(withPlacementScope, placeable, (int) (j3 >> 32), (int) (j3 & 0xffffffffL), null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    MutableState booleanState3 = (BooleanState) this.second;
                    ArrayList placeables = (ArrayList) this.first;
                    PlaceScope withPlacementScope2 = (PlaceScope) result;
                    Collector collector = new Collector(0, placeables);
                    // The lookahead flag is set only while the collector runs over the placeables,
                    // and is cleared right after.
                    withPlacementScope2.isLookingAhead = true;
                    collector.collect(withPlacementScope2);
                    withPlacementScope2.isLookingAhead = false;
                    booleanState3.getValue();
                    return Unit.INSTANCE;
                }
                case 24: {
                    WriterHolder2 writerHolder2 = (WriterHolder2) this.second;
                    Row row = (Row) this.first;
                    WritableDatabase db = (WritableDatabase) result;
                    db.getClass();
                    // Kind 24 writes the row through the holder's storage on the given database.
                    writerHolder2.storage.write(db, row);
                    return Unit.INSTANCE;
                }
                case 25: {
                    MutableState mutableState = (MutableState) this.second;
                    DensityScope densityScope = (DensityScope) this.first;
                    DrawScope drawBehind2 = (DrawScope) result;
                    drawBehind2.getClass();
                    // Kind 25 draws three layers in turn. The first is a linear band from the
                    // top-left corner to the bottom-right corner, running from transparent to the
                    // brand colour at 82% alpha and back to transparent.
                    float floatValue2 = ((Number) mutableState.getValue()).floatValue();
                    ColorAlpha[] bandColors = new ColorAlpha[3];
                    long transparent = ColorAlpha.TRANSPARENT;
                    bandColors[0] = new ColorAlpha(transparent);
                    long brand = ColorAlpha.withAlpha(0.82F, ColorPalette.BRAND);
                    bandColors[1] = new ColorAlpha(brand);
                    bandColors[2] = new ColorAlpha(transparent);
                    List listOf = CollectionUtils2.listOf(bandColors);
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (drawBehind2.size() >> 32));
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (drawBehind2.size() & 0xffffffffL));
                    long widthBits = Float.floatToRawIntBits(intBitsToFloat3);
                    DrawScope.drawRect(drawBehind2, EmptySlot.createLinearBrush(listOf, 0L, Float.floatToRawIntBits(intBitsToFloat4) & 0xffffffffL | widthBits << 32, 8),
                            0L, 0L, 0.0F, null, 0, 126);
                    float halfWidth = Float.intBitsToFloat((int) (drawBehind2.size() >> 32)) / 2.0F;
                    // The glow's centre sits 135 dp right of and 250 dp above the middle. With a
                    // 400×800 px area at density 1 this is (335, 150).
                    float intBitsToFloat5 = densityScope.toPx(135) + halfWidth;
                    float intBitsToFloat6 = Float.intBitsToFloat((int) (drawBehind2.size() & 0xffffffffL)) / 2.0F - densityScope.toPx(250);
                    long xBits = Float.floatToRawIntBits(intBitsToFloat5);
                    long j4 = Float.floatToRawIntBits(intBitsToFloat6) & 0xffffffffL | xBits << 32;
                    ColorAlpha[] glowColors = new ColorAlpha[3];
                    long strong = ColorAlpha.withAlpha(0.34F, ColorPalette.surface());
                    glowColors[0] = new ColorAlpha(strong);
                    long weak = ColorAlpha.withAlpha(0.08F, ColorPalette.surface());
                    glowColors[1] = new ColorAlpha(weak);
                    long clear = ColorAlpha.CLEAR;
                    glowColors[2] = new ColorAlpha(clear);
                    List glowList = CollectionUtils2.listOf(glowColors);
                    float f3 = 215;
                    // The glow's radius is 215 dp times the animated state value, so it grows and
                    // shrinks with that value, and a value of 0 gives a radius of 0.
                    DrawScope.drawCircle(drawBehind2, EmptySlot.createRadialBrush(glowList, j4, densityScope.toPx(f3) * floatValue2, 8), densityScope.toPx(f3) * floatValue2, j4, null, 120);
                    float intBitsToFloat7 = Float.intBitsToFloat((int) (drawBehind2.size() >> 32)) / 2.0F - densityScope.toPx(175);
                    float halfHeight = Float.intBitsToFloat((int) (drawBehind2.size() & 0xffffffffL)) / 2.0F;
                    // The shade circle's centre sits 175 dp left of and 310 dp below the middle,
                    // and its 150 dp radius does not follow the animated value.
                    float intBitsToFloat8 = densityScope.toPx(310) + halfHeight;
                    long xBits2 = Float.floatToRawIntBits(intBitsToFloat7);
                    long j5 = Float.floatToRawIntBits(intBitsToFloat8) & 0xffffffffL | xBits2 << 32;
                    long faint = ColorAlpha.withAlpha(0.12F, ColorPalette.onSurface());
                    List shadeList = CollectionUtils2.listOf(new ColorAlpha[]{new ColorAlpha(faint), new ColorAlpha(clear)});
                    float f8 = 150;
                    DrawScope.drawCircle(drawBehind2, EmptySlot.createRadialBrush(shadeList, j5, densityScope.toPx(f8), 8), densityScope.toPx(f8), j5, null, 120);
                    return Unit.INSTANCE;
                }
                case 26: {
                    Object[] objArr = new Object[1];
                    Context context2 = (Context) this.first;
                    PremiumGiftReceipt premiumGiftReceipt = (PremiumGiftReceipt) this.second;
                    ProviderScope providerScope2 = (ProviderScope) result;
                    providerScope2.getClass();
                    // Kind 26 formats the regions with the first locale of the current
                    // configuration.
                    Locale locale = context2.getResources().getConfiguration().getLocales().get(0);
                    // The regions are joined with ", ", each one mapped through MultiFunction kind
                    // 25 with that locale, and the result fills the string resource's one
                    // argument.
                    objArr[0] = CollectionUtils.joinToString(premiumGiftReceipt.getValidRegions(), ", ", null, null, new MultiFunction(25, locale), 30);
                    String string = context2.getString(R.string.premium_gift_receipt_regions, objArr);
                    string.getClass();
                    ContextProperties.set(providerScope2, string);
                    return Unit.INSTANCE;
                }
                case 27: {
                    StateHolder stateHolder = (StateHolder) this.second;
                    Throwable th2 = (Throwable) this.first;
                    Throwable th3 = (Throwable) result;
                    // Kind 27 records the failure and the shutdown state under the holder's lock,
                    // so the two are updated together.
                    synchronized (stateHolder.lock) {
                        // A null captured failure stays null. Otherwise a new non-cancellation
                        // cause is added to it as suppressed. For example, an IOException with a
                        // CancellationException cause is stored with nothing added to it.
                        if (th2 != null) {
                            if (th3 != null) {
                                if (th3 instanceof CancellationException) {
                                    th3 = null;
                                }
                                if (th3 != null) {
                                    ThrowableUtils.addSuppressedSafely(th2, th3);
                                }
                            }
                        } else {
                            th2 = null;
                        }
                        stateHolder.failure = th2;
                        StateStore stateFlow = stateHolder.stateFlow;
                        RtmMessageType shutDown = RtmMessageType.ShutDown;
                        stateFlow.getClass();
                        // The state is set to ShutDown in every case, whatever the failure turned
                        // out to be.
                        stateFlow.setValue(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    ScrollHolder scrollHolder = (ScrollHolder) this.second;
                    UserScrollScope userScrollScope = (UserScrollScope) this.first;
                    long j6 = ((PackedValue) result).value;
                    // Kind 28 keeps one component of the delta and sets the other to 0, choosing
                    // by the scroll orientation, then dispatches it with source 1.
                    scrollHolder.dispatch(1, userScrollScope.orientation == Orientation.Horizontal ? PackedFloats.copy(j6, 0.0F, 1) : PackedFloats.copy(j6, 0.0F, 2));
                    return Unit.INSTANCE;
                }
                default: {
                    // The default branch draws 30 rings on a grid of 10 columns by 3 rows, each
                    // wobbling around its cell as the animated value advances.
                    MutableState booleanState4 = (BooleanState) this.second;
                    Iterable list = (List) this.first;
                    DrawScope drawBehind3 = (DrawScope) result;
                    drawBehind3.getClass();
                    double doubleValue = ((Number) booleanState4.getValue()).doubleValue();
                    for (int i4 = 0; i4 < 30; i4++) {
                        double index = i4;
                        int column = i4 % 10;
                        // The x fraction is (column + 0.5 + 0.24·sin(2.4·i)) / 10, which for i = 0
                        // gives 0.05.
                        double sin = (Math.sin(2.4 * index) * 0.24 + (column + 0.5)) / 10;
                        double row = i4 / 10 + 0.5;
                        // The y fraction is (row + 0.5 + 0.22·cos(1.7·i)) / 3, which for i = 0
                        // gives (0.5 + 0.22) / 3 = 0.24.
                        double sin2 = (Math.cos(1.7 * index) * 0.22 + row) / 3;
                        // Each ring's phase is offset by i × 2.39996 radians, so neighbouring
                        // rings do not move in step.
                        double d = index * 2.39996;
                        double baseX = Float.intBitsToFloat((int) (drawBehind3.size() >> 32)) * sin;
                        // The rings wobble up to 6 dp horizontally and 5 dp vertically, at
                        // different rates on each axis.
                        float x = (float) (Math.sin(0.22 * doubleValue + d) * drawBehind3.toPx(6) + baseX);
                        double baseY = sin2 * Float.intBitsToFloat((int) (drawBehind3.size() & 0xffffffffL));
                        float y = (float) (Math.cos(0.18 * doubleValue + d) * drawBehind3.toPx(5) + baseY);
                        long xBits = Float.floatToRawIntBits(x);
                        long packFloats = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                        // The ring size cycles through 8, 10.5, 13, 15.5 and 18 dp, and its other
                        // dimension is 1.5 times that.
                        float px = drawBehind3.toPx(i4 % 5 * 2.5F + 8);
                        float f4 = 1.5F * px;
                        ArrayList arrayList3 = new ArrayList<>(Iterables.sizeOf(list));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // The alpha follows the x fraction as x² × 0.23 + 0.055, so rings
                            // further right are more opaque: a fraction of 0.05 gives about 0.056
                            // and 0.95 gives about 0.263.
                            long faded = ColorAlpha.withAlpha((float) (sin * sin * 0.23 + 0.055), ((ColorAlpha) iterator.next()).value);
                            arrayList3.add(new ColorAlpha(faded));
                        }
                        AbstractConstFloatMarker createSweepBrush = EmptySlot.createSweepBrush(arrayList3, 0.0F, Float.intBitsToFloat((int) (drawBehind3.size() >> 32)), 8);
                        // Rotation in degrees; even and odd rings turn in opposite directions.
                        float rotation = (float) (((i4 % 2 == 0 ? 0.065 : -0.05) * doubleValue + d) * 180
                                / 3.141592653589793);
                        LayerWrapper drawContext = drawBehind3.drawContext();
                        long e2 = drawContext.layerId();
                        // The canvas is begun before the rotation and ended after both paths are
                        // drawn. If building or drawing throws, the context is restored from its
                        // saved layer id first, so the rotation never outlives the ring.
                        drawContext.canvas().begin();
                        PathData createPath;
                        float strokeWidth;
                        try {
                            ((RectangleShape) drawContext.transform).applyRotation(rotation, packFloats);
                            createPath = Geometry.createPath(packFloats, f4, px, 1.0F);
                            strokeWidth = 0.9F;
                        } catch (Throwable th) {
                            DrawContexts.restore(drawContext, e2);
                            throw th;
                        }
                        try {
                            // Each ring is drawn twice with the same sweep brush: a 0.9 dp stroke
                            // of the full shape, then a filled copy at factor 0.36.
                            DrawScope.drawPath(drawBehind3, createPath, createSweepBrush, 0.0F, new Stroke(drawBehind3.toPx(strokeWidth), 0.0F, 0, 0, 30), 52);
                            DrawScope.drawPath(drawBehind3, Geometry.createPath(packFloats, f4, px, 0.36F), createSweepBrush, 0.0F, null, 60);
                        } catch (Throwable th) {
                            DrawContexts.restore(drawContext, e2);
                            throw th;
                        }
                        drawContext.canvas().end();
                        // Releasing the saved layer id ends this ring's transform before the next
                        // ring starts.
                        drawContext.release(e2);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
