/*
 * Declares Retrofit endpoints for reading a user's role and verification state, getting an upload
 * token, submitting male verification and checking an invitation code. Each annotation holds a
 * full URL, so Retrofit sends the request there rather than to the base URL of the client that
 * builds this interface.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.ChatroomImageTokenResponse
import com.alsavik.app.chatroom.entity.ChatroomVerificationStatusResponse
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The three POST methods send a caller-built HashMap as the body, so the keys the server expects
 * are not fixed by this interface.
 */
interface UserApi {

    /**
     * 获取用户角色信息（认证状态等）
     */
    @GET("https://api.chatapp.example/vchat/v1/user/role/get")
    suspend fun getUserRole(@Query("userId") userId: Long): DataResponse<ChatroomVerificationStatusResponse>

    /**
     * 获取上传token
     */
    @POST("https://api.chatapp.example/vchat/v1/user/upload/file/token")
    suspend fun getUploadToken(@Body body: HashMap<String, Any>): DataResponse<ChatroomImageTokenResponse>

    /**
     * 提交男性认证
     */
    @POST("https://api.chatapp.example/vchat/v1/user/anchor/verification/male/submit")
    suspend fun submitMaleVerification(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 校验邀请码
     */
    @POST("https://api.chatapp.example/vchat/v1/user/anchor/verification/invitationCode/check")
    suspend fun checkInvitationCode(@Body body: HashMap<String, Any>): BaseResponse
}
