/*
 * A dialog fragment that lists the pay channels of one recharge item in a RecyclerView. Each view
 * creation feeds the adapter the item's product id and channel list. A tap marks that position as
 * selected and passes its channel to the listener. The listener lives only in the field, so a
 * dialog recreated by the fragment manager has none, and a null item gives the adapter null data.
 */
package com.alsavik.app.mvp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.RechargePayTypeAdapter
import app.ui.binding.RechargePayTypeBinding
import app.ui.binding.RechargePayTypeDialogBinding
import base.BaseBindingAdapter
import com.alsavik.app.mvp.bean.RechargeBean

/**
 * Lists the pay channels of [item]; a tap marks the row and hands its channel to the listener.
 * [scene] names where the dialog was opened (1: VIP). The defaults let the fragment manager
 * recreate it, empty, after the process was gone.
 */
class RechargePayTypeDialog(
    val scene: Int = 0,
    private val item: RechargeBean.RechargeItemBean? = null,
) : DialogFragment() {
    interface OnChannelSelectedListener {
        fun onChannelSelected(channelBean: RechargeBean.ChannelBean)
    }

    private var listener: OnChannelSelectedListener? = null
    val adapter = RechargePayTypeAdapter()

    fun setOnChannelSelectedListener(listener: OnChannelSelectedListener) {
        this.listener = listener
    }

    /**
     * Tags the fragment with the class's simple name.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RechargePayTypeDialogBinding.inflate(inflater, container, false)
        adapter.setProductId(item?.iapProductId)
        adapter.setData(item?.channelList, true)
        adapter.setItemActionListener(object : BaseBindingAdapter.ItemActionListener<RechargePayTypeBinding, RechargeBean.ChannelBean> {
            override fun onItemClick(view: View, data: RechargeBean.ChannelBean, position: Int, binding: RechargePayTypeBinding) {
                // Turns selection on and records the row; the full redraw that follows clears the
                // mark from the row picked before.
                adapter.setSelected(true)
                adapter.setSelectedPosition(position)
                adapter.notifyDataSetChanged()
                // With no listener set, a tap only moves the mark.
                listener?.onChannelSelected(data)
            }
        })
        binding.rvPayType.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPayType.adapter = adapter
        return binding.root
    }
}
