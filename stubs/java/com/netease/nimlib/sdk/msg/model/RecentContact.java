/*
 * Stand-in for the NIM SDK's RecentContact (the SDK is not served): one conversation in the recent
 * list, with its last message. The stand-in hands out a new object for each change, as the SDK does.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Time of the last message, epoch milliseconds. */
    long getTime();

    /** Text of the last message. */
    String getContent();

    int getUnreadCount();
}
