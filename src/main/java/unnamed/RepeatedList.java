package unnamed;

/** A repeated protobuf field the decoders append parsed elements to. */
public interface RepeatedList {
    boolean add(Object element);
}
