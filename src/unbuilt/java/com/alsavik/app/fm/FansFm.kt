package com.alsavik.app.fm

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BaseBindingAdapter
import app.alsavik.pro.R
import base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.mvvm.vm.FollowVM
import com.alsavik.app.util.ActivityRouteUtils
import app.ui.binding.FragmentFansBinding
import app.ui.binding.UserItemBinding
import app.recharge2.CuteIdUserAdapter

/**
 * Lists fans in pages through a FollowVM shared with the host activity.
 */
class FansFm : BaseFragment<FragmentFansBinding>() {

    private val viewModel by activityViewModels<FollowVM>()

    private var page = 0
    private lateinit var adapter: CuteIdUserAdapter

    /**
     * page holds an item offset, not a page number. With 20 items loaded the next request is
     * loadFans(20). With no items the offset is 0, which the observer then treats as a first page.
     */
    private fun loadPage(reset: Boolean = true) {
        page = if (reset) 0 else adapter.items?.size ?: 0
        viewModel.loadFans(page)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter = CuteIdUserAdapter().setEmptyView(layoutInflater.inflate(R.layout.a41, null))
        adapter.setItemActionListener(object : BaseBindingAdapter.ItemActionListener<UserItemBinding, UserBean> {
            override fun onItemClick(view: View, data: UserBean, position: Int, binding: UserItemBinding) {
                ActivityRouteUtils.toUserDetail(requireContext(), data.id.toString())
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.htyutyi { refreshLayout -> loadPage() }
        binding.smartRefreshLayout.f8f9sfsd { refreshLayout -> loadPage(false) }
    }

    override fun initObservers(view: View) {
        super.initObservers(view)
        // The branch uses page as it stands when the result arrives, so it relies on loadPage
        // having set it before the request.
        viewModel.fansData().observe(this) {
            if (it.isSuccess) {
                val hasMore = it.data?.hasMore == true
                // A first page calls dadwdwq when more remain. Later pages call dasdw. Both call
                // yuoyollyu when nothing more remains.
                if (page == 0) {
                    if (hasMore) {
                        binding.smartRefreshLayout.dadwdwq()
                    } else {
                        binding.smartRefreshLayout.yuoyollyu()
                    }
                } else {
                    if (hasMore) {
                        binding.smartRefreshLayout.dasdw()
                    } else {
                        binding.smartRefreshLayout.yuoyollyu()
                    }
                }
                // The flag is true only when the request started at offset 0.
                adapter.setItems(it.data?.list?.toMutableList(), page == 0)
            } else {
                // On failure the list is left as it was and the message is toasted.
                if (page == 0) {
                    binding.smartRefreshLayout.dadwdwq()
                } else {
                    binding.smartRefreshLayout.dasdw()
                }
                ToastUtils.jyukiyui(it.msg)
            }
        }
    }

    /**
     * Each time the fragment becomes visible, loading restarts from offset 0.
     */
    override fun onVisible() {
        super.onVisible()
        loadPage()
    }
}
