/*
 * Builds a new ServiceRegistry on every call to get. It pulls one value from each injected
 * provider or supplier and passes them, in a fixed order, to the registry's constructor. The
 * default dispatcher comes from DispatcherSwitch, not from a provider, and the work tracker is
 * read straight from the module config's services field. Whether repeated calls get the same
 * dependencies depends on each provider.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProviderFactory implements Provider2 {
    /**
     * Typed as Factory but always set from a ContextFactory by the constructor, which the cast in
     * get relies on.
     */
    public final Factory contextFactory;
    public final Factory executor;
    public final Factory scheduledExecutor;
    public final Supplier timeSource;
    public final Supplier clockProvider;
    public final Factory eventSink;
    public final Provider accessibilityBridge;
    public final Provider2 viewSupplier;
    public final Provider2 windowManager;
    public final Factory storageProvider;
    public final Factory networkProvider;
    public final Factory settingsProvider;
    /**
     * Set from a ModuleConfig and cast back in get to reach its services field.
     */
    public final Factory moduleConfig;
    public final Provider logger;
    public final Provider tracker;
    /**
     * Set from a SetProvider and cast back in get.
     */
    public final Factory listenersProvider;

    public ServiceProviderFactory(
        final ContextFactory contextFactory,
        final Provider executor,
        final Provider scheduledExecutor,
        final Supplier timeSource,
        final Supplier clockProvider,
        final Provider eventSink,
        final Provider accessibilityBridge,
        final Provider2 viewSupplier,
        final Provider2 windowManager,
        final Provider storageProvider,
        final Provider networkProvider,
        final Provider settingsProvider,
        final ModuleConfig moduleConfig,
        final Provider logger,
        final Provider tracker,
        final SetProvider listenersProvider) {
        this.contextFactory = contextFactory;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.timeSource = timeSource;
        this.clockProvider = clockProvider;
        this.eventSink = eventSink;
        this.accessibilityBridge = accessibilityBridge;
        this.viewSupplier = viewSupplier;
        this.windowManager = windowManager;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.moduleConfig = moduleConfig;
        this.logger = logger;
        this.tracker = tracker;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        final Context context = ((ContextFactory)this.contextFactory).getContext();
        final Dispatcher dispatcher = DispatcherSwitch.DEFAULT;
        // Fails fast on a null default dispatcher, before any provider is asked for a value.
        NullChecks.checkNotNull(dispatcher);
        // Each cast assumes its provider returns the expected type; a mismatch throws
        // ClassCastException and no registry is built.
        final Executor executor = (Executor)this.executor.get();
        final ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService)this.scheduledExecutor.get();
        final Time time = this.timeSource.getTime();
        final Clock clock = this.clockProvider.getClock();
        final Events events = (Events)this.eventSink.get();
        final Accessibility accessibility = (Accessibility)this.accessibilityBridge.get();
        final View view = (View)this.viewSupplier.get();
        final Window window = (Window)this.windowManager.get();
        final Storage storage = (Storage)this.storageProvider.get();
        final Network network = (Network)this.networkProvider.get();
        // Obtained but not handed to the registry.
        final Settings settings = (Settings)this.settingsProvider.get();
        // Read from the config on every call, so a change to that field is picked up by the next
        // get.
        final WorkTracker workTracker = (WorkTracker)((ModuleConfig)this.moduleConfig).services.workTracker;
        final Logger logger = (Logger)this.logger.get();
        final Tracker tracker = (Tracker)this.tracker.get();
        final Set listeners = (Set)((SetProvider)this.listenersProvider).get();
        // The argument order must match the ServiceRegistry constructor. A
        // ScheduledExecutorService is also an Executor, so swapping executor and scheduledExecutor
        // would still compile.
        return new ServiceRegistry(
            context, dispatcher, executor, scheduledExecutor,
            time, clock, events, accessibility, view, window,
            storage, network, workTracker, logger, tracker, listeners);
    }
}
