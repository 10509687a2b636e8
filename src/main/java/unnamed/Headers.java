/*
 * Holds headers as one flat array alternating name and value, so pair i sits at indexes 2i and
 * 2i+1 and size is half the array length. Name lookup ignores case, while iteration, toString and
 * newBuilder walk the pairs in stored order. Equality and hash cover the whole array, so order and
 * case both count.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, Marker {
    public final String[] namesAndValues;

    public Headers(String[] strArr) {
        this.namesAndValues = strArr;
    }

    // Searches from the end, so the last matching header wins.
    public final String get(String name) {
        name.getClass();
        String[] strArr = this.namesAndValues;
        // Starting at the last name slot and stepping by 2 compares names only; for [A,1,B,2,a,3],
        // get("A") checks "a" at index 4 first and returns "3".
        int i = strArr.length - 2;
        int progressionLast = Progressions.progressionLast(i, 0, -2);
        // If the computed last index lies above the start, there is nothing to scan and null is
        // returned.
        if (progressionLast <= i) {
            for (; !name.equalsIgnoreCase(strArr[i]); i -= 2) {
                if (i == progressionLast) {
                    return null;
                }
            }
            return strArr[i + 1];
        }
        return null;
    }

    public final String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public final String value(int index) {
        return this.namesAndValues[(index * 2) + 1];
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final Iterator iterator() {
        // The pairs are wrapped into a fresh array of ProviderSelection objects on each call, so
        // the iterator walks that array rather than the backing strings.
        ProviderSelection[] providerSelectionArr = new ProviderSelection[size()];
        for (int i = 0; i < size(); i++) {
            String name = name(i);
            String value = value(i);
            providerSelectionArr[i] = new ProviderSelection(name, value);
        }
        return new ArrayIterator(providerSelectionArr);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Headers) {
            String[] strArr = ((Headers) other).namesAndValues;
            if (Arrays.equals(this.namesAndValues, strArr)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb.append(name);
            sb.append(": ");
            // Values of headers judged sensitive are masked in this text, while their names still
            // print.
            if (App_personalKt.isSensitiveHeader(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * The builder starts from the same flat name and value sequence, so rebuilding keeps every
     * pair and its order.
     */
    public final ConverterBuilder newBuilder() {
        ConverterBuilder builder = new ConverterBuilder(0);
        CollectionUtilsExt.addAllArray(builder.items, this.namesAndValues);
        return builder;
    }
}
