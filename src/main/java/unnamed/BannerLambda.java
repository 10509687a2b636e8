/*
 * The item is skipped, or shows at most the upgrade banner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Item content of the home list's banners: variant 1 is the upper (upgrade) banner, drawn while shown. */
public final class BannerLambda implements Function3<Object, Object, Object, Object> {
    private final int variant;
    private final boolean shown;

    public BannerLambda(int variant, boolean shown) {
        this.variant = variant;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bit 0 clear with bit 4 set, together with a skipping composer, lets the whole item be
        // skipped without redrawing.
        if ((((Integer) changed) & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (variant == 1 && shown) {
            ConnectionHubComposables.UpgradeBanner(Modifier.Companion, c, 0);
        }
        return Unit.INSTANCE;
    }
}
