/*
 * Reuses the ConfirmDialogBinding3 layout and fills its title, text and button from string
 * resources in bindViews, after the base class binds. Its one button, through clickTrigger, opens
 * the app's notification settings for the current activity and then dismisses the dialog.
 */
package com.alsavik.app.dialog

import app.alsavik.pro.R
import app.lorletor.alsavik.util.NavUtils
import app.ui.binding.ConfirmDialogBinding3
import base.BaseDialogFragment
import com.alsavik.app.util.clickTrigger

/** The notifications-off prompt: its button opens the app's notification settings and closes it. */
class PermissionDialog : BaseDialogFragment<ConfirmDialogBinding3>() {

    override fun bindViews() {
        super.bindViews()
        binding.tvTitle.setText(R.string.permission_title)
        binding.tvContent.setText(R.string.permission_content)
        binding.btnConfirm.setText(R.string.permission_open)
        binding.btnConfirm.clickTrigger({
            NavUtils.openNotificationSettings(requireActivity())
            dismiss()
        })
    }
}
