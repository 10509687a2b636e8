/*
 * Forwards network events to one of several owners, chosen by the integer kind fixed at
 * construction; target holds that owner, and each override casts it back to the type its kind
 * implies. Every override switches on kind, handles the kinds it knows for that event, and passes
 * any other kind to the superclass method. The kinds react to different events: kinds 9 and 5
 * store capabilities and clear them on loss, kind 2 resumes a continuation, and kind 3 rebuilds a
 * connection state. The typed constructors set the kind themselves, so only the (int, Object)
 * constructor leaves the pairing to the caller.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.torrivo.android.core.vpn.TorrivoVpnService;

import java.util.Objects;
import java.util.Set;

// The other callback kinds of NetworkCallbackHandler, moved aside from it: WorkManager's network
// trackers (kinds 2 to 9) and a VPN service's default-network tracking (kind 0). The classes they
// serve, and the service members kind 0 uses (defaultNetwork, isUsableNetwork,
// notifyDefaultInterface, DEFAULT_STATE), exist nowhere in the project, so this file stays in the
// build's exclude list;
// kind 1 (the billing sync reconnect) lives on in NetworkCallbackHandler.
public final class NetworkCallbackHandler2 extends ConnectivityManager.NetworkCallback {
  /**
   * Equals the kind that every switch below treats as the VPN service case.
   */
  public static final int DEFAULT_KIND = 0;

  // Selects which kind of owner the callbacks are forwarded to.
  public final int kind;
  /**
   * This is an Object so one class can serve every kind; a wrongly paired target fails with
   * ClassCastException only when an event for that kind first arrives.
   */
  public final Object target;

  /**
   * The caller must pair kind with the matching target type: 0 TorrivoVpnService, 1 SyncManager, 3
   * NetworkStatusTracker, 4 ConnectivityManager, 5 NetworkInfoCache, 9 CapabilitiesHolder. Nothing
   * is checked here.
   */
  public NetworkCallbackHandler2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * This constructor and the ones for kinds 6 and 7 check the handler for null at construction, so
   * a null fails here rather than on the first callback.
   */
  public NetworkCallbackHandler2(ConnectivityListener handler) {
    this.kind = 8;
    Objects.requireNonNull(handler);
    this.target = handler;
  }

  public NetworkCallbackHandler2(ContinuationLambda continuation) {
    this.kind = 2;
    this.target = continuation;
  }

  public NetworkCallbackHandler2(NetworkAvailabilityMonitor handler) {
    this.kind = 6;
    Objects.requireNonNull(handler);
    this.target = handler;
  }

  public NetworkCallbackHandler2(NetworkChangeListener handler) {
    this.kind = 7;
    Objects.requireNonNull(handler);
    this.target = handler;
  }

  @Override
  public void onAvailable(Network network) {
    switch (this.kind) {
      case 0:
        TorrivoVpnService service = (TorrivoVpnService) this.target;
        // network.getClass() throws NullPointerException on a null network before any state
        // changes; later cases repeat this pattern for network and capabilities.
        network.getClass();
        int state = TorrivoVpnService.DEFAULT_STATE;
        // The default network is replaced only by a usable network, but notifyDefaultInterface
        // runs either way, so the service is told even when it keeps its old network.
        if (service.isUsableNetwork(network)) {
          service.defaultNetwork = network;
        }
        service.notifyDefaultInterface();
        return;
      case 4:
        ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
        network.getClass();
        NetworkTracker.refresh(connectivityManager, network);
        return;
      case 6:
        ((NetworkAvailabilityMonitor) this.target).available.set(true);
        return;
      case 7:
        NetworkChangeListener listener = (NetworkChangeListener) this.target;
        FeatureFlag flag = FeatureFlags.networkCallbacksEnabled;
        FlagConfig config = FlagConfig.instance;
        // True is forwarded only while the networkCallbacksEnabled flag reads true; otherwise the
        // event is dropped. onLost applies the same gate with false.
        if (((Boolean) config.reader.get(flag)).booleanValue()) {
          listener.onNetworkChanged(true);
          return;
        }
        return;
      case 8:
        ((ConnectivityListener) this.target).setConnected(true);
        return;
      case 1:
        SyncManager syncManager = (SyncManager) this.target;
        network.getClass();
        try {
          // The reconnect is launched on the manager's scope only when canReconnect allows it. Any
          // throwable from the check or the launch is recorded on the billing manager as a
          // reconnect recovery failure instead of escaping into the connectivity callback.
          if (syncManager.canReconnect()) {
                        RecoveryReason reconnectReason = RecoveryReason.RECONNECT;
                        KotlinSupport.launch(syncManager.scope, null, null, new ReconnectTask(syncManager, reconnectReason, null), 3);
          }
        } catch (Throwable th) {
          GooglePlayBillingManager googlePlayBillingManager = syncManager.billingManager;
                    RecoveryReason failureReason = RecoveryReason.RECONNECT;
                    Set ownerConflictCodes = GooglePlayBillingManager.ownerConflictCodes;
                    googlePlayBillingManager.recordRecoveryFailure(failureReason, th, null);
        }
        return;
      default:
        super.onAvailable(network);
        return;
    }
  }

  @Override
  public void onBlockedStatusChanged(Network network, boolean isBlocked) {
    switch (this.kind) {
      case 3:
        NetworkStatusTracker networkMonitor = (NetworkStatusTracker) this.target;
        network.getClass();
        // Only the active network's blocked status matters; events for other networks are ignored.
        if (network.equals(networkMonitor.connectivityManager.getActiveNetwork())) {
          AppLogger logger = AppLogger.get();
          String tag = NetworkStatusSupport.TAG;
          logger.debug(tag, "Network blocked status changed: " + isBlocked);
          Object cachedState = networkMonitor.cachedState;
          // The cached state is used when present, else readState() supplies it; this snapshot is
          // taken before the lock is held.
          ConnectionState currentState = (ConnectionState) (cachedState == null ? networkMonitor.readState() : cachedState);
          synchronized (networkMonitor.lock) {
            // When the flag already equals isBlocked nothing is published, so repeated events with
            // the same value emit no new state; setState itself runs outside the lock.
            if (networkMonitor.blocked != isBlocked) {
              networkMonitor.blocked = isBlocked;
            } else {
              return;
            }
          }
                    networkMonitor.setState(new ConnectionState(currentState.connected, currentState.validated, currentState.metered, currentState.notRoaming, isBlocked));
        }
        return;
      default:
        super.onBlockedStatusChanged(network, isBlocked);
        return;
    }
  }

  @Override
  public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
    switch (this.kind) {
      case 0:
        TorrivoVpnService service = (TorrivoVpnService) this.target;
        network.getClass();
        capabilities.getClass();
        // Capability 12 is NET_CAPABILITY_INTERNET and transport 4 is TRANSPORT_VPN, so a network
        // is taken only if it reaches the internet and is not itself a VPN; unlike onAvailable,
        // nothing is notified when the check fails.
        if (capabilities.hasCapability(12) && !capabilities.hasTransport(4)) {
          service.defaultNetwork = network;
          service.notifyDefaultInterface();
           }
        return;
      case 9:
        CapabilitiesHolder holder = (CapabilitiesHolder) this.target;
        // Kind 9 locks the holder instance while kind 5 locks the NetworkInfoCache class, so code
        // reading each field needs the matching lock; onLost clears the same fields to null under
        // the same locks.
        synchronized (holder) {
                    holder.capabilities = capabilities;
        }
        return;
      case 2:
        ContinuationLambda continuation = (ContinuationLambda) this.target;
        network.getClass();
        capabilities.getClass();
        AppLogger.get().debug(NetworkRequestConstraintSupport.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
        continuation.resume(ConstraintsSatisfied.INSTANCE);
        return;
      case 3:
        NetworkStatusTracker tracker = (NetworkStatusTracker) this.target;
        network.getClass();
        capabilities.getClass();
        AppLogger logger = AppLogger.get();
        String tag = NetworkStatusSupport.TAG;
        logger.debug(tag, "Network capabilities changed: " + capabilities);
        // The state is re-read from the connectivity manager, carrying over the last known blocked
        // flag, which only onBlockedStatusChanged updates.
        tracker.setState(NetworkStatusSupport.readState(tracker.connectivityManager, tracker.blocked));
        return;
      case 4:
        ConnectivityManager connectivityManager = (ConnectivityManager) this.target;
        network.getClass();
        capabilities.getClass();
        NetworkTracker.refresh(connectivityManager, network);
        return;
      case 5:
        NetworkInfoCache cache = (NetworkInfoCache) this.target;
        synchronized (NetworkInfoCache.class) {
                    cache.capabilities = capabilities;
        }
        return;
      default:
        super.onCapabilitiesChanged(network, capabilities);
        return;
    }
  }

  @Override
  public void onLost(Network network) {
    switch (this.kind) {
      case 0:
        TorrivoVpnService service = (TorrivoVpnService) this.target;
        network.getClass();
        // The default network is cleared only if the lost network is the current default; the
        // service is notified either way.
        if (network.equals(service.defaultNetwork)) {
          service.defaultNetwork = null;
        }
        service.notifyDefaultInterface();
        return;
      case 9:
        CapabilitiesHolder holder = (CapabilitiesHolder) this.target;
        synchronized (holder) {
                    holder.capabilities = null;
        }
        return;
      case 2:
        ContinuationLambda continuation = (ContinuationLambda) this.target;
        network.getClass();
        AppLogger.get().debug(NetworkRequestConstraintSupport.TAG, "NetworkRequestConstraintController onLost callback");
        continuation.resume(new ConstraintsUnsatisfied(7));
        return;
      case 3:
        NetworkStatusTracker tracker = (NetworkStatusTracker) this.target;
        network.getClass();
        AppLogger.get().debug(NetworkStatusSupport.TAG, "Network connection lost");
        // A loss publishes an all-false state, including blocked false, while the tracker's own
        // blocked field keeps its value.
        tracker.setState(new ConnectionState(false, false, false, false, false));
        return;
      case 4:
        network.getClass();
        // Kind 4 does not use target here and works on NetworkTracker.currentNetwork directly,
        // clearing it only while it still holds the lost network, so losing some other network
        // leaves it set.
        if (KotlinSupport.areEqual(NetworkTracker.currentNetwork.getValue(), network)) {
          NetworkTracker.currentNetwork.update(null);
        }
        return;
      case 5:
        NetworkInfoCache cache = (NetworkInfoCache) this.target;
        synchronized (NetworkInfoCache.class) {
                    cache.capabilities = null;
        }
        return;
      case 6:
        ((NetworkAvailabilityMonitor) this.target).available.set(false);
        return;
      case 7:
        NetworkChangeListener listener = (NetworkChangeListener) this.target;
        FeatureFlag flag = FeatureFlags.networkCallbacksEnabled;
        FlagConfig config = FlagConfig.instance;
        if (((Boolean) config.reader.get(flag)).booleanValue()) {
          listener.onNetworkChanged(false);
          return;
        }
        return;
      case 8:
        ((ConnectivityListener) this.target).setConnected(false);
        return;
      default:
        super.onLost(network);
        return;
    }
  }
}
