package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion (ComposeUiNode.Companion) under the short name the screens read it by. */
public final class tp0 {
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private tp0() {
    }
}
