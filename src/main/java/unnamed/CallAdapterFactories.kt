package unnamed

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** The place of Retrofit's CompletableFuture adapter, which Retrofit adds itself. */
object CallAdapterFactories : CallAdapterFactory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? = null
}
