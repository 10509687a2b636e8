package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import unnamed.ComposeKtx;

/**
 * Modifier.animateContentSize under the short name the screens call.
 */
public final class c {
    private c() {
    }

    /** animateContentSize(animationSpec); mask bit 1 takes the default spec. No finished listener. */
    public static Modifier a(Modifier modifier, FiniteAnimationSpec animationSpec, int mask) {
        return ComposeKtx.animateContentSizeOf(modifier, (mask & 1) != 0 ? null : animationSpec);
    }
}
