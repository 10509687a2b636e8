package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** The protobuf-lite builder of a {@link GeneratedMessageBase} message, started from its default instance. */
public class InstanceWrapper extends GeneratedMessageLite.Builder {
    public InstanceWrapper(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
