package unnamed;

/** MiscUtils's one SharedDefaults instance; the first commit keeps no members of it and nothing reads it. */
public final class SharedDefaults {
}
