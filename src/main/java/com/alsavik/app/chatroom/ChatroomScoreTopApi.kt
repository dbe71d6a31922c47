/*
 * Retrofit call for a room's score ranking, filtered by room, user, ranking type and period and
 * paged by offset and limit, returned inside a DataResponse.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.ChatroomScoreTopThreeListEntity
import com.alsavik.app.entity.base.DataResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ChatroomScoreTopApi {
    //房间积分排行榜
    @GET("https://api.example/vchat/v1/item/rank/top")
    suspend fun getScoreTop(
        @Query("offset") offset: Int,
        @Query("roomId") roomId: Long,
        @Query("userId") userId: Long,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("period") period: String,
    ): DataResponse<ChatroomScoreTopThreeListEntity>
}
