/*
 * Lets the user pick one to five stars, redrawing the star row and the title on each tap, then
 * submit or cancel. The chosen score is kept in rating, which starts at -1 for no choice. OK
 * stores a fixed value under rating_count, reports any positive score, and calls the submit
 * listener only for five stars. Every dismiss drops the listener, so setSubmitListener must be
 * called again before the dialog is reused.
 */
package com.alsavik.app.mvp.view.dialog

import android.content.Context
import android.view.View
import app.alsavik.pro.R
import app.dialog.BaseBindingDialog
import com.blankj.utilcode.util.SPUtils
import config.SpConfig
import app.ui.binding.RatingDialogBinding
import report.RatingReporter
import com.alsavik.app.util.clickTrigger

class RatingDialog(context: Context) : BaseBindingDialog<RatingDialogBinding>(context) {

    /**
     * Stays -1 until a star is tapped, so pressing OK without a tap reports nothing.
     */
    @JvmField
    var rating = -1

    @JvmField
    var submitListener: View.OnClickListener? = null

    private fun onRatingStar1Click(v: View) {
        updateRating(1)
    }

    private fun onRatingStar2Click(v: View) {
        updateRating(2)
    }

    private fun onRatingStar3Click(v: View) {
        updateRating(3)
    }

    private fun onRatingStar4Click(v: View) {
        updateRating(4)
    }

    private fun onRatingStar5Click(v: View) {
        updateRating(5)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onOkClick(v: View) {
        // Written on every OK, whatever the rating, including when no star was picked.
        SPUtils.getInstance(SpConfig.spName()).put("rating_count", 4)
        val rating = rating
        if (rating > 0) {
            RatingReporter.report(rating, null)
        }
        // this.rating and the local copy hold the same value here, so a rating of 4 is reported
        // but does not reach the listener.
        if (this.rating == 5) {
            submitListener?.onClick(v)
        }
        dismiss()
    }

    /**
     * Clearing after super.dismiss means the listener is not held once the dialog closes, whether
     * it closed through OK or cancel.
     */
    override fun dismiss() {
        super.dismiss()
        submitListener = null
    }

    /**
     * Stars up to the rating get the mz image and the rest get my; for 3, stars 1 to 3 are mz and
     * stars 4 and 5 are my. Values outside 1 to 5 leave the images as they were but still set the
     * title.
     */
    fun updateRating(rating: Int) {
        this.rating = rating
        if (rating == 1) {
            mViewBinding.ivStar1.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar2.setImageResource(R.mipmap.my)
            mViewBinding.ivStar3.setImageResource(R.mipmap.my)
            mViewBinding.ivStar4.setImageResource(R.mipmap.my)
            mViewBinding.ivStar5.setImageResource(R.mipmap.my)
        } else if (rating == 2) {
            mViewBinding.ivStar1.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar2.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar3.setImageResource(R.mipmap.my)
            mViewBinding.ivStar4.setImageResource(R.mipmap.my)
            mViewBinding.ivStar5.setImageResource(R.mipmap.my)
        } else if (rating == 3) {
            mViewBinding.ivStar1.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar2.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar3.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar4.setImageResource(R.mipmap.my)
            mViewBinding.ivStar5.setImageResource(R.mipmap.my)
        } else if (rating == 4) {
            mViewBinding.ivStar1.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar2.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar3.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar4.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar5.setImageResource(R.mipmap.my)
        } else if (rating == 5) {
            mViewBinding.ivStar1.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar2.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar3.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar4.setImageResource(R.mipmap.mz)
            mViewBinding.ivStar5.setImageResource(R.mipmap.mz)
        }
        // Any rating of 4 or less, including -1 or 0, shows the dk string; only 5 or more shows
        // dj.
        if (rating <= 4) {
            mViewBinding.tvTitle.text = context.getString(R.string.dk)
        } else {
            mViewBinding.tvTitle.text = context.getString(R.string.dj)
        }
    }

    override fun onDialogReady() {
        super.onDialogReady()
        mViewBinding.btnCancel.clickTrigger({ v: View ->
            onCancelClick(v)
        })
        mViewBinding.btnOK.clickTrigger({ v: View ->
            onOkClick(v)
        })
        mViewBinding.ivStar1.setOnClickListener { v: View ->
            onRatingStar1Click(v)
        }
        mViewBinding.ivStar2.setOnClickListener { v: View ->
            onRatingStar2Click(v)
        }
        mViewBinding.ivStar3.setOnClickListener { v: View ->
            onRatingStar3Click(v)
        }
        mViewBinding.ivStar4.setOnClickListener { v: View ->
            onRatingStar4Click(v)
        }
        mViewBinding.ivStar5.setOnClickListener { v: View ->
            onRatingStar5Click(v)
        }
    }

    fun setSubmitListener(listener: View.OnClickListener): RatingDialog {
        submitListener = listener
        return this
    }

}
