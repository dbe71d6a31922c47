/*
 * Builder writes the title, button texts and actions straight into one dialog's private fields,
 * and onCreateView copies them onto the ConfirmDialogBinding2 views when the dialog is shown.
 * These values sit in plain fields, not in arguments or saved state, so they belong to this one
 * instance alone.
 */
package com.alsavik.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ConfirmDialogBinding2

/** A titled notice with two buttons; a button closes it and runs its action. Made with [Builder]. */
class ConfirmDialog : DialogFragment() {
    private var title: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmDialogBinding2.inflate(inflater, container, false)
        binding.tvTitle.text = title
        // The content line is always hidden, so only the title shows text.
        binding.tvContent.visibility = View.GONE
        // A null text leaves the button label that the layout already has.
        positiveText?.let { binding.btnConfirm.text = it }
        negativeText?.let { binding.btnCancel.text = it }
        binding.btnConfirm.setOnClickListener {
            // Both buttons dismiss the dialog before running their action; a button with no action
            // set only closes the dialog.
            dismiss()
            onPositive?.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onNegative?.invoke()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    class Builder {
        // Every setter changes this one instance and build returns it, so building twice gives the
        // same dialog.
        private val dialog = ConfirmDialog()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setPositiveButton(text: String, action: () -> Unit) = apply {
            dialog.positiveText = text
            dialog.onPositive = action
        }

        fun setNegativeButton(text: String, action: () -> Unit) = apply {
            dialog.negativeText = text
            dialog.onNegative = action
        }

        fun build(): ConfirmDialog = dialog
    }
}
