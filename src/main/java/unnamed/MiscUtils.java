/*
 * Collects unrelated static helpers that callers reach through one class: a protocol-buffer wire
 * decoder, two-letter region-code list handling, coroutine context, channel and cancellation
 * helpers, Android permission checks, matrix conversion and two Compose UI functions. The varint
 * and field readers pass results back through a shared ParseContext. Each returns the next read
 * position and leaves the decoded int, long or object in intValue, longValue or object. Its depth
 * counts nesting across recursive calls and stops at 100. Every region-list helper sends each
 * string through normalizeRegionCode, so only trimmed, upper-cased two-character codes reach its
 * result. The composables keep their state in the composer's remembered slots, read in a fixed
 * order on every pass, and register a restart lambda so they can be recomposed with the same
 * arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.flow.Flow;
import kotlin.Result.Failure;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Every member is static, and declaring the class abstract keeps it from being instantiated
 * directly.
 */
public abstract class MiscUtils {
    public static final int STABLE = 0;
    public static final int STABLE_DEFAULTS = 0;
    public static final int STABLE_SLOTS = 0;
    public static final int STABLE_STATE;
    public static final int STABLE_EFFECTS = 0;
    public static final Continuation[] EMPTY_CONTINUATIONS;
    public static final ActionSlot LAMBDA_615964754;
    public static final ActionSlot LAMBDA_1513078655;
    public static final ActionSlot LAMBDA_NEG_348779847;
    public static final ActionSlot LAMBDA_NEG_2102288192;
    public static final ActionSlot LAMBDA_1669148427;
    public static final ActionSlot LAMBDA_1384431173;
    public static final ActionSlot LAMBDA_NEG_1470680777;
    public static final ActionSlot LAMBDA_1187042067;
    public static final ActionSlot LAMBDA_936088750;
    public static final ActionSlot LAMBDA_NEG_460579563;
    public static final ActionSlot LAMBDA_NEG_1273127097;
    public static final ActionSlot LAMBDA_NEG_1427481109;
    public static final SharedDefaults SHARED_DEFAULTS;
    public static final IntOption INT_OPTION;
    public static final Chromaticity ILLUMINANT_C;
    public static final Chromaticity ILLUMINANT_D50;
    public static final Chromaticity ILLUMINANT_D60;
    public static final Chromaticity ILLUMINANT_D65;
    public static final float[] ILLUMINANT_D50_XYZ;
    public static final Object MARKER;
    public static final SharedRegistry SHARED_REGISTRY;
    public static final SharedPool SHARED_POOL;
    public static final SharedCache SHARED_CACHE;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final RangeValue EMPTY_RANGE;

    static {
        // The STABLE_* fields are all zero; STABLE_STATE alone is assigned here rather than at its
        // declaration.
        STABLE_STATE = 0;
        // A shared zero-length array, so callers that need an empty Continuation[] don't allocate
        // one each time.
        EMPTY_CONTINUATIONS = new Continuation[0];
        // Twelve ActionSlots are built once here, each from a fixed integer key and its own lambda
        // instance, and all pass false as the third argument.
        LAMBDA_615964754 = new ActionSlot(615964754, new SlotContentLambda(0), false);
        LAMBDA_1513078655 = new ActionSlot(1513078655, new SlotContentLambda(3), false);
        LAMBDA_NEG_348779847 = new ActionSlot(-348779847, new IndexedLambda(2), false);
        LAMBDA_NEG_2102288192 = new ActionSlot(-2102288192, new IndexedLambda(3), false);
        LAMBDA_1669148427 = new ActionSlot(1669148427, new SlotContentLambda(4), false);
        LAMBDA_1384431173 = new ActionSlot(1384431173, new SlotContentLambda(5), false);
        LAMBDA_NEG_1470680777 = new ActionSlot(-1470680777, new SlotContentLambda(6), false);
        LAMBDA_1187042067 = new ActionSlot(1187042067, new SlotContentLambda(7), false);
        LAMBDA_936088750 = new ActionSlot(936088750, new SlotContentLambda(1), false);
        LAMBDA_NEG_460579563 = new ActionSlot(-460579563, new SlotContentLambda(2), false);
        LAMBDA_NEG_1273127097 = new ActionSlot(-1273127097, new DefaultSlotContent(), false);
        LAMBDA_NEG_1427481109 = new ActionSlot(-1427481109, new IndexedLambda(1), false);
        SHARED_DEFAULTS = new SharedDefaults();
        INT_OPTION = new IntOption(4);
        // Each Chromaticity holds the (x, y) chromaticity coordinates of the named standard
        // illuminant: C, D50, D60 and D65 in turn.
        ILLUMINANT_C = new Chromaticity(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new Chromaticity(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new Chromaticity(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new Chromaticity(0.31271F, 0.32902F);
        // The D50 white point as XYZ tristimulus values, scaled so that Y is 1.
        ILLUMINANT_D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        // MARKER is a plain Object, so it can only be recognized by reference identity; nothing
        // equals it but itself.
        MARKER = new Object();
        SHARED_REGISTRY = new SharedRegistry();
        SHARED_POOL = new SharedPool();
        SHARED_CACHE = new SharedCache();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // EMPTY_RANGE spans 0 to 0, an empty range at the start of a text.
        EMPTY_RANGE = new RangeValue(0, 0);
    }

    /**
     * Box(modifier, contentAlignment = alignment) { content } in its compiled form: changed and defaults are the
     * caller's bits for (modifier, alignment, propagateMinConstraints, content); propagateMinConstraints keeps its
     * default (false).
     */
    public static void boxLayout(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        // Forwards modifier, alignment, content and composer to BoxContent.box with 0 as its
        // change mask.
        BoxContent.box(modifier, alignment, content, composer, 0);
    }

    public static final Modifier resolveModifier(Composer composer, Modifier modifier) {
        Composer c = (Composer) composer;
        // The replace group brackets the work done by resolveLocalProvider so its slots sit under
        // one key; start and end must stay paired, or the composer's group stack is left
        // unbalanced.
        c.startReplaceGroup(439770924);
        Modifier r = resolveLocalProvider(c, modifier);
        c.endReplaceGroup();
        return r;
    }

    /**
     * Parses a group-encoded submessage, whose contents run until endGroupTag, by calling E on the
     * schema, and returns the position after the group.
     */
    public static int mergeGroupField(Object groupObj, MessageParser childParser, byte[] data, int offset, int limit, int endGroupTag, ParseContext ctx) throws ProtoParseException {
        MessageParser schema = childParser;
        // Depth is raised before descending; reaching 100 nested messages or groups throws instead
        // of recursing further, which bounds stack use on deeply nested input.
        if (++ctx.depth >= 100) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int endPos = schema.E(groupObj, data, offset, limit, endGroupTag, ctx);
        // The increment is undone once the group is read, so sibling fields start at the caller's
        // depth; ctx.object is then set to the group so the caller can pick up what was filled.
        ctx.depth--;
        ctx.object = groupObj;
        return endPos;
    }

    /**
     * Reads a length-prefixed submessage starting at offset (the byte after its tag), merges it
     * into msgObj and returns the position just past it.
     */
    public static int parseMessageField(Object msgObj, MessageParser parser, byte[] data, int offset, int limit, ParseContext ctx) throws ProtoParseException {
        int pos = offset + 1;
        // Fast path: a first byte from 0 to 127 is the whole length. A negative byte has its
        // continuation bit set, so readVarint32Slow decodes the rest and leaves the length in
        // ctx.intValue.
        int len = data[offset];
        if (len < 0) {
            pos = readVarint32Slow(len, data, pos, ctx);
            len = ctx.intValue;
        }
        // The length must fit between pos and limit, not merely within the array; for example pos
        // 10, limit 20 and length 15 throws truncatedMessage, and so does a negative length.
        if (len < 0 || len > limit - pos) {
            throw ProtoParseException.truncatedMessage();
        }
        // Same nesting limit of 100 as for groups, shared through ctx.depth.
        if (++ctx.depth >= 100) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        // endPos bounds the nested parse so mergeFrom cannot read into the fields that follow in
        // the enclosing message.
        int endPos = pos + len;
        parser.mergeFrom(msgObj, data, pos, endPos, ctx);
        ctx.depth--;
        ctx.object = msgObj;
        return endPos;
    }

    /**
     * Combines the scope's context with an extra context through mergeContexts, then adds
     * Dispatchers.Default when neither supplied a ContinuationInterceptor; a context that already
     * has a dispatcher keeps it.
     */
    public static final CoroutineContext withDefaultContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        CoroutineContext scopeContext = coroutineScope.getCoroutineContext();
        CoroutineContext outer = mergeContexts(scopeContext, coroutineContext, true);
        CoroutineDispatcher dispatcherRef = Dispatchers.getDefault();
        // The identity check skips the plus when the merged context is the default dispatcher
        // itself; otherwise any interceptor present, dispatcher or not, prevents adding the
        // default.
        if (outer != dispatcherRef && outer.get(ContinuationInterceptor.Key) == null) {
            outer = outer.plus(dispatcherRef);
        }
        return outer;
    }

    /**
     * Normalizes one region code: null stays null, whitespace is trimmed, letters are upper-cased
     * under Locale.US so the result doesn't depend on the device locale, and anything not exactly
     * two characters long becomes null. For example " gb " gives "GB", while "usa" and "  " both
     * give null.
     */
    public static final String normalizeRegionCode(String str) {
        String str2;
        if (str == null) {
            return null;
        }
        String strTrim = StringUtils.trim(str).toString();
        if (strTrim == null) {
            return null;
        }
        String upperCase = HashUtils.toUpperCase(Locale.US, strTrim, Locale.US);
        if (upperCase.length() <= 0) {
            upperCase = null;
        }
        if (upperCase == null) {
            return null;
        }
        if (upperCase.length() != 2 && !upperCase.equals("RN") && !upperCase.equals("FX")) {
            str2 = null;
        } else {
            str2 = upperCase;
        }
        return str2;
    }

    /**
     * Builds "<package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION" from the app's package name and
     * returns it only when PermissionHelper reports it granted (0); otherwise it logs a warning
     * asking for it in the manifest and returns null, so callers must handle null.
     */
    public static String getDynamicReceiverPermission(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (PermissionHelper.checkSelfPermission(context, permission) == 0) {
            return permission;
        }
        UnreachableMarker.logWarning(Tags.concat("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
        return null;
    }

    /**
     * Inverse of getMatrixAsMat4: reads a 16-entry 4x4 array laid out as that method writes it and
     * loads its 3x3 part into matrix. Entries 0, 4 and 12 form the first row, 1, 5 and 13 the
     * second, and 3, 7 and 15 the third; the other entries are ignored.
     */
    public static final void transposeMatrixValues(Matrix matrix, float[] fArr) {
        float m0 = fArr[0];
        float m1 = fArr[1];
        float m2 = fArr[2];
        float m3 = fArr[3];
        float m4 = fArr[4];
        float m5 = fArr[5];
        float m6 = fArr[6];
        float m7 = fArr[7];
        float m8 = fArr[8];
        float m12 = fArr[12];
        float m13 = fArr[13];
        float m15 = fArr[15];
        // The first nine slots are overwritten for the moment because Matrix.setValues reads
        // exactly nine values from the start of the array; fArr must hold at least 16 entries.
        fArr[0] = m0;
        fArr[1] = m4;
        fArr[2] = m12;
        fArr[3] = m1;
        fArr[4] = m5;
        fArr[5] = m13;
        fArr[6] = m3;
        fArr[7] = m7;
        fArr[8] = m15;
        matrix.setValues(fArr);
        // The nine saved values are put back so the caller's array is unchanged on return; during
        // the call fArr must not be read by other code, since it holds the temporary layout.
        fArr[0] = m0;
        fArr[1] = m1;
        fArr[2] = m2;
        fArr[3] = m3;
        fArr[4] = m4;
        fArr[5] = m5;
        fArr[6] = m6;
        fArr[7] = m7;
        fArr[8] = m8;
    }

    /**
     * Reads matrix's row-major 3x3 values into a 4x4 array with rows and columns swapped and the z
     * row and column set to identity. The first row m0, m1, m2 lands at 0, 4 and 12, so the x
     * translation ends at index 12, and m8 goes to 15. fArr needs at least 16 entries: getValues
     * fills the first nine, then all sixteen are written.
     */
    public static final void getMatrixAsMat4(Matrix matrix, float[] fArr) {
        matrix.getValues(fArr);
        float m0 = fArr[0];
        float m1 = fArr[1];
        float m2 = fArr[2];
        float m3 = fArr[3];
        float m4 = fArr[4];
        float m5 = fArr[5];
        float m6 = fArr[6];
        float m7 = fArr[7];
        float m8 = fArr[8];
        fArr[0] = m0;
        fArr[1] = m3;
        fArr[2] = 0.0f;
        fArr[3] = m6;
        fArr[4] = m1;
        fArr[5] = m4;
        fArr[6] = 0.0f;
        fArr[7] = m7;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = m2;
        fArr[13] = m5;
        fArr[14] = 0.0f;
        fArr[15] = m8;
    }

    /**
     * Describes a continuation without letting its toString fail. A ResumableCoroutine uses its
     * own toString; any other continuation gets its toString, '@' and the identity hash. If
     * building that throws, the class name replaces the toString part.
     */
    public static final String safeToString(Continuation continuation) {
        Object objS;
        if (continuation instanceof ResumableCoroutine) {
            return continuation.toString();
        }
        try {
            objS = continuation + "@" + identityHexString(continuation);
        } catch (Throwable th) {
            // Catching Throwable keeps a throwing toString from escaping; the Failure wrapper
            // marks the result so the next check can detect it.
            objS = new Failure(th);
        }
        if (ResultHelper.exceptionOrNull(objS) != null) {
            objS = continuation.getClass().getName() + '@' + identityHexString(continuation);
        }
        return (String) objS;
    }

    /**
     * Returns a read-only snapshot: the shared empty instance for size 0, a singleton list for
     * size 1, and otherwise an unmodifiable copy, so later changes to arrayList don't show
     * through.
     */
    public static final List unmodifiableListOf(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyListHolder.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(arrayList));
        }
        return Collections.singletonList(CollectionUtils.singleElement(arrayList));
    }

    /**
     * Same scheme for maps; the LinkedHashMap copy keeps the source's iteration order.
     */
    public static final Map unmodifiableMapOf(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMapHolder.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entryFirstElement = (Map.Entry) CollectionUtils.firstElement((Iterable) map.entrySet());
        return Collections.singletonMap(entryFirstElement.getKey(), entryFirstElement.getValue());
    }

    /**
     * Puts the normalized primary code first, then appends each normalized code from list that
     * isn't already present, and returns at most five codes. If str doesn't normalize to a code,
     * list comes back as given, unnormalized. Example: "us" with ["GB", "US", "de", "xyz", "fr",
     * "it", "es"] gives US, GB, DE, FR, IT.
     */
    public static List withPrimaryRegion(String str, List list) {
        // The getClass calls throw NullPointerException on a null argument before any work is
        // done.
        list.getClass();
        str.getClass();
        String strNormalizeRegionCode = normalizeRegionCode(str);
        if (strNormalizeRegionCode == null) {
            return list;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ListAccumulator builderCreateListBuilder = new ListAccumulator();
        builderCreateListBuilder.add(strNormalizeRegionCode);
        linkedHashSet.add(strNormalizeRegionCode);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String strNormalizeRegionCode2 = normalizeRegionCode((String) it.next());
            // LinkedHashSet.add returns false for a code already seen, which both removes
            // duplicates and skips repeats of the primary code.
            if (strNormalizeRegionCode2 != null && linkedHashSet.add(strNormalizeRegionCode2)) {
                builderCreateListBuilder.add(strNormalizeRegionCode2);
            }
        }
        return CollectionUtils.takeFirst(builderCreateListBuilder.build(), 5);
    }

    /**
     * If the continuation is a ParentNode and the context has a ParentDataKey element, walks the
     * chain from the continuation's parent to the nearest ParentDataNode, attaches the context and
     * obj to it, and returns that node; in every other case it returns null.
     */
    public static final ParentDataNode attachToParentNode(Continuation continuation, CoroutineContext coroutineContext, Object obj) {
        ParentDataNode dataNode = null;
        if ((continuation instanceof ParentNode) && coroutineContext.get(ParentDataKey.KEY) != null) {
            ParentNode parentNodeParent = (ParentNode) continuation;
            // Walk up the frames until the root, stopping at the first node that carries data
            while (!(parentNodeParent instanceof RootNode)) {
                parentNodeParent = parentNodeParent.parent();
                if (parentNodeParent == null) {
                    break;
                }
                if (parentNodeParent instanceof ParentDataNode) {
                    dataNode = (ParentDataNode) parentNodeParent;
                    break;
                }
            }
            // No node is found when the walk reaches a RootNode or a null parent first, and
            // nothing is attached then.
            if (dataNode != null) {
                dataNode.attach(coroutineContext, obj);
            }
            return dataNode;
        }
        return dataNode;
    }

    /**
     * Validates one result of an originalToTransformed mapping. transformedOffset must lie in [0,
     * transformedLength], inclusive at both ends, so an offset at the very end of the text is
     * valid. An out-of-range value is passed to ErrorReporter.report together with both offsets
     * and the length.
     */
    public static final void checkOriginalToTransformed(int transformedOffset, int transformedLength, int originalOffset) {
        boolean z;
        if (transformedOffset < 0 || transformedOffset > transformedLength) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            ErrorReporter.report("OffsetMapping.originalToTransformed returned invalid mapping: " + originalOffset + " -> " + transformedOffset
                    + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    /**
     * Mirror check for transformedToOriginal: originalOffset must lie in [0, originalLength]; with
     * length 5, offset 5 passes and 6 is reported.
     */
    public static final void checkTransformedToOriginal(int originalOffset, int originalLength, int transformedOffset) {
        boolean z;
        if (originalOffset < 0 || originalOffset > originalLength) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            ErrorReporter.report("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformedOffset + " -> " + originalOffset
                    + " is not in range of original text [0, " + originalLength + "]");
        }
    }

    /* Draws a 12x12 grid of sparkles; in AUTO mode the animation stops while power-save mode is on. */
    public static final void SparkleEffect(Modifier modifier, Theme theme, AnimationMode animationMode, int gridSize, float intensity, long color, Composer composer, int changed, int defaults) {
        // Both mutable states below use structural equality, so writing an equal value doesn't
        // invalidate readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-752048705);
        // Each parameter owns a bit field in changed. For animationMode the composer compares its
        // ordinal (-1 for null), setting 256 when it differs from last time and 128 when it
        // doesn't.
        int dirty = changed | 0x30;
        int animationModeDefault = defaults & 4;
        if (animationModeDefault != 0) {
            dirty = changed | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(animationMode == null ? -1 : animationMode.ordinal()) ? 256 : 128;
        }
        // Fixed bits are set for the parameters that aren't compared here; color follows the same
        // pattern, with 8388608 meaning changed and 4194304 unchanged.
        int dirty2 = 0x1b0c00 | dirty;
        int colorDefault = defaults & 0x80;
        if (colorDefault != 0) {
            dirty2 = 0xdb0c00 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composerImpl.changed(color) ? 8388608 : 4194304;
        }
        AnimationMode resolvedMode;
        Theme resolvedTheme;
        // The body runs unless every compared field reports unchanged and the composer is
        // skipping; in that case all of it is skipped and the previous output stays.
        if (((0x492493 & dirty2) != 4793490 || !composerImpl.getSkipping())) {
            // Theme is fixed to DARK on every full pass, whatever theme was passed.
            resolvedTheme = Theme.DARK;
            if (animationModeDefault != 0) {
                resolvedMode = AnimationMode.AUTO;
            } else {
                resolvedMode = animationMode;
            }
            color = colorDefault != 0 ? ColorDefaults.DEFAULT_COLOR : color;
            // LocalContext is read through the composer, so the lookups below run again when the
            // context changes.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object powerManagerValue = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // PowerManager is fetched once per context and remembered; a system service that isn't
            // a PowerManager is stored as null, and the power-save state then starts false.
            if (contextChanged || powerManagerValue == empty) {
                Object systemService = context.getSystemService("power");
                powerManagerValue = systemService instanceof PowerManager ? (PowerManager) systemService : null;
                composerImpl.updateRememberedValue(powerManagerValue);
            }
            PowerManager manager = (PowerManager) powerManagerValue;
            boolean managerChanged = composerImpl.changed(manager);
            Object powerSaveValue = composerImpl.rememberedValue();
            if (managerChanged || powerSaveValue == empty) {
                // The power-save state is recreated when the manager instance changes, starting
                // from the manager's current mode.
                powerSaveValue = StateFactory.mutableStateOf(manager != null ? manager.isPowerSaveMode() : false, policy);
                composerImpl.updateRememberedValue(powerSaveValue);
            }
            MutableState powerSaveState = (MutableState) powerSaveValue;
            boolean observerChanged = composerImpl.changedInstance(manager) | composerImpl.changed(powerSaveState) | composerImpl.changedInstance(context);
            Object observerValue = composerImpl.rememberedValue();
            if (observerChanged || observerValue == empty) {
                // The effect object is rebuilt when manager, state or context change, and
                // disposableEffect is keyed on context and manager, so it is disposed and set up
                // again when either key changes.
                observerValue = new PowerSaveEffect(manager, context, powerSaveState, 0);
                composerImpl.updateRememberedValue(observerValue);
            }
            Effects.disposableEffect(context, manager, (Callback1) observerValue, composerImpl);
            // Reading the state during composition subscribes this scope to it, so a change in
            // power-save mode recomposes the effect.
            boolean powerSaveMode = (Boolean) powerSaveState.getValue();
            boolean animated;
            // AUTO falls through into STATIC when power-save mode is on, so AUTO animates only
            // while power saving is off; ANIMATED always animates and STATIC never does.
            switch (resolvedMode) {
                case ANIMATED:
                    animated = true;
                    break;
                case AUTO:
                    if (!powerSaveMode) {
                        animated = true;
                        break;
                    }
                case STATIC:
                    animated = false;
                    break;
                default:
                    WhenMapping.noMatch();
                    return;
            }
            // The start time is captured once for the life of this composition and never updated,
            // so elapsed time keeps counting from the first pass.
            Object startTimeValue = composerImpl.rememberedValue();
            if (startTimeValue == empty) {
                startTimeValue = System.nanoTime();
                composerImpl.updateRememberedValue(startTimeValue);
            }
            long startTime = ((Number) startTimeValue).longValue();
            Object timeValue = composerImpl.rememberedValue();
            if (timeValue == empty) {
                // timeState starts at 0.0 and is handed to both the ticker and the drawer, so they
                // share the same value.
                timeValue = StateFactory.mutableStateOf(0.0, policy);
                composerImpl.updateRememberedValue(timeValue);
            }
            MutableState timeState = (MutableState) timeValue;
            Boolean animatedKey = animated;
            Long startTimeKey = startTime;
            boolean animatedChanged = composerImpl.changed(animated);
            Object tickerValue = composerImpl.rememberedValue();
            // A new ticker is built when animated flips, and launchedEffect is keyed on animated
            // and startTime, so toggling power saving in AUTO cancels the running ticker and
            // starts one for the new mode.
            if (animatedChanged || tickerValue == empty) {
                tickerValue = new SparkleTicker(animated, timeState, startTime, null);
                composerImpl.updateRememberedValue(tickerValue);
            }
            Effects.launchedEffect(animatedKey, startTimeKey, (Callback2) tickerValue, composerImpl);
            boolean gridChanged = composerImpl.changed(12);
            Object particlesValue = composerImpl.rememberedValue();
            if (gridChanged || particlesValue == empty) {
                // Fixed seed so the sparkle layout is the same on every composition
                Random random = RandomKt.Random(1164);
                ArrayList particles = new ArrayList<>(144);
                particlesValue = particles;
                // The grid is 12 by 12, so 144 particles are created in row-major order; index 25
                // is row 2, column 1, with phase 2.5 radians. Each gets a random angle in [0, 2π)
                // with its sine and cosine, two offsets in [-0.8, 0.8) and one value in [0, 1).
                for (int index = 0; index < 144; index++) {
                    float angle = random.nextFloat() * 6.2831855F;
                    double phase = index * 0.1;
                    double angleRadians = angle;
                    particles.add(new Sparkle(index / 12, index % 12, angle, Math.sin(angleRadians), Math.cos(angleRadians), Math.sin(phase), Math.cos(phase),
                            random.nextFloat() * 1.6F - 0.8F, random.nextFloat() * 1.6F - 0.8F, random.nextFloat()));
                }
                composerImpl.updateRememberedValue(particlesValue);
            }
            List particleList = (List) particlesValue;
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.d.c);
            // colorChanged is true only when the color field carries the changed mark; a defaulted
            // color leaves it false.
            boolean colorChanged = (dirty2 & 0x1c00000) == 8388608;
            boolean drawChanged = composerImpl.changed(12) | colorChanged | composerImpl.changed(timeState) | composerImpl.changed(animated) | composerImpl.changedInstance(particleList);
            Object drawValue = composerImpl.rememberedValue();
            if (drawChanged || drawValue == empty) {
                // The drawer captures color, the grid size 12, the shared time state, the animated
                // flag, the particles, the theme and the intensity.
                SparkleDrawer drawer = new SparkleDrawer(color, 12, timeState, animated, particleList, resolvedTheme, intensity);
                composerImpl.updateRememberedValue(drawer);
                drawValue = drawer;
            }
            AnimationSpecFactory.drawCanvas(fillModifier, (Callback1) drawValue, composerImpl, 0);
            // gridSize is set to 12 so the restart lambda replays with the value actually used.
            gridSize = 12;
        } else {
            // On a skip nothing was resolved, so the restart lambda gets the theme and mode as
            // they were passed.
            composerImpl.skipToGroupEnd();
            resolvedTheme = theme;
            resolvedMode = animationMode;
        }
        // endRestartGroup returns null when nothing in this group can be restarted; otherwise the
        // restarter calls SparkleEffect again with the original changed and defaults masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SparkleEffectRestarter(modifier, resolvedTheme, resolvedMode, gridSize, intensity, color, changed, defaults));
        }
    }

    /**
     * Lays out content with the measure policy BoxLayouts builds for alignment (TopStart when
     * defaulted) and false. Changes to modifier, alignment and content are tracked in
     * per-parameter bit fields of changed, as in SparkleEffect.
     */
    public static final void ComposableIcon(Modifier modifier, Alignment alignment, ActionSlot content, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(380139498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(alignment) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skips when modifier, alignment and content all report unchanged and the composer allows
        // skipping.
        if (((dirty2 & 0x493) != 1170 || !composerImpl.getSkipping())) {
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.getTopStart();
            }
            MeasurePolicy layoutPolicy = BoxLayouts.measurePolicyFor(alignment, false);
            boolean contentChanged = (dirty2 & 0x1c00) == 2048;
            boolean policyChanged = composerImpl.changed(layoutPolicy) | contentChanged;
            Object contentValue = composerImpl.rememberedValue();
            if (policyChanged || contentValue == ComposerSentinels.EMPTY) {
                // The content lambda is remembered and rebuilt only when the policy or the content
                // instance changes, so layout otherwise gets the same callback across
                // recompositions.
                contentValue = new LayoutContentLambda(layoutPolicy, 2, content);
                composerImpl.updateRememberedValue(contentValue);
            }
            // Only the modifier's change bits (dirty2 & 0xe) are forwarded to layout.
            LayoutHelpers.layout(modifier, (Callback2) contentValue, composerImpl, dirty2 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Alignment resolvedAlignment = alignment;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(modifier, resolvedAlignment, content, changed, defaults));
        }
    }

    /**
     * Builds a channel from a capacity and an overflow policy. Bit 1 of defaultsMask means
     * capacity was omitted (0), and bit 2 means onBufferOverflow was omitted (SUSPEND). The
     * special capacities match the kotlinx Channel constants: -2 BUFFERED, -1 CONFLATED, 0
     * RENDEZVOUS and Integer.MAX_VALUE UNLIMITED.
     */
    public static Channel createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        boolean z;
        int i;
        Channel bufferedChannel;
        if ((defaultsMask & 1) != 0) {
            i = 0;
        } else {
            i = capacity;
        }
        int overflowDefault = defaultsMask & 2;
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = bufferOverflow;
        }
        if (onBufferOverflow == bufferOverflow) {
            z = true;
        } else {
            z = false;
        }
        // Integer.MAX_VALUE always gives SuspendingTrigger(Integer.MAX_VALUE). With SUSPEND, 0 or
        // any other ordinary capacity n gives SuspendingTrigger(n). Any other policy gives
        // OverflowChannel with the capacity, or with 1 when the capacity is 0.
        if (i != -2) {
            if (i != -1) {
                if (i != 0) {
                    if (i != Integer.MAX_VALUE) {
                        if (z) {
                            return new SuspendingTrigger(i);
                        }
                        return new OverflowChannel(i, onBufferOverflow);
                    }
                    return new SuspendingTrigger(Integer.MAX_VALUE);
                }
                if (z) {
                    return new SuspendingTrigger(0);
                }
                return new OverflowChannel(1, onBufferOverflow);
            }
            // CONFLATED becomes a one-slot channel that drops the oldest element; pairing it with
            // an explicit policy other than SUSPEND is rejected through ErrorUtils.fail.
            if (z) {
                BufferOverflow bufferOverflow2 = BufferOverflow.DROP_OLDEST;
                bufferedChannel = new OverflowChannel(1, bufferOverflow2);
            } else {
                ErrorUtils.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            }
        } else if (z) {
            Object sentinel = SuspendingTrigger.SENTINEL;
            ChannelDefaultsHolder channelDefaultsHolder = ChannelDefaultsHolder.INSTANCE;
            channelDefaultsHolder.getClass();
            bufferedChannel = new SuspendingTrigger(ChannelDefaults.DEFAULT_CAPACITY);
        } else {
            bufferedChannel = new OverflowChannel(1, onBufferOverflow);
        }
        return bufferedChannel;
    }

    /**
     * A scale of exactly 1.0 returns modifier2 itself, so no extra element is chained; any other
     * value is passed on as the third float argument, with the other arguments fixed.
     */
    public static final Modifier withScale(Modifier modifier2, float scale) {
        if (scale == 1.0f) {
            return modifier2;
        }
        return androidx.compose.ui.graphics.a.c(modifier2, 0.0f, 0.0f, scale, 0.0f, null, 520187);
    }

    /**
     * Normalizes every code in list, drops invalid ones and duplicates, and returns the result
     * unsorted when the primary code from str is invalid or already present. Only a valid, absent
     * primary is appended, and then the whole list is sorted with SortComparator(11). Example:
     * "fr" with ["gb", "GB", "x"] gives the sorted form of [GB, FR]; "gb" with the same list gives
     * [GB].
     */
    public static final List normalizeRegionList(String str, List list) {
        str.getClass();
        list.getClass();
        String strNormalizeRegionCode2 = normalizeRegionCode(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String strNormalizeRegionCode3 = normalizeRegionCode((String) it.next());
            if (strNormalizeRegionCode3 != null) {
                arrayList.add(strNormalizeRegionCode3);
            }
        }
        List list2 = CollectionUtils.toList(CollectionUtils.distinct(arrayList));
        if (strNormalizeRegionCode2 != null && !list2.contains(strNormalizeRegionCode2)) {
            return CollectionUtils.sortedWith(CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(list2, strNormalizeRegionCode2))), new SortComparator(11));
        }
        return list2;
    }

    /**
     * Picks the source list (list2 when z is true and list2 isn't empty, else list), normalizes it
     * with str as primary through normalizeRegionList, then sorts with a MappedComparator around
     * SortComparator(12). The final order therefore comes from that comparator, not from either
     * input.
     */
    public static final List buildLocaleList(String str, List list, List list2, boolean z) {
        List iterableSortedWith;
        // A null argument throws NullPointerException here, before either list is chosen.
        str.getClass();
        list.getClass();
        list2.getClass();
        if (!z || list2.isEmpty()) {
            iterableSortedWith = list;
        } else {
            iterableSortedWith = list2;
        }
        return CollectionUtils.sortedWith(normalizeRegionList(str, iterableSortedWith), new MappedComparator(2, new SortComparator(12)));
    }

    /**
     * Returns the normalized codes of list2 that are absent from the normalized codes of list;
     * invalid codes on either side are ignored. Example: list ["us", "GB"] and list2 ["gb", "fr",
     * "fra"] give {FR}.
     */
    public static final Set subtractRegions(List list, List list2) {
        list.getClass();
        list2.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String strNormalizeRegionCode = normalizeRegionCode((String) it.next());
            if (strNormalizeRegionCode != null) {
                arrayList.add(strNormalizeRegionCode);
            }
        }
        Set set = CollectionUtils.toSet(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            String strNormalizeRegionCode2 = normalizeRegionCode((String) it2.next());
            if (strNormalizeRegionCode2 != null) {
                arrayList2.add(strNormalizeRegionCode2);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (!set.contains((String) obj)) {
                arrayList3.add(obj);
            }
        }
        // Duplicates left in list2 collapse when the result is turned into a set.
        return CollectionUtils.toSet(arrayList3);
    }

    /**
     * Throws IllegalArgumentException for a negative value and lets zero pass; for example
     * ("count", -3) gives "count cannot be negative but was: -3". The builder's initial capacity
     * is only a size hint.
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ").append(value).toString());
        }
    }

    /**
     * Returns a PackageManager-style result, 0 for granted and -1 for denied. Below API 33
     * POST_NOTIFICATIONS is not a runtime permission, so the answer comes from whether
     * notifications are enabled for the app. On newer versions, and for any other permission, the
     * system checks the current process's pid and uid.
     */
    public static int checkPermissionGranted(final Context context, final String permission) {
        if (permission != null) {
            boolean areNotificationsEnabled = true;
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationAccess.from(context).areEnabled()) {
                    areNotificationsEnabled = false;
                }
                return areNotificationsEnabled ? -1 : 0;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission is logged as an error and answered with 0.
        UnreachableMarker.logError("permission must be non-null");
        return 0;
    }

    /**
     * Runs the combine coroutine for flowArr inside a ScopeCoroutine that shares the caller's
     * context and continuation. It is started without dispatch, so it runs on the current thread
     * until its first suspension. Returns COROUTINE_SUSPENDED if it suspended and
     * UnitValue.INSTANCE otherwise, the raw-return contract of a suspend function.
     */
    public static final Object launchCoroutine(Continuation continuation, FlowCollector flowCollector, Function0 arrayFactory, Function3 transform, Flow[] flowArr) {
        Object invokeSuspend;
        CombineLatestCoroutine combineLatestCoroutine = new CombineLatestCoroutine(null, flowCollector, arrayFactory, transform, flowArr);
        ScopeCoroutine continuationWrapper = new ScopeCoroutine(continuation.getContext(), continuation);
        Object objLaunch = UndispatchedKt.startUndispatchedOrReturn(continuationWrapper, continuationWrapper, combineLatestCoroutine);
        if (objLaunch == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            invokeSuspend = objLaunch;
        } else {
            invokeSuspend = UnitValue.INSTANCE;
        }
        return invokeSuspend;
    }

    /**
     * Appends a PointerInputBlock wrapping function3 after the elements already in modifier2.
     */
    public static final Modifier withPointerInput(Modifier modifier2, Callback3 function3) {
        return modifier2.then(new PointerInputBlock(function3));
    }

    /**
     * Reads a length-prefixed byte field at offset: the varint length arrives through
     * parseContext.intValue, then a copy of that many bytes is stored in parseContext.object. A
     * zero length stores the shared ProtoBytes.EMPTY without copying. Returns the position after
     * the bytes.
     */
    public static int readBytesField(byte[] data, int offset, ParseContext parseContext) throws ProtoParseException {
        int varint32 = readVarint32(data, offset, parseContext);
        int length = parseContext.intValue;
        if (length < 0) {
            throw ProtoParseException.negativeSize();
        }
        // Bounds are checked against the end of data, not a message limit: with data of length 10,
        // the payload starting at 4 and length 7 throws truncatedMessage.
        if (length > data.length - varint32) {
            throw ProtoParseException.truncatedMessage();
        }
        if (length == 0) {
            parseContext.object = ProtoBytes.EMPTY;
            return varint32;
        }
        parseContext.object = ProtoBytes.copyFrom(data, varint32, length);
        return varint32 + length;
    }

    /**
     * Assembles four bytes least significant first, with each byte masked by 255 so a negative
     * byte doesn't sign-extend. Example: bytes 01 02 03 04 give 0x04030201. At least four bytes
     * must follow offset.
     */
    public static int readLittleEndianInt(int offset, byte[] data) {
        int low = (data[offset] & 255) | (data[offset + 1] & 255) << 8 | (data[offset + 2] & 255) << 16;
        return ((data[offset + 3] & 255) << 24) | low;
    }

    /**
     * The 64-bit form: each byte is widened to long before shifting so bits above 31 aren't lost;
     * a byte 0x80 at offset + 7 sets the sign bit of the result.
     */
    public static long readLittleEndianLong(int offset, byte[] data) {
        long low = data[offset] & 0xffL | (data[offset + 1] & 0xffL) << 8 | (data[offset + 2] & 0xffL) << 16 | (data[offset + 3] & 0xffL) << 24
                | (data[offset + 4] & 0xffL) << 32 | (data[offset + 5] & 0xffL) << 40 | (data[offset + 6] & 0xffL) << 48;
        return (data[offset + 7] & 0xffL) << 56 | low;
    }

    /**
     * Reads consecutive entries of a repeated message field with tag value. The first entry starts
     * at offset, just past its tag; each following tag is read, and while it equals value another
     * instance is created, parsed, finished and added to list. At limit or on the first different
     * tag it returns that tag's position, so the caller reads it again as the next field.
     */
    public static int parseRepeatedMessage(MessageParser messageParser, int value, byte[] data, int offset, int limit, RepeatedList list, ParseContext parseContext) throws ProtoParseException {
        Object objNewInstance = messageParser.newInstance();
        int iParseMessageField = parseMessageField(objNewInstance, messageParser, data, offset, limit, parseContext);
        // finish runs on each instance right after it is parsed and before it is added, so list
        // only receives finished messages.
        messageParser.finish(objNewInstance);
        parseContext.object = objNewInstance;
        list.add(objNewInstance);
        while (iParseMessageField < limit) {
            int varint32 = readVarint32(data, iParseMessageField, parseContext);
            if (value != parseContext.intValue) {
                break;
            }
            Object objNewInstance2 = messageParser.newInstance();
            iParseMessageField = parseMessageField(objNewInstance2, messageParser, data, varint32, limit, parseContext);
            messageParser.finish(objNewInstance2);
            parseContext.object = objNewInstance2;
            list.add(objNewInstance2);
        }
        return iParseMessageField;
    }

    /**
     * Stores one field the schema doesn't know in unknownFields under its tag and returns the
     * position after it. The low three bits of the tag give the wire type: 0 varint, 1 fixed
     * 64-bit, 2 length-delimited, 3 group start and 5 fixed 32-bit. Types 4 (group end), 6 and 7
     * are rejected here.
     */
    public static int parseUnknownField(int tag, byte[] data, int offset, int limit, UnknownFieldSet unknownFields, ParseContext parseContext) throws ProtoParseException {
        // A field number of 0 (tag >>> 3) is never valid.
        if ((tag >>> 3) == 0) {
            throw ProtoParseException.invalidTag();
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            int varint64 = readVarint64(data, offset, parseContext);
            unknownFields.d(tag, Long.valueOf(parseContext.longValue));
            return varint64;
        }
        if (wireType == 1) {
            unknownFields.d(tag, Long.valueOf(readLittleEndianLong(offset, data)));
            return offset + 8;
        }
        if (wireType == 2) {
            int varint32 = readVarint32(data, offset, parseContext);
            int length = parseContext.intValue;
            if (length < 0) {
                throw ProtoParseException.negativeSize();
            }
            if (length <= data.length - varint32) {
                if (length == 0) {
                    unknownFields.d(tag, ProtoBytes.EMPTY);
                } else {
                    unknownFields.d(tag, ProtoBytes.copyFrom(data, varint32, length));
                }
                return varint32 + length;
            }
            throw ProtoParseException.truncatedMessage();
        }
        if (wireType != 3) {
            if (wireType == 5) {
                unknownFields.d(tag, Integer.valueOf(readLittleEndianInt(offset, data)));
                return offset + 4;
            }
            throw ProtoParseException.invalidTag();
        }
        // A group is parsed recursively into its own UnknownFieldSet until the matching end tag,
        // which has the same field number and wire type 4; for tag 27 (field 3, group start) the
        // end tag is 28.
        UnknownFieldSet groupFields = UnknownFieldSet.newInstance();
        int endGroupTag = (tag & (-8)) | 4;
        if (++parseContext.depth >= 100) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int lastTag = 0;
        while (offset < limit) {
            offset = readVarint32(data, offset, parseContext);
            lastTag = parseContext.intValue;
            if (lastTag == endGroupTag) {
                break;
            }
            offset = parseUnknownField(lastTag, data, offset, limit, groupFields, parseContext);
        }
        parseContext.depth--;
        // The group is accepted only if its end tag was found and reading stayed within limit;
        // running out of input first throws parseFailure.
        if (offset > limit || lastTag != endGroupTag) {
            throw ProtoParseException.parseFailure();
        }
        unknownFields.d(tag, groupFields);
        return offset;
    }

    /* Continues decoding a varint whose first byte had the continuation bit set. */
    public static int readVarint32Slow(int firstByte, byte[] data, int offset, ParseContext parseContext) {
        // Each byte adds its low 7 bits above those already read, and a non-negative byte (high
        // bit clear) ends the number. Example: 0xAC then 0x02 gives 44 | 2 << 7 = 300. Bits from
        // the fifth byte that don't fit in 32 bits are shifted out.
        int result = firstByte & 127;
        int pos = offset + 1;
        byte current = data[offset];
        if (current >= 0) {
            parseContext.intValue = result | (current << 7);
            return pos;
        }
        result |= (current & 127) << 7;
        pos = offset + 2;
        current = data[offset + 1];
        if (current >= 0) {
            parseContext.intValue = result | (current << 14);
            return pos;
        }
        result |= (current & 127) << 14;
        pos = offset + 3;
        current = data[offset + 2];
        if (current >= 0) {
            parseContext.intValue = result | (current << 21);
            return pos;
        }
        result |= (current & 127) << 21;
        pos = offset + 4;
        current = data[offset + 3];
        if (current >= 0) {
            parseContext.intValue = result | (current << 28);
            return pos;
        }
        result |= (current & 127) << 28;
        // Skip the remaining bytes of an over-long varint
        while (true) {
            byte skipped = data[pos];
            pos++;
            if (skipped >= 0) {
                parseContext.intValue = result;
                return pos;
            }
        }
    }

    /**
     * Fast path for the common single-byte case (0 to 127); longer varints go to readVarint32Slow
     * with the first byte already consumed.
     */
    public static int readVarint32(byte[] data, int offset, ParseContext parseContext) {
        int pos = offset + 1;
        byte first = data[offset];
        if (first >= 0) {
            parseContext.intValue = first;
            return pos;
        }
        return readVarint32Slow(first, data, pos, parseContext);
    }

    /**
     * Reads a run of varints for a repeated int field whose entries each repeat tag. The first
     * value starts at offset, and each later one is taken only while the next tag equals tag. It
     * returns the position of the first non-matching tag, not past it, so the caller sees that tag
     * again. list must be an IntList, or the cast fails.
     */
    public static int readRepeatedVarint(int tag, byte[] data, int offset, int limit, RepeatedList list, ParseContext parseContext) {
        IntList intArrayList = (IntList) list;
        int varint32 = readVarint32(data, offset, parseContext);
        intArrayList.addInt(parseContext.intValue);
        while (varint32 < limit) {
            int varint322 = readVarint32(data, varint32, parseContext);
            if (tag != parseContext.intValue) {
                break;
            }
            varint32 = readVarint32(data, varint322, parseContext);
            intArrayList.addInt(parseContext.intValue);
        }
        return varint32;
    }

    /**
     * Like readVarint32 but keeps all 64 bits, shifting each continuation byte's low 7 bits a
     * further 7 places; a single byte from 0 to 127 is stored as is. Example: 0xFF 0x01 gives 127
     * | 1 << 7 = 255.
     */
    public static int readVarint64(byte[] data, int offset, ParseContext parseContext) {
        int pos = offset + 1;
        long first = data[offset];
        if (first >= 0L) {
            parseContext.longValue = first;
            return pos;
        }
        int next = offset + 2;
        byte current = data[pos];
        long result = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        // The loop has no byte limit and stops only at a byte with its high bit clear, so the
        // input must contain such a terminating byte.
        while (current < 0) {
            current = data[next];
            shift += 7;
            result |= (long) (current & 0x7f) << shift;
            next++;
        }
        parseContext.longValue = result;
        return next;
    }

    /**
     * Rotates (x, y) by the angle whose cosine and sine are given and adds the result to offset, a
     * point packed as two float bit patterns (x in the high 32 bits, y in the low). Example: x 1,
     * y 0, cos 0, sin 1 and offset (2, 3) give (2, 4).
     */
    public static final long transformPackedOffset(float x, float y, float cos, float sin, long offset) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (offset >> 32)) + ((x * cos) - (y * sin));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (offset & 4294967295L)) + ((x * sin) + (y * cos));
        // The low word is masked with 4294967295L so a negative y bit pattern doesn't sign-extend
        // over the x bits.
        return ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
    }

    /**
     * Checks at most the first 100 offsets in each direction plus the end offset, which caps the
     * work on long texts. It then returns annotatedString paired with a range from its length to
     * its length, a collapsed range at the end.
     */
    public static final TextWithRange createOffsetMapping(TextTransformation transformation, StyledText annotatedString) {
        transformation.getClass();
        int length = annotatedString.text.length();
        int length2 = annotatedString.text.length();
        int rangeStart = Math.min(length, 100);
        for (int i = 0; i < rangeStart; i++) {
            checkOriginalToTransformed(i, length2, i);
        }
        checkOriginalToTransformed(length, length2, length);
        int rangeStart2 = Math.min(length2, 100);
        for (int i2 = 0; i2 < rangeStart2; i2++) {
            checkTransformedToOriginal(i2, length, i2);
        }
        checkTransformedToOriginal(length2, length, length2);
        return new TextWithRange(annotatedString, new RangeValue(annotatedString.text.length(), annotatedString.text.length()));
    }

    /**
     * Combines two contexts. Each is folded with BooleanCombiner(20) starting from false, and when
     * both folds give false the result is a plain plus. Otherwise the first context is rebuilt by
     * folding through IndexedLambda(7), and the second through IndexedLambda(8) only if its own
     * fold was true. The two are then joined, with the second's elements replacing the first's on
     * shared keys.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext coroutineContext, CoroutineContext coroutineContext2, boolean z) {
        Boolean bool = Boolean.FALSE;
        boolean zBooleanValue = ((Boolean) coroutineContext.fold(bool, new BooleanCombiner(20))).booleanValue();
        boolean zBooleanValue2 = ((Boolean) coroutineContext2.fold(bool, new BooleanCombiner(20))).booleanValue();
        if (!zBooleanValue && !zBooleanValue2) {
            return coroutineContext.plus(coroutineContext2);
        }
        IndexedLambda copyOperation = new IndexedLambda(7);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext coroutineContext3 = (CoroutineContext) coroutineContext.fold(emptyCoroutineContext, copyOperation);
        if (zBooleanValue2) {
            coroutineContext2 = (CoroutineContext) coroutineContext2.fold(emptyCoroutineContext, new IndexedLambda(8));
        }
        return coroutineContext3.plus(coroutineContext2);
    }

    /**
     * Hex form of the identity hash, unaffected by an overridden hashCode; an identity hash of 255
     * gives "ff".
     */
    public static final String identityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Takes over the cancellation handler of a ResumableCoroutine for reuse, or creates a fresh
     * one. The state field is moved to ClosedState: an empty state is closed directly, and a
     * stored CancelHandler is taken with compareAndSet. Any other kind of continuation gets new
     * CancelHandler(1, ...).
     */
    public static final CancelHandler claimCancellation(Continuation continuation) {
        if (!(continuation instanceof ResumableCoroutine)) {
            return new CancelHandler(1, continuation);
        }
        ResumableCoroutine resumableCoroutine = (ResumableCoroutine) continuation;
        ClosedState closedState = ClosedState.INSTANCE;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResumableCoroutine.stateUpdater;
        CancelHandler cancelHandler = null;
        claim:
        while (true) {
            Object obj = atomicReferenceFieldUpdater.get(resumableCoroutine);
            if (obj == null) {
                atomicReferenceFieldUpdater.set(resumableCoroutine, closedState);
                break;
            }
            if (obj instanceof CancelHandler) {
                do {
                    // compareAndSet fails if another thread changes the state first; the inner
                    // loop retries only while the same handler is still stored, otherwise the
                    // outer loop reads the new state.
                    if (atomicReferenceFieldUpdater.compareAndSet(resumableCoroutine, obj, closedState)) {
                        cancelHandler = (CancelHandler) obj;
                        break claim;
                    }
                } while (atomicReferenceFieldUpdater.get(resumableCoroutine) == obj);
            } else if (obj != closedState && !(obj instanceof Throwable)) {
                // A state that is neither closed nor a Throwable is reported as inconsistent, and
                // null is returned.
                CoroutineUtilsKt.reportInconsistent(obj, "Inconsistent state ");
                return null;
            }
        }
        if (cancelHandler != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = CancelHandler.stateUpdater;
            Object obj2 = atomicReferenceFieldUpdater2.get(cancelHandler);
            // A handler still linked to a child node is detached instead of reused; otherwise its
            // count and state fields are reset and it is returned.
            if ((obj2 instanceof ChildHandleNode) && ((ChildHandleNode) obj2).node != null) {
                cancelHandler.detach();
                cancelHandler = null;
            } else {
                CancelHandler.countUpdater.set(cancelHandler, 536870911);
                atomicReferenceFieldUpdater2.set(cancelHandler, Markers.EMPTY);
            }
            if (cancelHandler != null) {
                return cancelHandler;
            }
        }
        // Reached when nothing was taken or the taken handler was detached; a new CancelHandler(2,
        // ...) is returned.
        return new CancelHandler(2, continuation);
    }

    /**
     * Returns modifier2 unchanged, without opening a group, when every element passes the
     * HAS_LOCAL_PROVIDER filter. Otherwise it folds the elements from the outside in, starting
     * from ModifierCompanion.INSTANCE, through a ComposerFold bound to the composer, inside a
     * replaceable group.
     */
    public static final Modifier resolveLocalProvider(final Composer composer, Modifier modifier2) {
        if (modifier2.all(LocalProviderFilter.HAS_LOCAL_PROVIDER)) {
            return modifier2;
        }
        Composer composerImpl = (Composer) composer;
        // The group opens only on this path, so the early return must stay before it and each
        // start must meet its end.
        composerImpl.startReplaceableGroup(1219399079);
        Modifier modifier22 = (Modifier) modifier2.foldIn(ModifierCompanion.INSTANCE, new ComposerFold(composerImpl));
        composerImpl.endReplaceGroup();
        return modifier22;
    }

    /** RectangleShape, the shape the screens give backgrounds, borders and clips that have no corners. */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    /** The shape of a divider line's background: RectangleShape. */
    public static final Shape DEFAULT_DISPATCHER_HOLDER = RectangleShapeKt.getRectangleShape();

    /** Composer.materializeModifier: composed modifiers resolved against composer's composition locals. */
    public static final Modifier materialize(Composer composer, Modifier modifier) {
        // Same call as materializeModifier and the Composer overload of A, so the three give the
        // same result for the same arguments.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Composer.materializeModifier: composed modifiers resolved against composer's composition locals. */
    public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Composer.materializeModifier: composed modifiers resolved against composer's composition locals. */
    public static final Modifier A(Composer composer, Modifier modifier) {
        // This Composer overload of A is also where the gq0 overload at the end delegates.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The permission a receiver registered as not exported is guarded by (null without it). */
    public static String broadcastPermission(Context context) {
        // Only delegates to getDynamicReceiverPermission, so it shares that method's warning and
        // null result when the permission isn't granted.
        return getDynamicReceiverPermission(context);
    }

    /** The connection hub's add-site button content (a plus icon). */
    public static final ComposableLambda addButtonContent = (ComposableLambda) (Object) MiscSlots.addButton;

    /** The connection hub's primary button label, animated between the label and a progress spinner (null label). */
    public static final ComposableLambda primaryButtonLabelContent = (ComposableLambda) (Object) MiscSlots.primaryButtonLabel;

    /** The same, through the handle on the composer. */
    public static final Modifier A(gq0 composer, Modifier modifier) {
        // Reads the composer field of the gq0 handle and passes it to the Composer overload.
        return A(composer.composer, modifier);
    }
}
