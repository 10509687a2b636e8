package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the sites card placeholder's surface: the target list. It is given no targets, so it
 * shows the default providers (SitesScreenKt.providers); its rows draw with their own default style,
 * so the card's style is not handed on.
 */
final class HeaderContent implements Function2<Composer, Integer, Unit> {
    private final boolean animated;

    HeaderContent(PlaceholderStyle style, boolean animated) {
        this.animated = animated;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SitesScreenKt.TargetList(ModifierCompanion.INSTANCE, animated, Collections.emptyList(), composer, 0);
        return Unit.INSTANCE;
    }
}
