/*
 * Read-only generic envelope with getters only. getData returns the API's declared type T, or null
 * if the field was never filled.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Envelope of every server answer: code ("0200" on success), msg and the typed data.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
