/*
 * Adds a payload to the code and message; data starts null.
 */
package com.alsavik.app.entity.base;

/** An answer that carries data. */
public class DataResponse<T> extends BaseResponse {
    public T data;
}
