package unnamed;

/** MiscUtils's one SharedCache instance; the first commit keeps no members of it and nothing reads it. */
public final class SharedCache {
}
