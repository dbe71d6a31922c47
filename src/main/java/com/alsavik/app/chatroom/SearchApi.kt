/*
 * Retrofit searches over users and over chat rooms; both take the same offset, limit and search
 * text query parameters and return a ListResponse inside a DataResponse, so callers can page
 * through either kind of result the same way.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.ChatRoomEntity
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.mvp.bean.UserBean
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("https://api.example/vchat/v1/user/list/search")
    suspend fun searchUsers(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("searchValue") searchValue: String,
    ): DataResponse<ListResponse<UserBean>>

    @GET("https://api.example/vchat/v1/room/list/search")
    suspend fun searchRooms(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("searchValue") searchValue: String
    ): DataResponse<ListResponse<ChatRoomEntity>>

}
