package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 implements RemoteServiceInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
