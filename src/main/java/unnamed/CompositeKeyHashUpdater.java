package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The composite-key-hash update of the inlined Layout code of the sites screen (see ComposeNodeInserter). */
public final class CompositeKeyHashUpdater {
    private CompositeKeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, int value, Function2<?, Integer, kotlin.Unit> setter) {
        ComposeNodeInserter.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
