package unnamed;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * The three steps AppLoader.loadInstalledApps runs over the installed applications: mode 0 keeps
 * every app but this one, mode 1 keeps apps that can be launched (so services and bare system
 * packages stay out of the list), mode 2 turns an ApplicationInfo into an InstalledAppInfo with its
 * label (the package name when it has none) and its icon (null when it cannot be loaded).
 */
public final class AppLoaderFunction implements ValueFunction {
    public final AppLoader loader;
    public final int mode;

    public AppLoaderFunction(AppLoader loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        ApplicationInfo info = (ApplicationInfo) object;
        switch (this.mode) {
            case 0:
                return !info.packageName.equals(this.loader.packageName);
            case 1:
                return this.loader.packageManager.getLaunchIntentForPackage(info.packageName) != null;
            default: {
                String label = AppLoader.loadAppLabel(info, this.loader.packageManager);
                Drawable icon;
                try {
                    icon = info.loadIcon(this.loader.packageManager);
                } catch (Throwable th) {
                    icon = null;
                }
                return new InstalledAppInfo(info.packageName, label, icon);
            }
        }
    }
}
