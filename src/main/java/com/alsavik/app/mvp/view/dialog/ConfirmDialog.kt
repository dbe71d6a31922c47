/*
 * Shows a centred confirm dialog with an optional title, the content text and two buttons.
 * setOnConfirm stores the confirm action and returns the dialog, so it can be chained before show.
 * The stored action is read only when the button is tapped.
 */
package com.alsavik.app.mvp.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.dialog.BaseBindingDialog
import app.ui.binding.ConfirmDialogBinding2
import com.alsavik.app.util.clickTrigger

/**
 * Asks the user to confirm [content]. [titleRes] is the title's string resource, -1 for none.
 * Confirm closes the dialog and runs the block given to [setOnConfirm]; cancel only closes it.
 */
class ConfirmDialog(context: Context, private val titleRes: Int, private val content: String) :
    BaseBindingDialog<ConfirmDialogBinding2>(context) {

    private var onConfirm: (() -> Unit)? = null

    override val gravity: Int = Gravity.CENTER

    fun setOnConfirm(block: () -> Unit): ConfirmDialog {
        onConfirm = block
        return this
    }

    override fun onDialogReady() {
        super.onDialogReady()
        if (titleRes == -1) {
            mViewBinding.tvTitle.visibility = View.GONE
        } else {
            mViewBinding.tvTitle.setText(titleRes)
        }
        mViewBinding.tvContent.text = content
        mViewBinding.btnCancel.clickTrigger({ dismiss() })
        mViewBinding.btnConfirm.clickTrigger({
            // Dismissed first, so the block runs with the dialog already closed; with no block
            // set, confirm only closes the dialog.
            dismiss()
            onConfirm?.invoke()
        })
    }
}
