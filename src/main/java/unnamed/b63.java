package unnamed;

import android.view.HapticFeedbackConstants;

/** The settings toggle's click (IosToggle): a key tap's haptic, then the other value to onCheckedChange. */
public final class b63 implements zf2 {
    private final ut2 haptics;
    private final kg2 onCheckedChange;
    private final boolean checked;

    public b63(ut2 haptics, kg2 onCheckedChange, boolean checked) {
        this.haptics = haptics;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        haptics.perform(HapticFeedbackConstants.VIRTUAL_KEY);
        onCheckedChange.h(!checked);
        return kotlin.Unit.INSTANCE;
    }
}
