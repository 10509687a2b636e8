package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The group and node steps SiteSelectionContent's inlined layouts call by these names. */
public final class ComposeGroupHelpers {
    private ComposeGroupHelpers() {
    }

    /** Stores the compound key hash and hands it to the node (ComposeUiNode.SetCompositeKeyHash). */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Closes a layout's content: its item group, its node and the replace group around it, in that order. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** stringResource(id) in a replace group of its own (key). */
    public static String groupStringResource(Composer composer, int key, int id, Composer resourceComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ComposeUtils.stringResource(id, resourceComposer);
        composer.endReplaceGroup();
        return text;
    }

    /** remember { MutableInteractionSource() } for a slot that holds nothing yet. */
    public static InteractionSourceHolder newInteractionSource(Composer composer) {
        InteractionSourceHolder source = new InteractionSourceHolder();
        composer.updateRememberedValue(source);
        return source;
    }
}
