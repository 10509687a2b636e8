package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box scope modifiers (BoxScope.align, BoxScope.matchParentSize) as the screens reach them: through the
 * shared instance a.a.
 */
public final class a {
    public static final a a = new a();

    private a() {
    }

    /** BoxScope.align(alignment) on modifier. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** BoxScope.matchParentSize() on the empty modifier. */
    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
