/*
 * Stand-in for the NetEase IM (NIM) SDK's entry point, which is not served: init(Context) sets up
 * the services this app calls, and getService hands them out by their interface, as the SDK does.
 * Only the members the app calls are here.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.misc.LocalMiscService;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.msg.LocalMsgService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private NIMClient() {
    }

    /** Sets up the services over the app's own folders; called once by the application. */
    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SERVICES.clear();
        SERVICES.put(MiscService.class, new LocalMiscService(app.getCacheDir()));
        LocalMsgService msg = new LocalMsgService();
        SERVICES.put(MsgService.class, msg);
        SERVICES.put(MsgServiceObserve.class, msg);
    }

    /** The service registered for [type]; throws when init has not set one up. */
    public static <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            throw new IllegalStateException("NIM service not set up: " + type.getName());
        }
        return type.cast(service);
    }
}
