/*
 * A single Invokable that runs one of many unrelated actions, chosen by kind, on the receiver and
 * argument it was built with. Each constructor stores the three values; invoke reads them into
 * locals, switches on kind and returns what that branch produces: Unit for plain actions, Boolean
 * for predicates and click handlers, a ProtectionMode, a PackedSize or a collection of slots.
 * Kinds share no state apart from what receiver and argument hold, and any kind not given its own
 * case falls to the default branch.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrivo.android.core.dns.CustomDnsProvider;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/** The kinds of DispatchLambda that nothing in the build constructs, moved here unchanged. */
public final class DispatchLambda2 implements Invokable {
    /**
     * Picks the branch in invoke; there is a case for each of 0 to 12, 14, 16 to 18, 20 to 25, 27
     * and 28, and all other values reach the default.
     */
    public final int kind;
    /**
     * The value the branch acts on or with, cast to the type that branch expects; a value of
     * another type makes invoke throw ClassCastException.
     */
    public final Object argument;
    /**
     * The object the branch acts on, cast per kind like argument.
     */
    public final Object receiver;

    /**
     * The marker is not stored; it only sets this signature apart from the other constructor,
     * which takes receiver first.
     */
    public DispatchLambda2(int kind, Object argument, Object receiver, boolean marker) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (kind) {
            // Stores the value the Invokable returns in the holder's element, so the caller reads
            // the result afterwards.
            case 0:
                ((ErrorHolder) receiver).element = ((Invokable) argument).invoke();
                return Unit.INSTANCE;
            case 1:
                AuthenticationViewModel authenticationViewModel =
                        (AuthenticationViewModel) receiver;
                AuthResult authResult = (AuthResult) argument;
                // The error is cleared before the state is set, so an observer of the state that
                // sees the signed-in state never sees the earlier error with it; argument must be
                // an AuthSuccess.
                authenticationViewModel.errorFlow.setValue(null);
                authenticationViewModel.stateFlow.updateValue(
                        null,
                        new AuthState(((AuthSuccess) authResult).token));
                return Unit.INSTANCE;
            case 2:
                OutlineNode outlineNode = (OutlineNode) receiver;
                NodeDrawScope drawScope = (NodeDrawScope) argument;
                // Builds the outline from the current canvas size and layout direction, so a
                // resize or a change of direction gets a fresh outline on the next draw.
                outlineNode.outline =
                        outlineNode.shape.createOutline(
                                drawScope.canvasScope.getSize(),
                                drawScope.getLayoutDirection(),
                                drawScope);
                return Unit.INSTANCE;
            case 3:
                ObserverOwner observerOwner = (ObserverOwner) receiver;
                Observer observer = (Observer) argument;
                ObserverRegistry observerRegistry = observerOwner.registry;
                observerRegistry.getClass();
                // Removal and the emptiness check happen under the same lock, so no other thread
                // can add an observer in between.
                synchronized (observerRegistry.lock) {
                    // notifyEmpty runs only when this call removed the observer and left the set
                    // empty; removing one that is already gone notifies nothing, so a double
                    // dispose notifies once.
                    if (observerRegistry.observers.remove(observer)
                            && observerRegistry.observers.isEmpty()) {
                        observerRegistry.notifyEmpty();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                KotlinHelpers.launch(
                        (CoroutineScope) receiver,
                        null,
                        null,
                        new StateDispatchContinuation((DispatchRequest) argument, null),
                        3);
                // Reports the event as handled once the launch is started; it does not wait for
                // the dispatch to finish.
                return Boolean.TRUE;
            case 5:
                SessionHolder sessionHolder = (SessionHolder) receiver;
                UUID id = (UUID) argument;
                TransactionContext transactionContext = sessionHolder.transactionContext;
                transactionContext.getClass();
                // The cancel action is posted before dispatch runs, so that dispatch already sees
                // it queued.
                transactionContext.post(
                        new ActionDispatcher2(
                                27,
                                new CancelAction(sessionHolder, 2, id)));
                Dispatcher.dispatch(
                        sessionHolder.store, sessionHolder.transactionContext, sessionHolder.listener);
                return Unit.INSTANCE;
            case 6:
                ContentOwner contentOwner = (ContentOwner) receiver;
                CompositionHost compositionHost = contentOwner.composer;
                SlotTable slotTable = compositionHost.slots;
                // The result stays the empty list when the host is not collecting or when no group
                // or slot holds the argument.
                Collection collected = EmptyList.INSTANCE;
                if (compositionHost.collecting) {
                    // Finds the group or slot that holds the argument.
                    SlotPosition position = null;
                    SlotReader openReader = slotTable.openReader();
                    try {
                        search:
                        for (int group = 0; group < slotTable.size; group++) {
                            // A group whose node is the argument, or a ProvidedValueRef wrapping
                            // it, matches as a whole, with a null slot.
                            if (openReader.isGroup(group)) {
                                Object node = openReader.getNode(group);
                                if (node == argument
                                        || ((node instanceof ProvidedValueRef)
                                                ? ((ProvidedValueRef) node).value
                                                : null)
                                                == argument) {
                                    position = new SlotPosition(group, null);
                                    // This break sits in the group loop itself, so a group match
                                    // ends the whole search, as break search does for a slot
                                    // match.
                                    break;
                                }
                            }
                            // Each group takes five ints in groups, and the fifth of the next
                            // group is where its slots begin. A group's slots run from its anchor
                            // to that start, or to slotsEnd for the last group; for example,
                            // anchor 10 and a next start of 14 give 4 slots.
                            int anchorOf =
                                    GroupUtils.anchorOf(group, openReader.groups);
                            int next = group + 1;
                            int size =
                                    (next < openReader.groupsSize
                                            ? openReader.groups[(next * 5) + 4]
                                            : openReader.slotsEnd)
                                            - anchorOf;
                            for (int slot = 0; slot < size; slot++) {
                                Object slotAt = openReader.slotAt(group, slot);
                                if (slotAt == argument
                                        || ((slotAt instanceof ProvidedValueRef)
                                                ? ((ProvidedValueRef) slotAt).value
                                                : null)
                                                == argument) {
                                    position = new SlotPosition(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed in finally, so a throw from the search still
                        // releases it.
                        openReader.close();
                    }
                    if (position != null) {
                        int start = position.group;
                        Integer slot = position.slot;
                        // Collecting is checked again before a second reader copies the range from
                        // the found group, and slot when not null.
                        if (compositionHost.collecting) {
                            SlotReader openReader2 = slotTable.openReader();
                            try {
                                collected =
                                        IterationUtils.copyRange(
                                                openReader2, start, slot);
                            } finally {
                                openReader2.close();
                            }
                        }
                        // The host's local scope is appended to whatever was copied, even when the
                        // second copy was skipped.
                        collected =
                                CollectionUtils.plus(
                                        collected, compositionHost.getLocalScope());
                    }
                }
                return collected;
            case 7:
                ModeSwitcherState switcherState = (ModeSwitcherState) receiver;
                BooleanState booleanState = (BooleanState) argument;
                ProtectionMode protectionMode =
                        ProtectionMode.VPN;
                // How far the switcher is from its target, added to the scroll offset below to get
                // the total drag distance.
                float currentPosition =
                        switcherState.getCurrentPosition()
                                - switcherState.getTargetPosition();
                float abs =
                        Math.abs(
                                switcherState.scrollState.offset.getValue()
                                        + currentPosition);
                // The page index is clamped to 0 to 1; page 0 means VPN and any other page means
                // UNBLOCK.
                ProtectionMode protectionMode2 =
                        PainterResources.clamp(
                                                ((Number)
                                                                switcherState.pageState
                                                                        .getValue())
                                                        .intValue(),
                                                0,
                                                1)
                                        == 0
                                ? protectionMode
                                : ProtectionMode.UNBLOCK;
                // The current mode stays unless user scrolling is on, the drag reaches 0.24 and
                // the page names another mode. For example, an offset of 0.1 plus a distance of
                // 0.2 gives 0.3, so page 1 switches VPN to UNBLOCK, while a total of 0.2 keeps
                // VPN.
                return !switcherState.userScroll.isEnabled() || !(abs >= 0.24f) || protectionMode2 == ((VpnUiState) booleanState.getValue()).mode
                        ? ((VpnUiState) booleanState.getValue()).mode
                        : protectionMode2;
            case 8:
                // Both values are always read, so the Invokable runs even when the state is false.
                boolean invoked = ((Boolean) ((Invokable) argument).invoke()).booleanValue();
                boolean stateValue =
                        ((Boolean) ((ComposeStateGetter) receiver).getValue()).booleanValue();
                return Boolean.valueOf(invoked && stateValue);
            case 9:
                ((UnaryInvokable) receiver).invoke((String) argument);
                return Unit.INSTANCE;
            case 10:
                FilterEntry filterEntry = (FilterEntry) receiver;
                ComposeStateGetter listState = (ComposeStateGetter) argument;
                Object defaults = DefaultsHolder.DEFAULTS;
                // An empty list gives null as its first element, so the comparison is then with
                // null.
                Object firstOrNull =
                        CollectionUtils.firstOrNull(
                                (List) listState.getValue());
                Object filterOption = filterEntry.filter;
                return Boolean.valueOf(
                        KotlinHelpers.equalsSafe(firstOrNull, filterOption));
            case 11:
                // Measures the receiver against the bounds the Invokable gives now, then rounds
                // the size and packs it.
                return new PackedSize(
                        ComposeHelpers.roundPackedSize(
                                ((ProposalSource) receiver)
                                        .measure((Bounds) ((Invokable) argument).invoke())));
            case 12:
                ((ResultBuffer) receiver)
                        .queue.add(
                                (PendingItem) argument);
                return Unit.INSTANCE;
            case 14:
                ((ErrorHolder) receiver).element =
                        KotlinHelpers.async(
                                (SuspendBlock) argument,
                                DispatcherHolder.dispatcher);
                return Unit.INSTANCE;
            case 16:
                NotificationViewModel notificationViewModel2 =
                        (NotificationViewModel) receiver;
                String tag =
                        ((NotificationPayload) argument).tag;
                // getClass throws NullPointerException on a null tag before the lock is taken.
                tag.getClass();
                NotificationStore notificationStore =
                        notificationViewModel2.store;
                notificationStore.getClass();
                synchronized (notificationStore.lock) {
                    NotificationPayload notificationPayload =
                            (NotificationPayload)
                                    notificationStore.current.getValue();
                    // Only a payload still current with the same tag is acted on; a different or
                    // missing one leaves the store alone, but dismiss below runs either way.
                    if (notificationPayload != null
                            && KotlinHelpers.equalsSafe(
                                    notificationPayload.tag, tag)) {
                        String messageId = notificationPayload.messageId;
                        // A payload with no message id or with the last id runs its cancel action,
                        // and any throw from it is swallowed so the lock block completes. A
                        // payload with a newer id instead clears current and the pending flag and
                        // resets the store.
                        if (messageId == null || messageId.equals(notificationStore.lastId)) {
                            try {
                                Invokable invokable =
                                        notificationPayload.cancelAction;
                                if (invokable != null) {
                                    invokable.invoke();
                                }
                            } catch (Throwable ignored) {
                            }
                        } else {
                            notificationStore.current.setValue(null);
                            notificationStore.pendingFlag.updateValue(null, Boolean.FALSE);
                            notificationStore.pending = false;
                            notificationStore.reset();
                        }
                    }
                }
                NotificationViewModel.dismiss(notificationViewModel2);
                return Unit.INSTANCE;
            case 17:
                SheetController sheetController = (SheetController) receiver;
                sheetController.setStep(3);
                ((ActionHolder) argument).action.invoke();
                return Unit.INSTANCE;
            case 18:
                GooglePlayBillingManager googlePlayBillingManager =
                        (GooglePlayBillingManager) receiver;
                BillingSession billingSession =
                        (BillingSession) argument;
                String currentProductId =
                        ((BillingReadiness) googlePlayBillingManager.billingStatus.getValue())
                                .productId;
                String sessionId = billingSession.sessionId;
                // Nothing changes when the status is already keyed to this session's id; otherwise
                // plans, known tokens and the catalog cache are emptied and every state is rebuilt
                // for the new session id.
                if (!KotlinHelpers.equalsSafe(currentProductId, sessionId)) {
                    EmptyList emptyList2 =
                            EmptyList.INSTANCE;
                    googlePlayBillingManager.activePlans = emptyList2;
                    googlePlayBillingManager.knownTokens = EmptySet.INSTANCE;
                    googlePlayBillingManager.catalogCache.clear();
                    googlePlayBillingManager.connectionState.updateValue(
                            null, new PendingPurchaseQueue(null, null, sessionId, 15));
                    googlePlayBillingManager.billingIssueState.updateValue(
                            null, new SyncIssueState(null, sessionId, 3));
                    googlePlayBillingManager.catalogState.updateValue(
                            null, new CatalogState(null, 0, null, billingSession.sessionId, 7));
                    boolean restored =
                            billingSession.restored;
                    // The status is written last, so an observer that sees the new session id in
                    // it finds the other states already reset.
                    googlePlayBillingManager.billingStatus.updateValue(
                            null,
                            new BillingReadiness(
                                    sessionId, 198, restored, billingSession.ownershipReady));
                }
                return Unit.INSTANCE;
            case 20:
                ((UnaryInvokable) receiver).invoke((GooglePlayPlanUiModel) argument);
                return Unit.INSTANCE;
            case 21:
                SheetController sheetController2 =
                        (SheetController) receiver;
                sheetController2.setStep(4);
                // Moves the sheet to step 4 before leaving the app for the redeem page.
                PaywallScreenKt.openUrl((Context) argument, "https://play.google.com/redeem");
                return Unit.INSTANCE;
            case 22:
                SheetState sheetState =
                        (SheetState) receiver;
                CoroutineScope scope = (CoroutineScope) argument;
                // Launches the sheet action only when the draggable state reports true for
                // PartiallyExpanded; the click counts as handled either way.
                if (((Boolean)
                                sheetState.anchoredDraggable.state.get(
                                        SheetValue.PartiallyExpanded))
                        .booleanValue()) {
                    KotlinHelpers.launch(
                            scope,
                            null,
                            null,
                            new ReceiverSuspendAction(sheetState, null),
                            3);
                }
                return Boolean.TRUE;
            case 23:
                ObjectMap objectMap =
                        (ObjectMapSource) receiver;
                ObjectCollector objectCollector =
                        (ObjectCollector) argument;
                Object[] keys = objectMap.keys;
                long[] metadata = objectMap.metadata;
                // Walks the packed metadata words and collects the key of every occupied slot.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // A word that fails the mask test against its bytes is skipped whole,
                        // without reading its bytes one by one.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 slots for every word before lastIndex and 7 for the word at
                            // lastIndex: there index - lastIndex is 0, ~0 is -1 and -1 >>> 31 is
                            // 1.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte below 128 marks an occupied slot; word 2, slot 5 gives
                                // the key at index 21 (2 << 3 plus 5).
                                if ((255 & word) < 128) {
                                    objectCollector.add(keys[(index << 3) + slot]);
                                }
                                // Shifting by 8 brings the next slot's byte into the low bits.
                                word >>= 8;
                            }
                            // A scanned word with fewer than 8 slots is the word at lastIndex, so
                            // the walk ends there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 24:
                return ((TextMatcher) receiver).matches((String) argument);
            case 25:
                // The failure callback runs in the gift view model's own scope, so it stops when
                // that view model is cleared.
                KotlinHelpers.launch(
                        AnimationSpecs.scopeOf(
                                (GiftViewModel) receiver),
                        null,
                        null,
                        new FailureCallbackRunner(
                                (GiftViewModel) receiver,
                                (GiftState) argument,
                                new ActionDelegate(26),
                                null),
                        3);
                return Unit.INSTANCE;
            case 27:
                Invokable invokable2 =
                        (Invokable) argument;
                // A given action takes the place of going back; only a null action makes the
                // navigator go back.
                if (invokable2 != null) {
                    invokable2.invoke();
                } else {
                    ((NavigationOwner) receiver)
                            .navigator.back();
                }
                return Unit.INSTANCE;
            case 28:
                ProxySettingsViewModel proxySettingsViewModel =
                        (ProxySettingsViewModel) receiver;
                // The proxy restarts first, and only then is the flag set.
                proxySettingsViewModel.restart(false);
                ((BooleanState) argument).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Reached by every kind without its own case, 13, 15, 19 and 26 among them: the
            // receiver gets false, then the flag is set to true.
            default:
                ((UnaryInvokable) receiver).invoke(Boolean.FALSE);
                ((BooleanState) argument).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the other constructor with receiver first; no marker is needed.
     */
    public DispatchLambda2(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
