package unnamed;

/** The Channel companion (Channel.Factory) that holds the default buffer size. */
public final class ChannelDefaultsHolder {
    public static final ChannelDefaultsHolder INSTANCE = new ChannelDefaultsHolder();

    private ChannelDefaultsHolder() {
    }
}
