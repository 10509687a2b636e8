package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content of the connect-mode switch; variant 0 is the panel's VPN header row. */
public final class ModeSwitchContent implements Function2<Object, Object, Object> {
    private final int variant;
    private final Function0 onClick;

    public ModeSwitchContent(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bit 0 set means the caller forces a run; 2 alone means nothing changed since last time.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (variant == 0) {
            HubPanels.VpnModeHeader(onClick, c, 0);
        }
        return Unit.INSTANCE;
    }
}
