/*
 * Runs the stored action only when the sheet state reports it is not visible, and always returns
 * the unit value. All three variant branches do the same thing, so the variant has no effect.
 */
package unnamed;

public final class GuardedInvoker implements UnaryFunction {
    public final int variant;
    public final androidx.compose.material3.SheetState panel;
    public final Invokable action;

    public GuardedInvoker(androidx.compose.material3.SheetState panel, Invokable action, int variant) {
        this.variant = variant;
        this.panel = panel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // The argument is cast to Throwable and not used further, so any other argument type
        // throws ClassCastException.
        Throwable error = (Throwable) o;
        switch (variant) {
            case 0:
                if (!panel.isVisible()) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!panel.isVisible()) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                if (!panel.isVisible()) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
