/*
 * Shows a reward dialog whose title, image and text come from fields set through chainable
 * setters, so the setters must run before the views bind. Closing it with the confirm button goes
 * through dismiss, which replaces any open PermissionDialog with a new one when notifications are
 * turned off.
 */
package com.alsavik.app.mvp.view.dialog

import android.view.View
import app.alsavik.pro.R
import base.BaseDialogFragment
import com.blankj.utilcode.util.NotificationUtils
import com.alsavik.app.dialog.PermissionDialog
import app.ui.binding.AwardDialogBinding
import com.alsavik.app.util.clickTrigger

class AwardDialog : BaseDialogFragment<AwardDialogBinding>() {

    @JvmField
    var title: String? = null

    @JvmField
    var awardType = 0

    @JvmField
    var awardText: String? = null

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Any PermissionDialog already registered under its class simple name is dismissed before a
     * new one may be shown, so the old one isn't left behind the new one; super.dismiss runs last.
     */
    override fun dismiss() {
        val permissionDialog =
            requireActivity().supportFragmentManager.findFragmentByTag(PermissionDialog::class.java.simpleName)
        if (permissionDialog is PermissionDialog) {
            permissionDialog.dismiss()
        }
        if (!NotificationUtils.areNotificationsEnabled()) {
            PermissionDialog().show(requireActivity().supportFragmentManager)
        }
        super.dismiss()
    }

    fun setAwardText(awardText: String?): AwardDialog {
        this.awardText = awardText
        return this
    }

    fun setTitle(title: String?): AwardDialog {
        this.title = title
        return this
    }

    fun setAwardType(type: Int): AwardDialog {
        awardType = type
        return this
    }

    override fun bindViews() {
        super.bindViews()
        binding.btnConfirm.clickTrigger({ v: View ->
            onCloseClick(v)
        })
        binding.tvTitle.text = title
        // A type of 1 picks one image; 0, which is the default, or any other value picks the
        // other.
        binding.ivAward.setImageResource(if (awardType == 1) R.mipmap.nw else R.mipmap.nx)
        binding.tvAward.text = awardText
    }

}
