package unnamed

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, address, answer code and time; never queries, headers or bodies. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without the query, which may carry account details.
        val address = request.url.newBuilder().query(null).build()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "${request.method} ${address} failed: $e")
            throw e
        }
        val millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.d(TAG, "${request.method} ${address} -> ${response.code} (${millis} ms)")
        return response
    }

    private companion object {
        const val TAG = "HttpClient"
    }
}
