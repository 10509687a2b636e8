package androidx.compose.foundation;

import unnamed.ClickRole;
import unnamed.ComposerImpl;
import unnamed.ComposerEmpty;
import unnamed.ComposeNodeInserter;
import unnamed.Composer;
import unnamed.Function3;
import unnamed.IndicationFactory;
import unnamed.InteractionSource;
import unnamed.Invokable;
import unnamed.ModifierCompanion;
import unnamed.Modifier2;

/**
 * Composed body used by a.d when a non-null indication comes without an interaction source; it
 * builds indication and clickable around one source.
 */
public final class b implements Function3 {
    public final IndicationFactory c_2;
    public final boolean s;
    public final ClickRole t;
    public final Invokable u;

    public b(IndicationFactory indication, boolean enabled, ClickRole role, Invokable onClick) {
        this.c_2 = indication;
        this.s = enabled;
        this.t = role;
        this.u = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier2 modifier = (Modifier2) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end group calls must stay paired, with nothing returned between them.
        composerImpl.startReplaceGroup(-1525724089);
        Object slot = composerImpl.nextSlot();

        // An empty slot means the interaction source has not been created yet.
        InteractionSource interactionSource = (InteractionSource) ((slot == ComposerEmpty.EMPTY) ? ComposeNodeInserter.createInteractionSource(composerImpl) : slot);

        // The same source feeds both the indication and the clickable element, as in the path with
        // a caller-supplied source.
        Modifier2 clickable = c.a(ModifierCompanion.INSTANCE, interactionSource, this.c_2).then(new ClickableElement(interactionSource, null, false, this.s, null, this.t, this.u));

        composerImpl.endReplaceGroup(false);

        return clickable;
    }
}
