/*
 * A cancellation exception that carries the item offset and the animation scope that were current
 * when it was raised, so the code that catches it can read both through the getters.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import java.util.concurrent.CancellationException;

public final class AnimationCancelledException extends CancellationException {
    private final int itemOffset;
    /**
     * Stored exactly as passed with no null check, so it may be null if the thrower supplied null.
     */
    private final AnimationScope previousAnimation;

    public AnimationCancelledException(final int itemOffset, final AnimationScope previousAnimation) {
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }

    public final int getItemOffset() {
        return this.itemOffset;
    }

    public final AnimationScope getPreviousAnimation() {
        return this.previousAnimation;
    }
}
