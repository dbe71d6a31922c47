/*
 * Stand-in for the NIM SDK's MsgServiceObserve (the SDK is not served): observers of the recent
 * conversations, registered and unregistered by instance, called on the main thread.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Told of each contact a message created or changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** Told of each contact deleted. */
    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);
}
