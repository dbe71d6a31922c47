package com.alsavik.app.mvp.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MainTabsBinding
import com.alsavik.app.mvp.ui.fragment.HomeDynamicFragment
import com.alsavik.app.base.TransparentStatusBar2UI

/** The launcher: the message page under tabMessage and the moments page under tabMy. */
class MainActivity : TransparentStatusBar2UI<MainTabsBinding>() {

    override fun initView() {
        super.initView()
        val pages: List<() -> Fragment> = listOf({ Fragment() }, { HomeDynamicFragment() })
        mViewBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        mViewBinding.tabMessage.setOnClickListener { mViewBinding.viewPage.currentItem = PAGE_MESSAGE }
        mViewBinding.tabMy.setOnClickListener { mViewBinding.viewPage.currentItem = PAGE_MY }
        mViewBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        selectTab(mViewBinding.viewPage.currentItem)
    }

    private fun selectTab(position: Int) {
        mViewBinding.tabMessage.isSelected = position == PAGE_MESSAGE
        mViewBinding.tabMy.isSelected = position == PAGE_MY
        mViewBinding.tabMessageIndicator.visibility = if (position == PAGE_MESSAGE) android.view.View.VISIBLE else android.view.View.INVISIBLE
        mViewBinding.tabMyIndicator.visibility = if (position == PAGE_MY) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    companion object {
        const val PAGE_MESSAGE = 0
        const val PAGE_MY = 1
    }
}
