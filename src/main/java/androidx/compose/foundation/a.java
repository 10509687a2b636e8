package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeKtx;

public abstract class a {
    // Each set bit in mask selects the default value of the matching parameter.
    public static Modifier a(Modifier modifier, Brush brush, Shape shape, int mask) {
        // Only bit 2 is checked; with it clear, the caller's shape is used, and the brush is
        // always passed as given.
        if ((mask & 2) != 0) {
            shape = RectangleShapeKt.getRectangleShape();
        }
        return BackgroundKt.background(modifier, brush, shape, 1.0f);
    }

    /**
     * Solid-color form: the brush slot is null and the color carries the fill.
     */
    public static final Modifier b(Modifier modifier, long color, Shape shape) {
        return ComposeKtx.backgroundOf(modifier, color, shape);
    }

    /**
     * Uses the same default shape that a() falls back to when mask bit 2 is set.
     */
    public static Modifier c(Modifier modifier, long color) {
        return b(modifier, color, RectangleShapeKt.getRectangleShape());
    }

    /**
     * clickable takes the three paths itself: a node-factory indication goes straight into the clickable
     * element, null means no indication, and any other indication is layered in front.
     */
    public static final Modifier d(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
        // clickable shares one source between the indication and the click handling (creating one when
        // none is given), so both react to the same presses.
        return ComposeKtx.clickableOf(modifier, interactionSource, indication, enabled, null, role, onClick);
    }

    /**
     * Bit 4 defaults enabled to true and bit 16 clears the role; no other bit changes an argument. The role is
     * Compose's Role or one the compiled code built (unnamed.Role, RoleRef), or null.
     */
    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Object role, Function0 onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 16) != 0) {
            role = null;
        }
        return d(modifier, interactionSource, indication, enabled, (Role) unnamed.RoleRef.roleOf(role), onClick);
    }

    /**
     * Unlike d, this passes no interaction source and no indication: clickable uses the local
     * indication. Bits 1, 2 and 4 restore enabled, label and role.
     */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        if ((mask & 4) != 0) {
            role = null;
        }
        return ComposeKtx.clickableOf(modifier, enabled, onClickLabel, role, onClick);
    }

    /** f with the role given as a RoleRef (the role's number), as the paywall's screen file gives it. */
    public static Modifier f(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return f(modifier, enabled, onClickLabel, (Role) unnamed.RoleRef.roleOf(role), onClick, mask);
    }

    /**
     * When disabled, the empty companion is appended, so no focus element is added and the source
     * goes unused.
     */
    public static final Modifier g(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        return FocusableKt.focusable(modifier, enabled, interactionSource);
    }

    /**
     * True for Enter, numpad Enter, Space and D-pad center; every other key code gives false.
     */
    public static final boolean h(KeyEvent event) {
        int code = event.getKeyCode();
        return code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER || code == KeyEvent.KEYCODE_SPACE || code == KeyEvent.KEYCODE_DPAD_CENTER;
    }

    /**
     * Vertical orientation scrolls vertically; any other orientation scrolls horizontally. The scroll
     * modifier brings its own overscroll effect and interactions, so those arguments are not used here.
     */
    public static final Modifier i(Modifier modifier, ScrollState state, Orientation orientation, boolean enabled, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, boolean reverseDirection, Object overscroll, Object config) {
        return orientation == Orientation.Vertical
                ? ScrollKt.verticalScroll(modifier, state, enabled, flingBehavior, reverseDirection)
                : ScrollKt.horizontalScroll(modifier, state, enabled, flingBehavior, reverseDirection);
    }
}
