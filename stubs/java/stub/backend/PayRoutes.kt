/*
 * Stand-in backend: the VIP price list, orders and their pay status, Google Play purchase checks,
 * and the pay logs and app events the app pushes. An order stays unpaid until a test's own call to
 * markPaid (the payment provider's word, which this stand-in cannot hear).
 */
package stub.backend

import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList

class PayRoutes : RouteGroup {
    enum class Kind { GOOGLE_PAY, GOOGLE_WEB, WEB, DEEPLINK }

    class Channel(val id: Long, val kind: Kind, val channelName: String, val subChannelName: String,
                  val displayName: String, val symbol: String, val money: String)

    class Plan(val id: Long, val money: String, val iapProductId: String, var channels: List<Channel>)

    class Order(val paymentId: Long, val userId: Long, val priceId: Long, val channel: Channel, val dataKey: String?) {
        @Volatile var paid = false
    }

    /** The plans in list order; the app sells plans[1]. Tests may narrow a plan's channels. */
    val plans: List<Plan> = listOf(
        Plan(1, "4.99", "vip_month", listOf(channel(11, Kind.GOOGLE_PAY, "4.99"))),
        Plan(2, "12.99", "vip_quarter", listOf(
            channel(21, Kind.GOOGLE_PAY, "12.99"),
            channel(22, Kind.GOOGLE_WEB, "11.99"),
            channel(23, Kind.WEB, "11.49"),
            channel(24, Kind.DEEPLINK, "11.99"),
        )),
        Plan(3, "39.99", "vip_year", listOf(channel(31, Kind.GOOGLE_PAY, "39.99"), channel(32, Kind.WEB, "35.99"))),
    )
    val orders = CopyOnWriteArrayList<Order>()
    val googlePurchases = CopyOnWriteArrayList<Pair<String, String>>()
    val payLogs = CopyOnWriteArrayList<Map<String, Any?>>()
    private var nextPaymentId = 90001L
    private val gson = Gson()

    override fun register(backend: StubBackend) {
        current = this
        backend.route("GET", "/app/v1/rechargeV2/priceListV2") { ok(mapOf("list" to plans.map(::planJson))) }
        backend.route("POST", "/app/v1/rechargeV2/submit") { req -> submit(backend, req) }
        backend.route("GET", "/app/v1/pay/status") { req ->
            val order = orders.firstOrNull { it.paymentId == req.long("paymentId") && it.userId == req.userId }
            if (order == null) fail("no such order") else ok(mapOf("success" to order.paid))
        }
        backend.route("POST", "/app/v1/pay/google/buy") { req ->
            val token = req.param("token").orEmpty()
            val productId = req.param("productId")
            when {
                plans.none { it.iapProductId == productId } -> fail("unknown product")
                token.isBlank() || googlePurchases.any { it.first == token } -> fail("invalid purchase token")
                else -> ok().also { googlePurchases += token to productId!! }
            }
        }
        backend.route("POST", "/cloud/v1/analysis/pay/metrics/push") { req -> ok().also { payLogs += json(req.body) } }
    }

    /** The provider reports order [paymentId] paid. */
    fun markPaid(paymentId: Long) {
        orders.first { it.paymentId == paymentId }.paid = true
    }

    private fun submit(backend: StubBackend, req: StubRequest): Map<String, Any?> {
        val userId = req.userId?.takeIf { backend.user(it) != null } ?: return fail("please sign in first")
        val plan = plans.firstOrNull { it.id == req.long("priceId") } ?: return fail("no such price")
        val channel = plan.channels.firstOrNull { it.id == req.long("channelId") }
            ?: return fail("this channel does not sell this price")
        val order = Order(nextPaymentId++, userId, plan.id, channel, req.param("dataKey"))
        orders += order
        val (type, payInfo) = when (channel.kind) {
            Kind.GOOGLE_PAY -> "app" to plan.iapProductId
            Kind.GOOGLE_WEB -> "h5" to "https://pay.google.example/checkout?order=${order.paymentId}"
            Kind.WEB -> "h5" to "https://pay.alsavik.example/cashier?order=${order.paymentId}"
            Kind.DEEPLINK -> "deeplink" to "alsavikwallet://pay?order=${order.paymentId}"
        }
        return ok(mapOf("paymentId" to order.paymentId, "channelName" to channel.channelName,
            "subChannelName" to channel.subChannelName, "type" to type, "data" to mapOf("payInfo" to payInfo)))
    }

    private fun planJson(plan: Plan) = mapOf("id" to plan.id, "money" to plan.money, "iapProductId" to plan.iapProductId,
        "channelList" to plan.channels.map {
            mapOf("channel" to mapOf("id" to it.id, "isGooglePay" to (it.kind == Kind.GOOGLE_PAY), "channelName" to it.channelName,
                "subChannelName" to it.subChannelName, "displayName" to it.displayName, "discountText" to "", "icon" to ""),
                "price" to mapOf("symbol" to it.symbol, "money" to it.money))
        })

    @Suppress("UNCHECKED_CAST")
    private fun json(body: String): Map<String, Any?> = gson.fromJson(body, Map::class.java) as Map<String, Any?>

    companion object {
        /** The group the backend serves now (each reset makes a new one). */
        @Volatile
        var current: PayRoutes? = null

        private fun channel(id: Long, kind: Kind, money: String) = when (kind) {
            Kind.GOOGLE_PAY -> Channel(id, kind, "google", "iap", "Google Play", "$", money)
            Kind.GOOGLE_WEB -> Channel(id, kind, "google", "web", "Google web pay", "$", money)
            Kind.WEB -> Channel(id, kind, "payermax", "card", "Card", "$", money)
            Kind.DEEPLINK -> Channel(id, kind, "wallet", "app", "Wallet app", "$", money)
        }
    }
}
