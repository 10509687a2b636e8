/*
 * Message type with a string and two integer fields. A static block creates a shared default
 * instance and registers it with BaseMessage. handleMethod answers BaseMessage's numbered requests
 * with an initialized flag, message info, a new instance, a default-instance handle or the default
 * itself.
 */
package unnamed;

public final class ResponseMessage extends BaseMessage {
    private static final ResponseMessage defaultInstance;
    static {
        ResponseMessage instance = new ResponseMessage();
        defaultInstance = instance;
        BaseMessage.registerDefault(ResponseMessage.class, instance);
    }

    private String message = "";
    private int status;
    private int flags;

    @Override
    public final Object handleMethod(int method) {
        // Requests are numbered from 1. For example, method 4 gives i 3 and returns a fresh
        // instance. Unlisted numbers reach throw null, which raises NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i == 2) {
            Object[] objects = {"", "", FieldTypes.descriptor, ""};
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        if (i == 3) {
            return new ResponseMessage();
        }
        if (i == 4) {
            return new DefaultInstanceHandle(defaultInstance);
        }
        if (i == 5) {
            return defaultInstance;
        }
        throw null;
    }
}
