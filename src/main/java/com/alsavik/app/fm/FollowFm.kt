/*
 * Lists followed accounts from the activity-scoped FollowVM in a list that supports
 * pull-to-refresh and load-more. A refresh, or the fragment becoming visible, reloads from offset
 * 0, and load-more requests from the current item count. The followData observer ends the matching
 * indicator and passes offset == 0 to setData. Tapping a row opens that user's detail page.
 */
package com.alsavik.app.fm

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingAdapter
import app.alsavik.pro.R
import base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.mvvm.vm.FollowVM
import com.alsavik.app.util.ActivityRouteUtils
import app.ui.binding.SmartRecyclerBinding
import app.ui.binding.MemberItemBinding
import app.recharge2.CuteIdUserAdapter

class FollowFm : BaseFragment<SmartRecyclerBinding>() {

    /**
     * Activity-scoped, so this fragment shares the FollowVM instance and its LiveData with other
     * fragments in the same activity.
     */
    private val viewModel by activityViewModels<FollowVM>()

    /**
     * Holds the item offset of the last request, which the observer reads to tell a first page
     * from a later one.
     */
    private var offset = 0
    private lateinit var adapter: CuteIdUserAdapter

    private fun loadPage(reset: Boolean = true) {
        // With 15 items shown, load-more requests loadFollows(15). A null data list falls back to
        // 0, and that result is then handled as a first page.
        offset = if (reset) 0 else adapter.data?.size ?: 0
        viewModel.loadFollows(offset)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The adapter must exist before any loadPage call reads adapter.data, because the lateinit
        // field throws if it is read unset.
        adapter = CuteIdUserAdapter().setEmptyView(layoutInflater.inflate(R.layout.a41, null))
        adapter.setItemActionListener(object : BaseBindingAdapter.ItemActionListener<MemberItemBinding, UserBean> {
            override fun onItemClick(view: View, data: UserBean, position: Int, binding: MemberItemBinding) {
                ActivityRouteUtils.toUserDetail(requireContext(), data.id.toString())
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout -> loadPage() }
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> loadPage(false) }
    }

    override fun initObservers(view: View) {
        super.initObservers(view)
        viewModel.followData().observe(this) {
            if (it.isSuccess) {
                val hasMore = it.data?.hasMore == true
                // Unlike FansFm, a first page always calls finishRefresh, and it adds finishLoadMoreWithNoMoreData only
                // when nothing more remains.
                if (offset == 0) {
                    binding.smartRefreshLayout.finishRefresh()
                    if (!hasMore) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (hasMore) {
                        binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                adapter.setData(it.data?.list?.toMutableList(), offset == 0)
            } else {
                // On failure only the indicator for that request type is ended, with no
                // no-more-data mark, and the message is shown as a toast.
                if (offset == 0) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Each time the fragment becomes visible, the list reloads from offset 0.
     */
    override fun onVisible() {
        super.onVisible()
        loadPage()
    }
}
