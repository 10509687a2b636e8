package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An OkHttp client built from [HttpClientBuilder]. [ApiBaseUrl] runs ahead of the builder's
 * interceptors, so every address fetched through any HttpClient follows the base-URL setting.
 */
class HttpClient(builder: HttpClientBuilder) : Call.Factory {
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(ApiBaseUrl)
        builder.interceptors.forEach { addInterceptor(it) }
        builder.networkInterceptors.forEach { addNetworkInterceptor(it) }
        cookieJar(builder.cookieCache)
        followRedirects(builder.followRedirects)
        followSslRedirects(builder.followSslRedirects)
        connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        callTimeout(builder.callTimeout.toLong(), TimeUnit.MILLISECONDS)
    }.build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
