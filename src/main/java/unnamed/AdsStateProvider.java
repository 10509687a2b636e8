/*
 * ViewModel that holds an AdsManager and exposes that manager's state, captured once at
 * construction.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class AdsStateProvider extends ViewModel {
   public final AdsManager manager;
   public final ReadOnlyState state;

   public AdsStateProvider(AdsManager manager) {
      super();
      this.manager = manager;
      this.state = manager.state;
   }
}
