/*
 * Part of the stand-in backend: the analysis service's event push. It keeps every app event it
 * receives, in order, and lists them back (the list is the stand-in's own read-back for tests and
 * runs; the app only pushes).
 */
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonParser

class EventRoutes : RouteGroup {
    /** The events received, oldest first: key, userId, time and params as the app sent them. */
    private val events = mutableListOf<Map<String, Any?>>()

    override fun register(backend: StubBackend) {
        backend.route("POST", "/cloud/v1/analysis/event/metrics/push") { req ->
            val key = req.param("key")
            if (key.isNullOrEmpty()) return@route fail("key is required")
            val params = req.param("params")?.let { Gson().fromJson(JsonParser.parseString(it), Map::class.java) } ?: emptyMap<String, Any?>()
            events += mapOf("key" to key, "userId" to (req.long("userId") ?: req.userId), "time" to req.long("time"), "params" to params)
            ok()
        }
        backend.route("GET", "/cloud/v1/analysis/event/metrics/list") { req ->
            val key = req.param("key")
            ok(page(events.filter { key == null || it["key"] == key }, req.int("offset", 0), req.int("limit", 20)))
        }
    }
}
