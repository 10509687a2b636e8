package unnamed

import retrofit2.Converter

/** Retrofit's converter factory as the object graph lists them for [RestAdapter]. */
abstract class ConverterFactory : Converter.Factory()
