/*
 * Checks the DNS-over-HTTPS provider form and, when it is valid, starts a save on the view model's
 * scope and reports true to onResult. Nothing happens unless saveRequested is set. The provider
 * type picks one of two paths. One is a NextDNS profile, whose profile id and optional device name
 * become the query URL and whose single bootstrap value becomes the server list. The other is a
 * custom URL with a comma-separated server list. A validation failure writes a localized message
 * to the view model's error flow and stops without calling onResult, and any throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.torrivo.android.R;
import com.torrivo.android.core.dns.CustomDnsProvider;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.State;

public final class DnsProfileSaveAction implements Invokable {
    public final boolean saveRequested;
    public final DnsProviderViewModel viewModel;
    public final UnaryFunction onResult;
    public final State providerType;
    public final State nextDnsName;
    public final State nextDnsProfileId;
    public final State nextDnsDeviceName;
    public final State nextDnsBootstrap;
    public final State customName;
    public final State customUrl;
    public final State customServers;

    public DnsProfileSaveAction(boolean saveRequested, DnsProviderViewModel viewModel, UnaryFunction onResult, State providerType, State nextDnsName, State nextDnsProfileId, State nextDnsDeviceName, State nextDnsBootstrap, State customName, State customUrl, State customServers) {
        this.saveRequested = saveRequested;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.providerType = providerType;
        this.nextDnsName = nextDnsName;
        this.nextDnsProfileId = nextDnsProfileId;
        this.nextDnsDeviceName = nextDnsDeviceName;
        this.nextDnsBootstrap = nextDnsBootstrap;
        this.customName = customName;
        this.customUrl = customUrl;
        this.customServers = customServers;
    }

    @Override
    public final Object invoke() {
        try {
            DnsProviderViewModel viewModel = this.viewModel;
            // Errors are reported by posting to this flow, not by throwing.
            MutableStateFlow errorMessages = viewModel.errorMessage;
            Context context = viewModel.context;
            // When no save was requested, the method returns the unit value without reading any of
            // the form states.
            if (this.saveRequested) {
                // Only NextDnsProfile and CustomUrl are handled; any other value goes to
                // WhenBranches.unmatched.
                ProviderType type = (ProviderType) providerType.getValue();
                Boolean saved;
                switch (type) {
                    case NextDnsProfile: {
                        String name = (String) nextDnsName.getValue();
                        String profileId = (String) nextDnsProfileId.getValue();
                        String deviceName = (String) nextDnsDeviceName.getValue();
                        String bootstrap = (String) nextDnsBootstrap.getValue();
                        NextDnsProfileInput input = new NextDnsProfileInput(name, profileId, deviceName, bootstrap);
                        NextDnsProfileError error = NextDnsProfileValidator.validate(input);
                        // Only the first validation error is reported: the switch maps it to a
                        // string resource, and the break leaves the outer switch without saving.
                        if (error != null) {
                            String string;
                            switch (error) {
                                case NAME_REQUIRED:
                                    string = context.getString(R.string.settings_doh_custom_error_name_required);
                                    break;
                                case PROFILE_ID_REQUIRED:
                                    string = context.getString(R.string.settings_doh_nextdns_error_profile_id_required);
                                    break;
                                case PROFILE_ID_INVALID:
                                    string = context.getString(R.string.settings_doh_nextdns_error_profile_id_invalid);
                                    break;
                                case BOOTSTRAP_REQUIRED:
                                    string = context.getString(R.string.settings_doh_custom_error_servers_required);
                                    break;
                                case BOOTSTRAP_INVALID:
                                    string = context.getString(R.string.settings_doh_custom_error_ip_invalid);
                                    break;
                                default:
                                    // An error value outside the listed cases goes to
                                    // WhenBranches.unmatched; the return null runs only if that
                                    // call returns.
                                    WhenBranches.unmatched();
                                    return null;
                            }
                            // The NextDNS and URL/server errors are written with
                            // compareAndSet(null, …), while the custom name and server-count
                            // errors use setValue. Keep that split in mind when changing how messages
                            // are shown or cleared.
                            errorMessages.compareAndSet(null, string);
                            break;
                        }
                        // The input is validated a second time, and a non-null result falls
                        // through to ErrorUtils.fail instead of saving.
                        if (NextDnsProfileValidator.validate(input) == null) {
                            String trimmedName = StringUtils.trim(name).toString();
                            String trimmedProfileId = StringUtils.trim(profileId).toString();
                            String trimmedDeviceName = StringUtils.trim(deviceName).toString();
                            String profilePath = StringUtils.trim(trimmedProfileId).toString();
                            String deviceLabel = StringUtils.trim(trimmedDeviceName).toString();
                            StringBuilder builder = new StringBuilder("https://dns.nextdns.io/");
                            builder.append(profilePath);
                            // The device name query is added only when the trimmed name is
                            // nonempty; for example, profile abc123 with device My Phone gives the
                            // base URL plus abc123?device_name=My%20Phone.
                            if (deviceLabel.length() > 0) {
                                builder.append("?device_name=");
                                // UTF_8.name() selects the charset-name overload, which declares
                                // the checked UnsupportedEncodingException, and sneakyThrow lets
                                // that exception leave invoke.
                                String encoded = URLEncoder.encode(deviceLabel, StandardCharsets.UTF_8.name());
                                // URLEncoder writes spaces as '+', the query wants %20
                                builder.append(StringMatching.replace(encoded, "+", "%20"));
                            }
                            String url = builder.toString();
                            // The bootstrap value becomes a one-element list; the length check
                            // keeps a lone "[" as it is, while "[]" passes the check and becomes
                            // an empty string.
                            String trimmedBootstrap = StringUtils.trim(bootstrap).toString();
                            // Strips the brackets around an IPv6 address
                            List servers = CollectionHelpers.listOf(trimmedBootstrap.length() >= 2 && StringMatching.startsWith(trimmedBootstrap, "[", false) && StringUtils.endsWith(trimmedBootstrap, "]")
                                    ? trimmedBootstrap.substring(1, trimmedBootstrap.length() - 1) : trimmedBootstrap);
                            CustomDnsProvider provider = new CustomDnsProvider(trimmedName, url, servers);
                            // onResult is called as soon as launch returns, without waiting for
                            // the saver's outcome.
                            Coroutines.launch(AnimationSpecs.scopeOf(viewModel), null, null, new CustomDnsSaver(viewModel, provider, null), 3);
                            saved = Boolean.TRUE;
                            onResult.invoke(saved);
                            break;
                        }
                        // Reached only when the second validation returns an error.
                        ErrorUtils.fail("NextDNS profile input is invalid");
                        return null;
                    }
                    case CustomUrl: {
                        String name = (String) customName.getValue();
                        String url = (String) customUrl.getValue();
                        String serversText = (String) customServers.getValue();
                        // Name and URL are trimmed before any check, so a name made only of
                        // whitespace counts as empty.
                        String trimmedName = StringUtils.trim(name).toString();
                        String trimmedUrl = StringUtils.trim(url).toString();
                        // Each comma piece is trimmed and unbracketed; for pieces "x", " " and
                        // "[y]" the list becomes x, an empty string and y, and the filter below
                        // keeps x and y.
                        Iterable parts = StringUtils.split(serversText, new String[]{","});
                        int size = CollectionSizes.sizeOrDefault(parts);
                        ArrayList<String> servers = new ArrayList<>(size);
                        for (String part : (Iterable<String>) parts) {
                            String server = StringUtils.trim(part).toString();
                            // Strips the brackets around an IPv6 address
                            if (server.length() >= 2 && StringMatching.startsWith(server, "[", false) && StringUtils.endsWith(server, "]")) {
                                server = server.substring(1, server.length() - 1);
                            }
                            servers.add(server);
                        }
                        ArrayList<String> nonEmptyServers = new ArrayList<>();
                        for (String server : servers) {
                            if (server.length() > 0) {
                                nonEmptyServers.add(server);
                            }
                        }
                        // Checks run in order: name, URL, server count, then server validity, so
                        // only the first failing check posts a message.
                        if (trimmedName.length() == 0) {
                            errorMessages.setValue(context.getString(R.string.settings_doh_custom_error_name_required));
                            break;
                        }
                        DohUrlError urlError = DohValidation.validateUrl(trimmedUrl);
                        if (urlError != null) {
                            String string;
                            switch (urlError) {
                                case REQUIRED:
                                    string = context.getString(R.string.settings_doh_custom_error_url_required);
                                    break;
                                case INVALID_FORMAT:
                                // INVALID_FORMAT and MISSING_HOST share one message.
                                case MISSING_HOST:
                                    string = context.getString(R.string.settings_doh_custom_error_url_invalid);
                                    break;
                                case UNSUPPORTED_SCHEME:
                                    string = context.getString(R.string.settings_doh_custom_error_url_https);
                                    break;
                                default:
                                    WhenBranches.unmatched();
                                    return null;
                            }
                            errorMessages.compareAndSet(null, string);
                            break;
                        }
                        // More than one nonempty server is rejected before the servers are
                        // validated, while an empty list goes on to validateServers.
                        if (nonEmptyServers.size() > 1) {
                            errorMessages.setValue(context.getString(R.string.settings_doh_custom_error_single_server_required));
                            break;
                        }
                        DohServerError serverError = DohValidation.validateServers(nonEmptyServers);
                        if (serverError != null) {
                            String string;
                            switch (serverError) {
                                case REQUIRED:
                                    string = context.getString(R.string.settings_doh_custom_error_servers_required);
                                    break;
                                case INVALID_IP:
                                    string = context.getString(R.string.settings_doh_custom_error_ip_invalid);
                                    break;
                                default:
                                    WhenBranches.unmatched();
                                    return null;
                            }
                            errorMessages.compareAndSet(null, string);
                            break;
                        }
                        // The trimmed name and URL and the filtered server list go to the
                        // coroutine; as on the other path, onResult gets true without waiting for
                        // the save.
                        Coroutines.launch(AnimationSpecs.scopeOf(viewModel), null, null, new SaveCustomDnsCoroutine(viewModel, trimmedName, trimmedUrl, nonEmptyServers, null), 3);
                        saved = Boolean.TRUE;
                        onResult.invoke(saved);
                        break;
                    }
                    default:
                        WhenBranches.unmatched();
                        return null;
                }
            }
            // Every path that breaks out of the switch, whether after saving or after posting an
            // error, returns the unit value here.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the checked encoding exception, is rethrown as is rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
