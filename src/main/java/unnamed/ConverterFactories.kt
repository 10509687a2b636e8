package unnamed

/** The place of Retrofit's Optional converter, which Retrofit always puts last itself. */
object ConverterFactories : ConverterFactory()
