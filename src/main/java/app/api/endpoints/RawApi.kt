package app.api.endpoints

import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The presenters' raw calls: any path of ApiPaths, answering the server's JSON as it is. */
interface RawApi {
    @GET
    suspend fun get(@Url path: String, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): ResponseBody

    @FormUrlEncoded
    @POST
    suspend fun post(@Url path: String, @FieldMap fields: Map<String, @JvmSuppressWildcards Any>): ResponseBody
}
