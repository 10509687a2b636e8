package unnamed;

import kotlinx.coroutines.channels.Channel;

/** Channel.BUFFERED's size: kotlinx's default (the kotlinx.coroutines.channels.defaultBuffer property, else 64). */
public final class ChannelDefaults {
    public static final int DEFAULT_CAPACITY = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private ChannelDefaults() {
    }
}
