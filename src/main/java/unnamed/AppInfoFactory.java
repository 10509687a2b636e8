/*
 * Supplies a new AppInfo on each get, built from an ApplicationInfo and a PackageInfo taken from
 * two providers and the Context read from the context provider.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoFactory implements Provider2 {
    public final Provider applicationInfoProvider;
    public final Provider contextProvider;
    public final Provider packageInfoProvider;

    public AppInfoFactory(InstanceProvider applicationInfoProvider, InstanceProvider packageInfoProvider, ContextProvider contextProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AppInfo get() {
        // The cast of contextProvider holds because the constructor only accepts a ContextProvider
        // for that field.
        return new AppInfo((ApplicationInfo) this.applicationInfoProvider.get(), (PackageInfo) this.packageInfoProvider.get(), ((ContextProvider) this.contextProvider).getContext());
    }
}
