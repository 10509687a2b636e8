/*
 * Checks network constraints for work records. appliesTo selects records that need a connected
 * network or an unmetered one, depending on kind, and isConstrained tests a network snapshot
 * against the same kind. reasonCode is always 7.
 */
package unnamed;

import android.os.Build;

public final class NetworkConstraint extends TrackedConstraint {
   // 0 requires any connection, any other value requires an unmetered one.
   public final int kind;
   public final int stateCode;

   public NetworkConstraint(NetworkStateSource trackers, int constraintsKind) {
      super(trackers);
      this.kind = constraintsKind;
      this.stateCode = 7;
   }

   @Override
   public final boolean appliesTo(WorkRecord workSpec) {
      int kind = this.kind;
      workSpec.getClass();
      switch (kind) {
         case 0:
            return workSpec.constraints.requiredNetwork == NetworkRequirement.CONNECTED;
         default:
            return workSpec.constraints.requiredNetwork == NetworkRequirement.UNMETERED;
      }
   }

   @Override
   public final int reasonCode() {
      return this.stateCode;
   }

   /**
    * Kind 0 is constrained when the network is blocked or disconnected, or, from API 26 on, also
    * when it is not validated. Other kinds are constrained when the network is disconnected,
    * metered or blocked. For example, a connected, unmetered, unblocked but unvalidated network on
    * API 28 constrains kind 0 but not kind 1.
    */
   @Override
   public final boolean isConstrained(Object value) {
      switch (this.kind) {
         case 0: {
            NetworkSnapshot state = (NetworkSnapshot)value;
            state.getClass();
            return state.isBlocked || !state.isConnected || Build.VERSION.SDK_INT >= 26 && !state.isValidated;
         }
         default: {
            NetworkSnapshot state = (NetworkSnapshot)value;
            state.getClass();
            return !state.isConnected || state.isMetered || state.isBlocked;
         }
      }
   }
}
