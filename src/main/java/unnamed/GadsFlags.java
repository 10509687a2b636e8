/*
 * Declares two static flags with defaults: a boolean that is on by default and a long size limit
 * of 200.
 */
package unnamed;

public abstract class GadsFlags {

    public static final FlagDefinition separateUrlGenerationFlag =
            FlagDefinition.booleanFlag("gads:separate_url_generation:enabled", true);

    public static final FlagDefinition urlCacheMaxSizeFlag =
            FlagDefinition.longFlag("gads:url_cache:max_size", 200L);
}
