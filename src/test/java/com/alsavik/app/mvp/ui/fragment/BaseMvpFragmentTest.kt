/*
 * Checks BaseMvpFragment's hook order through RecordingFragment, whose every override appends its
 * name to calls. The test launches the fragment in a container and expects exactly viewHooks. It
 * then posts bus events while the fragment is resumed and while it is dropped to CREATED, idling
 * the main looper so delivery runs before each check. Only the event posted to a live view is
 * recorded. Each return to RESUMED after the view is destroyed replays the whole sequence once,
 * reloadData included.
 */
package com.alsavik.app.mvp.ui.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.testing.FragmentScenario
import androidx.lifecycle.Lifecycle
import app.alsavik.pro.R
import com.base.common.util.event.Event
import com.base.common.util.event.EventBusUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

class RecordingFragment : BaseMvpFragment<Any>() {
    val calls = mutableListOf<String>()

    override fun createPresenter(): Any = Any().also { calls += "createPresenter" }

    override fun createView(): View = FrameLayout(requireContext()).also { calls += "createView" }

    override fun readArguments(view: View) { calls += "readArguments" }

    override fun initView(view: View) { calls += "initView" }

    override fun bindClickListeners(view: View) { calls += "bindClickListeners" }

    override fun onViewReady(view: View) { calls += "onViewReady" }

    override fun reloadData() { calls += "reloadData" }

    override fun onEvent(event: Event<*>) { calls += "event ${event.tag}" }
}

@RunWith(RobolectricTestRunner::class)
class BaseMvpFragmentTest {
    private val viewHooks = listOf("createPresenter", "createView", "readArguments", "initView", "bindClickListeners", "onViewReady", "reloadData")

    @Test
    fun hooksRunInOrderLazyLoadOncePerViewAndEventsReachOnlyALiveView() {
        FragmentScenario.launchInContainer(RecordingFragment::class.java, null, R.style.AppTheme).use { scenario ->
            scenario.onFragment { assertEquals(viewHooks, it.calls) }

            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            EventBusUtils.post(Event("ping", null))
            ShadowLooper.idleMainLooper()
            scenario.onFragment { assertEquals(viewHooks + "event ping", it.calls) }

            // CREATED destroys the view, so "lost" is posted with no view to receive it; the final
            // list must hold viewHooks twice and no "event lost".
            scenario.moveToState(Lifecycle.State.CREATED)
            EventBusUtils.post(Event("lost", null))
            scenario.moveToState(Lifecycle.State.RESUMED)
            ShadowLooper.idleMainLooper()
            scenario.onFragment { assertEquals(viewHooks + "event ping" + viewHooks, it.calls) }
        }
    }
}
