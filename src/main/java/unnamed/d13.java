package unnamed;

import androidx.compose.animation.core.InfiniteTransition;

/** A remembered InfiniteTransition as the compiled code holds it (dd1.G gives it, dd1.i animates on it). */
public final class d13 {
    public final InfiniteTransition transition;

    public d13(InfiniteTransition transition) {
        this.transition = transition;
    }
}
