/*
 * Pairs a VersionTable with a Looper; MAIN binds a new VersionTable(0) to the main thread's Looper
 * when the class loads.
 */
package unnamed;

import android.os.Looper;

public final class LooperScheduler {
   public static final LooperScheduler MAIN;
   public final VersionTable dispatcher;
   public final Looper looper;

   public LooperScheduler(VersionTable dispatcher, Looper looper) {
      this.dispatcher = dispatcher;
      this.looper = looper;
   }

   static {
      MAIN = new LooperScheduler(new VersionTable(0), Looper.getMainLooper());
   }
}
