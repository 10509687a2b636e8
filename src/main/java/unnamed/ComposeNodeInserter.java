package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared pieces of the inlined layout-node code (composite key hash, group ends, remembered interaction
 * sources, grouped string reads) and three-part string joins used by the screens.
 */
public final class ComposeNodeInserter {
    private ComposeNodeInserter() {
    }

    /**
     * Second half of Updater.set for the composite key hash: the caller has checked that the composer is
     * inserting or that the remembered hash differs; this remembers the new hash and applies it to the node.
     */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), (Function2) setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void setCompositeKey(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Ends one group: a node when isNode is true, otherwise a replace group. */
    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Three group ends in a row, each a node end when its flag is true. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    /** Reads a string resource inside its own replace group keyed by key. */
    public static String groupStringResource(Composer composer, int key, int id, Composer reader, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, reader, 0);
        end(composer, isNode);
        return text;
    }

    /**
     * Runs a Box's content and closes the group it was emitted in. Scoped content (BoxScope.() -> Unit) gets
     * the box scope; plain content takes only the composer.
     */
    public static void invokeAndEndNode(int changed, Object content, Composer composer, boolean isNode) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(BoxScopeInstance.INSTANCE, composer, Integer.valueOf(changed));
        } else {
            ((Function2) content).invoke(composer, Integer.valueOf(changed));
        }
        end(composer, isNode);
    }

    /** Creates a MutableInteractionSource and stores it in the current (empty) slot. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return createInteractionSource(composer);
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return createInteractionSource(composer);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }

    public static String replaceIn(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Protobuf-lite method codes arrive as ordinal + 1 (0 stands for a missing method); returns the
     * ordinal.
     */
    public static int toIndex(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
