package unnamed

/**
 * The place of Retrofit's built-in converters (bodies as ResponseBody, Unit or Void, values as
 * strings) in a [RestAdapter]'s list: Retrofit always puts them first itself, so this entry only
 * marks them. [enabled] must be true: Retrofit has no way to leave them out.
 */
class ConverterOptions : ConverterFactory() {
    @JvmField var enabled: Boolean = false
}
