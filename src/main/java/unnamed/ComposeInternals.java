package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Pieces of the inlined compose code under the name the connection hub calls them by. */
public final class ComposeInternals {

    private ComposeInternals() {
    }

    /**
     * The body of Updater.set for the composite key hash, run when inserting or when the hash changed:
     * remembers the hash and applies it to the current node.
     */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        oz4.x(rememberedHash, composer, appliedHash, setter);
    }

    /** remember { MutableInteractionSource() } once the slot was found empty: creates and remembers it. */
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return oz4.h(composer);
    }
}
