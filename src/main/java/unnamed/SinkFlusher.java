/*
 * An ik4 whose method a ignores every argument but the sink and calls its j method. DEFAULT is
 * built with 0, 0 and 3.
 */
package unnamed;

public final class SinkFlusher extends ik4 {
    public static final SinkFlusher DEFAULT = new SinkFlusher(0, 0, 3);

    @Override
    public final void a(rl0 receiver, qw slots, kb6 sink, uh5 scope, jk4 context) {
        sink.j();
    }

    public SinkFlusher(int first, int second, int third) {
        super(first, second, third);
    }
}
