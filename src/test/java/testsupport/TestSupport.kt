/*
 * Tests start the stub backend with fresh data and its seeded user saved as the signed-in account,
 * then pump the Robolectric main looper until results show. Further helpers read the last toast,
 * stall a route until the test releases it, and collect crashes left uncaught on the test thread.
 */
package testsupport

import com.alsavik.app.mvp.bean.UserBean
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.backend.SIGNED_IN_USER_ID
import stub.backend.StubBackend
import tools.AccountManager

/** Starts the in-process stand-in backend with fresh data and signs in its test user. */
fun startBackend(vipLevel: Int = 0): StubBackend {
    val backend = StubBackend.startForApp()
    backend.reset()
    // The !! makes setup throw at once if reset() leaves no user under SIGNED_IN_USER_ID.
    val seeded = backend.user(SIGNED_IN_USER_ID)!!
    AccountManager().saveAccount(UserBean().apply {
        id = seeded.id
        nickname = seeded.nickname
        this.vipLevel = vipLevel
    })
    return backend
}

/** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        // The deadline is checked after the condition, so the condition gets one last look once
        // timeoutMs has passed; fail then throws out of the loop.
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/** The text of the latest toast (utilcode's ToastUtils shows it in the toast's own view). */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Makes [method] [path] answer [answer], but only once the returned function is called. Meanwhile
 * the backend serves other requests: wait() lets go of the lock the handler runs under.
 */
fun StubBackend.hold(method: String, path: String, answer: Any?): () -> Unit {
    val lock = this as java.lang.Object
    var released = false
    route(method, path) {
        while (!released) lock.wait()
        answer
    }
    // Set under the same monitor the handlers wait on, so notifyAll wakes every request parked on
    // this route; a second call changes nothing.
    return { synchronized(lock) { released = true; lock.notifyAll() } }
}

/** Runs [block] and returns what this thread left uncaught meanwhile, such as a coroutine's crash. */
fun uncaughtDuring(block: () -> Unit): List<Throwable> {
    val thread = Thread.currentThread()
    val before = thread.uncaughtExceptionHandler
    val thrown = mutableListOf<Throwable>()
    thread.setUncaughtExceptionHandler { _, e -> thrown += e }
    try {
        block()
    } finally {
        // Restored even when block throws; that exception then propagates and the collected list
        // is lost.
        thread.uncaughtExceptionHandler = before
    }
    return thrown
}
