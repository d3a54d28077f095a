/*
 * Request outcome callback: success with data, failure message, token failure, auto-login.
 */
package com.lanlador.base.http;

/**
 * 网络请求回调
 */
public interface OnHttpCallBack<T> {

    void onSuccessful(T t);

    void onFail(String errorMsg);

    void onTokenFail(String errorMsg);

    void autoLogin();
}
