package unnamed;

/** A one-argument function as the decompiled code calls it (apply), like kotlin's Function1. */
public interface ValueFunction {
    Object apply(Object value);
}
