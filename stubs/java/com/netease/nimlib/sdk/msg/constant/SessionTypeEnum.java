/* Stand-in for the NIM SDK's SessionTypeEnum (the SDK is not served): the kind of a conversation. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
