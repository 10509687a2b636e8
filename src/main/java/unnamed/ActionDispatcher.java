/*
 * Placement callback that puts one Placeable at offset (0, 0) with zero z-index inside the
 * placement scope it receives, and then returns Unit. Modes 0 and 1 use placeRelative, which
 * mirrors the position in right-to-left layouts, and any other mode uses place.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class ActionDispatcher implements ValueFunction {
    public final int mode;
    public final Placeable target;

    public ActionDispatcher(Placeable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        // The argument must be a PlacementScope; any other object throws ClassCastException here.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
        switch (mode) {
            case 0: {
                scope.placeRelative(this.target, 0, 0, 0.0F);
                break;
            }
            case 1: {
                scope.placeRelative(this.target, 0, 0, 0.0F);
                break;
            }
            default: {
                scope.place(this.target, 0, 0, 0.0F);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
