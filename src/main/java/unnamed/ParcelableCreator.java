/*
 * A single Parcelable.Creator for five parcelable value types, chosen by type: 0 IntValue, 1
 * StringMapValue, 2 FloatValue, 3 MutableItemCount, and any other value LongValue.
 * createFromParcel must read fields in the same order they were written to the Parcel. newArray
 * returns an array of the matching class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int n) {
        this.type = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                return new IntValue(parcel.readInt());
            }
            case 1: {
                String string = parcel.readString();
                // getClass throws NullPointerException when the parcel held a null string, so a
                // missing name is rejected.
                string.getClass();
                // A count n is followed by n key/value string pairs; the LinkedHashMap keeps
                // parcel order, and a repeated key keeps its first position but takes the last
                // value.
                int n = parcel.readInt();
                Map map = new LinkedHashMap(n);
                for (int i = 0; i < n; i++) {
                    String key = parcel.readString();
                    key.getClass();
                    String value = parcel.readString();
                    value.getClass();
                    map.put(key, value);
                }
                return new StringMapValue(string, map);
            }
            case 2: {
                return new FloatValue(parcel.readFloat());
            }
            case 3: {
                return new MutableItemCount(parcel.readInt());
            }
            // Every type other than 0 to 3 reads a single long.
            default: {
                return new LongValue(parcel.readLong());
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (this.type) {
            case 0: {
                return new IntValue[n];
            }
            case 1: {
                return new StringMapValue[n];
            }
            case 2: {
                return new FloatValue[n];
            }
            case 3: {
                return new MutableItemCount[n];
            }
            default: {
                return new LongValue[n];
            }
        }
    }
}
