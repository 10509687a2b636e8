package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final int[] components;
    public final List componentList;
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int... components) {
        List list;
        this.components = components;
        Integer num = xx.F0(0, components);
        this.major = num != null ? num.intValue() : -1;
        Integer num2 = xx.F0(1, components);
        this.minor = num2 != null ? num2.intValue() : -1;
        Integer num3 = xx.F0(2, components);
        this.patch = num3 != null ? num3.intValue() : -1;
        if (components.length > 3) {
            if (components.length > 1024) {
                ef.f(oz4.q(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "),
                        components.length, '.'));
                throw null;
            } else {
                yx componentsView = new yx(components);
                int length = components.length;
                // Everything after major.minor.patch.
                list = bm0.c1(new c1(componentsView, 3, length));
            }
        } else {
            list = pv1.c;
        }
        this.componentList = list;
    }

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
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        BinaryVersion binaryVersion = (BinaryVersion) obj;
        return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && g53.v(this.componentList, binaryVersion.componentList);
    }

    @Override
    public final int hashCode() {
        int i = this.major;
        int i3 = (i * 31) + this.minor + i;
        int i4 = (i3 * 31) + this.patch + i3;
        return this.componentList.hashCode() + (i4 * 31) + i4;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        for (int i : this.components) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : bm0.I0(arrayList, ".", null, null, null, 62);
    }
}
