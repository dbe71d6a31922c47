/*
 * Part of the NIM SDK stand-in (the SDK is not served): MiscService over real folders, one per
 * DirCacheFileType under <app cache folder>/nim/<type in lower case>. Sizes are summed from the
 * files found there; clearing deletes them.
 */
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.AsyncInvocation;
import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalMiscService implements MiscService {
    private final File root;

    public LocalMiscService(File cacheDir) {
        this.root = new File(cacheDir, "nim");
    }

    @Override
    public InvocationFuture<Long> getSizeOfDirCache(List<DirCacheFileType> types, long startTime, long endTime) {
        return new AsyncInvocation<>(() -> {
            long size = 0;
            for (File file : files(types, startTime, endTime)) {
                size += file.length();
            }
            return size;
        });
    }

    @Override
    public InvocationFuture<Void> clearDirCache(List<DirCacheFileType> types, long startTime, long endTime) {
        return new AsyncInvocation<>(() -> {
            for (File file : files(types, startTime, endTime)) {
                file.delete();
            }
            return null;
        });
    }

    private List<File> files(List<DirCacheFileType> types, long startTime, long endTime) {
        List<File> found = new ArrayList<>();
        for (DirCacheFileType type : types) {
            collect(new File(root, type.name().toLowerCase(Locale.ROOT)), startTime, endTime, found);
        }
        return found;
    }

    private static void collect(File dir, long startTime, long endTime, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, startTime, endTime, found);
            } else {
                long modified = child.lastModified();
                if ((startTime == 0 || modified >= startTime) && (endTime == 0 || modified <= endTime)) {
                    found.add(child);
                }
            }
        }
    }
}
