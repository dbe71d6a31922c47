/*
 * Part of the stand-in backend: the analysis service's event push. It keeps every app event it
 * receives, in order.
 */
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonParser

class EventRoutes : RouteGroup {
    /** The events received, oldest first: key, userId, time and params as the app sent them. */
    val events: MutableList<Map<String, Any?>> = java.util.concurrent.CopyOnWriteArrayList()

    override fun register(backend: StubBackend) {
        current = this
        backend.route("POST", "/cloud/v1/analysis/event/metrics/push") { req ->
            val key = req.param("key")
            if (key.isNullOrEmpty()) return@route fail("key is required")
            val params = req.param("params")?.let { Gson().fromJson(JsonParser.parseString(it), Map::class.java) } ?: emptyMap<String, Any?>()
            events += mapOf("key" to key, "userId" to (req.long("userId") ?: req.userId), "time" to req.long("time"), "params" to params)
            ok()
        }
    }

    companion object {
        /** The group of the running backend. */
        var current: EventRoutes? = null
    }
}
