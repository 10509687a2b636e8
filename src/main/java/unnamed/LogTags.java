package unnamed;

public abstract class LogTags {
    public static final String TAG = LogUtil.createTag("InputMerger");
}
