/* Stand-in backend: the interactive messages (notifications) of each user, by type. */
package stub.backend

/** One notification to [recipientId]: [fromUserId] did something ([itemType]) about post [relId]. */
class StubNotification(
    val recipientId: Long,
    val type: Int,
    val itemType: Int,
    val fromUserId: Long,
    val content: String,
    val relId: Long,
    val updatedAt: Long,
)

class NotificationRoutes : RouteGroup {
    /** Types 1 and 3 for the signed-in user, one minute apart, the newest first in each type. */
    val notifications: MutableList<StubNotification> = mutableListOf<StubNotification>().apply {
        for ((type, count) in listOf(1 to 8, 3 to 13)) {
            for (i in 0 until count) {
                val from = 1002L + i % 7
                add(StubNotification(SIGNED_IN_USER_ID, type, type + i % 2, from, "Message $type-${i + 1}", 500L + i, START - (type * 100 + i) * 60_000L))
            }
        }
    }

    override fun register(backend: StubBackend) {
        // The page of the user's notifications of one type older than lastUpdatedAt ("" = newest), newest first.
        backend.route("GET", "/app/v1/notification/interactive") { req ->
            val type = req.int("type", 0)
            val before = req.long("lastUpdatedAt") ?: Long.MAX_VALUE
            val size = req.int("size", PAGE_SIZE)
            val matching = notifications
                .filter { it.recipientId == req.userId && it.type == type && it.updatedAt < before }
                .sortedByDescending { it.updatedAt }
            ok(mapOf(
                "list" to matching.take(size).map { n ->
                    val user = backend.user(n.fromUserId)
                    mapOf(
                        "itemType" to n.itemType, "content" to n.content, "relId" to n.relId, "updatedAt" to n.updatedAt,
                        "users" to listOfNotNull(user?.let { mapOf("id" to it.id, "nickname" to it.nickname, "avatar" to it.avatar, "imUsername" to it.imUsername) }),
                    )
                },
                "hasMore" to (matching.size > size),
            ))
        }
    }

    companion object {
        const val PAGE_SIZE = 10
        private const val START = 1_767_225_600_000L
    }
}
