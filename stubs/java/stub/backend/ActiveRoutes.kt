/* Stand-in backend: the active users shown on the message list (GET user/activeList). */
package stub.backend

/**
 * Keeps when each user was last seen. The list holds the users seen within [ACTIVE_WINDOW_MS],
 * last seen first, without the asker; asking counts as being seen.
 */
class ActiveRoutes : RouteGroup {
    private val lastSeen: MutableMap<Long, Long> = System.currentTimeMillis().let { now ->
        mutableMapOf(1002L to now - 60_000, 1005L to now - 2 * 60_000, 1003L to now - 5 * 60_000, 1004L to now - 3 * 3_600_000)
    }

    override fun register(backend: StubBackend) {
        backend.route("GET", "/app/v1/user/activeList") { req ->
            val now = System.currentTimeMillis()
            req.userId?.let { lastSeen[it] = now }
            val list = lastSeen.entries
                .filter { it.key != req.userId && it.value >= now - ACTIVE_WINDOW_MS }
                .sortedByDescending { it.value }
                .mapNotNull { backend.user(it.key) }
                .map { mapOf("user" to mapOf("id" to it.id, "nickname" to it.nickname, "avatar" to it.avatar)) }
            ok(mapOf("list" to list))
        }
    }

    companion object {
        const val ACTIVE_WINDOW_MS = 15 * 60_000L
    }
}
