package unnamed.paywall;

import unnamed.*;
import unnamed.compose.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The paywall pieces that other screens use too (the brand gradient, the gradient-text effect, paragraph text, the
 * rounded badge box), moved here from unnamed/PaywallScreenKt.java, which reaches them by a static import.
 */
public final class PaywallScreenKt {
    private PaywallScreenKt() {}

    /**
     * This is a two-stop linear brush from GRADIENT_START to GRADIENT_END, shared by the badges
     * and the selected price card.
     */
    public static final GradientBrush primaryGradientBrush() {
        ColorValue[] colors = new ColorValue[2];
        long start = BrandColors.GRADIENT_START;
        colors[0] = new ColorValue(start);
        long end = BrandColors.GRADIENT_END;
        colors[1] = new ColorValue(end);
        return new GradientBrush((androidx.compose.ui.graphics.ShaderBrush) ComposeObject.linearGradient(CollectionUtils2.listOf(colors), 0.0F, 0.0F, 14));
    }


    /**
     * A graphics layer block is applied first and a draw block second; reversing the order changes
     * what the draw step acts on.
     */
    public static final Modifier withBackdropEffect(Modifier modifier) {
        return androidx.compose.ui.draw.a.b(androidx.compose.ui.graphics.a.a(modifier, new LayerBlock(15)), new LayerBlock(16));
    }

    /**
     * This places text in a full-width box whose height comes from the font size, with content
     * aligned center-start.
     */
    public static final void ParagraphText(String text, long fontSize, long lineHeight, TextStyle style, Modifier modifier, List lines, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-754788519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(lineHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(style) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        List currentLines;
        if (((0x12493 & dirty) != 74898 || !impl.getSkipping())) {
            impl.startDefaults();
            // On a pass that skips defaults, the previous lines are kept. Otherwise the modifier
            // falls back to the empty modifier when omitted.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                currentLines = lines;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                // When lines is omitted, it becomes a one-item list holding text.
                if ((defaults & 0x20) != 0) {
                    currentLines = CollectionUtils2.listOfOne(text);
                } else {
                    currentLines = lines;
                }
            }
            impl.endDefaults();
            // The box height is 1.4 times the font size in dp. Example: 22sp at font scale 1 gives
            // 22, times 1.4 is 30.8.
            float height = DensityScope.of(impl.consume(CompositionLocalsKt.getLocalDensity())).toDpValue(fontSize) * 1.4F;
            MiscUtils.boxLayout(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(currentModifier, 1.0F), height), Colors.centerStart,
                    ColorUtils.rememberComposableLambda(-1531480401, new ParagraphTextContent(currentLines, style, fontSize, lineHeight, text), impl), impl, 3120, 4);
        } else {
            impl.skipToGroupEnd();
            currentLines = lines;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParagraphTextRestart(text, fontSize, lineHeight, style, currentModifier, currentLines, changed, defaults));
        }
    }


    /** ParagraphText with a paywall text style (unnamed.paywallkt.TextStyle). */
    public static final void ParagraphText(String text, long fontSize, long lineHeight, unnamed.paywallkt.TextStyle style, Modifier modifier, List lines,
            Composer composer, int changed, int defaults) {
        ParagraphText(text, fontSize, lineHeight, style.style, modifier, lines, composer, changed, defaults);
    }

    /** ParagraphText with a style built as a TextStyleSpec. */
    public static final void ParagraphText(String text, long fontSize, long lineHeight, TextStyleSpec style, Modifier modifier, List lines, Composer composer,
            int changed, int defaults) {
        ParagraphText(text, fontSize, lineHeight, style.style, modifier, lines, composer, changed, defaults);
    }

    /**
     * This is a 36-square rounded box with a 14% brand tint and the content centered.
     */
    public static final void RoundedBadgeContainer(Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1407541479);
        if (((changed & 3) != 2 || !impl.getSkipping())) {
            Modifier modifier = androidx.compose.foundation.a.b(ColorUtils.clip(androidx.compose.foundation.layout.d.m(ModifierCompanion.INSTANCE, 36), Shapes.rounded(10)),
                    ColorValue.withAlpha(0.14F, BrandColors.GRADIENT_START), MiscUtils.rectangleShape);
            BoxMeasurePolicy policy = Box.boxMeasurePolicy(Colors.center, false);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = MiscUtils.materialize(impl, modifier);
            UiNodeFactory.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setMeasurePolicy, policy);
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (impl.getInserting() || !BooleanUtils.areEqual(impl.rememberedValue(), keyHash)) {
                ComposeNodeInserter.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeHelpers.setNodeProperty(impl, ComposeNodeSetters.setModifier, materialized);
            ComposeNodeInserter.invokeAndEndNode(6, content, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotRestart(content, changed, 4));
        }
    }

    /**
     * The two steps of withBackdropEffect (15 the graphics layer block, 16 the cached draw block), and those of the
     * paywall's skeletons, which keep a text's place but don't show it: the even kinds 18 to 26 are the text's
     * graphics layer (made invisible), the odd kinds 19 to 27 its draw step (which leaves the text undrawn).
     */
    public static final class LayerBlock implements Function1 {
        private final int kind;

        public LayerBlock(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope) {
            if (kind == 15) {
                PaywallEffects.offscreenLayer((GraphicsLayerScope) scope);
                return Unit.INSTANCE;
            }
            if (kind == 16) {
                return PaywallEffects.gradientOverContent((CacheDrawScope) scope);
            }
            if (kind % 2 == 0) {
                ((GraphicsLayerScope) scope).setAlpha(0.0F);
            }
            return Unit.INSTANCE;
        }
    }

    /** The content of ParagraphText's box. */
    private static final class ParagraphTextContent implements Function3<BoxScope, Composer, Integer, Unit> {
        private final List lines;
        private final TextStyle style;
        private final long fontSize;
        private final long lineHeight;
        private final String text;

        ParagraphTextContent(List lines, TextStyle style, long fontSize, long lineHeight, String text) {
            this.lines = lines;
            this.style = style;
            this.fontSize = fontSize;
            this.lineHeight = lineHeight;
            this.text = text;
        }

        @Override
        public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
            if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                PaywallEffects.paragraph(lines, style, fontSize, lineHeight, text, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** Recomposes ParagraphText with its arguments and the caller's bits. */
    private static final class ParagraphTextRestart implements Function2<Composer, Integer, Unit> {
        private final String text;
        private final long fontSize;
        private final long lineHeight;
        private final TextStyle style;
        private final Modifier modifier;
        private final List lines;
        private final int changed;
        private final int defaults;

        ParagraphTextRestart(String text, long fontSize, long lineHeight, TextStyle style, Modifier modifier, List lines, int changed, int defaults) {
            this.text = text;
            this.fontSize = fontSize;
            this.lineHeight = lineHeight;
            this.style = style;
            this.modifier = modifier;
            this.lines = lines;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            ParagraphText(text, fontSize, lineHeight, style, modifier, lines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** Recomposes RoundedBadgeContainer with its content and the caller's bits. */
    private static final class SlotRestart implements Function2<Composer, Integer, Unit> {
        private final Function2 content;
        private final int changed;

        SlotRestart(Function2 content, int changed, int kind) {
            this.content = content;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            RoundedBadgeContainer(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** The layout node companion the node emission reads (ComposeUiNode.Companion). */
    public static final class UiNodeFactory {
        public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    }

    /**
     * Opens url with ACTION_VIEW. Every Throwable is dropped, including the
     * ActivityNotFoundException raised when no app can handle the URI, so the call just returns.
     */
    public static final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable ignored) {}
    }
}
