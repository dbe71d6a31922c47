/*
 * Shows an app update prompt built from an UpdateBean.DataBean that the companion show()
 * serializes into the arguments under "data". bindViews reads it back and dismisses at once if the
 * app is already at the latest version. Otherwise it picks a forced or normal layout and fills in
 * the text. Both action buttons open the app's store page. mViewBinding is lateinit and set only
 * in createContentView, so that method must run before bindViews uses it.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.alsavik.pro.R
import app.ui.binding.UpdateDialogBinding
import com.alsavik.app.util.clickTrigger
import com.base.common.base.BaseApplication
import com.alsavik.app.mvp.bean.UpdateBean
import base.BaseDialogFragment
import com.alsavik.app.util.ContextUtils

class UpdateDialogFragment : BaseDialogFragment<UpdateDialogBinding>() {

    companion object {
        fun show(manager: FragmentManager, updateBean: UpdateBean.DataBean) {
            val dialog = UpdateDialogFragment()
            val bundle = Bundle()
            // This key must match the one bindViews reads.
            bundle.putSerializable("data", updateBean)
            dialog.arguments = bundle
            dialog.show(manager)
        }
    }

    private lateinit var mViewBinding: UpdateDialogBinding
    private var updateData: UpdateBean.DataBean? = null

    override fun bindViews() {
        super.bindViews()
        arguments?.let {
            // API 33 and above use the typed getSerializable; older versions use the untyped call
            // with a nullable cast, so a missing key gives null.
            updateData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "data",
                    UpdateBean.DataBean::class.java
                )
                else it.getSerializable("data") as UpdateBean.DataBean?
        }

        // If no data arrived, no layout is chosen and no text is set, but the click handlers below
        // are still attached.
        updateData?.let {
            if (it.latest) {
                // The return leaves bindViews, so the click handlers below are never attached for
                // a dialog that is dismissing.
                dismissAllowingStateLoss()
                return
            } else {
                // The forced layout shows tvStatus and hides layoutTwo; the normal layout does the
                // reverse.
                if (it.forceUpdate) {
                    showForceUpdateLayout()
                } else {
                    showNormalUpdateLayout()
                }
                mViewBinding.tvContent.text = it.remark
                // latestVersion and fileSize fill the format arguments of R.string.e_ in that
                // order.
                mViewBinding.tvTips.text = getString(R.string.e_, it.latestVersion, it.fileSize)
            }
        }

        mViewBinding.tvCancel.setOnClickListener(this@UpdateDialogFragment::onCancelClick)
        // Status and download go through clickTrigger, while cancel uses a plain click listener.
        mViewBinding.tvStatus.clickTrigger(this@UpdateDialogFragment::onStatusClick)
        mViewBinding.tvDownload.clickTrigger(this@UpdateDialogFragment::onDownloadClick)
    }

    fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    fun onStatusClick(view: View?) {
        // context is null once the fragment is detached, and then the click does nothing.
        context?.let {
            openMarket(it)
        }
    }

    fun onDownloadClick(view: View?) {
        context?.let {
            openMarket(it)
        }
    }

    private fun openMarket(context: Context) {
        try {
            // The market: scheme targets an installed store app first; the https page is the
            // fallback when nothing resolves it. If neither resolves, nothing opens and the dialog
            // stays as it is.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                //re open in a browser
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                if (browserIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(browserIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // no app can open the store page, nothing to do
        }
    }

    private fun showForceUpdateLayout() {
        mViewBinding.tvStatus.visibility = View.VISIBLE
        mViewBinding.layoutTwo.visibility = View.GONE
    }

    private fun showNormalUpdateLayout() {
        mViewBinding.tvStatus.visibility = View.GONE
        mViewBinding.layoutTwo.visibility = View.VISIBLE
    }

    /**
     * Touches outside the dialog do not close it.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowWidth(): Int {
        // The width is a fixed 448dp converted with the application context, for example 896 px at
        // density 2.0.
        return ContextUtils.dp2px(BaseApplication.getInstance(), 448f)
    }

    override fun createContentView(): View {
        mViewBinding = UpdateDialogBinding.inflate(layoutInflater)
        return mViewBinding.root
    }
}
