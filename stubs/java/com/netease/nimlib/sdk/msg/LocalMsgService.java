/*
 * Part of the NIM SDK stand-in (the SDK is not served): MsgService and MsgServiceObserve over an
 * in-memory store of this device's recent contacts and pinned sessions. receiveMessage is how a
 * run or a test feeds it an incoming message, which the real SDK gets from its server.
 */
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AsyncInvocation;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalMsgService implements MsgService, MsgServiceObserve {
    /** Newest first; equal times by contact id, so a page boundary never skips or repeats one. */
    private static final Comparator<RecentContact> NEWEST_FIRST = Comparator.comparingLong(RecentContact::getTime).reversed()
            .thenComparing(c -> c.getContactId() == null ? "" : c.getContactId());

    private final Map<String, RecentContact> contacts = new LinkedHashMap<>();
    private final Map<String, StickTopSessionInfo> pinned = new LinkedHashMap<>();
    private final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> deletedObservers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** An incoming message: creates or replaces its sender's contact, one more unread, and tells the observers. */
    public RecentContact receiveMessage(String contactId, SessionTypeEnum sessionType, String content, long time) {
        RecentContact contact;
        synchronized (this) {
            RecentContact old = contacts.get(key(contactId, sessionType));
            contact = new Contact(contactId, sessionType, time, content, old == null ? 1 : old.getUnreadCount() + 1);
            contacts.put(key(contactId, sessionType), contact);
        }
        List<RecentContact> changed = Collections.singletonList(contact);
        main.post(() -> {
            for (Observer<List<RecentContact>> observer : contactObservers) observer.onEvent(changed);
        });
        return contact;
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        return new AsyncInvocation<>(() -> {
            List<RecentContact> all;
            synchronized (this) {
                all = new ArrayList<>(contacts.values());
            }
            all.sort(NEWEST_FIRST);
            List<RecentContact> page = new ArrayList<>();
            for (RecentContact contact : all) {
                if (page.size() >= limit) break;
                // direction is never read, so the page always runs from anchor towards older
                // contacts, as QUERY_OLD does in the NIM SDK. The NIM SDK also pages towards newer
                // ones.
                if (anchor == null || NEWEST_FIRST.compare(contact, anchor) > 0) page.add(contact);
            }
            return page;
        });
    }

    @Override
    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return contacts.get(key(contactId, sessionType));
    }

    @Override
    public synchronized RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        // tag is dropped here, while the NIM SDK keeps it on the contact for getTag.
        RecentContact contact = new Contact(contactId, sessionType, time, "", 0);
        if (saveToDB) contacts.put(key(contactId, sessionType), contact);
        return contact;
    }

    @Override
    public void deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType, boolean sendAck) {
        RecentContact removed;
        synchronized (this) {
            // deleteType and sendAck are not read, so only this in-memory entry is removed. In the
            // NIM SDK, LOCAL_AND_REMOTE also deletes the server's copy.
            removed = contacts.remove(key(account, sessionType));
        }
        if (removed != null) {
            main.post(() -> {
                for (Observer<RecentContact> observer : deletedObservers) observer.onEvent(removed);
            });
        }
    }

    /** The stand-in keeps no history beyond each contact's last message, so there is nothing more to clear. */
    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
    }

    @Override
    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return new ArrayList<>(pinned.values());
    }

    @Override
    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return pinned.containsKey(key(sessionId, sessionType));
    }

    @Override
    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        StickTopSessionInfo info = pinned.get(key(sessionId, sessionType));
        if (info == null) {
            // ext is not kept on the pin, unlike the NIM SDK, whose StickTopSessionInfo gives it
            // back through getExt.
            info = new Pin(sessionId, sessionType);
            pinned.put(key(sessionId, sessionType), info);
        }
        StickTopSessionInfo result = info;
        return new AsyncInvocation<>(() -> result);
    }

    @Override
    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        pinned.remove(key(sessionId, sessionType));
        return new AsyncInvocation<>(() -> null);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        if (register) contactObservers.add(observer); else contactObservers.remove(observer);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        if (register) deletedObservers.add(observer); else deletedObservers.remove(observer);
    }

    private static String key(String id, SessionTypeEnum sessionType) {
        return sessionType + "/" + id;
    }

    private static final class Contact implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private final long time;
        private final String content;
        private final int unreadCount;

        Contact(String contactId, SessionTypeEnum sessionType, long time, String content, int unreadCount) {
            this.contactId = contactId;
            this.sessionType = sessionType;
            this.time = time;
            this.content = content;
            this.unreadCount = unreadCount;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }
    }

    private static final class Pin implements StickTopSessionInfo {
        private final String sessionId;
        private final SessionTypeEnum sessionType;

        Pin(String sessionId, SessionTypeEnum sessionType) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }
    }
}
