package report

import app.api.ApiService
import com.alsavik.app.entity.AppEventEntity
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the rating the user picked as an app event; a failed send is dropped. */
object RatingReporter {
    const val EVENT_KEY = "app_rating"

    fun report(rating: Int, extra: String?) {
        val event = AppEventEntity().apply {
            key = EVENT_KEY
            userId = MyApplication.getUserInfo().id
            time = System.currentTimeMillis()
            params["rating"] = rating.toString()
            params["extra"] = extra
        }
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { ApiClient.create<ApiService>().pushAppEvent(event) }
        }
    }
}
