/*
 * Declares the Retrofit endpoints behind chat rooms: room lists, creating and editing a room,
 * gifts, entering and leaving, mic seats, PK, managers, blacklist, kicks, bans, follows, token
 * refresh and upload URLs. Paged calls take offset and limit, and most return a ListResponse
 * inside DataResponse. Room and user ids are Strings throughout this interface. Most actions that
 * change state post a caller-built HashMap and get only a BaseResponse back. The RTM token refresh
 * is declared twice, once as a suspend function and once as a Call for code running outside
 * coroutines.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.ChatRoomBgEntity
import com.alsavik.app.chatroom.entity.ChatRoomEntity
import com.alsavik.app.chatroom.entity.ChatRoomGiftEntity
import com.alsavik.app.chatroom.entity.ChatRoomGiftWallEntity
import com.alsavik.app.chatroom.entity.ChatRoomRankListEntity
import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import com.alsavik.app.chatroom.entity.CreateRoomParams
import com.alsavik.app.chatroom.entity.FileUploadEntity
import com.alsavik.app.chatroom.entity.GiveGiftParams
import com.alsavik.app.chatroom.entity.GiveGiftResponse
import com.alsavik.app.chatroom.entity.PkConfigEntity
import com.alsavik.app.chatroom.entity.PkEntity
import com.alsavik.app.chatroom.entity.RoomInfoEntity
import com.alsavik.app.chatroom.entity.StartPkParams
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 聊天室 API
 */
interface ChatRoomApi {

    /**
     * Offset and limit are non-null Ints here and in every other paged list of this interface, so
     * both are always sent.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/home/page")
    suspend fun getHomeRooms(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomEntity>>

    @GET("https://api.chatapp.example/vchat/v1/room/joined/page")
    suspend fun getJoinedRooms(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomEntity>>

    /**
     * 创建房间
     */
    @POST("https://api.chatapp.example/vchat/v1/room/opt/create")
    suspend fun createRoom(@Body params: CreateRoomParams): DataResponse<ChatRoomEntity>

    /**
     * updateRoom and submitOwnerRoom reuse CreateRoomParams from createRoom, so a field added to
     * that class is sent to all three endpoints.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/opt/update")
    suspend fun updateRoom(@Body params: CreateRoomParams): DataResponse<ChatRoomEntity>

    @POST("https://api.chatapp.example/vchat/v1/room/opt/owner")
    suspend fun submitOwnerRoom(@Body params: CreateRoomParams): DataResponse<ChatRoomEntity>

    /**
     * Backgrounds are paged under room/opt/ and come back as ChatRoomBgEntity items.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/opt/backgroundPage")
    suspend fun getRoomBackgrounds(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomBgEntity>>

    /**
     * itemType is passed straight through as a query value alongside the paging pair.
     */
    @GET("https://api.chatapp.example/vchat/v1/item/gift/page")
    suspend fun getGiftList(
        @Query("itemType") itemType: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomGiftEntity>>

    /**
     * 发送礼物
     */
    @POST("https://api.chatapp.example/vchat/v1/room/gift/send")
    suspend fun sendGift(@Body params: GiveGiftParams): DataResponse<GiveGiftResponse>

    /**
     * 获取房间信息
     */
    @GET("https://api.chatapp.example/vchat/v1/room/home/get")
    suspend fun getRoom(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): DataResponse<ChatRoomEntity>

    /**
     * 获取账号已创建的房间
     */
    @GET("https://api.chatapp.example/vchat/v1/room/opt/getOwnerRoom")
    suspend fun fetchOwnerRoom(): DataResponse<RoomInfoEntity>


    /**
     * 获取房间用户列表
     */
    @GET("https://api.chatapp.example/vchat/v1/room/user/list")
    suspend fun getRoomUsers(
        @Query("roomId") roomId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomUserContainerEntity>>

    /**
     * Uses the facade/ path rather than room/, but returns the same ChatRoomUserContainerEntity
     * that the room user, blacklist and kick pages list. One model therefore covers a single card
     * and a list row.
     */
    @GET("https://api.chatapp.example/vchat/v1/facade/userCard/getMdCard")
    suspend fun getUserCard(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): DataResponse<ChatRoomUserContainerEntity>

    /**
     * addManager and removeManager take a free-form map, so the caller must supply keys the server
     * accepts.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/manager/add")
    suspend fun addManager(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * Although it is paged by offset and limit, this returns ChatRoomRankListEntity directly
     * instead of a ListResponse. It cannot be read the same way as the other pages.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/user/overview")
    suspend fun getRoomRankList(
        @Query("roomId") roomId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ChatRoomRankListEntity>

    /**
     * 获取上传地址
     */
    @GET("https://api.chatapp.example/vchat/v1/facade/file/uploadUrls")
    suspend fun getUploadUrls(
        @Query("model") model: String,
        @Query("fileNames") fileNames: String
    ): DataResponse<ListResponse<FileUploadEntity>>

    /**
     * Entering returns the room as ChatRoomEntity, while leaveRoom returns only a BaseResponse.
     * Both take caller-built maps.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/user/enter")
    suspend fun enterRoom(@Body body: HashMap<String, Any>): DataResponse<ChatRoomEntity>

    @POST("https://api.chatapp.example/vchat/v1/room/user/leave")
    suspend fun leaveRoom(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * The RTC and RTM refreshes are GETs with no parameters; nothing in these calls names a user
     * or a room.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/opt/token/rtc/refresh")

    suspend fun refreshRtcToken(): DataResponse<String>
    @GET("https://api.chatapp.example/vchat/v1/room/opt/token/rtm/refresh")

    suspend fun refreshRtmToken(): DataResponse<String>
    /**
     * Same URL as refreshRtmToken, but this returns a Retrofit Call for use with execute() or
     * enqueue(). A Call can run only once and must be cloned before it is retried.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/opt/token/rtm/refresh")
    fun refreshRtmTokenCall(): Call<DataResponse<String>>

    /**
     * enterMic through leaveMic each post a map and return a BaseResponse. The order of these
     * calls is left to the caller.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/mic/enter")
    suspend fun enterMic(@Body body: HashMap<String, Any>): BaseResponse

    @GET("https://api.chatapp.example/vchat/v1/room/pk/options")
    suspend fun getPkOptions(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String
    ): DataResponse<PkConfigEntity>

    /**
     * startPk and stopPk share StartPkParams. Only startPk returns data, as a PkEntity.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/pk/start")
    suspend fun startPk(@Body params: StartPkParams): DataResponse<PkEntity>

    @POST("https://api.chatapp.example/vchat/v1/room/pk/stop")
    suspend fun stopPk(@Body params: StartPkParams): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/mic/lock")
    suspend fun lockMic(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/mic/unlock")
    suspend fun unlockMic(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/mic/takeUp")
    suspend fun takeUpMic(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/mic/takeDown")

    suspend fun takeDownMic(@Body body: HashMap<String, Any>): BaseResponse
    @POST("https://api.chatapp.example/vchat/v1/room/mic/takeUpMessage")

    suspend fun sendTakeUpMessage(@Body body: HashMap<String, Any>): BaseResponse
    @POST("https://api.chatapp.example/vchat/v1/room/mic/leave")

    suspend fun leaveMic(@Body body: HashMap<String, Any>): BaseResponse
    @POST("https://api.chatapp.example/vchat/v1/room/manager/del")

    suspend fun removeManager(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * The blacklist and the kick list follow the same pattern: a paged GET returning
     * ChatRoomUserContainerEntity, plus add and del POSTs with map bodies.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/black/page")
    suspend fun getBlacklist(
        @Query("roomId") roomId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomUserContainerEntity>>

    @POST("https://api.chatapp.example/vchat/v1/room/black/add")
    suspend fun addBlacklistUser(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/black/del")
    suspend fun removeBlacklistUser(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/kick/add")
    suspend fun addKickedUser(@Body body: HashMap<String, Any>): BaseResponse

    @GET("https://api.chatapp.example/vchat/v1/room/kick/page")
    suspend fun getKickedUsers(
        @Query("roomId") roomId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomUserContainerEntity>>


    @POST("https://api.chatapp.example/vchat/v1/room/kick/del")
    suspend fun removeKickedUser(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * The paths status/ban and status/unBan differ in letter case, so the exact spelling must be
     * kept when editing them.
     */
    @POST("https://api.chatapp.example/vchat/v1/room/user/status/ban")
    suspend fun banUser(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/user/status/unBan")
    suspend fun unbanUser(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * Takes no user or room id, so the server decides whose followed rooms to return. Pairs with
     * addFollow and removeFollow below.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/follow/page")
    suspend fun getFollowedRooms(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomEntity>>

    @POST("https://api.chatapp.example/vchat/v1/room/follow/add")
    suspend fun addFollow(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.chatapp.example/vchat/v1/room/follow/del")
    suspend fun removeFollow(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * Like the home, joined and followed lists, this pages ChatRoomEntity without any id
     * parameter.
     */
    @GET("https://api.chatapp.example/vchat/v1/room/home/history")
    suspend fun getHomeHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomEntity>>

    /**
     * Pages ChatRoomGiftWallEntity under item/userAchieve/, keyed by userId. The gift list above
     * is instead filtered by itemType.
     */
    @GET("https://api.chatapp.example/vchat/v1/item/userAchieve/giftPage")
    suspend fun getGiftWall(
        @Query("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomGiftWallEntity>>
}
