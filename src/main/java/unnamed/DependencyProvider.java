/*
 * Builds one of six dependency bundles on demand, chosen by kind: each constructor fixes kind and
 * stores eleven suppliers or factories, and c() casts those slots back to the types that
 * constructor took and pulls from them in turn. The field names are shared slots, not
 * descriptions; in kind 4 sessionSupplier yields a Context and in kind 5 a FeedRepository.
 * buildState and buildInfo hold the kind 1 and kind 2 recipes, and buildInfo is also called
 * directly on the parent given to kind 0. Every c() call asks its suppliers again and returns a
 * newly constructed bundle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class DependencyProvider implements t2b {
    // Set by each constructor; selects what c() builds.
    public final int kind;
    /**
     * Declared as z2b but holds a supplier, factory or module depending on kind; casts happen only
     * inside c(), so an argument of the wrong concrete type fails when c() runs, not at
     * construction.
     */
    public final z2b primaryProvider;
    public final z2b appInfoSupplier;
    public final s2b sessionSupplier;
    public final z2b contextHolder;
    public final s2b settingsSupplier;
    public final z2b packageInfoSupplier;
    public final z2b configSupplier;
    public final z2b parentFactory;
    public final z2b fallbackSupplier;
    public final s2b stringSupplier;
    public final z2b secondaryProvider;

    /**
     * Kind 1 recipe; its casts assume the kind 1 layout (AuthModule in primary and secondary,
     * CounterModule, TimeSourceProvider, SetFactory), so calling it on another kind can throw
     * ClassCastException.
     */
    public AppStateBundle buildState() {
        AuthState authState = ((AuthModule) primaryProvider).authState();
        AppSettings settings = ((AuthModule) secondaryProvider).settings();
        Session session = (Session) sessionSupplier.c();
        AppInfoRepository appInfo = (AppInfoRepository) appInfoSupplier.c();
        // The counter is read from the module's component field, not through a supplier call.
        Counter counter = ((CounterModule) contextHolder).component.counter;
        TimeSource timeSource = ((TimeSourceProvider) packageInfoSupplier).timeSource();
        StorageGateway storage = (StorageGateway) settingsSupplier.c();
        Set keys = (Set) ((SetFactory) configSupplier).source.c();
        // A new KeyFilter is wrapped around the key set from the SetFactory's source on every
        // call.
        KeyFilter filter = new KeyFilter(keys);
        UiBinding uiBinding = (UiBinding) stringSupplier.c();
        Tracker tracker = (Tracker) ((s2b) parentFactory).c();
        BackgroundState backgroundState = (BackgroundState) fallbackSupplier.c();
        return new AppStateBundle(authState, settings, session, appInfo, counter, timeSource, storage, filter, uiBinding, tracker, backgroundState);
    }

    /**
     * Kind 2 recipe, also called directly on kind 0's parentFactory; its casts assume the kind 2
     * layout (FeatureFlagsFactory, ModuleFactory, DiagnosticsFactory and NetworkMonitorFactory in
     * the matching slots).
     */
    public AppEnvironment buildInfo() {
        CrashReporter crashReporter = (CrashReporter) sessionSupplier.c();
        FeatureFlags featureFlags = ((FeatureFlagsFactory) primaryProvider).create();
        ApplicationInfo info = (ApplicationInfo) appInfoSupplier.c();
        // The package name comes from the context of the module held inside contextHolder.
        String packageName = ((AppContextModule) ((ModuleFactory) contextHolder).module).context().getPackageName();
        z68.j(packageName);
        MarkerValue marker = Markers.current;
        ArrayList list = ListRegistry.shared.items.copyAll();
        PackageInfo packageInfo = (PackageInfo) packageInfoSupplier.c();
        q2b settingsValue = s2b.b(settingsSupplier);
        ConfigValue configValue = ((ConfigModule) configSupplier).config();
        String label = (String) stringSupplier.c();
        Diagnostics diagnostics = ((DiagnosticsFactory) parentFactory).create();
        NetworkMonitor networkMonitor = ((NetworkMonitorFactory) secondaryProvider).create();
        EventChannel events = (EventChannel) ((s2b) fallbackSupplier).c();
        // The environment is created with 0 and then filled field by field; settings are stored as
        // whatever s2b.b returns for settingsSupplier, not as a value pulled with c().
        AppEnvironment result = new AppEnvironment(0);
        result.crashReporter = crashReporter;
        result.featureFlags = featureFlags;
        result.applicationInfo = info;
        result.packageName = packageName;
        result.entries = list;
        result.packageInfo = packageInfo;
        result.lazySettings = settingsValue;
        result.label = label;
        result.diagnostics = diagnostics;
        result.config = configValue;
        result.networkMonitor = networkMonitor;
        result.events = events;
        return result;
    }
    
    /**
     * Kind 0 constructor; parentFactory must itself have the kind 2 layout because case 0 calls
     * its buildInfo directly.
     */
    public DependencyProvider(ActivityLogFactory primaryProvider, NetworkMonitorFactory secondaryProvider, s2b sessionSupplier, ProviderPair appInfoSupplier, BackupPolicyFactory contextHolder, s2b settingsSupplier, u2b packageInfoSupplier, ProviderPair configSupplier, DependencyProvider parentFactory, ProviderPair fallbackSupplier, s2b stringSupplier) {
        this.kind = 0;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.sessionSupplier = sessionSupplier;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contextHolder;
        this.settingsSupplier = settingsSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
        this.configSupplier = configSupplier;
        this.parentFactory = parentFactory;
        this.fallbackSupplier = fallbackSupplier;
        this.stringSupplier = stringSupplier;
    }

    /**
     * Kind 1 constructor, matching the slots buildState reads.
     */
    public DependencyProvider(AuthModule primaryProvider, AuthModule secondaryProvider, s2b sessionSupplier, z2b appInfoSupplier, CounterModule contextHolder, TimeSourceProvider packageInfoSupplier, s2b settingsSupplier, SetFactory configSupplier, s2b stringSupplier, s2b parentFactory, s2b fallbackSupplier) {
        this.kind = 1;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.sessionSupplier = sessionSupplier;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contextHolder;
        this.packageInfoSupplier = packageInfoSupplier;
        this.settingsSupplier = settingsSupplier;
        this.configSupplier = configSupplier;
        this.stringSupplier = stringSupplier;
        this.parentFactory = parentFactory;
        this.fallbackSupplier = fallbackSupplier;
    }

    /**
     * Kind 2 constructor, matching the slots buildInfo reads.
     */
    public DependencyProvider(s2b sessionSupplier, z2b primaryProvider, z2b appInfoSupplier, ModuleFactory contextHolder, z2b packageInfoSupplier, s2b settingsSupplier, z2b configSupplier, s2b stringSupplier, DiagnosticsFactory parentFactory, NetworkMonitorFactory secondaryProvider, s2b fallbackSupplier) {
        this.kind = 2;
        this.sessionSupplier = sessionSupplier;
        this.primaryProvider = primaryProvider;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contextHolder;
        this.packageInfoSupplier = packageInfoSupplier;
        this.settingsSupplier = settingsSupplier;
        this.configSupplier = configSupplier;
        this.stringSupplier = stringSupplier;
        this.parentFactory = parentFactory;
        this.secondaryProvider = secondaryProvider;
        this.fallbackSupplier = fallbackSupplier;
    }

    /**
     * Kind 3 constructor; each of the three ServiceModule arguments contributes one store, picked
     * by the slot it sits in.
     */
    public DependencyProvider(ServiceModule primaryProvider, ServiceModule appInfoSupplier, ServiceModule contextHolder, s2b sessionSupplier, s2b settingsSupplier, s2b stringSupplier, s2b packageInfoSupplier, s2b configSupplier, AuthModule parentFactory, FeatureFlagsFactory fallbackSupplier, NetworkMonitorFactory secondaryProvider) {
        this.kind = 3;
        this.primaryProvider = primaryProvider;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contextHolder;
        this.sessionSupplier = sessionSupplier;
        this.settingsSupplier = settingsSupplier;
        this.stringSupplier = stringSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
        this.configSupplier = configSupplier;
        this.parentFactory = parentFactory;
        this.fallbackSupplier = fallbackSupplier;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Kind 4 constructor; contextHolder takes a t2b, so another DependencyProvider can be nested
     * there.
     */
    public DependencyProvider(s2b sessionSupplier, z2b primaryProvider, s2b settingsSupplier, z2b secondaryProvider, z2b appInfoSupplier, s2b stringSupplier, t2b contextHolder, z2b packageInfoSupplier, z2b configSupplier, z2b parentFactory, z2b fallbackSupplier) {
        this.kind = 4;
        this.sessionSupplier = sessionSupplier;
        this.primaryProvider = primaryProvider;
        this.settingsSupplier = settingsSupplier;
        this.secondaryProvider = secondaryProvider;
        this.appInfoSupplier = appInfoSupplier;
        this.stringSupplier = stringSupplier;
        this.contextHolder = contextHolder;
        this.packageInfoSupplier = packageInfoSupplier;
        this.configSupplier = configSupplier;
        this.parentFactory = parentFactory;
        this.fallbackSupplier = fallbackSupplier;
    }

    /**
     * Kind 5 constructor, read by the default branch of c(); every argument is an s2b and each is
     * pulled exactly once per call.
     */
    public DependencyProvider(s2b sessionSupplier, s2b settingsSupplier, s2b stringSupplier, s2b primaryProvider, s2b secondaryProvider, s2b appInfoSupplier, s2b contextHolder, s2b packageInfoSupplier, s2b configSupplier, s2b parentFactory, s2b fallbackSupplier) {
        this.kind = 5;
        this.primaryProvider = primaryProvider;
        this.settingsSupplier = settingsSupplier;
        this.stringSupplier = stringSupplier;
        this.secondaryProvider = secondaryProvider;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contextHolder;
        this.packageInfoSupplier = packageInfoSupplier;
        this.configSupplier = configSupplier;
        this.parentFactory = parentFactory;
        this.fallbackSupplier = fallbackSupplier;
        this.sessionSupplier = sessionSupplier;
    }


    @Override
    public final Object c() {
        // Any kind outside 0 to 4 falls to the default branch, which uses the kind 5 layout.
        switch (this.kind) {
            case 0: {
                ActivityLogFactory primaryProvider = (ActivityLogFactory) this.primaryProvider;
                NetworkMonitorFactory secondaryProvider = (NetworkMonitorFactory) this.secondaryProvider;
                s2b sessionSupplier = this.sessionSupplier;
                ProviderPair appInfoSupplier = (ProviderPair) this.appInfoSupplier;
                BackupPolicyFactory contextHolder = (BackupPolicyFactory) this.contextHolder;
                s2b settingsSupplier = this.settingsSupplier;
                u2b packageInfoSupplier = (u2b) this.packageInfoSupplier;
                ProviderPair configSupplier = (ProviderPair) this.configSupplier;
                DependencyProvider parentFactory = (DependencyProvider) this.parentFactory;
                ProviderPair fallbackSupplier = (ProviderPair) this.fallbackSupplier;
                s2b stringSupplier = this.stringSupplier;
                // Case 0 assembles MainDependencies from the eleven slots plus the system clock;
                // each ProviderPair slot supplies two values through first and second.
                ActivityLog activityLog = primaryProvider.create();
                NetworkMonitor networkMonitor = ((NetworkMonitorFactory) secondaryProvider).create();
                CrashReporter crashReporter = (CrashReporter) sessionSupplier.c();
                Map map = (Map) ((v2b) appInfoSupplier.first).c();
                Map map2 = (Map) ((v2b) appInfoSupplier.second).c();
                // Both maps from the appInfoSupplier pair go into a single KeyedHolder.
                KeyedHolder keyedMaps = new KeyedHolder(25, map, map2, false);
                BackupPolicy backupPolicy = ((BackupPolicyFactory) contextHolder).create();
                CacheBridge cacheBridge = (CacheBridge) settingsSupplier.c();
                // The auth state is the u2b's stored value a, not the result of a supplier call.
                AuthState authState = (AuthState) ((u2b) packageInfoSupplier).a;
                ProviderPair configHolder = (ProviderPair) configSupplier;
                // The same clock instance feeds WorkTracker, RuleLookup and the bundle itself.
                ClockSource clock = ClockSources.system;
                z68.j(clock);
                JobLauncher jobLauncher = ((ModuleFactory) configHolder.first).create();
                q2b lazyTimeSource = s2b.b((TimeSourceProvider) configHolder.second);
                WorkTracker workTracker = new WorkTracker(clock, jobLauncher, lazyTimeSource, 25);
                // Calls buildInfo on the parent and bypasses its c(), so the parent's own kind is
                // ignored.
                AppEnvironment parentInfo = parentFactory.buildInfo();
                z68.j(clock);
                ProviderPair fallback = (ProviderPair) fallbackSupplier;
                // The fallback pair's first element is read as a stored map; its second element's
                // set is wrapped in a SetMatcher for the RuleLookup.
                Map fallbackMap = (Map) ((y2b) fallback.first).a;
                z68.j(clock);
                Set set = (Set) ((SetFactory) fallback.second).source.c();
                SetMatcher matcher = new SetMatcher(set);
                RuleLookup ruleLookup = new RuleLookup(fallbackMap, clock, matcher);
                MessageNotifier notifier = (MessageNotifier) stringSupplier.c();
                return new MainDependencies(activityLog, networkMonitor, crashReporter, keyedMaps, backupPolicy, cacheBridge, authState, workTracker, parentInfo, clock, ruleLookup, notifier);
            }
            case 1: {
                return buildState();
            }
            case 2: {
                return buildInfo();
            }
            case 3: {
                // Case 3 takes a different store from each ServiceModule: queue, archive and
                // cursor.
                QueueStore queueStore = (QueueStore) ((ServiceModule) this.primaryProvider).stores.queue;
                ArchiveStore archiveStore = (ArchiveStore) ((ServiceModule) this.appInfoSupplier).stores.archive;
                CursorStore cursorStore = (CursorStore) ((ServiceModule) this.contextHolder).stores.cursor;
                OutboxRepository outbox = (OutboxRepository) this.sessionSupplier.c();
                JournalRepository journal = (JournalRepository) this.settingsSupplier.c();
                FeedRepository feed = (FeedRepository) this.stringSupplier.c();
                BillingRepository billing = (BillingRepository) ((s2b) this.packageInfoSupplier).c();
                // In this kind configSupplier supplies a Context.
                Context context = (Context) this.configSupplier.c();
                AppSettings settings = ((AuthModule) this.parentFactory).settings();
                FeatureFlags featureFlags = ((FeatureFlagsFactory) this.fallbackSupplier).create();
                NetworkMonitor networkMonitor = ((NetworkMonitorFactory) this.secondaryProvider).create();
                return new ContextServices(queueStore, archiveStore, cursorStore, outbox, journal, feed, billing, context, settings, featureFlags, networkMonitor);
            }
            case 4: {
                Context context = (Context) this.sessionSupplier.c();
                DeviceController deviceController = (DeviceController) this.primaryProvider.c();
                WorkJournal workJournal = (WorkJournal) this.settingsSupplier.c();
                FeatureFlags featureFlags = ((FeatureFlagsFactory) this.secondaryProvider).create();
                // Case 4: the traffic counter comes from a static call on GatewayModule, not from
                // the module in appInfoSupplier.
                GatewayConfig gatewayConfig = ((GatewayModule) this.appInfoSupplier).config;
                TrafficCounter trafficCounter = GatewayModule.trafficCounter();
                NotificationGate notificationGate = (NotificationGate) this.stringSupplier.c();
                MetricsAggregator metrics = (MetricsAggregator) ((t2b) this.contextHolder).c();
                UsageMeter usageMeter = (UsageMeter) this.packageInfoSupplier.c();
                QuotaWatcher quotaWatcher = (QuotaWatcher) this.configSupplier.c();
                AlertIndex alertIndex = (AlertIndex) this.parentFactory.c();
                RegionRegistry regionRegistry = (RegionRegistry) this.fallbackSupplier.c();
                return new ForegroundServices(context, deviceController, workJournal, featureFlags, trafficCounter, notificationGate, metrics, usageMeter, quotaWatcher, alertIndex, regionRegistry);
            }
            default: {
                FeedRepository feed = (FeedRepository) this.sessionSupplier.c();
                BillingRepository billing = (BillingRepository) this.settingsSupplier.c();
                OutboxRepository outbox = (OutboxRepository) this.stringSupplier.c();
                TokenRepository tokens = (TokenRepository) ((s2b) this.primaryProvider).c();
                AppInfoRepository appInfo = (AppInfoRepository) ((s2b) this.secondaryProvider).c();
                MediaRepository media = (MediaRepository) ((s2b) this.appInfoSupplier).c();
                ExportArchive exportArchive = (ExportArchive) this.contextHolder.c();
                HistoryCache historyCache = (HistoryCache) ((s2b) this.packageInfoSupplier).c();
                GroupAssignments groupAssignments = (GroupAssignments) ((s2b) this.configSupplier).c();
                EventCollector eventCollector = (EventCollector) ((s2b) this.parentFactory).c();
                VaultAccess vaultAccess = (VaultAccess) ((s2b) this.fallbackSupplier).c();
                return new RepositoryBundle(feed, billing, outbox, tokens, appInfo, media, exportArchive, historyCache, groupAssignments, eventCollector, vaultAccess);
            }
        }
    }
}
