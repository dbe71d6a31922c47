/* Stand-in for the NIM SDK's DeleteTypeEnum (the SDK is not served): where a deletion applies. */
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL_AND_REMOTE
}
