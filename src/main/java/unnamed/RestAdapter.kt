package unnamed

import java.util.concurrent.Executor
import okhttp3.Call
import retrofit2.Retrofit

/**
 * The app's Retrofit: service interfaces are created from it. Retrofit puts its own defaults
 * (built-in and Optional converters, the CompletableFuture and default call adapters) in the
 * places that [ConverterOptions], [ConverterFactories], [CallAdapterFactories] and
 * [CallbackExecutor] mark; every other factory is handed on in order.
 */
class RestAdapter(
    callFactory: Call.Factory,
    config: RetrofitConfig,
    converterFactories: List<ConverterFactory>,
    callAdapterFactories: List<CallAdapterFactory>,
    callbackExecutor: Executor?,
) {
    private val retrofit: Retrofit = Retrofit.Builder().apply {
        callFactory(callFactory)
        baseUrl(config.url)
        callbackExecutor?.let { callbackExecutor(it) }
        converterFactories.forEach {
            if (it is ConverterOptions) {
                require(it.enabled) { "Retrofit's built-in converters cannot be left out" }
            } else if (it !== ConverterFactories) {
                addConverterFactory(it)
            }
        }
        callAdapterFactories.forEach {
            if (it !== CallAdapterFactories && it !is CallbackExecutor) addCallAdapterFactory(it)
        }
    }.build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
