/*
 * Declares the general-purpose Retrofit endpoints as suspend functions, which callers invoke from
 * coroutines. Relative paths resolve against the base URL of the Retrofit instance that creates
 * this interface, while full URLs bypass that base. Most calls return BaseResponse or DataResponse
 * wrappers that the converter parses from the body. getLocation and uploadFile instead return
 * Response, which gives callers the HTTP status and headers. downloadFile streams the raw body.
 */
package app.api

import com.alsavik.app.entity.AppEventEntity
import com.alsavik.app.entity.CustomerServiceEntity
import com.alsavik.app.entity.GameEntity
import com.alsavik.app.entity.LocationEntity
import com.alsavik.app.entity.VideoCallFeedbackAwardEntity
import com.alsavik.app.entity.VideoCallFeedbackEntity
import com.alsavik.app.entity.VideoGiftEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.mvp.bean.GiftSendBackBean
import com.alsavik.app.mvp.bean.TranslateBean
import com.alsavik.app.mvp.bean.UploadImageBean
import com.alsavik.app.mvp.bean.WelcomeSplashBean

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    //-------------------------------------user--------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("user/location")
    suspend fun uploadLocation(@Field("longitude") longitude: Double,
                               @Field("latitude") latitude: Double) : BaseResponse

    @GET("user/token/jwt/games")
    suspend fun getJwtGames() : DataResponse<GameEntity>

    /**
     * Response lets a non-2xx status reach the caller as a value rather than as an HttpException,
     * so the caller must check isSuccessful before using body().
     */
    @GET("https://ipapi.co/json/")
    suspend fun getLocation() : Response<LocationEntity>

    @GET("config/system")
    suspend fun getSystemConfig() : DataResponse<WelcomeSplashBean.DataBean>

    /**
     * The caller builds the whole RequestBody, including its content type, and Retrofit sends it
     * unchanged.
     */
    @POST("file/upload")
    suspend fun uploadImage(@Body body: RequestBody) :  DataResponse<UploadImageBean.DataBean>

    @FormUrlEncoded
    @POST("data/translate")
    suspend fun translateText(@Field("text") text: String) : DataResponse<TranslateBean.DataBean>

    @GET("https://api.service.example/cloud/v1/user/gift/male/list")
    suspend fun getMaleGiftList() : DataResponse<VideoGiftEntity>

    /**
     * With FormUrlEncoded, each Field becomes a form pair in the body, and total is sent as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/cloud/v1/user/gift/male/sendOfLive")
    suspend fun sendGiftOnLive(@Field("streamId") streamId:String, @Field("giftId") giftId: String, @Field("total") total:Int) : DataResponse<GiftSendBackBean>

    /**
     * Each map entry becomes one query parameter, and each value is sent as its toString() text.
     */
    @GET("https://api.service.example/vchat/v1/facade/user/heartbeat/ping")
    suspend fun pingHeartbeat(@QueryMap params:HashMap<String,Any>) : BaseResponse

    @GET("payment/feedback/show")
    suspend fun getPaymentFeedback(@Query("userId") userId:Long) : DataResponse<CustomerServiceEntity>

    @POST("https://api.service.example/cloud/v1/analysis/event/metrics/push")
    suspend fun pushAppEvent(@Body appEventEntity: AppEventEntity) : BaseResponse

    @GET("call/feedback")
    suspend fun getCallFeedback(@Query("callId") callId:String): DataResponse<VideoCallFeedbackEntity>

    @FormUrlEncoded
    @POST("call/feedback")
    suspend fun submitCallFeedback(@Field("callId") callId:String,@Field("reason") reason:Int) : DataResponse<VideoCallFeedbackAwardEntity>

    /**
     * Streaming keeps Retrofit from buffering the whole body in memory, so the caller must read
     * and close the ResponseBody.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    /**
     * The target URL is supplied in full at each call, and Void means only the status of the
     * returned Response matters.
     */
    @PUT
    suspend fun uploadFile(@Url url: String,@Body requestBody: RequestBody): Response<Void>
}
