/*
 * Drives the VIP purchase screen through PayService and Google Play. Each server call runs in
 * load, which shows the loading state while it runs and turns any exception into BaseVM's error.
 * Results go to one LiveData each, and answers that fail or lack data put their message on
 * errorMessage. A Play purchase gets its token from GooglePayRepository, and googlePayResult turns
 * true only after the backend accepts that token.
 */
package com.alsavik.app.mvvm.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.PayService
import com.alsavik.app.entity.PayLogParams
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.PayStatusBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvvm.repository.GooglePayRepository
import com.alsavik.app.net.ApiClient
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The VIP purchase: price list, orders and their pay status, Google Play purchases, pay logs. */
class VipVM : BaseVM() {
    private val payService = ApiClient.create<PayService>()

    private val rechargeData = MutableLiveData<RechargeBean.DataBean>()
    private val createOrderResult = MutableLiveData<DataResponse<PayBean.DataBeanX>>()
    private val payStatusResult = MutableLiveData<PayStatusBean.DataBean>()
    private val googlePayResult = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String?>()

    fun rechargeData(): LiveData<RechargeBean.DataBean> = rechargeData

    fun createOrderResult(): LiveData<DataResponse<PayBean.DataBeanX>> = createOrderResult

    fun payStatusResult(): LiveData<PayStatusBean.DataBean> = payStatusResult

    fun googlePayResult(): LiveData<Boolean> = googlePayResult

    fun errorMessage(): LiveData<String?> = errorMessage

    fun loadRechargeList() = load {
        val result = request { payService.getPriceList() }
        // A failed answer and a successful one without data both end up on errorMessage, carrying
        // the answer's msg.
        if (result.isSuccess && result.data != null) rechargeData.postValue(result.data) else errorMessage.postValue(result.msg)
    }

    /** Creates the order of plan [priceId] paid through channel [channelId]; the result, failed or not, goes to createOrderResult. */
    fun createOrder(priceId: String, channelId: String, dataKey: String) = load {
        val params = hashMapOf<String, Any>("priceId" to priceId, "channelId" to channelId, "dataKey" to dataKey)
        // Posted as is, so observers must check its success flag themselves.
        createOrderResult.postValue(request { payService.submitRecharge(params) })
    }

    fun queryPayStatus(paymentId: String) = load {
        val result = request { payService.getPayStatus(paymentId) }
        if (result.isSuccess && result.data != null) payStatusResult.postValue(result.data) else errorMessage.postValue(result.msg)
    }

    /** Sends [params] in the background; a log that fails to send is dropped. */
    fun reportPayLog(params: PayLogParams) {
        // Runs outside load, so no loading state is shown and no error is reported; runCatching
        // swallows any failure.
        viewModelScope.launch { runCatching { request { payService.pushPayLog(params) } } }
    }

    /** Buys [productId] in Google Play; a paid purchase counts once the backend has accepted its token. */
    fun launchGooglePay(activity: Activity, productId: String, dataKey: String) {
        GooglePayRepository.getInstance().launchBillingFlow(activity, productId) { token ->
            if (token == null) {
                // Setting value needs the billing callback to arrive on the main thread; no
                // backend call is made in this case.
                googlePayResult.value = false
            } else {
                load {
                    val result = request { payService.verifyGooglePurchase(token, productId) }
                    // If verification throws, the exception goes to load's handler instead, and
                    // googlePayResult is not posted at all.
                    googlePayResult.postValue(result.isSuccess)
                    if (!result.isSuccess) errorMessage.postValue(result.msg)
                }
            }
        }
    }

    private fun load(block: suspend () -> Unit) {
        viewModelScope.launch {
            showLoading()
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An exception with no message falls back to its toString.
                postError(e.message ?: e.toString())
            } finally {
                // Every showLoading is matched by a hideLoading, whether the block succeeds or
                // fails.
                hideLoading()
            }
        }
    }
}
