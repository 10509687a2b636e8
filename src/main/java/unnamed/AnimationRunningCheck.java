package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * Whether an animation runs, read inside derivedStateOf (kind 0: the sites screen's header
 * collapse animatable, FilterBarKt.SitesScreen): true while the animatable animates.
 */
public final class AnimationRunningCheck implements Invokable {
    public final Animatable animatable;
    public final int kind;

    public AnimationRunningCheck(Animatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("no check " + kind);
        }
        return animatable.isRunning();
    }
}
