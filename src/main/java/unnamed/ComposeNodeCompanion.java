package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (node constructor and setters), which compiled layout code reads before emitting a node. */
public final class ComposeNodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }

    /** The same companion, under the name the unlock dialog reads. */
    public static final ComposeUiNode.Companion Constructor = ComposeUiNode.Companion;

    /** The same companion, under the name the DNS provider list's Off row reads. */
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;
}
