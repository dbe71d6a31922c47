/*
 * Tests VipUI's purchase flows against the stub backend, whose PayRoutes each test reaches through
 * pay once start(vipLevel) has run. openVip launches VipUI and waits for a price. shown waits for
 * a fragment of a given type to have its view, and nextStarted waits for and pops the next started
 * intent. onlyChannel narrows plan 1 to one payment kind. The tests then check created orders, pay
 * logs, launched intents, toasts and the vip_buy_success value on LiveDataBus.
 */
package com.alsavik.app.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.alsavik.pro.R
import com.alsavik.app.bus.LiveDataBus
import com.alsavik.app.dialog.ConfirmDialog
import com.alsavik.app.mvp.ui.activity.MainActivity
import com.alsavik.app.mvp.ui.activity.WebActivity
import com.alsavik.app.mvp.view.dialog.RechargePayTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.EventRoutes
import stub.backend.PayRoutes
import stub.backend.PayRoutes.Kind
import stub.billing.PlayBilling
import testsupport.latestToastText
import testsupport.startBackend
import testsupport.waitFor
import tools.AccountManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipUITest {
    private lateinit var pay: PayRoutes

    /**
     * Each test starts with a non-VIP account; aVipUserIsToldSoAndNoOrderIsMade restarts the
     * backend at level 2.
     */
    @Before
    fun setUp() = start(vipLevel = 0)

    /** The bus outlives a test: leave no purchase behind for the next. */
    @After
    fun tearDown() {
        LiveDataBus.with("vip_buy_success").value = null
    }

    @Test
    fun vipGuideOpensVipUiWhichPaysOnGoogleWebAndPollsTheStatus() {
        ActivityScenario.launch(MainActivity::class.java).use { mainScenario ->
            lateinit var main: MainActivity
            mainScenario.onActivity { main = it }
            // A non-VIP user sees vipGuide, whose confirm button starts VipUI; the guide must hide
            // once the purchase completes.
            assertEquals(View.VISIBLE, main.mViewBinding.vipGuide.visibility)
            main.mViewBinding.btnConfirm.performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(VipUI::class.java.name, opened.component!!.className)

            ActivityScenario.launch<VipUI>(opened).use { scenario ->
                val ui = activityOf(scenario)
                // plan [1]'s server price: billing knows no products
                waitFor { ui.mViewBinding.tvPrice.text.toString() == "$12.99" }
                // Opening from the guide reports a main_vip_guide event for user 1001.
                waitFor { EventRoutes.current!!.events.any { it["key"] == "main_vip_guide" && it["userId"] == 1001L } }

                ui.mViewBinding.btnPay.performClick()
                val rows = shown<RechargePayTypeDialog>(ui).requireView().requireViewById<RecyclerView>(R.id.rv_pay_type)
                // The dialog lists four channels; row 1 asks for confirmation, and the e3 button
                // goes on to pay through channel 22.
                waitFor { rows.adapter!!.itemCount == 4 && rows.findViewHolderForAdapterPosition(1) != null }
                rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                val confirm = shown<ConfirmDialog>(ui).requireView()
                assertEquals("wm", confirm.requireViewById<TextView>(R.id.agr).text.toString())
                confirm.requireViewById<TextView>(R.id.e3).performClick()

                val browser = nextStarted(ui)
                val order = pay.orders.single()
                assertEquals(22L, order.channel.id)
                assertEquals(Intent.ACTION_VIEW, browser.action)
                // The checkout opens as a VIEW intent bound to one browser package, with the
                // order's paymentId in the URL.
                assertEquals("com.android.chrome", browser.`package`)
                assertEquals("https://pay.google.example/checkout?order=${order.paymentId}", browser.dataString)
                waitFor { pay.payLogs.map { it["name"] }.toSet() == setOf("eve_payment_review", "eve_payment_start") }
                val start = pay.payLogs.first { it["name"] == "eve_payment_start" }
                // A review log and a start log are sent; the start log records the browser target,
                // success, the payment id and price id 2.
                assertEquals(listOf("chrome", "success", "${order.paymentId}", "2"), listOf(start["target"], start["state"], start["paymentId"], start["priceId"]))

                // back from the browser, not paid yet
                scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
                waitFor { latestToastText() == "wl" }
                assertFalse(ui.isFinishing)

                // After markPaid, the next resume finishes VipUI with "a_9" and hides the guide in
                // MainActivity.
                pay.markPaid(order.paymentId)
                scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
                waitFor { ui.isFinishing }
                assertEquals("a_9", latestToastText())
                waitFor { main.mViewBinding.vipGuide.visibility == View.GONE }
            }
        }
    }

    @Test
    fun payChannelRowsKeepTheirOwnPricesWhenScrolled() {
        // Twelve channels, Google Play ones on even rows: more than the dialog shows at once.
        pay.plans[1].channels = (0..11).map {
            // Channel i gets id 40 + i and price "$i.49", alternating between GOOGLE_PAY and WEB
            // kinds.
            val kind = if (it % 2 == 0) Kind.GOOGLE_PAY else Kind.WEB
            PayRoutes.Channel(40L + it, kind, "google", "iap", "Channel $it", "$", "$it.49")
        }
        openVip { ui ->
            ui.mViewBinding.btnPay.performClick()
            val rows = shown<RechargePayTypeDialog>(ui).requireView().requireViewById<RecyclerView>(R.id.rv_pay_type)
            // Maps each laid-out row's adapter position to its price text.
            val prices = {
                (0 until rows.childCount).map { rows.getChildAt(it) }
                    .associate { rows.getChildAdapterPosition(it) to it.findViewById<TextView>(R.id.aff)!!.text.toString() }
            }
            // Scrolling back puts rows into views that showed other channels.
            for (position in listOf(0, 11, 0)) {
                // Scrolling 0, 11, 0 reuses row views, and every visible row must still show
                // "$<position>.49".
                rows.scrollToPosition(position)
                waitFor { prices().let { shown -> position in shown && shown.all { (row, price) -> price == "\$$row.49" } } }
            }
        }
    }

    @Test
    fun aVipUserIsToldSoAndNoOrderIsMade() {
        start(vipLevel = 2)
        openVip { ui ->
            ui.mViewBinding.btnPay.performClick()
            waitFor { latestToastText() == "xy" }
            ShadowLooper.idleMainLooper()
            // A VIP user's click toasts "xy" without creating an order or showing any dialog.
            assertTrue(pay.orders.isEmpty())
            assertTrue(ui.supportFragmentManager.fragments.isEmpty())
        }
    }

    @Test
    fun googlePlayAnswersUnpaidSoNoVipUntilAPurchaseIsReportedAndAccepted() {
        onlyChannel(Kind.GOOGLE_PAY)
        openVip { ui ->
            ui.mViewBinding.btnPay.performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(ui.isFinishing)
            // With only Google Play channels and no purchase reported by billing, the click
            // creates nothing and sets no bus value.
            assertTrue(pay.orders.isEmpty() && pay.googlePurchases.isEmpty())
            assertNull(LiveDataBus.with("vip_buy_success").value)

            // Once a purchase is queued, the next click sends token-1 for vip_quarter, sets the
            // bus value to true and finishes with "a_e".
            PlayBilling.reportNextPurchase("token-1")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            ui.mViewBinding.btnPay.performClick()
            waitFor { ui.isFinishing }
            assertEquals("a_e", latestToastText())
            assertEquals(listOf("token-1" to "vip_quarter"), pay.googlePurchases.toList())
            assertEquals(true, LiveDataBus.with("vip_buy_success").value)
        }
    }

    @Test
    fun anotherWebChannelOpensWebActivityWithThePayPage() {
        onlyChannel(Kind.WEB)
        openVip { ui ->
            ui.mViewBinding.btnPay.performClick()
            val web = nextStarted(ui)
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            // The web channel opens WebActivity on the cashier page for the new order and logs a
            // start with target webview.
            assertEquals("https://pay.alsavik.example/cashier?order=${pay.orders.single().paymentId}", web.getStringExtra("url"))
            assertEquals("a_5", web.getStringExtra("title"))
            waitFor { pay.payLogs.any { it["name"] == "eve_payment_start" && it["target"] == "webview" } }
        }
    }

    @Test
    fun aDeepLinkChannelOpensItsUri() {
        onlyChannel(Kind.DEEPLINK)
        openVip { ui ->
            ui.mViewBinding.btnPay.performClick()
            val link = nextStarted(ui)
            assertEquals(Intent.ACTION_VIEW, link.action)
            // The deep-link channel's VIEW intent carries the order's paymentId in its URI.
            assertEquals("alsavikwallet://pay?order=${pay.orders.single().paymentId}", link.dataString)
        }
    }

    @Test
    fun withoutAnyBrowserBothAttemptsAreLoggedAndTheUserIsTold() {
        onlyChannel(Kind.GOOGLE_WEB)
        openVip { ui ->
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
            ui.mViewBinding.btnPay.performClick()
            // the other button also goes on to pay
            shown<ConfirmDialog>(ui).requireView().requireViewById<TextView>(R.id.dz).performClick()
            waitFor { latestToastText() == "wi" }
            // Three logs are expected: reviews for chrome and default_browser, and one start for
            // default_browser marked failed, while the user sees "wi".
            waitFor { pay.payLogs.size == 3 }
            val reviews = pay.payLogs.filter { it["name"] == "eve_payment_review" }.map { it["target"] }
            assertEquals(setOf("chrome", "default_browser"), reviews.toSet())
            val start = pay.payLogs.first { it["name"] == "eve_payment_start" }
            assertEquals(listOf("default_browser", "failed"), listOf(start["target"], start["state"]))
        }
    }

    @Test
    fun aRefusedOrderShowsItsMessageAndIsLogged() {
        onlyChannel(Kind.WEB)
        openVip { ui ->
            AccountManager().clearAccount()
            ui.mViewBinding.btnPay.performClick()
            waitFor { latestToastText() == "please sign in first" }
            waitFor { pay.payLogs.any { it["name"] == "eve_payment_created" } }
            // Signed out, the order is refused; its message is toasted and kept in the only log,
            // eve_payment_created, and no order or activity follows.
            assertTrue(pay.payLogs.single()["message"].toString().contains("please sign in first"))
            assertTrue(pay.orders.isEmpty())
            assertNull(shadowOf(ui).nextStartedActivity)
        }
    }

    private fun start(vipLevel: Int) {
        startBackend(vipLevel)
        pay = PayRoutes.current!!
    }

    private fun onlyChannel(kind: Kind) {
        // Keeps plan 1's channels of the given kind, in their listed order.
        pay.plans[1].channels = pay.plans[1].channels.filter { it.kind == kind }
    }

    private fun openVip(block: (VipUI) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VipUI::class.java)
        ActivityScenario.launch<VipUI>(intent).use { scenario ->
            val ui = activityOf(scenario)
            waitFor { ui.mViewBinding.tvPrice.text.isNotEmpty() }
            block(ui)
        }
    }

    private fun activityOf(scenario: ActivityScenario<VipUI>): VipUI {
        lateinit var ui: VipUI
        // onActivity runs the block before returning, so ui is assigned when it is read.
        scenario.onActivity { ui = it }
        return ui
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F {
        waitFor { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is F } as F
    }

    private fun nextStarted(activity: VipUI): Intent {
        // Peeks until a launch appears, then pops it so the next call sees the following one.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }
}
