package api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import think.outside.the.box.model.ResponseRoot
import think.outside.the.box.util.NotyResponse

/** The ad library's settings API. */
interface ApiService {
    @GET("settings")
    fun fetchSettings(
        @Query("package") packageName: String,
        @Query("signature") signatureHash: String,
        @Query("code") appCode: String,
        @Query("device") androidString: String,
        @Query("version") versionCode: String
    ): Call<ResponseRoot>

    @GET("promo")
    fun getPromoJson(@Query("appId") appId: String): Call<String?>

    @GET("noty")
    fun getNoty(@Query("key") key: String): Call<List<NotyResponse>>
}
