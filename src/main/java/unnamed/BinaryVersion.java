/*
 * Splits an int-array version into major, minor and patch, using -1 for any missing slot, and
 * keeps further components as a list; isAtLeast, equals and hashCode work on those values, while
 * toString prints the raw array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class BinaryVersion {
    public final int[] components;
    public final List componentList;
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Example: (1, 2, 3, 4, 5) gives major 1, minor 2, patch 3 and componentList [4, 5]; (7) gives
     * 7, -1, -1 and an empty list; arrays longer than 1024 are rejected.
     */
    public BinaryVersion(int... components) {
        List list;
        this.components = components;
        Integer num = ArraysKt.getOrNull(components, 0);
        this.major = num != null ? num.intValue() : -1;
        Integer num2 = ArraysKt.getOrNull(components, 1);
        this.minor = num2 != null ? num2.intValue() : -1;
        Integer num3 = ArraysKt.getOrNull(components, 2);
        this.patch = num3 != null ? num3.intValue() : -1;
        if (components.length > 3) {
            if (components.length > 1024) {
                throw new IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length "
                        + components.length + '.');
            } else {
                List componentsView = ArraysKt.asList(components);
                int length = components.length;
                // Everything after major.minor.patch.
                list = CollectionsKt.toList(componentsView.subList(3, length));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        this.componentList = list;
    }

    /**
     * Compares major, then minor, then patch, stopping at the first difference: 1.9.0 is at least
     * (1, 8, 5) because 9 > 8; missing parts are -1, so an empty version fails against (0, 0, 0).
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int currentMajor = this.major;
        if (currentMajor > major) {
            return true;
        }
        if (currentMajor < major) {
            return false;
        }
        int currentMinor = this.minor;
        if (currentMinor > minor) {
            return true;
        }
        if (currentMinor < minor) {
            return false;
        }
        return this.patch >= patch;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact same runtime subclass, so two subclasses holding equal numbers are
        // unequal.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        BinaryVersion binaryVersion = (BinaryVersion) obj;
        return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && g53.v(this.componentList, binaryVersion.componentList);
    }

    @Override
    public final int hashCode() {
        // For 1.2.3: i3 = 31 + 2 + 1 = 34, i4 = 34*31 + 3 + 34 = 1091, then 1091*31 + 1091 is
        // added to the list's hash.
        int i = this.major;
        int i3 = (i * 31) + this.minor + i;
        int i4 = (i3 * 31) + this.patch + i3;
        return this.componentList.hashCode() + (i4 * 31) + i4;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Stops at the first -1, so (1, 9, -1, 4) prints "1.9"; an empty array or a leading -1
        // prints "unknown".
        for (int i : this.components) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : CollectionsKt.joinToString(arrayList, ".", "", "", -1, "...", null);
    }
}
