package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The DoH sheet's provider fields as the content lambda the sheet builds (NextDNS name, profile id, device name,
 * bootstrap address; custom name, URL, servers; the selected provider type): SettingsSheetContent's kind 0, whose file
 * stays out of the build until the settings screen compiles; the fields are DohSheetPartsKt.ProviderFields.
 */
public final class ProviderFieldsContent implements Function3<Object, Composer, Integer, Unit> {
    private final MutableState nextDnsName;
    private final MutableState profileId;
    private final MutableState deviceName;
    private final MutableState bootstrap;
    private final MutableState customName;
    private final MutableState customUrl;
    private final MutableState customServers;
    private final MutableState providerType;

    public ProviderFieldsContent(MutableState nextDnsName, MutableState profileId, MutableState deviceName, MutableState bootstrap,
            MutableState customName, MutableState customUrl, MutableState customServers, MutableState providerType) {
        this.nextDnsName = nextDnsName;
        this.profileId = profileId;
        this.deviceName = deviceName;
        this.bootstrap = bootstrap;
        this.customName = customName;
        this.customUrl = customUrl;
        this.customServers = customServers;
        this.providerType = providerType;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            DohSheetPartsKt.ProviderFields(nextDnsName, profileId, deviceName, bootstrap, customName, customUrl, customServers, providerType, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
