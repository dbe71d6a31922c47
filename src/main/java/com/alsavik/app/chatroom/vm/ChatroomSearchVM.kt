/*
 * Holds the search value and one results LiveData for each kind of result. search sets the value,
 * and each result page that observes it asks for page one through searchUsers or searchRooms.
 * Every request reads the current value, which is empty text before any search, and asks for
 * PAGE_SIZE items from the given offset. The answer goes into the LiveData from viewModelScope on
 * the main thread.
 */
package com.alsavik.app.chatroom.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavik.app.chatroom.SearchApi
import com.alsavik.app.chatroom.entity.ChatRoomEntity
import com.alsavik.app.entity.base.DataResponse
import com.alsavik.app.entity.base.ListResponse
import com.alsavik.app.mvp.bean.UserBean
import com.alsavik.app.net.ApiClient
import com.example.common.base.mvvm.BaseVM
import kotlinx.coroutines.launch

/** The chat-room search: the search value, shared by its user and room pages, and their result pages. */
class ChatroomSearchVM : BaseVM() {
    private val api = ApiClient.create<SearchApi>()
    private val searchValue = MutableLiveData<String>()
    private val users = MutableLiveData<DataResponse<ListResponse<UserBean>>>()
    private val rooms = MutableLiveData<DataResponse<ListResponse<ChatRoomEntity>>>()

    fun searchValue(): LiveData<String> = searchValue

    fun userResults(): LiveData<DataResponse<ListResponse<UserBean>>> = users

    fun roomResults(): LiveData<DataResponse<ListResponse<ChatRoomEntity>>> = rooms

    fun search(value: String) {
        // setValue notifies observers even when the text is the same, so repeating a search
        // reloads both pages.
        searchValue.value = value
    }

    /** Requests the users found for the search value, starting at item [offset]; a failed call posts a failed answer. */
    fun searchUsers(offset: Int) {
        viewModelScope.launch { users.value = requestOrFailure { api.searchUsers(offset, PAGE_SIZE, searchValue.value.orEmpty()) } }
    }

    /** Requests the rooms found for the search value, starting at item [offset]; a failed call posts a failed answer. */
    fun searchRooms(offset: Int) {
        viewModelScope.launch { rooms.value = requestOrFailure { api.searchRooms(offset, PAGE_SIZE, searchValue.value.orEmpty()) } }
    }

    private companion object {
        /**
         * Shared by both searches: after a full first page of 10, the next request asks from
         * offset 10.
         */
        const val PAGE_SIZE = 10
    }
}
