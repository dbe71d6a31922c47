/*
 * Hosts the app's two main pages in a ViewPager2, message records at index 0 and the moments feed
 * at 1. It keeps the two tab buttons and their indicators in step with the page shown: tab taps
 * move the pager, and page changes, from taps or swipes, restyle the tabs. The VIP guide shows
 * only for VIP level 0 and hides when the bus reports a VIP purchase; its button opens the VIP
 * screen tagged main_vip_guide.
 */
package com.alsavik.app.mvp.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.lorletor.alsavik.ui.SettingUI
import app.ui.binding.MainTabsBinding
import com.alsavik.app.mvp.ui.fragment.HomeDynamicFragment
import com.alsavik.app.base.TransparentStatusBar2UI
import com.alsavik.app.mvp.ui.fragment.MessageRecordFragment
import com.alsavik.app.bus.LiveDataBus
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.ui.VipUI
import com.alsavik.app.util.clickTrigger
import com.alsavik.app.chatroom.WithdrawalHistoryActivity

/** The launcher: the message page under tabMessage and the moments page under tabMy. */
class MainActivity : TransparentStatusBar2UI<MainTabsBinding>() {

    override fun initView() {
        super.initView()
        // Factories, not instances, so createFragment hands the adapter a new fragment each time
        // it asks.
        val pages: List<() -> Fragment> = listOf({ MessageRecordFragment() }, { HomeDynamicFragment() })
        mViewBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        mViewBinding.tabMessage.setOnClickListener { mViewBinding.viewPage.currentItem = PAGE_MESSAGE }
        mViewBinding.tabMy.setOnClickListener { mViewBinding.viewPage.currentItem = PAGE_MY }
        mViewBinding.ivWallet.clickTrigger({ startActivity(Intent(this, WithdrawalHistoryActivity::class.java)) })
        mViewBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        // Styles the tabs for the starting page at once, without waiting for a page change.
        selectTab(mViewBinding.viewPage.currentItem)
        mViewBinding.ivSetting.clickTrigger({ startActivity(Intent(this, SettingUI::class.java)) })
        mViewBinding.vipGuide.visibility = if (MyApplication.getUserInfo().vipLevel == 0) android.view.View.VISIBLE else android.view.View.GONE
        // Only a true value hides the guide; nothing here shows it again.
        LiveDataBus.with("vip_buy_success").observe(this) { if (it == true) mViewBinding.vipGuide.visibility = android.view.View.GONE }
        mViewBinding.btnConfirm.clickTrigger({ startActivity(Intent(this, VipUI::class.java).putExtra("key_data", "main_vip_guide")) })
    }

    /**
     * Exactly one tab is selected and has a visible indicator. The other indicator is INVISIBLE
     * rather than GONE, so it keeps its space and the layout does not shift.
     */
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
