package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the layout node's constructor and setters) under the short name the compiled code reads it by. */
public final class tp0 {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private tp0() {
    }
}
