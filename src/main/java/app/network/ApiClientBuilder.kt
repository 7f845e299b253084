/*
 * Builds a Retrofit whose OkHttp interceptor rewrites each outgoing URL and whose callbacks are
 * posted to the main looper. ApiHost is read once per build(), so a changed setting needs a new
 * build.
 */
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
        // HttpUrl.parse gives null when the resolved setting is not a well-formed http(s) URL;
        // requests then keep their own scheme, host and port.
        val server = HttpUrl.parse(ApiHost.resolve(""))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            // '|' (Directions' waypoints) goes percent-encoded: servers that keep strictly to RFC 3986, as the
            // stub server's JDK HttpServer, refuse it raw, and Google takes it either way.
            val request = chain.request()
            // Only the query changes: waypoints=a|b becomes waypoints=a%7Cb.
            val url = request.url().newBuilder().encodedQuery(request.url().encodedQuery()?.replace("|", "%7C"))
            chain.proceed(request.newBuilder().url((if (server == null) url else
                url.scheme(server.scheme()).host(server.host()).port(server.port())).build()).build())
        }.build()
        return Retrofit.Builder().baseUrl(ApiHost.resolve("https://maps.googleapis.com/"))
            .client(client).callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.addConverterFactory(GsonConverterFactory.create()).build()
    }
}
