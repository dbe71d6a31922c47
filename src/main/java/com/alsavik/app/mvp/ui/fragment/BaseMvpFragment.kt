/*
 * Drives each view's lifecycle for subclasses, which fill in the hooks. The presenter exists
 * before createView runs, so the view can use it. lazyLoaded is cleared with every new view, so a
 * view rebuilt after onDestroyView loads again on its next resume. Event-bus registration spans
 * from the end of onViewCreated to the start of onDestroyView.
 */
package com.alsavik.app.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alsavik.app.mvp.presenter.BasePresenter
import com.base.common.util.event.Event
import com.base.common.util.event.EventBusUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's one MVP fragment base. Per view, in this order: createPresenter (sets [presenter]),
 * createView, readArguments, initView, bindClickListeners, onViewReady; then lazyLoad once, the
 * first time the fragment is resumed (shown) with that view; lazyLoad's default calls reloadData.
 * onEvent receives the events posted with EventBusUtils, on the main thread, while the view exists.
 * A presenter that is a BasePresenter is detached when the view goes.
 */
abstract class BaseMvpFragment<P : Any> : Fragment() {
    lateinit var presenter: P
        private set
    private var lazyLoaded = false

    abstract fun createPresenter(): P

    abstract fun createView(): View

    open fun readArguments(view: View) {}

    open fun initView(view: View) {}

    open fun bindClickListeners(view: View) {}

    open fun onViewReady(view: View) {}

    /** Runs once per view, on its first show. */
    open fun lazyLoad() {
        reloadData()
    }

    open fun reloadData() {}

    open fun onEvent(event: Event<*>) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Event<*>) {
        // Drops any event delivered while no view exists.
        if (view != null) onEvent(event)
    }

    fun openPage(page: Class<*>, bundle: Bundle) {
        startActivity(Intent(requireContext(), page).putExtras(bundle))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter = createPresenter()
        return createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset per view, because the same fragment can get a new view after onDestroyView.
        lazyLoaded = false
        readArguments(view)
        initView(view)
        bindClickListeners(view)
        onViewReady(view)
        // Registered last, so no event reaches onEvent before the view's hooks have run.
        EventBusUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded && view != null) {
            lazyLoaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        // Unregistered first, so no event reaches onEvent after the presenter is detached.
        EventBusUtils.unregister(this)
        (presenter as? BasePresenter<*>)?.detach()
        super.onDestroyView()
    }
}
