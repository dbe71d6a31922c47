/*
 * Shows a centred, content-height sign-in reward dialog and picks one of three layouts from the
 * entity's todayIndex. The caller passes the entity through setSignInEntity before the views are
 * bound, and without one bindViews closes the dialog at once. Both confirm buttons open
 * SignInDialog and then close this dialog. Every close goes through the dismiss override, which
 * may also show PermissionDialog.
 */
package com.alsavik.app.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.alsavik.pro.R
import base.BaseDialogFragment
import com.blankj.utilcode.util.NotificationUtils
import com.alsavik.app.entity.RechargeSignInEntity
import app.ui.binding.DialogSignInRewardBinding
import com.alsavik.app.util.clickTrigger

class SignInRewardDialog : BaseDialogFragment<DialogSignInRewardBinding>() {

    /**
     * Null until setSignInEntity runs; bindViews reads it, so it must be set before the views are
     * bound.
     */
    private var signInEntity: RechargeSignInEntity? = null

    /**
     * Returns this so the setter can be chained with other calls on the new dialog.
     */
    fun setSignInEntity(signInEntity: RechargeSignInEntity): SignInRewardDialog {
        this.signInEntity = signInEntity
        return this
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun bindViews() {
        super.bindViews()
        // The local copy lets Kotlin smart-cast the mutable field to non-null inside the branch.
        val signInEntity = this.signInEntity
        if (signInEntity != null) {
            binding.btnOpen.clickTrigger(::onOpenClick)
            binding.tvTodayCoin.text = getString(R.string.dr, signInEntity.todayAwardAmount.toString())
            binding.tvTomorrowCoin.text = getString(R.string.dr, signInEntity.tomorrowAwardAmount)
            binding.tvStyle2Desc.text = getString(R.string.dt, signInEntity.tomorrowAwardAmount)
            // A tomorrowAwardType of 1 picks one icon, and any other value picks the other.
            binding.ivTomorrowType.setImageResource(if (signInEntity.tomorrowAwardType == 1) R.mipmap.n6 else R.mipmap.gy)
            binding.btnOk2.clickTrigger(::onStyle2Click)
            binding.tvStyle3Desc.text = getString(R.string.dr, signInEntity.todayAwardAmount.toString())
            binding.btnOk3.clickTrigger(::onStyle3Click)
            // Index 0 shows style1, 6 shows style3, and any other value, such as 3, shows style2.
            // Only one style is made visible here, and the others keep the visibility the layout
            // gives them.
            when (signInEntity.todayIndex) {
                0 -> binding.style1.visibility = View.VISIBLE
                6 -> binding.style3.visibility = View.VISIBLE
                else -> binding.style2.visibility = View.VISIBLE
            }
        } else {
            // With no entity nothing is bound, and this call still goes through the dismiss
            // override below.
            dismiss()
        }
    }

    /**
     * Every close path runs this, including the null-entity case and both OK buttons. So
     * PermissionDialog is shown whenever NotificationUtils.areNotificationsEnabled() returns false.
     */
    override fun dismiss() {
        if (!NotificationUtils.areNotificationsEnabled()) {
            PermissionDialog().show(requireActivity().supportFragmentManager)
        }
        super.dismiss()
    }

    // The first click opens the reward, a second one switches to the next style.
    private fun onOpenClick(view: View) {
        if (view.isSelected) {
            binding.style1.visibility = View.GONE
            binding.style2.visibility = View.VISIBLE
        } else {
            view.isSelected = true
            binding.image1.setImageResource(R.mipmap.n5)
            binding.tvCoin1.text = getString(R.string.dp, 5700)
            binding.btnOpen.text = getString(R.string.j)
        }
    }

    private fun onStyle2Click(view: View) {
        // SignInDialog is shown before this one closes, and that close may also show PermissionDialog.
        SignInDialog().show(requireActivity().supportFragmentManager)
        dismiss()
    }

    private fun onStyle3Click(view: View) {
        // Does the same as the style 2 handler, so closing here may also show PermissionDialog on
        // top of SignInDialog.
        SignInDialog().show(requireActivity().supportFragmentManager)
        dismiss()
    }
}
