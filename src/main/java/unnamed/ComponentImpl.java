/*
 * Builds and holds every binding of the app's dependency graph and hands out providers to the
 * application, the view model factory and the ad-block worker. The constructor stores the context
 * module first and creates the cached app-wide providers. It then aliases two interface bindings
 * to them and adds a lazily built update state store. Last it creates the uncached view model
 * providers and registers them by class name in an ordered, read-only map. viewModelMap and
 * viewModelKeys expose that map keyed by class. injectMembers and the two getters return objects
 * from the cached providers, so every caller shares one instance of each binding.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.squareup.moshi.Moshi;
import com.torrivo.android.TorrivoApplication;
import com.torrivo.android.core.adblock.AdBlockUpdateWorker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.MembersInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * The app-wide component: one provider per binding, each a SwitchingProvider over this component.
 * App-wide bindings (group 0) are cached, so each is built once, on its first get(); view model
 * bindings (group 1) build a new view model on every get(), and feed the view model map that the
 * activity's HiltViewModelFactory reads. Built once per process by the application (see
 * BaseApplication), over the application context.
 */
public final class ComponentImpl implements AppComponent, GeneratedComponent, MembersInjector<Application>, AdBlockUpdateWorker.WorkContinuation {

    /** Holds the application context that bindings built over a context are given. */
    public static final class ContextModule {
        /**
         * Final and set once, so every binding built over a context sees the same object for the
         * component's whole life.
         */
        public final Context context;

        /**
         * Stores the context exactly as given. The component's constructor passes its
         * applicationContext parameter here and nothing else.
         */
        public ContextModule(Context context) {
            this.context = context;
        }
    }

    /**
     * Assigned before any provider field. The update state store's lambda reads
     * contextModule.context only when that store is first requested, and by then this field is
     * already set.
     */
    public final ContextModule contextModule;

    // App-wide bindings; the comment gives the SwitchingProvider index (group 0).
    /** 0: DnsFilterRepository */
    public final Provider<Object> dnsFilterRepositoryProvider;
    /** 1: AppPreferences */
    public final Provider<Object> appPreferencesProvider;
    /** 2: DataStore */
    public final Provider<Object> dataStoreProvider;
    /** 3: VpnConnection */
    public final Provider<Object> vpnConnectionProvider;
    /** 4: DnsProviderManager */
    public final Provider<Object> dnsProviderManagerProvider;
    /** 5: ProviderRepository */
    public final Provider<Object> providerRepositoryProvider;
    /** 6: Context */
    public final Provider<Object> contextProvider;
    /** 7: ResourceLoader */
    public final Provider<Object> resourceLoaderProvider;
    /** 8: ConfigLoader */
    public final Provider<Object> configLoaderProvider;
    /** 9: SingboxConfigFactory */
    public final Provider<Object> singboxConfigFactoryProvider;
    /** 10: ProxyRuleRepository */
    public final Provider<Object> proxyRuleRepositoryProvider;
    /** 11: ProxyRuleApi */
    public final Provider<Object> proxyRuleApiProvider;
    /** 12: RestAdapter */
    public final Provider<Object> restAdapterProvider;
    /** 13: HttpClient */
    public final Provider<Object> httpClientProvider;
    /** 14: CookieCache */
    public final Provider<Object> cookieCacheProvider;
    /** 15: LoggingInterceptor */
    public final Provider<Object> loggingInterceptorProvider;
    /** 16: Moshi */
    public final Provider<Object> jsonConverterProvider;
    /** 17: AppLoader */
    public final Provider<Object> appLoaderProvider;
    /** 18: CatalogRepository */
    public final Provider<Object> catalogRepositoryProvider;
    /** 19: SessionRepository */
    public final Provider<Object> sessionRepositoryProvider;
    /** 20: CredentialsStore */
    public final Provider<Object> credentialsStoreProvider;
    /** 21: RewardsUnlocksApi */
    public final Provider<Object> rewardsUnlocksApiProvider;
    /** 22: EntitlementChecker */
    public final Provider<Object> entitlementCheckerProvider;
    /** 23: AdBlockRuleSetManager */
    public final Provider<Object> adBlockRuleSetManagerProvider;
    /** 24: UserApi */
    public final Provider<Object> userApiProvider;
    /** 25: RouteConfigBuilder */
    public final Provider<Object> routeConfigBuilderProvider;
    /** 26: SyncManager */
    public final Provider<Object> syncManagerProvider;
    /** 27: GooglePlayBillingManager */
    public final Provider<Object> googlePlayBillingManagerProvider;
    /** 28: PurchaseRecoveryManager */
    public final Provider<Object> purchaseRecoveryManagerProvider;
    /** 29: BillingRecoveryRepository */
    public final Provider<Object> billingRecoveryRepositoryProvider;
    /** 30: GoogleBillingRecoveryDatabase */
    public final Provider<Object> billingRecoveryDatabaseProvider;
    /** 31: CartRepositoryHolder */
    public final Provider<Object> cartRepositoryHolderProvider;
    /** 32: PurchaseAuthorizerHolder */
    public final Provider<Object> purchaseAuthorizerHolderProvider;
    /** 33: PurchaseMapperHolder */
    public final Provider<Object> purchaseMapperHolderProvider;
    /** 34: PurchaseSyncCoordinator */
    public final Provider<Object> purchaseSyncCoordinatorProvider;
    /** 35: GooglePlayPurchaseApi */
    public final Provider<Object> googlePlayPurchaseApiProvider;
    /** 36: PurchaseAcknowledger */
    public final Provider<Object> purchaseAcknowledgerProvider;
    /** 37: InventoryApi */
    public final Provider<Object> inventoryApiProvider;
    /** 38: BillingRecoveryGate */
    public final Provider<Object> billingRecoveryGateProvider;
    /** 39: FeatureFlagManager */
    public final Provider<Object> featureFlagManagerProvider;
    /** 40: FeatureFlagRepository */
    public final Provider<Object> featureFlagRepositoryProvider;
    /** 41: FeatureFlagsService */
    public final Provider<Object> featureFlagsServiceProvider;
    /** 42: NetworkRetrier */
    public final Provider<Object> networkRetrierProvider;
    /** 43: RewardedAdManager */
    public final Provider<Object> rewardedAdManagerProvider;
    /** 44: AccountStore */
    public final Provider<Object> accountStoreProvider;
    /** 45: SubscriptionRepository */
    public final Provider<Object> subscriptionRepositoryProvider;
    /** 46: DiscountRepository */
    public final Provider<Object> discountRepositoryProvider;
    /** The paywall's opener, one for the application: the view models that open the paywall share it. */
    public final PaywallOpener paywallOpener = new PaywallOpener();
    /** 47: SessionRepository2 */
    public final Provider<Object> sessionRepository2Provider;
    /** 48: SourceHolder */
    public final Provider<Object> sourceHolderProvider;
    /** 49: MutexedSyncRunner */
    public final Provider<Object> mutexedSyncRunnerProvider;
    /** 50: UserStatusMonitor */
    public final Provider<Object> userStatusMonitorProvider;
    /** 51: UpdateChecker */
    public final Provider<Object> updateCheckerProvider;
    /** 52: CartRepository */
    public final Provider<Object> cartRepositoryProvider;
    /** 53: UrlFetcher */
    public final Provider<Object> urlFetcherProvider;
    /** 54: CartStore */
    public final Provider<Object> cartStoreProvider;
    /** 55: PermissionChecker */
    public final Provider<Object> permissionCheckerProvider;
    /** 56: GoogleAuthService */
    public final Provider<Object> googleAuthServiceProvider;
    /** 57: TimeProvider */
    public final Provider<Object> timeProviderProvider;
    /** 58: AuthApi */
    public final Provider<Object> authApiProvider;
    /** 59: UserRepository */
    public final Provider<Object> userRepositoryProvider;
    /** 60: ReviewStore */
    public final Provider<Object> reviewStoreProvider;
    /** 61: FeatureFlags2 */
    public final Provider<Object> featureFlags2Provider;
    /** 62: LicenseRepository */
    public final Provider<Object> licenseRepositoryProvider;
    /** 63: CountryApi */
    public final Provider<Object> countryApiProvider;
    /** 64: CountryCatalogViewModel */
    public final Provider<Object> countryCatalogViewModelProvider;
    /** 65: LicenseRepository (the same LicenseRepository, null-checked) */
    public final Provider<Object> licenseRepositoryBindingProvider;
    /** 66: SnapshotStore */
    public final Provider<Object> snapshotStoreProvider;
    /** 67: AdsManager */
    public final Provider<Object> adsManagerProvider;
    /** 68: AnalyticsLogger */
    public final Provider<Object> analyticsLoggerProvider;
    /** 69: UserSessionTracker */
    public final Provider<Object> userSessionTrackerProvider;
    /** 70: SettingsRepository */
    public final Provider<Object> settingsRepositoryProvider;
    /** 71: ShareHelper */
    public final Provider<Object> shareHelperProvider;
    /** 72: RatingPromptManager */
    public final Provider<Object> ratingPromptManagerProvider;

    /**
     * Bindings of an interface to an app-wide binding above: the same provider, so the same
     * instance. The DNS filter repository is the app's DnsRepository; the VPN connection is its
     * EventBus.
     */
    public final Provider<Object> dnsRepositoryProvider;
    /**
     * Same object as vpnConnectionProvider, so getEventBusProvider and direct users of the VPN
     * connection share one cached instance rather than two.
     */
    public final Provider<Object> eventBusProvider;

    /** The update check's installed version and cached policy; not one of SwitchingProvider's cases. */
    public final Provider<Object> updateStateStoreProvider;

    // View model bindings; the comment gives the SwitchingProvider index (group 1).
    /** 0 */
    public final Provider<Object> entitlementViewModelProvider;
    /** 1 */
    public final Provider<Object> rewardedAdViewModelProvider;
    /** 2 */
    public final Provider<Object> appControlViewModelProvider;
    /** 3 */
    public final Provider<Object> updateViewModelProvider;
    /** 4 */
    public final Provider<Object> authenticationViewModelProvider;
    /** 5 */
    public final Provider<Object> yearlyPurchaseViewModelProvider;
    /** 6 */
    public final Provider<Object> connectViewModelProvider;
    /** 7 */
    public final Provider<Object> eventPreferencesViewModelProvider;
    /** 8 */
    public final Provider<Object> dnsProviderViewModelProvider;
    /** 9 */
    public final Provider<Object> dnsSelectionViewModelProvider;
    /** 10 */
    public final Provider<Object> dohViewModelProvider;
    /** 11 */
    public final Provider<Object> stateHolderProvider;
    /** 12 */
    public final Provider<Object> dnsFilterViewModelProvider;
    /** 13 */
    public final Provider<Object> analyticsViewModelProvider;
    /** 14 */
    public final Provider<Object> syncViewModelProvider;
    /** 15 */
    public final Provider<Object> contextPreferencesViewModelProvider;
    /** 16 */
    public final Provider<Object> preferencesViewModelProvider;
    /** 17 */
    public final Provider<Object> notificationViewModelProvider;
    /** 18 */
    public final Provider<Object> shareViewModelProvider;
    /** 19 */
    public final Provider<Object> proxySettingsViewModelProvider;
    /** 20 */
    public final Provider<Object> ratingViewModelProvider;
    /** 21 */
    public final Provider<Object> purchaseStatusViewModelProvider;
    /** 22 */
    public final Provider<Object> sessionViewModelProvider;
    /** 23 */
    public final Provider<Object> proxyRulesViewModelProvider;
    /** 24 */
    public final Provider<Object> shareHelperViewModelProvider;
    /** 25 */
    public final Provider<Object> mainTabViewModelProvider;
    /** 26 */
    public final Provider<Object> tutorialViewModelProvider;
    /** 27 */
    public final Provider<Object> tabSyncViewModelProvider;
    /** 28 */
    public final Provider<Object> languageViewModelProvider;

    /** Class name of each view model above to its provider. */
    private final Map<String, javax.inject.Provider<ViewModel>> viewModelProvidersByName;

    /**
     * Java runs field initializers before this body, so paywallOpener already exists when the
     * first provider is created. The body then fills the fields in four phases: app-wide
     * providers, interface aliases, the update state store, and view model providers with their
     * map. DoubleCheck.provider does not call get, so creating a provider here builds nothing yet.
     */
    public ComponentImpl(Context applicationContext) {
        this.contextModule = new ContextModule(applicationContext);
        // DoubleCheck uses double-checked locking. The first get() builds the value under a lock
        // and stores it, and each later get() returns the stored value, so even concurrent first
        // calls yield one instance. The pair passed in is (index, group); here that is index 0 of
        // group 0.
        this.dnsFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
        this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        this.vpnConnectionProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        this.dnsProviderManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        this.providerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        // Index 6 in group 0 supplies the Context binding. It is separate from contextModule,
        // which only the update state store's lambda reads directly.
        this.contextProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        this.resourceLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        this.configLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
        this.singboxConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
        this.proxyRuleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
        this.proxyRuleApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
        this.restAdapterProvider = DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
        this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
        this.cookieCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 15, 0));
        this.jsonConverterProvider = DoubleCheck.provider(new SwitchingProvider(this, 16, 0));
        this.appLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 17, 0));
        this.catalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 18, 0));
        this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 19, 0));
        this.credentialsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 20, 0));
        this.rewardsUnlocksApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 21, 0));
        this.entitlementCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 22, 0));
        this.adBlockRuleSetManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 23, 0));
        this.userApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 24, 0));
        this.routeConfigBuilderProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 0));
        this.syncManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 0));
        // The cached instance behind index 27 is also the one that the view models sharing this
        // provider receive.
        this.googlePlayBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 0));
        this.purchaseRecoveryManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 0));
        this.billingRecoveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 0));
        this.billingRecoveryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 30, 0));
        this.cartRepositoryHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 31, 0));
        this.purchaseAuthorizerHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 32, 0));
        this.purchaseMapperHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 33, 0));
        this.purchaseSyncCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 34, 0));
        this.googlePlayPurchaseApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 35, 0));
        this.purchaseAcknowledgerProvider = DoubleCheck.provider(new SwitchingProvider(this, 36, 0));
        this.inventoryApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 37, 0));
        this.billingRecoveryGateProvider = DoubleCheck.provider(new SwitchingProvider(this, 38, 0));
        this.featureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 39, 0));
        this.featureFlagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 40, 0));
        this.featureFlagsServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 41, 0));
        this.networkRetrierProvider = DoubleCheck.provider(new SwitchingProvider(this, 42, 0));
        this.rewardedAdManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 43, 0));
        this.accountStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 44, 0));
        this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 45, 0));
        // Index 46 of group 0. The next field in declaration order is paywallOpener, which is a
        // plain final instance rather than a provider, so index 47 continues with the session
        // repository below.
        this.discountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 46, 0));
        this.sessionRepository2Provider = DoubleCheck.provider(new SwitchingProvider(this, 47, 0));
        this.sourceHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 48, 0));
        this.mutexedSyncRunnerProvider = DoubleCheck.provider(new SwitchingProvider(this, 49, 0));
        this.userStatusMonitorProvider = DoubleCheck.provider(new SwitchingProvider(this, 50, 0));
        this.updateCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 51, 0));
        this.cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 52, 0));
        this.urlFetcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 53, 0));
        this.cartStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 54, 0));
        this.permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 55, 0));
        this.googleAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 56, 0));
        this.timeProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 57, 0));
        this.authApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 58, 0));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 59, 0));
        this.reviewStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 60, 0));
        this.featureFlags2Provider = DoubleCheck.provider(new SwitchingProvider(this, 61, 0));
        this.licenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 62, 0));
        this.countryApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 63, 0));
        // Although this is a view model by name, it sits in group 0 and is wrapped in DoubleCheck.
        // One instance is therefore shared for the whole process, and it is not part of the view
        // model map built below.
        this.countryCatalogViewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 64, 0));
        this.licenseRepositoryBindingProvider = DoubleCheck.provider(new SwitchingProvider(this, 65, 0));
        this.snapshotStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 66, 0));
        this.adsManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 67, 0));
        this.analyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider(this, 68, 0));
        this.userSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 69, 0));
        this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 70, 0));
        this.shareHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 71, 0));
        // Indices of group 0 run from 0 to 72 in field order, and each is used exactly once here.
        // A new app-wide binding would take index 73 with its own field and line.
        this.ratingPromptManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 72, 0));
        this.dnsRepositoryProvider = this.dnsFilterRepositoryProvider;
        // The same DoubleCheck as vpnConnectionProvider. getEventBusProvider therefore hands out
        // the connection that index 3 builds, and builds it only once.
        this.eventBusProvider = this.vpnConnectionProvider;
        // A lambda wrapped in DoubleCheck, so nothing is built until the first get(). That first
        // get() then reads contextModule.context and calls jsonConverterProvider.get(), which
        // builds the Moshi of index 16 first if nothing has asked for it yet. Later gets return
        // the same store.
        this.updateStateStoreProvider = DoubleCheck.provider((Provider<Object>) () -> new UpdateStateStore(contextModule.context, (Moshi) jsonConverterProvider.get()));
        // Not wrapped in DoubleCheck, so each get() builds a new view model. Index 0 is reused
        // here with group 1, so the (index, group) pair decides the binding: (0, 0) is the DNS
        // filter repository and (0, 1) is this one.
        this.entitlementViewModelProvider = new SwitchingProvider(this, 0, 1);
        this.rewardedAdViewModelProvider = new SwitchingProvider(this, 1, 1);
        this.appControlViewModelProvider = new SwitchingProvider(this, 2, 1);
        this.updateViewModelProvider = new SwitchingProvider(this, 3, 1);
        this.authenticationViewModelProvider = new SwitchingProvider(this, 4, 1);
        this.yearlyPurchaseViewModelProvider = new SwitchingProvider(this, 5, 1);
        // Index 6 in group 1. Its view model is built fresh on each get(), while app-wide
        // dependencies it may receive come from the cached group 0 providers.
        this.connectViewModelProvider = new SwitchingProvider(this, 6, 1);
        this.eventPreferencesViewModelProvider = new SwitchingProvider(this, 7, 1);
        this.dnsProviderViewModelProvider = new SwitchingProvider(this, 8, 1);
        this.dnsSelectionViewModelProvider = new SwitchingProvider(this, 9, 1);
        this.dohViewModelProvider = new SwitchingProvider(this, 10, 1);
        this.stateHolderProvider = new SwitchingProvider(this, 11, 1);
        this.dnsFilterViewModelProvider = new SwitchingProvider(this, 12, 1);
        this.analyticsViewModelProvider = new SwitchingProvider(this, 13, 1);
        this.syncViewModelProvider = new SwitchingProvider(this, 14, 1);
        this.contextPreferencesViewModelProvider = new SwitchingProvider(this, 15, 1);
        this.preferencesViewModelProvider = new SwitchingProvider(this, 16, 1);
        this.notificationViewModelProvider = new SwitchingProvider(this, 17, 1);
        this.shareViewModelProvider = new SwitchingProvider(this, 18, 1);
        this.proxySettingsViewModelProvider = new SwitchingProvider(this, 19, 1);
        this.ratingViewModelProvider = new SwitchingProvider(this, 20, 1);
        this.purchaseStatusViewModelProvider = new SwitchingProvider(this, 21, 1);
        this.sessionViewModelProvider = new SwitchingProvider(this, 22, 1);
        this.proxyRulesViewModelProvider = new SwitchingProvider(this, 23, 1);
        this.shareHelperViewModelProvider = new SwitchingProvider(this, 24, 1);
        this.mainTabViewModelProvider = new SwitchingProvider(this, 25, 1);
        this.tutorialViewModelProvider = new SwitchingProvider(this, 26, 1);
        this.tabSyncViewModelProvider = new SwitchingProvider(this, 27, 1);
        // Indices of group 1 run from 0 to 28, each used once. Each one is registered below by
        // class, in the same order.
        this.languageViewModelProvider = new SwitchingProvider(this, 28, 1);

        // LinkedHashMap keeps insertion order, so the names iterate in the order of the calls
        // below, and viewModelKeys copies that order. Registering the same class twice would
        // replace the earlier provider.
        Map<String, javax.inject.Provider<ViewModel>> byName = new LinkedHashMap<>();
        // The key is the binary class name from getName(). This class is in package unnamed, so
        // the key is "unnamed.EntitlementViewModel", and a nested class would get a '$' before its
        // own name.
        putViewModel(byName, EntitlementViewModel.class, entitlementViewModelProvider);
        putViewModel(byName, RewardedAdViewModel.class, rewardedAdViewModelProvider);
        putViewModel(byName, AppControlViewModel.class, appControlViewModelProvider);
        putViewModel(byName, AppUpdateViewModel.class, updateViewModelProvider);
        putViewModel(byName, AuthenticationViewModel.class, authenticationViewModelProvider);
        putViewModel(byName, YearlyPurchaseViewModel.class, yearlyPurchaseViewModelProvider);
        putViewModel(byName, ConnectViewModel.class, connectViewModelProvider);
        putViewModel(byName, EventPreferencesViewModel.class, eventPreferencesViewModelProvider);
        putViewModel(byName, DnsProviderViewModel.class, dnsProviderViewModelProvider);
        putViewModel(byName, DnsSelectionViewModel.class, dnsSelectionViewModelProvider);
        putViewModel(byName, DohViewModel.class, dohViewModelProvider);
        // StateHolder is registered here as a view model, under the key "unnamed.StateHolder", and
        // it is built fresh on each get() like the others in group 1.
        putViewModel(byName, StateHolder.class, stateHolderProvider);
        putViewModel(byName, DnsFilterViewModel.class, dnsFilterViewModelProvider);
        putViewModel(byName, AnalyticsViewModel.class, analyticsViewModelProvider);
        putViewModel(byName, SyncViewModel.class, syncViewModelProvider);
        putViewModel(byName, ContextPreferencesViewModel.class, contextPreferencesViewModelProvider);
        putViewModel(byName, PreferencesViewModel.class, preferencesViewModelProvider);
        putViewModel(byName, NotificationViewModel.class, notificationViewModelProvider);
        putViewModel(byName, ShareViewModel.class, shareViewModelProvider);
        putViewModel(byName, ProxySettingsViewModel.class, proxySettingsViewModelProvider);
        putViewModel(byName, RatingViewModel.class, ratingViewModelProvider);
        putViewModel(byName, PurchaseStatusViewModel.class, purchaseStatusViewModelProvider);
        putViewModel(byName, SessionViewModel.class, sessionViewModelProvider);
        putViewModel(byName, ProxyRulesViewModel.class, proxyRulesViewModelProvider);
        putViewModel(byName, ShareHelperViewModel.class, shareHelperViewModelProvider);
        putViewModel(byName, MainTabViewModel.class, mainTabViewModelProvider);
        putViewModel(byName, TutorialViewModel.class, tutorialViewModelProvider);
        putViewModel(byName, TabSyncViewModel.class, tabSyncViewModelProvider);
        // The last of 29 registrations, matching the 29 providers of group 1 created above.
        putViewModel(byName, LanguageViewModel.class, languageViewModelProvider);
        // A read-only view over byName. byName is a local variable that is not used after this
        // line, so nothing can change the map once the constructor returns.
        this.viewModelProvidersByName = Collections.unmodifiableMap(byName);
    }

    /**
     * The raw cast is not checked when entries are added. A provider whose get() returned
     * something other than a ViewModel would fail only where the caller casts the result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putViewModel(Map<String, javax.inject.Provider<ViewModel>> map, Class<? extends ViewModel> type, Provider<Object> provider) {
        // Puts by class name rather than Class, so the map holds only strings and no view model
        // class is loaded when the component is built.
        map.put(type.getName(), (javax.inject.Provider) provider);
    }

    /** The view model map that HiltViewModelFactory reads from the view model component. */
    public Map<Class<?>, javax.inject.Provider<ViewModel>> viewModelMap() {
        // LazyClassKeyMap looks up a Class by its name in the string map, so a class is resolved
        // only when the factory asks for it. Each call wraps the same unmodifiable map in a new
        // view.
        return LazyClassKeyMap.of(viewModelProvidersByName);
    }

    /** The view model classes of viewModelMap(), none of them built through an assisted factory. */
    public Map<Class<?>, Boolean> viewModelKeys() {
        // A new map on each call. It is ordered like viewModelProvidersByName, so its keys match
        // viewModelMap one for one.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        // Reads the key set of the read-only map, so the loop sees exactly the 29 names registered
        // in the constructor.
        for (String name : viewModelProvidersByName.keySet()) {
            // FALSE for every class, because every view model here is built by its plain provider.
            keys.put(name, Boolean.FALSE);
        }
        // Keyed the same lazy way as viewModelMap, so reading these flags loads no view model
        // class.
        return LazyClassKeyMap.of(keys);
    }

    /** Sets the application's injected field: the Google Play billing bootstrap. */
    @Override
    public void injectMembers(Application instance) {
        ((TorrivoApplication) instance).googlePlayBillingBootstrap = (SyncManager) syncManagerProvider.get();
    }

    /**
     * Serves the worker's interface from the same cached provider as index 23 of group 0. The
     * worker and any other user of the rule set manager therefore share one instance.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public javax.inject.Provider<AdBlockRuleSetManager> getRuleSetManagerProvider() {
        // The raw cast lets the untyped provider pass as a typed one without any check. The first
        // get() through it builds the manager, and later gets return the cached one.
        return (Provider) adBlockRuleSetManagerProvider;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public javax.inject.Provider<VpnConnection> getEventBusProvider() {
        // Unchecked raw cast. The result is typed as VpnConnection only because the shared
        // provider builds one when it is first asked.
        return (Provider) eventBusProvider;
    }
}
