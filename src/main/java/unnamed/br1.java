package unnamed;

/** A Dp as the compiled code boxes it ({@link #c} is its value); zn.a gives a toggle's thumb offset so. */
public final class br1 {
    public final float c;

    public br1(float c) {
        this.c = c;
    }
}
