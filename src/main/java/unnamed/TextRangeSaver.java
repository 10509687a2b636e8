/*
 * A one-argument function over a nullable Placeable. It packs the placeable's measured width and
 * height into an IntSize, and treats a null placeable as 0 by 0. Every mode value goes through the
 * same steps, because the branch for 0 and the default branch are identical.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextRangeSaver implements Function1 {
    public final int mode;
    public final Saver saver;
    public final Converter converter;

    public TextRangeSaver(final Saver saver, final Converter converter, final int mode) {
        this.mode = mode;
        this.saver = saver;
        this.converter = converter;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.mode) {
            default: {
                final Placeable placeable = (Placeable) p0;
                int measuredWidth3;
                int measuredHeight3;
                // For a placeable measured at 120 by 48, pack receives 120 and 48; a null
                // placeable gives 0 and 0.
                if (placeable != null) {
                    // The converter is checked for null only when a placeable is present, while
                    // the saver is checked on every call.
                    this.converter.getClass();
                    measuredWidth3 = placeable.getMeasuredWidth();
                    measuredHeight3 = placeable.getMeasuredHeight();
                }
                else {
                    measuredHeight3 = (measuredWidth3 = 0);
                }
                new IntSize(IntSize.pack(measuredWidth3, measuredHeight3));
                this.saver.getClass();
                break;
            }
            case 0: {
                final Placeable placeable2 = (Placeable) p0;
                int measuredWidth2;
                int measuredHeight2;
                if (placeable2 != null) {
                    this.converter.getClass();
                    measuredWidth2 = placeable2.getMeasuredWidth();
                    measuredHeight2 = placeable2.getMeasuredHeight();
                }
                else {
                    measuredHeight2 = (measuredWidth2 = 0);
                }
                new IntSize(IntSize.pack(measuredWidth2, measuredHeight2));
                this.saver.getClass();
                break;
            }
        }
        // Returns Unit for every mode.
        return Unit.INSTANCE;
    }
}
