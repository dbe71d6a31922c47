/*
 * Stand-in for the app's HTTP backend, which this project cannot reach: a small HTTP server on
 * 127.0.0.1 that serves the endpoints the app's screens call, over in-memory data it seeds itself.
 * Each group of endpoints is one RouteGroup, listed in ROUTE_GROUPS.
 */
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One group of endpoints with its own in-memory state. */
interface RouteGroup {
    fun register(backend: StubBackend)
}

/** The groups served; each is made anew on [StubBackend.reset]. */
val ROUTE_GROUPS: List<() -> RouteGroup> = listOf(
    ::ActiveRoutes,
    ::EventRoutes,
    ::FollowRoutes,
    ::PayRoutes,
    ::PostRoutes,
    ::NotificationRoutes,
    ::FamilyRoutes,
    ::WalletRoutes,
    ::LocationRoutes,
    ::SearchRoutes,
)

/** A request as a route sees it. */
class StubRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val body: String,
    /** The signed-in user's id the app sends, or null. */
    val userId: Long?,
) {
    fun param(name: String): String? = query[name] ?: form[name] ?: json(name)

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    fun long(name: String): Long? = param(name)?.toLongOrNull()

    private fun json(name: String): String? = runCatching {
        val element = JsonParser.parseString(body).asJsonObject.get(name)
        if (element == null || element.isJsonNull) null else if (element.isJsonPrimitive) element.asString else element.toString()
    }.getOrNull()
}

class StubBackend(port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableMapOf<String, (StubRequest) -> Any?>()
    private val gson = Gson()

    /** The users the backend knows, the signed-in test user first. */
    var users: List<StubUser> = seedUsers()
        private set

    /** The route groups serving now, for tests that look at their state: [group]. */
    var groups: List<RouteGroup> = emptyList()
        private set

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange -> handle(exchange) }
        reset()
    }

    fun start(): StubBackend = apply { server.start() }

    fun stop() = server.stop(0)

    /** Forgets every change and seeds the data anew. */
    @Synchronized
    fun reset() {
        routes.clear()
        users = seedUsers()
        groups = ROUTE_GROUPS.map { it() }
        groups.forEach { it.register(this) }
    }

    inline fun <reified G : RouteGroup> group(): G = groups.filterIsInstance<G>().first()

    fun route(method: String, path: String, handler: (StubRequest) -> Any?) {
        routes["$method $path"] = handler
    }

    fun user(id: Long?): StubUser? = users.firstOrNull { it.id == id }

    private fun handle(exchange: HttpExchange) {
        val answer = runCatching {
            val uri = exchange.requestURI
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val request = StubRequest(
                exchange.requestMethod,
                uri.path,
                parseForm(uri.rawQuery),
                if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(body) else emptyMap(),
                body,
                exchange.requestHeaders.getFirst("X-User-Id")?.toLongOrNull(),
            )
            val handler = synchronized(this) { routes["${request.method} ${request.path}"] }
            if (handler == null) 404 to fail("no such endpoint: ${request.method} ${request.path}")
            else 200 to synchronized(this) { handler(request) }
        }.getOrElse { 500 to fail(it.toString()) }
        val bytes = gson.toJson(answer.second).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private var shared: StubBackend? = null

        /** Starts one backend for this process and points the app's client at it (see ApiClient). */
        @JvmStatic
        @Synchronized
        fun startForApp(): StubBackend {
            val backend = shared ?: StubBackend().start().also { shared = it }
            System.setProperty("alsavik.api.server", backend.url)
            return backend
        }

        /** Runs the backend alone: `mvn -q compile exec:java -Dexec.mainClass=stub.backend.StubBackend [-Dexec.arguments=PORT]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = StubBackend(args.firstOrNull()?.toInt() ?: 8080).start()
            println("stand-in backend on ${backend.url}")
        }

        fun parseForm(text: String?): Map<String, String> =
            text?.split("&")?.filter { it.isNotEmpty() }?.associate {
                val key = it.substringBefore("=")
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            } ?: emptyMap()
    }
}

/** A successful answer in the app's BaseResponse shape. */
fun ok(data: Any? = null): Map<String, Any?> = mapOf("code" to 0, "msg" to "ok", "data" to data)

/** A refused answer in the app's BaseResponse shape. */
fun fail(msg: String, code: Int = 1): Map<String, Any?> = mapOf("code" to code, "msg" to msg)

/** One page of [items] from [offset], [limit] long, in the app's ListResponse shape. */
fun <T> page(items: List<T>, offset: Int, limit: Int): Map<String, Any?> {
    val from = offset.coerceIn(0, items.size)
    val to = (from + limit).coerceAtMost(items.size)
    return mapOf("list" to items.subList(from, to), "hasMore" to (to < items.size))
}
