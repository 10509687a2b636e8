/*
 * Supplies one of two objects chosen by kind: 0 yields a wrapped single-thread executor, and any
 * other value builds a scheduler configuration. That configuration pairs a TimeSource with a map
 * from task priority to PriorityConfig, filled for DEFAULT, HIGHEST and VERY_LOW. Each get() call
 * builds a new instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerProvider implements Provider2 {
   public final int kind;

   public SchedulerProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
      default:
         TimeSource clock = new TimeSource(28);
         HashMap configs = new HashMap<>();
         Set noFlags = Collections.EMPTY_SET;
         if (noFlags != null) {
            // DEFAULT and HIGHEST carry no scheduler flags and differ only in their first value.
            // VERY_LOW alone requires DEVICE_IDLE.
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, noFlags);
            configs.put(TaskPriority.DEFAULT, defaultConfig);
            if (noFlags != null) {
               PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, noFlags);
               configs.put(TaskPriority.HIGHEST, highestConfig);
               if (noFlags != null) {
                  SchedulerFlag[] idleFlags = new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE};
                  Set idleSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                  if (idleSet != null) {
                     PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, idleSet);
                     configs.put(TaskPriority.VERY_LOW, veryLowConfig);
                     // Only three entries are added. If TaskPriority declares more than three
                     // constants, a state error is reported and get() returns null instead of a
                     // configuration.
                     if (configs.keySet().size() >= TaskPriority.values().length) {
                        new HashMap<>();
                        return new SchedulerConfig(clock, configs);
                     } else {
                        ErrorUtils.stateError("Not all priorities have been configured");
                        return null;
                     }
                  } else {
                     UnreachableMarker.reportNull("Null flags");
                     return null;
                  }
               } else {
                  UnreachableMarker.reportNull("Null flags");
                  return null;
               }
            } else {
               UnreachableMarker.reportNull("Null flags");
               return null;
            }
         } else {
            UnreachableMarker.reportNull("Null flags");
            return null;
         }
      }
   }
}
