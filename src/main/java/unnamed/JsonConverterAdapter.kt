/*
 * Plugs Moshi JSON into Retrofit. One MoshiConverterFactory is built from the given Moshi, and
 * both converter lookups forward their arguments to it unchanged, so bodies use that Moshi
 * instance's adapters.
 */
package unnamed

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Request and response bodies as JSON through the app's Moshi. */
class JsonConverterAdapter(moshi: Moshi) : ConverterFactory() {
    /**
     * Built once per adapter and reused by every lookup.
     */
    private val factory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
