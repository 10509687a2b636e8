/*
 * Forwards network-availability events from ConnectivityManager to an owner chosen by kind. For
 * kind 1, a newly available network starts a reconnect sync task on the SyncManager's scope. Any
 * exception thrown while deciding or launching that task is reported to its billing manager
 * instead of escaping. Other kinds use the platform's default handling.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;
import java.util.Set;

public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
  public static final int DEFAULT_KIND = 0;

  // Selects which kind of owner the callbacks are forwarded to.
  public final int kind;
  public final Object target;

  /**
   * The caller must pair kind with the matching target type: 1 SyncManager. Nothing
   * is checked here.
   */
  public NetworkCallbackHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAvailable(Network network) {
    switch (this.kind) {
      case 1:
        // A target of another type throws ClassCastException here, outside the try, so it reaches
        // the caller.
        SyncManager syncManager = (SyncManager) this.target;
        // A null network throws NullPointerException here, before any sync work starts.
        network.getClass();
        try {
          if (syncManager.canReconnect()) {
                        ConnectionTrigger reconnectReason = ConnectionTrigger.RECONNECT;
                        BuildersKt.launch(syncManager.scope, null, null, new ForegroundSyncTask(syncManager, reconnectReason, null), 3);
          }
        } catch (Throwable th) {
          GooglePlayBillingManager googlePlayBillingManager = syncManager.billingManager;
                    ConnectionTrigger failureReason = ConnectionTrigger.RECONNECT;
                    Set ownerConflictCodes = GooglePlayBillingManager.ownerConflictCodes;
                    googlePlayBillingManager.recordRecoveryFailure(failureReason, th, null);
        }
        return;
      default:
        super.onAvailable(network);
        return;
    }
  }
}
