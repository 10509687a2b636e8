package unnamed;

/** A bound function reference as the code types a remembered one before it hands it on (the sign-in dialog's confirm). */
public interface nd3 {
}
