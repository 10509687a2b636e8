/*
 * Supplies the bodies of many small composable lambdas behind one three-argument g method, picking
 * the body with the variant fixed at construction. Most variants render a single localized string
 * through cs6.b or SubtitleText, after a skip test that uses the second argument as the Composer
 * and the third as its change flags. A few build a layout node by hand and place icons and text
 * inside it. Variant 5 also reads an AppUpdateFlexibleProgressState from the first argument and
 * variant 12 reads a RowScope, while the other branches ignore it. Every path that returns yields
 * d37.a; variants 0, 1 and 25 throw instead, and values outside the listed cases fall to the
 * contact-support text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

/**
 * Holds several composable and layout lambda bodies; {@link #variant} selects which one runs.
 */
public final class SettingsScreenContent implements pg2 {
    /**
     * Fixed at construction and read only by g's switch; with no setter, one instance always
     * renders the same body.
     */
    public final int variant;

    /**
     * Accepts any int without checking it; the value is only acted on when g runs, where unlisted
     * values take the default branch and 0, 1 and 25 throw.
     */
    public SettingsScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * Renders the cancel string exactly as variant 18 does, unless the flags and the composer both
     * allow skipping; p1 is never read here.
     */
    private final Object renderCancelButton(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // Worked example of the skip test used across this class: flags 16 gives 16 & 0x11 == 16,
        // so shouldRender is false; flags 0 or 17 gives a value other than 16 and forces
        // rendering.
        boolean shouldRender = (flags & 0x11) != 16;
        // Even when shouldRender is false the body still runs if the composer is not in skipping
        // mode; skipToGroupEnd is reached only when both agree.
        if ((shouldRender || !composer.getSkipping())) {
            // eh6.k resolves the resource to a String during composition; every other cs6.b
            // parameter is left at a zero, false or null value.
            cs6.b(eh6.k(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            // Skipping must jump to the group end so the composer's slot positions stay aligned
            // with the earlier composition.
            composer.skipToGroupEnd();
        }
        // The same d37.a is returned on both the render and the skip path, so a caller cannot tell
        // which one ran.
        return d37.a;
    }

    /**
     * Dispatches on variant. p2 must be a Composer in every rendering branch, and p3 a non-null
     * Integer in all of them but variant 6, or the cast or unboxing throws. p1 is cast only by
     * variants 5 and 12 and is ignored elsewhere.
     */
    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            // These three variants fail at once with an IllegalStateException naming the variant
            // number, before any cast, so nothing is emitted to the composer.
            case 0:
            case 1:
            case 25:
                // The two layout cases and the gift receipt's price line stand in SettingsScreenContent2, out of the build.
                throw new IllegalStateException("variant " + this.variant);
            // Variants 2 and 4 produce identical output: the update-now label as plain text with
            // default styling.
            case 2: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.app_update_action_update_now, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Skip-version label, guarded by the same skip test as variant 2.
            case 3: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.app_update_action_skip_version, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Duplicate of variant 2; changing the label in one branch does not change the other.
            case 4: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.app_update_action_update_now, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Progress card for the AppUpdateFlexibleProgressState taken from p1: a node holding a
            // title and a body, both picked by the state.
            case 5: {
                AppUpdateFlexibleProgressState state = (AppUpdateFlexibleProgressState) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // When the caller left the bits with values 2 and 4 clear, the state's ordinal is
                // compared with what the composer holds: 2 is ORed in if unchanged, 4 if changed.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(state.ordinal()) ? 2 : 4;
                }
                // Example: flags 16 with an unchanged state becomes 18, and 18 & 0x13 == 18 allows
                // a skip; a changed state gives 20, and 20 & 0x13 == 16, so the card renders
                // again.
                boolean shouldRender = (flags & 0x13) != 18;
                if ((shouldRender || !composer.getSkipping())) {
                    // Both lookups go through this one table by ordinal, so the title and body
                    // come from the same state; an entry of 1 selects verifying, 2 selects
                    // syncing, and any other value selects processing.
                    int[] mapping = ProgressStateSwitchMap.$SwitchMap$unnamed$AppUpdateFlexibleProgressState;
                    int titleRes;
                    switch (mapping[state.ordinal()]) {
                        case 1:
                            titleRes = R.string.subscription_google_play_progress_verifying_title;
                            break;
                        case 2:
                            titleRes = R.string.subscription_google_play_progress_syncing_title;
                            break;
                        default:
                            titleRes = R.string.subscription_google_play_progress_processing_title;
                            break;
                    }
                    int bodyRes;
                    // Must stay in step with the title switch above; a case added to only one
                    // switch would pair a title with the wrong body.
                    switch (mapping[state.ordinal()]) {
                        case 1:
                            bodyRes = R.string.subscription_google_play_progress_verifying_body;
                            break;
                        case 2:
                            bodyRes = R.string.subscription_google_play_progress_syncing_body;
                            break;
                        default:
                            bodyRes = R.string.subscription_google_play_progress_processing_body;
                            break;
                    }
                    Modifier modifier = androidx.compose.foundation.layout.d.d(b64.c, 1.0F);
                    a60 alignment = id.F;
                    an0 measurePolicy = zm0.a(fx.g(7), alignment, composer, 54);
                    // The key hash and the current locals are read before the node starts so that
                    // they can be written into it below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = fc1.A(composer, modifier);
                    lz2 factory = sp0.b;
                    // This startReusableNode is paired with the endNode at the end of the branch;
                    // children emitted in between become the node's content, so the branch must
                    // not return between the two.
                    composer.startReusableNode();
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused and its properties are written again through the setters
                    // below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written through eh6.j and
                    // the sp0 setters in this fixed order, before any child is emitted.
                    eh6.j(composer, sp0.f, measurePolicy);
                    eh6.j(composer, sp0.e, locals);
                    bp setKeyHash = sp0.g;
                    // The key-hash setter runs only when inserting or when g53.v does not match
                    // the remembered value against keyHash, so it is not rewritten on every
                    // recomposition.
                    if (composer.getInserting() || !g53.v(composer.rememberedValue(), keyHash)) {
                        oz4.x(keyHash, composer, keyHash, setKeyHash);
                    }
                    eh6.j(composer, sp0.d, materialized);
                    // Title: color im0.c, size pj6.i(19), line height pj6.i(24) and weight e92.y,
                    // with ko6(3) in the same slot the body uses.
                    String title = eh6.k(titleRes, composer);
                    long textColor = im0.c;
                    long titleSize = pj6.i(19);
                    long titleLineHeight = pj6.i(24);
                    cs6.b(title, null, textColor, titleSize, e92.y, null, 0L, null, new ko6(3), titleLineHeight, 0, false,
                            2, 2, null, composer, 1597824, 221232, 209834);
                    String body = eh6.k(bodyRes, composer);
                    // The body color is derived from the title color through im0.c with 0.8F, and
                    // the body text is smaller: pj6.i(13) with line height pj6.i(18).
                    long bodyColor = im0.c(0.8F, textColor);
                    long bodySize = pj6.i(13);
                    long bodyLineHeight = pj6.i(18);
                    cs6.b(body, null, bodyColor, bodySize, null, null, 0L, null, new ko6(3), bodyLineHeight, 0, false, 0,
                            0, null, composer, 24960, 48, 259050);
                    // Closes the node opened above; the two text calls before it are its only
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Unlike every other branch, no skip test is made and p3 is never read, so
            // InstructionsSection.content runs on every invocation, with a padded modifier and
            // flag 6.
            case 6: {
                Composer composer = (Composer) p2;
                InstructionsSection.content(androidx.compose.foundation.layout.c.m(b64.c, 0.0F, 12, 0.0F, 0.0F, 13),
                        composer, 6);
                return d37.a;
            }
            // Variants 7 and 8 go through SubtitleText.body instead of cs6.b, so they take its
            // styling rather than cs6.b's defaults.
            case 7: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    SubtitleText.body(eh6.k(R.string.dns_filter_no_results, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 8: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    SubtitleText.body(eh6.k(R.string.dns_filter_catalog_help, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Variants 9, 10, 11, 14, 15, 16 and 17 follow the variant 2 pattern and differ only
            // in the string resource.
            case 9: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_apply, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 10: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.common_upgrade, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 11: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_update, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Row content: search icon, gap, a label that takes the free width, then a chevron; p1
            // supplies the RowScope used for the label's weight.
            case 12: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                // Same change test as variant 5, but applied to the RowScope object itself, so a
                // different scope instance counts as changed.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(rowScope) ? 2 : 4;
                }
                boolean shouldRender = (flags & 0x13) != 18;
                if ((shouldRender || !composer.getSkipping())) {
                    // The search icon is 20 units in size, tinted with ColorPalette.accent(), and
                    // is passed a null content description.
                    Painter searchIcon = dd1.F(R.drawable.ic_search, 0, composer);
                    long searchTint = ColorPalette.accent();
                    cz2.b(searchIcon, null, androidx.compose.foundation.layout.d.m(b64.c, 20), searchTint, composer, 432, 0);
                    // Fixed gap of 12 between the search icon and the label.
                    dd1.e(composer, androidx.compose.foundation.layout.d.q(b64.c, 12));
                    String label = eh6.k(R.string.dns_filter_catalog, composer);
                    long labelColor = ColorPalette.textPrimary;
                    // Weight 1.0F with fill true gives the label all the width left over after the
                    // icons, which pushes the chevron to the row's end.
                    cs6.b(label, rowScope.weight(b64.c, 1.0F, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 384, 0, 262136);
                    Painter chevronIcon = dd1.F(R.drawable.ic_chevron_right_thin, 0, composer);
                    long chevronTint = ColorPalette.textSecondary;
                    // The chevron is 16 units in size, tinted ColorPalette.textSecondary, with a
                    // different flag argument than the search icon.
                    cz2.b(chevronIcon, null, androidx.compose.foundation.layout.d.m(b64.c, 16), chevronTint, composer,
                            3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Section header drawn through SubtitleText.header with its own padding modifier and
            // flag 48.
            case 13: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    SubtitleText.header(eh6.k(R.string.dns_filter_exceptions, composer),
                            androidx.compose.foundation.layout.c.m(b64.c, 4, 8, 0.0F, 0.0F, 12), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 14: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_add_list, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 15: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_remove, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 16: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_add_exception, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 17: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.dns_filter_add, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Same string as variant 28 and renderCancelButton; the two cases stay separate, so
            // each must be edited on its own.
            case 18: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Unlike the plain labels, the color is passed explicitly as ColorPalette.danger, and
            // the first flag argument changes from 0 to 384 along with it.
            case 19: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.domains_details_delete_button, composer), null, ColorPalette.danger, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            case 20: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.domains_details_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // The Done label's style comes from PaywallScreenKt.textStyle with the accent color,
            // size 15 and weight e92.x, passed in the style slot rather than as separate color and
            // size arguments.
            case 21: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.subscription_my_plan_done, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            PaywallScreenKt.textStyle(PaywallScreenKt.accentColor(), pj6.i(15), e92.x, null, 0L, null, 33554418), composer,
                            0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Builds a node by the same steps as variant 5, with a modifier from d.s and c.j and a
            // policy from zm0.a, holding one 13-size line of gift-support text.
            case 22: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    Modifier modifier = androidx.compose.foundation.layout.c.j(
                            androidx.compose.foundation.layout.d.s(b64.c, 0.0F, 280, 1), 16, 12);
                    an0 measurePolicy = zm0.a(fx.g(6), id.E, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = fc1.A(composer, modifier);
                    lz2 factory = sp0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    eh6.j(composer, sp0.f, measurePolicy);
                    eh6.j(composer, sp0.e, locals);
                    bp setKeyHash = sp0.g;
                    if (composer.getInserting() || !g53.v(composer.rememberedValue(), keyHash)) {
                        oz4.x(keyHash, composer, keyHash, setKeyHash);
                    }
                    eh6.j(composer, sp0.d, materialized);
                    cs6.b(eh6.k(R.string.subscription_yearly_gift_support, composer), null, ColorPalette.textPrimary,
                            pj6.i(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Support row: an icon badge, a weighted label and a chevron inside one node whose
            // measure policy comes from cp5.a rather than zm0.a.
            case 23: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    Modifier modifier = androidx.compose.foundation.layout.d.d(b64.c, 1.0F);
                    ep5 measurePolicy = cp5.a(fx.g(12), id.C, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = fc1.A(composer, modifier);
                    lz2 factory = sp0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    eh6.j(composer, sp0.f, measurePolicy);
                    eh6.j(composer, sp0.e, locals);
                    bp setKeyHash = sp0.g;
                    if (composer.getInserting() || !g53.v(composer.rememberedValue(), keyHash)) {
                        oz4.x(keyHash, composer, keyHash, setKeyHash);
                    }
                    eh6.j(composer, sp0.d, materialized);
                    // The badge is emitted first, so it comes before the label in the node's child
                    // order.
                    PaywallScreenKt.iconBadge(IconType.SUPPORT, composer, 6);
                    String label = eh6.k(R.string.subscription_my_plan_contact_support, composer);
                    if (!(1.0F > 0.0)) {
                        l13.a("invalid weight; must be greater than zero");
                    }
                    // No RowScope is read here, so the weight element is built directly; weight
                    // 1.0F with fill true lets the label take the space between the badge and the
                    // chevron.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    long contentColor = im0.c;
                    cs6.b(label, element, contentColor, pj6.i(17), e92.x, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 262056);
                    // The chevron is 14 units in size and tinted with the label's own color, so
                    // both change together; its modifier passes through
                    // PaywallScreenKt.autoMirror.
                    cz2.b(dd1.F(R.drawable.ic_chevron_right, 0, composer), null,
                            PaywallScreenKt.autoMirror(androidx.compose.foundation.layout.d.m(b64.c, 14)), contentColor,
                            composer, 3120, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Dismiss label in ColorPalette.textPrimary with weight e92.x.
            case 24: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.common_dismiss, composer), null, ColorPalette.textPrimary, 0L, e92.x, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // The skip label's color is im0.c applied with 0.62F to ColorPalette.textPrimary, at
            // size 15 and weight e92.w.
            case 26: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.premium_gift_welcome_skip, composer), null,
                            im0.c(0.62F, ColorPalette.textPrimary), pj6.i(15), e92.w, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1597824, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Account-deletion label drawn in ColorPalette.danger, with the same flag pattern as
            // variant 19.
            case 27: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.settings_delete_account_action, composer), null, ColorPalette.danger, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
            // Delegates to the private helper, whose output matches variant 18.
            case 28:
                return renderCancelButton(p1, p2, p3);
            // Catches every variant not listed, including negatives and values above 28, and
            // renders the contact-support label instead of failing.
            default: {
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                boolean shouldRender = (flags & 0x11) != 16;
                if ((shouldRender || !composer.getSkipping())) {
                    cs6.b(eh6.k(R.string.settings_contact_support, composer), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return d37.a;
            }
        }
    }
}
