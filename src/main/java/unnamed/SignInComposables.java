/*
 * Draws the sign-in screen. SignInScreen resolves its view model, remembers appeared, showSheet
 * and showDialog flags, and shows the view model's message in a dialog while showDialog is set. It
 * hands the flags and callbacks to a content block. SignInFooter stacks a primary button (a retry
 * ActionRow when signed in, GoogleSignInButton otherwise), an "or" row between two dividers, and
 * CrossPlatformButton. ActionRow and CrossPlatformButton each remember a pressed flag that drives
 * their scale. AppNameTitle and SignInHero draw the header, and createGradientBrush builds a
 * three-stop gradient turned by a rotation state.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.ScreenStates.a13;
import unnamed.ScreenStates.ha4;
import unnamed.ScreenStates.zf6;

import com.torrivo.android.R;

import java.util.List;

import static unnamed.compose.ComposeHelpers.Divider;

/**
 * The sign-in screen and its footer (Google, the cross-platform token), with the buttons they draw, and the screen's
 * header (the app's name, AppNameTitle, and the animated hero, SignInHero with its gradient), moved from
 * ComposeHelpers.java (whose library copies stay out of the build) into the build.
 */
public final class SignInComposables {
    private SignInComposables() {
    }

    /**
     * Draws a pressable row: a box carries the click handling and a scale driven by a pressed
     * flag, and a padded row inside it holds the icon tinted by tint, a spacer and the text. Bit 8
     * of defaults asks for the default tint ca2.a(). Fields that the caller already fills in
     * changed are kept, so GoogleSignInButton and SignInFooter can pass what they know and spare
     * ActionRow those checks.
     */
    public static final void ActionRow(int iconRes, String text, zf2 onClick, long tint, boolean enabled, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1638200907);
        int dirty;
        // Each parameter has a 3-bit field in dirty: iconRes 0xe, text 0x70, onClick 0x380, tint
        // 0x1c00, enabled 0xe000. A field already set in changed is kept. Otherwise it gets 4 or 2
        // from composerImpl's check, shifted by 3 bits for each field.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // With defaults bit 8 set, the tint field always gets the lower code, because the tint
            // passed in is replaced below.
            dirty |= (defaults & 8) == 0 && composerImpl.changed(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        // 0x2492 is the lower code in all five fields. The body is skipped only when every field
        // holds it and bit 0 is clear.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // On this path the caller's tint is kept. With defaults bit 8 set, its field is still
            // cleared so the stale code is not passed on.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // With the defaults recomputed and bit 8 set, tint becomes ca2.a().
                // GoogleSignInButton passes defaults 0 and keeps its im0.g, while SignInFooter
                // passes 8 and gets this default.
                tint = ca2.a();
                dirty &= ~0x1c00;
            }
            composerImpl.endDefaults();
            // pressed is remembered once for this call site. On first composition rememberedValue
            // returns yp0.a, so a new state holding false is stored. Later compositions get the
            // same state back.
            Object pressedState = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (pressedState == empty) {
                pressedState = sm7.G(Boolean.FALSE, id.q0);
                composerImpl.updateRememberedValue(pressedState);
            }
            ha4 pressed = (ha4) pressedState;
            float radius = 12;
            RoundedCornerShape shape = vo5.b(radius);
            // The scale state targets 0.95 while pressed and 1.0 otherwise, using the spec from
            // r14.N and the label "scale". Its value is applied to the base modifier by af1.B just
            // below.
            zf6 scale = zn.b(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, r14.N(0.6F, 0.0F, 6, null), "scale",
                    composerImpl, 3120, 20);
            Modifier base = b64.c;
            Modifier scaled = af1.B(androidx.compose.foundation.layout.d.d(base, 1.0F), ((Number) scale.getValue()).floatValue());
            Object rememberedInteraction = composerImpl.rememberedValue();
            // The interaction source is taken from the remembered slot when one is there;
            // otherwise oz4.h(composerImpl) supplies it.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedInteraction == empty ? oz4.h(composerImpl) : rememberedInteraction);
            // The click handler is rebuilt when onClick's field is 256 or O() yields yp0.a, so it
            // never holds an earlier onClick.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composerImpl.rememberedValue();
            if (onClickChanged != 0 || clickHandler == empty) {
                // The handler is built from onClick and the same pressed state that drives the
                // scale. It is stored so later compositions reuse it.
                clickHandler = new wu0(onClick, pressed, 2);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The clickable modifier gets enabled and the handler together. The scaled modifier is
            // its base, and the result becomes the box's modifier.
            Modifier clickable = androidx.compose.foundation.a.e(scaled, interactionSource, null, enabled, null, (zf2) clickHandler, 24);
            b24 boxPolicy = ja0.d(id.s, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = fc1.A(composerImpl, clickable);
            lz2 constructor = sp0.b;
            // Node emission: while inserting (first composition) a node is created with
            // constructor; otherwise the node already at this position is reused. The measure
            // policy, composition locals and modifier are then written to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            bp setLocals = sp0.e;
            eh6.j(composerImpl, setLocals, locals);
            bp setKeyHash = sp0.g;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from keyHash, so an unchanged hash is not written again on each
            // recomposition.
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), keyHash)) {
                oz4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, boxModifier);
            // shape and radius from above are used again here, with the colour ca2.o given to
            // im0.c with 0.8. The result is then padded with 16 and spacing to form padded.
            Modifier background = g53.u(androidx.compose.foundation.a.b(t49.w(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(base,
                    1.0F), 44, 0.0F, 2), shape), im0.c(0.8F, ca2.o), shape), radius, 1, null, 60);
            float spacing = 10;
            Modifier padded = androidx.compose.foundation.layout.c.j(background, 16, spacing);
            b60 centerVertically = id.C;
            ep5 rowPolicy = cp5.a(fx.d, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = fc1.A(composerImpl, padded);
            // A second node, the row, is emitted inside the box in the same way, reusing
            // constructor and the setters fetched for the box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            eh6.j(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), rowKeyHash)) {
                oz4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            eh6.j(composerImpl, setModifier, rowModifier);
            // dirty & 0x1c00 passes tint's field on unshifted, in the fourth field, where cz2.b
            // also takes the tint.
            cz2.b(dd1.F(iconRes, dirty & 0xe, composerImpl), null, androidx.compose.foundation.layout.d.m(base, 18), tint, composerImpl,
                    dirty & 0x1c00 | 0x1b0, 0);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(base, spacing));
            // dirty >> 3 & 0xe moves text's field into the first field, matching text as cs6.b's
            // first argument.
            cs6.b(text, null, ca2.a(), pj6.i(15), e92.w, null, 0L, null, new ko6(3), 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 261034);
            // The first endNode closes the row and the second closes the box, the reverse of the
            // order they were started in.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns null there is no scope to restart, and no restart block is
        // stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets changed and defaults as passed in, not dirty.
            scope.updateScope(new d36(iconRes, text, onClick, tint, enabled, changed, defaults));
        }
    }

    /**
     * Lays out a column from width holding the primary button, a row with the "or" text between
     * two dividers, and CrossPlatformButton. When signed in, the primary button is an ActionRow
     * with the globe icon and the retry text, wired to onGoogleClick; otherwise it is
     * GoogleSignInButton. The primary button is disabled while loading. The cross-platform button
     * is disabled only when loading and not signed in, and its label switches between sign out and
     * cross-platform sign-in.
     */
    public static final void SignInFooter(float width, boolean loading, zf2 onGoogleClick, zf2 onCrossPlatformClick, boolean signedIn, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1120686968);
        // Fields: width 0xe, loading 0x70, onGoogleClick 0x380, onCrossPlatformClick 0x1c00,
        // signedIn 0xe000.
        int dirty = changed | (composerImpl.changed(width) ? 4 : 2) | (composerImpl.changed(loading) ? 32 : 16)
                | (composerImpl.changedInstance(onGoogleClick) ? 256 : 128) | (composerImpl.changedInstance(onCrossPlatformClick) ? 2048 : 1024)
                | (composerImpl.changed(signedIn) ? 16384 : 8192);
        // 0x2492 means each of the five fields holds 2, the code the checks give when nothing
        // changed. Skipping also needs bit 0 to be clear and the composer to be skipping.
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            Modifier base = b64.c;
            Modifier columnModifier = androidx.compose.foundation.layout.d.q(base, width);
            Alignment.Horizontal centerHorizontally = id.F;
            an0 columnPolicy = zm0.a(fx.g(16), centerHorizontally, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = fc1.A(composerImpl, columnModifier);
            lz2 constructor = sp0.b;
            // The column node is emitted the same way as ActionRow's box: created on insertion,
            // reused otherwise, then given its policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, columnPolicy);
            bp setLocals = sp0.e;
            eh6.j(composerImpl, setLocals, locals);
            bp setKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), keyHash)) {
                oz4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, materialized);
            if (signedIn) {
                composerImpl.startReplaceGroup(-2028715137);
                // onGoogleClick keeps field 0x380 because it is also ActionRow's third parameter.
                // defaults 8 makes ActionRow choose its own tint.
                ActionRow(R.drawable.ic_globe, eh6.k(R.string.error_action_retry, composerImpl), onGoogleClick, 0L, !loading, composerImpl,
                        dirty & 0x380, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2028474546);
                // >> 3 moves loading to 0xe and onGoogleClick to 0x70, the first two fields of
                // GoogleSignInButton.
                GoogleSignInButton(loading, onGoogleClick, composerImpl, dirty >> 3 & 0x7e);
                composerImpl.endReplaceGroup();
            }
            float weight = 1.0F;
            Modifier rowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            b60 centerVertically = id.C;
            ep5 rowPolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = fc1.A(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            eh6.j(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), rowKeyHash)) {
                oz4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            eh6.j(composerImpl, setModifier, rowMaterialized);
            // The literal weight 1 passes the positive check and stays below Float.MAX_VALUE, so
            // both dividers get weight 1 and share the row's spare width equally around the text.
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            Divider(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 0);
            // The "or" text comes from R.string.common_or, in ca2.a() with factor 0.7 from im0.c,
            // at size 14.
            String orText = eh6.k(R.string.common_or, composerImpl);
            long orColor = im0.c(0.7F, ca2.a());
            long orSize = pj6.i(14);
            FontWeight fontWeight = e92.w;
            cs6.b(orText, androidx.compose.foundation.layout.c.k(base, 12, 0.0F, 2), orColor, orSize, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 1597488, 0, 262056);
            if (!(1.0F > 0.0)) {
                l13.a("invalid weight; must be greater than zero");
            }
            Divider(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composerImpl, 0);
            // This endNode closes the divider row; the one after CrossPlatformButton closes the
            // column.
            composerImpl.endNode();
            // When signed in, the button stays enabled even during loading.
            boolean crossPlatformEnabled = signedIn || !loading;
            // >> 6 moves onCrossPlatformClick from 0x1c00 to 0x70, CrossPlatformButton's onClick
            // field.
            CrossPlatformButton(dirty >> 6 & 0x70, composerImpl, onCrossPlatformClick,
                    eh6.k(signedIn ? R.string.settings_sign_out : R.string.sign_in_cross_platform, composerImpl), crossPlatformEnabled);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // As in ActionRow, the restart block is built with changed as passed in.
            scope.updateScope(new a36(width, loading, onGoogleClick, onCrossPlatformClick, signedIn, changed));
        }
    }

    /**
     * The fields run enabled 0xe, onClick 0x70, text 0x380, which is not the parameter order.
     */
    public static final void CrossPlatformButton(int changed, Composer composer, zf2 onClick, String text, boolean enabled) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1362164022);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(text) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of the three fields. 146 (0x92) means enabled,
        // onClick and text each hold 2, the no-change code.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            RoundedCornerShape shape = vo5.b(12);
            Object pressedState = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (pressedState == empty) {
                pressedState = sm7.G(Boolean.FALSE, id.q0);
                composerImpl.updateRememberedValue(pressedState);
            }
            // As in ActionRow, pressed is remembered once and starts false.
            ha4 pressed = (ha4) pressedState;
            // Same press scale as ActionRow (0.95 while pressed, 1.0 otherwise), under its own
            // label "cross_platform_scale".
            zf6 scale = zn.b(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, r14.N(0.6F, 0.0F, 6, null),
                    "cross_platform_scale", composerImpl, 3120, 20);
            Modifier base = b64.c;
            Modifier scaled = af1.B(androidx.compose.foundation.layout.d.d(base, 1.0F), ((Number) scale.getValue()).floatValue());
            Object rememberedInteraction = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedInteraction == empty ? oz4.h(composerImpl) : rememberedInteraction);
            // A field of 32 comes from changedInstance seeing a new onClick. The handler is then
            // rebuilt so it does not keep an older onClick.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composerImpl.rememberedValue();
            if (onClickChanged != 0 || clickHandler == empty) {
                clickHandler = new w71(onClick, pressed, 4);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier clickable = androidx.compose.foundation.a.e(scaled, interactionSource, null, enabled, null, (zf2) clickHandler, 24);
            b24 boxPolicy = ja0.d(id.s, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = fc1.A(composerImpl, clickable);
            lz2 constructor = sp0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            bp setLocals = sp0.e;
            eh6.j(composerImpl, setLocals, locals);
            bp setKeyHash = sp0.g;
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), keyHash)) {
                oz4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, boxModifier);
            // Before the row, ja0.a emits a child whose modifier carries im0.b and the rounded
            // shape.
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.a.b(), im0.b, shape), composerImpl, 0);
            Modifier padded = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(base,
                    1.0F), 44, 0.0F, 2), 16, 10);
            b60 centerVertically = id.C;
            ep5 rowPolicy = cp5.a(fx.d, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = fc1.A(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            eh6.j(composerImpl, setLocals, rowLocals);
            if (composerImpl.getInserting() || !g53.v(composerImpl.rememberedValue(), rowKeyHash)) {
                oz4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            eh6.j(composerImpl, setModifier, rowModifier);
            // The icon here is always the globe; only the text comes from the caller.
            Painter icon = dd1.F(R.drawable.ic_globe, 0, composerImpl);
            // Icon and text share contentColor ca2.f here, whereas ActionRow tints the icon with
            // tint and draws its text in ca2.a().
            long contentColor = ca2.f;
            cz2.b(icon, null, androidx.compose.foundation.layout.d.m(base, 18), contentColor, composerImpl, 3504, 0);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(base, 8));
            // dirty >> 6 & 0xe moves text's field into cs6.b's first field.
            cs6.b(text, null, contentColor, pj6.i(15), e92.x, null, 0L, null, new ko6(3), 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 6 & 0xe | 0x186180, 0, 261034);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the parameters in CrossPlatformButton's own order, with
            // changed first.
            scope.updateScope(new jx3(changed, onClick, text, enabled));
        }
    }

    /**
     * Draws an ActionRow with the Google icon, the continue-with-Google text and im0.g as tint,
     * enabled only while not loading; onClick is passed straight through. Only loading (0xe) and
     * onClick (0x70) have fields here.
     */
    public static final void GoogleSignInButton(boolean loading, zf2 onClick, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1793781211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 0x13 selects bit 0 and the low bit of both fields; 18 (0x12) means both hold 2, the
        // no-change code.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            // << 3 moves onClick from 0x70 to ActionRow's 0x380 field. 0xc00 fills ActionRow's
            // tint field, so ActionRow skips its own check of im0.g.
            ActionRow(R.drawable.ic_google_full, eh6.k(R.string.sign_in_continue_google, composerImpl), onClick, im0.g, !loading,
                    composerImpl, dirty << 3 & 0x380 | 0xc00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z96(loading, onClick, changed));
        }
    }

    /**
     * Builds the sign-in screen around the view model bx3. Defaults are computed when changed bit
     * 0 is clear or the defaults are invalid; viewModel is then replaced by the instance qj6.p
     * obtains for the current ViewModelStoreOwner. The argument itself is therefore used only when
     * the caller's defaults stay valid or the whole body is skipped. The screen remembers
     * appeared, showSheet and showDialog, shows a dialog for the view model's message while
     * showDialog is true, and passes showSheet's value with a dismiss handler to o07.c.
     */
    public static final void SignInScreen(boolean loading, zf2 onGoogleClick, kg2 onResult, Modifier modifier, boolean signedIn, zf2 onCrossPlatformClick, bx3 viewModel, Composer composer, int changed) {
        SnapshotMutationPolicy stateStructure = id.q0;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-967721843);
        // viewModel has no check. 0x80000 is set in its field (0x380000), and that field is
        // cleared once the view model is resolved.
        int dirty = changed | (composerImpl.changed(loading) ? 4 : 2) | (composerImpl.changedInstance(onGoogleClick) ? 32 : 16) | (composerImpl.changedInstance(onResult) ? 256 : 128)
                | (composerImpl.changed(signedIn) ? 16384 : 8192) | (composerImpl.changedInstance(onCrossPlatformClick) ? 131072 : 65536) | 0x80000;
        bx3 resolvedViewModel;
        // 0x92493 selects bit 0 and the low bit of the seven fields. 599186 (0x92492) means each
        // field holds 2; the forced 0x80000 already gives that value to the view model's field.
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & ~0x380000;
                resolvedViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = uw3.a(composerImpl);
                // Without an owner, ef.s is called and the function returns at once.
                if (owner == null) {
                    ef.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = rc1.r(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners with a default factory also supply their default creation extras; any
                // other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = qj6.p(bx3.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resolvedViewModel = (bx3) created;
                resolvedDirty = dirty & ~0x380000;
            }
            composerImpl.endDefaults();
            HapticController haptics = rc1.S(composerImpl);
            Object rememberedAppeared = composerImpl.rememberedValue();
            Object empty = yp0.a;
            if (rememberedAppeared == empty) {
                rememberedAppeared = sm7.G(Boolean.FALSE, stateStructure);
                composerImpl.updateRememberedValue(rememberedAppeared);
            }
            ha4 appeared = (ha4) rememberedAppeared;
            // showSheet starts false like appeared. The signedIn effect and the content block both
            // receive this same state.
            Object rememberedSheet = composerImpl.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = sm7.G(Boolean.FALSE, stateStructure);
                composerImpl.updateRememberedValue(rememberedSheet);
            }
            ha4 showSheet = (ha4) rememberedSheet;
            Boolean signedInKey = signedIn;
            // The signedIn effect is rebuilt when signedIn's field is 16384, and it is keyed on
            // signedIn.
            int signedInChanged = (resolvedDirty & 0xe000) == 16384 ? 1 : 0;
            Object signedInEffect = composerImpl.rememberedValue();
            if (signedInChanged != 0 || signedInEffect == empty) {
                signedInEffect = new h36(signedIn, showSheet, null);
                composerImpl.updateRememberedValue(signedInEffect);
            }
            fh.d(composerImpl, (og2) signedInEffect, signedInKey);
            // message is obtained from the view model's d field through ze1.n and is read only
            // inside the dialog branch.
            zf6 message = ze1.n(resolvedViewModel.d, composerImpl);
            Object rememberedDialog = composerImpl.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = sm7.G(Boolean.FALSE, stateStructure);
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            ha4 showDialog = (ha4) rememberedDialog;
            if ((Boolean) showDialog.getValue()) {
                composerImpl.startReplaceGroup(-1580181782);
                // The dialog text is message's current value. Confirming goes through c0, built on
                // the view model; dismissing goes through hm5, built on showDialog.
                String value = (String) message.getValue();
                // The confirm handler is rebuilt when the view model instance changes, so it wraps
                // the current one. The dismiss handler needs only showDialog and is built once.
                boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
                Object confirmHandler = composerImpl.rememberedValue();
                if (viewModelChanged || confirmHandler == empty) {
                    confirmHandler = new c0(resolvedViewModel);
                    composerImpl.updateRememberedValue(confirmHandler);
                }
                kg2 onConfirm = (kg2) (nd3) confirmHandler;
                Object dismissHandler = composerImpl.rememberedValue();
                if (dismissHandler == empty) {
                    dismissHandler = new hm5(showDialog, 21);
                    composerImpl.updateRememberedValue(dismissHandler);
                }
                tba.f(value, onConfirm, (zf2) dismissHandler, composerImpl, 384);
            } else {
                // With the dialog hidden, an empty group under another key takes its place, so the
                // two cases keep distinct group keys.
                composerImpl.startReplaceGroup(-1585006219);
            }
            composerImpl.endReplaceGroup();
            // appearEffect is created once and captures appeared; it is passed to fh.d with d37.a
            // as its key.
            Object appearEffect = composerImpl.rememberedValue();
            if (appearEffect == empty) {
                appearEffect = new i36(appeared, null);
                composerImpl.updateRememberedValue(appearEffect);
            }
            fh.d(composerImpl, (og2) appearEffect, d37.a);
            boolean sheetVisible = (Boolean) showSheet.getValue();
            // The sheet's dismiss handler is built once around showSheet and passed to o07.c
            // together with showSheet's current value.
            Object sheetDismiss = composerImpl.rememberedValue();
            if (sheetDismiss == empty) {
                sheetDismiss = new hm5(showSheet, 22);
                composerImpl.updateRememberedValue(sheetDismiss);
            }
            o07.c(sheetVisible, (zf2) sheetDismiss, composerImpl, 48, 0);
            // The content block e36 receives loading, signedIn, the three flags, onResult, haptics
            // and both click callbacks. modifier is combined with d.c and a background of ca2.b
            // before the call to fc1.b.
            fc1.b(androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.d.c), ca2.b, fc1.v), null,
                    t49.H(-899071241, new e36(loading, signedIn, showSheet, onResult, haptics, showDialog, appeared, onGoogleClick, onCrossPlatformClick),
                            composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries resolvedViewModel, so a restart from this scope reuses the
            // resolved instance rather than the original argument.
            scope.updateScope(new i85(loading, onGoogleClick, onResult, modifier, signedIn, onCrossPlatformClick, resolvedViewModel, changed));
        }
    }

    /**
     * Draws the app_name string at fontSize in sa2.a's font family. Its style holds a brush made
     * from ca2.a() and ca2.c(), and a shadow in ca2.a() with factor 0.25 and 22.0 as its last
     * argument. Only fontSize has its own check; modifier goes into the text call as given.
     */
    public static final void AppNameTitle(long fontSize, Modifier modifier, Composer composer, int changed) {
        gq0 composerImpl = gq0.of(composer);
        composerImpl.c0(775692415);
        int dirty = changed | (composerImpl.e(fontSize) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String appName = eh6.k(R.string.app_name, composerImpl);
            FontFamily fontFamily = sa2.a;
            Object defaultStyle = ts6.d;
            im0[] colors = new im0[2];
            long startColor = ca2.a();
            colors[0] = new im0(startColor);
            long endColor = ca2.c();
            colors[1] = new im0(endColor);
            pu3 brush = m27.x(o07.S(colors), 0.0F, 0.0F, 14);
            Object defaultShadow = e16.d;
            long shadowColor = im0.c(0.25F, ca2.a());
            e16 shadow = new e16(shadowColor, 0L, 22.0F);
            ts6 style = new ts6(brush, 0L, null, shadow, 0L, null, 33538046);
            // dirty << 12 & 0xe000 moves fontSize's field from 0xe up to 0xe000.
            cs6.b(appName, modifier, 0L, fontSize, null, fontFamily, 0L, null, new ko6(3), 0L, 0, false, 1, 0, style, composerImpl,
                    0xc00030 | dirty << 12 & 0xe000, 27648, 105324);
        } else {
            composerImpl.U();
        }
        ne5 scope = composerImpl.t();
        if (scope != null) {
            // The restart block is stored on scope.d and holds the original changed.
            scope.d = new b36(fontSize, modifier, changed);
        }
    }

    /**
     * Runs ten infinite values on one transition labelled sign_in_hero and passes them, with
     * active, to the block y26, which goes to fc1.b together with modifier. Fields are checked in
     * the order active (0xe), then modifier (0x70), though modifier comes first in the signature.
     */
    public static final void SignInHero(int changed, Composer composer, Modifier modifier, boolean active) {
        gq0 composerImpl = gq0.of(composer);
        composerImpl.c0(-1856260207);
        int dirty = (composerImpl.g(active) ? 4 : 2) | changed | (composerImpl.f(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            d13 transition = dd1.G("sign_in_hero", composerImpl, 0);
            Easing easing = cu1.d;
            // rotation goes from 0 to 360 over a 16000 tween and restarts, so it only climbs. Each
            // value below uses Reverse and swings back and forth between its two ends; for
            // example, breathScale moves between 1.012 and 0.988 over 5200.
            a13 rotation = dd1.i(transition, 0.0F, 360.0F, r14.B(r14.P(16000, 2, easing), li5.Restart, 4), null, composerImpl, 4536, 8);
            TweenSpec breathTween = r14.P(5200, 2, easing);
            li5 reverse = li5.Reverse;
            a13 breathScale = dd1.i(transition, 1.012F, 0.988F, r14.B(breathTween, reverse, 4), null, composerImpl, 4536, 8);
            a13 counterScale = dd1.i(transition, 0.992F, 1.028F, r14.B(r14.P(4400, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            a13 primaryAlpha = dd1.i(transition, 0.46F, 0.28F, r14.B(r14.P(3900, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            a13 secondaryAlpha = dd1.i(transition, 0.18F, 0.3F, r14.B(r14.P(3600, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            a13 faintAlpha = dd1.i(transition, 0.07F, 0.14F, r14.B(r14.P(2400, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            a13 outerScale = dd1.i(transition, 0.96F, 1.08F, r14.B(r14.P(3200, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            a13 innerScale = dd1.i(transition, 0.985F, 1.035F, r14.B(r14.P(2800, 2, easing), reverse, 4), null, composerImpl, 4536, 8);
            // The offsets move only a few units (-3 to 4 and -2 to 2), against scales near 1 and
            // alphas all below 0.5.
            a13 offsetX = dd1.i(transition, -3.0F, 4.0F, r14.B(r14.P(3800, 2, easing), reverse, 4), null, composerImpl, 4488, 8);
            a13 offsetY = dd1.i(transition, -2.0F, 2.0F, r14.B(r14.P(5200, 2, easing), reverse, 4), null, composerImpl, 4488, 8);
            // The animated values are passed as state objects, not read here, so this function
            // itself reads none of them.
            fc1.b(t49.x(modifier), id.w, t49.H(-1887988101, new y26(active, faintAlpha, rotation, primaryAlpha, breathScale, secondaryAlpha,
                    counterScale, offsetX, outerScale, offsetY, innerScale), composerImpl), composerImpl, 3120, 4);
        } else {
            composerImpl.U();
        }
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new zu0(active, modifier, changed, 2);
        }
    }

    /**
     * The gradient runs along a line through the centre, at rotation plus angleOffset degrees,
     * reaching 0.74 of b0(radius) each way. Example: a total of 90 gives cos 0 and sin 1, so the
     * gradient runs vertically from centerY - reach to centerY + reach.
     */
    public static final pu3 createGradientBrush(zs1 drawScope, float radius, float centerX, float centerY, zf6 rotation, float alpha, float angleOffset) {
        // rotation is read on each call, so the angle follows its current value plus angleOffset,
        // converted to radians for Math.cos and Math.sin.
        double radians = Math.toRadians(((Number) rotation.getValue()).floatValue() + angleOffset);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        // reach is 74% of b0(radius). The line's ends sit that far from the centre on each side,
        // so the gradient spans 1.48 times b0(radius).
        float reach = drawScope.b0(radius) * 0.74F;
        im0[] colors = new im0[3];
        // The stops run ca2.a() at alpha, ca2.c() at 1.08 × alpha and ca2.a() at 0.7 × alpha; for
        // alpha 0.5 that gives 0.5, 0.54 and 0.35.
        long firstColor = im0.c(alpha, ca2.a());
        colors[0] = new im0(firstColor);
        long middleColor = im0.c(1.08F * alpha, ca2.c());
        colors[1] = new im0(middleColor);
        long lastColor = im0.c(alpha * 0.7F, ca2.a());
        colors[2] = new im0(lastColor);
        List stops = o07.S(colors);
        // For rotation 30, offset 0 and reach 100: cos ≈ 0.866 and sin = 0.5, so dx ≈ 86.6 and dy
        // = 50. The line then runs from (centerX − 86.6, centerY − 50) to (centerX + 86.6, centerY
        // + 50).
        float dx = cos * reach;
        float dy = sin * reach;
        // Points are packed with x in the high half and y in the low half, as in packFloats.
        long startX = Float.floatToRawIntBits(centerX - dx);
        long start = Float.floatToRawIntBits(centerY - dy) & 0xffffffffL | startX << 32;
        // The & 0xffffffffL mask stops a negative y's sign-extended bits from overwriting the x
        // half when the two are ORed.
        long end = (long) Float.floatToRawIntBits(centerX + dx) << 32 | Float.floatToRawIntBits(centerY + dy) & 0xffffffffL;
        return new pu3(stops, null, start, end);
    }
}
