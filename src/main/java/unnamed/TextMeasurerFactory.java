package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** rememberTextMeasurer() as Java code calls it with its composer. */
public final class TextMeasurerFactory {
    /** rememberTextMeasurer's default cache size. */
    private static final int DEFAULT_CACHE_SIZE = 8;

    private TextMeasurerFactory() {
    }

    /**
     * rememberTextMeasurer(): a TextMeasurer for the current font resolver, density and layout
     * direction, remembered until one of them changes.
     */
    public static TextMeasureHelper remember(Composer composer) {
        FontFamily.Resolver resolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        boolean changed = composer.changed(resolver) | composer.changed(density) | composer.changed(layoutDirection);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new TextMeasureHelper(new TextMeasurer(resolver, density, layoutDirection, DEFAULT_CACHE_SIZE),
                    resolver, density, layoutDirection);
            composer.updateRememberedValue(remembered);
        }
        return (TextMeasureHelper) remembered;
    }
}
