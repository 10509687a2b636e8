/*
 * Constructs the objects of the app's dependency graph on demand: each instance stands for one
 * binding, chosen by its group and index, and get() builds that binding's object. Every case
 * gathers its inputs from the shared ComponentImpl, either the context held by contextModule, the
 * paywallOpener field, or the result of get() on one of the component's other providers. Asking
 * for one object can therefore build a chain of others. Group 0 covers services, repositories,
 * HTTP and JSON setup and API clients, and any other group value selects view models. Whether a
 * later request returns the same object depends on how ComponentImpl wraps each provider, which
 * this class does not decide.
 */
package unnamed;

import android.content.Context;

import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Provider<Object>, so every case returns a plain Object and the caller casts
 * it, just as each case here casts what it pulls from the component.
 */
public final class SwitchingProvider implements Provider<Object> {
    /**
     * Chooses the outer switch: 0 selects the application bindings, and every other value,
     * negative ones included, falls through to the view-model bindings.
     */
    public final int group;
    /**
     * The graph every case reads its dependencies from: the context module, the paywallOpener and
     * the named providers. The reference is stored as given, so instances built with the same
     * component see the same providers.
     */
    public final ComponentImpl component;
    /**
     * Case number inside the chosen group: 0 to 72 are valid in group 0 and 0 to 28 in any other
     * group. Anything else makes get() throw AssertionError.
     */
    public final int index;

    /**
     * The argument order is component, index, group, while the fields are assigned group first. If
     * a caller swaps index and group, it gets a different binding with no error as long as both
     * numbers fall in range.
     */
    public SwitchingProvider(ComponentImpl component, int index, int group) {
        this.group = group;
        this.component = component;
        this.index = index;
    }

    /**
     * Nothing is cached here, so two calls on the same instance run the chosen constructor twice.
     * Dependencies are looked up on the component at call time, so every provider a case touches
     * must be set on the component before the first get().
     */
    @Override
    public final Object get() {
        int group = this.group;
        int index = this.index;
        ComponentImpl component = this.component;
        // Only group 0 has its own branch. With the default label every non-zero group, for
        // example 1 or 7, resolves against the view-model table, so index 3 gives
        // AppUpdateViewModel there but VpnConnection in group 0.
        switch (group) {
            case 0:
                // Application-wide bindings.
                switch (index) {
                    // Passes eventBusProvider itself rather than its result, so this case does not
                    // fetch the event bus; the repository decides if and when to call get() on it.
                    // The other three lookups run at once, in argument order.
                    case 0:
                        Context context = component.contextModule.context;
                        AppPreferences prefs = (AppPreferences) component.appPreferencesProvider.get();
                        DataStore dataStore = (DataStore) component.dataStoreProvider.get();
                        Provider provider = component.eventBusProvider;
                        ConfigLoader configLoader = (ConfigLoader) component.configLoaderProvider.get();
                        return new DnsFilterRepository(context, prefs, dataStore, provider, configLoader);
                    case 1:
                        // Uses the context held by contextModule directly rather than asking
                        // contextProvider. Many cases below do the same, while others cast the
                        // result of contextProvider.get(), so the two sources are not
                        // interchangeable when rewiring.
                        Context context2 = component.contextModule.context;
                        return new AppPreferences(context2);
                    case 2:
                        Context context3 = component.contextModule.context;
                        return new DataStore(context3);
                    case 3:
                        // Eight constructor arguments: the module context plus seven provider
                        // lookups. Building VpnConnection therefore also triggers
                        // DnsProviderManager, SingboxConfigFactory, EntitlementChecker and
                        // DnsFilterRepository, each of which pulls its own dependencies in turn.
                        Context context4 = component.contextModule.context;
                        AppPreferences prefs2 = (AppPreferences) component.appPreferencesProvider.get();
                        DnsProviderManager dnsManager = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        ResourceLoader resourceLoader = (ResourceLoader) component.resourceLoaderProvider.get();
                        ConfigLoader configLoader2 = (ConfigLoader) component.configLoaderProvider.get();
                        SingboxConfigFactory singbox = (SingboxConfigFactory) component.singboxConfigFactoryProvider.get();
                        EntitlementChecker entitlementChecker = (EntitlementChecker) component.entitlementCheckerProvider.get();
                        DnsFilterRepository dnsFilter = (DnsFilterRepository) component.dnsFilterRepositoryProvider.get();
                        return new VpnConnection(context4, prefs2, dnsManager, resourceLoader, configLoader2, singbox, entitlementChecker, dnsFilter);
                    case 4:
                        AppPreferences prefs3 = (AppPreferences) component.appPreferencesProvider.get();
                        ProviderRepository providerRepository = (ProviderRepository) component.providerRepositoryProvider.get();
                        // Unlike index 3, the Context here comes from contextProvider and is cast,
                        // not taken from contextModule.
                        Context context5 = (Context) component.contextProvider.get();
                        return new DnsProviderManager(prefs3, providerRepository, context5);
                    case 5:
                        AppPreferences prefs4 = (AppPreferences) component.appPreferencesProvider.get();
                        return new ProviderRepository(prefs4);
                    case 6:
                        // Hands the module's context to ModuleFactory.provideContext and returns
                        // that result unchanged, with no null check.
                        return ModuleFactory.provideContext(component.contextModule.context);
                    case 7:
                        Context context6 = component.contextModule.context;
                        return new ResourceLoader(context6);
                    case 8:
                        Context context7 = component.contextModule.context;
                        return new ConfigLoader(context7);
                    case 9:
                        // All six dependencies are resolved in argument order before construction.
                        // An exception from any of their providers propagates out of get(), and no
                        // factory is created.
                        ProxyRuleRepository proxyRuleRepository = (ProxyRuleRepository) component.proxyRuleRepositoryProvider.get();
                        AppPreferences prefs5 = (AppPreferences) component.appPreferencesProvider.get();
                        DataStore dataStore2 = (DataStore) component.dataStoreProvider.get();
                        AppLoader appLoader = (AppLoader) component.appLoaderProvider.get();
                        CatalogRepository catalogRepo = (CatalogRepository) component.catalogRepositoryProvider.get();
                        SessionRepository sessionRepo = (SessionRepository) component.sessionRepositoryProvider.get();
                        return new SingboxConfigFactory(proxyRuleRepository, prefs5, dataStore2, appLoader, catalogRepo, sessionRepo);
                    case 10:
                        ProxyRuleApi proxyRuleApi = (ProxyRuleApi) component.proxyRuleApiProvider.get();
                        return new ProxyRuleRepository(proxyRuleApi);
                    case 11:
                        // The same steps serve indices 21, 35, 37, 41, 53, 58 and 63: fetch the
                        // shared RestAdapter, have it create an implementation of the service
                        // interface, and null-check both before the cast. requireNonNull throws
                        // NullPointerException right here instead of letting a null service reach
                        // a constructor later.
                        RestAdapter source = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source);
                        Object service = source.create(ProxyRuleApi.class);
                        Objects.requireNonNull(service);
                        return (ProxyRuleApi) service;
                    case 12:
                        // Assembles the RestAdapter that every create() case in this switch relies
                        // on. The three dependencies are resolved and null-checked before anything
                        // is built, so a null one fails fast with NullPointerException.
                        HttpClient httpClient = (HttpClient) component.httpClientProvider.get();
                        Moshi jsonConverter = (Moshi) component.jsonConverterProvider.get();
                        CookieCache cookieCache = (CookieCache) component.cookieCacheProvider.get();
                        Objects.requireNonNull(httpClient);
                        Objects.requireNonNull(jsonConverter);
                        Objects.requireNonNull(cookieCache);
                        // PlatformHelper.CURRENT supplies the default callback executor used
                        // further down.
                        PlatformHelper platform = PlatformHelper.CURRENT;
                        // Both lists start empty. They are copied and extended below rather than
                        // passed on directly.
                        List<ConverterFactory> converterFactories = new ArrayList<>();
                        List<CallAdapterFactory> callAdapterFactories = new ArrayList<>();
                        // A null ApiBaseUrl.VALUE fails on the next line with the message baseUrl
                        // == null, before any parsing.
                        String baseUrl = ApiBaseUrl.VALUE;
                        Objects.requireNonNull(baseUrl, "baseUrl == null");
                        // Parses the base URL with no base URL to resolve against, since the first
                        // argument is null. The built config's pathSegments drive the check below.
                        RetrofitBuilder urlBuilder = new RetrofitBuilder();
                        urlBuilder.parse(null, baseUrl);
                        RetrofitConfig config = urlBuilder.build();
                        // The check relies on a trailing slash leaving an empty string as the last
                        // path segment. A path of /api/ gives api followed by an empty segment and
                        // passes; /api gives only api and falls through to the error call.
                        List<?> pathSegments = config.pathSegments;
                        // The base URL has to end in a slash.
                        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                            // The RestAdapter receives only this wrapper around the cookie cache
                            // and the HTTP client, never the raw client itself.
                            CallFactoryWrapper callFactory = new CallFactoryWrapper(cookieCache, httpClient);
                            // The Moshi-backed adapter is the only converter this case adds to the
                            // starting list. It is added before the copy, so it ends up between
                            // the options entry and the built-in factory.
                            converterFactories.add(new JsonConverterAdapter(jsonConverter));
                            // The platform default executor is used twice: wrapped in
                            // CallbackExecutor as a call-adapter factory, and passed unwrapped to
                            // the RestAdapter as its callback executor.
                            Executor callbackExecutor = platform.defaultCallbackExecutor();
                            // The copy keeps any call adapters from the starting list (none here)
                            // ahead of the two added next, so CallAdapterFactories.INSTANCE comes
                            // before the CallbackExecutor adapter.
                            List<CallAdapterFactory> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
                            CallbackExecutor callbackAdapter = new CallbackExecutor(callbackExecutor);
                            callAdapterFactories2.addAll(Arrays.asList(new CallAdapterFactory[]{CallAdapterFactories.INSTANCE, callbackAdapter}));
                            // The capacity is the supplied count plus two, for the options entry
                            // and the built-in factory. With one Moshi converter that is 3,
                            // exactly the final size. The final order is ConverterOptions,
                            // JsonConverterAdapter, ConverterFactories.INSTANCE.
                            List<ConverterFactory> converterFactories2 = new ArrayList<>(converterFactories.size() + 2);
                            ConverterOptions options = new ConverterOptions();
                            // The options entry is switched on before it goes first in the
                            // converter list.
                            options.enabled = true;
                            converterFactories2.add(options);
                            converterFactories2.addAll(converterFactories);
                            converterFactories2.addAll(Collections.singletonList(ConverterFactories.INSTANCE));
                            // Both factory lists are wrapped read-only, so any add or remove
                            // through these references throws UnsupportedOperationException. The
                            // mutable lists built above are not used again after this line.
                            return new RestAdapter(callFactory, config, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories2), callbackExecutor);
                        }
                        // Reached only when the last path segment is non-empty, for example a base
                        // path ending in a name rather than a slash. The config goes in with the
                        // message; the return of null below runs only if illegalArgument returns
                        // normally.
                        ErrorUtils.illegalArgument(config, "baseUrl must end in /: ");
                        return null;
                    case 13:
                        // cookieCacheProvider.get() is called three separate times, once each for
                        // the auth interceptor, the builder's cookie cache and the retry
                        // interceptor. They are one object only if that provider caches its
                        // instance.
                        CookieCache cookieCache2 = (CookieCache) component.cookieCacheProvider.get();
                        AuthInterceptor authInterceptor = new AuthInterceptor(cookieCache2);
                        LoggingInterceptor loggingInterceptor = (LoggingInterceptor) component.loggingInterceptorProvider.get();
                        CookieCache cookieCache3 = (CookieCache) component.cookieCacheProvider.get();
                        RetryInterceptor retryInterceptor = new RetryInterceptor((CookieCache) component.cookieCacheProvider.get());
                        // Only the logging interceptor and the builder's cookie cache are
                        // null-checked. The auth and retry interceptors are created with new just
                        // above, so they cannot be null.
                        Objects.requireNonNull(loggingInterceptor);
                        Objects.requireNonNull(cookieCache3);
                        HttpClientBuilder clientBuilder = new HttpClientBuilder();
                        clientBuilder.cookieCache = cookieCache3;
                        // Auth is added before logging and the list keeps that order. The retry
                        // interceptor goes into the separate networkInterceptors list instead.
                        clientBuilder.interceptors.add(authInterceptor);
                        clientBuilder.interceptors.add(loggingInterceptor);
                        clientBuilder.networkInterceptors.add(retryInterceptor);
                        // 30 second timeouts
                        clientBuilder.connectTimeout = DurationUtil.checkDuration(30L);
                        // Connect, read and write timeouts are set separately, and each value
                        // passes through DurationUtil.checkDuration before it is stored.
                        clientBuilder.readTimeout = DurationUtil.checkDuration(30L);
                        clientBuilder.writeTimeout = DurationUtil.checkDuration(30L);
                        // The client is built from the builder's fields as set above, so any
                        // change to interceptors or timeouts must come before this line.
                        return new HttpClient(clientBuilder);
                    case 14:
                        return new CookieCache(component.contextModule.context);
                    case 15:
                        return new LoggingInterceptor();
                    case 16:
                        // Registers KotlinJsonAdapterFactory so the resulting Moshi can build JSON
                        // adapters for Kotlin classes by reflection. The instance is returned
                        // already built, so nothing more can be added to it afterwards.
                        Moshi.Builder builder = new Moshi.Builder();
                        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();
                        builder.add(factory);
                        return builder.build();
                    case 17:
                        Context context9 = component.contextModule.context;
                        return new AppLoader(context9);
                    case 18:
                        AppPreferences prefs6 = (AppPreferences) component.appPreferencesProvider.get();
                        return new CatalogRepository(prefs6);
                    case 19:
                        // SessionRepository here is a different type from SessionRepository2 at
                        // index 47. Cases pick between sessionRepositoryProvider and
                        // sessionRepository2Provider, so the two must not be swapped when
                        // rewiring.
                        CredentialsStore credentialsStore = (CredentialsStore) component.credentialsStoreProvider.get();
                        DataStore dataStore3 = (DataStore) component.dataStoreProvider.get();
                        return new SessionRepository(credentialsStore, dataStore3);
                    case 20:
                        // The RewardsUnlocksApi service, created from the RestAdapter at index 21,
                        // is CredentialsStore's only dependency.
                        RewardsUnlocksApi api = (RewardsUnlocksApi) component.rewardsUnlocksApiProvider.get();
                        return new CredentialsStore(api);
                    case 21:
                        RestAdapter source2 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source2);
                        Object service2 = source2.create(RewardsUnlocksApi.class);
                        Objects.requireNonNull(service2);
                        return (RewardsUnlocksApi) service2;
                    case 22:
                        // EntitlementChecker depends on AdBlockRuleSetManager, which index 23
                        // builds from UserApi and RouteConfigBuilder. The first EntitlementChecker
                        // built therefore pulls in that whole chain.
                        AppPreferences prefs7 = (AppPreferences) component.appPreferencesProvider.get();
                        AdBlockRuleSetManager adBlockRuleSetManager = (AdBlockRuleSetManager) component.adBlockRuleSetManagerProvider.get();
                        return new EntitlementChecker(prefs7, adBlockRuleSetManager);
                    case 23:
                        // Arguments are resolved left to right: module context first, then
                        // UserApi, then RouteConfigBuilder.
                        return new AdBlockRuleSetManager(component.contextModule.context, (UserApi) component.userApiProvider.get(), (RouteConfigBuilder) component.routeConfigBuilderProvider.get());
                    case 24:
                        // UserApi is constructed directly from a Moshi instance, unlike the other
                        // API types in this switch, which come from RestAdapter.create.
                        return new UserApi((Moshi) component.jsonConverterProvider.get());
                    case 25:
                        Context context11 = component.contextModule.context;
                        return new RouteConfigBuilder(context11);
                    case 26:
                        // SyncManager needs the billing manager from index 27, so building it also
                        // builds that manager's eleven dependencies.
                        Context context12 = component.contextModule.context;
                        DataStore dataStore4 = (DataStore) component.dataStoreProvider.get();
                        GooglePlayBillingManager googlePlayBillingManager = (GooglePlayBillingManager) component.googlePlayBillingManagerProvider.get();
                        return new SyncManager(context12, dataStore4, googlePlayBillingManager);
                    case 27:
                        // Eleven arguments. It receives both contextModule.context and the result
                        // of contextProvider.get() as separate parameters. It also takes
                        // PurchaseRecoveryManager and PurchaseSyncCoordinator, and the coordinator
                        // at index 34 asks for a PurchaseRecoveryManager again.
                        return new GooglePlayBillingManager(component.contextModule.context, (Context) component.contextProvider.get(), (DataStore) component.dataStoreProvider.get(), (PurchaseRecoveryManager) component.purchaseRecoveryManagerProvider.get(), (PurchaseSyncCoordinator) component.purchaseSyncCoordinatorProvider.get(),
                                (GooglePlayPurchaseApi) component.googlePlayPurchaseApiProvider.get(), (BillingRecoveryGate) component.billingRecoveryGateProvider.get(), (PurchaseMapperHolder) component.purchaseMapperHolderProvider.get(), (CookieCache) component.cookieCacheProvider.get(), (FeatureFlagManager) component.featureFlagManagerProvider.get(),
                                (Moshi) component.jsonConverterProvider.get());
                    case 28:
                        // Four holder-style dependencies. Index 29 builds a
                        // BillingRecoveryRepository from the GoogleBillingRecoveryDatabase that
                        // index 30 builds.
                        return new PurchaseRecoveryManager((BillingRecoveryRepository) component.billingRecoveryRepositoryProvider.get(), (CartRepositoryHolder) component.cartRepositoryHolderProvider.get(), (PurchaseAuthorizerHolder) component.purchaseAuthorizerHolderProvider.get(), (PurchaseMapperHolder) component.purchaseMapperHolderProvider.get());
                    case 29:
                        // The database type is the one dependency in this switch imported from
                        // outside this package; ModuleFactory turns it into the repository.
                        return ModuleFactory.provideBillingRecoveryRepository((GoogleBillingRecoveryDatabase) component.billingRecoveryDatabaseProvider.get());
                    case 30:
                        // Indices 30 to 32 pass the module context to ModuleFactory methods and
                        // return whatever comes back, with no null check, unlike the RestAdapter
                        // cases.
                        return ModuleFactory.provideBillingRecoveryDatabase(component.contextModule.context);
                    case 31:
                        return ModuleFactory.provideCartRepositoryHolder(component.contextModule.context);
                    case 32:
                        return ModuleFactory.providePurchaseAuthorizerHolder(component.contextModule.context);
                    case 33:
                        return new PurchaseMapperHolder();
                    case 34:
                        // PurchaseSyncCoordinator shares GooglePlayPurchaseApi,
                        // PurchaseRecoveryManager, DataStore and CookieCache with the billing
                        // manager at index 27, which also takes this coordinator. Building the
                        // billing manager therefore reaches each shared provider at least twice.
                        GooglePlayPurchaseApi googlePlayPurchaseApi2 = (GooglePlayPurchaseApi) component.googlePlayPurchaseApiProvider.get();
                        PurchaseAcknowledger purchaseAcknowledger = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        PurchaseRecoveryManager purchaseRecoveryManager2 = (PurchaseRecoveryManager) component.purchaseRecoveryManagerProvider.get();
                        DataStore dataStore6 = (DataStore) component.dataStoreProvider.get();
                        CookieCache cookieCache5 = (CookieCache) component.cookieCacheProvider.get();
                        return new PurchaseSyncCoordinator(googlePlayPurchaseApi2, purchaseAcknowledger, purchaseRecoveryManager2, dataStore6, cookieCache5);
                    case 35:
                        RestAdapter source3 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source3);
                        Object service3 = source3.create(GooglePlayPurchaseApi.class);
                        Objects.requireNonNull(service3);
                        return (GooglePlayPurchaseApi) service3;
                    case 36:
                        // Many bindings in both groups read purchaseAcknowledgerProvider, so a
                        // change to this constructor's three arguments affects all of them.
                        InventoryApi inventoryApi = (InventoryApi) component.inventoryApiProvider.get();
                        AppPreferences prefs8 = (AppPreferences) component.appPreferencesProvider.get();
                        DataStore dataStore7 = (DataStore) component.dataStoreProvider.get();
                        return new PurchaseAcknowledger(inventoryApi, prefs8, dataStore7);
                    case 37:
                        RestAdapter source4 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source4);
                        Object service4 = source4.create(InventoryApi.class);
                        Objects.requireNonNull(service4);
                        return (InventoryApi) service4;
                    case 38:
                        // BillingRecoveryGate and, at indices 33, 42, 61 and 71, several other
                        // types take no dependencies, so building them never touches the
                        // component.
                        return new BillingRecoveryGate();
                    case 39:
                        // FeatureFlagManager wraps FeatureFlagRepository, which index 40 builds
                        // from the FeatureFlagsService created at index 41 and a NetworkRetrier
                        // from index 42.
                        FeatureFlagRepository flagRepository = (FeatureFlagRepository) component.featureFlagRepositoryProvider.get();
                        AppPreferences prefs9 = (AppPreferences) component.appPreferencesProvider.get();
                        return new FeatureFlagManager(flagRepository, prefs9);
                    case 40:
                        FeatureFlagsService featureFlagsService = (FeatureFlagsService) component.featureFlagsServiceProvider.get();
                        NetworkRetrier networkRetrier = (NetworkRetrier) component.networkRetrierProvider.get();
                        return new FeatureFlagRepository(featureFlagsService, networkRetrier);
                    case 41:
                        RestAdapter source5 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source5);
                        Object service5 = source5.create(FeatureFlagsService.class);
                        Objects.requireNonNull(service5);
                        return (FeatureFlagsService) service5;
                    case 42:
                        return new NetworkRetrier();
                    case 43:
                        Context context15 = component.contextModule.context;
                        // Besides the module context, RewardedAdManager depends on feature flags,
                        // the purchase acknowledger and preferences, each fetched here in argument
                        // order.
                        FeatureFlagManager featureFlagManager2 = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        PurchaseAcknowledger paidPurchaseAcknowledger = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        AppPreferences prefs10 = (AppPreferences) component.appPreferencesProvider.get();
                        return new RewardedAdManager(context15, featureFlagManager2, paidPurchaseAcknowledger, prefs10);
                    case 44:
                        Context context16 = component.contextModule.context;
                        return new AccountStore(context16);
                    case 45:
                        AppPreferences prefs11 = (AppPreferences) component.appPreferencesProvider.get();
                        PurchaseAcknowledger paidPurchaseAcknowledger2 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        return new SubscriptionRepository(prefs11, paidPurchaseAcknowledger2);
                    case 46:
                        FeatureFlagManager featureFlagManager3 = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        return new DiscountRepository(featureFlagManager3);
                    case 47:
                        // Like index 0, this passes a provider, sourceHolderProvider, instead of
                        // an instance. This case therefore does not build the SourceHolder from
                        // index 48 or the EventBus it needs; the repository can call get() on that
                        // provider later.
                        DataStore dataStore8 = (DataStore) component.dataStoreProvider.get();
                        AppPreferences prefs12 = (AppPreferences) component.appPreferencesProvider.get();
                        CookieCache cookieCache6 = (CookieCache) component.cookieCacheProvider.get();
                        GooglePlayBillingManager googlePlayBillingManager2 = (GooglePlayBillingManager) component.googlePlayBillingManagerProvider.get();
                        Provider sourceHolderProvider = component.sourceHolderProvider;
                        return new SessionRepository2(dataStore8, prefs12, cookieCache6, googlePlayBillingManager2, sourceHolderProvider);
                    case 48:
                        EventBus eventBus = (EventBus) component.eventBusProvider.get();
                        return new SourceHolder(eventBus);
                    case 49:
                        // MutexedSyncRunner takes eight dependencies. UserStatusMonitor is itself
                        // built from InventoryApi and SessionRepository2 at index 50, so
                        // SessionRepository2 is requested both through the monitor and directly a
                        // few lines below.
                        UserStatusMonitor userStatusMonitor = (UserStatusMonitor) component.userStatusMonitorProvider.get();
                        PurchaseAcknowledger paidPurchaseAcknowledger3 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        FeatureFlagManager featureFlagManager4 = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        ProxyRuleRepository proxyRuleRepository2 = (ProxyRuleRepository) component.proxyRuleRepositoryProvider.get();
                        EventBus eventBus2 = (EventBus) component.eventBusProvider.get();
                        GooglePlayBillingManager googlePlayBillingManager3 = (GooglePlayBillingManager) component.googlePlayBillingManagerProvider.get();
                        SessionRepository2 sessionRepository2 = (SessionRepository2) component.sessionRepository2Provider.get();
                        AppPreferences prefs13 = (AppPreferences) component.appPreferencesProvider.get();
                        return new MutexedSyncRunner(userStatusMonitor, paidPurchaseAcknowledger3, featureFlagManager4, proxyRuleRepository2, eventBus2, googlePlayBillingManager3, sessionRepository2, prefs13);
                    case 50:
                        InventoryApi inventoryApi2 = (InventoryApi) component.inventoryApiProvider.get();
                        SessionRepository2 sessionRepository22 = (SessionRepository2) component.sessionRepository2Provider.get();
                        return new UserStatusMonitor(inventoryApi2, sessionRepository22);
                    case 51:
                        // UpdateChecker's CartRepository comes from index 52, built from the
                        // UrlFetcher service of index 53 and Moshi.
                        CartRepository cartRepository = (CartRepository) component.cartRepositoryProvider.get();
                        CartStore cartStore = (CartStore) component.cartStoreProvider.get();
                        UpdateStateStore updateStateStore = (UpdateStateStore) component.updateStateStoreProvider.get();
                        return new UpdateChecker(cartRepository, cartStore, updateStateStore);
                    case 52:
                        UrlFetcher urlFetcher = (UrlFetcher) component.urlFetcherProvider.get();
                        Moshi jsonConverter4 = (Moshi) component.jsonConverterProvider.get();
                        return new CartRepository(urlFetcher, jsonConverter4);
                    case 53:
                        RestAdapter source6 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source6);
                        Object service6 = source6.create(UrlFetcher.class);
                        Objects.requireNonNull(service6);
                        return (UrlFetcher) service6;
                    case 54:
                        AppPreferences prefs14 = (AppPreferences) component.appPreferencesProvider.get();
                        return new CartStore(prefs14);
                    case 55:
                        Context context17 = component.contextModule.context;
                        return new PermissionChecker(context17);
                    case 56:
                        // Eight arguments, all resolved before construction. The Context is cast
                        // from contextProvider rather than read from the module.
                        Context context18 = (Context) component.contextProvider.get();
                        TimeProvider timeProvider = (TimeProvider) component.timeProviderProvider.get();
                        AuthApi authApi = (AuthApi) component.authApiProvider.get();
                        UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
                        PurchaseAcknowledger paidPurchaseAcknowledger4 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        SessionRepository2 sessionRepository23 = (SessionRepository2) component.sessionRepository2Provider.get();
                        Moshi jsonConverter5 = (Moshi) component.jsonConverterProvider.get();
                        FeatureFlags2 featureFlags2 = (FeatureFlags2) component.featureFlags2Provider.get();
                        return new GoogleAuthService(context18, timeProvider, authApi, userRepository, paidPurchaseAcknowledger4, sessionRepository23, jsonConverter5, featureFlags2);
                    case 57:
                        Context context19 = component.contextModule.context;
                        return new TimeProvider(context19);
                    case 58:
                        RestAdapter source7 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source7);
                        Object service7 = source7.create(AuthApi.class);
                        Objects.requireNonNull(service7);
                        return (AuthApi) service7;
                    case 59:
                        // UserRepository needs ReviewStore from index 60, which in turn takes the
                        // Context from contextProvider.
                        InventoryApi inventoryApi3 = (InventoryApi) component.inventoryApiProvider.get();
                        NetworkRetrier networkRetrier2 = (NetworkRetrier) component.networkRetrierProvider.get();
                        ReviewStore reviewStore = (ReviewStore) component.reviewStoreProvider.get();
                        CookieCache cookieCache7 = (CookieCache) component.cookieCacheProvider.get();
                        return new UserRepository(inventoryApi3, networkRetrier2, reviewStore, cookieCache7);
                    case 60:
                        Context context20 = (Context) component.contextProvider.get();
                        return new ReviewStore(context20);
                    case 61:
                        return new FeatureFlags2();
                    case 62:
                        CountryApi countryApi = (CountryApi) component.countryApiProvider.get();
                        return new LicenseRepository(countryApi);
                    case 63:
                        RestAdapter source8 = (RestAdapter) component.restAdapterProvider.get();
                        Objects.requireNonNull(source8);
                        Object service8 = source8.create(CountryApi.class);
                        Objects.requireNonNull(service8);
                        return (CountryApi) service8;
                    case 64:
                        // Reads licenseRepositoryBindingProvider, while the view-model cases read
                        // licenseRepositoryProvider. Index 62 constructs a LicenseRepository, and
                        // index 65 returns what licenseRepositoryProvider gives.
                        Context context21 = (Context) component.contextProvider.get();
                        LicenseRepository licenseRepository = (LicenseRepository) component.licenseRepositoryBindingProvider.get();
                        SnapshotStore snapshotStore = (SnapshotStore) component.snapshotStoreProvider.get();
                        PurchaseAcknowledger paidPurchaseAcknowledger5 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        AppPreferences prefs15 = (AppPreferences) component.appPreferencesProvider.get();
                        return new CountryCatalogViewModel(context21, licenseRepository, snapshotStore, paidPurchaseAcknowledger5, prefs15);
                    case 65:
                        // Returns the object unchanged. requireNonNull turns a null into an
                        // immediate NullPointerException instead of returning null.
                        LicenseRepository licenseRepository2 = (LicenseRepository) component.licenseRepositoryProvider.get();
                        Objects.requireNonNull(licenseRepository2);
                        return licenseRepository2;
                    case 66:
                        Context context22 = component.contextModule.context;
                        Moshi jsonConverter6 = (Moshi) component.jsonConverterProvider.get();
                        return new SnapshotStore(context22, jsonConverter6);
                    case 67:
                        AppPreferences prefs16 = (AppPreferences) component.appPreferencesProvider.get();
                        Context context23 = (Context) component.contextProvider.get();
                        return new AdsManager(prefs16, context23);
                    case 68:
                        Context context24 = component.contextModule.context;
                        AppPreferences prefs17 = (AppPreferences) component.appPreferencesProvider.get();
                        // The constructor takes preferences first and context second, the reverse
                        // of the order the two values are fetched in.
                        return new AnalyticsLogger(prefs17, context24);
                    case 69:
                        AppPreferences prefs18 = (AppPreferences) component.appPreferencesProvider.get();
                        SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepositoryProvider.get();
                        // UserSessionTracker's SettingsRepository comes from index 70, which uses
                        // the module context.
                        return new UserSessionTracker(prefs18, settingsRepository);
                    case 70:
                        Context context25 = component.contextModule.context;
                        return new SettingsRepository(context25);
                    case 71:
                        return new ShareHelper();
                    case 72:
                        return new RatingPromptManager(component.contextModule.context);
                    default:
                        // Any index above 72, or any negative one, throws AssertionError with the
                        // index as its detail; there is no fallback binding.
                        throw new AssertionError(index);
                }
            // Every non-zero group lands here, so an unknown group raises no error; only an
            // unknown index does.
            default:
                // View model bindings.
                switch (index) {
                    case 0:
                        // View-model cases build a fresh object on each get(), like the group-0
                        // cases, and read their dependencies through the same component providers.
                        EntitlementChecker entitlement = (EntitlementChecker) component.entitlementCheckerProvider.get();
                        EventBus eventBus = (EventBus) component.eventBusProvider.get();
                        return new EntitlementViewModel(entitlement, eventBus);
                    case 1:
                        // Five dependencies resolved in argument order, including
                        // DiscountRepository, which index 46 builds from the FeatureFlagManager.
                        RewardedAdManager adManager = (RewardedAdManager) component.rewardedAdManagerProvider.get();
                        PurchaseAcknowledger acknowledger = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        FeatureFlagManager flagManager = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        AppPreferences prefs = (AppPreferences) component.appPreferencesProvider.get();
                        DiscountRepository discountRepo = (DiscountRepository) component.discountRepositoryProvider.get();
                        return new RewardedAdViewModel(adManager, acknowledger, flagManager, prefs, discountRepo);
                    case 2:
                        // Takes both MutexedSyncRunner and UserStatusMonitor, and the runner
                        // already holds a UserStatusMonitor. The two refer to one object only if
                        // userStatusMonitorProvider caches its instance.
                        EventBus eventBus1 = (EventBus) component.eventBusProvider.get();
                        SessionRepository2 sessionRepo = (SessionRepository2) component.sessionRepository2Provider.get();
                        DnsProviderManager dnsManager = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        MutexedSyncRunner syncRunner = (MutexedSyncRunner) component.mutexedSyncRunnerProvider.get();
                        UserStatusMonitor statusMonitor = (UserStatusMonitor) component.userStatusMonitorProvider.get();
                        return new AppControlViewModel(eventBus1, sessionRepo, dnsManager, syncRunner, statusMonitor);
                    case 3:
                        UpdateChecker updateChecker = (UpdateChecker) component.updateCheckerProvider.get();
                        return new AppUpdateViewModel(updateChecker);
                    case 4:
                        // GoogleAuthService at group-0 index 56 already takes a UserRepository, a
                        // PurchaseAcknowledger and a SessionRepository2. This view model asks for
                        // those same three providers again alongside it.
                        GoogleAuthService googleAuth = (GoogleAuthService) component.googleAuthServiceProvider.get();
                        UserRepository userRepo = (UserRepository) component.userRepositoryProvider.get();
                        PurchaseAcknowledger acknowledger2 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        FeatureFlagManager flagManager2 = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        SessionRepository2 sessionRepo2 = (SessionRepository2) component.sessionRepository2Provider.get();
                        return new AuthenticationViewModel(googleAuth, userRepo, acknowledger2, flagManager2, sessionRepo2);
                    case 5:
                        // Nine arguments. component.paywallOpener is read as a field, not through
                        // a provider, so the view model receives whatever that field holds at
                        // construction time; index 22 does the same.
                        GooglePlayBillingManager billingManager = (GooglePlayBillingManager) component.googlePlayBillingManagerProvider.get();
                        PurchaseRecoveryManager recoveryManager = (PurchaseRecoveryManager) component.purchaseRecoveryManagerProvider.get();
                        DataStore dataStore = (DataStore) component.dataStoreProvider.get();
                        PurchaseAcknowledger acknowledger3 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        FeatureFlagManager flagManager3 = (FeatureFlagManager) component.featureFlagManagerProvider.get();
                        LicenseRepository licenseRepo = (LicenseRepository) component.licenseRepositoryProvider.get();
                        UserRepository userRepo2 = (UserRepository) component.userRepositoryProvider.get();
                        DiscountRepository discountRepo2 = (DiscountRepository) component.discountRepositoryProvider.get();
                        return new YearlyPurchaseViewModel(billingManager, recoveryManager, dataStore, acknowledger3, flagManager3, licenseRepo, userRepo2, discountRepo2, component.paywallOpener);
                    case 6:
                        // Eleven dependencies. It uses SessionRepository, the type from index 19,
                        // not SessionRepository2.
                        Context context = (Context) component.contextProvider.get();
                        EventBus eventBus2 = (EventBus) component.eventBusProvider.get();
                        AppPreferences prefs2 = (AppPreferences) component.appPreferencesProvider.get();
                        CountryCatalogViewModel catalogVm = (CountryCatalogViewModel) component.countryCatalogViewModelProvider.get();
                        DnsProviderManager dnsProviderManager = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        PurchaseAcknowledger acknowledger4 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        AdsManager adsManager = (AdsManager) component.adsManagerProvider.get();
                        RewardedAdManager rewardedAdManager = (RewardedAdManager) component.rewardedAdManagerProvider.get();
                        SessionRepository sessionRepository = (SessionRepository) component.sessionRepositoryProvider.get();
                        DataStore dataStore2 = (DataStore) component.dataStoreProvider.get();
                        EntitlementChecker entitlement2 = (EntitlementChecker) component.entitlementCheckerProvider.get();
                        return new ConnectViewModel(context, eventBus2, prefs2, catalogVm, dnsProviderManager, acknowledger4, adsManager, rewardedAdManager, sessionRepository, dataStore2, entitlement2);
                    case 7:
                        EventBus eventBus3 = (EventBus) component.eventBusProvider.get();
                        AppPreferences prefs3 = (AppPreferences) component.appPreferencesProvider.get();
                        return new EventPreferencesViewModel(eventBus3, prefs3);
                    case 8:
                        Context context2 = (Context) component.contextProvider.get();
                        ProviderRepository providerRepository = (ProviderRepository) component.providerRepositoryProvider.get();
                        DnsProviderManager dnsManager2 = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        EventBus eventBus4 = (EventBus) component.eventBusProvider.get();
                        return new DnsProviderViewModel(context2, providerRepository, dnsManager2, eventBus4);
                    case 9:
                        DnsProviderManager dnsManager3 = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        EventBus eventBus5 = (EventBus) component.eventBusProvider.get();
                        return new DnsSelectionViewModel(dnsManager3, eventBus5);
                    case 10:
                        Context context3 = (Context) component.contextProvider.get();
                        DnsProviderManager dnsManager4 = (DnsProviderManager) component.dnsProviderManagerProvider.get();
                        EventBus eventBus6 = (EventBus) component.eventBusProvider.get();
                        return new DohViewModel(context3, dnsManager4, eventBus6);
                    case 11:
                        // StateHolder's only dependency is AdsManager, the same binding that
                        // indices 21 and 6 also request.
                        AdsManager adsManager2 = (AdsManager) component.adsManagerProvider.get();
                        return new StateHolder(adsManager2);
                    case 12:
                        // Receives DnsFilterRepository, which was itself given the raw
                        // eventBusProvider at group-0 index 0.
                        DnsFilterRepository dnsFilter = (DnsFilterRepository) component.dnsFilterRepositoryProvider.get();
                        ConfigLoader configLoader = (ConfigLoader) component.configLoaderProvider.get();
                        return new DnsFilterViewModel(dnsFilter, configLoader);
                    case 13:
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
                        return new AnalyticsViewModel(analyticsLogger);
                    case 14:
                        MutexedSyncRunner syncRunner2 = (MutexedSyncRunner) component.mutexedSyncRunnerProvider.get();
                        return new SyncViewModel(syncRunner2);
                    case 15:
                        // The constructor takes preferences before context, though the context is
                        // read first, and it comes from the module rather than contextProvider.
                        Context context4 = component.contextModule.context;
                        AppPreferences prefs4 = (AppPreferences) component.appPreferencesProvider.get();
                        return new ContextPreferencesViewModel(prefs4, context4);
                    case 16:
                        AppPreferences prefs5 = (AppPreferences) component.appPreferencesProvider.get();
                        return new PreferencesViewModel(prefs5);
                    case 17:
                        // Combines the PurchaseMapperHolder from index 33 with the AccountStore
                        // from index 44.
                        PurchaseMapperHolder purchaseMapper = (PurchaseMapperHolder) component.purchaseMapperHolderProvider.get();
                        AccountStore accountStore = (AccountStore) component.accountStoreProvider.get();
                        return new NotificationViewModel(purchaseMapper, accountStore);
                    case 18:
                        UserSessionTracker userSessionTracker = (UserSessionTracker) component.userSessionTrackerProvider.get();
                        ShareHelper shareHelper = (ShareHelper) component.shareHelperProvider.get();
                        return new ShareViewModel(userSessionTracker, shareHelper);
                    case 19:
                        // Ten dependencies. It shares ProxyRuleRepository, AppLoader and
                        // CatalogRepository with SingboxConfigFactory at group-0 index 9, and uses
                        // SessionRepository rather than SessionRepository2.
                        Context context5 = (Context) component.contextProvider.get();
                        ProxyRuleRepository proxyRepo = (ProxyRuleRepository) component.proxyRuleRepositoryProvider.get();
                        CountryCatalogViewModel catalogVm2 = (CountryCatalogViewModel) component.countryCatalogViewModelProvider.get();
                        SessionRepository sessionRepo3 = (SessionRepository) component.sessionRepositoryProvider.get();
                        AppPreferences prefs6 = (AppPreferences) component.appPreferencesProvider.get();
                        RatingPromptManager ratingManager = (RatingPromptManager) component.ratingPromptManagerProvider.get();
                        AppLoader appLoader = (AppLoader) component.appLoaderProvider.get();
                        CatalogRepository catalogRepo = (CatalogRepository) component.catalogRepositoryProvider.get();
                        EventBus eventBus7 = (EventBus) component.eventBusProvider.get();
                        UserSessionTracker sessionTracker = (UserSessionTracker) component.userSessionTrackerProvider.get();
                        return new ProxySettingsViewModel(context5, proxyRepo, catalogVm2, sessionRepo3, prefs6, ratingManager, appLoader, catalogRepo, eventBus7, sessionTracker);
                    case 20:
                        RatingPromptManager ratingManager2 = (RatingPromptManager) component.ratingPromptManagerProvider.get();
                        return new RatingViewModel(ratingManager2);
                    case 21:
                        // Uses UpdateChecker, the same binding that index 3 gets, together with
                        // the ad manager and the session tracker.
                        PurchaseAcknowledger acknowledger5 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        UserSessionTracker sessionTracker2 = (UserSessionTracker) component.userSessionTrackerProvider.get();
                        AdsManager adsManager3 = (AdsManager) component.adsManagerProvider.get();
                        UpdateChecker updateChecker2 = (UpdateChecker) component.updateCheckerProvider.get();
                        return new PurchaseStatusViewModel(acknowledger5, sessionTracker2, adsManager3, updateChecker2);
                    case 22:
                        // Thirteen arguments, the last being the paywallOpener field read directly
                        // as in index 5. Unlike indices 6 and 19, this case uses
                        // SessionRepository2.
                        Context context6 = (Context) component.contextProvider.get();
                        AppPreferences prefs7 = (AppPreferences) component.appPreferencesProvider.get();
                        CountryCatalogViewModel catalogVm3 = (CountryCatalogViewModel) component.countryCatalogViewModelProvider.get();
                        PurchaseAcknowledger acknowledger6 = (PurchaseAcknowledger) component.purchaseAcknowledgerProvider.get();
                        SubscriptionRepository subscriptionRepo = (SubscriptionRepository) component.subscriptionRepositoryProvider.get();
                        UserRepository userRepo3 = (UserRepository) component.userRepositoryProvider.get();
                        DataStore dataStore3 = (DataStore) component.dataStoreProvider.get();
                        SessionRepository2 sessionRepo4 = (SessionRepository2) component.sessionRepository2Provider.get();
                        PurchaseRecoveryManager recoveryManager2 = (PurchaseRecoveryManager) component.purchaseRecoveryManagerProvider.get();
                        RewardedAdManager rewardedAdManager2 = (RewardedAdManager) component.rewardedAdManagerProvider.get();
                        DiscountRepository discountRepo4 = (DiscountRepository) component.discountRepositoryProvider.get();
                        EntitlementChecker entitlement3 = (EntitlementChecker) component.entitlementCheckerProvider.get();
                        return new SessionViewModel(context6, prefs7, catalogVm3, acknowledger6, subscriptionRepo, userRepo3, dataStore3, sessionRepo4, recoveryManager2, rewardedAdManager2, discountRepo4, entitlement3, component.paywallOpener);
                    case 23:
                        // Six dependencies, a subset of those index 19 uses, with no catalog view
                        // model or rating manager.
                        Context context7 = (Context) component.contextProvider.get();
                        ProxyRuleRepository proxyRepo2 = (ProxyRuleRepository) component.proxyRuleRepositoryProvider.get();
                        AppLoader appLoader2 = (AppLoader) component.appLoaderProvider.get();
                        CatalogRepository catalogRepo2 = (CatalogRepository) component.catalogRepositoryProvider.get();
                        EventBus eventBus8 = (EventBus) component.eventBusProvider.get();
                        UserSessionTracker sessionTracker3 = (UserSessionTracker) component.userSessionTrackerProvider.get();
                        return new ProxyRulesViewModel(context7, proxyRepo2, appLoader2, catalogRepo2, eventBus8, sessionTracker3);
                    case 24:
                        ShareHelper shareHelper2 = (ShareHelper) component.shareHelperProvider.get();
                        return new ShareHelperViewModel(shareHelper2);
                    case 25:
                        // MainTabViewModel and TabSyncViewModel at index 27 take no arguments and
                        // never read the component.
                        return new MainTabViewModel();
                    case 26:
                        UserSessionTracker sessionTracker4 = (UserSessionTracker) component.userSessionTrackerProvider.get();
                        AppPreferences prefsTutorial = (AppPreferences) component.appPreferencesProvider.get();
                        return new TutorialViewModel(sessionTracker4, prefsTutorial);
                    case 27:
                        return new TabSyncViewModel();
                    case 28:
                        // LanguageViewModel, the highest valid index in this group, depends only
                        // on AppPreferences.
                        AppPreferences prefsLanguage = (AppPreferences) component.appPreferencesProvider.get();
                        return new LanguageViewModel(prefsLanguage);
                    default:
                        // Any index above 28 lands here; the AssertionError carries the index.
                        throw new AssertionError(index);
                }
        }
    }
}
