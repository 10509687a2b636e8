package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FilterBarKt2.showFavicon: the favicon again with the same title, address and icon (kind 0 after
 * the image branch, 1 after the badge branch; both restart the same call).
 */
public final class FaviconRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String iconUrl;
    private final Object icon;
    private final int changed;
    public final int kind;

    public FaviconRestart(String title, String iconUrl, Object icon, int changed, int kind) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        FilterBarKt2.showFavicon(title, iconUrl, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
