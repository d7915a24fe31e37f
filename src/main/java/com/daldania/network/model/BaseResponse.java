package com.daldania.network.model;

/**
 * The server's answer: {"code": 200 on success, "msg": text, "data": payload}. tag is set locally
 * to the caller's request tag.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;
    public transient Object tag;

    public T getData() {
        return data;
    }

    public Object getTag() {
        return tag;
    }
}
