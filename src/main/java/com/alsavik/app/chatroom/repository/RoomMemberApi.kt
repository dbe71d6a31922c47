/*
 * Declares a Retrofit service with suspend functions for chat room members and join requests, so
 * each call must run in a coroutine. The absolute URLs in the annotations override any base URL
 * set on the Retrofit instance. The two page calls pass offset and limit as query parameters and
 * return a DataResponse wrapping a ListResponse of member containers. The action calls post a
 * caller-built map as the body and return a BaseResponse.
 */
package com.alsavik.app.chatroom.repository

import com.alsavik.app.chatroom.entity.ChatRoomUserContainerEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RoomMemberApi {

    @GET("https://api.example/vchat/v1/room/member/page")
    suspend fun getRoomMembers(
        @Query("roomId") roomId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomUserContainerEntity>>

    /**
     * Posts to the same path as removeRoomMember; the body keys are set entirely by the caller.
     */
    @POST("https://api.example/vchat/v1/room/member/del")
    suspend fun removeMember(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.example/vchat/v1/room/member/request/invite")
    suspend fun inviteMember(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.example/vchat/v1/room/member/del")
    suspend fun removeRoomMember(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * Same paging shape as getRoomMembers, with an added userId query parameter.
     */
    @GET("https://api.example/vchat/v1/room/member/request/page")
    suspend fun getJoinRequests(
        @Query("roomId") roomId: String,
        @Query("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<ChatRoomUserContainerEntity>>

    /**
     * The accept, reject, agree and add request calls each post to their own path, and none of
     * them checks the map contents.
     */
    @POST("https://api.example/vchat/v1/room/member/request/accept")
    suspend fun acceptRequest(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.example/vchat/v1/room/member/request/reject")
    suspend fun rejectRequest(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.example/vchat/v1/room/member/request/agree")
    suspend fun agreeRequest(@Body body: HashMap<String, Any>): BaseResponse

    @POST("https://api.example/vchat/v1/room/member/request/add")
    suspend fun addRequest(@Body body: HashMap<String, Any>): BaseResponse
}
