/*
 * Stand-in for the NIM SDK's DirCacheFileType (the SDK is not served): the kinds of files the SDK
 * caches, each kept in its own folder.
 */
package com.netease.nimlib.sdk.misc;

public enum DirCacheFileType {
    THUMB, IMAGE, AUDIO, LOG, OTHER
}
