package unnamed

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The place of Retrofit's default Call adapter, which Retrofit adds itself and which delivers
 * callbacks on [executor].
 */
class CallbackExecutor(@JvmField val executor: Executor?) : CallAdapterFactory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? = null
}
