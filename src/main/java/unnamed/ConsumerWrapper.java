/*
 * Delivers one stored EventRecord to a callback: the constructor fixes kind, and consume hands the
 * record to a RecordListener when kind is 0 and to a RecordSink when kind is 1.
 */
package unnamed;

public final  class ConsumerWrapper implements ListenerAction {
    public final int kind;

    public final EventRecord holder;

    public ConsumerWrapper(MeasureCacheKey measureCacheKey, EventRecord record) {
        this.kind = 1;
        this.holder = record;
    }

    @Override
    public final void consume(Object val) {
        // kind never changes after construction, so an instance always takes the same branch;
        // passing the other callback type fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                RecordListener listener = (RecordListener) val;

                listener.onRecord(this.holder);
               break;
            default:
                RecordSink sink = (RecordSink) val;
                EventRecord record = this.holder;

                sink.accept(record);
                int code = record.code;
                break;
        }
    }

    public ConsumerWrapper(EventRecord record) {
        this.kind = 0;
        this.holder = record;
    }
}
