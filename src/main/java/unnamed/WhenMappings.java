package unnamed;

/** The DoH sheet's switch over ProviderType: NextDnsProfile is 1, CustomUrl 2. */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProviderType.values().length];
        mapping[ProviderType.NextDnsProfile.ordinal()] = 1;
        mapping[ProviderType.CustomUrl.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private WhenMappings() {
    }
}
