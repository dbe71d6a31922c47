/*
 * A VIP purchase screen that loads recharge plans, picks a default plan, shows its price and
 * starts payment either through Google Play billing or through a server-created order whose
 * payment link is opened outside the app or in a web page. Data flows from initData's plan request
 * into the rechargeData observer, which sets selectedRecharge and asks the billing repository for
 * product details; purchaseListener then writes the price. The pay button chooses a channel and
 * calls launchGooglePay or createOrder, and the createOrderResult observer opens the returned link
 * and logs the attempt. onResume polls the order status from payData, and payStatusResult closes
 * the screen on success. The listener and the isVipPageOpen flag are set up in initView and undone
 * in onDestroy.
 */
package com.alsavik.app.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import app.alsavik.pro.R
import billing.ProductPrice
import app.ui.binding.PayBinding
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.base.TransparentStatusBar2UI
import com.alsavik.app.bus.LiveDataBus
import com.alsavik.app.dialog.ConfirmDialog
import com.alsavik.app.entity.PayLogParams
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.mvp.bean.PayBean
import com.alsavik.app.mvp.bean.RechargeBean
import com.alsavik.app.mvp.bean.UserConfigBean
import com.alsavik.app.mvp.ui.activity.WebActivity
import com.alsavik.app.mvp.view.dialog.RechargePayTypeDialog
import com.alsavik.app.mvvm.repository.GooglePayRepository
import com.alsavik.app.mvvm.vm.VipVM
import com.google.gson.Gson
import com.alsavik.app.util.clickTrigger
import track.createEvent
import track.reportEvent
import com.alsavik.app.util.StringUtils

class VipUI : TransparentStatusBar2UI<PayBinding>() {
    /**
     * Read from the "key_data" extra; it feeds the tracking event and is passed to every
     * createOrder and launchGooglePay call, as an empty string when the extra is absent.
     */
    private var dataKey: String? = null

    /**
     * Set only by the rechargeData observer; the price callback, the pay button and the order logs
     * all dereference it with !!, so they assume the plan list has already arrived.
     */
    private var selectedRecharge: RechargeBean.RechargeItemBean? = null
    /**
     * Holds the data of the last successfully created order; onResume reads it to decide whether
     * to poll the payment status.
     */
    private var payData: PayBean.DataBeanX? = null
    /**
     * Kept so a successful Google Play purchase can dismiss the channel picker.
     */
    private var payTypeDialog: RechargePayTypeDialog? = null

    private val vipVm by viewModels<VipVM>()

    /**
     * Chooses the price text in falling priority: the first product's formatted offer price, then
     * the first channel's symbol and money, then a literal dollar sign before the plan's money.
     * For example, a symbol "€" and money "9.99" give "€9.99", and the last fallback with money
     * 4.99 gives "$4.99".
     */
    private val purchaseListener = object : GooglePayRepository.ProductDetailListener {
        override fun onProductDetailsLoaded(products: List<ProductPrice>?) {
            if (!products.isNullOrEmpty()) {
                mViewBinding.tvPrice.text = products!!.first().offerDetails!!.formattedPrice
            } else if (!selectedRecharge!!.channelList.isNullOrEmpty() && selectedRecharge!!.channelList?.get(0)!!.price != null) {
                mViewBinding.tvPrice.text =
                    "${selectedRecharge!!.channelList?.get(0)!!.price!!.symbol}${selectedRecharge!!.channelList?.get(0)!!.price!!.money}"
            } else {
                // In "$${...}" the first dollar sign is a literal character, because it is
                // directly followed by another template.
                mViewBinding.tvPrice.text = "$${selectedRecharge!!.money}"
            }
        }
    }

    override fun initData() {
        super.initData()
        vipVm.loadRechargeList()
    }

    override fun initObservers() {
        super.initObservers()
        observeLoading(vipVm)
        observeError(vipVm)
        // Only the plan at index 1 is selected; other plans are not shown or queried here.
        vipVm.rechargeData().observe(this) { rechargeBean ->
            val list = rechargeBean.list
            if (!list.isNullOrEmpty()) {
                // The item at index 1 is the default plan. Its product is queried so
                // onProductDetailsLoaded can fill in the price.
                selectedRecharge = list[1]
                selectedRecharge?.let { item ->
                    GooglePayRepository.getInstance()
                        .queryProductDetails(item.iapProductId!!)
                }
            }
        }

        // False results are ignored. On true, the showFirstVipPrompt flag is cleared on the user
        // config held by LiveDataBus, if any, and a "vip_buy_success" event is posted before the
        // screen closes.
        vipVm.googlePayResult().observe(this) {
            if (it) {
                payTypeDialog?.dismiss()
                val config = LiveDataBus.with("user_config", UserConfigBean::class.java).value
                if (config != null) {
                    config.data!!.showFirstVipPrompt = false
                }
                LiveDataBus.with("vip_buy_success").postValue(true)
                ToastUtils.showShort(R.string.a_e)
                finish()
            }
        }

        // Each order result produces one log through reportPayLog at the end. A failed order is
        // logged as "eve_payment_created" with the whole result as JSON; a successful one is
        // logged as "eve_payment_start" with the target and the launch state.
        vipVm.createOrderResult().observe(this) {
            val logParams = PayLogParams().apply {
                userId = MyApplication.getUserInfo().id.toString()
                type = "vip"
                priceId = selectedRecharge!!.id.toString()
            }
            if (it.isSuccess) {
                payData = it.data
                logParams.paymentId = payData?.paymentId.toString()
                logParams.channelName = payData?.channelName
                logParams.subChannelName = payData?.subChannelName
                logParams.name = "eve_payment_start"
                logParams.uri = payData?.data?.payInfo
                if ("h5" == payData?.type) {
                    // Chrome is tried first. Setting the package makes startActivity throw when
                    // Chrome cannot handle the link, which falls into the catch and retries with
                    // any browser. The review log is sent before each launch, so it records the
                    // target even if the launch then fails.
                    if (PayBean.matchGoogleWebPay(payData?.channelName, payData?.subChannelName)) {
                        try {
                            val uri = Uri.parse(payData?.data?.payInfo)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.setPackage("com.android.chrome")
                            sendPayReviewLog("chrome")
                            startActivity(intent)
                            logParams.target = "chrome"
                            logParams.state = "success"
                        } catch (e: Exception) {
                            sendPayReviewLog("default_browser")
                            logParams.target = "default_browser"
                            try {
                                val uri = Uri.parse(payData?.data?.payInfo)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                startActivity(intent)
                                logParams.state = "success"
                            } catch (ex: Exception) {
                                ToastUtils.showShort(R.string.wi)
                                logParams.state = "failed"
                                logParams.message = ex.toString()
                            }
                        }
                    } else {
                        // Other h5 channels open in the app's WebActivity, and the launch is
                        // logged as successful without any check.
                        val intent = Intent(this, WebActivity::class.java)
                        intent.putExtra("url", payData?.data?.payInfo)
                        intent.putExtra("title", getString(R.string.a_5))
                        startActivity(intent)
                        logParams.target = "webview"
                        logParams.state = "success"
                    }
                } else if ("deeplink" == payData?.type) {
                    logParams.target = "deeplink"
                    try {
                        val uri = Uri.parse(payData?.data?.payInfo)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                        logParams.state = "success"
                    } catch (e: Exception) {
                        logParams.state = "failed"
                        logParams.message = e.toString()
                        ToastUtils.showShort(R.string.wi)
                    }
                } else {
                    logParams.state = "failed"
                    logParams.message = getString(R.string.wi)
                    ToastUtils.showShort(R.string.wi)
                }
            } else {
                ToastUtils.showShort(it.msg)
                logParams.name = "eve_payment_created"
                logParams.message = Gson().toJson(it)
            }
            vipVm.reportPayLog(logParams)
        }

        // Answers the poll started in onResume; it repeats the success handling of the Google Play
        // path but with its own toast.
        vipVm.payStatusResult().observe(this) { result ->
            if (result.success) {
                val config = LiveDataBus.with("user_config", UserConfigBean::class.java).value
                if (config != null) {
                    config.data!!.showFirstVipPrompt = false
                }
                LiveDataBus.with("vip_buy_success").postValue(true)
                ToastUtils.showShort(R.string.a_9)
                finish()
            } else {
                ToastUtils.showShort(R.string.wl)
            }
        }

        vipVm.errorMessage().observe(this) { ToastUtils.showShort(it) }
    }

    override fun initView() {
        super.initView()
        // The anonymous listener refers to this activity, so it must be removed in onDestroy to
        // keep the repository from holding it.
        GooglePayRepository.getInstance().addProductDetailListener(purchaseListener)
        MyApplication.getInstance().isVipPageOpen = true

        dataKey = intent.getStringExtra("key_data")

        mViewBinding.ivBack.clickTrigger({
            finish()
        })
        reportEvent(createEvent(dataKey))
        mViewBinding.btnPay.clickTrigger({
            // Users whose vipLevel is above zero get a toast and no payment.
            if (MyApplication.getUserInfo().vipLevel > 0) {
                ToastUtils.showShort(R.string.xy)
                return@clickTrigger
            }
            val channelList = selectedRecharge!!.channelList
            // An empty list stops here. A null list passes both size checks and falls through to
            // the multi-channel dialog branch.
            if (channelList?.size == 0) {
                return@clickTrigger
            }

            // With one channel, Google Pay launches billing only when the plan has a non-empty
            // iapProductId and otherwise does nothing. Google web pay first shows a confirm
            // dialog. Every other channel creates the order at once.
            if (channelList?.size == 1) {
                if (channelList[0].channel != null && channelList[0].channel!!.isGooglePay) {
                    if (StringUtils.isNotEmpty(selectedRecharge!!.iapProductId)) {
                        vipVm.launchGooglePay(
                            this,
                            selectedRecharge!!.iapProductId!!,
                            dataKey ?: ""
                        )
                    }
                } else if (PayBean.matchGoogleWebPay(
                        channelList[0].channel?.channelName,
                        channelList[0].channel?.subChannelName
                    )
                ) {
                    // Both the positive and the negative action call createOrder with the same
                    // plan and channel.
                    ConfirmDialog.Builder()
                        .setTitle(getString(R.string.wm))
                        .setPositiveButton(getString(R.string.a5l)) {
                            vipVm.createOrder(
                                "${selectedRecharge!!.id}",
                                "${channelList[0].channel?.id}",
                                dataKey ?: ""
                            )
                        }
                        .setNegativeButton(getString(R.string.a5x)) {
                            vipVm.createOrder(
                                "${selectedRecharge!!.id}",
                                "${channelList[0].channel?.id}",
                                dataKey ?: ""
                            )
                        }
                        .build()
                        .show(supportFragmentManager)
                } else {
                    vipVm.createOrder(
                        "${selectedRecharge!!.id}",
                        "${channelList?.get(0)?.channel?.id}",
                        dataKey ?: ""
                    )
                }
            } else {
                // With several channels, the picker applies the same three-way choice as the
                // single-channel path to the channel the user selects.
                payTypeDialog = RechargePayTypeDialog(1, selectedRecharge!!)
                payTypeDialog!!.setOnChannelSelectedListener(object : RechargePayTypeDialog.OnChannelSelectedListener {
                    override fun onChannelSelected(channelBean: RechargeBean.ChannelBean) {
                        if (channelBean.channel != null && channelBean.channel!!.isGooglePay) {
                            if (StringUtils.isNotEmpty(selectedRecharge!!.iapProductId)) {
                                vipVm.launchGooglePay(
                                    this@VipUI,
                                    selectedRecharge!!.iapProductId!!,
                                    dataKey ?: ""
                                )
                            }
                        } else if (PayBean.matchGoogleWebPay(
                                channelBean.channel?.channelName,
                                channelBean.channel?.subChannelName
                            )
                        ) {
                            ConfirmDialog.Builder()
                                .setTitle(getString(R.string.wm))
                                .setPositiveButton(getString(R.string.a5l)) {
                                    vipVm.createOrder(
                                        "${selectedRecharge!!.id}",
                                        "${channelBean.channel?.id}",
                                        dataKey ?: ""
                                    )
                                }
                                .setNegativeButton(getString(R.string.a5x)) {
                                    vipVm.createOrder(
                                        "${selectedRecharge!!.id}",
                                        "${channelBean.channel?.id}",
                                        dataKey ?: ""
                                    )
                                }
                                .build()
                                .show(supportFragmentManager)
                        } else {
                            vipVm.createOrder(
                                "${selectedRecharge!!.id}",
                                "${channelBean.channel?.id}",
                                dataKey ?: ""
                            )
                        }
                    }
                })
                // The dialog stays referenced after it is shown, so the Google Pay success
                // observer can dismiss it.
                payTypeDialog!!.show(supportFragmentManager)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        GooglePayRepository.getInstance()
            .removeProductDetailListener(purchaseListener)
        MyApplication.getInstance().isVipPageOpen = false
    }

    /**
     * The status is polled on every resume after a successful order. This happens when payData
     * exists, its type is not "app" and its paymentId is above zero. A null or zero paymentId,
     * such as 0L, skips the query.
     */
    override fun onResume() {
        super.onResume()
        // Returning from an external payment page: check the order's status
        if (payData != null && payData?.type != "app" && (payData?.paymentId
                ?: 0L) > 0L
        ) {
            vipVm.queryPayStatus("${payData?.paymentId}")
        }
        // The isInBackground flag is cleared on resume and set again in onStop.
        MyApplication.isInBackground = false
    }

    override fun onStop() {
        super.onStop()
        MyApplication.isInBackground = true
    }

    /**
     * Sends a separate "eve_payment_review" log for a browser launch. Its state is "failed" only
     * when the parsed payInfo has neither a scheme nor a host; for example, a bare word without a
     * colon or slashes parses with neither.
     */
    private fun sendPayReviewLog(targetName: String) {
        val params = PayLogParams().apply {
            userId = "${MyApplication.getUserInfo().id}"
            name = "eve_payment_review"
            type = "vip"
            priceId = "${selectedRecharge!!.id}"
            channelName = payData?.channelName
            subChannelName = payData?.subChannelName
            paymentId = "${payData?.paymentId}"
            uri = payData?.data?.payInfo
            target = targetName
        }
        val uri = Uri.parse(payData?.data?.payInfo)
        if (uri.scheme.isNullOrEmpty() && uri.host.isNullOrEmpty()) {
            params.state = "failed"
        } else {
            params.state = "success"
        }
        vipVm.reportPayLog(params)
    }
}
