/*
 * Nests the message two levels deep under data; every field is nullable, and both updatedAt and
 * updateTime are kept as strings.
 */
package com.alsavik.app.mvp.bean

/** The latest system message and its unread count, as posted on LiveDataBus "system_message_unread". */
class MessageSystemBean {
    var data: DataBean? = null

    class DataBean {
        var systemMessage: SystemMessage? = null
    }

    class SystemMessage {
        var content: String? = null
        var updatedAt: String? = null
        var updateTime: String? = null
        var unreadCount: Int? = null
    }
}
