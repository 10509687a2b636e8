/*
 * Keeps tunnel start options in one JSON file under the app's files directory; the constructor
 * also creates the file's parent folder. save writes to a temporary file beside the target and
 * renames it over the target, and writes the target directly if the rename reports failure. load
 * returns null for a missing, unreadable or incomplete file instead of throwing. delete removes
 * the file if it exists. Blank optional strings come back from load as null, and load replaces an
 * empty DNS server list with the profile defaults.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartOptionsStore {
    public final File file;

    /**
     * Creates the parent directory up front so save can write its temporary file without checking;
     * a failed mkdirs is not reported here.
     */
    public StartOptionsStore(final Context context) {
        context.getClass();
        final File file = new File(context.getFilesDir(), "singbox/start_options.json");
        final File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        this.file = file;
    }

    public final void delete() {
        final File file = this.file;
        if (!file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * Returns null when the file is absent, when reading, parsing or building the options throws,
     * or when configJson, countryCode or mode is blank.
     */
    public final TunnelOptions load() {
        final File file = this.file;
        if (!file.exists()) {
            return null;
        }
        Object invoke;
        try {
            final JSONObject jsonObject = new JSONObject(FileUtils.readText(file));
            // A missing array gives an empty list.
            final List stringList = parseStringList(jsonObject.optJSONArray("dnsServers"));
            final List stringList2 = parseStringList(jsonObject.optJSONArray("excludedPackages"));
            final String optString = jsonObject.optString("configJson");
            final String optString2 = jsonObject.optString("countryCode");
            final String optString3 = jsonObject.optString("mode");
            // The integer setting falls back to 1400 when its entry is missing or not a number.
            final int optInt = jsonObject.optInt("", 1400);
            // includeIpv6 defaults to true and adBlockingEnabled to false when absent.
            final boolean optBoolean = jsonObject.optBoolean("includeIpv6", true);
            final boolean optBoolean2 = jsonObject.optBoolean("adBlockingEnabled", false);
            final String optString4 = jsonObject.optString("adBlockRuleSetPath");
            optString4.getClass();
            // Trims the path and turns a blank one into null. save writes an empty string for a
            // null path, so that value loads back as null.
            String s = StringUtils.trim(optString4).toString();
            if (StringUtils.isBlank(s)) {
                s = null;
            }
            final String optString5 = jsonObject.optString("dohServerUrl");
            String s2 = null;
            optString5.getClass();
            // The DoH URL follows the same trim-and-blank rule: "  " loads as null and " x " loads
            // as "x".
            String s3 = StringUtils.trim(optString5).toString();
            if (!StringUtils.isBlank(s3)) {
                s2 = s3;
            }
            optString.getClass();
            // The three required strings are checked only after the optional ones are parsed, so a
            // blank required value discards everything already read.
            if (StringUtils.isBlank(optString)) {
                return null;
            }
            optString2.getClass();
            if (StringUtils.isBlank(optString2)) {
                return null;
            }
            optString3.getClass();
            if (StringUtils.isBlank(optString3)) {
                return null;
            }
            // Any exception from TunnelMode.from is caught below and also makes load return null.
            TunnelMode.Companion.getClass();
            // An empty parsed DNS list is replaced by ProfileSettings.DEFAULT_DNS_SERVERS, while
            // an empty excluded-packages list stays empty.
            invoke = new TunnelOptions(
                optInt, TunnelMode.Companion.from(optString3), optString, optString2, s2, s,
                stringList.isEmpty() ? ProfileSettings.DEFAULT_DNS_SERVERS : stringList, stringList2, optBoolean, optBoolean2);
        } catch (final Throwable t) {
            // Catching Throwable covers read failures, JSON errors and anything thrown while
            // building the options.
            invoke = new Failure(t);
        }
        // Only a successful result is returned and a Failure becomes null, so callers cannot tell
        // a corrupt file from a missing one.
        return (TunnelOptions)(!(invoke instanceof Failure) ? invoke : null);
    }

    /**
     * Null optional strings are stored as empty strings, which load turns back into null. Any
     * failure is rethrown unchanged, after the temporary file has been deleted if the error came
     * from the write step.
     */
    public final void save(final TunnelOptions tunnelOptions) {
        try {
            final File file = this.file;
            final JSONObject put = new JSONObject()
                .put("configJson", tunnelOptions.configJson)
                .put("countryCode", tunnelOptions.countryCode)
                .put("mode", tunnelOptions.mode.name())
                .put("", tunnelOptions.mtu)
                .put("includeIpv6", tunnelOptions.includeIpv6)
                .put("adBlockingEnabled", tunnelOptions.adBlockingEnabled);
            final String adBlockRuleSetPath = tunnelOptions.adBlockRuleSetPath;
            String s;
            if (adBlockRuleSetPath == null) {
                s = "";
            } else {
                s = adBlockRuleSetPath;
            }
            final JSONObject put2 = put.put("adBlockRuleSetPath", s);
            String s2;
            if ((s2 = tunnelOptions.dohServerUrl) == null) {
                s2 = "";
            }
            final JSONObject put3 = put2.put("dnsServers", new JSONArray(tunnelOptions.dnsServers))
                .put("dohServerUrl", s2)
                .put("excludedPackages", new JSONArray(tunnelOptions.excludedPackages));
            // The temporary file is created beside the target, in the same directory.
            final File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            Object invoke;
            try {
                final String string = put3.toString();
                string.getClass();
                FileUtils.writeText(tmp, string);
                // If the rename reports failure, the same JSON is written straight to the target
                // and the temporary file is deleted, so the target still ends up with the new
                // content.
                if (!tmp.renameTo(file)) {
                    final String string2 = put3.toString();
                    string2.getClass();
                    FileUtils.writeText(file, string2);
                    tmp.delete();
                }
                invoke = Unit.INSTANCE;
            } catch (final Throwable t) {
                invoke = new Failure(t);
            }
            final Throwable exceptionOrNull = invoke instanceof Failure ? ((Failure) invoke).exception : null;
            if (exceptionOrNull != null) {
                // Deletes the temporary file before the error is rethrown.
                tmp.delete();
                throw exceptionOrNull;
            }
        } catch (final Throwable thrown) {
            // Errors from building the JSON or writing the file reach the caller unchanged and
            // without being declared, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Trims each element and drops any that end up empty, so [" a ", "  "] becomes ["a"]; a null
     * array gives an empty list.
     */
    public static List parseStringList(final JSONArray array) {
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        final ListBuilder builder = new ListBuilder();
        for (int i = 0; i < array.length(); ++i) {
            final String optString = array.optString(i);
            optString.getClass();
            final String s = StringUtils.trim(optString).toString();
            if (s.length() > 0) {
                builder.add(s);
            }
        }
        return builder.build();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
