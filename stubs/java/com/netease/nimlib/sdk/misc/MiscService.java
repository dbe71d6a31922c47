/*
 * Stand-in for the NIM SDK's MiscService (the SDK is not served): the size of the SDK's cache
 * folders and their clearing. Times are epoch milliseconds of the files' last change; 0 leaves
 * that end of the range open.
 */
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.List;

public interface MiscService {
    InvocationFuture<Long> getSizeOfDirCache(List<DirCacheFileType> types, long startTime, long endTime);

    InvocationFuture<Void> clearDirCache(List<DirCacheFileType> types, long startTime, long endTime);
}
