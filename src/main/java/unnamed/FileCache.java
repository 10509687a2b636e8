/*
 * Many unrelated callbacks and helpers share one class: an int kind fixed by the constructor picks
 * the branch each interface method runs, and the single state field holds the object that branch
 * casts and works on. Constructors set kind and state together, so a method only works on an
 * instance built for it; any other instance fails a cast or falls to a default branch. State
 * ranges from a process-wide instance over a shared ParamStore, a set-once handle slot and a byte
 * buffer read for digests, to install referrer reporting, caption descriptor parsing and delivery
 * of activity results to fragments or the billing proxy activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FileCache implements Forwarder, ActivityResultListener, LayoutOffsetProvider, ItemBuilder, DigestUpdater, ResultHandler, ValueConsumer, InstallReferrerListener, FailureListener, CompletionListener {
    /**
     * Set once by the constructor; every switch below reads it, and values no case names fall to
     * the default branch.
     */
    public final int kind;

    /**
     * Its real type depends on the constructor used, e.g. a ByteBuffer slice for the ByteBuffer
     * constructor or an AtomicReference for FileCache(int) with any value but 18.
     */
    public Object state;

    /**
     * Created on the first getInstance call under the class lock and then returned to every later
     * caller, whatever Context they pass.
     */
    public static FileCache instance;

    /**
     * Wires a service component graph from the parent's providers and keeps it behind a
     * DelegateHolder in state, where getResult later reads it.
     */
    public FileCache(ParentComponent component, BoundInstance boundInstance) {
        kind = 14;

        MultiHolder multiHolder = new MultiHolder(26, (InstanceFactory) component.baseFactory);
        Object obj = CachedProvider.of(multiHolder);

        // A null boundInstance ends in ErrorUtils.throwNullPointer; the trailing throw null keeps
        // the branch from falling through if that call ever returned.
        if (boundInstance != null) {
            InstanceFactory instanceFactory = new InstanceFactory(23, boundInstance);
            DelegateHolder holder = new DelegateHolder(14, (byte) 0);
            // The holder goes into state before the factories are built, so the same holder given
            // to ServiceFactory is the one filled below and read by getResult.
            this.state = holder;

            ServiceFactory serviceFactory = new ServiceFactory(
                    (InstanceFactory) component.baseFactory,
                    (CachedProvider) obj,
                    (CachedProvider) component.secondaryProvider,
                    (ModuleConfig) component.module,
                    holder,
                    (CachedProvider) component.sharedProvider
            );

            ProviderBridge bridge = new ProviderBridge((CachedProvider) obj, 23, serviceFactory);
            CachedProvider obj1 = CachedProvider.of(new ComponentFactory((InstanceFactory) component.baseFactory, (CachedProvider) component.primaryProvider, (CachedProvider) obj, (CachedProvider) component.sharedProvider, instanceFactory, bridge, (CachedProvider) component.extraProvider));

            // The delegate may only be set once.
            if (holder.delegate != null) {
                CoroutineUtilsKt.throwAlreadySet();
                throw null;
            }
            // Filling the delegate last closes the loop: ServiceFactory already holds this holder,
            // so it reaches the component built from it through the delegate.
            holder.delegate = obj1;
       } else {
            ErrorUtils.throwNullPointer("instance cannot be null");
            throw null;
        }
    }

    /**
     * Builds a RangeInfo of type 1 (RangeInfo.RANGE_TYPE_FLOAT) stored in state under kind 1; e.g.
     * floatRange(0f, 100f, 25f) holds a range from 0 to 100 with current value 25.
     */
    public static FileCache floatRange(float min, float max, float current) {
        return new FileCache(1, AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, current));
    }

    /**
     * Checking and creating under the class monitor keeps two threads from each building an
     * instance; only the first caller's Context is used.
     */
    public static final FileCache getInstance(Context context) {
        FileCache current;
        synchronized (FileCache.class) {
            if (FileCache.instance == null) {
                FileCache.instance = new FileCache(context);
            }
            current = FileCache.instance;
        }
        return current;
    }

    /**
     * Works only where state is an AtomicReference, as FileCache(int) gives for values other than
     * 18; returns null until setOnce succeeds.
     */
    public Object peek() {
        AtomicReference<Handle> atomicReference = (AtomicReference<Handle>) state;

        return atomicReference.get();
    }

    /**
     * Claims the slot only while it is empty. The first compareAndSet expects null; if it fails
     * and a handle is now present, false is returned with nothing overwritten, and if the slot
     * reads null again the loop retries. With two threads racing, the winner gets true and the
     * loser sees the winner's handle and gets false.
     */
    public boolean setOnce(Handle handle) {
        AtomicReference<Handle> atomicReference = (AtomicReference<Handle>) this.state;
        Handle current = null;

        while (!atomicReference.compareAndSet(current, handle)) {
            current = atomicReference.get();
            if (current != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void consume(Object listener) {
        // Kind 19, set by the EngineConfig constructor, completes the engine holder's pending
        // future with a SessionTask wrapping the session; kind 24 and the default pass the stored
        // payload to the listener argument.
        switch (this.kind) {
            case 19:
                EngineSession session = (EngineSession) listener;

                DebugLog.log("Getting a new session for JS Engine.");
                EngineHolder engineHolder = (EngineHolder) this.state;

                SessionTask sessionTask = new SessionTask(session);
                ((PendingResult) engineHolder.future).set(sessionTask);
                break;
            case 24:
                ((ListenerTarget) listener).onEvent((EventPayload) this.state);
                break;
            default:
                ((UpdateListener) listener).onUpdate((UpdatePayload) this.state);
                break;
        }
    }

    @Override
    public void handleResult(Object val) {
        // Success side of a callback that onFailure mirrors for the same kinds: kind 21 stores 1
        // where failure stores -1, and kind 23 records true where failure records false.
        switch (kind) {
            case 21:
                ProgressState progress = (ProgressState) this.state;
                ((AtomicInteger) progress.status).set(1);
                break;
            case 23:
                RequestOwner owner = (RequestOwner) this.state;
                owner.tracker.setResult(true);
                break;
            default:
                // Records the signal as latest, then resolves the pending result: set with the
                // built task when both exist, cancelled without interrupt when buildSignal returns
                // null, untouched when nothing is pending.
                SignalCollector collector = (SignalCollector) this.state;
                SignalState signalState = collector.state;
                SignalValue signalValue = (SignalValue) val;

                // The write of latest and the read of pending each lock the same state object;
                // buildSignal runs outside both locks.
                synchronized (signalState) {
                    signalState.latest = signalValue;
                }

                PendingResult pending = null;
                synchronized (collector.state) {
                    pending = collector.state.pending;
                }

                SignalTask task = collector.buildSignal("Google", true);
                if (task != null && pending != null) {
                    pending.set(task);
                } else if (pending != null) {
                    pending.cancel(false);
                }
                break;
        }
    }

    @Override
    public void onFailure(Throwable e) {
        switch (kind) {
            case 21:
                ProgressState progress = (ProgressState) this.state;
                ((AtomicInteger) progress.status).set(-1);
                break;
            case 23:
                RequestOwner owner = (RequestOwner) this.state;
                owner.tracker.setResult(false);
                break;
            default:
                // Only reports the throwable, and only while the flag reads true; otherwise the
                // failure is dropped.
                Flag flag = Flags.OMID_NATIVE_DISPLAY_LOG;

                if ((Boolean) FlagRegistry.instance.reader.read(flag)) {
                    Services.instance.errorReporter.report("omid native display exp", e);
                }
                break;
        }
    }

    @Override
    public void updateDigests(MessageDigest[] messageDigests, long j, int k) {
        ByteBuffer buffer;
        ByteBuffer byteBuffer = (ByteBuffer) this.state;
        synchronized (byteBuffer) {
            int i = (int) j;
            ((Buffer) byteBuffer).limit(i + k);
            ((Buffer) byteBuffer).position(i);
            buffer = byteBuffer.slice();
        }
        for (MessageDigest messageDigest : messageDigests) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer);
        }
    }

    /**
     * Returns what the DelegateHolder built by the ServiceComponent constructor yields; only kind
     * 14 instances hold such a holder.
     */
    public ServiceComponent getResult() {
        DelegateHolder holder = (DelegateHolder) this.state;

        ServiceComponent component = (ServiceComponent) holder.get();

        return component;
    }

    @Override
    public void onActivityResult(Object val) {
        switch (this.kind) {
            // Pairs results with launches in first-in order: the oldest pending launch record
            // gives the who string that finds the fragment receiving requestCode, resultCode and
            // data. With no pending launch, or no fragment for that who, the result is only
            // logged.
            case 5: {
                ResultData result = (ResultData) val;

                FragmentHost host = (FragmentHost) this.state;
                LaunchInfo launch = (LaunchInfo) host.pendingLaunches.pollFirst();

                if (launch == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String who = launch.who;
                    int requestCode = launch.requestCode;
                    HostedFragment fragment = host.fragmentStore.findByWho(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onActivityResult(requestCode, result.resultCode, result.data);
                    }
                }
                break;
            }
            default: {
                // Default branch ends the billing proxy activity: it passes the intent's extras to
                // the activity's result receiver under the billing response code parsed from the
                // intent.
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.state;

                ResultData result = (ResultData) val;

                Intent intent = result.data;
                int resultCode = result.resultCode;
                Bundle bundle;
                if (intent == null) {
                    bundle = null;
                } else {
                    bundle = intent.getExtras();
                }
                // A result other than -1 (RESULT_OK), e.g. 0 for RESULT_CANCELED, always gets a
                // bundle, even without extras, so the error reason and details can be attached.
                if (resultCode != -1) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    bundle.putInt("INTERNAL_LOG_ERROR_REASON", ErrorReason.ERROR_IN_ACTIVITY_RESULT.code());
                    bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
                }
                int responseCode = BillingLog.responseOf(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = activity.Q;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, bundle);
                } else {
                    BillingLog.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }
                // A nonzero response code is only logged here, since the receiver already got it
                // above.
                if (responseCode != 0) {
                    BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
                }
                // finish runs on every path, also when no receiver was set.
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ApiClient client = (ApiClientImpl) obj;
        TaskSource taskSource = (TaskSource) obj2;
        ResultCallbackBinder binder = new ResultCallbackBinder(taskSource, 0);
        RemoteService service = (RemoteServiceProxy) client.getService();
        RequestParams params = (RequestParams) this.state;
        Parcel parcel = service.obtainData();
        int version = ParcelHelper.loaderVersion;
        parcel.writeStrongBinder(binder);
        ParcelHelper.writeTyped(parcel, params);
        service.transactOneway(parcel, 2);
    }

    @Override
    public long capacity2() {
        ByteBuffer buffer = (ByteBuffer) this.state;
        return buffer.capacity();
    }

    @Override
    public long layoutOffset(IntBounds bounds, long j, Direction direction, long j2) {
        long offset = ((PackedOffset) ((OffsetSource) this.state).invoke()).packed;
        return (long) BillingUtils.computeScrollDelta(bounds.left + (int) (offset >> 32), (int) (j2 >> 32), (int) (j >> 32), direction == Direction.Ltr) << 32
                | BillingUtils.computeScrollDelta(bounds.top + (int) (offset & 4294967295L), (int) (j2 & 4294967295L), (int) (j & 4294967295L), true) & 4294967295L;
    }

    @Override
    public ItemSeq buildItems(int i1, ItemSource source, int[] sizes) {
        ItemSeq result;
        EmptyMarker emptyMarker = ItemDefaults.EMPTY_MARKER;
        SeqList emptyList = SeqLists.EMPTY;
        ArgChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int i3 = 0;
        int i = 0;
        while (i3 < source.count) {
            ItemContext itemContext = (ItemContext) this.state;
            ItemEntry entry = new ItemEntry(i1, source, i3, itemContext, sizes[i3]);
            int length = items.length;
            int grown = Capacity.grow(length, i + 1);
            if (grown > length) items = Arrays.copyOf(items, grown);
            items[i] = entry;
            i3++;
            i++;
        }
        result = SeqLists.wrap(items, i);

        return result;
    }

    @Override
    public void onInstallReferrerResponse(int i) {
        ReferrerSession session = (ReferrerSession) this.state;
        try {
            ProtoBuilder builder = ReferrerProto.newBuilder();
            int i3 = 3;
            if (i != 0) {
                if (i == 1) {
                    i3 = 4;
                } else if (i != 2) {
                    i3 = i != 3 ? 7 : 6;
                } else {
                    i3 = 5;
                }
            }
            // ensureMutable runs before every setter because the setters write builder.instance
            // directly.
            builder.ensureMutable();
            ((ReferrerProto) builder.instance).setStatus(i3);

            if (i == 0) {
                ReferrerClient client = session.client;

                if (client == null) {
                    // A missing client on code 0 throws a NullPointerException that the catch
                    // below reports, so onFinished is not called.
                    throw null;
                }

                MultiHolder details = null;
                try {
                    ReferrerConnection boundConnection = client.connection;
                    if (boundConnection != null) {
                        if (boundConnection.isReady()) {
                            details = boundConnection.details();
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException while reading leaves the detail fields unset; status is
                    // still sent.
                    details = null;
                }
                if (details != null) {
                   long clickTimestamp = ((Bundle) details.value).getLong("referrer_click_timestamp_seconds");
                   builder.ensureMutable();
                   ((ReferrerProto) builder.instance).setReferrerClickTimestamp(clickTimestamp);

                   long installBeginTimestamp = ((Bundle) details.value).getLong("install_begin_timestamp_seconds");
                   builder.ensureMutable();
                   ((ReferrerProto) builder.instance).setInstallBeginTimestamp(installBeginTimestamp);

                   boolean z = ((Bundle) details.value).getBoolean("google_play_instant");
                   builder.ensureMutable();
                   ((ReferrerProto) builder.instance).setGooglePlayInstant(z);

                   long clickServerTimestamp = ((Bundle) details.value).getLong("referrer_click_timestamp_server_seconds");
                   builder.ensureMutable();
                   ((ReferrerProto) builder.instance).setReferrerClickServerTimestamp(clickServerTimestamp);

                   long installBeginServerTimestamp = ((Bundle) details.value).getLong("install_begin_timestamp_server_seconds");
                   builder.ensureMutable();
                   ((ReferrerProto) builder.instance).setInstallBeginServerTimestamp(installBeginServerTimestamp);

                   // Empty or missing referrer and version strings are left unset rather than
                   // stored.
                   if (!TextUtils.isEmpty(((Bundle) details.value).getString("install_referrer"))) {
                       Object string = ((Bundle) details.value).getString("install_referrer");
                       builder.ensureMutable();
                       ((ReferrerProto) builder.instance).setInstallReferrer((String) string);
                   }

                    if (!TextUtils.isEmpty(((Bundle) details.value).getString("install_version"))) {
                        Object string2 = ((Bundle) details.value).getString("install_version");
                        builder.ensureMutable();
                        ((ReferrerProto) builder.instance).setInstallVersion((String) string2);
                    }
                }
            }

            // The connection is torn down on every path that reaches here; serviceConnection is
            // cleared after unbinding so no second unbind is attempted.
            ReferrerConnection connection = session.client.connection;
            connection.state = 3;

            if (connection.serviceConnection != null) {
                DnsFilterComposables.logVerbose("Unbinding from service.");
                connection.context.unbindService(connection.serviceConnection);
                connection.serviceConnection = null;
            }

            connection.service = null;

            PingFactory pingFactory = session.pinger;
            // The proto bytes are Base64-encoded with flag 1 (NO_PADDING) and sent as the irdd
            // parameter.
            String string3 = Base64.encodeToString(((ReferrerProto) builder.build()).toByteArray(), 1);

            Flag flag = Flags.INSTALL_REFERRER_PING;

            // The ping depends on its flag, but onFinished runs either way.
            if ((Boolean) FlagRegistry.instance.reader.read(flag)) {
                ParamStore ping = pingFactory.create();
                ping.put("action", "irda");
                ping.put("irdd", string3);
                ping.send();
            }

            session.callback.onFinished();
        } catch (Exception e) {
            Flag flag = Flags.INSTALL_REFERRER_UNSAMPLED;

            if ((Boolean) FlagRegistry.instance.reader.read(flag)) {
                ReferrerSession current = session;
                if (current.unsampledReporter == null) {
                    current.unsampledReporter = ReporterFactory.unsampled(current.context);
                }
                current.unsampledReporter.report("InstallReferrerUnsampled.onInstallReferrerSetupFinished", e);
                return;
            }

            ReferrerSession current = session;
            if (current.reporter == null) {
                current.reporter = ReporterFactory.sampled(current.context);
            }

            current.reporter.report("InstallReferrer.onInstallReferrerSetupFinished", e);
        }
    }

    @Override
    public void onComplete() {
        CompletionTarget target = (CompletionTarget) this.state;
        target.complete();
    }

    public void clearVendorScopedGpid() {
        // Both keys are removed under the FileCache class lock, the monitor getInstance also
        // holds, so code locking on it sees both removed or neither.
        synchronized (FileCache.class) {
            ParamStore store = (ParamStore) this.state;
            store.remove("vendor_scoped_gpid_v2_id");
            store.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }

    /**
     * Walks descriptors made of a tag byte, a length byte and that many body bytes. Only tag 134
     * bodies are parsed, and each descriptor ends by jumping to its body start plus length, so
     * unread bytes are skipped exactly. Each tag 134 entry replaces the list with a fresh one, so
     * the last wins; with none, the list in state is returned.
     */
    public List parseCaptions(SectionData sectionData) {
        ParsableBytes data = new ParsableBytes((byte[]) sectionData.payload);
        List list = (List) this.state;
        while (data.bytesLeft() > 0) {
            int i1 = data.readUnsignedByte();
            int i2 = data.readUnsignedByte();
            int i3 = data.position + i2;
            if (i1 == 134) {
                ArrayList arrayList = new ArrayList();
                list = arrayList;
                int i4 = data.readUnsignedByte();
                // The low 5 bits give the service count, e.g. 0xE3 gives 3 entries.
                int i5 = i4 & 31;
                for (int i6 = 0; i6 < i5; i6++) {
                    String language = data.readString(3, StandardCharsets.UTF_8);
                    int i7 = data.readUnsignedByte();
                    // The high bit selects a 708 service whose channel is the low 6 bits, else a
                    // 608 service on channel 1; e.g. 0x85 gives a 708 service on channel 5.
                    boolean z = (i7 & 128) != 0 ? true : false;
                    String str = "application/cea-608";
                    int i8 = 1;
                    if (z) {
                        i8 = i7 & 63;
                        str = "application/cea-708";
                    }
                    byte b = (byte) data.readUnsignedByte();
                    List initializationData = null;
                    // One byte is skipped after the flags byte; for 708 entries bit 0x40 of the
                    // flags byte becomes a one-byte initialization value of 1 or 0.
                    data.skipBytes(1);
                    if (z) {
                        byte[] empty = ByteArrays.EMPTY;
                        initializationData = Collections.singletonList((b & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setSampleMimeType(str);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = i8;
                    formatBuilder.initializationData = initializationData;
                    list.add(new TrackFormat(formatBuilder));
                }
            }
            data.setPosition(i3);
        }
        return list;
    }

    @Override
    public void forward(ResultWrapper resultWrapper) {
        CallbackSink sink = (CallbackSink) this.state;
        try {
            sink.deliver(resultWrapper.content());
        } catch (RemoteException e) {
            AlertHost.logError("", e);
        }
    }

    public MeasureOutcome openSession(MeasureEnv env, ChildList children, long j) {
        MeasureOutcome outcome = ((Measurer) this.state).measure(env, children, j);

        return outcome;
    }

    public FileCache(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 29 for referrer reporting; a null session fails here rather than later in the referrer
     * callback.
     */
    public FileCache(ReferrerSession session) {
        this.kind = 29;
        Objects.requireNonNull(session);
        this.state = session;
    }

    /**
     * Every instance built here shares one ParamStore created on first use, and
     * MultiHolder.initialize runs on each construction.
     */
    public FileCache(Context context) {
        this.kind = 0;
        if (ParamStore.shared == null) {
            ParamStore.shared = new ParamStore(context, 8);
        }

        this.state = ParamStore.shared;
        MultiHolder.initialize(context);
    }

    /**
     * Kind 18 starts with an empty ConcurrentHashMap; any other value starts with an empty
     * AtomicReference, the slot peek and setOnce use.
     */
    public FileCache(int i) {
        this.kind = i;
        switch (i) {
            case 18:
                this.state = new ConcurrentHashMap();

                new AtomicInteger(0);
                break;
            default:
                this.state = new AtomicReference();
                break;
        }
    }

    /**
     * Caller picks both kind and the object its branches will cast.
     */
    public FileCache(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    public FileCache(Object obj, int i, Object obj2) {
        this.kind = i;
        this.state = obj2;
    }

    /**
     * Kind 17 keeps what TaskRunner.submit returns for a ContextTask run on the given executor.
     */
    public FileCache(Context context, Executor executor) {
        this.kind = 17;
        this.state = TaskRunner.submit(new ContextTask(1, context), executor);
    }

    /**
     * A slice gets its own position and limit, so updateDigests never moves the caller's buffer;
     * it shares content and starts at the caller's current position, so offsets count from there.
     */
    public FileCache(ByteBuffer byteBuffer) {
        this.kind = 16;
        this.state = byteBuffer.slice();
    }

    /**
     * Kind 19 sends consume to the engine session branch; engineConfig is only checked for null.
     */
    public FileCache(EngineConfig engineConfig, EngineHolder engineHolder) {
        this.kind = 19;
        this.state = engineHolder;
        Objects.requireNonNull(engineConfig);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
