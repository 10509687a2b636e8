package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/** Group and slot helpers of the inlined code in TutorialScreens. */
public final class ComposeGroupHelper {
    private ComposeGroupHelper() {
    }

    /** Writes the composite key hash to the current node and remembers it (Updater.set of setCompositeKeyHash). */
    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int keyHash, ComposerRuntime runtime, int value, Function2 setter) {
        runtime.composer.updateRememberedValue(keyHash);
        runtime.composer.apply(value, setter);
    }

    /**
     * remember { MutableInteractionSource() } for a slot the caller read as empty: creates the source and stores it
     * in that slot.
     */
    public static MutableInteractionSource rememberInteractionSource(ComposerRuntime runtime) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        runtime.updateRememberedValue(source);
        return source;
    }

    /** Closes, in order, a node (true) or a replace group (false) for each flag. */
    public static void endGroups(ComposerRuntime runtime, boolean first, boolean second, boolean third) {
        runtime.endReplaceableGroup(first);
        runtime.endReplaceableGroup(second);
        runtime.endReplaceableGroup(third);
    }

    /** stringResource(id) inside its own replace group with the given key. */
    public static String groupedStringResource(ComposerRuntime runtime, int groupKey, int id, ComposerRuntime same, boolean unused) {
        runtime.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(id, runtime.composer, 0);
        runtime.endReplaceGroup();
        return text;
    }
}
