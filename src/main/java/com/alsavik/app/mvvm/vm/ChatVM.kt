/*
 * Fetches the device location from the API and uploads its coordinates back, with a loading state
 * around both requests and a toast for the outcome.
 */
package com.alsavik.app.mvvm.vm

import androidx.lifecycle.viewModelScope
import app.alsavik.pro.R
import app.api.ApiService
import com.alsavik.app.net.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

class ChatVM : BaseVM() {
    private val api = ApiClient.create<ApiService>()

    fun updateLocation() {
        viewModelScope.launch {
            // Both exits from the coroutine below call hideLoading: the early return and the
            // normal end.
            showLoading()
            // 获取定位
            val location = requestOrFailure { api.getLocation() }
            val entity = location.body()
            // Fails when the request failed or either coordinate is null.
            if (location.isSuccessful.not() ||
                (entity?.longitude == null || entity?.latitude == null)
            ) {
                ToastUtils.showShort(R.string.a6k)
                hideLoading()
                return@launch
            }
            // 提交定位
            val result = requestOrFailure { api.uploadLocation(entity.longitude ?: 0.0, entity.latitude ?: 0.0) }
            if (result.isSuccess()) {
                ToastUtils.showShort(R.string.a3z)
            } else {
                ToastUtils.showShort(R.string.a6k)
            }
            hideLoading()
        }
    }
}
