/*
 * Answers whether the user allows this app's notifications, through a NotificationManagerCompat
 * built once from a context.
 */
package unnamed;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Whether the user allows this app's notifications (NotificationManagerCompat). */
public final class NotificationAccess {
    private final NotificationManagerCompat manager;

    private NotificationAccess(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static NotificationAccess from(Context context) {
        return new NotificationAccess(NotificationManagerCompat.from(context));
    }

    public boolean areEnabled() {
        return manager.areNotificationsEnabled();
    }
}
