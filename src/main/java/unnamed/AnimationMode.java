package unnamed;

/** Whether an effect animates: always, never, or (AUTO) only while power-save mode is off. */
public enum AnimationMode {
    ANIMATED,
    AUTO,
    STATIC
}
