/*
 * Shows a paged list of interaction notifications in a pull-to-refresh RecyclerView. It loads the
 * list through InteractiveMessagePresenter and parses the JSON the presenter hands back. Requests
 * are sent on refresh, on load-more and once on first load or visibility, and each picks list kind
 * 1 or 3 by comparing messageType with two string resources. lastUpdatedAt is the shared cursor
 * that tells handleList whether a reply replaces the list or extends it. Row child clicks open a
 * user, a chat or related content, or toggle between the original text and a translation cached on
 * the row bean.
 */
package com.alsavik.app.mvp.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.alsavik.pro.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alsavik.app.mvp.bean.NotificationBean
import com.alsavik.app.mvp.bean.TranslateBean
import com.alsavik.app.mvp.presenter.InteractiveMessagePresenter
import com.alsavik.app.mvp.ui.adapter.IteractionIteraAdapter
import com.alsavik.app.util.ActivityRouteUtils
import com.google.gson.Gson
import com.alsavik.app.mvp.bean.NotificationItemType
import app.ui.binding.RefreshListBinding3
import com.alsavik.app.mvp.view.InteractiveMessageView
import com.alsavik.app.util.ContextUtils
import com.alsavik.app.util.StringUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils

/**
 * @Description 互动消息
 */
class InteractiveMessageFragment : BaseMvpFragment<InteractiveMessagePresenter>(), InteractiveMessageView {
    /**
     * Assigned only in createView; every other use of binding assumes that has already run.
     */
    private lateinit var binding: RefreshListBinding3
    private val adapter = IteractionIteraAdapter()
    /**
     * Tab index from the arguments; lazyLoad loads only when index 0 pairs with the a88 type or
     * index 1 with the a89 type.
     */
    private var selectPage = 0
    /**
     * Set once a first request is sent, so setUserVisibleHint does not repeat a load that lazyLoad
     * already started.
     */
    private var loaded: Boolean = false
    private var messageType = ""
    /**
     * Paging cursor: empty for a first page, otherwise the updatedAt of the last shown row;
     * handleList reads it to choose between replacing and appending.
     */
    private var lastUpdatedAt = ""

    override fun readArguments(view: View) {
        // The fragment must be created with an arguments bundle holding type_interactive_message,
        // or the !! throws here.
        messageType = arguments?.getString("type_interactive_message")!!
        selectPage = arguments?.getInt("selectPage", 0)!!
    }


    override fun initView(view: View) {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemClick(adapter, view, position) })
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemChildClick(adapter, view, position) })
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadMore() }, binding.recyclerView)
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val notificationListBean = this.adapter.data[position]
        val itemType = notificationListBean.itemType
        if (itemType == NotificationItemType.TYPE_1 || itemType == NotificationItemType.TYPE_2 || itemType == NotificationItemType.TYPE_3) {
        } else if (itemType == NotificationItemType.TYPE_4) {
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Rows without users ignore the tap; otherwise the first user's id opens the user
            // detail.
            R.id.hd -> {
                if (this.adapter.data[position].users.isNullOrEmpty()) {
                } else {
                    ActivityRouteUtils.toUserDetail(requireContext(), this.adapter.data[position].users?.get(0)?.id.toString())
                }
            }

            R.id.a4_ -> {
                if (this.adapter.data[position].users.isNullOrEmpty()) {
                } else {
                    // The chat target is the first user's imUsername when it is not empty,
                    // otherwise a fixed prefix joined to that user's id.
                    val chatHid: String?
                    if (StringUtils.isNotEmpty(this.adapter.data[position].users?.get(0)?.imUsername)) {
                        chatHid = this.adapter.data[position].users?.get(0)?.imUsername
                    } else {
                        chatHid = "eve" + this.adapter.data[position].users?.get(0)?.id
                    }
                    //目标用户id
                    ActivityRouteUtils.toChat(requireContext(), chatHid)
                }
            }

            R.id.ah2 -> {
                val notificationListBean = this.adapter.data[position]
                val translateView = this.adapter.getViewByPosition(position, R.id.ah2) as TextView
                val contentView = this.adapter.getViewByPosition(position, R.id.aef) as TextView

                // There are three cases. If the translation is hidden and none is cached, a
                // request starts. If it is hidden but cached, postContent is shown at once. If it
                // is shown, the original content comes back. For example, a first tap sends a
                // request and a second tap while it is pending does nothing. After a successful
                // reply, a tap restores the original and the next tap shows the cached translation
                // with no new request.
                if (!notificationListBean.isShowTranslate) {
                    if (notificationListBean.postContent.isNullOrEmpty()) {
                        if (!notificationListBean.translateStatus) {
                            translateView.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.mipmap.im), null, null, null)
                            translateView.setText(getString(R.string.wz))
                            translateView.setTextColor(Color.parseColor("#999999"))
                            // Set before the request so repeated taps cannot send duplicates;
                            // onTranslateResult clears it.
                            notificationListBean.translateStatus = true
                            // The position goes with the request so the reply can find its row
                            // again.
                            presenter.translate(notificationListBean.content, position)
                        }
                    } else {
                        translateView.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.mipmap.il), null, null, null)
                        translateView.setTextColor(Color.parseColor("#D29BFC"))
                        translateView.setText(getString(R.string.wy))
                        notificationListBean.isShowTranslate = true
                        contentView.setText(notificationListBean.postContent)
                    }
                } else {
                    translateView.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.mipmap.il), null, null, null)
                    translateView.setTextColor(Color.parseColor("#D29BFC"))
                    translateView.setText(getString(R.string.wx))
                    notificationListBean.isShowTranslate = false
                    contentView.setText(notificationListBean.content)
                }
            }

            R.id.aec -> {
                val notificationListBean = this.adapter.data[position]

                //跳转内容详情
                ActivityRouteUtils.openRelated(requireActivity(), notificationListBean.relId)
            }

        }
    }

    private fun loadMore() {
        // With no rows there is no cursor to page from, so load-more is ended at once.
        if (adapter.data.size == 0) {
            adapter.loadMoreEnd(true)
        } else {
            // Example: with 20 rows the cursor becomes the updatedAt of the row at index 19, and a
            // null updatedAt becomes the text null.
            lastUpdatedAt = adapter.data[adapter.data.size - 1].updatedAt.toString()
            if (messageType == ContextUtils.getString(context, R.string.a88)) {
                presenter.requestList(1, lastUpdatedAt)
            } else if (messageType == ContextUtils.getString(context, R.string.a89)) {
                presenter.requestList(3, lastUpdatedAt)
            }
        }

    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the cursor makes handleList treat the reply as a first page: it replaces the
        // data and finishes the refresh header.
        lastUpdatedAt = ""
        if (messageType == ContextUtils.getString(context, R.string.a88)) {
            presenter.requestList(1, lastUpdatedAt)
        } else if (messageType == ContextUtils.getString(context, R.string.a89)) {
            presenter.requestList(3, lastUpdatedAt)
        }
    }

    private fun handleList(isSuccess: Boolean, data: String) {
        if (isSuccess) {
            val notificationBean = GsonUtils.fromJson(data, NotificationBean::class.java)
            // An empty cursor marks a reply to a refresh or first load, so it replaces the data;
            // any other reply is appended after the existing rows.
            if (lastUpdatedAt == "") {
                binding.smartRefreshLayout.finishRefresh(true)
                adapter.setNewData(notificationBean.data?.list)
                if (adapter.data.size == 0) {
                    // An empty first page shows the a41 layout as the empty view.
                    adapter.setEmptyView(R.layout.a41)
                }
            } else {
                notificationBean.data?.list?.let { adapter.addData(it) }
            }
            // A missing data object or hasMore counts as false and ends paging.
            if (notificationBean.data?.hasMore == true) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(true)
            }
        } else {
            // A failure stops whichever indicator is active: the refresh header for a first page,
            // load-more otherwise.
            if (lastUpdatedAt == "") {
                binding.smartRefreshLayout.finishRefresh(false)
            } else {
                adapter.loadMoreFail()
            }
            // Only an empty list gets an error view, chosen by connectivity (a42 when offline, a41
            // otherwise), so rows already shown stay visible after a failed page.
            if (adapter.data.size == 0) {
                if (!NetworkUtils.isConnected()) {
                    adapter.setEmptyView(R.layout.a42)
                } else {
                    adapter.setEmptyView(R.layout.a41)
                }
            }
        }
    }

    override fun createPresenter(): InteractiveMessagePresenter {
        return InteractiveMessagePresenter(this)
    }

    override fun lazyLoad() {
        // The a43 layout serves as the empty view until a reply replaces it.
        adapter.setEmptyView(R.layout.a43)

        // Only a matching tab index and type load here; otherwise loaded stays false and
        // setUserVisibleHint loads the list once the tab becomes visible.
        when (selectPage) {
            0 -> {
                if (messageType == ContextUtils.getString(context, R.string.a88)) {
                    this.loaded = true
                    presenter.requestList(1, lastUpdatedAt)
                }
            }
            1 -> {
                if (messageType == ContextUtils.getString(context, R.string.a89)) {
                    this.loaded = true
                    presenter.requestList(3, lastUpdatedAt)
                }
            }
        }
    }

    override fun onDataReceived(isSuccess: Boolean, data: String) {
        handleList(isSuccess, data)
    }

    override fun onErrorMessage(message: String) {
    }

    override fun onTranslateResult(isSuccess: Boolean, data: String, position: Int) {
        // Results for a row that no longer waits for one, as after a refresh replaced or emptied
        // the list, are dropped.
        if (adapter.data?.getOrNull(position)?.translateStatus != true)
            return
        // This is null when the row is not laid out, and the is-check below then skips the view
        // update.
        val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position)

        val list = adapter.data!!
        val notificationListBean = list[position]
        // translateStatus is cleared even when the row is off screen, so it can request again. Its
        // views are updated only while it is laid out; the translation is cached either way.
        notificationListBean.translateStatus = false
        if (isSuccess) {
            // A reply without text leaves postContent null, so a later tap on this row requests a
            // translation again.
            val translateBean = Gson().fromJson(data, TranslateBean::class.java)
            notificationListBean.postContent = translateBean?.data?.text
        }
        if (viewHolder is BaseViewHolder) {
            val translateView = viewHolder.getView<TextView>(R.id.ah2)
            val contentView = viewHolder.getView<TextView>(R.id.aef)

            translateView.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.mipmap.il), null, null, null)
            translateView.setTextColor(Color.parseColor("#D29BFC"))

            // On failure the untranslated label is restored and the content is left as it was, so
            // the row can be tapped again to retry.
            if (isSuccess) {
                notificationListBean.isShowTranslate = true
                translateView.setText(getString(R.string.wy))
                contentView.setText(notificationListBean.postContent)
            } else {
                translateView.setText(getString(R.string.wx))
            }
        }
    }

    override fun onTranslateFailed(isSuccess: Boolean, position: Int, errorMsg: String) {

    }


    override fun createView(): View {
        // Must run before initView and lazyLoad, which read binding.
        binding = RefreshListBinding3.inflate(layoutInflater)
        return binding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This handles tabs that lazyLoad did not load. On the first time the page becomes visible
        // with its view created and the fragment added, it sends one request, and loaded blocks
        // any later ones.
        if (isVisibleToUser && view != null) {
            if (isAdded && !loaded) {
                this.loaded = true
                if (messageType == ContextUtils.getString(context, R.string.a88)) {
                    presenter.requestList(1, lastUpdatedAt)
                } else if (messageType == ContextUtils.getString(context, R.string.a89)) {
                    presenter.requestList(3, lastUpdatedAt)
                }
            }
        }
    }
}
