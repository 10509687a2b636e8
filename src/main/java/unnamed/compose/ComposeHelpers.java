package unnamed.compose;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Box;
import unnamed.ColorPalette;
import unnamed.ColorUtils;
import unnamed.Shapes;
import unnamed.ComposeNodeInserter;
import unnamed.ComposeUtils;
import unnamed.MutableValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The compose helpers the screens call as ComposeHelpers.* (node setters, string resources,
 * composite key hashes, effects). unnamed/ComposeHelpers.java holds other code under that name
 * (library copies that stay out of the build), so a screen imports this class by its full name
 * (import unnamed.compose.ComposeHelpers;), which takes precedence over the same-package name.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets a property of the node being emitted (Composer.apply with the node's setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setNodeProperty(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Sets a property of the node being emitted (Composer.apply with the node's setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Sets a property of the node being emitted (Composer.apply with the node's setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setValue(Composer composer, Function2 setter, Object value) {
        composer.apply(value, setter);
    }

    /** Writes the composite key hash to the node when inserting or when it changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *args). */
    public static String formattedString(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), composer, 0);
    }

    /** stringResource(id, *args). */
    public static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), composer, 0);
    }

    /** stringResource(id, *args). */
    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), composer, 0);
    }

    /** stringResource(id, *args). */
    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(args, args.length), composer, 0);
    }

    /** pluralStringResource(id, count, *args). */
    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, Arrays.copyOf(args, args.length), composer, 0);
    }

    /** A new MutableInteractionSource (the caller remembers it). */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return InteractionSourceKt.MutableInteractionSource();
    }

    /** first + second + third. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Modifier.border(width.dp, color, shape) with a packed color. */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeUtils.border(modifier, width, color, shape);
    }

    /** LaunchedEffect(key) { block() }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * rememberSaveable(*inputs) { init() }: the value survives recomposition and, when it is a
     * MutableState (also the screens' MutableValue), its current value is saved and restored.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(Arrays.copyOf(inputs, inputs.length),
                (Saver<Object, ? extends Object>) STATE_VALUE_SAVER, (String) null, (Function0<? extends Object>) init,
                composer, 0, 4);
    }

    /** Saves a MutableState by its value (when the registry can save that) and restores it as a new state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Saver<Object, Object> STATE_VALUE_SAVER = new Saver<Object, Object>() {
        @Override
        public Object save(SaverScope scope, Object value) {
            if (value instanceof MutableState) {
                Object inner = ((MutableState) value).getValue();
                return scope.canBeSaved(inner) ? new Object[]{inner} : null;
            }
            return scope.canBeSaved(value) ? value : null;
        }

        @Override
        public Object restore(Object saved) {
            if (saved instanceof Object[]) {
                return MutableValue.of(((Object[]) saved)[0]);
            }
            return saved;
        }
    };

    /**
     * flow.collectAsState() as a state the screen holds: remembers a state with the flow's current
     * value and, while in composition, writes each value the flow emits into it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState collectAsValue(final StateFlow flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        boolean flowChanged = composer.changed(flow);
        Object slot = composer.rememberedValue();
        if (flowChanged || slot == Composer.Companion.getEmpty()) {
            slot = MutableValue.of(flow.getValue());
            composer.updateRememberedValue(slot);
        }
        final MutableState state = (MutableState) slot;
        EffectsKt.LaunchedEffect(flow, (Function2) new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return flow.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        state.setValue(value);
                        return Unit.INSTANCE;
                    }
                }, continuation);
            }
        }, composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    /** A read-only list copy of the given elements (an empty list for null). */
    @SuppressWarnings("rawtypes")
    public static List listOf(Iterable elements) {
        return elements == null ? CollectionsKt.emptyList() : CollectionsKt.toList(elements);
    }

    /**
     * Both halves hold floats. Each is rounded to an int and packed again. Example: halves 2.5f
     * and 1.4f give (3L << 32) | 1.
     */
    public static final long roundPackedSize(long packed) {
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // The mask keeps a negative low half from spilling sign bits into the high half.
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) roundedWidth << 32;
    }

    public static final void Divider(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1863026894);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Box.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(modifier, 1), ColorUtils.withAlpha(0.3F, ColorPalette.textPrimary),
                    Shapes.rounded(999)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestart(modifier, changed));
        }
    }

    /** Recomposes Divider with its modifier and the caller's bits. */
    private static final class DividerRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final int changed;

        DividerRestart(Modifier modifier, int changed) {
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            Divider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
