/*
 * Gives the app's dialogs a shared shape: a titleless dialog whose content is a ViewBinding's root
 * and whose window is sized and placed by overridable hooks. Creation runs onCreate, then
 * createContentView through onCreateView, then bindViews. The window settings are applied in
 * onStart, once the dialog and its window exist.
 */
package base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.alsavik.app.base.TransparentStatusBar2UI

/**
 * The app's one dialog-fragment base. The binding VB is inflated from the generic type by
 * [createContentView] (a dialog may override it and inflate its own view); [bindViews] runs once the
 * view exists. The window takes [getWindowWidth] x [getWindowHeight] at [getGravity], and
 * [show] tags the dialog with its class's simple name, so it can be found again by that name.
 */
open class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Assigned only by the default createContentView; if an override does not set it, reading
     * binding throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.window?.apply {
            // The default dialog background is replaced with a transparent one so only the
            // layout's own background shows. setLayout then applies the hook sizes, WRAP_CONTENT
            // in both directions unless overridden.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(getWindowWidth(), getWindowHeight())
            setGravity(getGravity())
        }
    }

    /** The dialog's view: by default the root of VB, inflated from the generic type. */
    open fun createContentView(): View {
        binding = TransparentStatusBar2UI.inflateBinding(javaClass, layoutInflater)
        return binding.root
    }

    open fun bindViews() {}

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun isCanceledOnTouchOutside(): Boolean = true

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
