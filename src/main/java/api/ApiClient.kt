package api

import android.os.Handler
import android.os.Looper
import app.util.UrlCipher
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import converter.BodyConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit client of the ad library's settings API, at the base URL that UrlCipher holds (or the
 * server ApiHost names). Callbacks run on the main thread.
 */
class ApiClient {
    companion object {
        private var baseUrl: String? = null
        private var service: ApiService? = null

        @JvmStatic
        @Synchronized
        fun getApiService(): ApiService {
            val url = ApiHost.resolve(UrlCipher.decryptUrl(""))
            if (service == null || url != baseUrl) {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                service = Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addConverterFactory(BodyConverterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
                    .create(ApiService::class.java)
                baseUrl = url
            }
            return service!!
        }
    }
}
