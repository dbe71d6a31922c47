/*
 * Stand-in backend: the public location service (ipapi.co, GET /json/) and the app's location
 * upload (POST user/location), which keeps each user's last uploaded location.
 */
package stub.backend

/** A location as the backend keeps it. */
data class StoredLocation(val latitude: Double, val longitude: Double)

class LocationRoutes : RouteGroup {
    /** The last location each user uploaded. */
    val locations = mutableMapOf<Long, StoredLocation>()

    override fun register(backend: StubBackend) {
        // The location service places each known caller at its own spot; an unknown caller gets
        // the service's error answer, which has no coordinates.
        backend.route("GET", "/json/") { req ->
            if (backend.user(req.userId) == null) mapOf("error" to true, "reason" to "Unknown address")
            else locationOf(req.userId!!).let { mapOf("latitude" to it.latitude, "longitude" to it.longitude) }
        }
        backend.route("POST", "/app/v1/user/location") { req ->
            val userId = req.userId ?: return@route fail("not signed in")
            val latitude = req.param("latitude")?.toDoubleOrNull()
            val longitude = req.param("longitude")?.toDoubleOrNull()
            if (latitude == null || longitude == null) return@route fail("latitude and longitude are required")
            locations[userId] = StoredLocation(latitude, longitude)
            ok()
        }
    }

    /**
     * ipapi.co places a caller by IP address, not by user id as locationOf does, and also sends
     * fields such as city and country.
     */
    companion object {
        /** Where the location service places [userId]. */
        fun locationOf(userId: Long) = StoredLocation((userId * 37 % 170) - 85.0 + 0.5, (userId * 73 % 350) - 175.0 + 0.25)
    }
}
