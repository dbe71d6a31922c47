package com.alsavik.app.mvvm.vm

import androidx.lifecycle.viewModelScope
import app.alsavik.pro.R
import com.blankj.utilcode.util.ToastUtils
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

class ChatVM : BaseVM() {
    fun updateLocation() {
        viewModelScope.launch {
            showLoading()
            // 获取定位
            val location = request { locationRequest() }
            val entity = location.body()
            // Fails only when the request failed or both coordinates are null; one missing
            // coordinate still goes on to submit.
            if (location.isSuccessful.not() ||
                (entity?.longitude == null && entity?.latitude == null)
            ) {
                ToastUtils.jhjkyity(R.string.a6k)
                // The early return skips the final hideLoading, so it is called here.
                hideLoading()
                return@launch
            }
            // 提交定位
            val result = request { resultRequest(location = entity) }
            if (result.isSuccess()) {
                ToastUtils.jhjkyity(R.string.a3z)
            } else {
                ToastUtils.jhjkyity(R.string.a6k)
            }
            hideLoading()
        }
    }
}
