/*
 * Builds the title bar while onCreate sets the content, and keeps the bar's label in step with the
 * activity's title.
 */
package com.alsavik.app.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.alsavik.pro.R

/** Activity base with a title bar (back button and title) above the content of VB. */
open class BaseTitle2UI<VB : ViewBinding> : TransparentStatusBar2UI<VB>() {
    private lateinit var titleView: TextView

    override fun createContentView(content: View): View {
        // Inflated without a parent, so the bar's own root LayoutParams are dropped; its height
        // comes from title_bar_height below.
        val bar: View = layoutInflater.inflate(R.layout.base_title_bar, null)
        titleView = bar.requireViewById<TextView>(R.id.tv_base_title)
        bar.requireViewById<View>(R.id.iv_base_back).setOnClickListener { finish() }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.title_bar_height)))
            // Height 0 with weight 1 gives the content all the height the bar leaves.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** Goes through Activity.setTitle, so the title the activity restates in onPostCreate is this one. */
    fun setTitleText(title: String) {
        setTitle(title)
    }

    /** Activity.setTitle lands here, so it shows in the title bar too. */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Titles changed before createContentView has run find no label yet and only reach the
        // activity.
        if (::titleView.isInitialized) titleView.text = title
    }
}
