package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The Box content scope (align, matchParentSize) for code outside foundation that builds a box scope of its own. */
public final class BoxScopes {
    private BoxScopes() {
    }

    public static BoxScope instance() {
        return BoxScopeInstance.INSTANCE;
    }
}
