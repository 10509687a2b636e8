package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeKtx;

/**
 * Modifier.selectable under the short name the screens call.
 */
public final class a {
    private a() {
    }

    /** selectable(selected, enabled, role, onClick) with the local indication. */
    public static Modifier a(Modifier modifier, boolean selected, boolean enabled, Role role, Function0 onClick) {
        return ComposeKtx.selectableOf(modifier, selected, enabled, role, onClick);
    }

    /** selectable with the role given as a RoleRef (the role's number), as the paywall's screen file gives it. */
    public static Modifier a(Modifier modifier, boolean selected, boolean enabled, Object role, Function0 onClick) {
        return a(modifier, selected, enabled, (Role) unnamed.RoleRef.roleOf(role), onClick);
    }
}
