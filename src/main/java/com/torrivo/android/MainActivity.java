/*
 * Hosts the app's Compose content and turns incoming intents into sign-in work. The activity
 * component is built lazily under componentLock and is shared by Hilt injection, performCreate and
 * onDestroy. onCreate styles the system bars, runs the platform create through performCreate,
 * clears intentHandled, starts the process-wide startup step once, hands the intent to
 * AccountStore and handleDeepLink, then sets the content. onNewIntent repeats the intent steps for
 * later intents. Each onResume relaunches the connect and role-load coroutines and shows any
 * pending rating prompt.
 */
package com.torrivo.android;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AuthenticationViewModel;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityLauncher;
import unnamed.LauncherHost;
import unnamed.RewardedAdViewModel;
import unnamed.ActivityLifecycleHolder;
import unnamed.AccountStore;
import unnamed.AnimationSpecFactory;
import unnamed.ApiBars;
import unnamed.ApiBarsImpl;
import unnamed.ApiBarsImpl26;
import unnamed.ApiBarsImpl30;
import unnamed.ActionSlot;
import unnamed.AppSettings;
import unnamed.AuthConnectCoroutine;
import unnamed.RatingViewModel;
import androidx.activity.ComponentActivity;
import unnamed.BarTheme;
import unnamed.BillingUtils;
import unnamed.BuildersKt;
import dagger.hilt.EntryPoints;
import unnamed.ComposeRows;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ContentBuilder;
import unnamed.ContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CreationExtrasProducer;
import androidx.lifecycle.ViewModelProvider;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeApi30;
import unnamed.EntryPoint;
import unnamed.EntryPointImpl;
import unnamed.ErrorUtils;
import unnamed.FlagConstants;
import unnamed.GoogleAuthService;
import unnamed.ActivationAttempt;
import unnamed.LayoutDefaults;
import unnamed.MainActivityRoleLoadStep;
import androidx.compose.runtime.MutableState;
import unnamed.PermissionHelper;
import unnamed.PainterResources;
import unnamed.ResourceHolder;
import unnamed.DeepLink;
import unnamed.RequestThrottle;
import unnamed.RewardedAdManager;
import unnamed.SavedStateHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.StartCallback;
import unnamed.TempTokenSignInLambda;
import unnamed.UnreachableMarker;
import unnamed.UserRoleManager;
import unnamed.ViewModelBuilder;
import unnamed.ViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelStoreProducer;
import unnamed.ViewModelStoreOwners;
import unnamed.ViewTreeOwners;
import unnamed.SavedStateRegistryOwners;
import unnamed.EventBus;
import unnamed.Reflection;
import unnamed.MainActivityStartupStep;
import unnamed.Colors;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager<Object>, LauncherHost {

    /**
     * Static, so one flag serves every instance in the process. onCreate flips it with
     * compareAndSet, so a recreated activity does not start the startup step again.
     */
    public static final AtomicBoolean initialized;
    public static final AtomicBoolean notificationsRequested;
    /**
     * Nothing in this class assigns it. onCreate, onNewIntent and onRequestPermissionsResult each
     * stop with a failure when it is still null.
     */
    public AccountStore systemNotificationManager;
    /**
     * Volatile so the double-checked read in getComponent sees a fully built component from any
     * thread; it is written only while holding componentLock.
     */
    public volatile ActivityComponentImpl activityComponent;
    public final Object componentLock;
    public EventBus sessionState;
    public boolean injected;
    /**
     * Resolved on the first getValue, in handleDeepLink, which creates or finds the
     * AuthenticationViewModel in this activity's store; the view model therefore survives
     * configuration changes.
     */
    public final ViewModelLazy viewModel;
    public UserRoleManager localeState;
    public AppSettings notificationPermissionState;
    /**
     * A Compose state reset to false whenever onCreate or onNewIntent receives an intent, so
     * anything reading it through the state sees the reset.
     */
    public final MutableState intentHandled;
    /**
     * Whether the app service is on, which the sites rows show as their app service (FilterBarKt2.showSitesServices).
     * Nothing in the program turns it on yet: it stays off.
     */
    public final MutableState appServiceActive = BillingUtils.createState(Boolean.FALSE, Colors.structuralEqualityPolicy);
    public PermissionHelper permissionHelper;
    /** Read through get() by the once-per-process ad-load step (MainActivityAdLoadCoroutine). */
    public javax.inject.Provider<RewardedAdManager> adManager;

    static {
        initialized = new AtomicBoolean(false);
        notificationsRequested = new AtomicBoolean(false);
    }

    public MainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor because context-available listeners must be in place
        // before the activity's context arrives during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this));

        this.viewModel = new ViewModelLazy(Reflection.factory.getOrCreateKotlinClass(AuthenticationViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactory(this), new CreationExtrasProducer(this));

        this.intentHandled = BillingUtils.createState(Boolean.FALSE, Colors.structuralEqualityPolicy);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().get();
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        // The base context passes through Colors.wrap before the framework stores it, as the
        // application does in its own attachBaseContext.
        super.attachBaseContext(Colors.wrap(base));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        EntryPointImpl entryPoint = (EntryPointImpl) (EntryPoint) EntryPoints.get(this, EntryPoint.class);

        // Wraps the platform default factory with the entry point's view-model factory, so view
        // models with injected constructors come from the graph and others fall back to the
        // default; requireNonNull stops creation if there is no default.
        return new HiltViewModelFactory(entryPoint.getFactory(), Objects.requireNonNull(defaultFactory), new RequestThrottle(entryPoint.singletonComponent, 16, entryPoint.retainedComponent));
    }

    public final ActivityComponentImpl getComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads from each building a component.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentImpl(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Starts true and is handed to both the edge-to-edge callback and the content builder, so
        // both work on one flag.
        AtomicBoolean startPending = new AtomicBoolean(true);
        // SDK 31 and above gets EdgeToEdgeApi30; older versions get the base class.
        EdgeToEdgeBase edgeToEdgeBase = (Build.VERSION.SDK_INT >= 31) ? new EdgeToEdgeApi30(this) : new EdgeToEdgeBase(this);
        edgeToEdgeBase.initialize();
        edgeToEdgeBase.setCallback(new StartCallback(startPending));
        edgeToEdgeBase.setStyle(new UnreachableMarker());
        // The bar implementation depends on the SDK: one for 29 and above, one for 26 to 28, and
        // the base one below 26.
        ApiBars apiBars = Build.VERSION.SDK_INT >= 29 ? new ApiBarsImpl30() : Build.VERSION.SDK_INT >= 26 ? new ApiBarsImpl26() : new ApiBarsImpl();
        BarTheme barTheme = ComposeRows.EmptyRowFactory;

        View rootView = this.getWindow().getDecorView();

        ResourceHolder resourceHolder = barTheme.resourceHolder;
        int flags = FlagConstants.SYSTEM_UI;

        Resources resources = rootView.getResources();
        resources.getClass();
        resourceHolder.bind(resources);

        boolean isDarkStatusBarText = Boolean.TRUE;

        Resources resolvedResources = rootView.getResources();
        resolvedResources.getClass();
        resourceHolder.bind(resolvedResources);

        boolean isDarkNavBarText = Boolean.TRUE;

        Window window = this.getWindow();
        window.getClass();
        // The same theme is passed for both the status and navigation bars, together with the
        // dark-text flags set above.
        apiBars.apply(barTheme, barTheme, window, rootView, isDarkStatusBarText, isDarkNavBarText);

        // The platform onCreate runs here, after the window styling and before any intent is read
        // or content set.
        performCreate(savedInstanceState);

        Intent intent = this.getIntent();
        intent.getClass();

        this.intentHandled.setValue(Boolean.FALSE);
        Colors.fallbackEnabled = false;

        // The startup step runs once per process.
        if (MainActivity.initialized.compareAndSet(false, true)) {
            BuildersKt.launch(PainterResources.lifecycleScope(this), null, null, new MainActivityStartupStep(this, null), 3);
        }
        AccountStore notificationManager = this.systemNotificationManager;
        if (notificationManager == null) {
            BuildersKt.fail("systemNotificationManager");
            throw null;
        }

        Intent intent1 = this.getIntent();
        // AccountStore.handleIntent is called statically with the launch intent before the deep
        // link is read; handleDeepLink may then clear the intent's data.
        AccountStore.handleIntent(intent1);
        Intent intent2 = this.getIntent();
        intent2.getClass();
        this.handleDeepLink(intent2);

        ContentBuilder contentBuilder = new ContentBuilder(startPending, 5, this);

        ActionSlot content = new ActionSlot(348807188, contentBuilder, true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.FillParent;

        // The first child of the content frame is checked, and a ComposeView already there is
        // reused instead of adding a second one.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = (childAt instanceof ComposeView) ? (ComposeView) childAt : null;

        // Reuse an already attached compose view, otherwise create and attach a new one.
        if (existingView != null) {
            // The reused view just gets the new content; the owner tags below are set only when a
            // new view is created.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            Window decorWindow = this.getWindow();
            View decorView = decorWindow.getDecorView();
            // Each view-tree owner tag is set on the decor view only when none is found, so the
            // ComposeView can find the lifecycle, view-model store and saved-state registry once
            // attached; setContentView comes after these tags.
            if (ViewTreeOwners.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateRegistryOwners.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(composeView, layoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        // After the platform teardown, the retained holder's activity field is cleared, and
        // performCreate builds a fresh value the next time it finds that field null.
        super.onDestroy();
        ActivityComponentImpl component = this.getComponent();
        ActivityLifecycleHolder holder = component.holder;
        if (holder != null) {
            holder.activity = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls return this intent. The steps then match
        // onCreate's: reset intentHandled, pass the intent to AccountStore, then read the deep
        // link.
        this.setIntent(intent);

        this.intentHandled.setValue(Boolean.FALSE);
        AccountStore notificationManager = this.systemNotificationManager;
        if (notificationManager == null) {
            BuildersKt.fail("systemNotificationManager");
            throw null;
        }
        AccountStore.handleIntent(intent);
        this.handleDeepLink(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();

        AccountStore notificationManager = this.systemNotificationManager;
        if (notificationManager == null) {
            BuildersKt.fail("systemNotificationManager");
            throw null;
        }
        // For request code 61231, a first result of 0 (PackageManager.PERMISSION_GRANTED) returns
        // without calling super. A denial, an empty result array or any other code goes to the
        // platform handler.
        if (requestCode == 61231) {
            Integer firstResult = (grantResults.length != 0) ? grantResults[0] : null;
            if (firstResult != null && firstResult == 0) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both coroutines are launched on every resume, not only the first.
        BuildersKt.launch(PainterResources.lifecycleScope(this), null, null, new AuthConnectCoroutine(this, null), 3);

        BuildersKt.launch(PainterResources.lifecycleScope(this), null, null, new MainActivityRoleLoadStep(this, null), 3);
        // A rating prompt that fell due while no activity was at hand shows now.
        new ViewModelProvider(this).get(RatingViewModel.class).showPendingPrompt(this);
    }

    /**
     * Only an ACTION_VIEW intent with data is handled. The data is cleared first, then parsed by
     * the auth repository. A null parse, or an attempt the policy rejects, ends here; otherwise a
     * temp-token sign-in is launched in the view model's scope with the link's token and attempt.
     */
    public final void handleDeepLink(Intent intent) {
        if (BuildersKt.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Consume the link so it is not handled twice.
                intent.setData(null);
                AuthenticationViewModel authViewModel = (AuthenticationViewModel) this.viewModel.getValue();

                GoogleAuthService fromEdge = authViewModel.authRepository;
                fromEdge.getClass();

                DeepLink deepLinkModel = fromEdge.linkParser.parse(uri);

                if (deepLinkModel != null) {
                    if (!fromEdge.policy.isAllowed(deepLinkModel.getAttempt())) {
                        deepLinkModel = null;
                    }
                }

                if (deepLinkModel != null) {
                    String token = deepLinkModel.getToken();
                    ActivationAttempt attempt = deepLinkModel.getAttempt();
                    BuildersKt.launch(AnimationSpecFactory.viewModelScope(authViewModel), null, null, new TempTokenSignInLambda(authViewModel, attempt, token, this, null), 3);
                }
            }
        }
    }

    /**
     * Runs the platform onCreate, then fetches a SavedStateHolder from the component's view-model
     * store, so its holder outlives recreation, and stores that holder on the component. If the
     * holder has no activity value yet, the component's factory holder builds one. It is stored
     * only when the holder is marked started; otherwise an error is thrown.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponentImpl component = this.getComponent();

        ViewModelBuilder builder = component.builder;

        SavedStateHolder savedStateHolder = (SavedStateHolder) ViewModelBuilder.of(builder.store, builder.factory).get(Reflection.factory.getOrCreateKotlinClass(SavedStateHolder.class));

        ActivityLifecycleHolder lifecycleHolder = savedStateHolder.holder;
        component.holder = lifecycleHolder;
        if (lifecycleHolder.activity == null) {
            CreationExtras callbackWrapper = component.factoryHolder.createState();
            if (lifecycleHolder.started) {
                lifecycleHolder.activity = callbackWrapper;
            } else {
                ErrorUtils.throwError("setExtras should only be called for an Activity that extends ComponentActivity");
            }
        }
    }

    /** The connect launcher a tap on Connect runs (ResponseHandler case 7): the connect interstitial of the activity's ads. */
    @Override
    public ActivityLauncher launcher() {
        // Each call wraps the activity's RewardedAdViewModel in a new launcher; ViewModelProvider
        // returns the same instance for this activity's store.
        return new ActivityLauncher(new ViewModelProvider(this).get(RewardedAdViewModel.class));
    }
}
