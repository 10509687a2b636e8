package unnamed;

/** MiscUtils's one SharedRegistry instance; the first commit keeps no members of it and nothing reads it. */
public final class SharedRegistry {
}
