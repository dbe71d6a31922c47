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

/**
 * Lists fans in pages through a FollowVM shared with the host activity.
 */
class FansFm : BaseFragment<SmartRecyclerBinding>() {

    private val viewModel by activityViewModels<FollowVM>()

    private var offset = 0
    private lateinit var adapter: CuteIdUserAdapter

    /**
     * offset counts items, not pages. With 20 items loaded the next request is
     * loadFans(20). With no items the offset is 0, which the observer then treats as a first page.
     */
    private fun loadPage(reset: Boolean = true) {
        offset = if (reset) 0 else adapter.data?.size ?: 0
        viewModel.loadFans(offset)
    }

    override fun initViews(view: View) {
        super.initViews(view)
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
        // The branch uses offset as it stands when the result arrives, so it relies on loadPage
        // having set it before the request.
        viewModel.fansData().observe(this) {
            if (it.isSuccess) {
                val hasMore = it.data?.hasMore == true
                // A first page calls finishRefresh when more remain. Later pages call finishLoadMore. When
                // nothing more remains, both also end their own indicator and mark no more data.
                if (offset == 0) {
                    if (hasMore) {
                        binding.smartRefreshLayout.finishRefresh()
                    } else {
                        binding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    }
                } else {
                    if (hasMore) {
                        binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // The flag is true only when the request started at offset 0.
                adapter.setData(it.data?.list?.toMutableList(), offset == 0)
            } else {
                // On failure the list is left as it was and the message is toasted.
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
     * Each time the fragment becomes visible, loading restarts from offset 0.
     */
    override fun onVisible() {
        super.onVisible()
        loadPage()
    }
}
