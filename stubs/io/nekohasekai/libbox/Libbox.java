// Stand-in for io.nekohasekai.libbox.Libbox, the static entry points of sing-box's native library
// (libbox): setup, version, config check and rule-set compile. Plain Java: it checks and writes
// files but runs no engine, no networking and no tunnel.
package io.nekohasekai.libbox;

import java.io.File;

public final class Libbox {
    /** What this stand-in reports as the engine version: it is not a sing-box build. */
    private static final String VERSION = "stand-in";

    private Libbox() {}

    /** Takes the engine's paths; the base and working directories must exist or be creatable. */
    public static void setup(SetupOptions options) throws Exception {
        if (options == null) throw new Exception("missing setup options");
        if (options.basePath == null || options.basePath.isEmpty()) throw new Exception("missing base path");
        for (String path : new String[] {options.basePath, options.workingPath, options.tempPath}) {
            if (path == null || path.isEmpty()) continue;
            File dir = new File(path);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new Exception("create directory " + path + ": failed");
        }
    }

    public static String version() {
        return VERSION;
    }

    /** Throws when the config is not one the engine would take (see ConfigCheck). */
    public static void checkConfig(String configContent) throws Exception {
        ConfigCheck.checkConfig(configContent);
    }

    /** Compiles a rule-set source (JSON) at sourcePath to the binary form at outputPath. */
    public static void compileRuleSet(String sourcePath, String outputPath) throws Exception {
        ConfigCheck.compileRuleSet(sourcePath, outputPath);
    }
}
