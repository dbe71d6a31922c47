/*
 * code starts at -1, so an answer that never sets it counts as a failure.
 */
package com.alsavik.app.entity.base;

/** The backend's answer: a code, 0 on success, and a message. */
public class BaseResponse {
    public static final int CODE_SUCCESS = 0;

    public int code = -1;
    public String msg;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
