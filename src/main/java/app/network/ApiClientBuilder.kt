package app.network

import android.os.Handler
import android.os.Looper
import api.ApiHost
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit (Gson) for DirectionsApi. With the server setting (ApiHost) set, every request goes to that
 * server instead of the host it names. Answers are handed on on the main thread.
 */
class ApiClientBuilder {
    fun build(): Retrofit? {
        val server = HttpUrl.parse(ApiHost.resolve(""))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (server == null) request else request.newBuilder()
                .url(request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build())
        }.build()
        return Retrofit.Builder().baseUrl(ApiHost.resolve("https://maps.googleapis.com/"))
            .client(client).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.addConverterFactory(GsonConverterFactory.create()).build()
    }
}
