package unnamed;

/**
 * Marks that the process runs under Robolectric: TestEnvironment.instance holds one only when
 * Build.FINGERPRINT is "robolectric", and is null on a device.
 */
public final class RobolectricEnvironment {
    public RobolectricEnvironment() {
    }
}
