/*
 * Base binder stub for an update-URLs callback. asInterface maps a null binder to null, returns
 * the local implementation when the binder query finds one, and otherwise wraps the binder in a
 * remote proxy that uses the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {
    public static UpdateUrlsCallback asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }

        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if(localInterface instanceof UpdateUrlsCallback) {
            return (UpdateUrlsCallback)localInterface;
        }

        return new RemoteServiceProxy(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback", 4);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
