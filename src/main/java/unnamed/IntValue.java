package unnamed;

/** An enum constant that stands for a fixed int value (its protobuf number). */
public interface IntValue {
    int getValue();
}
