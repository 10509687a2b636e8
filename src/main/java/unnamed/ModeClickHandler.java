package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a segment of the connect mode buttons: segment 0 selects VPN, segment 1 UNBLOCK. A tap
 * on the mode already selected does not report a change.
 */
public final class ModeClickHandler implements Invokable {
    private final ProtectionMode selectedMode;
    private final Function1 onModeSelected;
    private final int segment;

    public ModeClickHandler(ProtectionMode selectedMode, Function1 onModeSelected, int segment) {
        this.selectedMode = selectedMode;
        this.onModeSelected = onModeSelected;
        this.segment = segment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        ProtectionMode target = segment == 0 ? ProtectionMode.VPN : ProtectionMode.UNBLOCK;
        if (selectedMode != target) {
            onModeSelected.invoke(target);
        }
        return Unit.INSTANCE;
    }
}
