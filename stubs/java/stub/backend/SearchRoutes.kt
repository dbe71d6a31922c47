/* Stand-in backend: the chat-room search (SearchApi): users and rooms, paged by offset and limit. */
package stub.backend

/** A room as the room search sends it, inside the entity's "room". */
data class StubRoom(val id: Long, val name: String, val onlineUserCount: Int, val icon: String = "")

/** Users found by nickname, id or cuteId; rooms, seeded here, found by name or id. */
class SearchRoutes : RouteGroup {
    private val rooms = listOf(
        StubRoom(7001, "Music Lounge", 12),
        StubRoom(7002, "Night Talk", 5),
        StubRoom(7003, "Music Quiz", 8),
        StubRoom(7004, "Language Cafe", 3),
    )

    override fun register(backend: StubBackend) {
        backend.route("GET", "/vchat/v1/user/list/search") { req ->
            val text = req.param("searchValue").orEmpty()
            val found = backend.users.filter {
                it.nickname.contains(text, ignoreCase = true) || it.id.toString() == text || it.cuteId.toString() == text
            }
            ok(page(found, req.int("offset", 0), req.int("limit", 20)))
        }
        backend.route("GET", "/vchat/v1/room/list/search") { req ->
            val text = req.param("searchValue").orEmpty()
            val found = rooms.filter { it.name.contains(text, ignoreCase = true) || it.id.toString() == text }
            ok(page(found.map { mapOf("room" to it) }, req.int("offset", 0), req.int("limit", 20)))
        }
    }
}
