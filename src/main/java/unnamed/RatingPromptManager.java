/*
 * Decides when to ask the user for a Play in-app review, using counters, a timestamp and a version
 * kept in a private SharedPreferences file. The record methods count launches, successful
 * connections and rule engagements; the last two then call maybePrompt. maybePrompt applies the
 * thresholds, then either starts the review flow on the given activity or, with no activity, sets
 * a pending flag. Each prompt stores its time and app version, so prompts stay 30 days apart and
 * the same version is not asked twice unless forced.
 */
package unnamed;

import kotlin.Result.Failure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.TimeUnit;

public final class RatingPromptManager {
    /**
     * 30 days is 2,592,000,000 ms.
     */
    public static final long PROMPT_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(30);
    public final Context context;
    public final SharedPreferences prefs;

    public RatingPromptManager(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("torrivo_rating_prompt", 0);
    }

    /**
     * Adds one to the engagement count, then checks for a due prompt with no activity, so a due
     * prompt is only marked pending.
     */
    public static void recordEngagement(RatingPromptManager ratingPromptManager) {
        SharedPreferences sharedPreferences = ratingPromptManager.prefs;
        int i = sharedPreferences.getInt("rating.ruleEngagementCount", 0) + 1;
        sharedPreferences.edit().putInt("rating.ruleEngagementCount", i).apply();
        ratingPromptManager.maybePrompt(null, false);
    }

    /** Kotlin callers record an engagement on the manager itself. */
    public final void recordEngagement() {
        recordEngagement(this);
    }

    /** Counts one app launch; maybePrompt asks for at least 5 before it prompts on its own. */
    public final void recordAppLaunch() {
        int count = this.prefs.getInt("appLaunchCount", 0) + 1;
        this.prefs.edit().putInt("appLaunchCount", count).apply();
    }

    /** Counts one connection that came up, then sees whether a prompt is due, as an engagement does. */
    public final void recordSuccessfulConnection() {
        int count = this.prefs.getInt("rating.successfulConnectionCount", 0) + 1;
        this.prefs.edit().putInt("rating.successfulConnectionCount", count).apply();
        maybePrompt(null, false);
    }

    /** True when a prompt fell due while no activity was at hand (maybePrompt with a null activity). */
    public final boolean isPromptPending() {
        return this.prefs.getBoolean("rating.pendingPrompt", false);
    }

    /**
     * With z true every threshold is skipped and the prompt is forced. Otherwise a prompt needs at
     * least 5 launches, then 3 successful connections or 2 engagements, then 30 days since the
     * last prompt, then an app version different from the last one prompted.
     */
    public final void maybePrompt(Activity activity, boolean z) {
        SharedPreferences sharedPreferences = this.prefs;
        if (!z) {
            if (sharedPreferences.getInt("appLaunchCount", 0) < 5) {
                return;
            }
            int i = sharedPreferences.getInt("rating.successfulConnectionCount", 0);
            int i2 = sharedPreferences.getInt("rating.ruleEngagementCount", 0);
            // Example: 5 launches, 2 connections and 1 engagement stop here; a second engagement
            // lets the check pass.
            if (i < 3 && i2 < 2) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long j = sharedPreferences.getLong("rating.lastPromptDate", 0L);
            // A stored date of 0 means there has been no prompt yet, so the interval is not
            // checked.
            if (j > 0 && currentTimeMillis - j < PROMPT_INTERVAL_MILLIS) {
                return;
            }
            String appVersionName = getAppVersionName();
            String string = sharedPreferences.getString("rating.lastPromptAppVersion", null);
            // A missing or blank version name never blocks, since it cannot be compared.
            if (appVersionName != null && !StringUtils.isBlank(appVersionName) && appVersionName.equals(string)) {
                return;
            }
        }
        if (activity != null) {
            ReviewManager create = ReviewManagerFactory.create(this.context);
            create.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(create, 2, activity));
            String appVersionName2 = getAppVersionName();
            // The time and version are saved as soon as the request starts, without waiting for
            // the user, and the pending flag is cleared.
            sharedPreferences.edit().putLong("rating.lastPromptDate", System.currentTimeMillis()).putString("rating.lastPromptAppVersion", appVersionName2).putBoolean("rating.pendingPrompt", false).apply();
            return;
        }
        // With no activity the prompt is deferred; isPromptPending reports it so a caller can
        // retry with an activity.
        sharedPreferences.edit().putBoolean("rating.pendingPrompt", true).apply();
    }

    public final String getAppVersionName() {
        Object versionName;
        try {
            Context context = this.context;
            PackageInfo packageInfo;
            // API 33 and later take the PackageInfoFlags overload; earlier levels take the
            // int-flags form.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            versionName = packageInfo.versionName;
        } catch (Throwable th) {
            // Any failure, such as an unknown package, is wrapped in a Kotlin Result.Failure,
            // which the return below turns into null.
            versionName = new Failure(th);
        }
        return (String) (versionName instanceof Failure ? null : versionName);
    }
}
