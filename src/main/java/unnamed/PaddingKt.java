package unnamed;

import androidx.compose.foundation.layout.c;
import androidx.compose.ui.Modifier;

/** The padding modifiers of the sites screen (Compose's PaddingKt, which Java can't call for its Dp arguments; see layout.c). */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all). */
    public static Modifier i(Modifier modifier, float all) {
        return c.i(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical) {
        return c.j(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with a default mask (bit 0 start, 1 top, 2 end, 3 bottom: 0 instead). */
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return c.m(modifier, start, top, end, bottom, mask);
    }
}
