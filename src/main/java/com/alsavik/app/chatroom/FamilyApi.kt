package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.FamilyApplyEntity
import com.alsavik.app.chatroom.entity.FamilyConfig
import com.alsavik.app.chatroom.entity.FamilyListEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.mvp.bean.UserBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 家族相关API接口
 *
 * 包含家族创建、解散、修改、成员管理、申请审核等功能的网络请求
 */
interface FamilyApi {

    /**
     * 创建家族
     *
     * @param body 请求参数Map
     * @return BaseResponse 基础响应对象
     */
    @POST("https://api.example/vchat/v1/user/family/create")
    suspend fun createFamily(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 解散家族
     *
     * @param body 请求参数Map
     * @return BaseResponse 基础响应对象
     */
    @POST("https://api.example/vchat/v1/user/family/dissolution")
    suspend fun dissolveFamily(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 修改家族信息
     *
     * @param body 请求参数Map
     * @return BaseResponse 基础响应对象
     */
    @POST("https://api.example/vchat/v1/user/family/modify")
    suspend fun modifyFamily(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 获取家族配置信息
     *
     * @return DataResponse<FamilyConfig>
     */
    @GET("https://api.example/vchat/v1/user/family/config")
    suspend fun getFamilyConfig(): DataResponse<FamilyConfig>

    /**
     * 审核家族成员申请
     *
     * @param body 请求参数Map
     *
     * @return BaseResponse
     */
    @POST("https://api.example/vchat/v1/user/family/member/apply/review")
    suspend fun reviewMemberApply(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 获取进入的家族列表
     *
     * @return DataResponse<ListResponse<FamilyListEntity>>
     */
    @GET("https://api.example/vchat/v1/user/family/listJoin")
    suspend fun getJoinedFamilies(): DataResponse<ListResponse<FamilyListEntity>>

    /**
     * 获取家族列表（分页）
     *
     * @param offset Int - 偏移量
     * @param limit Int - 每页数量
     * @return DataResponse<ListResponse<FamilyListEntity>>
     */
    @GET("https://api.example/vchat/v1/user/family/page")
    suspend fun getFamilyPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<FamilyListEntity>>

    /**
     * 获取查看成员列表
     *
     * @param familyId Long - 家族ID
     * @param offset Int - 偏移量
     * @param limit Int - 每页数量
     * @return DataResponse<ListResponse<UserBean>>
     */
    @GET("https://api.example/vchat/v1/user/family/member/page")
    suspend fun getMemberPage(
        @Query("familyId") familyId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<UserBean>>

    /**
     * 退出家族
     *
     * @param body 请求参数Map
     *
     * @return BaseResponse
     */
    @POST("https://api.example/vchat/v1/user/family/member/leave")
    suspend fun leaveFamily(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 获取最大家族信息
     *
     * @param familyId Long - 家族ID
     * @return DataResponse<FamilyListEntity>
     */
    @GET("https://api.example/vchat/v1/user/family/getMaxFamily")
    suspend fun getMaxFamily(@Query("familyId") familyId: Long): DataResponse<FamilyListEntity>

    /**
     * 提交家族成员申请
     *
     * @param body 请求参数Map
     *
     * @return BaseResponse
     */
    @POST("https://api.example/vchat/v1/user/family/member/apply/submit")
    suspend fun submitMemberApply(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 获取家族成员申请列表
     *
     * @param familyId Long - 家族ID
     * @param offset Int - 偏移量
     * @param limit Int - 每页数量
     * @return DataResponse<ListResponse<FamilyApplyEntity>>
     */
    @GET("https://api.example/vchat/v1/user/family/member/apply/page")
    suspend fun getMemberApplyPage(
        @Query("familyId") familyId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): DataResponse<ListResponse<FamilyApplyEntity>>

}
