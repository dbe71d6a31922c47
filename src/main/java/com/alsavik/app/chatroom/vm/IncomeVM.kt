/*
 * Loads one page of the signed-in user's withdrawal records into historyList, which is public and
 * mutable. The user id comes from MyApplication.getUserInfo, so when nobody is signed in the
 * request carries the empty user's null id.
 */
package com.alsavik.app.chatroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavik.app.chatroom.WalletApi
import com.alsavik.app.chatroom.entity.WithdrawalListEntity
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.mvp.application.MyApplication
import com.alsavik.app.net.ApiClient
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

/** The signed-in user's withdrawal records, one page at a time. */
class IncomeVM : BaseVM() {
    val historyList = MutableLiveData<DataResponse<ListResponse<WithdrawalListEntity>>>()

    private val walletApi = ApiClient.create<WalletApi>()

    /** Loads the page from offset [cursor] of the records created between the two yyyy-MM-dd dates. */
    fun loadHistory(cursor: Int, startTime: String, endTime: String) {
        viewModelScope.launch {
            historyList.value = requestOrFailure {
                // With cursor 40, the call sends 40, page size 20 and both date strings as given.
                walletApi.getWithdrawalRecords(MyApplication.getUserInfo().id, cursor, PAGE_SIZE, startTime, endTime)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
