/*
 * Holds a RobolectricEnvironment only when the lowercased build fingerprint equals "robolectric",
 * and null otherwise. The value is computed once at class initialization, so callers must handle
 * null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
   public static final RobolectricEnvironment instance;

   static {
      String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
      RobolectricEnvironment environment;
      if (fingerprint.equals("robolectric")) {
         environment = new RobolectricEnvironment();
      } else {
         environment = null;
      }

      instance = environment;
   }
}
