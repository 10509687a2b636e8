/*
 * Bundles several UI and service callbacks into one Invokable. The constructor captures three
 * untyped arguments and a case number, and invoke() switches on that number, casts the arguments
 * to the types that case expects, and runs it. The cases cover authentication state, paywall
 * opening, connection toggling, filter selection, browser sign-in, Play purchase restore results
 * and DNS provider selection. Most paths return d37.a; case 0 returns null when a signed-in, valid
 * session has no account id.
 */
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

public final class ResponseHandler implements Invokable {
   // Selects which captured action invoke() runs.
   public final int caseId;
   /**
    * The three captured arguments have no fixed type, and each case casts them differently. If a
    * non-null argument does not match what its caseId expects, invoke() fails with a
    * ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final Object invoke() {
      // Any caseId that is not listed, including gaps such as 1 to 3, falls to the default branch.
      // That branch reads the arguments as an access checker, a session view model and a flag.
      switch(this.caseId) {
      case 0: {
         AuthenticationViewModel viewModel = (AuthenticationViewModel)this.first;
         String error = (String)this.second;
         Session2 session = (Session2)this.third;
         // The error is written before the new state is chosen, so it is still updated when the
         // missing-account path returns early.
         viewModel.errorFlow.update(error);
         cg6 stateFlow = viewModel.stateFlow;
         AuthState state;
         // The state is chosen from the session: signed in and accepted by the session manager
         // gives SignedInState, signed in but rejected gives UnverifiedState, and anything else
         // gives SignedOutState.
         if (session.isSignedIn() && viewModel.sessionManager.isValid(session)) {
            String accountId = session.accountId;
            // A signed-in, valid session must carry an account id. Without one, a state error is
            // reported and nothing is published to stateFlow.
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
      case 4: {
         Haptics haptics = (Haptics)this.first;
         HomeState home = (HomeState)this.second;
         BooleanState shown = (BooleanState)this.third;
         // Haptic feedback plays before the paywall opens, and the shown flag is set to true
         // afterwards.
         haptics.perform(3);
         PaywallSource source = PaywallSource.REMOVE_ADS_PILL;
         home.paywall.open(source);
         shown.setValue(Boolean.TRUE);
         break;
      }
      case 7: {
         Activity activity = (Activity)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         ConnectViewModel viewModel = (ConnectViewModel)this.third;
         LauncherHost host;
         // Only activities that implement LauncherHost can supply a launcher. A host whose
         // launcher() returns null is handled the same as a plain activity.
         if (activity instanceof LauncherHost) {
            host = (LauncherHost)activity;
         } else {
            host = null;
         }

         ActivityLauncher launcher;
         if (host != null) {
            launcher = host.launcher();
         } else {
            launcher = null;
         }

         // With a launcher, the connect flow is launched as a coroutine in the given scope.
         // Without one, the view model toggles the connection directly.
         if (launcher != null) {
            g53.S(scope, null, null, new LaunchConnectCoroutine(launcher, viewModel, activity, null), 3);
         } else {
            viewModel.toggleConnection(activity);
         }

         return d37.a;
      }
      case 9: {
         Haptics haptics = (Haptics)this.first;
         FilterItem item = (FilterItem)this.second;
         BooleanState selection = (BooleanState)this.third;
         haptics.perform(4);
         Set selected = (Set)selection.getValue();
         String id = item.id;
         // Each tap toggles membership. For example, a selection of {a, b} with item b yields {a},
         // while item c yields {a, b, c}.
         if (selected.contains(id)) {
            selection.setValue(SetUtils.minus((Set)selection.getValue(), id));
         } else {
            selection.setValue(SetUtils.plus((Set)selection.getValue(), id));
         }
         break;
      }
      case 10: {
         // The third argument's state is cleared before the filter action for this item's id is
         // launched in the view model's scope.
         FilterListViewModel viewModel = (FilterListViewModel)this.first;
         FilterItem item = (FilterItem)this.second;
         ((BooleanState)this.third).setValue(null);
         String id = item.id;
         g53.S(AnimationSpecFactory.scopeOf(viewModel), null, null, new FilterActionCoroutine(viewModel, id, null), 3);
         break;
      }
      case 17: {
         GoogleAuthService service = (GoogleAuthService)this.first;
         Context context = (Context)this.second;
         ActivationAttempt attempt = (ActivationAttempt)this.third;
         PendingAuthHolder holder = service.pendingAuth;
         // Opens the browser sign-in page with a fresh random state token.
         synchronized(holder) {
            // Thirty-two bytes from a new SecureRandom are formatted as two lowercase hex digits
            // each to build the state token.
            byte[] bytes = new byte[32];
            (new SecureRandom()).nextBytes(bytes);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;

            for(int i = 0; i < 32; ++i) {
               byte value = bytes[i];
               ++count;
               if (count > 1) {
                  builder.append("");
               }

               builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }

            builder.append("");
            String state = builder.toString();
            long startedAt = SystemClock.elapsedRealtime();
            // The pending attempt is stored with its token and a monotonic start time, under the
            // holder's lock, before the browser is launched.
            holder.current = new PendingAuth(state, attempt, startedAt);

            try {
               Uri uri = Uri.parse("https://auth.example/#android_state=".concat(state));
               context.startActivity((new Intent("android.intent.action.VIEW", uri)).addCategory("android.intent.category.BROWSABLE"));
            } catch (Exception e) {
               // If the browser activity can't be started, the pending attempt is cleared so no
               // stale token stays behind, and the exception propagates to the caller.
               holder.current = null;
               throw e;
            }
         }
         break;
      }
      case 19: {
         GooglePlayBillingManager manager = (GooglePlayBillingManager)this.first;
         RestoreResult restore = (RestoreResult)this.second;
         FingerprintKey key = (FingerprintKey)this.third;
         // The entitlement result is applied before any status is built, so it takes effect even
         // when the reported status is a failure.
         manager.applyEntitlementResult(restore, true, key.keyId);
         SyncOutcome outcome = restore.outcome;
         cg6 catalogState = manager.catalogState;
         RestoreStatus status;
         // The status is chosen in priority order: pending recovery, then restored purchases, then
         // transient errors, then other errors, then no purchases, then a plain failure without a
         // code.
         if (restore.recoveryPending) {
            status = new RestoreStatus(RestoreState.RETRYABLE_FAILURE, 0, "GOOGLE_PLAY_LAUNCH_RECOVERY_PENDING", key.keyId, 2);
         } else {
            int restoredCount = outcome.restoredCount;
            if (restoredCount > 0) {
               status = new RestoreStatus(RestoreState.RESTORED, restoredCount, null, key.keyId, 4);
            } else {
               boolean hasTransientError = false;
               Iterable errors = (Iterable)outcome.errors;
               // The scan is skipped only for an empty Collection; any other iterable is iterated.
               if (!(errors instanceof Collection) || !((Collection)errors).isEmpty()) {
                  Iterator iterator = errors.iterator();

                  while(iterator.hasNext()) {
                     if (GooglePlayBillingManager.isTransientError((String)iterator.next())) {
                        hasTransientError = true;
                        break;
                     }
                  }
               }

               // When any error is transient, the first error in the list becomes the code, even
               // if that error is not the transient one. For example, with nothing restored and
               // errors [X] where X isn't transient, the result is FAILURE with code X.
               if (hasTransientError) {
                  String firstError = (String)CollectionUtils.firstElement((Iterable)outcome.errors);
                  status = new RestoreStatus(RestoreState.RETRYABLE_FAILURE, 0, firstError, key.keyId, 2);
               } else if (!((Collection)outcome.errors).isEmpty()) {
                  String firstError = (String)CollectionUtils.firstElement((Iterable)outcome.errors);
                  status = new RestoreStatus(RestoreState.FAILURE, 0, firstError, key.keyId, 2);
               } else if (restore.purchaseCount == 0) {
                  status = new RestoreStatus(RestoreState.NO_PURCHASES_FOUND, 0, null, key.keyId, 6);
               } else {
                  status = new RestoreStatus(RestoreState.FAILURE, 0, null, key.keyId, 6);
               }
            }
         }

         catalogState.m(null, status);
         break;
      }
      case 20: {
         GooglePlayBillingManager manager = (GooglePlayBillingManager)this.first;
         Throwable error = (Throwable)this.second;
         FingerprintKey key = (FingerprintKey)this.third;
         cg6 catalogState = manager.catalogState;
         // A missing recovery key is a non-retryable FAILURE, and every other throwable gives
         // RETRYABLE_FAILURE. The same code is used for both the catalog status and the emitted
         // billing issue.
         boolean keyUnavailable = error instanceof KeyUnavailableException;
         RestoreState state = keyUnavailable ? RestoreState.FAILURE : RestoreState.RETRYABLE_FAILURE;
         String code = keyUnavailable ? "GOOGLE_PLAY_RECOVERY_KEY_UNAVAILABLE"
               : "GOOGLE_PLAY_RECOVERY_COORDINATION_ERROR";
         RestoreStatus status = new RestoreStatus(state, 0, code, key.keyId, 2);
         catalogState.m(null, status);
         String issueCode = keyUnavailable ? "GOOGLE_PLAY_RECOVERY_KEY_UNAVAILABLE"
               : "GOOGLE_PLAY_RECOVERY_COORDINATION_ERROR";
         String message = error.getMessage();
         // The emitted issue falls back to a fixed text when the throwable has no message. The
         // device billing status keeps the raw message, which may be null.
         GooglePlayBillingManager.emitBillingIssue(manager, issueCode, message == null ? "Google Play recovery failed" : message);
         cg6 issueState = manager.billingIssueState;
         DevicePlayBillingStatus billingStatus = new DevicePlayBillingStatus(BillingStatusCode.BILLING_ISSUE, error.getMessage(), key.keyId);
         issueState.m(null, billingStatus);
         break;
      }
      case 13: {
         DohViewModel viewModel = (DohViewModel)this.first;
         CustomDnsProvider provider = (CustomDnsProvider)this.second;
         Invokable onDone = (Invokable)this.third;
         // A custom provider is selected by its name. In each of the three DNS cases, selection is
         // launched in the view model's scope, and onDone is called once the launch call returns.
         DnsProvider custom = DnsProvider.CUSTOM;
         String name = provider.name;
         g53.S(AnimationSpecFactory.scopeOf(viewModel), null, null, new SelectProviderCoroutine(custom, viewModel, name, null), 3);
         onDone.invoke();
         break;
      }
      case 14: {
         Haptics haptics = (Haptics)this.first;
         DohViewModel viewModel = (DohViewModel)this.second;
         Invokable onDone = (Invokable)this.third;
         haptics.perform(3);
         // Unlike cases 13 and 15, no provider or name is passed, and only this case plays haptic
         // feedback first.
         g53.S(AnimationSpecFactory.scopeOf(viewModel), null, null, new SelectProviderCoroutine(null, viewModel, null, null), 3);
         onDone.invoke();
         break;
      }
      case 15: {
         DohViewModel viewModel = (DohViewModel)this.first;
         DnsProvider provider = (DnsProvider)this.second;
         Invokable onDone = (Invokable)this.third;
         g53.S(AnimationSpecFactory.scopeOf(viewModel), null, null, new SelectProviderCoroutine(provider, viewModel, null, null), 3);
         onDone.invoke();
         break;
      }
      default: {
         AccessChecker checker = (AccessChecker)this.first;
         SessionViewModel viewModel = (SessionViewModel)this.second;
         BooleanState opened = (BooleanState)this.third;
         // The settings paywall opens only when the checker reports that an upgrade is needed, but
         // the opened flag is set either way.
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
    * caseId comes last in the argument list, even though it decides how the first three arguments
    * are read.
    */
   public ResponseHandler(Object first, Object second, Object third, int caseId) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
