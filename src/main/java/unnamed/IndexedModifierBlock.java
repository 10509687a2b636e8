package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.functions.Function1;

/**
 * Decides which pointer changes a touch-blocking layer consumes (see BlockModifiers.attach).
 * Variants 17 and 18: the recently used section while it is locked or revealing, and its shade
 * layer, take every touch so that nothing under them reacts.
 */
public final class IndexedModifierBlock implements Function1<PointerInputChange, Boolean> {
    private final int variant;

    public IndexedModifierBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public Boolean invoke(PointerInputChange change) {
        switch (variant) {
            case 17:
            case 18:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("no pointer block for variant " + variant);
        }
    }
}
