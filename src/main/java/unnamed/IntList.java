package unnamed;

import java.util.Arrays;

/** A repeated int32/enum protobuf field, kept unboxed. */
public final class IntList implements RepeatedList {
    private int[] values = new int[10];
    private int size;

    public void addInt(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = value;
    }

    @Override
    public boolean add(Object element) {
        addInt((Integer) element);
        return true;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}
