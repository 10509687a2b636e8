package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A Function2 with two kinds that differ in what the slots hold. Kind 0 holds two Function0
 * values. Kind 1 holds a State and a Modifier and also passes state through.
 * Kind 0 is the restart block of ConnectionHubComposables.drawRegionOverlay, kind 1 that of
 * drawPromoFooter: each composes its composable again with the captured arguments.
 */
public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final String label;
    public final Function1 content;
    public final LazyListState style;
    public final State state;
    public final Object slotA;
    public final Object slotB;
    public final String tag;
    public final boolean active;
    public final float weight;
    public final int flags;


    public ComposableWrapper(boolean enabled, MutableState state, String label, Function1 content, LazyListState style, String tag, boolean active, float weight, Function0 slotA, Function0 slotB, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.content = content;
        this.style = style;
        this.tag = tag;
        this.active = active;
        this.weight = weight;
        this.slotA = slotA;
        this.slotB = slotB;
        this.flags = flags;
    }


    /**
     * Always kind 1. slotA must be a State and slotB a Modifier, or the default branch's
     * casts fail.
     */
    public ComposableWrapper(boolean enabled, String label, Function1 content, LazyListState style, String tag, boolean active, float weight, State state, State slotA, Modifier slotB, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.style = style;
        this.tag = tag;
        this.active = active;
        this.weight = weight;
        this.state = state;
        this.slotA = slotA;
        this.slotB = slotB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 first = (Function0) this.slotA;
                Function0 second = (Function0) this.slotB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set on the stored flags before they are passed on.
                int changed = ChangedFlags.update(this.flags | 1);
                ConnectionHubComposables.drawRegionOverlay(this.enabled, this.state, this.label, (kg2) this.content, this.style, this.tag, this.active, this.weight, (zf2) first, (zf2) second, composer, changed);
                break;
            }
            default: {
                State state2 = (State) this.slotA;
                Modifier modifier = (Modifier) this.slotB;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ChangedFlags.update(this.flags | 1);
                ConnectionHubComposables.drawPromoFooter(this.enabled, this.label, (kg2) this.content, this.style, this.tag, this.active, this.weight, this.state, state2, modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
