/*
 * Gives each fragment a binding inflated from its generic type and a fixed set of start-up and
 * visibility hooks.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alsavik.app.base.TransparentStatusBar2UI

/**
 * Fragment base: the binding VB is inflated from the generic type. Once the view exists, initViews,
 * initObservers and loadData run in that order; onVisible runs each time the fragment becomes
 * visible (every onResume, as for a ViewPager2 page).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
        /**
         * Only this class assigns it, in onCreateView, so it can be used from initViews onward.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No container is passed, so the binding class needs the one-argument inflate and the root
        // gets no LayoutParams for the container.
        binding = TransparentStatusBar2UI.inflateBinding(javaClass, inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initObservers(view)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    open fun initViews(view: View) {}

    open fun initObservers(view: View) {}

    open fun loadData() {}

    open fun onVisible() {}
}
