/* Stand-in backend: the fans and following lists of the signed-in user (UserService). */
package stub.backend

/** Who follows whom, kept as (follower, followed) pairs; lists are paged by offset. */
class FollowRoutes : RouteGroup {
    /** Users per page; the app sends only the offset. */
    private val pageSize = 5
    private val follows = mutableListOf<Pair<Long, Long>>()

    override fun register(backend: StubBackend) {
        val others = backend.users.map { it.id }.filter { it != SIGNED_IN_USER_ID }
        others.forEach { follows += it to SIGNED_IN_USER_ID }
        others.take(3).forEach { follows += SIGNED_IN_USER_ID to it }

        backend.route("GET", "/app/v1/user/follow/fansList") { req ->
            usersPage(backend, req, follows.filter { it.second == req.userId }.map { it.first })
        }
        backend.route("GET", "/app/v1/user/follow/followingList") { req ->
            usersPage(backend, req, follows.filter { it.first == req.userId }.map { it.second })
        }
    }

    private fun usersPage(backend: StubBackend, req: StubRequest, ids: List<Long>): Any {
        if (req.userId == null) return fail("not signed in")
        return ok(page(ids.mapNotNull { backend.user(it) }, req.int("offset", 0), pageSize))
    }
}
