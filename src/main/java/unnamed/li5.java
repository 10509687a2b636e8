package unnamed;

import androidx.compose.animation.core.RepeatMode;

/** Compose's RepeatMode under the short name the compiled code reads it by; {@link #mode} is the real one (r14.B). */
public enum li5 {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse);

    public final RepeatMode mode;

    li5(RepeatMode mode) {
        this.mode = mode;
    }
}
