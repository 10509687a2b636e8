/*
 * Process-wide holder for VPN connection state. The connection state, active profile, error
 * message and tunnel info live in cg6 holders exposed through ReadOnlyState views, alongside the
 * session name and the open tunnel descriptor. Every mutator takes the shared lock, so the
 * descriptor, profile and state change together, and snapshot reads them all under the same lock
 * into one VpnStatus. Methods that replace or drop the descriptor close the old one first and
 * ignore any failure while closing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class VpnConnectionState2 {
   /**
    * Guards tunnelFd, sessionName and every holder update in this class; the two view getters
    * return without taking it.
    */
   public static final Object lock = new Object();
   public static final cg6 stateFlow = new cg6(ConnectionState.DISCONNECTED);
   /**
    * The ReadOnlyState fields wrap the matching holders, and the getters hand out these views
    * instead of the holders themselves.
    */
   public static final ReadOnlyState stateFlowView;
   public static final cg6 profileFlow;
   public static final ReadOnlyState profileFlowView;
   public static final cg6 errorMessageFlow;
   public static final ReadOnlyState errorFlowView;
   public static final cg6 tunnelInfoFlow;
   public static final ReadOnlyState tunnelInfoFlowView;
   public static String sessionName;
   /**
    * The open tunnel descriptor, or null when there is none. Several transitions below branch on
    * whether it is set, and it is only replaced or cleared after the previous one is closed.
    */
   public static ParcelFileDescriptor tunnelFd;

   static {
      stateFlowView = new ReadOnlyState(stateFlow);
      profileFlow = new cg6(null);
      profileFlowView = new ReadOnlyState(profileFlow);
      errorMessageFlow = new cg6(null);
      errorFlowView = new ReadOnlyState(errorMessageFlow);
      tunnelInfoFlow = new cg6(null);
      tunnelInfoFlowView = new ReadOnlyState(tunnelInfoFlow);
   }

   /**
    * The error message and tunnel info are set together under the lock, so snapshot never sees one
    * updated without the other.
    */
   public static void updateTunnelInfo(String errorMsg, TunnelInfo info) {
      synchronized (lock) {
         errorMessageFlow.l(errorMsg);
         tunnelInfoFlow.l(info);
      }
   }

   /**
    * Closes any previous descriptor before storing the new one, then records the profile and moves
    * to VERIFYING. A failure while closing is swallowed, so the new descriptor is still stored.
    */
   public static void setTunnelFd(ProfileSettings profile, ParcelFileDescriptor tunnelFdParam) {
      synchronized (lock) {
         if (tunnelFd != null) {
            try {
               tunnelFd.close();
            } catch (Throwable ignored) {
            }
         }

         tunnelFd = tunnelFdParam;
         cg6 profileFlowValue = profileFlow;
         profileFlowValue.getClass();
         profileFlowValue.m(null, profile);
         stateFlow.l(ConnectionState.VERIFYING);
      }
   }

   /**
    * The state depends on whether a tunnel is already open: RECONNECTING with a descriptor,
    * CONNECTING without one.
    */
   public static void setSessionName(String sessionName) {
      synchronized (lock) {
         VpnConnectionState2.sessionName = sessionName;
         stateFlow.l((tunnelFd != null) ? ConnectionState.RECONNECTING : ConnectionState.CONNECTING);
      }
   }

   /**
    * Clears the error and publishes DISCONNECTING, then closes and drops the descriptor, clears
    * the profile, and ends at DISCONNECTED, all within one locked section.
    */
   public static void disconnect() {
      ConnectionState newState = ConnectionState.DISCONNECTED;
      newState.getClass();
      synchronized (lock) {
         errorMessageFlow.l(null);
         stateFlow.l(ConnectionState.DISCONNECTING);
         if (tunnelFd != null) {
            try {
               tunnelFd.close();
            } catch (Throwable ignored) {
            }
         }

         tunnelFd = null;
         profileFlow.l(null);
         cg6 stateFlowValue = stateFlow;
         stateFlowValue.getClass();
         stateFlowValue.m(null, newState);
      }
   }

   /**
    * Closes and drops the tunnel but keeps the given profile, then moves to RECONNECTING.
    * disconnect, by contrast, clears the profile.
    */
   public static void setErrorState(ProfileSettings profile) {
      profile.getClass();
      synchronized (lock) {
         if (tunnelFd != null) {
            try {
               tunnelFd.close();
            } catch (Throwable ignored) {
            }
         }

         tunnelFd = null;
         cg6 profileFlowValue = profileFlow;
         profileFlowValue.getClass();
         profileFlowValue.m(null, profile);
         stateFlow.l(ConnectionState.RECONNECTING);
      }
   }

   /**
    * Returns the descriptor's raw number, read under the lock, or null when no tunnel is open.
    */
   public static Integer getTunnelFd() {
      synchronized (lock) {
         return (tunnelFd != null) ? Integer.valueOf(tunnelFd.getFd()) : null;
      }
   }

   public static ReadOnlyState getProfileFlow() {
      return profileFlowView;
   }

   public static ReadOnlyState getStateFlow() {
      return stateFlowView;
   }

   /**
    * Requires a non-null profile, publishes it and moves to CONNECTING, leaving any open
    * descriptor in place.
    */
   public static void setConnecting(ProfileSettings profile) {
      profile.getClass();
      synchronized (lock) {
         cg6 profileFlowValue = profileFlow;
         profileFlowValue.getClass();
         profileFlowValue.m(null, profile);
         stateFlow.l(ConnectionState.CONNECTING);
      }
   }

   /**
    * Unlike the other profile setters it has no null check, so reapplyProfile can pass along a
    * null current profile.
    */
   public static void setInvalid(ProfileSettings profile) {
      synchronized (lock) {
         profileFlow.l(profile);
         stateFlow.l(ConnectionState.INVALID);
      }
   }

   /**
    * Republishes the current profile and marks the state INVALID.
    */
   public static void reapplyProfile() {
      setInvalid((ProfileSettings) profileFlow.getValue());
   }

   /**
    * Publishes the profile and moves to RECONNECTING; unlike setErrorState, it keeps any open
    * descriptor.
    */
   public static void setReconnecting(ProfileSettings profile) {
      profile.getClass();
      synchronized (lock) {
         cg6 profileFlowValue = profileFlow;
         profileFlowValue.getClass();
         profileFlowValue.m(null, profile);
         stateFlow.l(ConnectionState.RECONNECTING);
      }
   }

   /**
    * Moves to VERIFYING only while a tunnel is open; otherwise the state is left as it is.
    */
   public static void markVerifying() {
      synchronized (lock) {
         if (tunnelFd != null) {
            stateFlow.l(ConnectionState.VERIFYING);
         }
      }
   }

   /**
    * Builds the status from the state, the profile's country code and mode (each null when there
    * is no profile), and whether a descriptor is open. It also adds the session name, the error
    * message, the tunnel info, and filter details computed from the same profile and state.
    */
   public static VpnStatus snapshot() {
      synchronized (lock) {
         ConnectionState state = (ConnectionState) stateFlow.getValue();
         ProfileSettings current = (ProfileSettings) profileFlow.getValue();
         String profileName = (current != null) ? current.countryCode : null;
         ProfileSettings latest = (ProfileSettings) profileFlow.getValue();
         TunnelMode mode = (latest != null) ? latest.mode : null;
         return new VpnStatus(state, profileName, mode, tunnelFd != null, sessionName, (String) errorMessageFlow.getValue(), (TunnelInfo) tunnelInfoFlow.getValue(), DnsFilterConfig.loadedFilterVersion(current, state), DnsFilterConfig.filterLoadError(current, state));
      }
   }

   /**
    * Changes the profile only while a tunnel is open; with no tunnel, the call does nothing.
    */
   public static void updateProfileIfTunnelOpen(ProfileSettings profile) {
      synchronized (lock) {
         if (tunnelFd != null) {
            cg6 profileFlowValue = profileFlow;
            profileFlowValue.getClass();
            profileFlowValue.m(null, profile);
         }
      }
   }
}
