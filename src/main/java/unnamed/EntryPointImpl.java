package unnamed;

import androidx.activity.ComponentActivity;

import com.torrivo.android.MainActivity;

import java.util.Map;

import dagger.MembersInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: one per activity instance, over the app-wide component and the
 * activity's retained state. It sets the activity's injected fields and gives the activity's view
 * model factory the view model classes of the object graph.
 */
public final class EntryPointImpl implements EntryPoint, GeneratedComponent, MembersInjector<ComponentActivity> {
    public final ComponentImpl singletonComponent;
    public final SavedStateHolder retainedComponent;

    public EntryPointImpl(ComponentImpl singletonComponent, SavedStateHolder retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public Map<Class<?>, Boolean> getFactory() {
        return singletonComponent.viewModelKeys();
    }

    /**
     * Sets MainActivity's injected fields once; the activity's injected flag makes a second call do
     * nothing.
     */
    @Override
    public void injectMembers(ComponentActivity instance) {
        MainActivity activity = (MainActivity) instance;
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ComponentImpl component = singletonComponent;
        activity.systemNotificationManager = (AccountStore) component.accountStoreProvider.get();
        activity.sessionState = (EventBus) component.eventBusProvider.get();
        // The purchase acknowledger keeps the user's role.
        activity.localeState = (UserRoleManager) component.purchaseAcknowledgerProvider.get();
        activity.notificationPermissionState = new AppSettings(component.contextModule.context);
        activity.permissionHelper = new PermissionHelper();
        activity.adManager = (javax.inject.Provider) component.rewardedAdManagerProvider;
    }
}
