/*
 * Loads pages of fans and of followed users from UserService into two LiveData streams, one per
 * list. Both go through load, which runs the call in viewModelScope via BaseVM's request and sets
 * the result on the target stream.
 */
package com.alsavik.app.mvvm.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.UserService
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.mvp.bean.MyLikeBean
import com.alsavik.app.net.ApiClient
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

/** Pages of the signed-in user's fans and followed users; the offset is an item offset. */
class FollowVM : BaseVM() {
    private val api = ApiClient.create<UserService>()
    private val fans = MutableLiveData<DataResponse<MyLikeBean.DataBean>>()
    private val follows = MutableLiveData<DataResponse<MyLikeBean.DataBean>>()

    fun fansData(): LiveData<DataResponse<MyLikeBean.DataBean>> = fans

    fun followData(): LiveData<DataResponse<MyLikeBean.DataBean>> = follows

    fun loadFans(offset: Int) = load(fans) { api.getFansList(offset) }

    fun loadFollows(offset: Int) = load(follows) { api.getFollowingList(offset) }

    /** Posts the answer; a request that fails outright is posted as a failed answer with its message. */
    private fun load(target: MutableLiveData<DataResponse<MyLikeBean.DataBean>>, call: suspend () -> DataResponse<MyLikeBean.DataBean>) {
        viewModelScope.launch {
            // Uses value, not postValue: viewModelScope runs on the main thread, so the result is
            // set directly.
            target.value = try {
                request { call() }
            } catch (e: Exception) {
                // An exception becomes an otherwise empty response carrying its message, so
                // observers handle one type for both outcomes.
                DataResponse<MyLikeBean.DataBean>().apply { msg = e.message }
            }
        }
    }
}
