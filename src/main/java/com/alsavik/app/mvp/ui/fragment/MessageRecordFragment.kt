/*
 * Shows the user's recent conversations from the NIM MsgService as a paged list, with pinned
 * (stick-top) sessions kept in a block at the top and the other contacts after them, newest first.
 * A header above the list holds an interactive-messages entry and a strip of active users.
 * reloadConversations and loadMoreRecords ask the presenter for pages of up to 100 contacts, and
 * the presenter answers through onRecentContactsLoaded. Live changes arrive through the SDK
 * observers in onRecentContactsChanged, and pin, unpin and delete requests arrive as bus events in
 * onEvent. The shared field dataSize tells a fresh first page apart from an appended one, and
 * initView registers observers that onDestroyView must remove.
 */
package com.alsavik.app.mvp.ui.fragment

import app.ui.binding.RefreshListBinding
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsavik.app.bus.LiveDataBus
import com.alsavik.app.util.ActivityRouteUtils
import com.base.common.util.event.Event
import com.base.common.view.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alsavik.app.mvp.bean.MessageActiveBean
import com.alsavik.app.mvp.bean.MessageSystemBean
import com.alsavik.app.mvp.presenter.MessagePresenter
import com.alsavik.app.mvp.ui.activity.IMActivity
import com.alsavik.app.mvp.ui.activity.InteractiveMessageActivity
import com.alsavik.app.mvp.ui.adapter.MessageAdapter
import com.alsavik.app.mvp.view.dialog.ListDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.alsavik.app.mvp.view.MessageView
import tools.AppCache
import image.ImageLoader
import com.blankj.utilcode.util.GsonUtils
import com.alsavik.app.util.ImUtils
import com.alsavik.app.util.StringUtils
import com.alsavik.app.util.SystemInfoUtils
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.util.ContextUtils
import com.base.common.util.event.EventBusUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.alsavik.pro.R

/**
 * Most list operations here assume that messageAdapter.data holds the pinned contacts first, at
 * indexes 0 until the server's pinned count, followed by the unpinned contacts. Every method that
 * moves rows has to keep this layout.
 */
class MessageRecordFragment : BaseMvpFragment<MessagePresenter>(), MessageView {
    private lateinit var binding: RefreshListBinding
    private lateinit var messageAdapter: MessageAdapter
    private var headerView: View? = null
    private var interactiveEntryView: View? = null

    /**
     * Page length sent to the presenter. A returned page shorter than this ends paging, and
     * loadMoreRecords only asks for another page once the list holds at least this many rows.
     */
    private val pageSize = 100
    /**
     * Zero means the next onRecentContactsLoaded result is a first page: it replaces the list,
     * merges the pinned block and stops the refresh spinner. Any other value means the result is
     * appended. reloadConversations sets it to 0 and loadMoreRecords sets it to the current row
     * count.
     */
    private var dataSize = 0

    /**
     * Holds the endlessly repeating alpha animators of the active-user entries. The list is
     * cancelled and emptied before the strip is rebuilt and again in onDestroyView, because
     * INFINITE animators never stop on their own.
     */
    private val blinkAnimators = mutableListOf<ObjectAnimator>()

    override fun createView(): View {
        binding = RefreshListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View) {
        messageAdapter = MessageAdapter()
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = messageAdapter

        // Keeps the header row visible while the adapter shows its empty layout, so the
        // interactive entry stays reachable when there are no conversations.
        messageAdapter.setHeaderAndEmpty(true)

        // Must run after messageAdapter exists, because it calls setHeaderView on it. It must also
        // run before registerObservers, whose LiveData callback dereferences interactiveEntryView
        // with !!.
        initHeaderView()

        messageAdapter.setOnItemClickListener { adapter, view1, position ->
            onItemClick(
                adapter,
                view1,
                position
            )
        }
        messageAdapter.setOnItemChildClickListener { adapter, view1, position ->
            onItemChildClick(
                adapter,
                view1,
                position
            )
        }
        messageAdapter.setOnItemLongClickListener { adapter, view1, position ->
            onItemLongClick(
                adapter,
                view1,
                position
            )
        }

        // 加载更多
        messageAdapter.setOnLoadMoreListener({ loadMoreRecords() }, binding.recyclerView)

        // 刷新
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            this.onRefresh(refreshLayout)
        }

        //注册监听
        observeRecentContact(true)
        // Paired with the two unregister calls in onDestroyView. The LiveData part is bound to
        // viewLifecycleOwner, so it needs the fragment's view to exist.
        registerObservers(true)
    }

    /**
     * 加载系统消息
     */
    override fun loadSystemInfo() {
        // Formats the cached system info, and only a non-empty result is forwarded to
        // onSystemInfo.
        val systemInfo = SystemInfoUtils.format(
            AppCache.instance.getSystemInfo()
        )

        if (StringUtils.isNotEmpty(systemInfo)) onSystemInfo(true, systemInfo)
    }

    /**
     * 加载消息列表
     */
    override fun onRecentContactsLoaded(status: Boolean, result: MutableList<RecentContact>) {
        // Measured before pinned duplicates are stripped from result, so the end-of-paging
        // decision uses the raw page size. For example, a page of 100 with 3 pinned rows removed
        // still counts as full, and load-more stays on.
        val lessThanPageSize = result.size < pageSize

        // On failure a first page only stops the refresh spinner, while a load-more marks the
        // footer as failed so it can be retried. The list itself is left untouched.
        if (!status) {
            if (dataSize == 0) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                messageAdapter.loadMoreFail()
            }
            return
        }

        // First page. The pinned sessions are read with the blocking queryStickTopSessionBlock and
        // resolved to their stored RecentContact.
        if (dataSize == 0) {
            val service = NIMClient.getService(MsgService::class.java)
            val stickTopSessions = service.queryStickTopSessionBlock()
            if (stickTopSessions.size > 0) {
                // 置顶会话
                val pinnedList = ArrayList<RecentContact>()
                val iterator = stickTopSessions.iterator()
                while (iterator.hasNext()) {
                    val info = iterator.next()
                    val contact =
                        service.queryRecentContact(info.sessionId, info.sessionType)
                    if (contact != null) {
                        // A pinned session with no stored contact gets an empty placeholder
                        // stamped with the current time. That time usually sorts it to the top of
                        // the pinned block.
                        pinnedList.add(contact)
                    } else {
                        // 合法的置顶会话，即使没有最近联系人，也要显示
                        val newContact = service.createEmptyRecentContact(
                            info.sessionId,
                            info.sessionType, 0, System.currentTimeMillis(), false
                        )
                        pinnedList.add(newContact)
                    }
                }

                // 按 time 从大到小排序
                pinnedList.sortWith { c1, c2 -> this.compareByTime(c1, c2) }

                // The sorted pinned block replaces whatever the adapter held before.
                messageAdapter.setNewData(pinnedList)

                // 从 result 中移除已在置顶中存在的（防止重复）
                val resultIterator = result.iterator()
                // Removes entries from the presenter's mutable result in place. Example: pins A
                // and B with result [A, C, B, D] give the adapter [A, B] (ordered by time)
                // followed by [C, D].
                while (resultIterator.hasNext()) {
                    val rc = resultIterator.next()
                    if (service.isStickTopSession(rc.contactId, rc.sessionType)) {
                        resultIterator.remove()
                    }
                }

                // 添加剩余的非置顶会话
                messageAdapter.addData(result)
            } else {
                messageAdapter.setNewData(result)
            }
            // Drops any footer left from an earlier state once fresh data is in.
            if (messageAdapter.footerLayoutCount > 0) {
                messageAdapter.removeAllFooterView()
            }
            // The check uses result after the pinned duplicates were taken out of it.
            if (result.size == 0) {
                messageAdapter.setEmptyView(R.layout.a1r)
            }

            binding.smartRefreshLayout.finishRefresh()
        } else {
            // 加载更多时：去除与置顶重复的联系人后再添加
            val service = NIMClient.getService(MsgService::class.java)
            // Later pages can also contain pinned sessions, and those are already shown in the top
            // block, so they are filtered out before appending.
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                val rc = iterator.next()
                if (service.isStickTopSession(rc.contactId, rc.sessionType)) {
                    iterator.remove()
                }
            }
            messageAdapter.addData(result)
        }

        // loadMoreEnd(true) ends paging and hides the load-more footer. loadMoreComplete re-arms
        // the listener for the next page.
        if (lessThanPageSize) {
            messageAdapter.loadMoreEnd(true)
        } else {
            messageAdapter.loadMoreComplete()
        }
    }

    override fun onViewReady(view: View) {
    }

    override fun reloadData() {
        // Uses the same reset-then-reload sequence as a pull-to-refresh, which restarts the
        // presenter's query from the newest contacts.
        super.reloadData()
        presenter.resetQuery()
        presenter.resetSession()
        reloadConversations()
    }

    override fun onSystemInfoResult(status: Boolean, string: String) {
        onSystemInfo(status, string)
    }

    /**
     * 系统消息后台返回信息
     */
    fun onSystemInfo(status: Boolean, string: String) {

    }

    /**
     * 活跃用户是否显示
     */
    override fun showActiveUsers(status: Boolean, string: String) {
        // The strip is shown only when status is true and the JSON carries at least one entry.
        // Every other case hides both header views.
        if (status) {//可以显示
            // Removes old entries and cancels their animators first, so repeated calls neither
            // stack views nor leave animations running.
            headerView!!.findViewById<LinearLayout>(R.id.sj)?.removeAllViews()//调用前清除旧数据
            blinkAnimators.onEach { it.cancel() }.clear()
            headerView!!.findViewById<HorizontalScrollView>(R.id.mn)?.visibility = View.VISIBLE
            headerView!!.findViewById<View>(R.id.az_)?.visibility = View.VISIBLE
            // The null-safe chain treats missing data or a missing list as zero entries, which
            // takes the hiding branch.
            val msgData = GsonUtils.fromJson(string, MessageActiveBean::class.java)
            if (msgData?.data?.list?.size ?: 0 > 0) {
                msgData?.data?.list?.forEach {
                    val itemActiveContent = View.inflate(this@MessageRecordFragment.context, R.layout.a3p, null)

                    val view = itemActiveContent.findViewById<View>(R.id.az9)
                    val ivUserIcon = itemActiveContent.findViewById<CircleImageView>(R.id.gc)!!
                    val ivRegion = itemActiveContent.findViewById<CircleImageView>(R.id.gd)!!
                    val tvUserName = itemActiveContent.findViewById<TextView>(R.id.a69)!!

                    //头像
                    ImageLoader.loadAvatar(requireContext(), it.user?.avatar, ivUserIcon)
                    //昵称
                    tvUserName.text = it.user?.nickname

                    //用户对应区域图标
                    it.user?.let { user ->
                        ivRegion.setImageResource(user.getRegionIv(context as FragmentActivity))
                    }

                    //监听
                    itemActiveContent.setOnClickListener { v -> onAvatarClick(it, v) }

                    // Each entry gets its own endless 2-second alpha pulse, 1 to 0 to 1, kept so it
                    // can be cancelled with its entry.
                    blinkAnimators += ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f).apply {
                        duration = 2000
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }

                    // The container is looked up again for each entry, and entries are appended in
                    // list order.
                    headerView!!.findViewById<LinearLayout>(R.id.sj)?.addView(itemActiveContent)
                }

            } else {
                headerView!!.findViewById<HorizontalScrollView>(R.id.mn)?.visibility = View.GONE
                headerView!!.findViewById<View>(R.id.az_)?.visibility = View.GONE

            }

        } else {
            headerView!!.findViewById<HorizontalScrollView>(R.id.mn)?.visibility = View.GONE
            headerView!!.findViewById<View>(R.id.az_)?.visibility = View.GONE
        }
    }


    override fun onEvent(event: Event<*>) {
        // A null tag ends handling at once. Unknown tags are ignored.
        when (event.tag ?: return) {
            "recent_top" -> {
                // 置顶
                val uid = event.data as String

                val service = NIMClient.getService(MsgService::class.java)

                // The event data is taken as a P2P contact id. An already pinned session returns
                // before any request is sent.
                val alreadyPinned =
                    service.isStickTopSession(uid, SessionTypeEnum.P2P)
                if (alreadyPinned) {
                    // 已经置顶，避免重复操作
                    return
                }

                // 从列表中查找对应的已有 RecentContact
                var existing: RecentContact? = null
                // The scan runs to the end, so if the id appears more than once the last matching
                // row is used.
                for (rc in messageAdapter.data) {
                    if (rc.contactId == uid) {
                        existing = rc
                    }
                }

                // 如果列表中没有，创建一个临时的 RecentContact（不刷新 UI）
                val target = existing ?: service.createEmptyRecentContact(
                    uid,
                    SessionTypeEnum.P2P, 0, System.currentTimeMillis(), false
                )

                // Pins on the server. target is either the existing row or a placeholder that is
                // not in the list, and the UI is only changed in the callback.
                service.addStickTopSession(target?.contactId, target?.sessionType, null)
                    .setCallback(object : RequestCallback<StickTopSessionInfo> {
                        override fun onSuccess(param: StickTopSessionInfo?) {
                            ToastUtils.showShort(R.string.a_w)

                            // 在 UI 上移动：移除原位置并插入到顶部
                            val idx = messageAdapter.data.indexOf(target)
                            // A placeholder is not in the list, so indexOf gives -1 and nothing is
                            // removed.
                            if (idx >= 0) {
                                messageAdapter.remove(idx)
                            }

                            // 清除所有置顶项（从前面开始）
                            val finalList = messageAdapter.data
                            // Strips the leading rows that the service now reports as pinned and
                            // stops at the first unpinned one. This relies on the pinned block
                            // coming first.
                            val iterator = finalList.iterator()
                            while (iterator.hasNext()) {
                                val rc = iterator.next()
                                if (service.isStickTopSession(rc.contactId, rc.sessionType)) {
                                    iterator.remove()
                                } else break
                            }
                            // The adapter is given the trimmed list before the rebuilt pinned
                            // block is inserted at index 0.
                            messageAdapter.setNewData(finalList)
                            // 获取服务器提供的目前的置顶列表，并将其显示在列表顶部
                            val serverStickTopSessionList = service.queryStickTopSessionBlock()
                            val pinnedList = ArrayList<RecentContact>()
                            for (info in serverStickTopSessionList) {
                                val rc = service.queryRecentContact(info.sessionId, info.sessionType)
                                    ?: service.createEmptyRecentContact(
                                        info.sessionId, info.sessionType, 0, System.currentTimeMillis(), false
                                    )
                                // Example: the list [P1, X, Y] and pinning Y gives [P1, X] after
                                // the removal and [X] after stripping. The server pins {P1, Y},
                                // sorted newest first, are then placed in front of X.
                                pinnedList.add(rc)
                            }
                            pinnedList.sortWith { c1, c2 -> compareByTime(c1, c2) }
                            messageAdapter.addData(0, pinnedList)
                        }


                        override fun onFailed(code: Int) {
                            ToastUtils.showShort(R.string.a_v)
                        }

                        override fun onException(exception: Throwable?) {
                            ToastUtils.showShort(R.string.a_u)
                            Log.e("TAG", "置顶报错", exception)
                        }
                    })
            }

            "recent_top_cancel" -> {
                // 取消置顶
                var uid = event.data as String

                val service = NIMClient.getService(MsgService::class.java)
                if (!service.isStickTopSession(
                        uid, SessionTypeEnum.P2P
                    )
                ) {
                    // 已不置顶，避免重复操作
                    return
                }

                // 获取对应 UI 中的联系人
                var target: RecentContact? = null
                for (rc in messageAdapter.data) {
                    if (rc.contactId == uid) {
                        target = rc
                    }
                }

                // Prefers the listed row's id and session type. Without a row, uid is used as a
                // P2P session.
                uid = target?.contactId ?: uid
                val sessionType = target?.sessionType ?: SessionTypeEnum.P2P

                service.removeStickTopSession(uid, sessionType, null)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onFailed(code: Int) {
                            ToastUtils.showShort(R.string.a91)
                        }

                        override fun onException(exception: Throwable?) {
                            ToastUtils.showShort(R.string.a90)
                            Log.e("TAG", "取消置顶报错", exception)
                        }

                        override fun onSuccess(param: Void?) {
                            ToastUtils.showShort(R.string.a92)

                            // 从列表中移除后重新按最后活跃时间排序并插入到非置顶区
                            val idx = messageAdapter.data.indexOf(target)
                            if (idx >= 0) {
                                val pinned: MutableList<RecentContact> =
                                    ArrayList()
                                val unpinned: MutableList<RecentContact> =
                                    ArrayList()

                                // 先把剩余项分为 pinned/unpinned
                                val removed = messageAdapter.data[idx]
                                // The row is removed from the backing list directly. The two calls
                                // after the split then replace the adapter's contents.
                                messageAdapter.data.removeAt(idx)

                                for (i in 0 until messageAdapter.data.size) {
                                    val rc = messageAdapter.data[i]
                                    if (service.isStickTopSession(
                                            rc.contactId, rc.sessionType
                                        )
                                    ) {
                                        pinned.add(rc)
                                    } else {
                                        unpinned.add(rc)
                                    }
                                }

                                // 把 removed 放回 unpinned 并按时间排序
                                unpinned.add(removed)
                                // Example: [P1, T(30), A(50), B(10)] becomes [P1] followed by [A,
                                // T, B].
                                unpinned.sortWith { c1, c2 -> compareByTime(c1, c2) }

                                // 重新设置 adapter 数据：pinned（置顶区） + unpinned（其他会话）
                                messageAdapter.setNewData(pinned)
                                messageAdapter.addData(unpinned)
                            }
                        }
                    })
            }

            "delete_im_conversation" -> reloadConversations()

            else -> {}
        }
    }

    override fun onDestroyView() {
        // Both SDK observers are removed with the same instances that were registered, before the
        // view goes away.
        registerObservers(false)
        observeRecentContact(false)
        blinkAnimators.onEach { it.cancel() }.clear()
        super.onDestroyView()
    }

    private fun observeRecentContact(register: Boolean) {
        // The same flag adds or removes this observer with the SDK.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, register)
    }

    /**
     * Kept as a field so that registering and unregistering pass the same observer instance, which
     * the SDK needs to match the removal.
     */
    private val recentContactObserver =
        Observer<List<RecentContact>> { contacts: List<RecentContact> -> this.onRecentContactsChanged(contacts) }

    /** Stored for the same reason, for registerObservers. */
    private val recentContactDeletedObserver =
        Observer<RecentContact> { contact ->
            EventBusUtils.post(Event("update_message_conversation", null))
        }


    /**
     * Handles each changed contact separately. The pinned count and the list size are re-read on
     * every iteration, because earlier iterations insert and move rows.
     */
    private fun onRecentContactsChanged(contacts: List<RecentContact>) {
        for (contact in contacts) {
            val service = NIMClient.getService(MsgService::class.java)
            // The server's pinned count is taken as the length of the leading pinned block in the
            // adapter.
            val pinnedCount = service.queryStickTopSessionBlock().size
            val listSize = messageAdapter.data.size

            if (service.isStickTopSession(
                    contact.contactId, contact.sessionType
                )
            ) {
                // 查找置顶区域中是否存在
                var existingIndex = -1
                // Looks only inside the pinned block, and stops early if the list is shorter than
                // the count.
                for (i in 0 until pinnedCount) {
                    if (i >= listSize) break
                    val item = messageAdapter.data[i]
                    if (item.contactId == contact.contactId) {
                        existingIndex = i
                        break
                    }
                }

                if (existingIndex > -1) {
                    // 已存在于置顶区，检查是否需要移动到置顶顶部
                    if (existingIndex == 0) {
                        // 本身已是置顶顶部，直接更新数据
                        messageAdapter.setData(existingIndex, contact)
                    } else {
                        // 如果 contact 比当前顶部更新，则移动到顶部；否则就地 setData
                        val topTime = messageAdapter.data[0].time
                        // A pinned row moves to index 0 only when it is newer than the current top
                        // row. Otherwise it is updated where it stands.
                        if (contact.time > topTime) {
                            messageAdapter.remove(existingIndex)
                            messageAdapter.addData(0, contact)
                        } else {
                            messageAdapter.setData(existingIndex, contact)
                        }
                    }
                } else {
                    // 新置顶的联系人，插入到置顶区域顶部
                    messageAdapter.addData(0, contact)
                }
            } else {
                // 非置顶联系人，查找是否存在于 pinnedCount 之后的位置
                var existingIndex = -1
                // Looks only past the pinned block, so a pinned row with the same id is never
                // matched here.
                for (i in pinnedCount until listSize) {
                    val item = messageAdapter.data[i]
                    if (item.contactId == contact.contactId) {
                        existingIndex = i
                        break
                    }
                }

                if (existingIndex > -1) {
                    // 已存在于非置顶区
                    if (existingIndex == pinnedCount) {
                        // 已经是非置顶区顶部，直接更新（避免移动）
                        if (listSize > pinnedCount) {
                            messageAdapter.setData(existingIndex, contact)
                        } else {
                            messageAdapter.addData(contact)
                        }
                    } else {
                        // 如果比原记录更新，则移动到 pinnedCount 位置；否则就地更新
                        val existingTime = messageAdapter.data[existingIndex].time
                        // Example: with pinnedCount 2, the list [P1, P2, A, B, C] and a newer C, C
                        // is removed from index 4 and inserted at 2, giving [P1, P2, C, A, B].
                        if (contact.time > existingTime) {
                            // 移除并插入到 pinnedCount
                            messageAdapter.remove(existingIndex)
                            if (listSize > pinnedCount) {
                                messageAdapter.addData(pinnedCount, contact)
                            } else {
                                messageAdapter.addData(contact)
                            }
                        } else {
                            messageAdapter.setData(existingIndex, contact)
                        }
                    }
                } else {
                    // 新的联系人，插入到 pinnedCount 位置（列表中没有非置顶项时追加到末尾）
                    if (listSize > pinnedCount) {
                        // A new unpinned contact goes to the head of the unpinned block, or is
                        // appended when no unpinned rows exist yet.
                        messageAdapter.addData(pinnedCount, contact)
                    } else {
                        messageAdapter.addData(contact)
                    }
                }
            }
        }
        // Clears any footer once the list holds at least one row.
        if (messageAdapter.data.size > 0) messageAdapter.removeAllFooterView()
    }

    /**
     * 注册会话删除与系统消息未读监听
     */
    private fun registerObservers(register: Boolean) {
        // 监听会话从本地缓存移除事件，通知对话数据更新
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContactDeleted(
            recentContactDeletedObserver, register
        )

        // The fragment's view is the lifecycle owner of this observer, so it goes with the view and
        // the call at onDestroyView adds none. Each system-message update also stops the refresh
        // spinner.
        LiveDataBus.with("system_message_unread", MessageSystemBean::class.java).observe(viewLifecycleOwner) { entity ->
            binding.smartRefreshLayout.finishRefresh()
            //更新
            interactiveEntryView!!.findViewById<TextView>(R.id.a5g)!!
                .apply {
                    //内容
                    if (StringUtils.isNotEmpty(entity.data?.systemMessage?.content)) {
                        text = entity.data?.systemMessage?.content
                    } else {
                        setText(R.string.a8b)
                    }
                }

            interactiveEntryView!!.findViewById<TextView>(R.id.a8k)!!
                .apply {
                    //时间
                    if (StringUtils.isNotEmpty(entity.data?.systemMessage?.updatedAt)) {
                        // Visibility depends on updatedAt, while the shown text is taken from
                        // updateTime.
                        visibility = View.VISIBLE
                        text = entity.data?.systemMessage?.updateTime
                    } else {
                        visibility = View.GONE
                    }
                }

            interactiveEntryView!!.findViewById<TextView>(R.id.a91)!!
                .apply {
                    //未读条数
                    val unreadCount = entity.data?.systemMessage?.unreadCount ?: 0
                    // A null count becomes 0 and hides the badge. Counts above 99 show "99+", so
                    // 150 displays "99+" and 7 displays "7".
                    if (unreadCount <= 0) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        val count = entity.data?.systemMessage?.unreadCount ?: 0
                        if (count > 99) {
                            text = "99+"
                        } else {
                            text = entity.data?.systemMessage?.unreadCount.toString()
                        }
                    }
                }
        }
    }

    /**
     * 用户对应身份数据头像跳转
     */
    private fun onAvatarClick(item: MessageActiveBean.DataBean.ListBean, view: View) {
        //进入用户详情
        ActivityRouteUtils.toUserDetail(requireContext(), item.user?.id.toString())
    }

    // 按时间从新到旧排序
    private fun compareByTime(c1: RecentContact, c2: RecentContact): Int {
        // Compares c2 to c1 for descending order. For example, times 200 and 100 sort as 200, 100.
        return c2.time.compareTo(c1.time)
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(this)
    }

    private fun initHeaderView() {
        // Builds the header: the container is emptied, the interactive entry is inflated and
        // configured, it is given a fixed 80dp height, and it is added to the header, which is set
        // on the adapter.
        headerView = View.inflate(context, R.layout.a2u, null)
        val entryContainer = headerView!!.findViewById<LinearLayout>(R.id.t0)!!
        entryContainer.removeAllViews()

        interactiveEntryView = View.inflate(context, R.layout.a2v, null)
        interactiveEntryView!!.findViewById<CircleImageView>(R.id.g9)!!.setImageResource(R.mipmap.eb)
        interactiveEntryView!!.findViewById<CircleImageView>(R.id.gh)!!.visibility = View.GONE
        interactiveEntryView!!.findViewById<ImageView>(R.id.pr)!!.visibility = View.GONE
        interactiveEntryView!!.findViewById<TextView>(R.id.a7a)!!.setText(R.string.a_k)

        interactiveEntryView!!.setOnClickListener { view -> openInteractiveMessages(view) }

        // The dp-to-px conversion uses the fragment's context cast to FragmentActivity.
        val itemHeight = ContextUtils.dp2px(context as FragmentActivity, 80f)
        interactiveEntryView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, itemHeight
        )

        entryContainer.addView(interactiveEntryView)
        messageAdapter.setHeaderView(headerView)
    }

    private fun openInteractiveMessages(view: View) {
        val bundle = Bundle()
        // Opens the interactive-messages page with selectPage set to 1.
        bundle.putInt("selectPage", 1)
        openPage(InteractiveMessageActivity::class.java, bundle)
    }

    /**
     * 会话列表item点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions beyond the data list.
        if (position >= messageAdapter.data.size) return
        val bundle = Bundle()
        // The row's contactId is handed to the chat screen as imUsername.
        val imUsername = messageAdapter.data[position].contactId
        bundle.putString("imUsername", imUsername)
        openPage(IMActivity::class.java, bundle)
    }

    /**
     * 消息列表长按
     */
    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Shows a one-option list. The long-pressed position is captured in the dialog callback,
        // and option 0 means delete.
        val dialog = ListDialog(context as FragmentActivity)
        val items = ArrayList<String>()
        items.add(ContextUtils.getString(context, R.string.a59)!!)
        dialog.setItems(items)
        dialog.show()

        dialog.setOnItemClickListener { dialogAdapter, dialogView, dialogPosition ->
            onDeleteOptionSelected(position, dialogPosition)
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    /**
     * 会话列表点击
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.g9) {
            //头像
            ActivityRouteUtils.toUserDetail(requireContext(), ImUtils.toUserId(messageAdapter.data[position].contactId))
        }
    }

    /**
     * 删除选择
     */
    private fun onDeleteOptionSelected(position: Int, dialogPosition: Int) {
        when (dialogPosition) {
            0 -> {
                // Must run before the remove below, because deleteConversation reads the row at
                // position.
                deleteConversation(position)
                messageAdapter.remove(position)
                // When the last row is gone, the empty layout replaces the list.
                if (messageAdapter.data.size == 0) messageAdapter.setEmptyView(R.layout.a1r)
                EventBusUtils.post(Event("update_message_conversation", null))
            }

            else -> {}
        }
    }

    /**
     * 获取列表最后一个会话
     */
    private fun getLastContact(): RecentContact? {
        if (messageAdapter.data.size == 0) return null
        // The last row is the oldest contact shown, and it anchors the query for the next older
        // page.
        return messageAdapter.data[messageAdapter.data.size - 1]
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置并重新加载会话
        presenter.resetQuery()
        presenter.resetSession()
        reloadConversations()
    }

    /**
     * 重新加载会话列表
     */
    private fun reloadConversations() {
        // Marks the next result as a first page.
        dataSize = 0
        // The anchor is an empty P2P contact with a null id, stamped 100 ms ahead of now. Querying
        // QUERY_OLD from it therefore starts with contacts stamped up to the present moment.
        val anchor = NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
            null, SessionTypeEnum.P2P, 0, System.currentTimeMillis() + 100, false
        )
        presenter.loadMessages(anchor, QueryDirectionEnum.QUERY_OLD, pageSize)
    }

    private fun loadMoreRecords() {
        // The count includes the pinned rows. With 60 rows, for example, no further page is
        // requested and paging ends.
        dataSize = messageAdapter.data.size
        if (dataSize >= pageSize) {
            presenter.loadMessages(getLastContact(), QueryDirectionEnum.QUERY_OLD, pageSize)
        } else {
            messageAdapter.loadMoreEnd(true)
        }
    }

    private fun deleteConversation(index: Int) {
        // Out-of-range indexes do nothing.
        if (index >= messageAdapter.data.size) return

        val service = NIMClient.getService(MsgService::class.java)
        val target = messageAdapter.data[index]
        // Deletes the contact locally and remotely, then clears its chat history.
        service.deleteRecentContact(target.contactId, target.sessionType, DeleteTypeEnum.LOCAL_AND_REMOTE, true)
        service.clearChattingHistory(target.contactId, target.sessionType)

        // 如果删除的是置顶会话，需要取消服务端置顶
        if (service.isStickTopSession(target.contactId, target.sessionType)) {
            service.removeStickTopSession(target.contactId, target.sessionType, null)
        }

        // Notifies other screens through the same bus event that the SDK's deletion observer
        // posts.
        EventBusUtils.post(Event("update_message_conversation", null))
    }
}
