/*
 * Shows a feed of recommended posts in a RecyclerView inside a SmartRefreshLayout, and lets the
 * user like, translate, report, call or chat from each row. A floating release button opens a
 * media-picker menu whose picks are handed to RelDynActivity. requestDynamicList records the
 * starting offset and asks the presenter for a page, and handleDynamicResult later reads that same
 * offset to choose between the refresh and load-more outcomes. Like and translate taps send the
 * row's adapter position to the presenter. The result callbacks check that the row at that
 * position still matches before they patch its DynamicBean and any visible view holder. The
 * release button fades out while the list is dragged and fades back in when the list is idle, and
 * two flag and animator pairs keep the fades from overlapping.
 */
package com.alsavik.app.mvp.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alsavik.pro.R
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.alsavik.app.mvp.bean.DynamicBean
import com.alsavik.app.mvp.bean.MyDynamicBean
import com.alsavik.app.mvp.bean.PostBean
import com.alsavik.app.mvp.bean.TranslateBean
import com.alsavik.app.mvp.presenter.CommRecommendPresenter
import com.alsavik.app.mvp.ui.activity.AnonReportActivity
import com.alsavik.app.mvp.ui.activity.RelDynActivity
import com.alsavik.app.mvp.ui.activity.VideoCallActivity
import com.alsavik.app.mvp.view.dialog.ListDialog
import com.alsavik.app.util.ActivityRouteUtils
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import base.BaseBindingAdapter.ItemActionListener
import base.BaseBindingAdapter.ItemViewHolder
import androidx.core.widget.PopupWindowCompat
import app.ui.binding.AdapterItemHomeDynamicBinding
import app.ui.binding.FragmentHomeDynamicBinding
import app.ui.binding.PopupMenuBinding
import image.GlideImageEngine
import image.MediaPickerHelper
import app.api.endpoints.ApiPaths
import com.alsavik.app.mvp.view.IDynamicView
import com.blankj.utilcode.util.ToastUtils
import app.recharge2.DynamicAdapter

class HomeDynamicFragment : BaseMvpFragment<CommRecommendPresenter>(), View.OnClickListener,
    IDynamicView {
    private lateinit var mViewBinding: FragmentHomeDynamicBinding
    private lateinit var mHomeDynamicAdapter: DynamicAdapter
    /**
     * A new window is built on every showReleaseMenu call, and onClick reads isShowing to toggle
     * between opening and closing it.
     */
    private var releasePopup: PopupWindow? = null
    /**
     * Created on the first tap of a row's more icon and reused for every row after that.
     */
    private var reportDialog: ListDialog? = null
    /**
     * Index in the list where the latest post request started. It stays shared with
     * handleDynamicResult, so a second request sent before the first answers overwrites it.
     */
    private var offset = 0
    /**
     * Each flag below is true only while its fade runs, and starting one fade cancels the other.
     */
    private var hideAnimator: ObjectAnimator? = null
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimating = false
    private var showAnimating = false

    /**
     * mViewBinding is inflated in createView. Being lateinit, it throws if read before
     * that has run.
     */
    override fun initView(view: View) {
        (mViewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BarUtils.getStatusBarHeight()

        // One listener serves every child view in every row. It tells the views apart by comparing
        // them with the row's binding, and position is the adapter index that the presenter later
        // hands back to the result callbacks.
        mHomeDynamicAdapter = DynamicAdapter()
        mHomeDynamicAdapter.setItemActionListener(object : ItemActionListener<AdapterItemHomeDynamicBinding, DynamicBean> {
            override fun onItemChildClick(
                view: View,
                t: DynamicBean, position: Int,
                binding: AdapterItemHomeDynamicBinding
            ) {
                if (view == binding.ivAvatar) {
                    ActivityRouteUtils.toUserDetail(
                        requireContext(),
                        t.user?.id.toString()
                    )
                } else if (view == binding.ivMore) {
                    // The dialog is built once with a single item.
                    if (reportDialog == null) {
                        reportDialog = ListDialog(context as FragmentActivity)
                        reportDialog?.setItems(listOf(getString(R.string.a73)))
                    }
                    // The item listener is replaced on each tap, so the report targets the user of
                    // the row tapped last. A row with no user reports userId 0.
                    reportDialog?.setOnItemClickListener { _, _, _ ->
                        val user = t.user
                        val bundle = Bundle()
                        bundle.putLong("userId", user?.id ?: 0L)
                        openPage(
                            AnonReportActivity::class.java,
                            bundle
                        )
                    }
                    reportDialog?.show()
                } else if (view == binding.btnCall) {
                    // Nothing happens for a row without a user.
                    t.user?.let {
                        VideoCallActivity.start(
                            requireActivity(),
                            it.id,
                            it,
                            1
                        )
                    }
                } else if (view == binding.btnChat) {
                    ActivityRouteUtils.toChat(requireContext(), t.user?.imUsername)
                } else if (view == binding.btnLike) {
                    // Any liked value other than 1 counts as not liked and sends a like. A post
                    // without an id is sent as 0.
                    if (t.liked != 1) {
                        presenter.likePost(position, t.post?.id ?: 0L)
                    } else {
                        presenter.unlikePost(position, t.post?.id ?: 0L)
                    }
                } else if (view == binding.ivVideoPlay || view == binding.ivVideoCover) {
                    // Plays the resourcePath of the row's first image.
                    ActivityRouteUtils.toVideoPlayer(requireContext(),
                        t.images!![0].resourcePath!!
                    )
                } else if (view == binding.tvTranslate) {
                    // Works as a toggle. When the original text is shown and no translation is
                    // cached, the first tap shows a pending label and sends a request, and further
                    // taps do nothing while translateStatus stays true. When a translation is
                    // cached, the tap shows it at once, and a tap while it is shown brings back
                    // the original text.
                    if (!t.showTranslate) {
                        val post: PostBean? = t.post
                        if (post?.postTranslate.isNullOrEmpty()) {
                            if (!t.translateStatus) {
                                // Gray pending look, kept until onTranslateResult restyles the
                                // row.
                                binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    requireContext().getDrawable(R.mipmap.im),
                                    null,
                                    null,
                                    null
                                )
                                binding.tvTranslate.text = getString(R.string.wz)
                                binding.tvTranslate.setTextColor(Color.parseColor("#999999"))
                                // The flag is set before the request because onTranslateResult
                                // ignores replies for rows where it is not true.
                                t.translateStatus = true
                                presenter.translate(
                                    t.post?.content,
                                    position
                                )
                            }
                        } else {
                            // The translation is cached on the post, so it is shown without a
                            // network call.
                            binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                requireContext().getDrawable(R.mipmap.il),
                                null,
                                null,
                                null
                            )
                            binding.tvTranslate.setTextColor(Color.parseColor("#D29BFC"))
                            binding.tvTranslate.text = getString(R.string.wy)
                            t.showTranslate = true
                            binding.tvContent.text = t.post?.postTranslate
                        }
                    } else {
                        // Returns the row to the original content and its idle label.
                        binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            requireContext().getDrawable(R.mipmap.il),
                            null,
                            null,
                            null
                        )
                        binding.tvTranslate.setTextColor(Color.parseColor("#D29BFC"))
                        binding.tvTranslate.text = getString(R.string.wx)
                        t.showTranslate = false
                        binding.tvContent.text = t.post?.content
                    }
                }
            }
        })
        mViewBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = mHomeDynamicAdapter
        // A pull-to-refresh reloads from offset 0, and a load-more continues from the current row
        // count.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            requestDynamicList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            requestDynamicList(false)
        }
        //滚动隐藏发布按钮
        mViewBinding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Loads the first page once the lazy load fires.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        requestDynamicList()
    }

    override fun createPresenter(): CommRecommendPresenter {
        return CommRecommendPresenter(this)
    }

    override fun createView(): View {
        mViewBinding = FragmentHomeDynamicBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Nothing is done here, and the list keeps what it already shows.
     */
    override fun onEmptyData() {
    }

    /**
     * Toggles the menu. The tap acts only when the view id equals R.id.g_.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.g_) {
            if (releasePopup?.isShowing == true) {
                releasePopup?.dismiss()
            } else {
                showReleaseMenu()
            }
        }
    }

    /**
     * One listener is shared by the three menu entries and routed through onMenuClick.
     */
    private val menuClickListener = View.OnClickListener { view: View -> onMenuClick(view) }

    /**
     * Only btnRelease is registered with this fragment as its click listener.
     */
    override fun bindClickListeners(view: View) {
        mViewBinding.btnRelease.setOnClickListener(this)
    }

    /**
     * The button icon is swapped while the menu is open and put back by the dismiss listener, so
     * every way the popup closes restores it.
     */
    private fun showReleaseMenu() {
        mViewBinding.btnRelease.setImageResource(R.mipmap.h5)
        val menuBinding = PopupMenuBinding.inflate(
            layoutInflater
        )

        menuBinding.menuAlbum.setOnClickListener(menuClickListener)
        menuBinding.menuCamera.setOnClickListener(menuClickListener)
        menuBinding.menuVideo.setOnClickListener(menuClickListener)

        // Because the window is focusable and touchable outside, a touch outside it dismisses it
        // and so fires the dismiss listener.
        releasePopup = PopupWindow(
            menuBinding.getRoot(),
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        releasePopup?.setOnDismissListener(PopupWindow.OnDismissListener {
            mViewBinding.btnRelease.setImageResource(
                R.mipmap.h4
            )
        })
        releasePopup?.setOutsideTouchable(true)
        releasePopup?.setFocusable(true)

        // The content is measured unconstrained before it is shown, so its width and height are
        // known for the offsets below.
        menuBinding.getRoot().measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
        )
        // Centres the menu on a 67dp span that starts at the anchor's left edge. For example, a
        // 300px-wide menu with 67dp at 201px gives (300 - 201) / 2 = 49, so the menu shifts 49px
        // left.
        val offsetX: Int = (menuBinding.getRoot()
            .getMeasuredWidth() - SizeUtils.dp2px(67f)) / 2
        // The vertical offset is minus the menu height plus 87dp, which lifts the window above the
        // anchor instead of dropping it below.
        PopupWindowCompat.showAsDropDown(
            releasePopup!!, mViewBinding.btnRelease, -offsetX,
            -(menuBinding.getRoot().getMeasuredHeight() + SizeUtils.dp2px(87f)),
            Gravity.TOP
        )
    }

    /**
     * Each branch starts its picker and then closes the menu. Ids that match no branch leave the
     * menu open.
     */
    private fun onMenuClick(view: View) {
        if (view.id == R.id.z3) {
            openImagePicker()
            releasePopup?.dismiss()
        } else if (view.id == R.id.z7) {
            openVideoPicker()
            releasePopup?.dismiss()
        } else if (view.id == R.id.z4) {
            openCameraForPhoto()
            releasePopup?.dismiss()
        }
    }

    /**
     * Picks from the gallery through MediaPickerHelper. Results go to launchReleaseActivity, and
     * cancelling does nothing.
     */
    private fun openImagePicker() {
        MediaPickerHelper.openGallery(
            requireContext(),
            9,
            false,
            LanguageConfig.ENGLISH
        )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    launchReleaseActivity(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Opens a video-only gallery that loads its thumbnails with Glide.
     */
    private fun openVideoPicker() {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideImageEngine.createEngine())
            .setLanguage(LanguageConfig.ENGLISH)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    launchReleaseActivity(list)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Takes one photo with the camera and passes the result on in the same way.
     */
    private fun openCameraForPhoto() {
        PictureSelector.create(requireContext())
            .openCamera(SelectMimeType.ofImage())
            .setLanguage(LanguageConfig.ENGLISH)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    launchReleaseActivity(list)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * A null or empty pick opens nothing. Otherwise the media goes to RelDynActivity under the key
     * "LocalMediaList".
     */
    private fun launchReleaseActivity(list: ArrayList<LocalMedia>?) {
        if (list == null || list.size <= 0) {
            return
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("LocalMediaList", list)
        openPage(RelDynActivity::class.java, bundle)
    }

    /**
     * With 20 rows loaded, a load-more sets offset to 20. A refresh, or a load-more on an empty
     * adapter, sets offset to 0.
     */
    private fun requestDynamicList(first: Boolean = true) {
        this.offset = if (!first && !mHomeDynamicAdapter.data.isNullOrEmpty()) mHomeDynamicAdapter.data!!.size else 0
        presenter.getPostList(
            ApiPaths.postRecommendList,
            this.offset
        )
    }

    override fun onMyDynamicList(success: Boolean?, jsonStr: String?) {
        handleDynamicResult(success!!, jsonStr)
    }

    /**
     * offset still holds that of the request this result answers, and 0 selects the
     * refresh branch. A null hasMore counts as no more data. On failure, jsonStr is shown as the
     * toast text.
     */
    private fun handleDynamicResult(success: Boolean, jsonStr: String?) {
        if (success) {
            val bean = Gson().fromJson(jsonStr, MyDynamicBean::class.java)
            if (this.offset == 0) {
                // On a refresh with no more data, finishRefreshWithNoMoreData also stops further
                // load-more until the next refresh.
                if (bean.data?.hasMore == true) {
                    mViewBinding.smartRefreshLayout.finishRefresh()
                } else {
                    mViewBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                }
            } else {
                if (bean.data?.hasMore == true) {
                    mViewBinding.smartRefreshLayout.finishLoadMore()
                } else {
                    mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // The same offset == 0 test that chose the refresh branch is passed on as setData's
            // second argument.
            mHomeDynamicAdapter.setData(
                bean.data?.list,
                offset == 0
            )
        } else {
            // On failure, only the indicator that is running is stopped, and the rows stay as they
            // were.
            if (offset == 0) {
                mViewBinding.smartRefreshLayout.finishRefresh()
            } else {
                mViewBinding.smartRefreshLayout.finishLoadMore()
            }
            ToastUtils.showShort(jsonStr)
        }
    }

    override fun onLikeResult(success: Boolean, position: Int, postId: Long, jsonStr: String?) {
        if (success) {
            // A refresh may have replaced the rows since the tap, so the reply counts only while
            // the row at that index still shows the post it was sent for.
            if (mHomeDynamicAdapter.data?.getOrNull(position)?.let { it.post?.id ?: 0L } == postId) {
                // The cached like count is updated first, and a null count counts as 0, so null
                // becomes 1.
                val t: DynamicBean = mHomeDynamicAdapter.data!![position]
                t.liked = 1
                if (t.post != null) {
                    t.post?.likeCount = (t.post?.likeCount ?: 0) + 1
                }
                // For a row that is off screen this finds no holder, so only the bean changes.
                val viewHolder = mViewBinding.recyclerView.findViewHolderForLayoutPosition(position)
                if (viewHolder is ItemViewHolder) {
                    val binding = viewHolder.binding
                    if (binding is AdapterItemHomeDynamicBinding) {
                        binding.ivLike.setImageResource(R.mipmap.ij)
                        binding.tvLike.text = t.post?.likeCount.toString()
                    }
                }
            }
        } else {
            ToastUtils.showShort(jsonStr)
        }
    }

    /**
     * Mirrors onLikeResult. For example, a count of 3 becomes 2.
     */
    override fun onUnlikeResult(success: Boolean, position: Int, postId: Long, jsonStr: String?) {
        if (success) {
            if (mHomeDynamicAdapter.data?.getOrNull(position)?.let { it.post?.id ?: 0L } == postId) {
                val t: DynamicBean = mHomeDynamicAdapter.data!![position]
                t.liked = 0
                if (t.post != null) {
                    t.post?.likeCount = (t.post?.likeCount ?: 0) - 1
                }
                val viewHolder = mViewBinding.recyclerView.findViewHolderForLayoutPosition(position)
                if (viewHolder is ItemViewHolder) {
                    val binding = viewHolder.binding
                    if (binding is AdapterItemHomeDynamicBinding) {
                        binding.ivLike.setImageResource(R.mipmap.ii)
                        // A count of zero or less shows R.string.a3 instead of a number, as when 1
                        // drops to 0.
                        val likeCount: Int = t.post?.likeCount ?: 0
                        if (likeCount > 0) {
                            binding.tvLike.text = likeCount.toString()
                        } else {
                            binding.tvLike.text = getString(R.string.a3)
                        }
                    }
                }
            }
        } else {
            ToastUtils.showShort(jsonStr)
        }
    }

    override fun onTranslateResult(
        success: Boolean,
        jsonStr: String?,
        position: Int
    ) {
        // A reply for a row that no longer waits for one, as after a refresh, is dropped.
        if (mHomeDynamicAdapter.data?.getOrNull(position)?.translateStatus != true) {
            return
        }
        // The in-flight flag is cleared on both success and failure, so a later tap can send the
        // request again.
        val viewHolder = mViewBinding.recyclerView.findViewHolderForLayoutPosition(position)
        val t: DynamicBean = mHomeDynamicAdapter.data!![position]
        t.translateStatus = false
        // The translation is kept on the post even when the row is off screen, so the next tap
        // shows it without a request.
        if (success) {
            val bean: TranslateBean?
            bean = Gson().fromJson(
                jsonStr,
                TranslateBean::class.java
            )
            if (t.post != null) {
                t.post?.postTranslate = bean?.data?.text
            }
        }
        if (viewHolder is ItemViewHolder) {
            val binding = viewHolder.binding
            if (binding is AdapterItemHomeDynamicBinding) {
                binding.tvTranslate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    requireContext().getDrawable(
                        R.mipmap.il
                    ), null, null, null
                )
                binding.tvTranslate.setTextColor(Color.parseColor("#D29BFC"))
                // A failed request leaves the original text in place and returns the label to the
                // idle one that the revert branch also sets.
                if (success) {
                    t.showTranslate = true
                    binding.tvTranslate.text = getString(R.string.wy)
                    binding.tvContent.text = t.post?.postTranslate
                } else {
                    binding.tvTranslate.text = getString(R.string.wx)
                }
            }
        }
    }

    /**
     * Dragging fades the release button out and reaching idle fades it back in. The settling state
     * changes nothing.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> showReleaseButton()
                RecyclerView.SCROLL_STATE_DRAGGING -> hideReleaseButton()
            }
        }
    }

    /**
     * The fade starts from the current alpha, so an interrupted hide resumes from where it
     * stopped. For example, a fade cancelled at 0.4 runs from 0.4 to 1 over the full 1000ms.
     * Cancelling the hide fade runs its cancel callback, which clears hideAnimating.
     */
    private fun showReleaseButton() {
        if (showAnimating) {
            return
        }
        showAnimating = true
        hideAnimator?.cancel()
        showAnimator = ObjectAnimator.ofFloat(
            mViewBinding.btnRelease,
            "alpha",
            mViewBinding.btnRelease.alpha,
            1f
        )
        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                showAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        showAnimator?.duration = 1000
        showAnimator?.start()
    }

    /**
     * Mirrors showReleaseButton, fading toward 0 and cancelling any show fade that is running.
     */
    private fun hideReleaseButton() {
        if (hideAnimating) {
            return
        }
        hideAnimating = true
        showAnimator?.cancel()
        hideAnimator = ObjectAnimator.ofFloat(
            mViewBinding.btnRelease,
            "alpha",
            mViewBinding.btnRelease.alpha,
            0f
        )
        hideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                hideAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                hideAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        hideAnimator?.duration = 1000
        hideAnimator?.start()
    }
}
