package unnamed;

import com.torrivo.android.R;

// Variants 0, 1 and 25 of SettingsScreenContent, moved aside from it unchanged. Nothing in the project
// constructs them, and the names they need exist nowhere: 0 and 1 are layout blocks (a MeasureScope, a
// Measurable and Constraints under the short names d24, u14, i01, ut4) that widen a child by SpacingDp.HORIZONTAL
// or SpacingDp.VERTICAL on both sides (SpacingDp, PlaceChild, j01, qv1: their values and placement exist
// nowhere); 25 is the gift receipt's price line, measured to the box and drawn again with an outline
// (TextDrawLambda, js6, fs6, wl6.e, jv5, xq0.h), whose screen is not in the build. This file stays in the build's
// exclude list; the other variants live on in SettingsScreenContent.
public final class SettingsScreenContent2 implements pg2 {
    public final int variant;

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                d24 scope = (d24) p1;
                u14 measurable = (u14) p2;
                i01 constraints = (i01) p3;
                // The padding is converted once through scope.m0 and then doubled. With a padding
                // of 16 the inset is 32.
                int padding = scope.m0(SpacingDp.HORIZONTAL);
                int inset = padding * 2;
                // Measure the child narrower by the padding on both sides.
                ut4 placeable = measurable.w(j01.i(inset, 0, constraints.a));
                // Only placeable.c is reduced by the inset, and placeable.s passes through
                // unchanged. With a padding of 16, a placeable.c of 200 reports 168.
                return scope.w0(placeable.c - inset, placeable.s, qv1.c, new PlaceChild(padding, 1, placeable));
            }
            case 1: {
                d24 scope = (d24) p1;
                u14 measurable = (u14) p2;
                i01 constraints = (i01) p3;
                // This mirrors case 0 with the vertical spacing. The inset goes into the second
                // argument of j01.i instead of the first.
                int padding = scope.m0(SpacingDp.VERTICAL);
                int inset = padding * 2;
                // Measure the child shorter by the padding on top and bottom.
                ut4 placeable = measurable.w(j01.i(0, inset, constraints.a));
                // Only placeable.s is reduced here. PlaceChild receives 0 where case 0 passes 1,
                // so the two cases are not interchangeable.
                return scope.w0(placeable.c, placeable.s - inset, qv1.c, new PlaceChild(padding, 0, placeable));
            }
            case 25: {
                qa0 boxScope = (qa0) p1;
                gq0 composer = (gq0) p2;
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    // Same bit fill as case 12, keyed on boxScope.
                    flags |= !composer.f(boxScope) ? 2 : 4;
                }
                boolean shouldRender = (flags & 0x13) != 18;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // The formatted text is measured below and drawn twice, once by cs6.b and once
                    // by the draw block, so both use the same string.
                    String text = eh6.l(R.string.premium_gift_expiry_monthly_equivalent, new Object[]{"XXX 00.00"},
                            composer);
                    ts6 baseStyle = (ts6) composer.j(cs6.a);
                    long textColor = im0.c;
                    long fontSize = pj6.i(15);
                    long lineHeight = pj6.i(19);
                    // The measuring style is built once and passed both to js6.a and to cs6.b.
                    // This keeps the measured layout matching the drawn text.
                    ts6 style = ts6.a(baseStyle, textColor, fontSize, e92.x, null, 0L, lineHeight, null, null, 16613368);
                    rf1 density = (rf1) composer.j(xq0.h);
                    js6 measurer = wl6.e(composer);
                    // The limit comes from boxScope.b() converted through density.m0, so it
                    // follows the box's own bound.
                    int maxWidthPx = density.m0(boxScope.b());
                    // Measure the text against the available width, at least one pixel wide.
                    fs6 layoutResult = js6.a(measurer, text, style, true,
                            j01.b(maxWidthPx >= 1 ? maxWidthPx : 1, 0, 13), 980);
                    // The stroke is 0.93 times density.v0 of the same 15 used for fontSize. A
                    // converted value of 45 gives 41.85.
                    float strokeWidth = density.v0(pj6.i(15)) * 0.93F;
                    e64 modifier = androidx.compose.foundation.layout.d.d(b64.c, 1.0F);
                    Object layerBlock = composer.O();
                    m27 empty = yp0.a;
                    // Created once when the slot holds yp0.a, then reused on later passes. The
                    // same holds for the semantics block below.
                    if (layerBlock == empty) {
                        layerBlock = new ReplacementFunction(12);
                        composer.l0(layerBlock);
                    }
                    e64 layered = androidx.compose.ui.graphics.a.a(modifier, (kg2) layerBlock);
                    // Each composer.O() call here is matched to its slot by position. The order of
                    // the three reads and their composer.l0 writes must stay the same on every
                    // pass.
                    Object semanticsBlock = composer.O();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new ReplacementFunction(13);
                        composer.l0(semanticsBlock);
                    }
                    cs6.b(text, jv5.a(layered, (kg2) semanticsBlock), 0L, 0L, null, null, 0L, null, null, 0L, 0, true, 0,
                            0, style, composer, 0, 3072, 122876);
                    e64 overlay = androidx.compose.foundation.layout.a.a.b();
                    // Uses | rather than || so that both composer.h and composer.c run on every
                    // pass. Short-circuiting would skip composer.c whenever layoutResult changed.
                    boolean changed = composer.h(layoutResult) | composer.c(strokeWidth);
                    Object drawBlock = composer.O();
                    // The draw block is rebuilt whenever the layout result or stroke width
                    // changes. Otherwise it would keep drawing an outdated layout.
                    if (changed || drawBlock == empty) {
                        drawBlock = new TextDrawLambda(layoutResult, strokeWidth, 0);
                        composer.l0(drawBlock);
                    }
                    r14.e(overlay, (kg2) drawBlock, composer, 0);
                } else {
                    composer.U();
                }
                return d37.a;
            }
        }
        return null;
    }
}
