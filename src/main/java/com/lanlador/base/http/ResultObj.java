package com.lanlador.base.http;

/**
 * 接口返回的统一结构，由Gson从响应体解析。
 */
public class ResultObj<T> {

    private boolean success;
    /**
     * -1 means the token is invalid, 100000002 asks the client to log in again automatically.
     */
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
