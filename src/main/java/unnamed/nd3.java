package unnamed;

/** A function reference (Kotlin's KFunction) under the short name the code casts it to. */
public interface nd3 {
}
