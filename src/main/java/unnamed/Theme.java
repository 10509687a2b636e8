package unnamed;

/** The colour theme a drawing is made for. */
public enum Theme {
    LIGHT,
    DARK
}
