/*
 * Draws a switch. It first folds each parameter's change state into dirty and skips the body when
 * nothing asks for work. Otherwise it animates the thumb's x position and the track colour toward
 * targets chosen by checked, and builds the rounded track with a remembered click handler. It then
 * emits a box node that holds the circular thumb. At the end it registers c63 with the same
 * arguments so that the switch can be recomposed.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.ScreenStates.zf6;

/**
 * The settings' switch (IosToggle: a 58 by 34 track with a 30 dp thumb that springs across, its colour fading
 * between off and on, a key tap's haptic and the Switch role), moved from ComposeHelpers.java (whose library copies
 * stay out of the build) into the build; SettingsRows' switch rows draw it.
 */
public final class SettingsToggle {
    /**
     * Only static members are used, so no instances are made.
     */
    private SettingsToggle() {
    }

    /**
     * changed has one two-bit field per parameter (masks 6, 0x30, 0x180, 0xc00), and defaults bit
     * 4 marks modifier as omitted while bit 8 marks enabled as omitted.
     */
    public static final void IosToggle(boolean checked, kg2 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        gq0 composerImpl = gq0.of(composer);
        composerImpl.c0(-261931838);
        int dirty;
        // A zero field means the caller gave no state, so 4 or 2 is chosen by
        // composerImpl.g(checked).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        // An omitted modifier forces its field to 0x180 without any comparison. b64.c replaces it
        // at the next step, and only on a rendered pass.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        // An omitted enabled works the same way, with 0xc00 here and true on a rendered pass.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(enabled) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the low bit of each of the four fields. With dirty =
        // 2|16|0x180|0xc00 the masked value is 0x492, which is 1170, so skipping is allowed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = b64.c;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            ut2 haptics = rc1.S(composerImpl);
            float trackWidth = 58;
            float trackHeight = 34;
            float thumbSize = 30;
            // Here 2 serves both as the divisor that centres the thumb and as its end margin.
            float thumbInset = 2;
            // (34 - 30) / 2 = 2, which centres the 30-high thumb in the 34-high track.
            float thumbOffsetY = (trackHeight - thumbSize) / thumbInset;
            // The checked thumb x is 58 - 30 - 2 = 26 and the unchecked x is 2, leaving a margin
            // of 2 at either end.
            zf6 thumbOffset = zn.a(checked ? trackWidth - thumbSize - thumbInset : thumbInset, r14.N(0.5F, 400.0F, 4, null), composerImpl, 432, 8);
            // The animated colour is read through getValue when the track is built.
            zf6 trackColor = f66.a(checked ? ca2.u : t49.e(4284703590L), r14.N(0.85F, 0.0F, 6, null), "iosToggleTrackColor", composerImpl, 432,
                    8);
            // The same vo5.a(50) shape goes to t49.w and to fh.v. fh.v gets width 0 and im0.f when
            // checked, and width 1 with a 0.12 im0.c when unchecked.
            Modifier track = fh.v(androidx.compose.foundation.a.b(t49.w(androidx.compose.foundation.layout.d.n(resolvedModifier, trackWidth, trackHeight),
                    vo5.a(50)), ((im0) trackColor.getValue()).a, fc1.v), checked ? 0 : 1, checked ? im0.f : im0.c(0.12F, im0.c), vo5.a(50));
            Object rememberedInteraction = composerImpl.O();
            Object empty = yp0.a;
            // On the first pass the slot holds yp0.a and oz4.h(composerImpl) supplies the source.
            // Otherwise the value read from the slot is used.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedInteraction == empty ? oz4.h(composerImpl) : rememberedInteraction);
            am5 role = new am5(2);
            // The click handler is rebuilt when haptics changes, onCheckedChange's field is 32, or
            // checked's field is 4, so it always captures the current checked value.
            boolean invalid = composerImpl.h(haptics) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object clickHandler = composerImpl.O();
            // A rebuilt handler is stored with l0 so that later passes can reuse it while nothing
            // changes.
            if (invalid || clickHandler == empty) {
                clickHandler = new b63(haptics, onCheckedChange, checked);
                composerImpl.l0(clickHandler);
            }
            Modifier clickable = androidx.compose.foundation.a.e(track, interactionSource, null, enabled, role, (zf2) clickHandler, 8);
            b24 boxPolicy = ja0.d(id.s, false);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a locals = composerImpl.l();
            Modifier boxModifier = fc1.A(composerImpl, clickable);
            lz2 constructor = sp0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            // The policy, locals, key hash and modifier are set in this order on the box node.
            eh6.j(composerImpl, sp0.f, boxPolicy);
            eh6.j(composerImpl, sp0.e, locals);
            bp setKeyHash = sp0.g;
            // The key hash is written only when composerImpl.S is set or the stored value differs
            // from keyHash.
            if (composerImpl.S || !g53.v(composerImpl.O(), keyHash)) {
                oz4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            eh6.j(composerImpl, sp0.d, boxModifier);
            // The thumb's x follows the animated offset toward 26 or 2, and its y stays at
            // thumbOffsetY, which is 2.
            Modifier thumbPosition = androidx.compose.foundation.layout.c.g(base, ((br1) thumbOffset.getValue()).c, thumbOffsetY);
            RoundedCornerShape circle = vo5.a;
            // The thumb is a 30 dp square clipped to a circle and filled with im0.c, after af1.D
            // is given thumbInset and the circle.
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.m(af1.D(thumbPosition, thumbInset, circle, 0L, 0L, 24),
                    thumbSize), im0.c, circle), composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        // c63 receives resolvedModifier and enabled as resolved on this pass together with the
        // unchanged defaults bits, so a later call applies the defaults again.
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new c63(checked, onCheckedChange, resolvedModifier, enabled, changed, defaults);
        }
    }
}
