/*
 * Gives dialogs a view binding and a window layout chosen through overridable properties. In
 * onCreate it finds the binding class from the subclass's type argument, calls that class's static
 * inflate by reflection and sets its root as content. It then applies width, height, gravity and
 * dim to the window. Unless the dialog is bottom-aligned or immersion is turned off, it also makes
 * the status bar drawable. onDialogReady runs last, so subclasses can use mViewBinding there.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.alsavik.pro.R
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseBindingDialog <T: ViewBinding>(context: Context) : Dialog(context, R.style.h1) {

    /**
     * The binding is assigned in onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: T

    // 适配状态栏
    open val isImmersiveStatusBar: Boolean = true
    // 是否去掉灰度背景
    open val isDimBehind = false
    // 浮动窗口高度
    open val windowHeight:Int = ViewGroup.LayoutParams.WRAP_CONTENT
    // 对齐方式
    open val gravity :Int = 0
    // 状态栏颜色
    open val statusBarColor :Int = 0
    // 根布局是否适配系统窗口
    open val isFitsSystemWindows :Boolean = false

    // 对话框初始化完成
    open fun onDialogReady() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only works when the subclass extends this class directly with a concrete type, as
        // in X : BaseBindingDialog<FooBinding>(ctx), which yields FooBinding. A further subclass
        // has no ParameterizedType superclass, so the cast fails.
        val clazz = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is a static method on the generated binding class.
        mViewBinding = method.invoke(null, layoutInflater) as T
        mViewBinding.root.fitsSystemWindows = isFitsSystemWindows
        setContentView(mViewBinding.root)
        // 设置窗口布局
        applyWindowLayout()
        // This runs after the content view and window attributes are set, so overrides see a
        // laid-out window.
        onDialogReady()
    }

    /**
     * 设置窗口大小、位置等信息
     */
    fun applyWindowLayout() {
        val params: WindowManager.LayoutParams? = window?.attributes
        window?.setBackgroundDrawable(null)
        window?.decorView?.setPadding(0, 0, 0, 0)
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT // 对话框宽度
            height = windowHeight
            horizontalMargin = 0f
            verticalMargin = 0f
            // Inside apply, a bare gravity would mean the LayoutParams field, so the qualified
            // name reads the dialog's property, whose default 0 sets no gravity.
            gravity = this@BaseBindingDialog.gravity
            if (isDimBehind) {
                dimAmount = 0f // 设置灰度(0 表示全透明，看不到任何灰度)
            }
        }
        // Writing the attributes back is what makes the window apply the edited params.
        window?.attributes = params

        // 添加透明状态栏
        if (isImmersiveStatusBar && gravity != Gravity.BOTTOM) {
            // Here gravity is the dialog property, so any dialog aligned to the bottom keeps the
            // default status bar.
            applyTransparentStatusBar()
        }
    }

    /**
     * 应用透明状态栏
     */
    @Suppress("DEPRECATION")
    fun applyTransparentStatusBar() {
        // 取消状态栏透明
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 添加 Flag 把状态栏设为可绘制模式
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 布局延伸到状态栏，并使用深色状态栏文字
        val systemUiVisibility = window?.decorView?.systemUiVisibility!!
        // The OR keeps any flags already set while adding the layout-extension and dark-text
        // flags.
        window?.decorView?.systemUiVisibility = systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // The default of 0 is a fully transparent ARGB color, so content drawn under the bar shows
        // through.
        window?.statusBarColor = statusBarColor
    }
}
