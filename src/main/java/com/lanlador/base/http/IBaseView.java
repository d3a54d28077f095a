package com.lanlador.base.http;

/**
 * Base of the view interfaces. The activities and fragments get these from their base classes,
 * whose hideWait returns whether a loading dialog was there to close.
 */
public interface IBaseView {

    void showWait();

    boolean hideWait();

    void showNetError(String msg);

    void onTokenFail(String msg);

    void autoLogin();

    void showToast(String msg);
}
