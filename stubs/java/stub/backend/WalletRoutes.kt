/* Stand-in backend: the wallet endpoints (WalletApi) over seeded withdrawal records. */
package stub.backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** A withdrawal record as the backend keeps and sends it. */
data class WithdrawalRecord(
    val id: Long,
    val userId: Long,
    val txName: String,
    val createdAt: Long,
    val txGroup: Int,
    val amount: String,
    val reviewStatus: Int,
)

class WalletRoutes : RouteGroup {
    /** Every user's withdrawal records, in the order they were made. */
    val records = mutableListOf<WithdrawalRecord>()

    init {
        val today = LocalDate.now(ZONE)
        val midnight = today.atStartOfDay(ZONE).toInstant().toEpochMilli()
        val now = System.currentTimeMillis()
        // The signed-in user: TODAY_COUNT records made today, and two on each of the last 40 days.
        for (day in 40 downTo 1) {
            val date = today.minusDays(day.toLong())
            add(SIGNED_IN_USER_ID, date.atTime(10, 0).atZone(ZONE).toInstant().toEpochMilli())
            add(SIGNED_IN_USER_ID, date.atTime(15, 0).atZone(ZONE).toInstant().toEpochMilli())
        }
        for (i in 1..TODAY_COUNT) add(SIGNED_IN_USER_ID, midnight + (now - midnight) * i / (TODAY_COUNT + 1))
        // Another user, with records older than any range starting this month.
        for (day in 35..40) add(1002, today.minusDays(day.toLong()).atTime(12, 0).atZone(ZONE).toInstant().toEpochMilli())
    }

    private fun add(userId: Long, createdAt: Long) {
        val n = records.size
        val status = n % 3 - 1
        records += WithdrawalRecord(
            id = n + 1L,
            userId = userId,
            txName = NAMES[n % NAMES.size] + " #${n + 1}",
            createdAt = createdAt,
            // A refused withdrawal pays the amount back.
            txGroup = if (status == -1) 1 else 2,
            amount = "${(n % 7 + 1) * 10}.00",
            reviewStatus = status,
        )
    }

    override fun register(backend: StubBackend) {
        // The user's records made between startDate and endDate (yyyy-MM-dd, both days included), newest first.
        backend.route("GET", "/vchat/v1/user/diamond/withdrawal/record/page") { req ->
            val userId = req.long("userId") ?: req.userId
            val start = runCatching { LocalDate.parse(req.param("startDate")) }.getOrNull()
            val end = runCatching { LocalDate.parse(req.param("endDate")) }.getOrNull()
            if (start == null || end == null) return@route fail("startDate and endDate must be yyyy-MM-dd")
            val found = records.filter {
                val day = Instant.ofEpochMilli(it.createdAt).atZone(ZONE).toLocalDate()
                it.userId == userId && !day.isBefore(start) && !day.isAfter(end)
            }.sortedByDescending { it.createdAt }
            ok(page(found, req.int("offset", 0), req.int("limit", 20)))
        }
    }

    companion object {
        /** The backend's time zone, in which a record's day is told. */
        val ZONE: ZoneId = ZoneId.of("GMT+8")
        const val TODAY_COUNT = 45
        private val NAMES = listOf("Bank card", "PayPal", "Wallet")
    }
}
