package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash update and group ends of the inlined Layout code of the sites screen. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Remembers the new hash and applies it to the current node (see ComposeNodeInserter). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** Three group ends in a row, each a node end when its flag is true. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposeNodeInserter.endNodes(composer, first, second, third);
    }
}
