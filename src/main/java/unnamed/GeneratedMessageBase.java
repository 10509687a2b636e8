package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * A protobuf-lite message in the shrunk form the code has: one {@code dispatch(int)} answers all of
 * GeneratedMessageLite's dynamicMethod calls, method n standing for the MethodToInvoke of ordinal n - 1
 * (1 memoized-is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser).
 * Message info comes back as a {@link ProtoStructure} and is handed to the runtime as its own message info.
 */
public abstract class GeneratedMessageBase extends GeneratedMessageLite {

    protected abstract Object dispatch(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dispatch(method.ordinal() + 1);
        if (result instanceof ProtoStructure) {
            ProtoStructure info = (ProtoStructure) result;
            return newMessageInfo(info.schema, info.encodedInfo, info.objects);
        }
        return result;
    }
}
