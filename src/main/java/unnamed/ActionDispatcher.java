package unnamed;

public final class ActionDispatcher implements ValueFunction {
    public final int mode;
    public final LayoutPlaceable target;

    public ActionDispatcher(LayoutPlaceable target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        PlacementScopeBase scope = (PlacementScopeBase) object;
        // Modes 0 and 1 take the same path, and any other value falls back to place. The target
        // always goes at offset (0, 0).
        switch (mode) {
            case 0: {
                PlacementScopeBase.placeRelative(scope, this.target, 0, 0);
                break;
            }
            case 1: {
                PlacementScopeBase.placeRelative(scope, this.target, 0, 0);
                break;
            }
            default: {
                PlacementScopeBase.place(scope, this.target, 0, 0);
                break;
            }
        }
        // The result is always the unit value, so callers get nothing back from the placement.
        return UnitResult.INSTANCE;
    }
}
