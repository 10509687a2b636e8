package unnamed;

/** A composable block (composer, changed) that the settings' overview places as its heading. */
public interface mo0 extends og2 {
}
