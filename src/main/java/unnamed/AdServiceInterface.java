/*
 * Service contract over Android binder that returns remote info and handles a wrapped request,
 * answering through a callback.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
    RemoteInfo getInfo();

    void handleRequest(WrappedObject request, RequestCallback callback);
}
