/*
 * One loader class whose type, fixed at construction, picks how load turns an input into something
 * another stage can fetch. Type 0 wraps a byte array in a ByteBuffer, 1 makes a File from a
 * file-style Uri, 2 takes the uri of a RetrofitConfig, 3 builds an android.resource Uri from a
 * resource id, 4 rewrites a named android.resource Uri into its numeric form, and any other type
 * parses a String. A null result means the input is not handled. Checked exceptions, such as
 * PackageManager.NameNotFoundException, escape undeclared through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class MultiTypeLoader {
    public final int type;

    public MultiTypeLoader(int n) {
        this.type = n;
    }

    public final Object load(Object object, ImageOptions imageOptions) {
        try {
            switch (this.type) {
                case 0: {
                    return ByteBuffer.wrap((byte[]) object);
                }
                case 1: {
                    Uri uri = (Uri) object;
                    if (ConfigDefaults.isSpecialUri(uri)) {
                        return null;
                    }
                    String scheme = uri.getScheme();
                    // A Uri with no scheme counts as a plain path; any scheme other than file is
                    // refused.
                    if (scheme != null && !scheme.equals("file")) {
                        return null;
                    }
                    String path = uri.getPath();
                    // Only absolute paths pass; a null path is treated as empty and refused.
                    if (!StringUtils.startsWith(path == null ? "" : path, '/')) {
                        return null;
                    }
                    // A path with no segments, such as "/", yields null.
                    if ((String) CollectionUtils.lastOrNull(uri.getPathSegments()) == null) {
                        return null;
                    }
                    // Reached only with a null scheme, so the whole Uri string, for example
                    // "/sdcard/a.png", is used as the path.
                    if (!ObjectUtils.equalsSafe(uri.getScheme(), "file")) {
                        return new File(uri.toString());
                    }
                    String filePath = uri.getPath();
                    if (filePath == null) {
                        return null;
                    }
                    return new File(filePath);
                }
                case 2: {
                    return ((RetrofitConfig) object).uri;
                }
                case 3: {
                    int n = ((Number) object).intValue();
                    Context context = imageOptions.context;
                    try {
                        // An id with no entry name either returns null or throws
                        // NotFoundException; both count as not handled.
                        if (context.getResources().getResourceEntryName(n) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException notFoundException) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + n);
                }
                case 4: {
                    Uri uri = (Uri) object;
                    if (!ObjectUtils.equalsSafe(uri.getScheme(), "android.resource")) {
                        return null;
                    }
                    String authority = uri.getAuthority();
                    if (authority == null || StringUtils.isBlank(authority) || uri.getPathSegments().size() != 2) {
                        return null;
                    }
                    String packageName = uri.getAuthority();
                    if (packageName == null) {
                        packageName = "";
                    }
                    // An unknown package makes getResourcesForApplication throw
                    // NameNotFoundException, which propagates out of load.
                    Resources resources = imageOptions.context.getPackageManager().getResourcesForApplication(packageName);
                    List<String> pathSegments = uri.getPathSegments();
                    String resourceType = pathSegments.get(0);
                    // The first segment is the resource type, such as drawable, and the second is
                    // the entry name; getIdentifier returns 0 when no such resource exists.
                    int identifier = resources.getIdentifier(pathSegments.get(1), resourceType, packageName);
                    if (identifier == 0) {
                        UnreachableMarker.report(uri, "Invalid android.resource URI: ");
                        return null;
                    }
                    return Uri.parse("android.resource://" + packageName + "/" + identifier);
                }
                default: {
                    return Uri.parse((String) object);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
