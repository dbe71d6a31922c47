/*
 * Holds one optional room whose id, name, icon and online count all default to null.
 */
package com.alsavik.app.chatroom.entity

/** A chat room as the room search lists it. */
class ChatRoomEntity {
    var room: Room? = null

    class Room {
        var id: Long? = null
        var name: String? = null
        var icon: String? = null
        var onlineUserCount: Int? = null
    }
}
