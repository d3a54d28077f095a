package com.sollalia.clevermonkeyplatform.host;

import static org.junit.Assert.assertNotNull;

import com.lanlador.base.http.OnHttpCallBack;

/** Test helper: the callback a model answers through, noting which of its four branches the model took. */
public class Answer<T> implements OnHttpCallBack<T> {
    public String branch;
    public T result;
    public String message;

    @Override
    public void onSuccessful(T t) {
        branch = "success";
        result = t;
    }

    @Override
    public void onFail(String errorMsg) {
        branch = "fail";
        message = errorMsg;
    }

    @Override
    public void onTokenFail(String errorMsg) {
        branch = "tokenFail";
        message = errorMsg;
    }

    @Override
    public void autoLogin() {
        branch = "autoLogin";
    }

    /** Waits (up to 10 s) for the model's answer to reach the main thread. */
    public Answer<T> await(Host host) {
        for (int i = 0; i < 100 && branch == null; i++) host.waitMs(100);
        assertNotNull("the model did not answer", branch);
        return this;
    }
}
