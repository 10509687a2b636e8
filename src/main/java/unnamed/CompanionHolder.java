package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (node constructor and setters), which compiled layout code reads before emitting a node. */
public final class CompanionHolder {
    public static final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;

    private CompanionHolder() {
    }
}
