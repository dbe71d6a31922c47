/*
 * Declares the wallet, recharge and payment endpoints as Retrofit suspend functions. The flow
 * starts with price and channel lists. An order is then created with submitRecharge or
 * submitGoogleOrder. A Google purchase token goes back through verifyGooglePurchase, and
 * getPayStatus checks the result by payment id. pushPayLog posts to a full URL outside the base
 * URL.
 */
package app.api

import com.alsavik.app.entity.CreateOrderEntity
import com.alsavik.app.entity.PayLogParams
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.mvp.bean.MyWalletBean
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.WalletDetailBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayService {

    @GET("wallet")
    suspend fun getWallet(): DataResponse<MyWalletBean.DataBean>
    
    /**
     * offset is passed straight through as the paging cursor, so the caller chooses how far to
     * advance it between pages.
     */
    @GET("wallet/log/gold")
    suspend fun getGoldWalletLog(@Query("offset") offset: Int): DataResponse<WalletDetailBean.DataBean>

    @GET("rechargeV2/priceListV2")
    suspend fun getPriceList() : DataResponse<RechargeBean.DataBean>

    /**
     * Every map entry is sent as one form field, so the keys must match the names the server
     * expects.
     */
    @FormUrlEncoded
    @POST("rechargeV2/submit")
    suspend fun submitRecharge(@FieldMap params: HashMap<String,Any>) : DataResponse<PayBean.DataBeanX>

    /**
     * All three ids go in the query string, and the POST carries no body.
     */
    @POST("rechargeV2/google/submit")
    suspend fun submitGoogleOrder(@Query("productId") productId:String, 
                                 @Query("priceId") priceId:Long,
                                 @Query("specialPriceId") specialPriceId:Int) : DataResponse<CreateOrderEntity>

    @FormUrlEncoded
    @POST("pay/google/buy")
    suspend fun verifyGooglePurchase(@Field("token") token:String,@Field("productId") productId:String) : BaseResponse

    @GET("pay/status")
    suspend fun getPayStatus(@Query("paymentId") paymentId:String) : DataResponse<PayStatusBean.DataBean>

    /**
     * money is sent as text, so its formatting is left to the caller.
     */
    @GET("payment/channel/listMore")
    suspend fun getMoreChannels(@Query("money") money:String,@Query("scene") scene:String) : DataResponse<ListResponse<RechargeBean.ChannelBean>>

    @POST("https://api.service.example/cloud/v1/analysis/pay/metrics/push")
    suspend fun pushPayLog(@Body params : PayLogParams) : BaseResponse
}
