/*
 * Field binder with a mode. Mode 1 first runs the base binding, then pushes the array's first
 * value, or null when the array is empty. Any other mode binds only as the base does.
 */
package unnamed;

import java.lang.reflect.Field;

public final class VarargsBinder extends FieldBinder {
    public final int mode;

    public VarargsBinder(Field accessor, boolean firstFlag, boolean secondFlag, int mode) {
        super(accessor, firstFlag, secondFlag);
        this.mode = mode;
    }

    @Override
    public void bind(Object[] values) {
        switch (mode) {
            case 1:
                // Throws NullPointerException for a null array before anything is bound.
                values.getClass();
                super.bind(values);
                push(ArraysKt.firstOrNull(values));
                return;
            default:
                super.bind(values);
                return;
        }
    }
}
