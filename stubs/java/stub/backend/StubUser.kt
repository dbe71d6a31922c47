/* Stand-in backend: the users it seeds. */
package stub.backend

/** A user as the backend keeps and sends it. */
data class StubUser(
    val id: Long,
    val nickname: String,
    val cuteId: Long,
    val avatar: String = "",
    val imUsername: String = "eve$id",
    val vipLevel: Int = 0,
)

/** The signed-in test user is the first; the others are people the app lists. */
const val SIGNED_IN_USER_ID = 1001L

fun seedUsers(): List<StubUser> = listOf(
    StubUser(SIGNED_IN_USER_ID, "Ava", 880001),
    StubUser(1002, "Ben", 880002),
    StubUser(1003, "Chloe", 880003),
    StubUser(1004, "Dan", 880004),
    StubUser(1005, "Eve", 880005),
    StubUser(1006, "Finn", 880006),
    StubUser(1007, "Gia", 880007),
    StubUser(1008, "Hugo", 880008),
)
