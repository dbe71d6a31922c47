/*
 * Retrofit calls for currency traders: one posts a transfer whose fields travel as a free-form map
 * body, and the other fetches the trader list with no parameters.
 */
package com.alsavik.app.chatroom

import com.alsavik.app.chatroom.entity.CoinSellerListEntity
import com.alsavik.app.chatroom.entity.TransferResponseResponseEntity
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CurrencyTraderApi {

    @POST("https://api.example/vchat/v1/user/currency/trader/transfer")
    suspend fun transfer(
        @Body body: HashMap<String, Any>
    ): DataResponse<TransferResponseResponseEntity>

    @GET("https://api.example/vchat/v1/user/currency/trader/list")
    suspend fun getTraderList(): DataResponse<ListResponse<CoinSellerListEntity>>
}
