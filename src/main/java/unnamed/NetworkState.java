/*
 * Holds an immutable value of five network flags with value equality, plus a static check that
 * fails a request early when the system reports no active network. check finds the Application
 * reflectively through ActivityThread, so callers pass no Context. A failed lookup counts as
 * unknown and lets the request go on. equals, hashCode and toString all cover the same five flags.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import java.io.IOException;

public final class NetworkState {
    public final boolean isBlocked;
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The arguments come in the order connected, validated, metered, not-roaming, blocked; roaming
     * is stored inverted as isNotRoaming.
     */
    public NetworkState(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.isConnected = z;
        this.isValidated = z2;
        this.isMetered = z3;
        this.isNotRoaming = z4;
        this.isBlocked = z5;
    }

    /**
     * Checks, before a request, that the device has a network: throws an IOException when the
     * system's ConnectivityManager reports no active network. Where the process has no application
     * yet, or no ConnectivityManager, nothing is known and the request goes ahead.
     */
    public static void check() throws IOException {
        Context context = currentApplication();
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return;
        }
        // Only the presence of an active network is tested; a network that is blocked or not
        // validated still passes.
        if (connectivityManager.getActiveNetwork() == null) {
            throw new IOException("No network connection");
        }
    }

    /** The process's Application, as the framework's ActivityThread holds it; null when unavailable. */
    private static Application currentApplication() {
        try {
            // currentApplication is static, so it is invoked with a null receiver; a result that
            // is not an Application becomes null.
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return application instanceof Application ? (Application) application : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming && this.isBlocked == networkState.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Each step passes the running hash, 31 and the next flag to HashUtils.combine in field
        // order; the hash of isBlocked is added last, and equal states hash alike because equals
        // reads the same five fields.
        return Boolean.hashCode(this.isBlocked) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
