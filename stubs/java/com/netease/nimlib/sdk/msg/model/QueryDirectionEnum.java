/* Stand-in for the NIM SDK's QueryDirectionEnum (the SDK is not served): QUERY_OLD pages towards older entries. */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD
}
