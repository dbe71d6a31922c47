/*
 * Runs a paged result list inside a pull-to-refresh layout, and subclasses give the adapter, the
 * request and the LiveData the answer arrives on. Refresh, load-more and each new search value all
 * go through loadPage, which stores the request's start offset. The results observer reads that
 * same field to choose the finish call and to decide whether the answer is page one. Since offset
 * is a single field, each answer is matched to the latest request.
 */
package com.alsavik.app.chatroom.fm

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.alsavik.pro.R
import app.ui.binding.SmartRecyclerBinding
import base.BaseBindingAdapter
import base.BaseFragment
import com.alsavik.app.chatroom.vm.ChatroomSearchVM
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.blankj.utilcode.util.ToastUtils

/**
 * One result page of the chat-room search, through the ChatroomSearchVM of the parent
 * ChatroomSearchFm. Each new search value shows page one of its results; scrolling loads the next
 * page, and a refresh asks page one again.
 */
abstract class ChatroomSearchResultFm<T> : BaseFragment<SmartRecyclerBinding>() {

    /**
     * Scoped to the parent fragment, so the user and room pages share one ChatroomSearchVM and one
     * search value; requireParentFragment throws if there is no parent fragment.
     */
    protected val viewModel by viewModels<ChatroomSearchVM>({ requireParentFragment() })

    /** The item offset of the request under way; 0 is page one. */
    private var offset = 0
    protected lateinit var adapter: BaseBindingAdapter<*, T>

    /** The list's adapter, showing [emptyView] while it has no rows. */
    protected abstract fun createAdapter(emptyView: View): BaseBindingAdapter<*, T>

    /** Asks for the results that start at item [offset]. */
    protected abstract fun search(offset: Int)

    protected abstract fun results(): LiveData<DataResponse<ListResponse<T>>>

    private fun loadPage(reset: Boolean = true) {
        // Load-more starts after the rows already shown: with 10 rows, the next request asks from
        // offset 10, and a null data list counts as 0.
        offset = if (reset) 0 else adapter.data?.size ?: 0
        search(offset)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter = createAdapter(layoutInflater.inflate(R.layout.a41, null))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { loadPage() }
        binding.smartRefreshLayout.setOnLoadMoreListener { loadPage(false) }
    }

    override fun initObservers(view: View) {
        super.initObservers(view)
        // LiveData also delivers a value set before this view observed, so a page created after a
        // search still loads page one.
        viewModel.searchValue().observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.resetNoMoreData()
            loadPage()
        }
        results().observe(viewLifecycleOwner) {
            val refreshLayout = binding.smartRefreshLayout
            if (it.isSuccess) {
                val hasMore = it.data?.hasMore == true
                // Example: offset 10 with hasMore false calls finishLoadMoreWithNoMoreData, and a
                // null hasMore counts as false.
                when {
                    offset == 0 && hasMore -> refreshLayout.finishRefresh()
                    offset == 0 -> refreshLayout.finishRefreshWithNoMoreData()
                    hasMore -> refreshLayout.finishLoadMore()
                    else -> refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.setData(it.data?.list?.toMutableList(), offset == 0)
            } else {
                // A failure leaves the rows as they were and only ends the matching spinner.
                if (offset == 0) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        }
    }
}
