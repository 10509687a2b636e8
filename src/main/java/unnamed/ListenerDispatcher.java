/*
 * One class stands in for many listener and callback types. The variant set by the constructor and
 * the single target object decide what each method does, and most methods cast target to the type
 * they need, so calling a method on an instance with another kind of target throws
 * ClassCastException. The AdapterHost constructor runs a fixed sequence of adapter calls and logs
 * each RemoteException. onPause and onResume save and restore timer delays under the timers lock.
 * Other methods forward results to futures, waiters, sinks or a service binder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDispatcher implements AdListener, VideoListener, ImpressionListener, ClickListener, NavigationListener, ErrorListener, NativeListener, ResultListener, MediaListener, ReceiverListener, ConnectionListener, StateListener, LifecycleListener, ShowListener, DismissListener, ResponseListener, TrackingListener {
    public final int variant;
    public Object target;

    public ListenerDispatcher(AdapterHost adapterHost) {
        this.variant = 20;
        this.target = adapterHost;
        // The dead throws let the RemoteException catches compile
        try {
            if (false) {
                throw (RemoteException) null;
            }
            Wrapper nativeAd = adapterHost.getNativeAd();
            if (nativeAd != null) {
                Drawable drawable = (Drawable) WrappedObject.unwrap(nativeAd);
            }
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
        }
        // Each adapter call sits in its own try, so a RemoteException from one is logged and the
        // next still runs; the order is startup, loadAd, destroy, pause.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterHost) this.target).startup();
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterHost) this.target).loadAd();
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterHost) this.target).destroy();
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdapterHost) this.target).pause();
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
        }
        FlagKey flag = Flags.DISPOSE_ADAPTER;
        // dispose runs only when the settings map holds true for DISPOSE_ADAPTER, and its
        // RemoteException is dropped without logging; because the Boolean cast unboxes, a missing
        // entry throws NullPointerException.
        if ((Boolean) Services.settings.values.get(flag)) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdapterHost) this.target).dispose();
            } catch (RemoteException e) {
            }
        }
    }

    private void ignoreError(Throwable th) {
    }

    /**
     * Builds a variant 1 dispatcher around a non-hierarchical collection info with the given row
     * and column counts and selection mode 0.
     */
    public static ListenerDispatcher forCollection(int rowCount, int columnCount) {
        return new ListenerDispatcher(1, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, 0));
    }

    @Override
    public void onAttach(KeyedElement element, ElementContext context) {
    }

    @Override
    public ChainableParser createParser(KeyedElement element) {
        // Only elements keyed "b" get a parser, an EventAdapter of variant 2 that points back at
        // this dispatcher; every other key yields null.
        if ("b".equals(element.getKey())) {
            return new EventAdapter(this, 2);
        }
        return null;
    }

    @Override
    public void onMove(KeyedElement element, LookupRequest request, KeyedElement other) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        MediaViewDelegate delegate = ((MediaHolder) this.target).delegate;
        // Does nothing when the holder has no delegate or the scale type is null; otherwise the
        // scale type is wrapped before it is passed to the delegate.
        if (delegate != null && scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.setScaleType(new WrappedObject(scaleType));
                return;
            } catch (RemoteException e) {
                CommonHelpers.logError("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
        }
    }

    @Override
    public void forward(Payload payload) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((Sink) this.target).write(payload.getData());
            return;
        } catch (RemoteException e) {
            CommonHelpers.logError("", e);
            return;
        }
    }

    @Override
    public NativeListener createListener(LookupRequest request, KeyedElement element) {
        return null;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        ((Completable) this.target).complete(response);
    }

    @Override
    public void deliver(Update update) {
        ((UpdateTarget) this.target).deliver(update);
    }

    @Override
    public void capture(ValueRequest valueRequest) {
        ((AtomicReference) this.target).set(valueRequest);
    }

    @Override
    public FutureResult loadBannerAd() {
        AdLoader adLoader = (AdLoader) this.target;
        try {
            // Only a NullPointerException is turned into a failed future; any other exception
            // passes up to the caller.
            return (FutureResult) adLoader.loadBanner(adLoader.adUnitContext, null, "BANNER", null, null, new Bundle()).result.get();
        } catch (NullPointerException e) {
            return FutureUtils.failed(e);
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            CredentialRequest request = (CredentialRequest) this.target;
            BaseClient client = (CredentialClient) obj;
            CompletionSource completionSource = (CompletionSource) obj2;
            ResultStub resultStub = new ResultStub(completionSource);
            RestoreCredentialProxy proxy = (RestoreCredentialProxy) (ServiceInterface) client.getService();
            // The call is marshalled in order: interface token, a 1 marking a present request, the
            // request itself, then the result binder that receives the answer.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
            int marker = ParcelConstants.marker;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(resultStub);
            Parcel reply = Parcel.obtain();
            try {
                // Both parcels are recycled in finally, even when transact or readException
                // throws; readException rethrows any exception the remote side wrote to the reply.
                proxy.remote.transact(4, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void flushRenderer() {
        ((Engine) this.target).renderer.flush();
    }

    @Override
    public void onFailure(ApiCall call, Throwable th) {
        ((Completable) this.target).completeExceptionally(th);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        // Resumes only when paused. A timer is rescheduled with its saved time only if that time
        // is positive and its future was cancelled, and paused is cleared last.
        AdTimers timers = ((TimerOwner) this.target).timers;
        synchronized (timers) {
            if (!timers.paused) {
                return;
            }
            // A remaining time of -1, saved by onPause for a timer that was not running, fails
            // this check, so that timer stays stopped.
            if (timers.firstRemaining > 0L) {
                Future future = timers.firstFuture;
                if (future != null && future.isCancelled()) {
                    timers.scheduleFirst(timers.firstRemaining);
                }
            }
            if (timers.secondRemaining > 0L) {
                Future future = timers.secondFuture;
                if (future != null && future.isCancelled()) {
                    timers.scheduleSecond(timers.secondRemaining);
                }
            }
            timers.paused = false;
        }
    }

    @Override
    public void onValue(KeyedElement element, Object obj) {
    }

    @Override
    public void dispatch(Object obj) {
        // Variant 18 releases the holder's engine and ignores obj; variants 23, 24 and 25 call obj
        // back with the target as payload; any other variant passes the target to obj's handle
        // method.
        switch (this.variant) {
            case 18: {
                EngineRef engineRef = (EngineRef) obj;
                LogUtils.debug("Releasing engine reference.");
                ((EngineHolder) this.target).engine.release();
                return;
            }
            case 23:
                ((EventTarget) obj).onEvent((EventPayload) this.target);
                return;
            case 24:
                ((ErrorTarget) obj).onError((ErrorInfo) this.target);
                return;
            case 25:
                ((LoadTarget) obj).onLoaded((LoadInfo) this.target);
                return;
            default:
                ((CallbackTarget) obj).handle((CallbackData) this.target);
                return;
        }
    }

    @Override
    public void onHttpResponse(HttpCall call, HttpResponse response) {
        ResultWaiter waiter = (ResultWaiter) this.target;
        boolean success;
        try {
            // success is true only for a 204 whose body field is non-null; a 200, or a 204 without
            // a body, gives false.
            if (response.code == 204 && response.body != null) {
                success = true;
            } else {
                success = false;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CommonHelpers.closeFinally(response, e);
            }
        }
        response.close();
        // The waiter is resumed only while it is still active; onHttpFailure follows the same rule
        // and passes false.
        if (waiter.isActive()) {
            waiter.resume(success);
        }
    }

    @Override
    public Object awaitStream(ResumeHandle continuation) {
        StateStream stream = ((FlowOwner) this.target).stream;
        return CollectionHelpers.collect(new StreamMapper(stream, 0), continuation);
    }

    @Override
    public void onReceive(Object obj) {
        switch (this.variant) {
            // Variant 17 reports the received string with the engine's context, its request id and
            // the session's attribution, or null when there is no session; other variants mark the
            // slot consumed and then fire the owner's signal.
            case 17: {
                String value = (String) obj;
                WebEngine webEngine = (WebEngine) this.target;
                AttributionInfo attribution = webEngine.getSession() != null ? webEngine.getSession().attribution : null;
                new AttributionReporter(webEngine.getContext(), webEngine.getRequestInfo().requestId, value, attribution).send();
                return;
            }
            default:
                ((Slot) obj).consumed = true;
                ((SlotOwner) this.target).signal.fire();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 7: {
                DefaultStack stack = (DefaultStack) this.target;
                // Variant 7 prints the stack followed by the key set of its delegated map
                // property; other variants use the inherited text.
                return stack + ": " + ((Map) DelegateAccess.getValue(stack.map, DefaultStack.PROPERTIES[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void reportError(Throwable th) {
        switch (this.variant) {
            // Only variant 17 logs errors, under the attribution-reporting handler tag; other
            // variants drop them.
            case 17:
                Logging.instance.errorReporter.log("DefaultGmsgHandlers.attributionReportingManager", th);
                return;
            default:
                return;
        }
    }

    @Override
    public ListenerHandle findHandler(LookupRequest request) {
        // Collects the node's elements in order and returns the first non-null handle from a
        // HandlerProvider, or null when none matches or the list is empty.
        Component component = (Component) this.target;
        Node node = request.getNode();
        ArrayList<NodeElement> elements = new ArrayList<>();
        component.collectInto(node, elements);
        for (NodeElement element : elements) {
            if (element instanceof HandlerProvider) {
                ListenerHandle handle = ((HandlerProvider) element).handler.findHandler(request);
                if (handle != null) {
                    return handle;
                }
            }
        }
        return null;
    }

    @Override
    public void onStatusChanged(String str, int i, String str2, boolean z) {
        ((Closer) this.target).close();
    }

    @Override
    public void onHttpFailure(HttpCall call, IOException e) {
        ResultWaiter waiter = (ResultWaiter) this.target;
        if (waiter.isActive()) {
            waiter.resume(Boolean.FALSE);
        }
    }

    @Override
    public void onPause() {
        // A second call returns early because paused is already set. For each running timer, the
        // future is cancelled without interrupting and the time left until its deadline is saved;
        // a missing or cancelled timer saves -1.
        AdTimers timers = ((TimerOwner) this.target).timers;
        synchronized (timers) {
            if (timers.paused) {
                return;
            }
            Future future = timers.firstFuture;
            if (future != null && !future.isCancelled()) {
                timers.firstFuture.cancel(false);
                long deadline = timers.firstDeadline;
                // For a deadline 5000 ms from now, 5000 is saved; a deadline that has already
                // passed gives zero or less, which onResume does not reschedule.
                timers.firstRemaining = deadline - SystemClock.elapsedRealtime();
            } else {
                timers.firstRemaining = -1L;
            }
            Future future2 = timers.secondFuture;
            if (future2 != null && !future2.isCancelled()) {
                timers.secondFuture.cancel(false);
                long deadline = timers.secondDeadline;
                timers.secondRemaining = deadline - SystemClock.elapsedRealtime();
            } else {
                timers.secondRemaining = -1L;
            }
            timers.paused = true;
        }
    }

    public ListenerDispatcher(int variant) {
        this.variant = variant;
        // Only variant 21 creates its own target, an AtomicBoolean starting false; other variants
        // leave target null until it is assigned.
        switch (variant) {
            case 21:
                this.target = new AtomicBoolean(false);
                return;
            default:
                return;
        }
    }

    public ListenerDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public ListenerDispatcher(EngineHolder engineHolder) {
        this.variant = 18;
        Objects.requireNonNull(engineHolder);
        this.target = engineHolder;
    }

    public ListenerDispatcher(Initializer initializer, Sink sink) {
        this.variant = 19;
        this.target = sink;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the throwable unchanged; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
