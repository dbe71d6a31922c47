/*
 * Sets each screen up in onCreate. The binding is inflated by reflection from the subclass's type
 * argument, passed through createContentView and set as content, and the status bar is made
 * transparent before the hooks run. observeLoading and observeError connect a view model's signals
 * to one reused progress dialog and to toasts, both tied to the activity's lifecycle.
 */
package com.alsavik.app.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.example.common.base.mvvm.BaseVM
import java.lang.reflect.ParameterizedType

/**
 * Activity base with a transparent status bar. The binding VB is inflated from the generic type, as
 * app.dialog.BaseBindingDialog does, before any hook runs; then initView, initObservers, initData.
 */
open class TransparentStatusBar2UI<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mViewBinding: VB
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(javaClass, layoutInflater)
        // createContentView receives the binding's root before setContentView, so a subclass can
        // wrap it, as the title-bar base does.
        setContentView(createContentView(mViewBinding.root))
        applyTransparentStatusBar()
        initView()
        initObservers()
        initData()
    }

    /** The view set as content; subclasses may wrap the binding's root. */
    open fun createContentView(content: View): View = content

    open fun initView() {}

    open fun initObservers() {}

    open fun initData() {}

    /** Shows a progress dialog while the view model loads. */
    fun observeLoading(vm: BaseVM) {
        // Observing with the activity as owner stops delivery once it is destroyed. Each true
        // shows the dialog, and each false dismisses it.
        vm.loading().observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
    }

    /** Toasts the view model's errors. */
    fun observeError(vm: BaseVM) {
        vm.error().observe(this) { ToastUtils.showShort(it) }
    }

    private fun showLoadingDialog() {
        // The dialog is made once and reused. It cannot be cancelled, so the back key does not
        // hide it while loading continues.
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(this@TransparentStatusBar2UI))
            setCancelable(false)
        }
        loadingDialog = dialog
        // Skipped while the dialog is already showing, and while the activity is finishing, so no
        // new window opens on a closing screen.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideLoadingDialog()
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun applyTransparentStatusBar() {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, and
        // LIGHT_STATUS_BAR switches the status bar icons to dark.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    companion object {
        /**
         * Inflates the ViewBinding type argument of the first generic superclass of [type]; with a
         * [parent], for it (not attached), as list rows are.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @JvmOverloads
        fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater, parent: ViewGroup? = null): VB {
            var current: Class<*>? = type
            while (current != null) {
                val generic = current.genericSuperclass
                if (generic is ParameterizedType) {
                    // Only type arguments that are concrete classes count, so a generic subclass
                    // whose argument is still a type variable is passed over and the search moves
                    // up. For class X extends BaseBindingAdapter<SettingBinding, String>, the
                    // first match is SettingBinding.
                    val arg = generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    if (arg != null) {
                        val bindingClass = arg as Class<*>
                        // With no parent, the binding class must have inflate(LayoutInflater);
                        // with a parent, it needs inflate(LayoutInflater, ViewGroup, boolean). If
                        // the needed one is missing, getMethod throws NoSuchMethodException.
                        return (if (parent == null) bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                        else bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, parent, false)) as VB
                    }
                }
                current = current.superclass
            }
            error("No ViewBinding type argument on $type")
        }
    }
}
