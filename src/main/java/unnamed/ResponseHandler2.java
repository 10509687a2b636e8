/*
 * Runs one of several captured actions, chosen by caseId, against three captured objects. Each
 * case either changes shared state, such as visibility flags, selections, composer fields or a
 * network callback registration, or computes and returns a value such as a Boolean, bounds or a
 * segment list. The two constructors here set caseId to 3 and to 6. Cases that end with break, and
 * any id the switch has no case for, fall through to the final return of d37.a instead of
 * throwing.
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

/**
 * Holds three captured objects and a case selector. invoke() casts first, second and third to the
 * types its case expects, so constructor arguments must match the caseId or the casts fail with
 * ClassCastException.
 */
// The other cases of ResponseHandler, moved aside from it unchanged: no compiled file and no screen in the
// build constructs them (the settings construct case 29, the DNS sheet cases 9 and 10 and the account view model
// case 0, which stand in ResponseHandler), and they name types that exist nowhere, so this file stays in the exclude
// list.
public final class ResponseHandler2 implements Invokable {
   // Selects which captured action invoke() runs.
   public final int caseId;
   /**
    * The first, second and third captured values have no fixed meaning; each case reads them in
    * its own order and types, so case 6 reads the list from first even though its constructor
    * takes the string first.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds case 3: the composer, the changes and the cursor are kept, while the reference
    * argument is not stored.
    */
   public ResponseHandler2(gq0 composer, PendingChanges changes, SlotCursor cursor, ContentReference reference) {
      this.caseId = 3;
      this.first = composer;
      this.second = changes;
      this.third = cursor;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 1: {
         StateEffect effect = (StateEffect)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         BooleanState visible = (BooleanState)this.third;
         StateEffectTarget target = (StateEffectTarget)effect;
         // The flush is started and the flag cleared only while the target is active; an inactive
         // target leaves the flag unchanged.
         if (target.isActive()) {
            g53.S(scope, null, null, new StateFlushCoroutine(target, null), 3);
            visible.setValue(false);
         }
         break;
      }
      case 2: {
         ScrollIntoViewNode node = (ScrollIntoViewNode)this.first;
         Coordinates coordinates = (Coordinates)this.second;
         BoundsProvider provider = (BoundsProvider)this.third;
         // A null from localBounds makes the case return null, so callers must accept a missing
         // result.
         Bounds bounds = ScrollIntoViewNode.localBounds(node, coordinates, provider);
         Object result;
         if (bounds != null) {
            ContentViewNode content = node.contentNode;
            // A viewport size equal to the packed value 0 means no parent has been placed yet,
            // which is reported before any distance is computed.
            if (SizeSpec.equal(content.viewportSize, 0L)) {
               Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // Flips the sign of both packed offset components.
            result = bounds.offset(content.relocationDistance(content.viewportSize, bounds) ^ 0x8000000080000000L);
         } else {
            result = null;
         }

         return result;
      }
      case 3: {
         gq0 composer = (gq0)this.first;
         PendingChanges changes = (PendingChanges)this.second;
         SlotCursor cursor = (SlotCursor)this.third;
         ChangeWriter writer = composer.M;
         // The writer's changes are saved first so that the outermost finally can put them back
         // even if the composer step throws.
         PendingChanges previousChanges = writer.changes;

         // Runs the composer step against the given changes and cursor, then restores the previous state.
         try {
            writer.changes = changes;
            SlotCursor previousCursor = composer.G;
            int[] previousCounts = composer.o;
            ProviderUpdates previousUpdates = composer.v;
            // The counts and updates are cleared for the nested step and put back afterwards, so
            // the step starts without the outer values.
            composer.o = null;
            composer.v = null;

            try {
               composer.G = cursor;
               boolean previousRootStart = writer.implicitRootStart;

               // The three try blocks restore state in reverse order of change: the root-start
               // flag first, then the composer fields, then the writer's changes.
               try {
                  writer.implicitRootStart = false;
                  composer.F(null, null);
               } finally {
                  writer.implicitRootStart = previousRootStart;
               }
            } finally {
               composer.G = previousCursor;
               composer.o = previousCounts;
               composer.v = previousUpdates;
            }
         } finally {
            writer.changes = previousChanges;
         }
         break;
      }
      case 5: {
         CoroutineScope scope = (CoroutineScope)this.first;
         BooleanState visible = (BooleanState)this.second;
         TutorialState tutorial = (TutorialState)this.third;
         // The flag is cleared before the coroutine is started, so the hide does not wait for the
         // tutorial's delayed work.
         visible.setValue(false);
         g53.S(scope, null, null, new TutorialDelayCoroutine(tutorial, null), 3);
         break;
      }
      case 6: {
         String value = (String)this.second;
         ListState list = (ListState)this.first;
         BooleanState lastValue = (BooleanState)this.third;
         // The list is reset only when a non-null value differs from the last one seen; the last
         // value is stored in every case, even null. For example, with last "a", "b" resets and
         // stores "b", while null stores null without a reset.
         if (value != null && !value.equals((String)lastValue.getValue())) {
            ListState.reset(list);
         }

         lastValue.setValue(value);
         break;
      }
      case 8: {
         ContentViewNode node = (ContentViewNode)this.first;
         ZeroAnimationController controller = (ZeroAnimationController)this.second;
         ScrollSpec spec = (ScrollSpec)this.third;
         d37 unit = d37.a;
         RequestQueue queue = node.requests;

         // Requests are taken from the end of the queue. Each one whose current bounds are null or
         // already visible is removed and resumed with d37.a, and the loop stops at the first one
         // whose bounds are still off screen.
         while(true) {
            ItemVector items = queue.items;
            int size = items.size;
            if (size == 0) {
               break;
            }

            if (size == 0) {
               throw new NoSuchElementException("MutableVector is empty.");
            }

            size--;
            Bounds bounds = (Bounds)((BoundsRequest)items.content[size]).currentBounds.invoke();
            if (bounds == null ? false : !node.isVisible(node.viewportSize, bounds)) {
               break;
            }

            ItemVector current = queue.items;
            ((BoundsRequest)current.removeAt(current.size - 1)).continuation.resume(unit);
         }

         // Focus tracking ends only once the focused bounds are known and fully visible in the
         // viewport.
         if (node.trackingFocus) {
            Bounds focused = node.focusedBounds();
            if (focused != null && node.isVisible(node.viewportSize, focused)) {
               node.trackingFocus = false;
            }
         }

         // The controller's target is recomputed after the queue has been drained, so it reflects
         // only the requests still waiting.
         controller.target = ContentViewNode.computeTarget(node, spec);
         return unit;
      }
      case 11: {
         Haptics haptics = (Haptics)this.first;
         Set all = (Set)this.second;
         BooleanState selection = (BooleanState)this.third;
         haptics.perform(4);
         Object next;
         // Acts as a select-all toggle: a non-empty selection is replaced with vv1.c, and an empty
         // one becomes the whole set.
         if (!((Set)selection.getValue()).isEmpty()) {
            next = vv1.c;
         } else {
            next = all;
         }

         selection.setValue(next);
         break;
      }
      case 12: {
         DnsFilterRepository repository = (DnsFilterRepository)this.first;
         BooleanState selection = (BooleanState)this.second;
         BooleanState showing = (BooleanState)this.third;
         // The current value of the repository's error flow holder is copied into the selection
         // before the sheet's flag is cleared.
         selection.setValue((FilterEntry)repository.errorFlowHolder.current.getValue());
         showing.setValue(false);
         break;
      }
      case 16: {
         Haptics haptics = (Haptics)this.first;
         SelectionList selection = (SelectionList)this.second;
         BooleanState editing = (BooleanState)this.third;
         // Leaving edit mode also empties the selection; entering it leaves the selection as it
         // is. Each direction plays a different haptic.
         if ((Boolean)editing.getValue()) {
            haptics.perform(3);
            selection.clear();
            editing.setValue(false);
         } else {
            haptics.perform(0);
            editing.setValue(true);
         }
         break;
      }
      case 18: {
         GooglePlayBillingManager manager = (GooglePlayBillingManager)this.first;
         String expectedId = (String)this.second;
         FingerprintKey key = (FingerprintKey)this.third;
         boolean matches = true;
         // The match holds only when both the session's current id check against expectedId and
         // the key check pass; the second check is skipped once the first fails.
         if (!g53.v(manager.session.currentId(), expectedId) || !manager.billingRepository.matches(key)) {
            matches = false;
         }

         return matches;
      }
      case 21: {
         PurchaseValidation validation = (PurchaseValidation)this.first;
         Activity activity = (Activity)this.second;
         FlowParamsBuilder builder = (FlowParamsBuilder)this.third;
         Object result = null;
         ArrayList products = builder.productParams;
         boolean hasProducts;
         // A null product list and an empty one are both treated as having no products.
         if (products != null && !products.isEmpty()) {
            hasProducts = true;
         } else {
            hasProducts = false;
         }

         if (hasProducts) {
            ArrayList params = builder.productParams;
            if (params != null) {
               // Any null entry stops the launch with an argument error and makes the case return
               // null.
               for (ProductParams item : (ArrayList<ProductParams>)params) {
                  if (item == null) {
                     ErrorUtils.argumentError("ProductDetailsParams cannot be null.");
                     return null;
                  }
               }
            }

            FlowParams flowParams = new FlowParams();
            // fromPackage is true only when the first product's details JSON has a non-empty
            // packageName.
            flowParams.fromPackage = hasProducts && !((ProductParams)builder.productParams.get(0)).details.json.optString("packageName").isEmpty();
            flowParams.accountId = builder.accountId;
            boolean hasOldPurchase = !TextUtils.isEmpty((CharSequence)null) || !TextUtils.isEmpty((CharSequence)null);
            boolean noExternalId = TextUtils.isEmpty((CharSequence)null);
            if (hasOldPurchase && !noExternalId) {
               ErrorUtils.argumentError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else {
               flowParams.updateParams = new UpdateParams(0);
               flowParams.legacyParams = new ArrayList<>();
               ArrayList productList = builder.productParams;
               FixedList list;
               // A null product list becomes the shared empty fixed list; otherwise its current
               // entries are copied into a fixed list.
               if (productList != null) {
                  list = FixedList.copyOf(productList);
               } else {
                  FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                  list = RegularFixedList.EMPTY;
               }

               flowParams.productParams = list;
               // The launch result is returned only from this path; every error path leaves the
               // result null.
               result = validation.launch(activity, flowParams);
            }
         } else {
            ErrorUtils.argumentError("Details of the products must be provided.");
         }

         return result;
      }
      case 22: {
         GooglePlayBillingManager manager = (GooglePlayBillingManager)this.first;
         SyncOutcome outcome = (SyncOutcome)this.second;
         FingerprintKey key = (FingerprintKey)this.third;
         // The billing status is refreshed before the issue state is given a new status built from
         // the outcome and the key's id.
         GooglePlayBillingManager.refreshBillingStatus(manager);
         cg6 issueState = manager.billingIssueState;
         BillingStatus status = manager.buildStatus(outcome, true, key.keyId, false, false);
         issueState.m(null, status);
         break;
      }
      case 23: {
         YearlyPurchaseViewModel viewModel = (YearlyPurchaseViewModel)this.first;
         Invokable onDone = (Invokable)this.second;
         // The status is cleared and onDone runs only when the current billing status type is not
         // blocking; a blocking issue leaves the screen in place.
         if (!BillingIssues.isBlocking(((BillingStatus)((BooleanState)this.third).getValue()).type)) {
            viewModel.clearBillingStatus();
            onDone.invoke();
         }
         break;
      }
      case 24: {
         PlayRecoveryManager manager = (PlayRecoveryManager)this.first;
         String expectedId = (String)this.second;
         FingerprintKey key = (FingerprintKey)this.third;
         boolean matches = true;
         if (!g53.v(manager.session.currentId(), expectedId) || !manager.billingRepository.matches(key)) {
            matches = false;
         }

         return matches;
      }
      case 25: {
         AdGuardGuard registered = (AdGuardGuard)this.first;
         ConnectivityManager connectivityManager = (ConnectivityManager)this.second;
         NetworkCallbackHandler callback = (NetworkCallbackHandler)this.third;
         // The callback is unregistered only if the shared flag shows that it was registered.
         if (registered.element) {
            WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
            connectivityManager.unregisterNetworkCallback(callback);
         }
         break;
      }
      case 26: {
         q26 sheet = (q26)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         q26 target = (q26)this.third;
         // The coroutine is started only when the sheet has an anchor for Expanded; the case
         // returns TRUE either way.
         if ((Boolean)sheet.d.anchors.hasAnchorFor(SheetPosition.Expanded)) {
            g53.S(scope, null, null, new SheetStateContinuation(target, null), 3);
         }

         return Boolean.TRUE;
      }
      case 27: {
         Marker marker = (Marker)this.first;
         TextScanner scanner = (TextScanner)this.second;
         SegmentSource source = (SegmentSource)this.third;
         if (marker != null) {
            // The scanner advances by the gap between the marker's position and its current
            // position, so reading starts at the marker.
            scanner.advance(scanner.positionOf(marker) - scanner.position);
         }

         List segments = SegmentReader.readSegments(scanner, null, scanner.position, null);
         Segment last = (Segment)CollectionUtils.lastOrNull(segments);
         Integer index;
         if (last != null) {
            index = last.index;
         } else {
            index = null;
         }

         List following = source.segmentsAfter(index);
         // When segments follow, the first one is replaced by a new segment carrying the last read
         // index. For example, read segments ending at index 4 followed by [s5, s6] give the read
         // segments plus [Segment(null, 4), s6].
         if (index != null && !following.isEmpty()) {
            Segment firstSegment = (Segment)CollectionUtils.first(following);
            List rest = CollectionUtils.tail(following);
            firstSegment.getClass();
            following = CollectionUtils.plus(CollectionUtils2.listOf(new Segment(null, index)), rest);
         }

         return CollectionUtils.plus(segments, following);
      }
      case 28: {
         SessionRepository2 repository = (SessionRepository2)this.first;
         ActivationAttempt attempt = (ActivationAttempt)this.second;
         Session2 session = (Session2)this.third;
         boolean current;
         // True only when the attempt and the session are both still the repository's current
         // ones.
         if (repository.isCurrentAttempt(attempt) && repository.isCurrentSession(session)) {
            current = true;
         } else {
            current = false;
         }

         return current;
      }
      }

      return d37.a;
   }

   /**
    * Builds case 6: the string goes in second, the list in first and the state holding the last
    * value in third.
    */
   public ResponseHandler2(String value, ListState list, BooleanState state) {
      this.caseId = 6;
      this.second = value;
      this.first = list;
      this.third = state;
   }
}
