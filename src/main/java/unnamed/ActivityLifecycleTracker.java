/*
 * Keeps a count of started activities in the owner's startedCount. When that count moves from zero
 * to one, and only if owner.isReady() is true, it launches a ForegroundSyncTask in the owner's
 * scope with the FOREGROUND trigger. Anything thrown while counting or launching goes to the
 * owner's billing manager as a recovery failure for that trigger. Stops lower the count, and the
 * remaining callbacks only call getClass() on their arguments, which throws on null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final SyncManager owner;

    public ActivityLifecycleTracker(SyncManager subscriptionManager) {
        this.owner = subscriptionManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        GooglePlayBillingManager paywallManager = this.owner.billingManager;
        activity.getClass();
        try {
            this.owner.startedCount = this.owner.startedCount + 1;
            // Only the first start after the count was zero triggers a sync; opening a second
            // activity raises the count from 1 to 2 and launches nothing.
            if (this.owner.startedCount == 1) {
                try {
                    if (this.owner.isReady()) {
                        BuildersKt.launch(
                                this.owner.scope,
                                null,
                                null,
                                new ForegroundSyncTask(
                                        this.owner,
                                        ConnectionTrigger.FOREGROUND,
                                        null),
                                3);
                    }
                } catch (Throwable error) {
                    paywallManager.recordRecoveryFailure(
                            ConnectionTrigger.FOREGROUND,
                            error,
                            null);
                }
            }
        } catch (Throwable error) {
            paywallManager.recordRecoveryFailure(
                    ConnectionTrigger.FOREGROUND,
                    error,
                    null);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        this.owner.startedCount = this.owner.startedCount - 1;
        // Clamping keeps a stop without a matching start from leaving the count at -1, which would
        // make the next start reach 0 instead of 1 and skip the sync.
        if (this.owner.startedCount < 0) {
            this.owner.startedCount = 0;
        }
    }
}
