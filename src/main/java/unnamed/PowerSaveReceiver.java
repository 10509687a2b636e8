/*
 * Mirrors the device's power-save mode into a Compose MutableState, so anything reading the state
 * sees updates. onReceive acts only when the action matches ACTION_POWER_SAVE_MODE_CHANGED. A null
 * intent gives a null action instead of throwing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import androidx.compose.runtime.MutableState;

public final class PowerSaveReceiver extends BroadcastReceiver {

    public final PowerManager powerManager;
    public final MutableState<Boolean> powerSaveState;

    public PowerSaveReceiver(PowerManager powerManager, MutableState<Boolean> powerSaveState) {
        super();
        this.powerManager = powerManager;
        this.powerSaveState = powerSaveState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (g53.v(action, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
            // The current mode is read from PowerManager, not from the intent.
            Boolean enabled = powerManager.isPowerSaveMode();
            powerSaveState.setValue(enabled);
        }
    }
}
