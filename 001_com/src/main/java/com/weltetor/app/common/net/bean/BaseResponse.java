/*
 * Generic reply wrapper that Gson fills through its private fields; only getters are exposed, so
 * callers cannot change a parsed reply. Missing keys leave code at 0 and msg and data null.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every reply of the app's backend: a code (200 is success), a message, and the
 * payload under "data", whose type each ApiService method names.
 */
public class BaseResponse<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
