package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;

/**
 * The activity's component holder. It builds the activity component (EntryPointImpl) on first
 * use, and keeps, in the activity's view model store, the retained state (SavedStateHolder) that
 * outlives configuration changes: the holder of the activity's creation extras.
 */
public final class ActivityComponentImpl {
    public final ComponentActivity activity;
    /** Builds the retained state, and reads the activity's creation extras for its holder. */
    public final RetainedStateFactory factoryHolder;
    /** The activity's view model store with factoryHolder: where the retained state is kept. */
    public final ViewModelBuilder builder;
    /** The retained state's holder, set by the activity's create and cleared by its destroy. */
    public ActivityLifecycleHolder holder;
    private volatile EntryPointImpl component;
    private final Object componentLock = new Object();

    public ActivityComponentImpl(ComponentActivity activity) {
        this.activity = activity;
        this.factoryHolder = new RetainedStateFactory(activity);
        this.builder = new ViewModelBuilder(activity, factoryHolder);
    }

    /**
     * The activity component, built once (double-checked) over the application's component. The
     * application must hold the app-wide component (EntryPoints fails otherwise).
     */
    public Object get() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    ComponentImpl singletonComponent = (ComponentImpl) EntryPoints.get(activity.getApplication(), AppComponent.class);
                    SavedStateHolder retained = ViewModelBuilder.of(builder.store, builder.factory).get(SavedStateHolder.class);
                    component = new EntryPointImpl(singletonComponent, retained);
                }
            }
        }
        return component;
    }

    /** Factory of the retained state, over the activity whose store keeps it. */
    public static final class RetainedStateFactory implements ViewModelProvider.Factory {
        private final ComponentActivity activity;

        public RetainedStateFactory(ComponentActivity activity) {
            this.activity = activity;
        }

        /** The activity's default creation extras, the ones its retained holder keeps. */
        public CreationExtras createState() {
            return activity.getDefaultViewModelCreationExtras();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return (T) new SavedStateHolder(new ActivityLifecycleHolder(extras));
        }
    }
}
