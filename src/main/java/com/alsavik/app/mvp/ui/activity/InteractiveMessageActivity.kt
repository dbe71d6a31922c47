/*
 * Sets up the interactive-message screen: a tab layout over a ViewPager that holds one
 * InteractiveMessageFragment per type string, with the same strings as tab titles. Each fragment
 * gets its type and the requested page index as arguments. The pager then opens on that index.
 */
package com.alsavik.app.mvp.ui.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.alsavik.pro.R
import app.ui.binding.InteractiveMessageTabsBinding
import com.alsavik.app.base.BaseTitle2UI
import com.alsavik.app.mvp.ui.fragment.InteractiveMessageFragment

/**
 * Interactive messages: one InteractiveMessageFragment per type (a88, a89) in the old ViewPager, whose
 * adapter tells the fragments when they become visible; the extra "selectPage" picks the page shown.
 */
class InteractiveMessageActivity : BaseTitle2UI<InteractiveMessageTabsBinding>() {

    @Suppress("DEPRECATION")
    override fun initView() {
        super.initView()
        setTitle(R.string.interactive_message_title)
        val selectPage = intent.getIntExtra("selectPage", 0)
        val types = listOf(getString(R.string.a88), getString(R.string.a89))
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on its
        // fragments as pages change; the deprecation suppression covers this API.
        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount() = types.size

            override fun getItem(position: Int): Fragment = InteractiveMessageFragment().apply {
                arguments = bundleOf("type_interactive_message" to types[position], "selectPage" to selectPage)
            }

            override fun getPageTitle(position: Int) = types[position]
        }
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        // Set after the tabs are bound; index 0 or 1 picks the a88 or a89 page.
        mViewBinding.viewPager.currentItem = selectPage
    }
}
