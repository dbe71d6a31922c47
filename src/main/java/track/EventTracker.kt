/*
 * Builds analytics events for the current user and sends them through the API client on a
 * background scope that nothing cancels, so a send is not tied to any screen.
 */
package track

import app.api.ApiService
import com.alsavik.app.entity.AppEventEntity
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.net.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * SupervisorJob keeps one failing child from cancelling the whole scope.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** An app event under [key] for the signed-in user, stamped now. */
fun createEvent(key: String?): AppEventEntity = AppEventEntity().apply {
    this.key = key
    // The user id is read when the event is created, not when it is sent.
    userId = MyApplication.getUserInfo().id
    time = System.currentTimeMillis()
}

/** Pushes [event] to the analysis endpoint in the background; a push that fails is dropped. */
fun reportEvent(event: AppEventEntity) {
    scope.launch { runCatching { ApiClient.create<ApiService>().pushAppEvent(event) } }
}
