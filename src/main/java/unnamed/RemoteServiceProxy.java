/*
 * RemoteServiceApi over an IBinder that passes the descriptor and code unchanged to
 * RemoteServiceBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteServiceBase implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
