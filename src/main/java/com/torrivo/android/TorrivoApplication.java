/*
 * Sets up the process: it supplies the app component, the WorkManager configuration and the image
 * loader, and wraps the base context. In onCreate it initializes the SDK and creates the
 * notification channel. When ConnectivityChecks.shouldInitialize allows, it then starts DNS
 * observation, the locale and ad-block coroutines, and the billing bootstrap. Every coroutine it
 * launches runs in applicationScope, built from a new job and the main dispatcher.
 */
package com.torrivo.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.Set;

import unnamed.ResultKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DispatcherHolder;
import unnamed.ComponentImpl;
import unnamed.ViewTreeOwners;
import unnamed.BuildersKt;
import unnamed.AlertHost;
import unnamed.BaseApplication;
import unnamed.AppComponent;
import unnamed.ConnectivityChecks;
import unnamed.AppSettings;
import unnamed.AppPreferences;
import unnamed.EntitlementChecker;
import unnamed.GooglePlayBillingManager;
import unnamed.SdkInitializer;
import unnamed.NetworkCallbackHandler;
import kotlinx.coroutines.CompletableJob;
import unnamed.SyncManager;
import unnamed.DnsFilterRepository;
import unnamed.DnsRepository;
import unnamed.LocaleSettingsLoader;
import unnamed.Colors;
import unnamed.ForegroundSyncTask;
import unnamed.AdBlockStartupCollector;
import unnamed.AdBlockWorkScheduler;
import unnamed.DnsLifecycleCallbacks;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ConnectionTrigger;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.work.Configuration;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import okhttp3.OkHttpClient;
import unnamed.ApiBaseUrl;

public final class TorrivoApplication extends BaseApplication implements GeneratedComponentManagerHolder, Configuration.Provider, ImageLoaderFactory {

    /**
     * Nothing in this class assigns it, and onCreate fails when it is still null on reaching the
     * billing step.
     */
    public SyncManager googlePlayBillingBootstrap;
    public final CoroutineScope applicationScope;

    public TorrivoApplication() {
        CompletableJob job = ViewTreeOwners.createCoroutineContext();
        CoroutineDispatcher dispatcher = DispatcherHolder.DISPATCHER;

        // The scope lasts for the whole process: its job is made here, nothing in this class
        // cancels it, and its work starts on the main dispatcher.
        this.applicationScope = BuildersKt.createScope(AlertHost.combineContext(job, Dispatchers.getMain()));
    }

    /** The app-wide component, over the application context. */
    @Override
    protected final Object createComponent() {
        return new ComponentImpl(this);
    }

    /**
     * WorkManager starts on demand with this configuration (the ad-block update work); its workers
     * reach the object graph through their entry point.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Built with no custom settings, so WorkManager uses its defaults apart from being started
        // on demand through this provider.
        return new Configuration.Builder().build();
    }

    /** Coil's image loader for the whole process: its requests go through the address setting, as the app's other clients do. */
    @Override
    public final ImageLoader newImageLoader() {
        // One OkHttp client, with the ApiBaseUrl interceptor, serves every image request the
        // loader makes.
        return new ImageLoader.Builder(this).okHttpClient(new OkHttpClient.Builder().addInterceptor(ApiBaseUrl.INSTANCE).build()).build();
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        super.attachBaseContext(Colors.wrap(base));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SdkInitializer.INSTANCE.init(this);
        // Notification channels exist from API 26, so older versions skip this. The channel is low
        // importance, shows no badge and hides private content on the lock screen. Creating it
        // again on a later start with the same id does not duplicate it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String name = getString(R.string.vpn_notification_channel_name);
            NotificationChannel channel = new NotificationChannel("torrivo_vpn_channel", name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(R.string.vpn_notification_channel_description));
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // When this check fails, onCreate ends after the channel step and none of the work below
        // starts.
        if (ConnectivityChecks.shouldInitialize(this)) {
            AppPreferences appSettings = new AppPreferences(this);
            BuildersKt.launch(this.applicationScope, null, null, new LocaleSettingsLoader(appSettings, this, null), 3);

            AppComponent appComponent = (AppComponent) ResultKt.resolveComponent(this, AppComponent.class);
            ComponentImpl component = (ComponentImpl) appComponent;
            DnsRepository dnsRepository = (DnsRepository) component.dnsRepositoryProvider.get();

            // The repository starts observing before the lifecycle callbacks that use it are
            // registered.
            dnsRepository.startObserving();

            DnsLifecycleCallbacks dnsLifecycleCallbacks = new DnsLifecycleCallbacks(dnsRepository);
            registerActivityLifecycleCallbacks(dnsLifecycleCallbacks);

            EntitlementChecker accountStore = (EntitlementChecker) component.entitlementCheckerProvider.get();

            // The startup collector gets the entitlement checker, the preferences made above and
            // the component.
            BuildersKt.launch(this.applicationScope, null, null, new AdBlockStartupCollector(accountStore, appSettings, appComponent, null), 3);

            BuildersKt.launch(this.applicationScope, null, null, new AdBlockWorkScheduler(this, null), 3);

            SyncManager accountStore2 = this.googlePlayBillingBootstrap;
            if (accountStore2 != null) {
                GooglePlayBillingManager billingManager = accountStore2.billingManager;
                // The billing bootstrap is started only once per process.
                if (!accountStore2.initialized) {
                    accountStore2.initialized = true;
                    try {
                        registerActivityLifecycleCallbacks(accountStore2.lifecycleCallbacks);
                        ConnectivityManager connectivityManager = accountStore2.connectivityManager;
                        if (connectivityManager != null) {
                            try {
                                // A failure to register the network callback is recorded as a
                                // reconnect failure, and the steps after it still run.
                                connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackHandler(1, accountStore2));
                            } catch (Throwable error) {
                                Set defaults = GooglePlayBillingManager.ownerConflictCodes;
                                billingManager.recordRecoveryFailure(ConnectionTrigger.RECONNECT, error, null);
                            }
                        }
                        // A foreground sync starts at process start only when shouldSync allows
                        // it.
                        if (accountStore2.shouldSync()) {
                            BuildersKt.launch(accountStore2.scope, null, null, new ForegroundSyncTask(accountStore2, ConnectionTrigger.PROCESS_START, null), 3);
                        }
                        return;
                    } catch (Throwable error) {
                        // Any other failure in the block is recorded against process start and
                        // ends onCreate.
                        Set defaults = GooglePlayBillingManager.ownerConflictCodes;
                        billingManager.recordRecoveryFailure(ConnectionTrigger.PROCESS_START, error, null);
                        return;
                    }
                }
                return;
            }
            BuildersKt.fail("googlePlayBillingBootstrap");
            throw null;
        }
    }
}
