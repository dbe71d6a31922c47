/* Stand-in backend: families (FamilyApi): the page of recommended families and join requests. */
package stub.backend

/** A family as the backend keeps and sends it; role 1 means the user may ask to join. */
data class StubFamily(
    val id: Long,
    val name: String,
    val members: Int,
    val level: Int,
    val intro: String,
    val type: Int,
    val role: Int,
    val icon: String = "",
)

/** Twelve seeded families, paged by offset and limit; join requests kept per family and user. */
class FamilyRoutes : RouteGroup {
    private val families = (1..12).map { i ->
        StubFamily(500L + i, "Family $i", 10 + i, 1 + i % 5, if (i % 3 == 0) "" else "Intro of family $i", i % 3, if (i % 4 == 0) 2 else 1)
    }
    private val applications = mutableSetOf<Pair<Long, Long>>()

    override fun register(backend: StubBackend) {
        backend.route("GET", "/vchat/v1/user/family/page") { req ->
            ok(page(families, req.int("offset", 0), req.int("limit", 20)))
        }
        backend.route("POST", "/vchat/v1/user/family/member/apply/submit") { req ->
            val userId = req.userId
            val family = families.firstOrNull { it.id == req.long("familyId") }
            when {
                userId == null -> fail("not signed in")
                family == null -> fail("no such family")
                !applications.add(family.id to userId) -> fail("You have already asked to join this family")
                else -> ok()
            }
        }
    }
}
