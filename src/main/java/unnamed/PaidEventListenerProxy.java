/*
 * Client-side binder proxy for a paid-event listener interface. onPaidEvent writes the ad value
 * into a parcel and sends it as one-way transaction 1. isActive makes transaction 2 and reads an
 * int from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class PaidEventListenerProxy extends BinderProxyBase implements PaidEventListener {
   public PaidEventListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 4);
   }

   @Override
   public final boolean isActive() {
      // Any nonzero int in the reply counts as true, and the reply parcel is recycled after it is
      // read.
      Parcel data = this.transactAndRead(this.obtainData(), 2);
      ClassLoader loader = ParcelHelper.classLoader;
      boolean result = data.readInt() != 0;
      data.recycle();
      return result;
   }

   @Override
   public final void onPaidEvent(AdValueParcel adValue) {
      Parcel data = this.obtainData();
      ParcelHelper.writeParcelable(data, adValue);
      this.transactOneWay(data, 1);
   }
}
