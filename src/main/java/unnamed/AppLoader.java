/*
 * Reads app data from the package manager and turns it into InstalledAppInfo values. loadApp
 * resolves one package to its label and icon, or to null, and loadApps collects the resolvable
 * packages of an AppEntry into a CountryBucket. loadInstalledApps filters, maps and sorts every
 * installed application. Label, icon and lookup failures are caught and replaced by fallbacks
 * rather than thrown. countryFor and countryForPackage normalize a country code for active rules
 * and catalog entries.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.torrivo.android.core.network.model.proxy.ProxyRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppLoader {
    public final String packageName;
    public final PackageManager packageManager;

    public AppLoader(Context context) {
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
    }

    /**
     * Returns the trimmed label, or the package name when loading throws, returns null, or trims
     * to empty. For example, a label of "   " gives back appInfo.packageName.
     */
    public static String loadAppLabel(ApplicationInfo appInfo, PackageManager pm) {
        Object labelResult;
        try {
            CharSequence label = appInfo.loadLabel(pm);
            if (label != null) {
                labelResult = label.toString();
            } else {
                labelResult = null;
            }
        } catch (Throwable th) {
            // Any Throwable is wrapped rather than rethrown, so a bad label falls back to the
            // package name instead of failing the whole load.
            labelResult = new CaughtFailure(th);
        }
        String labelString = (String) (labelResult instanceof CaughtFailure ? null : labelResult);
        if (labelString != null) {
            String trimmed = StringHelpers.trim(labelString).toString();
            if (trimmed != null) {
                String finalLabel = trimmed.length() > 0 ? trimmed : null;
                if (finalLabel != null) {
                    return finalLabel;
                }
            }
        }
        String packageName = appInfo.packageName;
        // getClass works as a null check: a null package name throws NullPointerException here
        // instead of being returned.
        packageName.getClass();
        return packageName;
    }

    /**
     * Packages that loadApp cannot resolve are dropped. The bucket can hold fewer apps than
     * entry.packageNames, in the same order.
     */
    public final CountryBucket loadApps(AppEntry entry) {
        entry.getClass();
        Iterable packageNames = entry.packageNames;
        ArrayList result = new ArrayList<InstalledAppInfo>();
        for (Object pkg : packageNames) {
            InstalledAppInfo app = this.loadApp((String) pkg);
            if (app != null) {
                result.add(app);
            }
        }
        return new CountryBucket(entry, result);
    }

    public final InstalledAppInfo loadApp(String packageName) {
        PackageManager pm = this.packageManager;
        packageName.getClass();
        Object appInfoResult;
        try {
            // API 33 added the ApplicationInfoFlags overload, and older releases take an int. Both
            // calls pass no flags.
            if (Build.VERSION.SDK_INT >= 33) {
                appInfoResult = pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
            } else {
                appInfoResult = pm.getApplicationInfo(packageName, 0);
            }
        } catch (Throwable th) {
            appInfoResult = new CaughtFailure(th);
        }
        ApplicationInfo appInfo = (ApplicationInfo) (appInfoResult instanceof CaughtFailure ? null : appInfoResult);
        if (appInfo == null) {
            // A package that is not installed, or whose lookup throws, yields null, and loadApps
            // skips it.
            return null;
        }
        pm.getClass();
        String appName = loadAppLabel(appInfo, pm);
        Object iconResult;
        try {
            iconResult = appInfo.loadIcon(pm);
        } catch (Throwable th) {
            iconResult = new CaughtFailure(th);
        }
        // A failed icon load leaves the icon null but still returns the app.
        Drawable icon = (Drawable) (iconResult instanceof CaughtFailure ? null : iconResult);
        return new InstalledAppInfo(packageName, appName, icon);
    }

    public final List loadInstalledApps() {
        List<ApplicationInfo> appInfos;
        if (Build.VERSION.SDK_INT >= 33) {
            // Both branches pass the same flag value, as a long on API 33 and later and as an int
            // before it.
            appInfos = this.packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(128L));
        } else {
            appInfos = this.packageManager.getInstalledApplications(128);
        }
        appInfos.getClass();
        IterableSequence sequence = new IterableSequence(appInfos);
        // Two filter stages run one after the other, using the AppLoaderFunction predicates 0 and
        // 1. Variant 2 then maps each item that passes both.
        AppLoaderFunction predicate = new AppLoaderFunction(this, 0);
        RuleFilterFlow filtered = new RuleFilterFlow(sequence, true, predicate);
        AppLoaderFunction predicate2 = new AppLoaderFunction(this, 1);
        ItemSequence flow = new RuleFilterFlow(filtered, true, predicate2);
        ValueFunction selector = new AppLoaderFunction(this, 2);
        SortComparator comparator = new SortComparator(16);
        ArrayList destination = new ArrayList();
        // Mapping into a fresh ArrayList first lets sortWith reorder it in place with
        // SortComparator.
        for (Iterator items = flow.iterator(); items.hasNext();) {
            Object item = items.next();
            destination.add(selector.apply(item));
        }
        CollectionHelpers.sortWith(destination, comparator);
        Iterator iterator = destination.iterator();
        // An empty result returns the shared EmptyItems instance and a single app returns a
        // one-element list; longer results are copied into a new list.
        if (!iterator.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionUtils2.listOf(first);
        }
        ArrayList result = new ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    /**
     * The country whose proxy a rule's domain goes through: the rule's code in upper case, "US"
     * when blank. A rule that is switched off has none.
     */
    public final String countryFor(ProxyRule rule) {
        if (!rule.isActive()) {
            return null;
        }
        // Locale.US keeps upper-casing independent of the device locale. For example, " de "
        // becomes "DE".
        String code = rule.getCountryCode().trim().toUpperCase(Locale.US);
        return code.isEmpty() ? "US" : code;
    }

    /**
     * The country whose proxy an app from the catalog goes through; an app the user switched off
     * has none.
     */
    public final String countryForPackage(PackageEntry entry) {
        if (!entry.isActive()) {
            return null;
        }
        // Uses the same normalization as countryFor, so a rule and a catalog entry with equal
        // codes map to the same country.
        String code = entry.getCountryCode().trim().toUpperCase(Locale.US);
        return code.isEmpty() ? "US" : code;
    }
}
