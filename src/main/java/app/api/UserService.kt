/*
 * Declares the profile, social-graph and settings endpoints as Retrofit suspend functions. Follow
 * and block each use one path for both actions: POST adds the relation and DELETE removes it. The
 * list endpoints page by an offset chosen by the caller. Profile and notification updates take a
 * RequestBody that the caller builds. The two userCard calls use full URLs outside the base URL.
 */
package app.api

import com.alsavik.app.entity.IMUserCardEntity
import com.alsavik.app.entity.NewUserInfoEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.mvp.bean.AlbumBean
import com.alsavik.app.mvp.bean.BlackListBean
import com.alsavik.app.mvp.bean.MessageActiveBean
import com.alsavik.app.mvp.bean.MessageSettingBean
import com.alsavik.app.mvp.bean.MyLikeBean
import com.alsavik.app.mvp.bean.MyUserBean
import com.alsavik.app.mvp.bean.OtherUserBean
import com.alsavik.app.mvp.bean.PersonalGiftBean
import com.alsavik.app.mvp.bean.ViewedLogBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    /**
     * Retrofit keeps the fixed scene=userPage query from the path and appends id after it.
     */
    @GET("user/detailV2?scene=userPage")
    suspend fun getUserDetail(@Query("id") id: String) : DataResponse<OtherUserBean.DataBean>

    /**
     * Following, fans, block list and viewed log all page by offset and share MyLikeBean or
     * similar page wrappers.
     */
    @GET("user/follow/followingList")
    suspend fun getFollowingList(@Query("offset") offset: Int) : DataResponse<MyLikeBean.DataBean>

    @GET("user/follow/fansList")
    suspend fun getFansList(@Query("offset") offset: Int) : DataResponse<MyLikeBean.DataBean>

    @GET("user/block/list")
    suspend fun getBlockList(@Query("offset") offset: Int) : DataResponse<BlackListBean.DataBean>

    @GET("user")
    suspend fun getMyUser() : DataResponse<MyUserBean.DataBean>

    /**
     * The caller supplies the encoded profile body, and the response only reports success or
     * failure.
     */
    @POST("user")
    suspend fun updateUser(@Body body: RequestBody) : BaseResponse

    @POST("user/unregister")
    suspend fun unregisterUser() : BaseResponse

    @GET("setting/notif")
    suspend fun getNotifSetting() : DataResponse<MessageSettingBean.DataBean>

    @POST("setting/notif")
    suspend fun updateNotifSetting(@Body body: RequestBody) : BaseResponse

    /**
     * followUser and unfollowUser differ only by HTTP method, so passing the same toUserId to both
     * first adds and then removes the relation.
     */
    @POST("user/follow")
    suspend fun followUser(@Query("toUserId") toUserId: String) : BaseResponse

    @DELETE("user/follow")
    suspend fun unfollowUser(@Query("toUserId") toUserId: String) : BaseResponse

    /**
     * Blocking uses the same POST and DELETE pairing on user/block as following does on
     * user/follow.
     */
    @POST("user/block")
    suspend fun blockUser(@Query("toUserId") toUserId: String) : BaseResponse

    @DELETE("user/block")
    suspend fun unblockUser(@Query("toUserId") toUserId: String) : BaseResponse

    @GET("user/viewedLog")
    suspend fun getViewedLog(@Query("offset") offset: Int) : DataResponse<ViewedLogBean.DataBean>

    /**
     * fileIds is one string, so several ids must already be joined by the caller.
     */
    @FormUrlEncoded
    @POST("user/recharge/feedback/submit")
    suspend fun submitRechargeFeedback(@Field("fileIds") fileIds:String,@Field("content") content:String) : BaseResponse

    @GET("user/postImageList")
    suspend fun getAlbum(@Query("userId") userId:String) : DataResponse<AlbumBean.DataBean>

    @GET("user/activeList")
    suspend fun getActiveList() : DataResponse<MessageActiveBean.DataBean>

    @GET("gift/user/receiveStats")
    suspend fun getGiftReceiveStats(@Query("userId") userId:String) : DataResponse<PersonalGiftBean.Data>

    /**
     * This and getMaxCard use full URLs, so the base URL does not apply to them.
     */
    @GET("https://api.service.example/vchat/v1/facade/userCard/getImCard")
    suspend fun getImCard(@Query("userId") userId:String) : DataResponse<IMUserCardEntity>

    @GET("https://api.service.example/vchat/v1/facade/userCard/getMaxCard")
    suspend fun getMaxCard(@Query("userId") userId: String) : DataResponse<NewUserInfoEntity>
}
