/*
 * Wraps a rating and optional extra text as params of an app_rating event and hands it to
 * reportEvent, which returns before the send happens.
 */
package report

import track.createEvent
import track.reportEvent

/** Sends the rating the user picked as an app event; a failed send is dropped. */
object RatingReporter {
    const val EVENT_KEY = "app_rating"

    fun report(rating: Int, extra: String?) {
        reportEvent(createEvent(EVENT_KEY).apply {
            params["rating"] = rating.toString()
            params["extra"] = extra
        })
    }
}
