package unnamed;

import androidx.compose.foundation.layout.d;
import androidx.compose.ui.Modifier;

/** The size modifiers of the sites screen (Compose's SizeKt, which Java can't call for its Dp arguments; see layout.d). */
public final class SizeKt {
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = d.c(Modifier.Companion);

    private SizeKt() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return d.d(modifier, fraction);
    }

    /** height(dp). */
    public static Modifier f(Modifier modifier, float height) {
        return d.f(modifier, height);
    }

    /** size(dp). */
    public static Modifier m(Modifier modifier, float size) {
        return d.m(modifier, size);
    }

    /** width(dp). */
    public static Modifier q(Modifier modifier, float width) {
        return d.q(modifier, width);
    }
}
