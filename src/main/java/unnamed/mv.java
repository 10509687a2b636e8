package unnamed;

/** The close button of the proxy-rule info dialog (kind 17): haptic feedback, then the dialog's onDismiss. */
public final class mv implements zf2 {
    private final HapticController haptics;
    private final zf2 onDismiss;
    private final int kind;

    public mv(HapticController haptics, zf2 onDismiss, int kind) {
        this.haptics = haptics;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        haptics.perform();
        onDismiss.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
