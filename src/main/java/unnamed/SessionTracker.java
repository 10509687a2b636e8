/*
 * Restores, resets and saves the per-session request count in PreferenceStore whenever the app
 * changes visibility. Going to the background writes the current time and the session's count,
 * both in memory and through the SharedPreferences editor. Returning to the foreground compares
 * the time since that write with the SESSION_TIMEOUT_MS flag, then either reloads the saved count
 * or marks the session as new with -1. Every store access calls ensureLoaded first and holds
 * preferenceStore.lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.math.BigInteger;
import java.util.HashSet;

// Persists the last background time and the request-in-session count across app visibility changes.
public final class SessionTracker implements ForegroundObserver {

    public final SessionInfo sessionInfo;
    public final PreferenceStore preferenceStore;
    /**
     * Guards listeners; addListener takes it before changing the set.
     */
    public final Object lock = new Object();
    public final HashSet<SessionListener> listeners = new HashSet<>();
    public final HashSet<SessionListener> secondSetListeners = new HashSet<>();
    public final IndexTable counters;
    public boolean wasPreviouslyForeground = false;

    public SessionTracker(String userId, PreferenceStore preferenceStore) {
        this.sessionInfo = new SessionInfo(userId, preferenceStore);
        this.preferenceStore = preferenceStore;
        IndexTable counters = new IndexTable(24);
        counters.nextId = BigInteger.ONE;
        counters.lastId = "0";
        this.counters = counters;
    }

    @Override
    public final void onAppVisibilityChanged(boolean isForeground) {
        // The getClass call only forces a null check on the clock; the time value itself comes
        // from System.currentTimeMillis.
        GlobalData.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();

        if (isForeground) {
            // Entering foreground
            preferenceStore.ensureLoaded();
            long lastBackgroundTimeMs;
            synchronized (preferenceStore.lock) {
                lastBackgroundTimeMs = preferenceStore.lastBackgroundTimeMs;
            }
            ConfigKey timeoutKey = ConfigFlags.SESSION_TIMEOUT_MS;
            long elapsed = currentTimeMillis - lastBackgroundTimeMs;
            long timeoutMs = (Long) ConfigRegistry.instance.flags.get(timeoutKey);

            // Example: the app goes to the background at 1,000,000 ms and returns at 1,400,000 ms
            // with a timeout of 300,000. The elapsed 400,000 is greater than 300,000, so the count
            // becomes -1. Because the test is strictly greater, an elapsed time equal to the
            // timeout keeps the saved count.
            if (elapsed > timeoutMs) {
                sessionInfo.requestInSessionCount = -1;
            } else {
                preferenceStore.ensureLoaded();
                int requestInSessionCount;
                synchronized (preferenceStore.lock) {
                    requestInSessionCount = preferenceStore.requestInSessionCount;
                }
                sessionInfo.requestInSessionCount = requestInSessionCount;
            }
            wasPreviouslyForeground = true;

        } else {
            // Entering background
            preferenceStore.ensureLoaded();
            synchronized (preferenceStore.lock) {
                // A write happens only when the value changed, which avoids a redundant apply and
                // notifyChanged. With a null editor, only the in-memory value is updated and
                // listeners are still notified.
                if (preferenceStore.lastBackgroundTimeMs != currentTimeMillis) {
                    preferenceStore.lastBackgroundTimeMs = currentTimeMillis;
                    SharedPreferences.Editor editor = preferenceStore.editor;
                    if (editor != null) {
                        editor.putLong("app_last_background_time_ms", currentTimeMillis);
                        editor.apply();
                    }
                    preferenceStore.notifyChanged();
                }
            }

            // The session's current count is saved, including -1 after a timeout, so a return
            // within the timeout restores that exact value.
            int requestInSessionCount = sessionInfo.requestInSessionCount;
            preferenceStore.ensureLoaded();
            synchronized (preferenceStore.lock) {
                if (preferenceStore.requestInSessionCount != requestInSessionCount) {
                    preferenceStore.requestInSessionCount = requestInSessionCount;
                    SharedPreferences.Editor editor = preferenceStore.editor;
                    if (editor != null) {
                        editor.putInt("request_in_session_count", requestInSessionCount);
                        editor.apply();
                    }
                    preferenceStore.notifyChanged();
                }
            }
        }
    }

    /**
     * listeners is a HashSet, so adding the same listener twice keeps only one entry.
     */
    public final void addListener(SessionListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}
