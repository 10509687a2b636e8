package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.torrivo.android.core.dns.CustomDnsProvider;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import unnamed.ScreenStates.BooleanState;

/**
 * Holds three captured objects and a case selector. invoke() casts first, second and third to the
 * types its case expects, so constructor arguments must match the caseId or the casts fail with
 * ClassCastException.
 */
public final class ResponseHandler implements Invokable {
   // Selects which captured action invoke() runs.
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final Object invoke() {
      // Cases that return inside the switch yield their own value; every other case ends at the
      // final return of d37.a.
      switch(this.caseId) {
      case 0: {
         AuthenticationViewModel viewModel = (AuthenticationViewModel)this.first;
         String error = (String)this.second;
         Session2 session = (Session2)this.third;
         viewModel.errorFlow.update(error);
         cg6 stateFlow = viewModel.stateFlow;
         AuthState state;
         // Signed in needs both the session's own flag and the session manager's check. A
         // signed-in session that fails the check becomes UnverifiedState, not signed out.
         if (session.isSignedIn() && viewModel.sessionManager.isValid(session)) {
            String accountId = session.accountId;
            // A validated signed-in session without an accountId is reported as a state error and
            // returns null before stateFlow is updated.
            if (accountId == null) {
               ErrorUtils.stateError("Required value was null.");
               return null;
            }

            state = new SignedInState(accountId);
         } else if (session.isSignedIn()) {
            state = UnverifiedState.INSTANCE;
         } else {
            state = SignedOutState.INSTANCE;
         }

         stateFlow.m(null, state);
         break;
      }
      case 9: {
         Haptics haptics = (Haptics)this.first;
         FilterItem item = (FilterItem)this.second;
         BooleanState selection = (BooleanState)this.third;
         haptics.perform(4);
         // Toggles the item's id. The state receives the result of minus or plus rather than
         // having the current set changed in place.
         Set selected = (Set)selection.getValue();
         String id = item.id;
         if (selected.contains(id)) {
            selection.setValue(SetUtils.minus((Set)selection.getValue(), id));
         } else {
            selection.setValue(SetUtils.plus((Set)selection.getValue(), id));
         }
         break;
      }
      case 10: {
         FilterListViewModel viewModel = (FilterListViewModel)this.first;
         FilterItem item = (FilterItem)this.second;
         ((BooleanState)this.third).setValue(null);
         String id = item.id;
         g53.S(AnimationSpecFactory.scopeOf(viewModel), null, null, new FilterActionCoroutine(viewModel, id, null), 3);
         break;
      }
      // Handles caseId 29 and any other value not listed above.
      default: {
         AccessChecker checker = (AccessChecker)this.first;
         SessionViewModel viewModel = (SessionViewModel)this.second;
         BooleanState opened = (BooleanState)this.third;
         // The paywall opens only when an upgrade is needed, but opened is always set to TRUE.
         if (checker.needsUpgrade()) {
            PaywallSource source = PaywallSource.SETTINGS;
            viewModel.paywall.open(source);
         }

         opened.setValue(Boolean.TRUE);
         break;
      }
      }

      return d37.a;
   }

   /**
    * The caller picks the caseId and must pass the objects in the order that case casts them.
    */
   public ResponseHandler(Object first, Object second, Object third, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
