package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.ClickRole;
import unnamed.FlingBehavior;
import unnamed.IndicationFactory;
import unnamed.InteractionSource;
import unnamed.Invokable;
import unnamed.KeyCodes;
import unnamed.KeyEventHelper;
import unnamed.KeyUtils;
import unnamed.Brush;
import unnamed.Dimens;
import unnamed.FillSpec;
import androidx.compose.foundation.Indication;
import unnamed.MiscUtils;
import unnamed.ModifierCompanion;
import unnamed.Modifier2;
import unnamed.Orientation;
import unnamed.OverscrollController;
import unnamed.PreferenceKeys;
import unnamed.ScrollConfig;
import unnamed.ScrollState;
import unnamed.Shape;

public abstract class a {
    // Each set bit in mask selects the default value of the matching parameter.
    public static Modifier2 a(Modifier2 modifier, Brush brush, Shape shape, int mask) {
        // Only bit 2 is checked; with it clear, the caller's shape is used, and the brush is
        // always passed as given.
        if ((mask & 2) != 0) {
            shape = MiscUtils.DEFAULT_DISPATCHER_HOLDER;
        }
        return modifier.then(new BackgroundElement(0, brush, shape, 1));
    }

    /**
     * Solid-color form: the brush slot is null and the color carries the fill.
     */
    public static final Modifier2 b(Modifier2 modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    /**
     * Uses the same default shape that a() falls back to when mask bit 2 is set.
     */
    public static Modifier2 c(Modifier2 modifier, long color) {
        return b(modifier, color, MiscUtils.DEFAULT_DISPATCHER_HOLDER);
    }

    /**
     * Three paths: a factory indication goes straight into the clickable element, null means no
     * indication, and any other indication is layered in front through c.a.
     */
    public static final Modifier2 d(Modifier2 modifier, InteractionSource interactionSource, IndicationFactory indication, boolean enabled, ClickRole role, Invokable onClick) {
        Modifier2 element;
        if (indication instanceof IndicationFactory) {
            element = new ClickableElement(interactionSource, (IndicationFactory) indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A caller-supplied source is shared by the indication and the click handling, so both
            // react to the same presses.
            if (interactionSource != null) {
                element = c.a(companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
            } else {
                // Without an interaction source one is created inside a composed modifier.
                element = MiscUtils.withPointerInput(companion, new b(indication, enabled, role, onClick));
            }
        }
        return modifier.then(element);
    }

    /**
     * Bit 4 defaults enabled to true and bit 16 clears the role; no other bit changes an argument.
     */
    public static Modifier2 e(Modifier2 modifier, InteractionSource interactionSource, Indication indication, boolean enabled, ClickRole role, Invokable onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        if ((mask & 16) != 0) {
            role = null;
        }
        return d(modifier, interactionSource, indication, enabled, role, onClick);
    }

    /**
     * Unlike d, this passes no interaction source and no indication, and passes true as the third
     * element argument. Bits 1, 2 and 4 restore enabled, label and role.
     */
    public static Modifier2 f(Modifier2 modifier, boolean enabled, String onClickLabel, ClickRole role, Invokable onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        if ((mask & 4) != 0) {
            role = null;
        }
        return modifier.then(new ClickableElement(null, null, true, enabled, onClickLabel, role, onClick));
    }

    /**
     * When disabled, the empty companion is appended, so no focus element is added and the source
     * goes unused.
     */
    public static final Modifier2 g(Modifier2 modifier, boolean enabled, InteractionSource interactionSource) {
        return modifier.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.INSTANCE);
    }

    /**
     * True for Enter, numpad Enter, Space and D-pad center; every other key code gives false.
     */
    public static final boolean h(KeyEvent event) {
        long code = KeyEventHelper.keyCodeOf(event);
        int flags = KeyUtils.DEFAULT_FLAGS;
        return KeyUtils.matches(code, KeyCodes.Enter()) || KeyUtils.matches(code, KeyCodes.NumpadEnter()) || KeyUtils.matches(code, KeyCodes.Space()) || KeyUtils.matches(code, KeyCodes.DpadCenter());
    }

    /**
     * Vertical orientation gets the vertical fill; any other orientation gets the horizontal one.
     * The fill sits before the scrolling element in the chain.
     */
    public static final Modifier2 i(Modifier2 modifier, ScrollState state, Orientation orientation, boolean enabled, FlingBehavior flingBehavior, InteractionSource interactionSource, boolean reverseDirection, OverscrollController overscroll, ScrollConfig config) {
        float zero = Dimens.Zero;
        return modifier.then(orientation == Orientation.Vertical ? PreferenceKeys.fillWith(ModifierCompanion.INSTANCE, FillSpec.VerticalFill) : PreferenceKeys.fillWith(ModifierCompanion.INSTANCE, FillSpec.HorizontalFill)).then(new ScrollingContainerElement(overscroll, config, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection));
    }
}
