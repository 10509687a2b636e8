package unnamed;

import androidx.compose.ui.semantics.Role;

/** Semantics roles as the code passes them to clickable. */
public final class Roles {
    /** Role.Button. */
    public static final Role button = (Role) RoleBoxes.button();

    private Roles() {
    }
}
