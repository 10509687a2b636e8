/*
 * Captures one AvatarItem call's arguments so that Compose can run the same call again when the
 * avatar's scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of FilterBarKt2.AvatarItem: the avatar again with the same arguments. */
public final class AvatarItemLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The five fields hold the original call's arguments and are never changed afterwards, so each
     * restart repeats exactly that call.
     */
    private final String contentDescription;
    private final String iconUrl;
    private final Object icon;
    private final PaddingValues shape;
    private final int changed;

    public AvatarItemLambda(String contentDescription, String iconUrl, Object icon, PaddingValues shape, int changed) {
        this.contentDescription = contentDescription;
        this.iconUrl = iconUrl;
        this.icon = icon;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed sets the force bit before updateChangedFlags recomputes the flags,
        // so the restarted call does not skip itself.
        FilterBarKt2.AvatarItem(contentDescription, iconUrl, icon, shape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
