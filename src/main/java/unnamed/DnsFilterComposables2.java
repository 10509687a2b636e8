/*
 * Static helpers and composables sit together here, plus an abstract instance contract of reset,
 * bind, submit, release and createRequest. The pure helpers include byte escaping, buffer capacity
 * growth, reflective member and constructor lookups, a protobuf registry probe, exception helpers
 * and geometry and scroll math. Two parsers read XMP container items from an XmlPullParser and a
 * length-prefixed timestamp index from a ParsableBuffer. The composables all follow one
 * restart-group pattern: build a bit mask of which parameters changed, skip when nothing did,
 * otherwise emit nodes and register a restarter. CrossfadeContent builds a transition and feeds it
 * to CrossfadeTransition, which keeps remembered per-state content between compositions. The only
 * mutable static state is the closeIcon cache.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;
import com.torrivo.android.core.update.AppUpdatePolicy;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Subclasses must supply reset, bind, submit, release and createRequest. onInit is an optional
 * hook. Every other member is static and works without an instance.
 */
public abstract class DnsFilterComposables2 {
    /**
     * Stays null until the first createCloseIcon call fills it. Every later call returns this same
     * object.
     */
    public static VectorIcon closeIcon;
    public static final ActionSlot lambdaCache = new ActionSlot(1296658774, new KeyedLambda(25), false);
    public static final int[] typeCodes = {13, 15, 14};
    /**
     * A zero-length array has no elements that could be changed, so this one shared instance can
     * stand in wherever an empty long array is needed.
     */
    public static final long[] emptyLongs = new long[0];
    /**
     * XMP property names in prefix:Property form. For each property the Camera prefix comes before
     * the GCamera prefix.
     */
    public static final String[] motionPhotoKeys = {
            "Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"
    };
    /**
     * Index-aligned with motionPhotoKeys: entry i uses the same prefix and the same property
     * family as motionPhotoKeys[i], with a presentation-timestamp suffix.
     */
    public static final String[] motionPhotoTimestampKeys = {
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    };
    /**
     * Only the MicroVideo family has an offset key. Camera again comes before GCamera.
     */
    public static final String[] microVideoOffsetKeys = {
            "Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"
    };
    public static final ModeCallback modeCallback = new ModeCallback(1);
    public static final ModeProvider modeProvider = new ModeProvider(1);
    public static final FeatureFlag additionalVideoCsiFlag = new FeatureFlag(-1, 1L, "additional_video_csi", true);
    /**
     * Must stay below additionalVideoCsiFlag. Static fields initialize in textual order, so
     * declaring this array first would store null in it.
     */
    public static final FeatureFlag[] featureFlags = {additionalVideoCsiFlag};

    /**
     * Escapes {@code bytes} to a string using standard C-style escapes for all
     * unprintable characters. Printable ASCII characters are left as they are.
     */
    public static String escapeBytes(ByteSequence bytes) {
        // The initial capacity equals the byte count. That is exact when every byte is printable.
        // Escapes add two or three extra characters each, and the builder grows for them.
        StringBuilder out = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            // The switch sees a signed byte, so values 128 to 255 arrive as negatives. None of the
            // cases match them, and they fall to the default branch.
            switch (b) {
                case 13:
                    out.append("\\r");
                break;
                case 34:
                    out.append("\\\"");
                break;
                case 39:
                    out.append("\\'");
                break;
                case 92:
                    out.append("\\\\");
                break;
                case 7:
                    out.append("\\a");
                break;
                case 8:
                    out.append("\\b");
                break;
                case 9:
                    out.append("\\t");
                break;
                case 10:
                    out.append("\\n");
                break;
                case 11:
                    out.append("\\v");
                break;
                case 12:
                    out.append("\\f");
                break;
                default:
                    // Only 32 through 126 are copied as characters. 127 and every negative byte
                    // take the octal branch.
                    if (b >= 32 && b <= 126) {
                        out.append((char) b);
                    } else {
                        // This is a three-digit octal escape of the low eight bits. For byte 0xFF
                        // (value -1), the promoted int shifted by 6, 3 and 0 and then masked gives
                        // 3, 7 and 7, so the output is backslash 377. Byte 0 gives backslash 000.
                        // The masks stop sign extension from leaking into the digits.
                        out.append('\\');
                        out.append((char) ('0' + ((b >>> 6) & 3)));
                        out.append((char) ('0' + ((b >>> 3) & 7)));
                        out.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return out.toString();
    }

    /**
     * Returns a new capacity of at least minCapacity for a growing array. It first tries the old
     * size times 1.5 plus one. If that is too small, it uses the next power of two at or above
     * minCapacity, clamped to Integer.MAX_VALUE.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int newCapacity;
        if (minCapacity >= 0) {

            // Example: oldCapacity 10 gives 10 + 5 + 1 = 16, which covers a minCapacity of 12.
            newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // This yields the smallest power of two not below minCapacity. Example:
                // oldCapacity 10 with minCapacity 40 first gives 16, then highestOneBit(39) = 32
                // shifted left to 64. A minCapacity of 32 gives highestOneBit(31) << 1 = 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Either step can wrap past Integer.MAX_VALUE into a negative number. For example, an
            // oldCapacity of 1,500,000,000 plus half of itself exceeds 2^31 - 1, so the result is
            // clamped to MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        } else {
            // A negative minCapacity means the requested size already overflowed int. The failure
            // helper is called, and 0 comes back only if that call returns.
            Failures.assertionFailure("cannot store more than MAX_VALUE elements");
            return 0;
        }
    }

    /**
     * Each element is an OptionalHolder whose value is an Iterable, and all of them are merged
     * into one HashSet. Duplicates across the iterables collapse by equals and hashCode. An empty
     * input gives an empty set.
     */
    public static final HashSet unionOrNull(Iterable iterable) {
        HashSet resultSet = new HashSet();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Iterable iterable2 = (Iterable) ((OptionalHolder) iterator.next()).value();
            // The first holder whose value is null makes the whole call return null, and anything
            // already collected is discarded.
            if (iterable2 == null) {
                return null;
            }
            CollectionsExt.addAll(resultSet, iterable2);
        }
        return resultSet;
    }

    public static final VectorIcon createCloseIcon() {
        int i = 2;
        // The first call builds the icon, and every later call returns the cached one.
        VectorIcon cachedIcon = closeIcon;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        String name = "Filled.Close";
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        int fillType = PathFillTypes.defaultType;
        SolidBrush solidNamedColorBlack = new SolidBrush(Colors.black);

        // A single closed outline of twelve points on the 24-unit grid draws the X. It walks
        // around both diagonal bars, and the four inner corners at 12 plus or minus 1.41 are where
        // the bars cross.
        PathBuilder pathBuilder = new PathBuilder(i);
        pathBuilder.moveTo(19f, 6.41f);
        pathBuilder.lineTo(17.59f, 5.0f);
        pathBuilder.lineTo(12.0f, 10.59f);
        pathBuilder.lineTo(6.41f, 5.0f);
        pathBuilder.lineTo(5.0f, 6.41f);
        pathBuilder.lineTo(10.59f, 12.0f);
        pathBuilder.lineTo(5.0f, 17.59f);
        pathBuilder.lineTo(6.41f, 19.0f);
        pathBuilder.lineTo(12.0f, 13.41f);
        pathBuilder.lineTo(17.59f, 19.0f);
        pathBuilder.lineTo(19.0f, 17.59f);
        pathBuilder.lineTo(13.41f, 12.0f);
        pathBuilder.close();
        // The outline is added with a solid black brush, and it is the icon's only path.
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidNamedColorBlack, 1.0f, 2, 1.0f);
        VectorIcon result = builder.build();
        // The cache is written only after build returns, so an exception during building leaves
        // closeIcon null for the next attempt.
        closeIcon = result;
        return result;
    }

    /**
     * Runs a command that is handed a Completer and returns the CompleterFuture bound to that
     * completer. The command's work reaches the caller through the future rather than through a
     * return value.
     */
    public static CompleterFuture executeSafely(CompleterResolver command) {
        Completer completer = new Completer();
        // The signal and the back-reference to the future are set before attachCompleter runs.
        // That lets the command complete or cancel through the completer during the call itself.
        completer.cancellationSignal = new SettableSignal();
        CompleterFuture tag = new CompleterFuture(completer);
        completer.future = tag;
        // The tag defaults to the command's class. A non-null value returned by attachCompleter
        // replaces it, and a null return keeps the class.
        completer.tag = command.getClass();
        try {
            Object data = command.attachCompleter(completer);
            if (data != null) {
                completer.tag = data;
            }
        } catch (Exception e) {
            // An Exception thrown by attachCompleter is stored in the future instead of
            // propagating, so the caller sees it only when reading the result. Errors and other
            // non-Exception throwables still propagate.
            tag.setException(e);
        }
        return tag;
    }

    /**
     * The class data and its declared-member collection are each obtained through an invoke call.
     * Matching members are copied into a new ArrayList in the order the collection yields them.
     */
    public static final ArrayList filterEligibleItems(ReflectClass menu) {
        LazyValue membersValue = ((ReflectClassData) ((ReflectClassImpl) menu).data.invoke()).declaredMembers;
        Object value = membersValue.invoke();
        ArrayList destination = new ArrayList<>();
        for (Object item : (Iterable) (Collection) value) {
            ReflectCallable callable = (ReflectCallable) item;
            // A member is kept only if it is a ReflectProperty with no extension receiver. The
            // descriptor is read before the type check, so it is fetched for every member,
            // functions included.
            if (callable.getDescriptor().getExtensionReceiverParameter() != null || !(callable instanceof ReflectProperty)) {
                continue;
            }
            destination.add(item);
        }
        return destination;
    }

    /**
     * Returns the attached parent when there is one. Otherwise it falls back to a ViewParent
     * stored under the view_tree_disjoint_parent tag. It returns null when there is no parent and
     * the tag is missing or holds another type.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return viewParent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Scans the reflected class's constructors in collection order and returns the first one whose
     * descriptor reports isPrimary. It returns null when the collection is empty or no constructor
     * is primary.
     */
    public static final ReflectFunction findFirstEnabled(ReflectClass menu) {
        LazyValue constructorsValue = ((ReflectClassData) ((ReflectClassImpl) menu).data.invoke()).constructors;
        Object value = constructorsValue.invoke();

        Iterator iterator = ((Iterable) (Collection) value).iterator();
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                ReflectFunction function = (ReflectFunction) item;
                // A non-primary constructor continues the scan. Once the iterator is exhausted,
                // item is set to null, and the single return handles both the found and the
                // not-found case.
                if (!((ConstructorDescriptor) ((ReflectFunctionImpl) function).getDescriptor()).isPrimary()) {
                    continue;
                }
            } else {
                item = null;
            }
            return (ReflectFunction) item;
        }
    }

    /**
     * Merges two strings one character at a time, starting with str1. Example: "ace" and "bd" give
     * "abcde", and "ab" and "cd" give "acbd".
     */
    public static String interleave(String str1, String str2) {
        int lengthDifference = str1.length() - str2.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            // str1 must be exactly as long as str2 or one character longer. Any other difference
            // goes to the invalid-argument helper, and null comes back only if that helper
            // returns.
            Failures.invalidArgument("Invalid input received");
            return null;
        } else {
            int m = str1.length();
            int length = str2.length() + m;
            StringBuilder sb = new StringBuilder(length);
            int i = 0;
            while (i < str1.length()) {
                sb.append(str1.charAt(i));
                // When str1 is one longer, its last character has no partner in str2 and is
                // appended on its own.
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
                i++;
            }
            return sb.toString();
        }
    }

    /**
     * Each of the four throw helpers below always throws its named unchecked exception with the
     * given message. None of them ever returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * Probes for a generated extension registry in three steps: a named class, a service-style
     * scan, and a combine call when the scan finds several. The result is dispatched on how many
     * registries were gathered.
     */
    public static GeneratedRegistry loadRegistryLite() {
        ClassLoader classLoader = DnsFilterComposables.class.getClassLoader();
        // This compares a class with itself, so the condition is always true and the named-class
        // probe always runs.
        if (GeneratedRegistry.class.equals(GeneratedRegistry.class)) {
            Class<?> fullRegistry = null;
            try {
                // The class is loaded and initialized through the class loader of
                // DnsFilterComposables. ClassNotFoundException is swallowed, so a missing class
                // just moves on to the scan.
                fullRegistry = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
            } catch (ClassNotFoundException e) {
                // no generated loader is bundled; fall back to the service lookup below
            }
            // Once the class is found, this block never returns. A non-null instance raises
            // ClassCastException, a null one reaches the NullPointerException below, and
            // reflective failures are wrapped in IllegalStateException.
            if (fullRegistry != null) {
                try {
                    if (fullRegistry.getConstructor().newInstance() != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                throw new NullPointerException();
            }
        }
        Iterator iterator;
        try {
            // The iterator walks a zero-length array, so the loop body below does not run and
            // loadedObjects stays empty. A failure while creating the iterator is rethrown as
            // ServiceConfigurationError.
            iterator = Arrays.asList(new DnsFilterComposables[0]).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        ArrayList loadedObjects = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                // For each element, a ServiceConfigurationError from next() is logged at SEVERE
                // and skipped. A non-null element raises ClassCastException, and a null one raises
                // NullPointerException.
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e) {
                Logger.getLogger(RegistryLoader.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(GeneratedRegistry.class.getSimpleName()), e);
                continue;
            }
            throw new NullPointerException();
        }

        // One registry is returned as is and none gives null. Two or more are merged by a
        // reflective static combine(Collection) call, and reflective failures become
        // IllegalStateException.
        if (loadedObjects.size() == 1) {
            return (GeneratedRegistry) loadedObjects.get(0);
        } else if (loadedObjects.size() == 0) {
            return null;
        } else {
            try {
                Method combiner = GeneratedRegistry.class.getMethod("combine", Collection.class);
                return (GeneratedRegistry) combiner.invoke(null, loadedObjects);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void logWarning(String message) {

        // Level 5 is Log.WARN, so the message is written only when the InstallReferrerClient tag
        // is loggable at warning level or lower.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    /**
     * Reads a length-prefixed table of index points into parallel timestamp and offset arrays.
     * However many entries are read, the buffer ends exactly limit bytes past the position that
     * follows the length field.
     */
    public static IndexTable parseTimestampIndex(ParsableBuffer offsetData) {
        offsetData.skip(1);
        int limit = offsetData.readLength();
        // Despite its name, this holds a buffer position: the start of the table right after the
        // length field. The final skip measures from it.
        long baseMediaDecodeTime = offsetData.position;
        // each index point takes 18 bytes
        int sampleCount = limit / 18;
        // Integer division drops a partial trailing entry. Example: a limit of 40 gives a
        // sampleCount of 2, covering 36 bytes. The remaining 4 bytes are passed over by the final
        // skip.
        long[] sampleVideoTements = new long[sampleCount];
        long[] videoOffsets = new long[sampleCount];
        for (int i = 0; i < sampleCount; i++) {
            long timeUs = offsetData.readLong();
            // A timestamp of -1 ends the table early. Both arrays are cut to the i entries already
            // read, so their lengths stay equal.
            if (timeUs == -1) {
                sampleVideoTements = Arrays.copyOf(sampleVideoTements, i);
                videoOffsets = Arrays.copyOf(videoOffsets, i);
                break;
            } else {
                sampleVideoTements[i] = timeUs;
                videoOffsets[i] = offsetData.readLong();
                // The two bytes that follow each offset are not stored.
                offsetData.skip(2);
            }
        }
        // Skips whatever lies between the current position and start plus limit. This covers an
        // early -1 stop and leftover bytes alike, and leaves the buffer just past the table.
        offsetData.skip((int) (baseMediaDecodeTime + limit - offsetData.position));
        return new IndexTable(sampleVideoTements, 17, videoOffsets);
    }

    /**
     * Shows one content block for every state still visible in the transition, stacked in a box
     * aligned top-start. Each block is kept in a movable group keyed by contentKey. The
     * visible-state list and the per-state content map are remembered across compositions. When
     * the transition settles, stale entries are pruned, and a new target is added or swapped in by
     * key.
     */
    public static final void CrossfadeTransition(TransitionState transition, UiModifier modifier, AnimSpec animationSpec, Fn1 contentKey, Fn3 content, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1877370462);
        int dirty;
        // Each parameter owns a three-bit slot in dirty (bits 1-3, 4-6, 7-9, 10-12 and 13-15). In
        // slot units, 1 means unchanged, 2 changed and 3 defaulted or vouched for by the caller,
        // and a nonzero slot in changed is taken as is. Bit 31 of defaults marks the transition
        // itself as defaulted.
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0 to 3 of defaults flag modifier, animationSpec, contentKey and content as omitted.
        // An omitted parameter's slot is set to 3 without asking the composer.
        int modifierDefault = defaults & 1;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int specDefault = defaults & 2;
        AnimSpec currentSpec;
        if (specDefault != 0) {
            dirty |= 0x180;
            currentSpec = animationSpec;
        } else if ((changed & 0x180) == 0) {
            currentSpec = animationSpec;
            dirty |= composer.changedInstance(animationSpec) ? 256 : 128;
        } else {
            currentSpec = animationSpec;
        }
        int keyDefault = defaults & 4;
        Fn1 currentKey;
        if (keyDefault != 0) {
            dirty |= 0xc00;
            currentKey = contentKey;
        } else if ((changed & 0xc00) == 0) {
            currentKey = contentKey;
            dirty |= composer.changedInstance(contentKey) ? 2048 : 1024;
        } else {
            currentKey = contentKey;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of every slot, and 9362 (0x2492) is that pattern
        // without bit 0. The body is skipped only when nothing is forced, no slot reads 2 and the
        // composer allows skipping. Example: dirty 0x2492 skips, while 0x2494 (transition changed)
        // runs.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // Defaults are resolved only on this path. On the skip path, the restarter receives
            // the values as passed together with defaults, so it resolves them again on its next
            // run.
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (specDefault != 0) {
                currentSpec = AnimationSpecFactory.tween(0, 7, null);
            }
            EmptyValue emptyMarker = ComposerEmpty.VALUE;
            if (keyDefault != 0) {
                // Remembered slots are read in call order. The key, the visible list and the
                // content map must keep this sequence on every composition.
                Object rememberedKey = composer.rememberedValue();
                if (rememberedKey == emptyMarker) {
                    rememberedKey = DefaultKeys.identity;
                    composer.updateRememberedValue(rememberedKey);
                }
                currentKey = (Fn1) rememberedKey;
            }
            // The list starts as just the transition's current state. It then holds every state
            // whose content is still composed, in insertion order.
            Object rememberedList = composer.rememberedValue();
            if (rememberedList == emptyMarker) {
                StateList created = new StateList();
                rememberedList = created;
                created.add(transition.currentState());
                composer.updateRememberedValue(rememberedList);
            }
            StateList currentlyVisible = (StateList) rememberedList;
            Object rememberedMap = composer.rememberedValue();
            // contentMap holds one remembered composable per visible state. It is cleared whenever
            // the visible list is pruned or gains a target, and then rebuilt.
            if (rememberedMap == emptyMarker) {
                long[] emptyGroup = ScatterMaps.emptyGroup;
                rememberedMap = new MutableStateMap();
                composer.updateRememberedValue(rememberedMap);
            }
            MutableStateMap contentMap = (MutableStateMap) rememberedMap;
            Object currentState = transition.currentState();
            MutableValueHolder targetState = transition.targetState;
            // Pruning happens only once the transition has settled, meaning its current state
            // equals its target.
            if (Equality.areEqual(currentState, targetState.getValue())) {
                composer.startReplaceGroup(321189832);
                // When the list is already exactly the target state alone, there is nothing to
                // prune.
                if (currentlyVisible.size() == 1 && Equality.areEqual(currentlyVisible.get(0), targetState.getValue())) {
                    composer.startReplaceGroup(321514464);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(321324186);
                    // A transition slot value of 4 means the transition object changed. The
                    // remembered StaleStateFilter built around the old one is then replaced.
                    boolean transitionChanged = (dirty & 0xe) == 4;
                    Object stalePredicate = composer.rememberedValue();
                    if (transitionChanged || stalePredicate == emptyMarker) {
                        stalePredicate = new StaleStateFilter(transition);
                        composer.updateRememberedValue(stalePredicate);
                    }
                    // Entries the filter matches are removed. Clearing the map makes the next
                    // block rebuild content for the states that remain.
                    CollectionsExt.removeAll(currentlyVisible, (Fn1) stalePredicate);
                    contentMap.clear();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(321520416);
                composer.endReplaceGroup();
            }
            // Example: visible [A], target B, current still A. No key equals key(B), so index ends
            // at -1 and B is appended to give [A, B], and both then get fresh map entries. If some
            // entry's key equals the target's key, the target replaces it in place and keeps its
            // position.
            if (!contentMap.containsKey(targetState.getValue())) {
                composer.startReplaceGroup(321581083);
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator listIterator = (StateListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Equality.areEqual(currentKey.invoke(listIterator.next()), currentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else {
                    currentlyVisible.set(index, targetState.getValue());
                }
                // The map is rebuilt from scratch so its keys match the visible list exactly. Each
                // entry wraps a CrossfadeItemContent that carries the transition, the spec, its
                // own state and content.
                contentMap.clear();
                int size = currentlyVisible.size();
                for (int i = 0; i < size; i++) {
                    Object stateForContent = currentlyVisible.get(i);
                    contentMap.set(stateForContent, PreferenceKeys.rememberComposableLambda(-934471669, new CrossfadeItemContent(transition, currentSpec, stateForContent, content), composer));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(322323936);
                composer.endReplaceGroup();
            }
            // Emits the box node. The factory runs on insert and the existing node is reused
            // otherwise. Measure policy, locals, key hash and modifier are applied before any
            // children, and endNode closes the node.
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(UiDefaults.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.resolveModifier(composer, currentModifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.applyUpdate(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written on insert, or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceGroup(-1312707512);
            int count = currentlyVisible.size();
            for (int i = 0; i < count; i++) {
                Object stateForContent = currentlyVisible.get(i);
                // Keying the group by contentKey lets a state's composition follow it when the
                // list order changes or a same-key entry is replaced.
                composer.startMovableGroup(1171574969, currentKey.invoke(stateForContent));
                Fn2 itemContent = (Fn2) contentMap.get(stateForContent);
                // A state with no map entry still opens and closes a group, which keeps the group
                // structure balanced.
                if (itemContent == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    itemContent.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own. The
        // restarter reruns it with the stored arguments, changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CrossfadeTransitionRestarter(transition, currentModifier, currentSpec, currentKey, content, changed, defaults));
        }
    }

    /**
     * Collects ContainerItems from the Item elements of an XMP directory until the closing
     * xmlnsPrefix:Directory tag is reached. Attribute names use rdfPrefix. Mime and Semantic are
     * required, and Length and Padding default to 0.
     */
    public static ItemList parseXmpItems(XmlPullParser parser, String xmlnsPrefix, String rdfPrefix) throws IOException, XmlPullParserException {
        ItemListSeed builder = ItemLists.seed;
        Preconditions.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        do {
            String itemName = xmlnsPrefix.concat(":Item");
            // The parser advances before each test. The event the parser is on when called is
            // never examined, and the end-tag check comes after the advance.
            parser.next();
            if (XmlParsing.isStartTag(parser, itemName)) {
                String mimeName = rdfPrefix.concat(":Mime");
                String semanticName = rdfPrefix.concat(":Semantic");
                String lengthName = rdfPrefix.concat(":Length");
                String paddingName = rdfPrefix.concat(":Padding");

                String mimeType = XmlParsing.attributeValue(parser, mimeName);
                String semantic = XmlParsing.attributeValue(parser, semanticName);
                String lengthString = XmlParsing.attributeValue(parser, lengthName);
                String paddingString = XmlParsing.attributeValue(parser, paddingName);

                // One item missing Mime or Semantic makes the whole result ItemList.EMPTY,
                // discarding items already collected.
                if (mimeType == null || semantic == null) {
                    return ItemList.EMPTY;
                }

                long length = 0;
                if (lengthString != null) {
                    // A non-numeric Length or Padding throws NumberFormatException out of the
                    // method.
                    length = Long.parseLong(lengthString);
                }

                long padding = 0;
                if (paddingString != null) {
                    padding = Long.parseLong(paddingString);
                }

                // Semantic is only checked for presence. The item stores length, padding and the
                // MIME type.
                ContainerItem element = new ContainerItem(length, padding, mimeType);

                // The array grows only when it has no free slot left. Only the first
                // count slots are passed to asList.
                int capacity = items.length;
                int needed = count + 1;
                if (needed > capacity) {
                    // Example: with four items in a capacity-4 array, the fifth needs 5 slots. The
                    // array is then copied to expandedCapacity(4, 5) slots.
                    int expanded = ImmutableCollection.expandedCapacity(capacity, needed);
                    items = Arrays.copyOf(items, expanded);
                }
                items[count++] = element;
            }
        } while (!XmlParsing.isEndTag(parser, xmlnsPrefix.concat(":Directory")));

        return ItemLists.asList(items, count);
    }

    /**
     * Wraps target in a labelled transition and hands it to CrossfadeTransition with no content
     * key. Content therefore changes whenever target changes.
     */
    public static final void CrossfadeContent(Object target, UiModifier modifier, AnimSpec animationSpec, String label, Fn3 content, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-513216493);
        int dirty;
        // In this function, bit 0 of defaults marks target. Bits 1 to 4 mark modifier,
        // animationSpec, label and content.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 3 of changed selects changedInstance instead of changed when comparing target.
            dirty = (((changed & 8) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int specDefault = defaults & 4;
        AnimSpec currentSpec;
        if (specDefault != 0) {
            dirty |= 0x180;
            currentSpec = animationSpec;
        } else if ((changed & 0x180) == 0) {
            currentSpec = animationSpec;
            dirty |= composer.changedInstance(animationSpec) ? 256 : 128;
        } else {
            currentSpec = animationSpec;
        }
        int labelDefault = defaults & 8;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            currentLabel = label;
        } else if ((changed & 0xc00) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.INSTANCE;
            }
            if (specDefault != 0) {
                currentSpec = AnimationSpecFactory.tween(0, 7, null);
            }
            // The defaults are EmptyModifier, the tween spec and the label "Crossfade".
            if (labelDefault != 0) {
                currentLabel = "Crossfade";
            }
            // dirty is repacked for each callee. updateTransition gets target's slot and label's
            // slot shifted from bits 10-12 down to bits 4-6. CrossfadeTransition gets dirty &
            // 0xe3f0: modifier, spec and content slots stay in place, the transition slot is 0 (so
            // it is checked), and the label bits are cleared so they are not read as contentKey.
            // Example: label changed gives 0x800, which becomes 0x20, slot 1 changed.
            CrossfadeTransition(TransitionFactory.updateTransition(target, currentLabel, composer, dirty & 0xe | dirty >> 6 & 0x70), currentModifier, currentSpec, null, content, composer, dirty & 0xe3f0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CrossfadeRestarter(target, currentModifier, currentSpec, currentLabel, content, changed, defaults));
        }
    }

    /**
     * A column whose header row shows title and a chevron. The chevron's rotation animates to -90
     * when expanded and 90 when collapsed. The icon slot is passed on as the expanded content
     * together with isExpanded and the enter and exit transitions.
     */
    public static final void ExpandableRow(String title, boolean isExpanded, Fn0 onClick, ActionSlot icon, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1346918675);
        // Only title, isExpanded and onClick are compared. 0x493 checks bit 0 and the low bits of
        // slots 0 to 3, and 1170 is 0x492.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(isExpanded) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            UiScope uiScope = FlowFactory.rememberScope(composer);
            float targetRotation = isExpanded ? -90.0F : 90.0F;
            ComposeStateGetter rotation = FloatAnimations.animate(targetRotation, AnimationSpecFactory.tween(220, 6, null), "filter_help_chevron", composer, 3120, 20);
            EmptyModifier root = EmptyModifier.INSTANCE;
            UiModifier modifier = androidx.compose.foundation.layout.d.d(root, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.top, UiDefaults.start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.resolveModifier(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.applyUpdate(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeUtils.applyUpdate(composer, setModifier, materialized);
            UiModifier headerModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(root, 1.0F), 48, 0.0F,
                    2);
            Object rememberedSource = composer.rememberedValue();
            EmptyValue emptyMarker = ComposerEmpty.VALUE;
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == emptyMarker ? ComposeHelpers.rememberInteractionSource(composer) : rememberedSource);
            SemanticRole role = new SemanticRole(0);
            // The remembered click action is rebuilt when the scope instance changes or onClick's
            // slot reads 256, meaning changed.
            boolean clickChanged = composer.changedInstance(uiScope) | (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new ScopedClickAction(uiScope, onClick, 6);
                composer.updateRememberedValue(clickAction);
            }
            UiModifier clickableHeader = androidx.compose.foundation.a.e(headerModifier, interactionSource, null, false, role, (Fn0) clickAction, 12);
            VerticalAlignment alignment2 = UiDefaults.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.start, alignment2, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = MiscUtils.resolveModifier(composer, clickableHeader);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.applyUpdate(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, setModifier, rowMaterialized);
            long titleColor = AppColors.onSurface;
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypeScales.LOCAL)).bodyStyle;
            // A layout weight must be positive. With the constant 1.0 this check cannot fail.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Title's slot is forwarded as dirty & 0xe alongside fixed flags.
            TextViews.text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty & 0xe | 0x180, 0, 131064);
            IconPainter chevron = PainterResources.painterResource(R.drawable.ic_chevron_right_thin, 0, composer);
            long chevronTint = AppColors.onSurfaceMuted;
            IconViews.painterIcon(chevron, null,
                    UiComponents.rotate(androidx.compose.foundation.layout.d.m(root, 16), ((Number) rotation.getValue()).floatValue()), chevronTint,
                    composer, 3120, 0);
            // Closes the header row, so what follows lands in the column under it.
            composer.endNode();
            // Enter combines expand-in with fade-in, and exit combines shrink-out with fade-out.
            // The expand and shrink tweens take 220 as their first argument and the fades take
            // 150.
            EnterAnim enter = Transitions.expandIn(AnimationSpecFactory.tween(220, 6, null), 12).plus(Transitions.fadeIn(AnimationSpecFactory.tween(150, 6, null), 2));
            ExitAnim exit = Transitions.shrinkOut(AnimationSpecFactory.tween(220, 6, null), 12).plus(Transitions.fadeOut(AnimationSpecFactory.tween(150, 6, null), 2));
            ActionSlot expandedContent = PreferenceKeys.rememberComposableLambda(-1512152645, new SlotContent(icon, 3), composer);
            // isExpanded's slot (dirty & 0x70) is merged with fixed flags for this call.
            androidx.compose.animation.b.b(ColumnScopes.INSTANCE, isExpanded, null, enter, exit, null, expandedContent, composer, 0x186c06 | dirty & 0x70, 18);
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandableRowRestarter(title, isExpanded, onClick, icon, changed));
        }
    }

    /**
     * Clickable text label clipped to rounded corners of 8. The text is drawn in backgroundColor
     * when enabled and in the muted color when not, at 14 sp medium weight.
     */
    public static final void FilterItemLabel(String label, boolean isEnabled, long backgroundColor, Fn0 onClick, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1472073552);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(isEnabled) ? 32 : 16);
        int colorBits;
        // Bit 2 of defaults means backgroundColor was omitted. Its slot then counts as unchanged
        // (128) without asking the composer.
        if ((defaults & 4) == 0 && composer.changed(backgroundColor)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirtyAll = dirty | colorBits | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (((dirtyAll & 0x493) != 1170 || !composer.getSkipping())) {
            // With bit 0 of changed set and the defaults still valid, the earlier defaults are
            // kept via skipToGroupEnd. Otherwise an omitted color becomes AppColors.accent(). In
            // both cases a defaulted color clears its slot bits.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                backgroundColor = AppColors.accent();
                dirtyAll &= ~0x380;
            }
            composer.endDefaults();
            long textColor = isEnabled ? backgroundColor : AppColors.onSurfaceMuted;
            long fontSize = TextUnits.sp(14);
            FontWeights medium = FontWeights.medium;
            CornerShape shape2 = Shapes.rounded(8);
            TextViews.text(label, androidx.compose.foundation.layout.c.j(androidx.compose.foundation.a.f(PreferenceKeys.clip(EmptyModifier.INSTANCE, shape2), isEnabled, null,
                    new SemanticRole(0), onClick, 10), 6, 4), textColor, fontSize, medium, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                    dirtyAll & 0xe | 0x186000, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestarter(label, isEnabled, backgroundColor, onClick, changed, defaults));
        }
    }


    /**
     * A surface with corners of 30, the surface color and a border of highlight at 0.04 alpha,
     * holding content through a remembered lambda. Skipping depends only on the caller's bits: bit
     * 0 must be clear and bit 1 set.
     */
    public static final void SkeletonPlaceholder(ActionSlot content, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1731062220);
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            long l = AppColors.surface;
            CornerShape uo52 = Shapes.rounded(30);
            StrokeSpec border = Borders.stroke(1, Colors.withAlpha(0.04F, Colors.highlight));
            Surfaces.surface(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F), uo52, l, 0L, 0.0F, 4, border,
                    PreferenceKeys.rememberComposableLambda(-837744903, new SlotRestarter(content, 10, (byte) 0), composer), composer, 14352774, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotRestarter(content, changed, 11));
        }
    }


    /**
     * A raised surface with corners of 20 and a highlight border at 0.08 alpha. InfoCardContent
     * receives the shape, a remembered scope, onClick and str. 0x13 checks bit 0 and both slot low
     * bits, and 18 is 0x12.
     */
    public static final void InfoCard(String str, Fn0 onClick, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(350745378);
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            UiScope scrollState = FlowFactory.rememberScope(composer);
            CornerShape uo52 = Shapes.rounded(20);
            long l = AppColors.surfaceRaised;
            StrokeSpec border = Borders.stroke(1, Colors.withAlpha(0.08F, Colors.highlight));
            Surfaces.surface(androidx.compose.foundation.layout.d.b(0.0F, 44, 1), uo52, l, 0L, 0.0F, 0.0F, border,
                    PreferenceKeys.rememberComposableLambda(1549570109, new InfoCardContent(uo52, scrollState, onClick, str), composer), composer, 14156166, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionLambda(changed, 3, onClick, str));
        }
    }

    /**
     * One line of text in the muted color at 17 sp semi-bold. Only str and the caller's bits
     * decide skipping.
     */
    public static final void TitleText(String str, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1586943189);
        int dirty = changed | (composer.changed(str) ? 4 : 2);
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            long l = AppColors.onSurfaceMuted;
            long j2 = TextUnits.sp(17);
            FontWeights e92Var = FontWeights.semiBold;
            TextViews.text(str, androidx.compose.foundation.layout.c.m(EmptyModifier.INSTANCE, 14, 0.0F, 0.0F, 12, 6), l, j2, e92Var, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x1861b0, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestarter(str, changed, 15));
        }
    }

    /**
     * A vertically scrolling column with navigation-bar padding and horizontalPadding at the
     * sides. It holds a centered handle box, a spacer, a header with back and action slots,
     * another spacer and the caller's content in column scope.
     */
    public static final void SourceItemCard(String title, String backLabel, Fn0 onBack, String actionLabel, boolean actionEnabled, Fn0 onAction, ActionSlot content, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(197009667);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(backLabel) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changed(actionLabel) ? 2048 : 1024)
                | (composer.changed(actionEnabled) ? 16384 : 8192) | (composer.changedInstance(onAction) ? 131072 : 65536);
        // Six parameters are compared, and content has no slot of its own. 0x92493 checks bit 0
        // and each slot's low bit, and 599186 is 0x92492.
        if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
            ScrollPosition scrollPosition = ScrollModifiers.rememberScroll(composer);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier scrolled = NavigationBars.padding(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.d(companion, 1.0F), scrollPosition, true, true));
            float horizontalPadding = 14;
            UiModifier padded = androidx.compose.foundation.layout.c.m(scrolled, horizontalPadding, 0.0F, horizontalPadding, 12, 2);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.top, UiDefaults.start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.resolveModifier(composer, padded);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.applyUpdate(composer, setLocalMap, localMap);
            NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeUtils.applyUpdate(composer, setModifier, materialized);
            UiModifier handleArea = androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.d.d(companion, 1.0F), 0.0F, 8,
                    0.0F, 0.0F, 13);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(UiDefaults.center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.internal.a boxLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = MiscUtils.resolveModifier(composer, handleArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, boxPolicy);
            ComposeUtils.applyUpdate(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, setModifier, boxMaterialized);
            // The handle is a single box clipped to Shapes.rounded(99) and tinted with the
            // highlight color at 0.3 alpha.
            BoxLayouts.box(androidx.compose.foundation.a.b(PreferenceKeys.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(companion,
                    44), 4), Shapes.rounded(99)), Colors.withAlpha(0.3F, Colors.highlight), MiscUtils.rectangleShape), composer, 0);
            composer.endNode();
            PainterResources.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 18));
            // Title's slot is forwarded. The back slot is a remembered lambda over backLabel and
            // onBack, and the action slot is one over onAction, actionLabel and actionEnabled.
            Sheets.header(title, null, PreferenceKeys.rememberComposableLambda(-1581272200, new TextActionLambda(backLabel, onBack, 4), composer),
                    PreferenceKeys.rememberComposableLambda(216178263, new SheetActionContent(1, onAction, actionLabel, actionEnabled), composer), composer,
                    dirty & 0xe | 0xd80, 2);
            PainterResources.spacer(composer, androidx.compose.foundation.layout.d.f(companion, 24));
            Integer flags = 54;
            content.invoke(ColumnScopes.INSTANCE, composer, flags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourceCardRestarter(title, backLabel, onBack, actionLabel, actionEnabled, onAction, content, changed));
        }
    }


    /**
     * Groups rules by provider and label, sorts the groups, and tracks which groups the user has
     * selected. It then shows the groups, the selection and the callbacks in a bottom sheet with
     * rounded top corners. Grouping and selection results are remembered and recomputed only when
     * their inputs change.
     */
    public static final void GroupedListContent(List rules, boolean z, Fn0 onDeleteRule, Fn0 onEditRule, Fn1 onToggleRule, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(147633558);
        int dirty = changed | (composer.changedInstance(rules) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onDeleteRule) ? 256 : 128) | (composer.changedInstance(onEditRule) ? 2048 : 1024)
                | (composer.changedInstance(onToggleRule) ? 16384 : 8192);
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // Grouping reruns only when rules differs from the last composition or on the first
            // run. Otherwise the remembered sorted list is reused.
            boolean rulesChanged = composer.changed(rules);
            Object rememberedGroups = composer.rememberedValue();
            EmptyValue emptyMarker = ComposerEmpty.VALUE;
            if (rulesChanged || rememberedGroups == emptyMarker) {
                // Rules go through two filtering stages before grouping, and only those that pass
                // both are grouped.
                ListSequence source = new ListSequence(rules);
                IndexedFunction firstFilter = new IndexedFunction(18);
                FilteringSequence firstPass = new FilteringSequence(source, true, firstFilter);
                IndexedFunction secondFilter = new IndexedFunction(19);
                FilteringSequence secondPass = new FilteringSequence(firstPass, true, secondFilter);
                LinkedHashMap grouped = new LinkedHashMap<>();
                FilteringIterator iterator = new FilteringIterator(secondPass);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    DnsRule rule = (DnsRule) next;
                    String provider = rule.provider;
                    String trimmedProvider;
                    String providerKey;
                    // Provider and label are trimmed and lower-cased with the default locale, and
                    // a null becomes an empty string. Example: provider " Alpha " with label
                    // "Secure" and provider "alpha" with label "secure " share the key
                    // "alpha::secure".
                    if (provider != null && (trimmedProvider = StringExt.trim(provider).toString()) != null) {
                        Locale locale = Locale.getDefault();
                        providerKey = trimmedProvider.toLowerCase(locale);
                    } else {
                        providerKey = null;
                    }
                    String labelKey = "";
                    if (providerKey == null) {
                        providerKey = "";
                    }
                    String ruleLabel = rule.label;
                    String trimmedLabel;
                    String lowerLabel;
                    if (ruleLabel != null && (trimmedLabel = StringExt.trim(ruleLabel).toString()) != null) {
                        Locale locale = Locale.getDefault();
                        lowerLabel = trimmedLabel.toLowerCase(locale);
                    } else {
                        lowerLabel = null;
                    }
                    if (lowerLabel != null) {
                        labelKey = lowerLabel;
                    }
                    String groupKey = ComposeHelpers.concat3(providerKey, "::", labelKey);
                    // The LinkedHashMap keeps groups in first-seen order, and rules within a group
                    // keep their input order.
                    Object bucket = grouped.get(groupKey);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        grouped.put(groupKey, bucket);
                    }
                    ((List) bucket).add(next);
                }
                ArrayList groups = new ArrayList<>(grouped.size());
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    String key = (String) entry.getKey();
                    List members = (List) entry.getValue();
                    DnsRule first = (DnsRule) CollectionUtils.first(members);
                    // display name: label, else name, else id
                    String title = first.label;
                    // A blank label counts as missing. A blank name then falls through to id.
                    if (title != null && StringExt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = first.name;
                        if (StringExt.isBlank(title)) {
                            title = first.id;
                        }
                    }
                    String countryCode = first.countryCode;
                    Locale locale = Locale.US;
                    // The country code is upper-cased with Locale.US regardless of device locale.
                    // An empty code becomes "US".
                    String upperCode = TextCase.upper(locale, countryCode, locale);
                    if (upperCode.length() == 0) {
                        upperCode = "US";
                    }
                    groups.add(new RuleGroup(key, title, upperCode, members));
                }
                // Groups are sorted with GroupComparator, copied to a list and stored as the
                // remembered value.
                rememberedGroups = CollectionUtils.toList(CollectionUtils.sortedWith(groups, new GroupComparator(26)));
                composer.updateRememberedValue(rememberedGroups);
            }
            List groupList = (List) rememberedGroups;
            // The selection map outlives recompositions and maps group key to Boolean. Only keys
            // mapped to TRUE count as selected, so absent or false keys are unselected.
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == emptyMarker) {
                rememberedSelection = new SelectionMap();
                composer.updateRememberedValue(rememberedSelection);
            }
            SelectionMap selection = (SelectionMap) rememberedSelection;
            MapSnapshot modification = selection.readable().modification;
            boolean groupsChanged = composer.changed(groupList);
            // The non-short-circuit | makes both changed calls run on every composition, which
            // keeps the composer's slot sequence fixed. Selected rules are recomputed when the
            // map's modification snapshot or the group list changes.
            boolean selectionChanged = composer.changed(modification) | groupsChanged;
            Object rememberedSelected = composer.rememberedValue();
            if (selectionChanged || rememberedSelected == emptyMarker) {
                ArrayList selectedGroups = new ArrayList<>();
                Iterator iterator = groupList.iterator();
                while (iterator.hasNext()) {
                    Object group = iterator.next();
                    if (Equality.areEqual(selection.get(((RuleGroup) group).key), Boolean.TRUE)) {
                        selectedGroups.add(group);
                    }
                }
                ArrayList selectedRules = new ArrayList<>();
                rememberedSelected = selectedRules;
                // Selected rules are gathered group by group, following the sorted group order.
                for (RuleGroup group : (ArrayList<RuleGroup>) selectedGroups) {
                    CollectionsExt.addAll(selectedRules, group.rules);
                }
                composer.updateRememberedValue(rememberedSelected);
            }
            List selectedRules = (List) rememberedSelected;
            boolean hasSelection = !selectedRules.isEmpty();
            long containerColor = AppColors.background;
            long scrimColor = AppColors.scrim;
            float corner = 32;
            // dirty >> 9 & 0xe moves onEditRule's slot from bits 10-12 into slot 0 for the sheet
            // call. Example: onEditRule changed gives 2048, and 2048 >> 9 = 4, the changed value
            // in slot 0.
            Material.bottomSheet(onEditRule, null, null, false, Shapes.roundedTop(corner, corner), containerColor, 0, scrimColor, null, new IntRestarter(10),
                    PreferenceKeys.rememberComposableLambda(1431745915, new GroupedListBody(onEditRule, hasSelection, onToggleRule, selectedRules, z, groupList, onDeleteRule, selection), composer), composer,
                    dirty >> 9 & 0xe | 0x6db0000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogContentLambda(rules, z, onDeleteRule, onEditRule, onToggleRule, changed));
        }
    }

    /**
     * Adds th2 to th's suppressed list unless both are the same object, which
     * Throwable.addSuppressed rejects.
     */
    public static void addSuppressedSafely(Throwable th, Throwable th2) {

        try {
            if (th != th2) {
                Integer num = PlatformVersion.apiLevel;
                // A null API level is treated as new enough. Below 19, the reflective
                // addSuppressed is used when present, and otherwise nothing happens.
                boolean supportsSuppressed = num == null || num.intValue() >= 19;
                if (supportsSuppressed) {
                    th.addSuppressed(th2);
                } else {
                    Method method = SuppressedMethods.addSuppressed;
                    if (method != null) {
                        method.invoke(th, th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable raised here, reflective failures included, is handed to
            // DnsFilterComposables.rethrowUnchecked.
            throw DnsFilterComposables.<RuntimeException>rethrowUnchecked(thrown);
        }
    }

    /**
     * Edges count as inside. Example: left 0, right 10, top 0, bottom 5 contains (10, 5) but not
     * (10.01, 5). A rect whose left exceeds its right, or whose top exceeds its bottom, contains
     * no point.
     */
    public static final boolean containsPoint(Bounds rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Offset from the start of page 0: whole pages times page size with spacing, plus the rounded
     * fraction of the current page. Example: page 2, size 300 and fraction 0.25 give 600 + 75 =
     * 675. Casting the page before multiplying keeps the product in long.
     */
    public static final long absoluteScrollOffset(PagingState state) {
        long pageOffset = (long) state.currentPage() * state.pageSizeWithSpacing();
        return AnimationSpecFactory.roundToLong(state.scrollPosition.offset.getFraction() * state.pageSizeWithSpacing()) + pageOffset;
    }

    public static final ModeStyle styleFor(ModeKind kind) {
        // A null kind maps to -1. Any ordinal the switch map leaves at another value lands in
        // default, which returns primary like case 2.
        switch (kind == null ? -1 : o75.$SwitchMap$unnamed$i75[kind.ordinal()]) {
            case 1:
                return ModeStyles.quaternary;
            case 2:
                return ModeStyles.primary;
            case 3:
                return ModeStyles.secondary;
            case 4:
                return ModeStyles.tertiary;
            case 5:
                return ModeStyles.quinary;
            case 6:
                return ModeStyles.senary;
            default:
                return ModeStyles.primary;
        }
    }

    /**
     * The default body is empty and never calls the callback.
     */
    public void onInit(InitCallback callback) {
    }

    public abstract void reset();

    public abstract void bind(BindTarget holder);

    public abstract void submit(Object value);

    public abstract void release();

    public abstract RequestResult createRequest(RequestConfig config, RequestOptions options);

    /**
     * T is erased at run time, so the cast is a no-op and thrown leaves unchanged even when it is
     * a checked exception. The RuntimeException return type only lets callers write throw in front
     * of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
