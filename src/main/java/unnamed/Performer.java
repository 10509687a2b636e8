package unnamed;

/** Plays one haptic feedback when asked (the text field's selection haptics). */
public interface Performer {
    void performHaptic();
}
