/*
 * Retrofit declarations for wallet data: the balance lookup, exchange and withdrawal price
 * configs, four paged record queries and two submissions. Every record query has the same
 * parameters: userId, offset and limit are nullable, and Retrofit leaves a null @Query value out
 * of the URL; startDate and endDate are non-null and so are always sent. Exchange and withdrawal
 * records come as a ListResponse inside DataResponse. Diamond and coin records return
 * SoundWaveConfigEntity and FlowDetailsEntity directly inside DataResponse, so callers must read
 * those pages through their own types. Submissions post a caller-built HashMap and get back only a
 * BaseResponse.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.ExchangeListEntity
import com.alsavik.app.chatroom.entity.ExchangePriceEntity
import com.alsavik.app.chatroom.entity.FlowDetailsEntity
import com.alsavik.app.chatroom.entity.SoundWaveConfigEntity
import com.alsavik.app.chatroom.entity.WalletEntity
import com.alsavik.app.chatroom.entity.WithdrawPriceEntity
import com.alsavik.app.chatroom.entity.WithdrawalListEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each URL is absolute, so the client's base URL has no effect on these calls. All methods are
 * suspend functions and must be called from a coroutine. Retrofit throws HttpException on a
 * non-2xx status instead of returning a body. Example: getExchangeRecords(null, 0, 20, "a", "b")
 * sends offset=0&limit=20&startDate=a&endDate=b with no userId parameter.
 */
interface WalletApi {
    /**
     * 获取钱包信息
     */
    @GET("https://api.chatapp.example/vchat/v1/user/wallet/get")
    suspend fun getWallet(@Query("userId") userId: Long?): DataResponse<WalletEntity>

    /**
     * 分页查询兑换记录
     */
    @GET("https://api.chatapp.example/vchat/v1/user/diamond/exchange/record/page")
    suspend fun getExchangeRecords(
        @Query("userId") userId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): DataResponse<ListResponse<ExchangeListEntity>>

    /**
     * 分页查询提现记录
     */
    @GET("https://api.chatapp.example/vchat/v1/user/diamond/withdrawal/record/page")
    suspend fun getWithdrawalRecords(
        @Query("userId") userId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): DataResponse<ListResponse<WithdrawalListEntity>>

    /**
     * 获取兑换价格配置
     */
    @GET("https://api.chatapp.example/vchat/v1/user/diamond/exchange/config")
    suspend fun getExchangeConfig(@Query("userId") userId: Long?): DataResponse<ExchangePriceEntity>

    /**
     * 获取提现价格配置
     */
    @GET("https://api.chatapp.example/vchat/v1/user/diamond/withdrawal/config")
    suspend fun getWithdrawalConfig(@Query("userId") userId: Long?): DataResponse<WithdrawPriceEntity>

    /**
     * 分页查询钻石流水
     */
    @GET("https://api.chatapp.example/vchat/v1/user/diamond/record/page")
    suspend fun getDiamondRecords(
        @Query("userId") userId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): DataResponse<SoundWaveConfigEntity>

    /**
     * 分页查询金币记录
     */
    @GET("https://api.chatapp.example/vchat/v1/user/coin/record/page")
    suspend fun getCoinRecords(
        @Query("userId") userId: Long?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): DataResponse<FlowDetailsEntity>

    /**
     * 提交兑换申请
     */
    @POST("https://api.chatapp.example/vchat/v1/user/diamond/exchange/submit")
    suspend fun submitExchange(@Body body: HashMap<String, Any>): BaseResponse

    /**
     * 提交提现申请
     */
    @POST("https://api.chatapp.example/vchat/v1/user/diamond/withdrawal/submit")
    suspend fun submitWithdrawal(@Body body: HashMap<String, Any>): BaseResponse

}
