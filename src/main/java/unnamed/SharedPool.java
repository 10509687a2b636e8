package unnamed;

/** MiscUtils's one SharedPool instance; the first commit keeps no members of it and nothing reads it. */
public final class SharedPool {
}
