/*
 * Runs as a composed modifier factory: given the modifier, composer and change flags, it keeps one
 * interaction source in the composition and returns the indication followed by clickable, both fed
 * that source, using the indication, enabled flag, role and action fixed at construction.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeKtx;
import unnamed.ComposerEmpty;
import unnamed.ComposeNodeInserter;

public final class b implements Function3 {
    public final Indication c_2;
    public final boolean s;
    public final Role t;
    public final Function0 u;

    public b(Indication indication, boolean enabled, Role role, Function0 onClick) {
        this.c_2 = indication;
        this.s = enabled;
        this.t = role;
        this.u = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replace group brackets the slot read, so its start and end calls must stay paired.
        composerImpl.startReplaceGroup(-1525724089);
        Object slot = composerImpl.nextSlot();

        // An empty slot means the interaction source has not been created yet.
        MutableInteractionSource interactionSource = (MutableInteractionSource) ((slot == ComposerEmpty.EMPTY) ? ComposeNodeInserter.createInteractionSource(composerImpl) : slot);

        // c.a adds the indication, or nothing when it is null, so clickable is given null for its
        // own indication.
        Modifier clickable = ComposeKtx.clickableOf(c.a(Modifier.Companion, interactionSource, this.c_2), interactionSource, null, this.s, null, this.t, this.u);

        composerImpl.endReplaceGroup();

        return clickable;
    }
}
