/*
 * Keeps one LiveData of family pages and sends join requests, both from viewModelScope. Any
 * exception from request becomes a response that carries only the exception's message. Its code
 * keeps the default -1, so isSuccess is false and observers get a failed answer instead of a
 * crash.
 */
package com.alsavik.app.chatroom.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alsavik.pro.R
import com.alsavik.app.chatroom.FamilyApi
import com.alsavik.app.chatroom.entity.FamilyListEntity
import com.alsavik.app.entity.base.BaseResponse
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.net.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

/** Pages of recommended families, and join requests. */
class FamilyVM : BaseVM() {
    private val api = ApiClient.create<FamilyApi>()
    private val familyList = MutableLiveData<DataResponse<ListResponse<FamilyListEntity>>>()

    fun familyListLiveData(): LiveData<DataResponse<ListResponse<FamilyListEntity>>> = familyList

    /** Requests the page of families that starts at item [offset]. */
    fun setFamilyCount(offset: Int) {
        viewModelScope.launch {
            familyList.value = try {
                // setFamilyCount(20) sends offset 20 and size 10, and each answer replaces the
                // previous page in familyList.
                request { api.getFamilyPage(offset, PAGE_SIZE) }
            } catch (e: Exception) {
                DataResponse<ListResponse<FamilyListEntity>>().apply { msg = e.message }
            }
        }
    }

    /** Asks to join the family and toasts the answer. */
    fun joinFamily(id: Long) {
        viewModelScope.launch {
            val result = try {
                request { api.submitMemberApply(hashMapOf<String, Any>("familyId" to id)) }
            } catch (e: Exception) {
                BaseResponse().apply { msg = e.message }
            }
            // Success shows the fixed family_join_sent text; a failure shows the server's or the
            // exception's msg, which can be null.
            if (result.isSuccess()) ToastUtils.showShort(R.string.family_join_sent) else ToastUtils.showShort(result.msg)
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
