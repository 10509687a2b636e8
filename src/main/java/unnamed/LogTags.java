/*
 * Holds the WorkManager log tag made by tagWithPrefix from "InputMerger".
 */
package unnamed;

public abstract class LogTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("InputMerger");
}
