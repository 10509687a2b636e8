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
import unnamed.ComposeNodeInserter;
import unnamed.ComposeUtils;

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
}
