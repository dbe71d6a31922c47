/*
 * Shows a pull-to-refresh, load-more list of recommended families fed by FamilyVM. A refresh or
 * load-more only writes a request offset into the view model through updateFamilyCount. Results
 * come back through familyListLiveData, whose observer ends both refresh indicators and hands the
 * list to the adapter. The adapter's flag is true only when the offset was 0. Tapping an item's
 * join button asks the view model to join that family, and any other item action opens the family
 * detail screen.
 */
package com.alsavik.app.chatroom.fm

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alsavik.app.chatroom.adapter.FamilyListAdapter
import com.alsavik.app.chatroom.entity.FamilyListEntity
import com.alsavik.app.chatroom.vm.FamilyVM
import com.alsavik.app.util.ActivityRouteUtils
import app.alsavik.pro.R
import app.ui.binding.FamilyListItemBinding
import app.ui.binding.RefreshListBinding4
import base.BaseBindingAdapter
import base.BaseFragment
import decoration.SpaceItemDecoration

class RecommendFamilyFm : BaseFragment<RefreshListBinding4>() {
    private val familyVmLazy = viewModels<com.alsavik.app.chatroom.vm.FamilyVM>()
    private lateinit var familyListAdapter:FamilyListAdapter
    /**
     * Offset of the latest request. The observer reads it later to tell refresh results from
     * load-more results.
     */
    private var familyCount = 0

    override fun loadData() {
        super.loadData()
        updateFamilyCount()
    }

    override fun initObservers(view: View) {
        super.initObservers(view)
        familyVM.familyListLiveData().observe(this) {
            // One observer serves both triggers, so it ends both indicators whichever started the
            // request.
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            if (it.isSuccess()){
                familyListAdapter.setData(it.data?.list?.toMutableList(),familyCount == 0)
            }else{
                // On failure the adapter still gets setData with the same refresh flag before the
                // server message is toasted.
                familyListAdapter.setData(null,familyCount == 0)
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        familyListAdapter = FamilyListAdapter()
            .setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.empty_no_list,null))
        binding.recyclerView.adapter = familyListAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration().setSpace(10F))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        familyListAdapter.setItemActionListener(object : BaseBindingAdapter.ItemActionListener<FamilyListItemBinding, FamilyListEntity> {
            override fun onItemAction(view: View, data: FamilyListEntity, pos: Int, binder: FamilyListItemBinding) {
                // Only the join view triggers a join; every other view reported for the item opens
                // its detail.
                if (view == binder.tvJoin){
                    familyVM.joinFamily(data.id)
                }else{
                    ActivityRouteUtils.openFamilyDetail(requireContext(),data.id)
                }
            }
        })
        binding.srl.setOnRefreshListener {
            updateFamilyCount()
        }

        binding.srl.setOnLoadMoreListener {
            updateFamilyCount(false)
        }
        // Fires the refresh listener, so the first load goes through updateFamilyCount with offset
        // 0.
        binding.srl.autoRefresh()
    }

    // Offset for the next request: 0 on refresh, the current item count on load-more
    private fun updateFamilyCount(refresh:Boolean = true){
        // For example, with 20 items loaded a load-more sends 20. If the adapter has no data,
        // load-more sends 0 and acts like a refresh.
        familyCount = if (!refresh) familyListAdapter.data?.size ?: 0 else 0
        familyVM.setFamilyCount(familyCount)
    }

    /**
     * Resolves the lazy delegate on each read, so it can be used only while the fragment is
     * attached.
     */
    val familyVM: FamilyVM
        get() = familyVmLazy.value
}
