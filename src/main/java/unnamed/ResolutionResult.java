/*
 * Carries a version code, a status code and a resolution intent as a Parcelable, and reports a
 * Status derived from the status code.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends AbstractParcelable implements jk5 {

    public static final Parcelable.Creator<ResolutionResult> CREATOR = new g4(11);
    public final int versionCode;
    public final int statusCode;
    public final Intent resolutionIntent;

    public ResolutionResult(int versionCode, int statusCode, Intent resolutionIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolutionIntent = resolutionIntent;
    }

    @Override
    public final Status a() {
        // Status code 0 maps to one Status constant, and any other code, for example 7, maps to
        // the other.
        if (this.statusCode == 0) {
            return Status.v;
        }
        return Status.z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from the opening call is handed to the closing call after the last field, so
        // fields tagged 1, 2 and 3 are written in declaration order between them.
        int t0 = og3.t0(parcel, 20293);
        og3.s0(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        og3.s0(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        og3.m0(parcel, 3, this.resolutionIntent, i);
        og3.u0(parcel, t0);
    }
}
